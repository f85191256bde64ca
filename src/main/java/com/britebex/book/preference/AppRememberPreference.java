/*
 * Remembers an employee id string, a version code and a default-screen option in its own private
 * preferences file; the version code and default screen read as 1 when absent. Setters commit
 * synchronously, while clearDefaultScreen removes the option with apply, after which
 * getDefaultScreen returns 1 again.
 */
package com.britebex.book.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class AppRememberPreference {

    private static final String PREF_NAME = "remember_preference";
    private static final String EMP_ID= "emp_id";
    private static final String DEFAULT_OPTION= "default_option";
    private static final String VERSION_CODE= "version_code";
    private final SharedPreferences pref;

    /**
     * Static, so the most recently built instance's editor is the one all instances write through.
     */
    private static SharedPreferences.Editor editor;

    public AppRememberPreference(Context _context){
        pref = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }
    public String getEmpID() {
        return pref.getString(EMP_ID, "");
    }

    public void setEmpID(String empID) {
        editor.putString(EMP_ID, empID);
        editor.commit();
    }

    public int getVersionCode() {
        return pref.getInt(VERSION_CODE, 1);
    }

    public void setVersionCode(int versionID) {
        editor.putInt(VERSION_CODE, versionID);
        editor.commit();
    }

    public void updateDefaultScreen(int auth) {
        editor.putInt(DEFAULT_OPTION, auth);
        editor.commit();
    }

    public int getDefaultScreen() {
        return pref.getInt(DEFAULT_OPTION, 1);
    }

    public void clearDefaultScreen(){
        editor.remove(DEFAULT_OPTION);
        editor.apply();
    }

}
