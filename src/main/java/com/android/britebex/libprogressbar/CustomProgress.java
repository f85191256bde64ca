package com.android.britebex.libprogressbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Description : Progress dialog with a customizable loading message
 */
public class CustomProgress extends Dialog {

    public CustomProgress(Context context) {
        super(context);
    }

    public CustomProgress(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * Method to show the progress dialog with the specified message.
     */
    public static CustomProgress show(final Context context, final String message, final boolean indeterminate,
                                      final boolean cancelable, final DialogInterface.OnCancelListener onCancelListener) {
        //To prevent the crash when showing the progress
        if (context == null || !(context instanceof Activity) || ((Activity) context).isDestroyed()) {
            // Callers get null unless the context is a live Activity, so they must null-check the
            // result.
            return null;
        }
        final CustomProgress customProgress = new CustomProgress(context);
        customProgress.setTitle("");
        customProgress.setContentView(R.layout.custom_progress);
        TextView tvMessageText = (TextView) customProgress.findViewById(R.id.tv_loading_msg);
        if (message == null || message.length() == 0) {
            tvMessageText.setText(R.string.txt_loading);
        } else {
            tvMessageText.setText(message);
            // A whitespace-only message hides the text view, while a null or empty one uses the
            // default loading string above.
            if (message.trim().length() == 0) {
                tvMessageText.setVisibility(View.GONE);
            }
        }
        customProgress.setCancelable(cancelable);
        customProgress.setOnCancelListener(onCancelListener);
        // The gravity change takes effect through the setAttributes call below.
        WindowManager.LayoutParams wmlp = customProgress.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER; //Center the dialog
        WindowManager.LayoutParams lp = customProgress.getWindow().getAttributes();
        lp.dimAmount = 0.5f; //Dim around it
        customProgress.getWindow().setAttributes(lp);

        //To prevent the crash when showing the progress
        try {
            // Any exception from show() is swallowed and the dialog is still returned, even if it
            // never appeared.
            customProgress.show();
        } catch (Exception ignored) {
        }
        return customProgress;
    }

    /**
     * Method to dismiss the progress dialog.
     */
    public void dismiss(Context context) {
        //To prevent the crash when dismiss the progress
        if (context != null && context instanceof Activity && !((Activity) context).isDestroyed()) {
            // A null, non-Activity or destroyed context leaves the dialog undismissed.
            dismiss();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

}
