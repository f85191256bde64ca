/*
 * Casts a sync response body to a list of SyncData and hands it to the repository for saving; a
 * failed cast or save is only logged.
 */
package com.britebex.book.activities.vm

import android.util.Log

import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.book.model.SyncData

internal class SaveSyncCall(
    private val viewModel: MainActivityViewModel,
    private val syncResponse: ApiResponse,
) {
    suspend operator fun invoke() {
        try {
            Log.i(viewModel.TAG, "Save synced data ")
            viewModel.syncDataRepository.saveSyncData(syncResponse.body as List<SyncData>)
        } catch (e: Exception) {
            Log.i(viewModel.TAG, "## Sync parsing fail${e.message}")
        }
    }
}
