/*
 * Builds an add-comment request for a corrective action and sends it through CaListApiRepository
 * inside viewModelScope, publishing the reply through the addCommentResponse LiveData.
 * setIntentData must run before addComment so the corrective action id from the "extra_ca_id"
 * extra is present; otherwise correctiveActionId is sent as null. Image attachment ids are
 * gathered into a list, while audio and pdf attachments each fill a single id field.
 */
package com.britebex.book.v2.ca.ca_option_menu.viewmodels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager
import com.britebex.book.constant.Constant
import com.britebex.book.v2.ca.ca_option_menu.models.AddCommentDto
import com.britebex.book.v2.ca.ca_option_menu.models.request.AddCommentRequest
import com.britebex.book.v2.ca.repository.CaListApiRepository
import kotlinx.coroutines.launch

class SubmitCommentViewModel : ViewModel() {

    private var addCommentRequest = AddCommentRequest()
    var addCommentResponse: MutableLiveData<ApiResponse> = MutableLiveData()
    private var mCAId: String? = null

    fun setIntentData(intentData: Intent?) {
        mCAId = intentData?.getStringExtra("extra_ca_id")
    }

    /**
     * Fills a new request from the dto and sends it. The response, which may be null, is
     * posted to addCommentResponse.
     */
    fun addComment(empId: String?, addCommentDto: AddCommentDto) {
        // A new request on each call keeps fields from an earlier submission from carrying over.
        addCommentRequest = AddCommentRequest()
        addCommentRequest.empId = empId
        addCommentRequest.noteId = Constant.CA_COMMENT_ID.toString()
        addCommentRequest.correctiveActionId = mCAId
        addCommentRequest.notes = addCommentDto.comment

        val list: ArrayList<String> = arrayListOf()

        // Each pass overwrites voiceId, so only the last audio id remains; clips with ids "a" then
        // "b" leave voiceId "b". The pdf loop below behaves the same way.
        for (i in 0 until addCommentDto.audioAttachments.size) {
            addCommentRequest.voiceId = addCommentDto.audioAttachments[i].mediaUploadId
        }
        for (i in 0 until addCommentDto.attachments.size) {
            list.add(addCommentDto.attachments[i].mediaUploadId)
        }
        for (i in 0 until addCommentDto.pdfAttachments.size) {
            addCommentRequest.pdfId = addCommentDto.pdfAttachments[i].mediaUploadId
        }

        // With no image attachments the request keeps whatever attachments value it was
        // constructed with.
        if (list.size > 0) {
            addCommentRequest.attachments = list
        }

        viewModelScope.launch {
            CaListApiRepository().addComment(addCommentRequest, object : RetrofitNetworkManager.ResponseListener {
                override fun onResponse(apiResponse: ApiResponse?) {
                    addCommentResponse.value = apiResponse
                }
            })
        }
    }
}
