/*
 * Logs and returns the permission response from the view model's sync data repository, without
 * parsing or saving it.
 */
package com.britebex.book.activities.vm

import android.util.Log

import com.britebex.app.login.network_layer.model.ApiResponse

internal class PermissionApiCall(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke(): ApiResponse {
        Log.i(viewModel.TAG, "Permission API calling ...")
        return viewModel.syncDataRepository.getPermission()
    }
}
