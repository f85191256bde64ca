/*
 * Requests sync data from the repository, passing the last stored sync row number.
 */
package com.britebex.book.activities.vm

import android.util.Log

import com.britebex.app.login.network_layer.model.ApiResponse

internal class SyncApiCall(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke(): ApiResponse {
        Log.i(viewModel.TAG, "Sync API calling ...")
        // Falls back to "0" when the DAO has no stored row number.
        val lastSyncRowNo = viewModel.dbManager.syncLastRowNoDao.rowNo ?: "0"
        return viewModel.syncDataRepository.sync(lastSyncRowNo)
    }
}
