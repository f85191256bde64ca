/*
 * Static helpers that each create a new ApiErrorDialogFragment and show it through the activity's
 * support fragment manager. The tag is the class's canonical name. They then fill in an
 * ApiResponse or a title and message. setError and the button setters are called after show() has
 * queued the fragment transaction. The richer overloads attach a positive button and optionally a
 * negative button with custom labels. They wrap the caller's listener in a lambda that skips a
 * null listener and return the fragment to the caller.
 */
package com.britebex.app.login.dialog_fragments;

import androidx.appcompat.app.AppCompatActivity;

import com.britebex.app.login.R;
import com.britebex.app.login.network_layer.model.ApiResponse;

public class DialogManager {
    public static void showError(AppCompatActivity activity, ApiResponse apiResponse) {
        ApiErrorDialogFragment dialogFragment = new ApiErrorDialogFragment();
        // The canonical class name as tag lets the fragment be looked up later with
        // findFragmentByTag.
        dialogFragment.show(activity.getSupportFragmentManager(), ApiErrorDialogFragment.class.getCanonicalName());
        dialogFragment.setError(apiResponse);
    }

    public static void showInternetError(AppCompatActivity activity) {
        ApiErrorDialogFragment dialogFragment = new ApiErrorDialogFragment();
        dialogFragment.show(activity.getSupportFragmentManager(), ApiErrorDialogFragment.class.getCanonicalName());
        // Title and message come from the err and err_internet_not_available string resources of
        // the activity.
        dialogFragment.setError(activity.getString(R.string.err), activity.getString(R.string.err_internet_not_available));
    }

    public static void showError(AppCompatActivity activity, String title, String message) {
        ApiErrorDialogFragment dialogFragment = new ApiErrorDialogFragment();
        dialogFragment.show(activity.getSupportFragmentManager(), ApiErrorDialogFragment.class.getCanonicalName());
        dialogFragment.setError(title, message);
    }

    public static ApiErrorDialogFragment showError(AppCompatActivity activity, String title, String message, OnPositiveBtnClickListener btnClickListener) {
        ApiErrorDialogFragment dialogFragment = new ApiErrorDialogFragment();
        dialogFragment.show(activity.getSupportFragmentManager(), ApiErrorDialogFragment.class.getCanonicalName());
        dialogFragment.setError(title, message);
        // The lambda ignores its dialog argument; a null btnClickListener makes the click do
        // nothing here.
        dialogFragment.setPositiveButton(dialog -> {
            if (btnClickListener != null) {
                btnClickListener.onClick();
            }
        });
        // Returned so the caller can keep a handle on the shown dialog.
        return dialogFragment;
    }

    public static ApiErrorDialogFragment showError(AppCompatActivity activity, String title, String message, String customActionLabel, OnPositiveBtnClickListener btnClickListener) {
        ApiErrorDialogFragment dialogFragment = new ApiErrorDialogFragment();
        dialogFragment.show(activity.getSupportFragmentManager(), ApiErrorDialogFragment.class.getCanonicalName());
        dialogFragment.setError(title, message);
        // Same as the overload above, but the positive button carries customActionLabel.
        dialogFragment.setPositiveButton(customActionLabel, dialog -> {
            if (btnClickListener != null) {
                btnClickListener.onClick();
            }
        });

        return dialogFragment;
    }

    public static ApiErrorDialogFragment showError(AppCompatActivity activity, String title, String message, String customPositiveActionLabel, OnPositiveBtnClickListener positiveBtnClickListener, String customNegativeActionLabel, OnNegativeBtnClickListener negativeBtnClickListener) {
        ApiErrorDialogFragment dialogFragment = new ApiErrorDialogFragment();
        dialogFragment.show(activity.getSupportFragmentManager(), ApiErrorDialogFragment.class.getCanonicalName());
        dialogFragment.setError(title, message);
        dialogFragment.setPositiveButton(customPositiveActionLabel, dialog -> {
            if (positiveBtnClickListener != null) {
                positiveBtnClickListener.onClick();
            }
        });

        // Negative button follows the same rule: a null listener means the lambda calls nothing.
        dialogFragment.setNegativeButton(customNegativeActionLabel, dialog -> {
            if (negativeBtnClickListener != null) {
                negativeBtnClickListener.onClick();
            }

        });

        return dialogFragment;
    }

    /**
     * Takes no arguments, so callers never receive the dialog instance from the click.
     */
    public interface OnPositiveBtnClickListener {
        void onClick();
    }

    public interface OnNegativeBtnClickListener {
        void onClick();
    }
}
