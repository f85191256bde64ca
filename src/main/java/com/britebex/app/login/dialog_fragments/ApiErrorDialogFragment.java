/*
 * Shows an error, or a question with two answers, as an AlertDialog whose text and buttons come
 * from fields of the fragment. setError stores a title and a message, and if the dialog already
 * exists it also pushes them into it at once. The button setters only store a label and a
 * listener, so they take effect only when called before onCreateDialog builds the dialog. Each
 * button hands the fragment itself to its ButtonClickListener.
 */
package com.britebex.app.login.dialog_fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.britebex.app.login.R;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.model.Error;

/**
 * Alert dialog for an error or a question: a title, a message, an OK (or labelled) button and an
 * optional second button. The setters may run before the dialog is created.
 */
public class ApiErrorDialogFragment extends DialogFragment {
    private String mTitle;
    private String mMessage;
    private String mPositiveLabel;
    private String mNegativeLabel;
    private ButtonClickListener mPositiveListener;
    private ButtonClickListener mNegativeListener;

    /**
     * The title is the error's name and the message its description (or message), each falling
     * back to a generic text.
     */
    public void setError(ApiResponse apiResponse) {
        // A null response, or one without an error, ends in setError(null, null), so
        // onCreateDialog falls back to both generic strings.
        Error error = apiResponse == null ? null : apiResponse.getError();
        // errorDescription wins over message: an error with description "bad grant" and message
        // "failed" shows "bad grant".
        String description = error == null ? null
                : (error.getErrorDescription() != null ? error.getErrorDescription() : error.getMessage());
        setError(error == null ? null : error.getError(), description);
    }

    public void setError(String title, String message) {
        mTitle = title;
        mMessage = message;
        // getDialog is null before onCreateDialog runs; in that case only the fields are set, and
        // they are read when the dialog is built.
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            dialog.setTitle(title);
            dialog.setMessage(message);
        }
    }

    public void setPositiveButton(ButtonClickListener listener) {
        mPositiveListener = listener;
    }

    public void setPositiveButton(String label, ButtonClickListener listener) {
        mPositiveLabel = label;
        mPositiveListener = listener;
    }

    public void setNegativeButton(String label, ButtonClickListener listener) {
        mNegativeLabel = label;
        mNegativeListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(mTitle != null ? mTitle : getString(R.string.err))
                .setMessage(mMessage != null ? mMessage : getString(R.string.err_something_wrong))
                .setPositiveButton(mPositiveLabel != null ? mPositiveLabel : getString(android.R.string.ok), (d, which) -> {
                    // With a null listener the button still closes the dialog, because AlertDialog
                    // dismisses on a button click.
                    if (mPositiveListener != null) mPositiveListener.onClick(this);
                });
        // The negative button exists only when a label was given; a listener on its own does not
        // add it.
        if (mNegativeLabel != null) {
            builder.setNegativeButton(mNegativeLabel, (d, which) -> {
                if (mNegativeListener != null) mNegativeListener.onClick(this);
            });
        }
        return builder.create();
    }

    /**
     * Receives the fragment whose button was pressed.
     */
    public interface ButtonClickListener {
        void onClick(ApiErrorDialogFragment dialog);
    }
}
