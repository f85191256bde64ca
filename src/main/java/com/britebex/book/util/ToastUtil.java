/*
 * Shows a short toast centered on screen, skipping it when the activity is null, destroyed or
 * finishing.
 */
package com.britebex.book.util;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    public static void showCenterToast(Activity activity, String msg) {
        if (null != activity && !activity.isDestroyed() && !activity.isFinishing()) {
            Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
