/*
 * Persists a single wand on/off int in its own private preferences file, reading 0 when unset.
 */
package com.britebex.book.recordtemp.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.britebex.book.managers.BookAppManager;

public class WandBluePreference {
    // Sharedpref file name
    private static final String PREF_NAME = "wand_prep";
    private static final String WAND_BLUE_ON = "wand_on";


    private final SharedPreferences pref;
    /**
     * Static, so each constructor call replaces the editor that every instance writes through.
     */
    private static android.content.SharedPreferences.Editor editor;


    public WandBluePreference() {
        this.pref = getSharedPreferences();
        editor = pref.edit();
    }

    private SharedPreferences getSharedPreferences() {
        return BookAppManager.Companion.getAppInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setOn(int is_on) {
        editor.putInt(WAND_BLUE_ON, is_on);
        editor.commit();
    }

    public int getSettings() {
        return pref.getInt(WAND_BLUE_ON, 0);
    }

    /**
     * Removes every key in this file, so getSettings reads 0 afterwards.
     */
    public void clear() {
        editor.clear().commit();
    }

}
