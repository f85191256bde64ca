/*
 * Persists the last sync record number as a string in the "SYNC" preferences file, reopening it
 * from the application context on every call. Writes use apply, so later reads in the same process
 * see them at once while the disk write happens in the background.
 */
package com.britebex.book.preference;

import android.content.Context;

import com.britebex.book.managers.BookAppManager;

public class SyncPreference {

    public static final String LOG_TAG = SyncPreference.class.getName();
    private final String PREFERENCE_SYNC = "SYNC";
    private final Context mAppContext;

    private final String KEY_LAST_SYNC_REC_NUMBER = "key_last_sync_rec_number";

    public SyncPreference() {
        mAppContext = BookAppManager.Companion.getAppInstance();
    }

    public void setLastSyncRecNumber(String lastSyncRecNumber) {
        mAppContext.getSharedPreferences(PREFERENCE_SYNC, Context.MODE_PRIVATE).edit().putString(KEY_LAST_SYNC_REC_NUMBER, lastSyncRecNumber).apply();
    }

    public String getLastSyncRecNumber() {
        // Returns "0" when nothing is stored or after clear.
        return mAppContext.getSharedPreferences(PREFERENCE_SYNC, Context.MODE_PRIVATE).getString(KEY_LAST_SYNC_REC_NUMBER, "0");
    }

    public void clear(){
        mAppContext.getSharedPreferences(PREFERENCE_SYNC, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
