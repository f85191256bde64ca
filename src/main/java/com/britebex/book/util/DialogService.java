/*
 * Shows the app's dialogs. Most methods pass straight to DialogManager. errorDialog builds an
 * AlertDialog from an error body and an HTTP code, and confirmationDialog builds a two-button
 * dialog on the current activity that reports the choice to a listener.
 */
package com.britebex.book.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.britebex.app.login.dialog_fragments.ApiErrorDialogFragment;
import com.britebex.app.login.dialog_fragments.DialogManager;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.book.constant.Constant;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.question.callbacks.ConfirmationDialogListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

public class DialogService {

    static String TAG = DateService.class.getName();

    /**
     * Both methods that take a plain Activity cast it to AppCompatActivity, so any other Activity
     * subclass throws ClassCastException.
     */
    public static void showAlertDialog(Activity mContext, String title, String msg) {
        showError((AppCompatActivity) mContext, title, msg);
    }

    public static void showDialog(Activity activity, String title, String msg) {
        showError((AppCompatActivity) activity, title, msg);
    }

    public static void showError(final AppCompatActivity activity, final ApiResponse apiResponse) {
        DialogManager.showError(activity, apiResponse);
    }

    public static void showError(final AppCompatActivity activity, final String titleStringResId, final String msgStringResId) {
        DialogManager.showError(activity, titleStringResId, msgStringResId);
    }
    public static ApiErrorDialogFragment showError(final AppCompatActivity activity, final String titleStringResId, final String msgStringResId,
                                                   final String positiveBtnTextStringResId, final DialogManager.OnPositiveBtnClickListener listener, final String negativeBtnTextStringResId, final DialogManager.OnNegativeBtnClickListener listener1) {
        return DialogManager.showError(activity, titleStringResId, msgStringResId, positiveBtnTextStringResId,listener, negativeBtnTextStringResId, listener1);
    }

    public static ApiErrorDialogFragment showError(final AppCompatActivity activity, final String titleStringResId, final String msgStringResId,
                                                   final String positiveBtnTextStringResId,  final DialogManager.OnPositiveBtnClickListener listener) {
        return DialogManager.showError(activity, titleStringResId, msgStringResId, positiveBtnTextStringResId,listener);
    }

    public static ApiErrorDialogFragment showError(final AppCompatActivity activity, final String titleStringResId, final String msgStringResId, final DialogManager.OnPositiveBtnClickListener listener) {
        return DialogManager.showError(activity, titleStringResId, msgStringResId,listener);
    }

    public static void showInternetError(final AppCompatActivity activity) {
        DialogManager.showInternetError(activity);
    }

    public static void errorDialog(Activity ob, String errorResult, int errorCode) {

        String errorTitle = Constant.UNEXP_TITLE;
        String errorMessage = null;

        // The body is parsed as JSON. A null or non-JSON body leaves the message null, so it falls
        // through to the defaults below.
        if (errorResult!=null ) {
            try {
                final JSONObject jsonObject = new JSONObject(errorResult);
                if (!jsonObject.isNull("message")) {
                    errorMessage = jsonObject.getString("message");
                }
                // error_description is read after message, so it wins when both are present:
                // {"message":"A","error_description":"B"} shows B.
                if (!jsonObject.isNull("error_description")) {
                    errorMessage = jsonObject.getString("error_description");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // With no usable message, a 401 shows the unauthorized text and every other code the
        // generic unexpected-error text. The title is always the generic one.
        if (errorMessage == null || errorMessage.trim().length()==0) {
            if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                errorMessage = Constant.ANAUTHORIZED_USER;
            }else {
                errorMessage = Constant.UNEXP_MSG;
            }
        }

        // The dialog is built only for a live activity, because Android throws when a dialog is
        // shown on a finishing or destroyed one. In that case the message is dropped silently.
        if (ob!=null && !ob.isFinishing() && !ob.isDestroyed()){
            AlertDialog.Builder builder = new AlertDialog.Builder(ob);
            builder.setTitle(errorTitle);
            builder.setMessage(errorMessage).setCancelable(false);
            builder.setNegativeButton("Ok", (dialog, id) -> {
                dialog.dismiss();
                // For a 401 the user is logged out only after pressing Ok. The dialog is not
                // cancelable, so that button is the only way to close it.
                if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    new LogoutUtil(ob).executeLogout();
                }
            });
            builder.show();
        }


    }


    /**
     * Unlike the rest of the class, this is an instance method. It builds on whatever activity
     * BookAppManager reports as current, shows the dialog at once and returns it while it is
     * showing. With a null listener, either button just closes the dialog.
     */
    public Dialog confirmationDialog(String yesBtnValue, String noBtnValue, String title, String ms, ConfirmationDialogListener listener) {

        Dialog dialog = new AlertDialog.Builder(BookAppManager.Companion.getActivityInstance())
                .setTitle(title)
                .setMessage(ms)
                .setPositiveButton(yesBtnValue,
                        (dialog1, which) -> {
                            if(listener != null)
                                listener.onYesClick();
                            dialog1.dismiss();
                        })
                .setNegativeButton(noBtnValue,
                        (dialog12, which) -> {
                            if(listener != null)
                                listener.onNoClick();
                            dialog12.dismiss();
                        })
                .show();
        // Applied after show(). Only touches outside are blocked, so the back key still cancels
        // the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

}
