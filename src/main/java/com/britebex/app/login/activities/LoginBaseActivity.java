/*
 * Shows and removes a loading overlay on an activity's content frame, styles a button, and
 * collects saved accounts from a fixed list of twenty content-provider URIs. showLoader and
 * dismissLoader share the two view fields: showLoader records the frame and the overlay so that a
 * later dismissLoader removes that overlay. showLoader calls dismissLoader first, so a second call
 * on the same activity replaces the overlay instead of stacking another. getCredentials queries
 * each URI in turn, maps every row to a CredentialData and skips rows whose user id and access id
 * match an account already collected, so the earliest provider in the array that holds an account
 * decides which copy is kept.
 */
package com.britebex.app.login.activities;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.britebex.app.login.R;
import com.britebex.app.login.content_providers.CredentialsContractList;
import com.britebex.app.login.content_providers.CredentialsContractUtil;
import com.britebex.app.login.models.CredentialData;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the login module's screens: a loading overlay, the style of the main button, and the
 * accounts saved on this device by the apps that share the credentials providers.
 */
public class LoginBaseActivity extends AppCompatActivity {
    /**
     * Tag for the debug log line written when a provider query fails.
     */
    private static final String LOG_TAG = LoginBaseActivity.class.getCanonicalName();
    /**
     * Both fields stay null until showLoader runs, and dismissLoader does nothing while either is
     * null.
     */
    private FrameLayout mContentView;
    private View mLoadingView;

    /**
     * The overlay goes on the content frame of the given activity, which need not be this one.
     */
    public void showLoader(Activity context, String message) {
        // Set before dismissLoader is called so that the removal acts on the frame the new overlay
        // is about to join.
        mContentView = context.findViewById(android.R.id.content);
        dismissLoader();
        // Inflated with the frame as parent so the frame's layout params apply, but not attached
        // here; it is added explicitly once its text is set.
        mLoadingView = LayoutInflater.from(context).inflate(R.layout.layout_loading_login, mContentView, false);
        TextView tvLoadingTxt = mLoadingView.findViewById(R.id.tv_loading_msg);
        // A null message keeps the text the layout already has.
        if (message != null) {
            tvLoadingTxt.setText(message);
        }
        // Added as the frame's last child, so it is drawn above the existing content.
        mContentView.addView(mLoadingView);
    }

    /**
     * The fields are not cleared, so a second call only repeats the removal of a view that is no
     * longer a child.
     */
    public void dismissLoader() {
        if (mContentView != null && mLoadingView != null) {
            mContentView.removeView(mLoadingView);
        }
    }

    /**
     * Gives the screen's main button its rounded, primary-coloured background.
     */
    public void setBackGroundToBtn(View button) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // 24dp in pixels: on a screen with density 2.0 the corner radius is 48px.
        background.setCornerRadius(getResources().getDisplayMetrics().density * 24);
        button.setBackground(background);
    }

    /**
     * The saved accounts of every credentials provider on the device, each account once. A provider
     * that is not installed is skipped.
     */
    public List<CredentialData> getCredentials() {
        List<CredentialData> credentials = new ArrayList<>();
        // Order matters: when two providers return the same user id and access id, the row from
        // the earlier URI is the one kept.
        Uri[] uris = {
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P1(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P2(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P3(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P4(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P5(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P6(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P7(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P8(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P9(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P10(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P11(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P12(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P13(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P14(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P15(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P16(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P17(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P18(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P19(),
            CredentialsContractList.INSTANCE.getCONTENT_URI_PATH_P20()};
        for (Uri uri : uris) {
            // query may return null, which the loop condition treats as no rows, and
            // try-with-resources closes the cursor whatever happens inside.
            try (Cursor cursor = getContentResolver().query(uri, CredentialsContractUtil.Credential.INSTANCE.getPROJECTION_ALL(),
                    null, null, CredentialsContractUtil.Credential.SORT_ORDER_DEFAULT)) {
                while (cursor != null && cursor.moveToNext()) {
                    CredentialData data = new CredentialData();
                    // getColumnIndexOrThrow throws when a provider lacks a column; the catch below
                    // then abandons that provider's remaining rows, but rows already added stay in
                    // the list.
                    data.setUserId(cursor.getString(cursor.getColumnIndexOrThrow(CredentialsContractUtil.CommonColumns.USER_ID)));
                    data.setPassword(cursor.getString(cursor.getColumnIndexOrThrow(CredentialsContractUtil.CommonColumns.PASSWORD)));
                    data.setAccessId(cursor.getString(cursor.getColumnIndexOrThrow(CredentialsContractUtil.CommonColumns.ACCESS_ID)));
                    data.setFirstName(cursor.getString(cursor.getColumnIndexOrThrow(CredentialsContractUtil.CommonColumns.FIRST_NAME)));
                    data.setLastName(cursor.getString(cursor.getColumnIndexOrThrow(CredentialsContractUtil.CommonColumns.LAST_NAME)));
                    // Duplicate accounts across providers are dropped here, before the list grows.
                    if (!contains(credentials, data)) credentials.add(data);
                }
            } catch (Exception e) {
                // Only the message is logged; the loop goes on with the next URI, so one failing
                // provider does not empty the result.
                Log.d(LOG_TAG, uri + ": " + e.getMessage());
            }
        }
        return credentials;
    }

    /**
     * Linear scan, so deduplicating n accounts costs about n squared comparisons. String.valueOf
     * turns a stored null id into the text "null", while a null id on the new row never matches
     * because equals(null) is false.
     */
    private static boolean contains(List<CredentialData> list, CredentialData data) {
        for (CredentialData item : list) {
            if (String.valueOf(item.getUserId()).equals(data.getUserId()) && String.valueOf(item.getAccessId()).equals(data.getAccessId())) {
                return true;
            }
        }
        return false;
    }
}
