/*
 * Stores the current app version in preferences, drops the cached database manager instance, then
 * deletes the last sync row number through getInstance, all on a background thread. Any exception
 * in these steps is logged and swallowed, doInBackground always returns null, and onPostExecute
 * adds nothing to the superclass.
 */
package com.britebex.book.db;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.britebex.book.util.NewAppVersionPrefHandler;
import com.britebex.book.v2.db.BookTaskDBManager;

public class NewVersionDataHandler extends AsyncTask<String, Void, String> {


        public static final String TAG = NewVersionDataHandler.class.getSimpleName();
        /**
         * If this is null, doInBackground skips every step and simply returns null.
         */
        Activity activity;

        public NewVersionDataHandler(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                //Storing the Current App Version before clearing the database instance
                if (activity!= null){
                    // This runs before the database steps, so the version is written even if those
                    // steps throw.
                    NewAppVersionPrefHandler.setCurrentVersion(activity, NewAppVersionPrefHandler.getCurrentVersion(activity));
                    BookTaskDBManager.clearDBInstance();
                    BookTaskDBManager.getInstance(activity).deleteLastSyncRowNumber();
                }
            }catch (Exception e){
                try {
                    Log.e(TAG, "Unable to delete database "+e.getMessage());
                }catch (Exception ex){
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage());
                }
            }
            return null;
        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }
