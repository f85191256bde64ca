/*
 * Checks that the current activity has a Bluetooth service, an enabled default adapter and the
 * Bluetooth LE feature, then checks runtime location and Bluetooth permissions. Each failed
 * hardware check shows an alert dialog and yields false. A missing permission triggers a
 * permission request instead of a dialog. True is returned only when every check passes.
 */
package com.britebex.book.recordtemp.util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.britebex.book.managers.AppPermissionManager;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.util.DialogService;

public class BluetoothUtil {

    public static boolean checkBluetooth() {

        boolean btAvailable = false;
        String errorMessage = "dummy";

        // Test for Bluetooth support in the first place
        BluetoothManager bleManager = (BluetoothManager) BookAppManager.Companion.getActivityInstance().getSystemService(Context.BLUETOOTH_SERVICE);

        // A null Bluetooth service means no Bluetooth support, so the remaining checks are
        // skipped.
        if (bleManager == null) {
            errorMessage = "Bluetooth is not available";
            DialogService.showAlertDialog(BookAppManager.Companion.getActivityInstance(), null, errorMessage);
            btAvailable = false;
        } else {
            // Bluetooth is supported, is it enabled?
            BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
            // A missing or disabled adapter also fails, with a dialog saying devices will be
            // unreachable.
            if ((btAdapter == null) || (!btAdapter.isEnabled())) {
                errorMessage = "Bluetooth is not enabled. Real Bluetooth devices will not be accessible.";
                DialogService.showAlertDialog(BookAppManager.Companion.getActivityInstance(), null, errorMessage);
                btAvailable = false;
            } else {
                // At this point, we have an enabled Bluetooth adapter, is it Bluetooth LE?
                PackageManager pm = BookAppManager.Companion.getActivityInstance().getPackageManager();
                // The adapter must also support Bluetooth LE; otherwise a third dialog is shown.
                if (!pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                    btAvailable = false;
                    errorMessage = "Bluetooth Low Energy is not available on this Android phone/tablet. Real Bluetooth devices will not be accessible.";
                    DialogService.showAlertDialog(BookAppManager.Companion.getActivityInstance(), null, errorMessage);
                } else {
                    btAvailable = true;
                }
            }
        }

        // If we still think Bluetooth is available, we need to check the Location/Bluetooth runtime permissions.
        if (btAvailable) {
            String[] perms;
            // From API 31 (S), scanning and connecting need their own runtime permissions besides
            // location; older versions need only the two location permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
            } else {
                perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            }
            // When any permission is missing, a request starts only if the current activity
            // implements AppPermissionManager, and false is returned either way, so the caller
            // must check again after the grant.
            if (!AppPermissionManager.hasAllPermission(BookAppManager.Companion.getActivityInstance(), perms)) {
                if (BookAppManager.Companion.getActivityInstance() instanceof AppPermissionManager) {
                    ((AppPermissionManager) BookAppManager.Companion.getActivityInstance()).requestForBleLocationAccessPermission(perms);
                }
                btAvailable = false;
            } else {
                // We have Bluetooth if the required permissions are granted
                btAvailable = true;
            }

        }

        return btAvailable;
    }
}
