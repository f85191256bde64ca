/*
 * Deletes the app folder and clears the database tables off the main thread, using the returned
 * string as a status. Null means both steps finished, and a caught SQLiteException gives a
 * non-null marker instead. onPostExecute reads that status back on the main thread to decide
 * whether to call the OnTableDelete callback.
 */
package com.britebex.book.db;

import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.util.Log;

import com.britebex.book.managers.BookAppManager;
import com.britebex.book.util.FolderUtil;
import com.britebex.book.v2.db.BookTaskDBManager;

import java.util.Objects;

/**
 * Background task that deletes the app folder and then clears every table. When it succeeds, the
 * callback runs on the main thread.
 */
public class NewUserDataHandler extends AsyncTask<String, Void, String> {

        private static final String TAG = NewUserDataHandler.class.getCanonicalName();
        OnTableDelete onTableDelete;

        public NewUserDataHandler(OnTableDelete onTableDelete) {
            this.onTableDelete = onTableDelete;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The folder goes first, so a database failure afterwards still leaves it removed.
                // Only SQLiteException is caught here; any other exception escapes the task.
                FolderUtil.deleteAppFolder();
                BookTaskDBManager.getInstance(Objects.requireNonNull(BookAppManager.Companion.getAppInstance())).clearAllTables();
            } catch (SQLiteException ex) {
                Log.e(TAG, "SQL EXCEPTION " + ex.getMessage());
                return "SQL EXCEPTION";
            }
            return null;
        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (s == null && onTableDelete != null) onTableDelete.delete();

        }

        public interface OnTableDelete{
            void  delete();
        }
    }
