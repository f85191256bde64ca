/*
 * Resolves color resource ids through the application instance, so callers need no Context.
 * setTextColor applies the result and logs, rather than throws, when the lookup fails.
 */
package com.britebex.book.util;

import android.util.Log;
import android.widget.TextView;

import com.britebex.book.managers.BookAppManager;

import java.util.Objects;

public class ColorHelper {

    private static final String TAG = "ColorHelper";

    public static void setTextColor(TextView textView, int color) {
        try {
            textView.setTextColor(getColor(color));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public static int getColor(int color) {
        return Objects.requireNonNull(BookAppManager.Companion.getAppInstance()).getResources().getColor(color, null);
    }
}
