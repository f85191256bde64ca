/*
 * Clears the tables handled by clearAllMstTable on a background thread, then calls the
 * OnTableDelete callback on the main thread. A SQLiteException is only logged and doInBackground
 * always returns null. As a result, the callback runs whether or not the clear succeeded, as long
 * as one was supplied.
 */
package com.britebex.book.db;

import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.util.Log;

import com.britebex.book.managers.BookAppManager;
import com.britebex.book.v2.db.BookTaskDBManager;

import java.util.Objects;

public class SameUserDataHandler extends AsyncTask<String, Void, String> {

    /**
     * Log lines from this class carry NewUserDataHandler's canonical name as their tag.
     */
    private static final String TAG = NewUserDataHandler.class.getCanonicalName();
    OnTableDelete onTableDelete;

    public SameUserDataHandler(OnTableDelete onTableDelete) {
        this.onTableDelete = onTableDelete;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            BookTaskDBManager.getInstance(Objects.requireNonNull(BookAppManager.Companion.getAppInstance())).clearAllMstTable();
        } catch (SQLiteException ex) {
            Log.e(TAG, "SQL EXCEPTION " + ex.getMessage());
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        if (onTableDelete != null)
            onTableDelete.delete();

    }

    public interface OnTableDelete{
        void  delete();
    }
}
