/*
 * Holds one location id string in its own private preferences file; the getter returns null until
 * an id is set and again after clear. Both constructors open the same file, and the no-argument
 * one uses the application instance from BookAppManager.
 */
package com.britebex.book.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.britebex.book.managers.BookAppManager;

/**
 * This stores the location that an user had selected for submitting the task or note
 */
public class LocationSelectionPreference {
    private static final String PREF_NAME = "location_selection_preference";

    private final SharedPreferences pref;
    private static final String TASK_DATA_STORED_LOCATION = "task_data_store_location";

    private static SharedPreferences.Editor editor;

    public LocationSelectionPreference(Context _activity){

        pref = _activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public LocationSelectionPreference(){
        pref = BookAppManager.Companion.getAppInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public String getEmployeeSelectedLocation() {
        // The value is logged at debug level, with "null" when unset, and then read again for the
        // return.
        Log.d("Selected location read from preference: ", "" + pref.getString(TASK_DATA_STORED_LOCATION, null));
        return pref.getString(TASK_DATA_STORED_LOCATION, null);
    }

    public void setEmployeeSelectedLocationId(String locationId) {
        editor.putString(TASK_DATA_STORED_LOCATION, locationId);
        editor.commit();
    }

    /**
     * Removes every key in this file and commits synchronously.
     */
    public void clear() {
       editor.clear().commit();
    }
}
