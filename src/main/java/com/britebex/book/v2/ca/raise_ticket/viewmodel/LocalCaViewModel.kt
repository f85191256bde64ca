/*
 * Derives display flags and a web view address from a LocalCaDTO; localCaDto must be assigned
 * before any member is read, or the lateinit access throws.
 */
package com.britebex.book.v2.ca.raise_ticket.viewmodel

import androidx.lifecycle.ViewModel
import com.britebex.book.preference.APIPreference
import com.britebex.book.v2.task.taskdetails.models.LocalCaDTO

class LocalCaViewModel : ViewModel() {
    lateinit var localCaDto: LocalCaDTO

    fun equipmentAvailable(): Boolean {
        return !localCaDto.equipmentName.isNullOrEmpty();
    }

    val instructionWebViewUrl: String
        get() = String.format(
            APIPreference.getWebViewApiUrl() + localCaDto.instructionMediaId)

    fun instructionAvailable(): Boolean {
        return !localCaDto.instructionMediaId.isNullOrEmpty();
    }

    val raiseTicketVisibility: Boolean
        get() = localCaDto.raisedTicketChecked && localCaDto.raisedTicketPermission
}
