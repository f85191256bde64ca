/*
 * Base activity that subclasses extend to ask for runtime permissions. Results come back through
 * overridable hooks or a LocationPermissionListener. Each request kind uses its own request code,
 * and onRequestPermissionsResult branches on it. When every entry is granted it calls the matching
 * hook; otherwise it asks again, shows a rationale dialog or snackbar, or offers a dialog that
 * opens the app's system settings. Settings are launched with a settings request code. For the
 * camera, location and BLE codes, onActivityResult turns that code back into a fresh permission
 * request. mRequestCodeForResult carries the caller's own code from the request methods to
 * multiPermissionGranted(int).
 */
package com.britebex.book.managers;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.britebex.app.login.pin.PinLib;
import com.britebex.book.R;
import com.britebex.book.activities.BaseActivity;
import com.britebex.book.util.DialogService;

import java.util.ArrayList;
import java.util.Arrays;

public class AppPermissionManager extends BaseActivity {

    public static final String PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String PERMISSION_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String PERMISSION_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;

    /**
     * These runtime permissions exist from Android 12 (API S) on, and they are only requested when
     * SDK_INT is at least S.
     */
    public static final String PERMISSION_BLUETOOTH_SCAN = Manifest.permission.BLUETOOTH_SCAN;
    public static final String PERMISSION_BLUETOOTH_CONNECT = Manifest.permission.BLUETOOTH_CONNECT;
    /**
     * Settings request codes, passed to startActivityForResult when the user is sent to the app's
     * settings page; onActivityResult matches on them when the user comes back.
     */
    public static final int RC_CAMERA_SETTINGS = 10001;
    public static final int RC_LOCATION_SETTINGS = 10003;

    public static final int RC_BLE_LOCATION_SETTINGS = 10004;
    private static final String LOG_TAG = AppPermissionManager.class.getName();

    /**
     * Settings code for the multi-permission path; onActivityResult does not branch on it, so
     * returning from settings with it issues no new request.
     */
    public static final int RC_APP_SETTING = 501;
    /**
     * Codes handed to requestPermissions; onRequestPermissionsResult branches on these, not on the
     * caller-supplied code.
     */
    public final static int RC_MULTI_PERMISSION = 100;
    public final static int RC_CAMERA_PERMISSION = 102;
    public final static int RC_LOCATION_PERMISSION = 103;
    public final static int RC_BLE_LOCATION_PERMISSION = 104;

    /**
     * Set by requestMultiplePermission and requestForLocationAccessPermission, and read only when
     * multiPermissionGranted(int) is called. Each call overwrites it, so only the latest caller
     * code is kept.
     */
    private int mRequestCodeForResult;

    /**
     * Set by requestForLocationAccessPermission and called once every location result is granted;
     * it stays set after that.
     */
    public LocationPermissionListener locationPermissionListener;

    public interface LocationPermissionListener {
        void locationPermissionGranted();
    }


    /**
     * Empty hooks for subclasses to override. On a full multi-permission grant, the no-argument
     * form runs first, then this one with the stored caller code.
     */
    public void multiPermissionGranted(int requestCodeForResult) {

    }

    public void multiPermissionGranted() {

    }

    public void cameraPermissionGranted() {

    }

    public void bleLocationPermissionGranted() {

    }

    /**
     * True only when both fine and coarse location are granted; either one alone gives false.
     */
    public static boolean hasLocationPermission(Context context) {
        return ActivityCompat.checkSelfPermission(context, PERMISSION_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, PERMISSION_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * fun will check that does all given permission are accessible or not
     *
     * @param activity
     * @param permissionsArray
     * @return
     */
    public static boolean hasAllPermission(Activity activity, String... permissionsArray) {
        // Stops at the first permission not granted. An empty array skips the loop and returns
        // true.
        for (String p : permissionsArray) {
            int result = ContextCompat.checkSelfPermission(activity, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * fun will ask for permission from the user.
     *
     * @param permission
     * @param permissionReqCode
     */
    private void requestForPermission(String permission[], int permissionReqCode) {

        // The system answers through onRequestPermissionsResult with permissionReqCode, so the
        // same handler branch sees the retry.
        ActivityCompat.requestPermissions(this, permission, permissionReqCode);

    }

    /**
     * fun will ask for multiple permissions from the user.
     *
     * @param permissionArray
     * @param requestCodeForResult
     */
    public void requestMultiplePermission(String[] permissionArray, int requestCodeForResult) {

        // store request code after permission result
        this.mRequestCodeForResult = requestCodeForResult;

        // Always sent with RC_MULTI_PERMISSION; the caller's own code only travels through
        // mRequestCodeForResult.
        ActivityCompat.requestPermissions(this, permissionArray, RC_MULTI_PERMISSION);
    }


    public void requestForLocationAccessPermission(String[] permissions, int requestCodeForResult, LocationPermissionListener locationPermissionListener) {

        this.locationPermissionListener = locationPermissionListener;
        this.mRequestCodeForResult = requestCodeForResult;

        ActivityCompat.requestPermissions(this, permissions, RC_LOCATION_PERMISSION);
    }


    public void requestForCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RC_CAMERA_PERMISSION);
    }

    /**
     * The caller picks the array; onActivityResult builds it by SDK level when coming back from
     * settings.
     */
    public void requestForBleLocationAccessPermission(String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, RC_BLE_LOCATION_PERMISSION);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After the user returns from settings, the permission is asked for again. If it was
        // granted there, the system reports it granted without a prompt, and the normal grant
        // branch runs.
        if (requestCode == RC_CAMERA_SETTINGS)
            requestForCameraPermission();
        if (requestCode == RC_LOCATION_SETTINGS)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, RC_LOCATION_PERMISSION);

        if (requestCode == RC_BLE_LOCATION_SETTINGS) {
            // The Bluetooth scan and connect permissions are added only on API S and above, where
            // they are runtime permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requestForBleLocationAccessPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, PERMISSION_COARSE_LOCATION, PERMISSION_BLUETOOTH_SCAN, PERMISSION_BLUETOOTH_CONNECT});
            } else {
                requestForBleLocationAccessPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, PERMISSION_COARSE_LOCATION});
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.d(LOG_TAG, "onRequestPermissionResult " + " Permission -> " + permissions.length + " GrantResults-> " + grantResults.length);

        if (requestCode == RC_LOCATION_PERMISSION) {
            // An empty result array means the request was interrupted, and nothing happens then.
            if (grantResults.length > 0) {
                ArrayList<String> deniedPerms = new ArrayList<>();
                // permissions[i] and grantResults[i] are parallel, so the index picks the name of
                // each denied entry.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        deniedPerms.add(permissions[i]);
                    }
                }

                int locGranted = 0;
                for (int grant : grantResults) {
                    if (grant == PackageManager.PERMISSION_GRANTED) {
                        locGranted++;
                    }
                }


                // Example: fine granted and coarse denied gives locGranted 1 of 2, so
                // validateLocationPermissions gets deniedPerms holding only coarse.
                if (locGranted == grantResults.length) {
                    if (locationPermissionListener != null) {
                        locationPermissionListener.locationPermissionGranted();
                    }
                } else {
                    validateLocationPermissions(permissions, requestCode, deniedPerms, RC_LOCATION_SETTINGS);
                }
            }
        }

        if (requestCode == RC_BLE_LOCATION_PERMISSION) {
            if (grantResults.length > 0) {
                int locGranted = 0;
                // Stops at the first denied entry and passes the whole permissions array on,
                // because validatePermissions rechecks each one itself. The return also skips the
                // later branches.
                for (int grant : grantResults) {
                    if (grant == PackageManager.PERMISSION_GRANTED) {
                        locGranted++;
                    } else {
                        String alertTitle = getResources().getString(R.string.alert_loc_on);
                        String alertMessage = getResources().getString(R.string.ble_loc_per_required) + " " + getResources().getString(R.string.loc_per_settings);
                        validatePermissions(permissions, requestCode, alertTitle, alertMessage, RC_BLE_LOCATION_SETTINGS);
                        return;
                    }
                }
                if (locGranted == grantResults.length) {
                    bleLocationPermissionGranted();
                }
            }
        }

        if (requestCode == RC_CAMERA_PERMISSION) {
            // Only the first result is read, since requestForCameraPermission asks for CAMERA
            // alone.
            if (grantResults.length >= 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraPermissionGranted();
            } else if (grantResults.length >= 1) {
                // On denial a snackbar appears, and its Allow action runs validatePermissions with
                // the camera settings code.
                showSnackBar(getResources().getString(R.string.camera_permission_denied_explanation), permissions, requestCode, getResources().getString(R.string.alert_cam_on), getResources().getString(R.string.cam_per_settings), RC_CAMERA_SETTINGS);
            }
        }


        // Same shape as the BLE branch, but a denial leads to the RC_APP_SETTING settings code.
        if (requestCode == RC_MULTI_PERMISSION) {
            if (grantResults.length > 0) {
                int granted = 0;
                for (int grantRes : grantResults) {
                    if (grantRes == PackageManager.PERMISSION_GRANTED) {
                        granted++;
                    } else {
                        String alertTitle = getResources().getString(R.string.alert_permission_on);
                        String alertMessage = getResources().getString(R.string.all_per_settings);
                        validatePermissions(permissions, requestCode, alertTitle, alertMessage, RC_APP_SETTING);
                        return;
                    }
                }

                if (granted == grantResults.length) {
                    multiPermissionGranted();
                    multiPermissionGranted(mRequestCodeForResult);
                }
            }
        }
    }


    /**
     * fun will show snack bar to user with a button that lets the user allow the permission again.
     *
     * @param message
     * @param permission
     */
    private void showSnackBar(String message, final String[] permission, final int permissionRequestCode, final String alertTitle, final String alertMessage, final int settingsRequestCode) {
        // Anchored to the activity's content root and shown for LENGTH_LONG; if the user does not
        // tap Allow, nothing further happens.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.setAction("Allow", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppPermissionManager.this.validatePermissions(permission, permissionRequestCode, alertTitle, alertMessage, settingsRequestCode);
            }
        }).show();
    }

    private void validateLocationPermissions(String permission[], int permissionRequestCode, ArrayList<String> deniedPermissions, int settingsRequestCode) {
        // A null list means every requested permission is treated as denied.
        if (deniedPermissions == null) {
            deniedPermissions = new ArrayList<>();
            deniedPermissions.addAll(Arrays.asList(permission));
        }
        int deniedCount = 0;

        for (String perm : deniedPermissions) {
            // shouldShowRequestPermissionRationale is false for a permission the user denied with
            // "don't ask again", so it is not counted.
            if (shouldShowRequestPermissionRationale(perm)) {
                deniedCount++;
            }
        }

        // Example: two denied permissions, both still allowing a rationale, gives 2 == 2, and the
        // user gets a dialog that can re-request. If either had "don't ask again", the count is 1,
        // and the settings dialog is shown instead.
        if (deniedCount == deniedPermissions.size()) {
            DialogService.showError(this, getString(R.string.allow_permission), getString(R.string.loc_geo_per_settings), getString(R.string.go_ahead), () -> {
                // Re-requests the full original array, not just the denied entries; Cancel does
                // nothing.
                requestForPermission(permission, permissionRequestCode);
            }, getString(R.string.cancel), () -> {
            });
        } else {
            Log.d(LOG_TAG, "Permission denied with option never asked again.");
            showPermissionSettingDialog(getResources().getString(R.string.permission_denied),
                    getResources().getString(R.string.permanently_denied_msg), settingsRequestCode);
        }

    }


    private void validatePermissions(String permission[], int permissionRequestCode, String alertTitle, String alertMessage, int settingsRequestCode) {
        // Example: fine and coarse granted, scan denied but rationale allowed, connect denied with
        // "don't ask again". That gives stillDenied 2 and deniedCount 1, so the settings dialog
        // opens. If everything is granted by the time the snackbar is tapped, both counts are 0,
        // and the new request reports all granted.
        int deniedCount = 0;
        int stillDenied = 0;

        for (String perm : permission) {
            if (ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            stillDenied++;
            if (shouldShowRequestPermissionRationale(perm)) {
                deniedCount++;
            }
        }

        // Counts only the entries still denied. Every denied permission must allow a rationale
        // before the system prompt is shown again.
        if (deniedCount == stillDenied) {
            requestForPermission(permission, permissionRequestCode);
        } else {
            Log.i(LOG_TAG, "Permission denied with option never asked again.");
            showPermissionSettingDialog(alertTitle,
                    alertMessage, settingsRequestCode);
        }
    }


    /***
     * fun will show Dialog with:
     * 1: Go to System setting for checking permission.
     *
     *
     */
    private void showPermissionSettingDialog(String alertTitle, String alertMessage, final int permissionRequestCode) {

        new AlertDialog.Builder(this)
                .setTitle(alertTitle)
                .setMessage(alertMessage)
                .setCancelable(false)
                .setPositiveButton("Open Settings", (dialog, which) -> {
                    /**
                     * Prevent pin check screen to appear while going to open again.
                     */
                    PinLib.getInstance().setEnablePinScreen(false);
                    // Opens the detail settings page for the package com.britebex.book.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.parse("package:com.britebex.book"));
                    // Back here, onActivityResult receives this code and decides whether to
                    // request again.
                    startActivityForResult(intent, permissionRequestCode);
                    dialog.dismiss();
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .setCancelable(true)
                .create()
                .show();
    }
}
