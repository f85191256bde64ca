/*
 * Loads the locations of the current user's region for the note location filter. A progress dialog
 * is shown before the work starts and dismissed afterwards. In between, the DAO query runs off the
 * UI thread, keyed by the employee id stored in preferences. The resulting list goes to
 * DBCallback.onSuccess on the UI thread.
 */
package com.britebex.book.notes.asyntask;

import android.content.Context;
import android.os.AsyncTask;

import com.android.britebex.libprogressbar.CustomProgress;
import com.britebex.book.model.MstLocation;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.v2.db.BookTaskDBManager;

import java.util.ArrayList;
import java.util.List;

public class GetNoteFilterLocationListDbHandler extends AsyncTask<String, Void, List<MstLocation>> {
    private static final String LOG_TAG = GetNoteFilterLocationListDbHandler.class.getSimpleName();
    private final Context mContext;
    private CustomProgress customProgressBar;
    private final DBCallback mDbCallback;
    private List<MstLocation> mFilterList;
    public GetNoteFilterLocationListDbHandler(Context context, DBCallback dbCallback) {
        this.mContext = context;
        this.mDbCallback = dbCallback;
        mFilterList = new ArrayList<>();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // If showing the dialog fails, the error is only printed and the query still runs.
        try {
            customProgressBar = CustomProgress.show(mContext, "", false, false, null);
            customProgressBar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected List<MstLocation> doInBackground(String... strings) {
        // The employee id is passed as a string, and the result is also kept in mFilterList.
        return mFilterList = BookTaskDBManager.getInstance(mContext).getMstLocationDao().getRegionWiseLocations(String.valueOf(new AppAccessUserPreference(mContext).getEmpId()));
    }

    @Override
    protected void onPostExecute(List<MstLocation> locationList) {
        super.onPostExecute(locationList);
        // The checks cover a dialog that was never created because show failed.
        if (customProgressBar != null && customProgressBar.isShowing()) {
            customProgressBar.dismiss();
        }
        mDbCallback.onSuccess(locationList);
    }

    /*Callback for the loaded locations*/
    public interface DBCallback {

        /*Called with the locations of the user's region*/
        void onSuccess(List<MstLocation> filterTypeList);
    }
}
