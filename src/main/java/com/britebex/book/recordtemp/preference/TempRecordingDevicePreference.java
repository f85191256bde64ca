/*
 * Stores Thermapen, Blue2 and settings switches as ints in a private preferences file. Any value
 * above 0 means on, and a missing key reads as 0. Device recording needs three things: the
 * settings switch, the signed-in employee's IoT permission from the local database, and the
 * matching device switch.
 */
package com.britebex.book.recordtemp.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.britebex.book.managers.BookAppManager;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.db.entities.AppPermissionEntity;

public class TempRecordingDevicePreference {
    // Sharedpref file name
    private static final String PREF_NAME = "ble_settings";
    private static final String THERMAPEN_ON = "thermapen_on";
    private static final String BLUE2_ON = "blue2_on";
    private static final String SETTINGS_ON = "settings_on";


    private final SharedPreferences pref;
    /**
     * Static, so each new instance replaces the editor shared by all instances; writes go through
     * commit, which saves synchronously.
     */
    private static SharedPreferences.Editor editor;


    public TempRecordingDevicePreference() {
        this.pref = getSharedPreferences();
        editor = pref.edit();
    }

    private SharedPreferences getSharedPreferences() {
        return BookAppManager.Companion.getAppInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setThermapenOn(int is_on) {
        editor.putInt(THERMAPEN_ON, is_on);
        editor.commit();
    }

    public int isThermapenAccessOn() {
        return pref.getInt(THERMAPEN_ON, 0);
    }

    public void setBlueOn(int is_on) {
        editor.putInt(BLUE2_ON, is_on);
        editor.commit();
    }

    public int isBlue2AccessOn() {
        return pref.getInt(BLUE2_ON, 0);
    }

    public void setSettingsOn(int is_on) {
        editor.putInt(SETTINGS_ON, is_on);
        editor.commit();
    }

    public int isSettingsOn() {
        return pref.getInt(SETTINGS_ON, 0);
    }

    public boolean isTempDeviceAccessOn() {
        return (isBlue2AccessOn() > 0 || isThermapenAccessOn() > 0) && isSettingsAndPermissionOn();
    }

    /**
     * Looks up the permission row for the current employee id; false if there is no app instance,
     * no row, the settings switch is not above 0, or the IoT permission is off.
     */
    public boolean isSettingsAndPermissionOn(){
        AppPermissionEntity appPermission  =  BookAppManager.Companion.getAppInstance() != null
                ? BookTaskDBManager.getInstance(BookAppManager.Companion.getAppInstance()).getAppPermissionDao().getAppPermission(
                String.valueOf(new AppAccessUserPreference(BookAppManager.Companion.getAppInstance()).getEmpId())) : null;
        return isSettingsOn() >0 && appPermission != null && appPermission.getIotPermission();
    }

    /**
     * E.g. Thermapen 1, Blue2 0, settings 1 and IoT permission on gives true here and false for
     * recordTempByBlue2.
     */
    public boolean recordTempByThermapen() {
        return isTempDeviceAccessOn() && isThermapenAccessOn() > 0;
    }

    public boolean recordTempByBlue2() {
        return isTempDeviceAccessOn() && isBlue2AccessOn() > 0;
    }

    public void clear() {
        editor.clear().commit();
    }
}
