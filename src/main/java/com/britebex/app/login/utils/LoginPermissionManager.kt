/*
 * Acts as a base activity that requests runtime permissions and routes their results. Each request
 * goes through requestForPermission with a request code from the companion object.
 * onRequestPermissionsResult then calls the granted callbacks, or hands the denied request to
 * validatePermissions. validatePermissions asks again while that is still possible; otherwise it
 * shows a dialog leading to the app's system settings page. Returning from settings with
 * RC_CAMERA_SETTINGS makes onActivityResult request the camera permission again.
 */
package com.britebex.app.login.utils

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.britebex.app.login.R
import com.britebex.app.login.activities.LoginBaseActivity
import com.britebex.app.login.models.AppConfig

/**
 * Only the no-argument multiPermissionGranted is open, so that is the callback subclasses can
 * override.
 */
open class LoginPermissionManager : LoginBaseActivity() {
    private var mMultiPermissions: Array<out String>? = null
    private var mRequestCodeForResult = 0
    /**
     * The request code passed here decides which branch of onRequestPermissionsResult handles the
     * answer.
     */
    private fun requestForPermission(permissionReqCode: Int, vararg permission: String) {
        ActivityCompat.requestPermissions(this, permission, permissionReqCode)
    }

    /**
     * All permissions go out under RC_MULTI_PERMISSION, so their results are judged together as
     * one group.
     */
    fun requestMultiplePermission(vararg permissionArray: String){
        mMultiPermissions = permissionArray
        requestForPermission(RC_MULTI_PERMISSION,
            *permissionArray
        )
    }

    /**
     * Requesting camera permission
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun requestForCameraPermission() {
        requestForPermission(RC_CAMERA_PERMISSION, PERMISSION_CAMERA)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any return from the camera settings screen triggers a
        // fresh camera request.
        if (requestCode == RC_CAMERA_SETTINGS) {
            requestForCameraPermission()
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        Log.d(LOG_TAG, "onRequestPermissionResult")


        if (requestCode == RC_CAMERA_PERMISSION) {
            // Empty grantResults count as a denial here and go on to validatePermissions.
            if (grantResults.size >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraPermissionGranted()
            } else {
                val titleAlert = resources.getString(R.string.alert_permission_on)
                val message = resources.getString(R.string.cam_per_settings)
                // RC_CAMERA_SETTINGS is passed on as the settings request code, so returning from
                // settings lands in onActivityResult above.
                validatePermissions(
                    permissions,
                    requestCode,
                    titleAlert,
                    message,
                    RC_CAMERA_SETTINGS
                )
            }
        }


        if (requestCode == RC_MULTI_PERMISSION) {
            // Empty grantResults in the multi branch produce neither a callback nor a dialog.
            if (grantResults.isNotEmpty()) {
                var strgPerm = 0
                // The first non-granted entry handles the whole group and returns, so with results
                // [GRANTED, DENIED] the loop stops at the second entry and no callback runs.
                for (permissionStatus in grantResults) {
                    when (permissionStatus) {
                        PackageManager.PERMISSION_GRANTED -> strgPerm++
                        else -> {
                            val titleAlert = resources.getString(R.string.alert_permission_on)
                            val message = resources.getString(
                                R.string.multi_per_settings, getDeniedPermissions(permissions))
                            validatePermissions(permissions, requestCode, titleAlert, message, RC_APP_SETTING)
                            return
                        }
                    }
                }
                // Reached only if no entry was denied; the no-argument callback runs first, then
                // the coded one with mRequestCodeForResult, which is never assigned in this class
                // and so stays 0.
                if (strgPerm == grantResults.size) {
                    multiPermissionGranted()

                    multiPermissionGranted(mRequestCodeForResult)
                }
            }
        }
    }

    /**
     * Validate permissions if denied for never ask again option
     */
    private fun validatePermissions(
        permissions: Array<out String>,
        permissionReqCode: Int,
        titleAlert: String,
        settingsMessage: String,
        settingsReqCode: Int
    ) {
        // Asks again only when every permission is granted or can still show a rationale. If any was denied with
        // "don't ask again", only the settings screen can grant it. Below M there is no runtime
        // check, so the settings dialog is shown directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var validatePerm = 0
            for (p in permissions) {
                // With [CAMERA granted, LOCATION denied with "don't ask again"], validatePerm ends
                // at 1 of 2, so the settings dialog is shown instead of a new request.
                if (ContextCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED ||
                    shouldShowRequestPermissionRationale(p)) {
                    validatePerm++
                }
            }
            if (validatePerm == permissions.size) {
                // The original request code is reused, so the answer comes back through the same
                // branch of onRequestPermissionsResult.
                requestForPermission(permissionReqCode, *permissions)
            } else {
                Log.d(LOG_TAG, "Permission denied with option never asked again.")
                showPermissionSettingDialog(titleAlert, settingsMessage, settingsReqCode)
            }
        } else {
            showPermissionSettingDialog(titleAlert, settingsMessage, settingsReqCode)
        }
    }

    /**
     * Dialog to navigate user to app setting screen
     */
    private fun showPermissionSettingDialog(
        titleAlert: String,
        settingsMessage: String,
        settingsReqCode: Int
    ) {
        // The later setCancelable(true) on the same builder replaces this false, so the dialog can
        // be cancelled.
        val alertDialog = AlertDialog.Builder(this).setTitle(titleAlert)
            .setMessage(settingsMessage).setCancelable(false)
            .setPositiveButton("Settings") { _, _ ->
                val intentSetting = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // If AppConfig.getInstance() or its appID is null, string concatenation produces
                // "package:null".
                val uri = Uri.parse("package:" + AppConfig.getInstance()?.appID)
                intentSetting.data = uri
                // Only RC_CAMERA_SETTINGS is acted on in onActivityResult; a return with
                // RC_APP_SETTING has no handling in this class.
                startActivityForResult(intentSetting, settingsReqCode)
            }
            .setNegativeButton("Cancel") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.setCancelable(true).create()
        alertDialog.show()
    }

    /**
     * Walks every requested permission, not only the denied ones. Only CAMERA gets a label, its
     * title string; other permissions add no text.
     */
    private fun getDeniedPermissions(permissions: Array<out String>?): String {
        val deniedPermission = StringBuilder()
        if (!permissions.isNullOrEmpty()) {
            for (index in permissions.indices) {
                when {
                    permissions[index].equals(PERMISSION_CAMERA, ignoreCase = true) -> deniedPermission.append(getString(
                        R.string.title_cam_perm
                    ))
                }
                // A ", " separator follows every entry except the last.
                if (index < (permissions.size - 1)) {
                    deniedPermission.append(", ")
                }
            }
        }
        return deniedPermission.toString()
    }


    /**
     * call back when the camera permission is granted
     */
    fun cameraPermissionGranted() {
    }
    /**
     * call back when all requested permissions are granted, with the request code
     */
    fun multiPermissionGranted(requestCode: Int) {
    }
    /**
     * call back when all requested permissions granted
     */
    open fun multiPermissionGranted() {
        //callBack to child
    }

    companion object {
        const val RC_MULTI_PERMISSION = 100
        const val RC_CAMERA_PERMISSION = 102
        const val RC_GALLERY = 500
        const val RC_CAMERA = 501
        /**
         * This is the only settings request code that onActivityResult reacts to.
         */
        const val RC_CAMERA_SETTINGS = 10001
        const val RC_APP_SETTING = 501
        const val PERMISSION_CAMERA = Manifest.permission.CAMERA
        private const val LOG_TAG = "   "

        /**
         * Check whether all given permissions are granted
         */
        fun hasAllPermission(context: Activity?, vararg permissionsArray:String): Boolean {
            //check all permission from array one by one
            for (permission in permissionsArray) {
                // A null activity throws a NullPointerException once at least one permission is
                // checked; with no permissions given, the function returns true without touching
                // the context.
                if (ContextCompat.checkSelfPermission(context!!, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
    }
}
