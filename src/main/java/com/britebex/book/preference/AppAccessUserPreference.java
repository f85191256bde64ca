/*
 * Keeps the profile of the employee whose data is being accessed (home location id, image URL,
 * numeric id, first and last name) in one private SharedPreferences file, and every setter commits
 * synchronously. Both constructors open the same file; the no-argument one uses the application
 * instance from BookAppManager. When no id is stored, the id falls back to the logged-in
 * employee's, and isLoggedInUser compares the two.
 */
package com.britebex.book.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.book.managers.BookAppManager;

public class AppAccessUserPreference {
    private static final String PREF_NAME = "AppAccessUserPreference";

    private final SharedPreferences pref;
    private static final String homeLocationId = "home_location_id";
    private static final String empImgUrl = "emp_img_url";
    private static final String empID = "emp_id";
    private static final String firstName = "first_name";
    private static final String lastName = "last_name";

    /**
     * Static, so each new instance replaces the editor that every instance writes through; all of
     * them edit the same file.
     */
    private static SharedPreferences.Editor editor;
    private final Context mContext;

    public AppAccessUserPreference(Context _activity){
        this.mContext = _activity;
        pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public AppAccessUserPreference(){
        this.mContext = BookAppManager.Companion.getAppInstance();
        pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }


    public String getHomeLocationId() {
        return pref.getString(homeLocationId, "");
    }

    public void setHomeLocationId(String id) {
        editor.putString(homeLocationId, id);
        editor.commit();
    }

    public String getEmpImgUrl() {
        return pref.getString(empImgUrl, "");
    }

    public void setEmpImgUrl(String imgUrl) {
        editor.putString(empImgUrl, imgUrl);
        editor.commit();
    }

    public int getEmpId() {
        // A stored 0 counts as unset; the fallback parses LoggedInEmployeeInfo's id with
        // Integer.parseInt, which throws NumberFormatException on a non-numeric value.
        return pref.getInt(empID, 0) != 0 ? pref.getInt(empID, 0) : Integer.parseInt(new LoggedInEmployeeInfo().getEmpId());
    }

    public void setEmpId(int empId) {
        // Switching to a different id clears the stored image URL so it cannot belong to the
        // previous employee; the comparison uses getEmpId, fallback included.
        if (empId != getEmpId())
            setEmpImgUrl("");
        editor.putInt(empID, empId);
        editor.commit();
    }

    public boolean isLoggedInUser() {
        return getEmpId() == Integer.parseInt(new LoggedInEmployeeInfo().getEmpId());
    }

    public void setFirstName(String firstName) {
        editor.putString(AppAccessUserPreference.firstName, firstName);
        editor.commit();
    }

    public void setLastName(String lastName) {
        editor.putString(AppAccessUserPreference.lastName, lastName);
        editor.commit();
    }

    /**
     * Missing parts become empty, and the last name gets a leading space, e.g. only "Doe" stored
     * gives " Doe".
     */
    public String getFullName() {
        String firstName = pref.getString(AppAccessUserPreference.firstName, null);
        String lastName = pref.getString(AppAccessUserPreference.lastName, null);
        firstName = firstName != null ? firstName : "";
        lastName = lastName != null ? " " + lastName : "";

        return firstName+lastName;
    }

    /**
     * Removes every key in this file, not only the names.
     */
    public void clear() {
       editor.clear().commit();
    }

}
