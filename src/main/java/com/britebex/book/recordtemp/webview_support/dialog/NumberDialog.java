/*
 * Shows a dialog with an on-screen keypad for entering a numeric reading and reports the result
 * through NumberDialogCallBack. In single-value mode the done button reports one formatted answer.
 * In MIDDLE_VALUE and THREE_VALUE modes the user fills up to three boxes in turn: the
 * etInputReading field is re-pointed at the active box, readingNo counts which box it is, and the
 * inner TextWatcher copies each edit into answerReadings under that number. The done handler then
 * advances to the next box or finishes, reporting either the middle of the three values, the
 * second value or the third value. openNoDialog must run before the keypad, the watcher or
 * dismissDialogs have any views to act on.
 */
package com.britebex.book.recordtemp.webview_support.dialog;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.britebex.book.R;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.model.AnswerReadings;
import com.britebex.book.question.callbacks.ConfirmationDialogListener;
import com.britebex.book.question.filter.DecimalDigitsInputFilter;
import com.britebex.book.question.helper.ReadingModel;
import com.britebex.book.recordtemp.model.TemperatureDto;
import com.britebex.book.util.ColorHelper;
import com.britebex.book.util.DialogService;
import com.britebex.book.v2.task.constant.ReadingType;

/**
 * Holds the state that the dialog's listeners share; one instance is meant to drive one open
 * dialog at a time, since every listener reads these fields when it runs.
 */
public class NumberDialog {

    /**
     * Rebuilt on each openNoDialog call and filled only by the TextWatcher, so the stored readings
     * are the formatted box contents as typed, not what the done handler read.
     */
    AnswerReadings answerReadings;
    public Dialog dialog;
    /**
     * Set only once the close icon asks for confirmation, so it stays null until then and
     * dismissDialogs checks it.
     */
    public Dialog confirmationdDialog;

    /**
     * The box the keypad currently writes into; every keypad lambda reads this field at click
     * time, so reassigning it in the done handler moves all input to the next box without
     * re-registering listeners.
     */
    EditText etInputReading;
    /**
     * Decimal places allowed; 0 also hides the dot key.
     */
    int decimalDigits;
    ReadingType readingType;
    /**
     * Ranges from 1 to 3 and picks which AnswerReadings value the watcher writes; it only grows
     * while the dialog is open.
     */
    int readingNo = 1;
    ReadingModel readingModel = new ReadingModel();

    /**
     * Turns the middle of the three stored readings into a string by concatenating it with an
     * empty string, then reports it along with all three readings.
     */
    private void checkReadingsForMiddleValue(AnswerReadings answerReadings, NumberDialogCallBack callback) {
        String answer = "" + new ReadingModel().middleOfThree(answerReadings.getFirstValue(), answerReadings.getSecondValue(), answerReadings.getThirdValue());
        callback.onMultipleReadingDone(answer, answerReadings);
    }

    /**
     * Reads the reading type and decimal places from the DTO, builds the dialog and wires every
     * control, and returns this so the caller can later call dismissDialogs.
     */
    public NumberDialog openNoDialog(TemperatureDto temperatureDto, NumberDialogCallBack callback) {
        readingType = temperatureDto.getReadingType();
        decimalDigits = temperatureDto.getDecimalValue();
        answerReadings = new AnswerReadings();
        dialog = new Dialog(BookAppManager.Companion.getActivityInstance(), R.style.ThemeDialogCustom);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.no_picker);
        etInputReading = dialog.findViewById(R.id.et_reading_first);
        EditText etReadingSecond = dialog.findViewById(R.id.et_reading_second);
        EditText etReadingThird = dialog.findViewById(R.id.et_reading_third);
        TextView tvHeaderTitle = dialog.findViewById(R.id.tv_header_title);
        TextView tvReadingNo = dialog.findViewById(R.id.tv_reading_no);
        TextView tvRange = dialog.findViewById(R.id.tv_range);
        TextView tvMultipleReadingHint = dialog.findViewById(R.id.tv_multple_reading_que_hint);
        ImageView closeDialog = dialog.findViewById(R.id.iv_close);
        View view_reading_second = dialog.findViewById(R.id.view_reading_second);
        View view_reading_third = dialog.findViewById(R.id.view_reading_third);
        LinearLayout llMultipleReading = dialog.findViewById(R.id.ll_multiple_reading);
        TextView tvDone = dialog.findViewById(R.id.done);
        tvHeaderTitle.setText(temperatureDto.getQuestion());
        tvRange.setVisibility(temperatureDto.getRangeVisibility());
        tvRange.setText(temperatureDto.getRangeStr());
        // Reset here so that reusing the same instance for another question starts again at the
        // first box.
        readingNo = 1;

        // Multi-reading mode shows all three boxes with the first one highlighted, and labels the
        // done button as next until the third box is reached.
        if (readingType.isMultiReading()) {
            tvReadingNo.setText(BookAppManager.Companion.getActivityInstance().getResources().getString(R.string.label_record_reading_1));
            tvDone.setText(BookAppManager.Companion.getActivityInstance().getResources().getString(R.string.btn_next_text));
            tvReadingNo.setVisibility(View.VISIBLE);
            etReadingSecond.setVisibility(View.VISIBLE);
            etReadingThird.setVisibility(View.VISIBLE);
            tvMultipleReadingHint.setVisibility(View.VISIBLE);
            etInputReading.setBackgroundResource(R.drawable.bg_edt_readings_enabled_left);
            view_reading_second.setVisibility(View.VISIBLE);
            view_reading_third.setVisibility(View.VISIBLE);
            tvMultipleReadingHint.setText(BookAppManager.Companion.getActivityInstance().getString(readingType.isMiddleNumber() ? R.string.label_middle_number : R.string.label_three_number));
        } else {
            // Single-value mode hides the extra boxes and clears the backgrounds, so only the
            // first box is shown.
            etReadingSecond.setVisibility(View.GONE);
            etReadingThird.setVisibility(View.GONE);
            view_reading_second.setVisibility(View.GONE);
            view_reading_third.setVisibility(View.GONE);
            tvMultipleReadingHint.setVisibility(View.GONE);
            tvReadingNo.setVisibility(View.GONE);
            etInputReading.setHint("");
            llMultipleReading.setBackground(null);
            etInputReading.setBackground(null);
        }

        closeDialog.setOnClickListener(v -> {
            // In multi mode, once a first reading has been typed, closing asks for confirmation:
            // only onNoClick dismisses the keypad dialog, and onYesClick leaves it open with its
            // readings kept.
            if (readingType.isMultiReading() && !(answerReadings.getFirstValue() == null || answerReadings.getFirstValue().length() == 0)) {
                confirmationdDialog = (new DialogService()).confirmationDialog(BookAppManager.Companion.getActivityInstance().getResources().getString(R.string.btn_continue), BookAppManager.Companion.getActivityInstance().getResources().getString(R.string.btn_cancel), null, BookAppManager.Companion.getActivityInstance().getResources().getString(R.string.msg_cancel_no_popup), new ConfirmationDialogListener() {

                    public void onNoClick() {
                        dialog.dismiss();
                    }

                    public void onYesClick() {
                    }
                });
            } else {
                dialog.dismiss();
            }
        });

        etInputReading.setHintTextColor(ColorHelper.getColor(R.color.hint_dark_grey));
        // The filter is set per box; later boxes get their own in the done handler.
        etInputReading.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimalDigits)});
        // Only the first box gets a watcher here; each box the done handler moves to gets its own.
        etInputReading.addTextChangedListener(new TextWatcher(tvDone, temperatureDto));
        ImageView recordByDevice = dialog.findViewById(R.id.recordByDevice);

        recordByDevice.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onRecordByDeviceClick(false);
        });

        recordByDevice.setVisibility(temperatureDto.canRecordByDevice() ? View.VISIBLE : View.GONE);
        // The watcher is already attached, so setting a saved answer here runs afterTextChanged at
        // once, which sets the done button state and, in multi mode, stores it as the first
        // reading.
        etInputReading.setText(temperatureDto.getAnswer());
        ((TextView) dialog.findViewById(R.id.col0)).setOnClickListener(new View.OnClickListener() {
            // Appends 0 unless the text is exactly "0", which stops a run of leading zeros: "5"
            // becomes "50", while "0" stays "0".
            @Override
            public void onClick(View view) {
                if (etInputReading.getText().toString() != null) {
                    if (!"0".equalsIgnoreCase(etInputReading.getText().toString())) {
                        etInputReading.setText(etInputReading.getText().toString() + "0");
                    }
                } else {
                    etInputReading.setText("0");
                }

            }
        });

        ((TextView) dialog.findViewById(R.id.col1)).setOnClickListener(view -> etInputReading.setText(getUpdatedString(etInputReading.getText().toString(), "1")));
        ((TextView) dialog.findViewById(R.id.col2)).setOnClickListener(view -> etInputReading.setText(getUpdatedString(etInputReading.getText().toString(), "2")));
        ((TextView) dialog.findViewById(R.id.col3)).setOnClickListener(view -> etInputReading.setText(getUpdatedString(etInputReading.getText().toString(), "3")));
        ((TextView) dialog.findViewById(R.id.col4)).setOnClickListener(view -> etInputReading.setText(getUpdatedString(etInputReading.getText().toString(), "4")));
        ((TextView) dialog.findViewById(R.id.col5)).setOnClickListener(view -> etInputReading.setText(getUpdatedString(etInputReading.getText().toString(), "5")));
        ((TextView) dialog.findViewById(R.id.col6)).setOnClickListener(view -> etInputReading.setText(getUpdatedString(etInputReading.getText().toString(), "6")));
        ((TextView) dialog.findViewById(R.id.col7)).setOnClickListener(view -> etInputReading.setText(getUpdatedString(etInputReading.getText().toString(), "7")));
        ((TextView) dialog.findViewById(R.id.col8)).setOnClickListener(view -> etInputReading.setText(getUpdatedString(etInputReading.getText().toString(), "8")));
        ((TextView) dialog.findViewById(R.id.col9)).setOnClickListener(view -> etInputReading.setText(getUpdatedString(etInputReading.getText().toString(), "9")));
        // The dot key completes a bare start: empty text becomes "0." and a lone "-" becomes
        // "-0.", and otherwise a dot is appended.
        TextView textView = dialog.findViewById(R.id.dot);
        textView.setOnClickListener(view -> {


            if (etInputReading.getText().toString().length() > 0) {
                if (etInputReading.getText().toString().length() == 1 && etInputReading.getText().toString().equalsIgnoreCase(("-"))) {
                    etInputReading.setText(etInputReading.getText().toString() + "0.");
                } else {
                    etInputReading.setText(etInputReading.getText().toString() + ".");
                }
            } else {
                etInputReading.setText("0" + ".");
            }

        });

        // INVISIBLE rather than GONE keeps the dot key's place in the keypad layout when no
        // decimals are allowed.
        if (decimalDigits != 0)
            textView.setVisibility(View.VISIBLE);
        else
            textView.setVisibility(View.INVISIBLE);

        (dialog.findViewById(R.id.cross)).setOnClickListener(view -> etInputReading.setText(""));


        (dialog.findViewById(R.id.back)).setOnClickListener(view -> {
            // The length check avoids calling substring with an end of -1 on empty text; otherwise
            // the last character is dropped, so "12.5" becomes "12.".
            if (etInputReading.getText().toString().length() > 0) {
                etInputReading.setText("" + etInputReading.getText().toString().substring(0, etInputReading.getText().toString().length() - 1));
            }
        });

        ((TextView) dialog.findViewById(R.id.minus)).setOnClickListener(view -> {
            // A minus is accepted only into an empty box, so the sign can only come first.
            if (etInputReading.getText().toString() == null || etInputReading.getText().toString().isEmpty()) {
                etInputReading.setText("-");
            }
        });


        // Runs once per press; in multi modes a press either moves to the next box or finishes,
        // depending on readingNo.
        tvDone.setOnClickListener(v -> {

            // The formatted text decides whether the box counts as filled; the values reported in
            // multi modes come from answerReadings instead.
            String answer = readingModel.getFormattedTaskValue(etInputReading.getText().toString());
            switch (readingType) {
                case MIDDLE_VALUE:
                    // An empty formatted answer leaves the dialog on the current box.
                    if (answer.length() > 0) {
                        switch (readingNo) {
                            case 1:
                                etInputReading.setBackground(null);
                                // Drops the highlight from the finished box and re-points the
                                // shared field, so the keypad and the watchers now act on the
                                // second box.
                                etInputReading = (EditText) dialog.findViewById(R.id.et_reading_second);
                                etInputReading.setBackgroundResource(R.drawable.bg_edt_readings_enabled);
                                tvReadingNo.setText(BookAppManager.Companion.getActivityInstance().getResources().getString(R.string.label_record_reading_2));
                                readingNo++;
                                break;
                            case 2:
                                etInputReading.setBackground(null);

                                etInputReading = (EditText) dialog.findViewById(R.id.et_reading_third);
                                etInputReading.setBackgroundResource(R.drawable.bg_edt_readings_enabled_right);
                                tvReadingNo.setText(BookAppManager.Companion.getActivityInstance().getResources().getString(R.string.label_record_reading_3));
                                tvDone.setText(BookAppManager.Companion.getActivityInstance().getString(R.string.btn_done_text));

                                readingNo++;
                                break;
                            case 3:
                                // The third press reports the middle value and closes; the steps
                                // after the switch still run on the third box.
                                checkReadingsForMiddleValue(answerReadings, callback);
                                dialog.dismiss();
                                break;
                        }

                        // Re-evaluates the button for the newly active box; a fresh empty box in
                        // multi mode fails isValidValue, so the button shows disabled at 0.3 alpha
                        // until a digit is typed.
                        changeButtonState(tvDone, etInputReading.getText().toString());
                        etInputReading.setHintTextColor(ColorHelper.getColor(R.color.hint_dark_grey));
                        // Each newly active box gets its own watcher and decimal filter; on the
                        // third press the third box gets a second watcher.
                        etInputReading.addTextChangedListener(new TextWatcher(tvDone, temperatureDto));
                        etInputReading.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimalDigits)});

                    }
                    break;

                case THREE_VALUE:

                    if (answer.length() > 0) {

                        switch (readingNo) {
                            case 1:
                                etInputReading.setBackground(null);
                                etInputReading = (EditText) dialog.findViewById(R.id.et_reading_second);
                                etInputReading.setBackgroundResource(R.drawable.bg_edt_readings_enabled);
                                tvReadingNo.setText(BookAppManager.Companion.getActivityInstance().getResources().getString(R.string.label_record_reading_2));
                                readingNo++;
                                break;
                            case 2:
                                etInputReading.setBackground(null);
                                etInputReading = (EditText) dialog.findViewById(R.id.et_reading_third);
                                etInputReading.setBackgroundResource(R.drawable.bg_edt_readings_enabled_right);
                                tvReadingNo.setText(BookAppManager.Companion.getActivityInstance().getResources().getString(R.string.label_record_reading_3));
                                tvDone.setText(BookAppManager.Companion.getActivityInstance().getString(R.string.btn_done_text));
                                // A third reading is not needed when the first two are in range
                                if (readingModel.isFirstTwoInRange(temperatureDto, answerReadings)) {
                                    // Reports the second reading and closes early; readingNo is
                                    // still incremented and the steps after the switch still run.
                                    String val = "" + answerReadings.getSecondValue();
                                    callback.onMultipleReadingDone(val, answerReadings);
                                    Toast.makeText(BookAppManager.Companion.getAppInstance(), BookAppManager.Companion.getActivityInstance().getResources().getString(R.string.msg_third_reading_not_req), Toast.LENGTH_LONG).show();

                                    dialog.dismiss();
                                }
                                readingNo++;
                                break;
                            case 3:
                                // Unlike MIDDLE_VALUE, finishing here reports the third reading
                                // itself, not a middle value.
                                String val = "" + answerReadings.getThirdValue();
                                callback.onMultipleReadingDone(val, answerReadings);
                                dialog.dismiss();
                                break;
                        }

                        changeButtonState(tvDone, etInputReading.getText().toString());
                        etInputReading.setHintTextColor(ColorHelper.getColor(R.color.hint_dark_grey));
                        etInputReading.addTextChangedListener(new TextWatcher(tvDone, temperatureDto));
                        etInputReading.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimalDigits)});

                    }
                    break;

                case SINGLE_VALUE:
                    // No emptiness check here: in single mode the button stays enabled for any
                    // text except a lone "-", including an empty box.
                    callback.onSingleReadingDone(answer);
                    dialog.dismiss();
                    break;
            }
        });
        // Comes after setCanceledOnTouchOutside(true), which marks the dialog cancelable; this
        // call turns cancelation off again, so the dialog closes through the close icon, the
        // device icon, the done button or dismissDialogs.
        dialog.setCancelable(false);
        dialog.show();
        return this;
    }

    /**
     * Reads the outer etInputReading field instead of the Editable it is passed, so whichever box
     * is active is the one checked, colored and stored.
     */
    class TextWatcher implements android.text.TextWatcher {

        TextView tvDone;
        ReadingType readingType;
        TemperatureDto temperatureDto;

        public TextWatcher(TextView tvDone, TemperatureDto temperatureDto) {
            this.tvDone = tvDone;
            this.readingType = temperatureDto.getReadingType();
            this.temperatureDto = temperatureDto;
        }

        public void afterTextChanged(Editable s) {

            // Single-value mode only updates the done button; no reading is stored.
            if (!readingType.isMultiReading()) {
                changeButtonState(tvDone, etInputReading.getText().toString());
                return;
            }
            changeButtonState(tvDone, etInputReading.getText().toString());
            // Colors the text by the DTO's range check on each edit, before the value is stored.
            etInputReading.setTextColor(temperatureDto.getColorByRange(etInputReading.getText().toString()));


            // Store the entered value for the reading currently being recorded
            switch (readingNo) {
                case 1:
                    answerReadings.setFirstValue(readingModel.getFormattedTaskValue(etInputReading.getText().toString()));
                    break;
                case 2:
                    answerReadings.setSecondValue(readingModel.getFormattedTaskValue(etInputReading.getText().toString()));
                    break;
                case 3:
                    answerReadings.setThirdValue(readingModel.getFormattedTaskValue(etInputReading.getText().toString()));
                    break;
            }

            switch (readingType) {
                // MIDDLE_VALUE always needs all three boxes, so the label only switches to done on
                // the third.
                case MIDDLE_VALUE:
                    if (readingNo >= 3)
                        tvDone.setText(BookAppManager.Companion.getActivityInstance().getString(R.string.btn_done_text));
                    else
                        tvDone.setText(BookAppManager.Companion.getActivityInstance().getString(R.string.btn_next_text));
                    break;

                case THREE_VALUE:

                    // THREE_VALUE shows done as soon as the first two readings are in range, which
                    // matches the done handler finishing early at the second box.
                    if (readingModel.isFirstTwoInRange(temperatureDto, answerReadings) || readingNo >= 3) {
                        tvDone.setText(BookAppManager.Companion.getActivityInstance().getString(R.string.btn_done_text));

                    } else tvDone.setText(BookAppManager.Companion.getActivityInstance().getString(R.string.btn_next_text));
                    break;


            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Appends the digit, or returns it alone when the text is empty, so "12" with "3" gives "123"
     * and "" with "7" gives "7".
     */
    private String getUpdatedString(String oldString, String value) {
        return oldString.length() > 0 ? oldString + value : value;
    }

    private boolean isValidValue(String value) {
        // Multi mode needs non-empty text that is not a lone "-"; single mode only rejects "-".
        // For example "" is invalid in multi mode but valid in single mode.
        return readingType.isMultiReading() ? value.length() > 0 && !value.equals("-") : !value.equals("-");
    }

    private void changeButtonState(TextView tvDone, String value) {
        // Disables the button and dims it to 0.3 alpha together, so its look matches whether it
        // can be pressed.
        tvDone.setEnabled(isValidValue(value));
        tvDone.setAlpha(isValidValue(value) ? 1.0f : 0.3f);
    }

    public interface NumberDialogCallBack {
        void onMultipleReadingDone(String answer, AnswerReadings answerReadings);

        void onSingleReadingDone(String answer);

        /**
         * Called with false by the device icon after the dialog is closed.
         */
        void onRecordByDeviceClick(boolean isQuitClick);
    }

    /**
     * Either dialog may still be null if openNoDialog or the close confirmation never ran, hence
     * the checks.
     */
    public void dismissDialogs() {
        if (confirmationdDialog != null) {
            confirmationdDialog.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
