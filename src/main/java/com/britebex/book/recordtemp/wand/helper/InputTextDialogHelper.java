/*
 * Shows a non-cancelable dialog with one text field, whose input is limited by a filter built from
 * decimalDigits, and hands the typed text to a FieldValueListener when the record button is
 * pressed. showInputDialog must be called first: it creates mAlertDialog and mEtValue, and both
 * onShow and afterTextChanged depend on them. onShow runs after the dialog is shown. It looks up
 * the buttons, disables the record button and installs click handlers that dismiss the dialog
 * themselves. afterTextChanged re-enables the record button once the field holds any non-blank
 * text.
 */
package com.britebex.book.recordtemp.wand.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import com.britebex.book.R;
import com.britebex.book.question.filter.DecimalDigitsInputFilter;
import com.britebex.book.util.KeyboardUtil;

public class InputTextDialogHelper implements TextWatcher, DialogInterface.OnShowListener {

    /**
     * Called only from the record button, with the field's text as typed, not trimmed.
     */
    public interface FieldValueListener {
        void value(String fieldValue);
    }

    private Button btnPositive;
    private Button btnNegative;

    private AppCompatEditText mEtValue;

    private final Context mContext;
    private final String mTitle;
    private final String mHint;
    private AlertDialog mAlertDialog;

    /**
     * Passed to DecimalDigitsInputFilter in showInputDialog; nothing in this class changes it, so
     * it stays 2.
     */
    private int decimalDigits = 2;

    private final FieldValueListener mFieldValueListener;
    private static final String LOG_TAG = InputTextDialogHelper.class.getName();

    public InputTextDialogHelper(Context mContext, String mTitle, String mHint, FieldValueListener mFieldValueListener) {
        this.mContext = mContext;
        this.mTitle = mTitle;
        this.mHint = mHint;
        this.mFieldValueListener = mFieldValueListener;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        btnPositive = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnNegative = mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        // The field starts empty, so recording is blocked until afterTextChanged sees non-blank
        // text.
        btnPositive.setEnabled(false);

        // The builder was given null listeners, and these button listeners replace its handling.
        // That is why each one must call dismiss itself.
        btnPositive.setOnClickListener(view -> {
            if (mFieldValueListener != null) {
                mFieldValueListener.value(mEtValue.getText().toString());
            }
            // Clearing focus makes the focus listener hide the soft keyboard before the dialog
            // goes away.
            mEtValue.clearFocus();
            mAlertDialog.dismiss();
        });

        btnNegative.setOnClickListener(view -> {
            mEtValue.clearFocus();
            mAlertDialog.dismiss();
        });
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        // Uses btnPositive, which onShow assigns. Text such as "  " trims to length 0 and keeps
        // the button disabled.
        final String enteredText = mEtValue.getText().toString();
        btnPositive.setEnabled(enteredText.trim().length() > 0);
    }

    public void showInputDialog() {
        final View dialogLayout = LayoutInflater.from(mContext)
                .inflate(R.layout.lay_input_dialog, null);
        // With setCancelable(false), back presses and outside touches do not close the dialog, so
        // only the two buttons can dismiss it.
        mAlertDialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setCancelable(false)
                .setView(dialogLayout)
                .setPositiveButton(mContext.getResources().getString(R.string.btn_record), null)
                .setNegativeButton(mContext.getResources().getString(R.string.btn_cancel), null)
                .create();

        mEtValue = dialogLayout.findViewById(R.id.et_value);
        mEtValue.setHint(mHint);
        // The keyboard call is posted to the view's queue so it runs after the focus change has
        // been handled.
        mEtValue.setOnFocusChangeListener((v, hasFocus) -> mEtValue.post(() -> {
            if (hasFocus) {
                KeyboardUtil.showImpKeyboard(mContext, mEtValue);
            } else {
                KeyboardUtil.hideImKeyboard(mContext, mEtValue);
            }
        }));
        // Taking focus triggers the listener above, which brings up the keyboard as the dialog
        // opens.
        mEtValue.requestFocus();
        mEtValue.addTextChangedListener(this);

        // Set input filter
        InputFilter[] filters = new InputFilter[]{new DecimalDigitsInputFilter(decimalDigits)};
        mEtValue.setFilters(filters);

        // Must be set before show() so that onShow runs and the buttons get wired.
        mAlertDialog.setOnShowListener(this);
        mAlertDialog.show();

    }

}
