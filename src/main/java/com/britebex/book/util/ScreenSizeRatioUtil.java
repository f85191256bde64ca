/*
 * Each method reads either the current orientation or the isTablet boolean resource. It then
 * either fills the parent or sets pixel sizes as a fraction of the default display size from
 * Display.getSize. Fractions come from the ratio_width and ratio_height integer resources divided
 * by 100, or from fixed constants. The methods share no state, and each writes its result straight
 * into the given view's layout params or the given window.
 */
package com.britebex.book.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.britebex.book.R;

/**
 * Sizes views, dialogs and windows according to the screen orientation.
 */
@SuppressLint("SetTextI18n")
public class ScreenSizeRatioUtil {

    /**
     * Method to set screen size in device specific portrait and landscape orientations
     *
     * @param activity the activity
     * @param v        View
     */
    public static void setViewWidth(Activity activity, View v) {

        // Portrait makes the view fill its parent; any other orientation sets the width to a share
        // of the display width. The view must already have layout params, since they are read and
        // changed in place.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            v.setLayoutParams(params);

        } else {
            // The integer resource is a percentage, so a value of 60 becomes 0.6.
            float valWidth = ((float) activity.getResources().getInteger(R.integer.ratio_width) / 100);

            Window window = activity.getWindow();
            Point size = new Point();

            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);

            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            // With a ratio of 0.6 on a display 2000 px wide, the view becomes 1200 px wide, while
            // its height still matches the parent.
            params.width = ((int) (((float) size.x) * valWidth));
            v.setLayoutParams(params);
            // Gravity is set on the activity window, not on the view itself.
            window.setGravity(Gravity.CENTER);

        }
    }

    /**
     * Sizes the dialog of a dialog fragment: full screen in portrait, a ratio of the screen otherwise.
     *
     * @param activity       the activity
     * @param dialogFragment the dialog fragment
     */
    public static void setDialogFragmentUI(Activity activity, DialogFragment dialogFragment) {

        // Only the portrait branch checks that the fragment's dialog exists before sizing it.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null) {
                // FILL_PARENT is the older name for MATCH_PARENT. The transparent background lets
                // only the dialog's own content show over the full-screen window.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } else {
            // Both width and height percentages are read, so the landscape dialog is bounded in
            // both directions.
            float valWidth = ((float) activity.getResources().getInteger(R.integer.ratio_width) / 100);
            float valHeight = ((float) activity.getResources().getInteger(R.integer.ratio_height) / 100);


            Window window = dialogFragment.getDialog().getWindow();
            Point size = new Point();

            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);

            // For example, ratios of 70 and 80 on a 1920 x 1080 display give a 1344 x 864 px
            // dialog.
            int width = (int) (size.x * valWidth);
            int height = (int) (size.y * valHeight);

            window.setLayout(width, height);
            window.setGravity(Gravity.CENTER);


        }
    }

    /**
     * Sets dialog ui.
     *
     * @param context the context
     * @param d       the dialog
     */
    public static void setDialogUI(Context context, Dialog d) {
        float valWidth;

        // The fractions are fixed here rather than taken from resources: 0.9 of the width in
        // portrait and 0.4 otherwise. The height always wraps the content, so a 1080 px wide
        // portrait display gives a 972 px wide dialog.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            valWidth = 0.9f;

        } else {
            valWidth = 0.4f;
        }
        Window window = d.getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = (int) (size.x * valWidth);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Sizes the activity window: full screen on phones, a ratio of the screen on tablets.
     *
     * @param activity the activity
     */
    public static void setActivityUI(Activity activity) {

        // The tablet resource flag chooses the branch, so orientation plays no part in sizing the
        // activity window.
        if (!activity.getResources().getBoolean(R.bool.isTablet)) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } else {
            // On tablets the window takes the ratio_width and ratio_height percentages of the
            // display and is centered.
            float valWidth = ((float) activity.getResources().getInteger(R.integer.ratio_width) / 100);
            float valHeight = ((float) activity.getResources().getInteger(R.integer.ratio_height) / 100);


            Window window = activity.getWindow();
            Point size = new Point();

            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);

            int width = (int) (size.x * valWidth);
            int height = (int) (size.y * valHeight);

            window.setLayout(width, height);
            window.setGravity(Gravity.CENTER);
            // Both branches make the window background transparent.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
    }

    /**
     * Gets window width.
     *
     * @param activity the activity
     * @return the window width
     */
    public static int getWindowWidth(Activity activity) {
        Window window = activity.getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // Portrait returns the display width; any other orientation returns the height minus 50
        // px, so a 1920 x 1080 landscape display gives 1030.
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? size.x : size.y - 50;
    }


    /**
     * @param activity the activity
     * @param dialog   the dialog
     */
    public static void setWebViewParam(Activity activity, Dialog dialog) {
        float valWidth;

        // Width is 0.7 of the display in portrait and 0.4 otherwise, while height is always 0.6. A
        // 1080 x 1920 portrait display therefore gives 756 x 1152 px.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            valWidth = 0.7f;
        } else {
            valWidth = 0.4f;
        }
        Window window = dialog.getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = (int) (size.x * valWidth);
        int height = (int) (size.y * 0.6f);
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);

    }

}
