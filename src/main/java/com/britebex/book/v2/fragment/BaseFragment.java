/*
 * Base fragment that adds a blocking loading overlay and foreground-only error dialogs. showLoader
 * inflates a loading layout onto the host activity's content view and sets FLAG_NOT_TOUCHABLE on
 * the window, and dismissLoader removes that view and clears the flag. The last content view and
 * overlay are kept in fields, so the two calls pair up on one activity. onPause and onDestroy both
 * call dismissLoader, so the overlay and touch block are not left behind.
 */
package com.britebex.book.v2.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.book.util.KeyboardUtil;
import com.britebex.book.R;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.util.DialogService;

public class BaseFragment extends Fragment {
    private static final String LOG_TAG = BaseFragment.class.getSimpleName();
    Context context;
    private FrameLayout mContentView, mLoadingView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * method for initializing the background view and showing it
     *
     * @param message text to be displayed on progress dialog
     */
    public void showLoader(Activity context, String message) {
        // Set before dismissLoader so a repeated call first removes the previous overlay instead
        // of stacking a second one.
        mContentView = (FrameLayout) context.findViewById(android.R.id.content);
        dismissLoader(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null) {
            mLoadingView = (FrameLayout) layoutInflater.inflate(R.layout.layout_loading_login, null);
            TextView tvMsg = mLoadingView.findViewById(R.id.tv_loading_msg);
            if (message != null) {
                tvMsg.setText(message);
                // A blank message hides the text view; a null message leaves the layout's own text
                // untouched.
                if (message.trim().length() == 0) {
                    tvMsg.setVisibility(View.GONE);
                }
            }
            mContentView.addView(mLoadingView);
            KeyboardUtil.hideKeyboard(context);

            if (context != null && context.getWindow() != null) {
                // Blocks all touches on the window until dismissLoader clears the flag.
                context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    /**
     * method for dismissing/hiding the background view after the data request is finished
     */
    public void dismissLoader(Activity context) {
        // Does nothing until showLoader has set mContentView, or when no activity is given.
        if (context == null) {
            return;
        }
        if (mContentView != null) {
            mContentView.removeView(mLoadingView);
            if (context != null && context.getWindow() != null) {
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        }
    }

    /**
     * Returns whether the device is online; when it is not, the error dialog is only shown while
     * the app is in the foreground.
     */
    public boolean checkInternetStatus() {
        if (ConnectivityManager.INSTANCE.isConnectedToInternet()) {
            return true;
        } else {
            if (BookAppManager.Companion.getAppInstance().isForeground()) {
                // The host activity must be an AppCompatActivity, otherwise this cast throws
                // ClassCastException.
                DialogService.showInternetError((AppCompatActivity) getActivity());
            }
            return false;
        }
    }

    public void showAlertDialog(String title, String message) {
        if (BookAppManager.Companion.getAppInstance().isForeground()) {
            DialogService.showError((AppCompatActivity) getActivity(), title, message);
        }
    }

    public void showApiErrorDialog(ApiResponse apiResponse) {
        if (BookAppManager.Companion.getAppInstance().isForeground()) {
            DialogService.showError((AppCompatActivity) getActivity(), apiResponse);
        }
    }

    @Override
    public void onPause() {
        // Assumes the attached context is an Activity; removes the overlay so a paused screen does
        // not keep touches blocked.
        dismissLoader((Activity) context);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        dismissLoader((Activity) context);
        super.onDestroy();
    }
}
