/*
 * Stores the current login state as one int in a private SharedPreferences file and answers state
 * questions by comparing that int with loginType values. setLoginType writes the value; each is*
 * method reads it back, and an absent value reads as FRESH_INSTALL.
 */
package com.britebex.app.login.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginSessionPreference {
    private static final String PREF_NAME = "login_session_preference";
    private static final String LOGIN_TYPE = "login_type";

    private final SharedPreferences pref;
    /**
     * Static, so each new instance replaces the editor that every instance's setLoginType then
     * uses.
     */
    private static SharedPreferences.Editor editor;

    public LoginSessionPreference(Context activity) {
        pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public void setLoginType(loginType type) {
        editor.putInt(LOGIN_TYPE, type.getValue());
        // commit writes synchronously, so a read made right after sees the new type.
        editor.commit();
    }

    private int getLoginType() {
        // With nothing stored this returns 4 (FRESH_INSTALL), so a new install reads as logged out
        // and freshly installed.
        return pref.getInt(LOGIN_TYPE, loginType.FRESH_INSTALL.getValue());
    }


    public boolean isLoggedInOnline() {
        return getLoginType() == loginType.ONLINE.getValue();
    }

    public boolean isLoggedInOffline() {
        return getLoginType() == loginType.OFFLINE.getValue();
    }

    public boolean isLoggedOut() {
        return getLoginType() == loginType.LOGOUT.getValue() || getLoginType() == loginType.FRESH_INSTALL.getValue();
    }

    public boolean isLoggedIn() {
        return getLoginType() == loginType.OFFLINE.getValue() || getLoginType() == loginType.ONLINE.getValue();
    }

    public boolean isFreshInstalled() {
        // True for 4 and also for any stored int other than 1, 2 or 3.
        return getLoginType() != loginType.ONLINE.getValue() && getLoginType() != loginType.OFFLINE.getValue() && getLoginType() != loginType.LOGOUT.getValue();
    }

    public enum loginType {FRESH_INSTALL, OFFLINE, ONLINE, LOGOUT;

        /**
         * Stored values are fixed by this switch, not by ordinal, so reordering the constants
         * keeps saved ints valid; FRESH_INSTALL falls to the default, 4.
         */
        public int getValue() {
            switch (this) {
                case ONLINE:
                    return 1;
                case OFFLINE:
                    return 2;
                case LOGOUT:
                    return 3;
                default:
                    return 4;
            }
        }
    }
}
