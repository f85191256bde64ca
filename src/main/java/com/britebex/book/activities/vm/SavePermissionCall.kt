/*
 * Stores a permission API response in the local database, tagging it with the current employee id;
 * any failure is logged and swallowed.
 */
package com.britebex.book.activities.vm

import android.util.Log

import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.v2.db.entities.AppPermissionEntity

internal class SavePermissionCall(
    private val viewModel: MainActivityViewModel,
    private val permissionResponse: ApiResponse,
) {
    operator fun invoke() {
        try {
            Log.i(viewModel.TAG, "Save permission data ")
            // A body that is not an AppPermissionEntity throws ClassCastException here, which the
            // catch logs, so nothing is inserted.
            val appPermissionEntity = permissionResponse.body as AppPermissionEntity
            appPermissionEntity.empId = AppAccessUserPreference().empId.toString()
            viewModel.dbManager.appPermissionDao.insert(appPermissionEntity)
        } catch (e: Exception) {
            Log.e(viewModel.TAG, "Permission parsing fail${e.message}")
        }
    }
}
