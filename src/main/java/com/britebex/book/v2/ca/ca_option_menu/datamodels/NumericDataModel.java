/*
 * Turns one numeric question into input and display decisions: which device recording applies,
 * whether speech entry is offered, which icons and visibilities to show, and whether a value lies
 * in the question's range. Each method reads the wrapped question as it is at call time and builds
 * new preference and range-helper objects instead of holding them. Replacing the question through
 * setQuestion therefore changes every later result.
 */
package com.britebex.book.v2.ca.ca_option_menu.datamodels;

import android.view.View;

import com.britebex.book.R;
import com.britebex.book.recordtemp.preference.TempRecordingDevicePreference;
import com.britebex.book.recordtemp.util.RecordingRangeHelper;
import com.britebex.book.speech.SpeechInputPreference;
import com.britebex.book.v2.ca.ca_option_menu.models.QuestionDetailDataModel;
import com.britebex.book.v2.task.constant.ReadingType;

public class NumericDataModel {
    QuestionDetailDataModel question;

    public NumericDataModel(QuestionDetailDataModel question) {
        this.question = question;
    }

    public boolean isTempDeviceAccessOn() {
        return new TempRecordingDevicePreference().isTempDeviceAccessOn();
    }
    /**
     * A question that is not a temperature type never records by device. When the Blue2 setting is
     * off, the Thermapen setting decides alone; when it is on, device recording applies only to
     * single-reading questions.
     */
    public boolean canRecordTempByDevice() {
        if (!question.getInputType().isTempType()) {
            return false;
        }
        if (!new TempRecordingDevicePreference().recordTempByBlue2()) {
            return new TempRecordingDevicePreference().recordTempByThermapen();
        }
        return !isMultiReading();
    }

    public String getAnswerString() {
        // Null parts become empty, so value "4.5" with unit "C" gives "4.5 C", and both null give
        // a single space.
        return (question.getTaskValue() != null ? question.getTaskValue() : "") + " " + (question.getUnitName() != null ? question.getUnitName() : "");
    }

    public int getColorByRange(String value) {
        return new RecordingRangeHelper().getColorByRange(value, question.getMinRange(), question.getMaxRange());
    }

    /**
     * Speech entry needs a settings value above zero, a single-reading question and
     * temperature-device access turned off.
     */
    public boolean shouldShowSpeechInputOption() {
        return new SpeechInputPreference().getSettings() > 0
                && !isMultiReading() && !isTempDeviceAccessOn();
    }

    public int getSpeechOptionVisibility() {
        return shouldShowSpeechInputOption() ? View.VISIBLE : View.GONE;
    }

    public boolean canSpeechRecord() {
        return !isTempDeviceAccessOn() && shouldShowSpeechInputOption();
    }

    public int getRecordBtnDrawable() {
        return shouldShowSpeechInputOption() ? R.drawable.ic_tap_to_record : R.drawable.ic_tap_to_enter;
    }

    public int getTempIconVisibility() {
        // The temperature icon shows only when device access is on and isTaskValueAvailable finds
        // a real answer.
        return isTempDeviceAccessOn() && isTaskValueAvailable() ? View.VISIBLE : View.GONE;
    }

    public boolean isMultiReading(){
        // Any exception while mapping the stored reading code to a ReadingType is printed, and the
        // question is then treated as single reading.
        try {
            return ReadingType.valueOf(question.getMultipleReading()).isMultiReading();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public QuestionDetailDataModel getQuestion() {
        return question;
    }

    public void setQuestion(QuestionDetailDataModel question) {
        this.question = question;
    }

    public String getTaskValue() {
        return question.getTaskValue();
    }

    public boolean isTaskValueAvailable() {
        // Null, the text "null" in any case, and the empty string all count as no value; a single
        // space still counts as a value.
        return question.getTaskValue() != null
                && !"null".equalsIgnoreCase(question.getTaskValue())
                && question.getTaskValue().length() > 0;
    }

    public boolean isWithinRange(String selectedTaskValue) {
        // Both range bounds are unboxed here, so they must be set before either overload is
        // called.
        return new RecordingRangeHelper().isWithinRange(selectedTaskValue, question.getMinRange().doubleValue(), question.getMaxRange().doubleValue());
    }
    public boolean isWithinRange(Double selectedTaskValue) {
        return new RecordingRangeHelper().isWithinRange(selectedTaskValue, question.getMinRange().doubleValue(), question.getMaxRange().doubleValue());
    }

    public boolean isRangeZero() {
        return new RecordingRangeHelper().isRangeZero( question.getMinRange(), question.getMaxRange());
    }

    public boolean isNA() {
        return question.isNA();
    }

}
