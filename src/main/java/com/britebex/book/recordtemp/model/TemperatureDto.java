/*
 * Holds one temperature question with its answer, unit, allowed range, target, decimal places,
 * device setting, equipment name and reading type. The range methods each build a fresh
 * RecordingRangeHelper and pass it the current minRange and maxRange. Range setters therefore
 * affect every later range string, colour or in-range check.
 */
package com.britebex.book.recordtemp.model;

import android.view.View;

import com.britebex.book.R;
import com.britebex.book.model.AnswerReadings;
import com.britebex.book.recordtemp.util.RecordingRangeHelper;
import com.britebex.book.v2.task.constant.ReadingType;

import java.io.Serializable;

public class TemperatureDto implements Serializable {
    boolean canRecordByDevice;
    /**
     * Both bounds start at 0 and change only through the full constructor or the setters.
     */
    double minRange = 0, maxRange = 0;
    String target, unitName, answer, question;
    /**
     * Decimal places passed to the range string; 2 unless the full constructor sets it.
     */
    int decimalValue = 2;
    AnswerReadings answerReadings;
    /**
     * SINGLE_VALUE unless the full constructor supplies another type.
     */
    ReadingType readingType = ReadingType.SINGLE_VALUE;
    String equipmentName;

    /**
     * Leaves the range at 0, decimal places at 2, type SINGLE_VALUE, device recording off, and
     * target, equipment and readings null.
     */
    public TemperatureDto(String answer, String question, String unit) {
        this.answer = answer;
        this.question = question;
        this.unitName = unit;
    }

    public TemperatureDto(String answer, String question, String unit, boolean canRecordByDevice,
                          double minRange, double maxRange, String target, int decimalValue,
                          String equipmentName, ReadingType readingType, AnswerReadings answerReadings) {
        this.answer = answer;
        this.question = question;
        this.canRecordByDevice = canRecordByDevice;
        this.minRange = minRange;
        this.maxRange = maxRange;
        this.target = target;
        this.decimalValue = decimalValue;
        this.unitName = unit;
        this.answerReadings = answerReadings;
        this.readingType = readingType;
        this.equipmentName = equipmentName;
    }

    public double getMinRange() {
        return minRange;
    }

    public double getMaxRange() {
        return maxRange;
    }

    public void setMinRange(double minRange) {
        this.minRange = minRange;
    }

    public void setMaxRange(double maxRange) {
        this.maxRange = maxRange;
    }

    public ReadingType getReadingType() {
        return readingType;
    }

    public AnswerReadings getAnswerReadings() {
        return answerReadings;
    }

    public void setAnswerReadings(AnswerReadings answerReadings) {
        this.answerReadings = answerReadings;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getDecimalValue() {
        return decimalValue;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Built anew on each call, so it reflects the latest bounds.
     */
    public String getRangeStr() {
        RecordingRangeHelper rangeHelper = new RecordingRangeHelper();
        return rangeHelper.getRangeStr(decimalValue, target, minRange, maxRange, unitName);
    }

    /**
     * View.GONE when the helper's range string is null or empty, otherwise View.VISIBLE.
     */
    public int getRangeVisibility() {
        String rangeStr = getRangeStr();
        return (rangeStr == null || rangeStr.length() == 0) ? View.GONE : View.VISIBLE;
    }

    /**
     * Checks the given string, not the stored answer, against the current bounds.
     */
    public boolean isWithinRange(String answer) {
        RecordingRangeHelper rangeHelper = new RecordingRangeHelper();
        return rangeHelper.isWithinRange(answer, minRange, maxRange);
    }

    public boolean isRangeZero() {
        RecordingRangeHelper rangeHelper = new RecordingRangeHelper();
        return rangeHelper.isRangeZero(minRange, maxRange);
    }

    public boolean canRecordByDevice() {
        return canRecordByDevice;
    }

    public int getColorByRange(String taskValue) {
        RecordingRangeHelper rangeHelper = new RecordingRangeHelper();
       return rangeHelper.getColorByRange(taskValue, minRange, maxRange);
    }

    /**
     * Green circle only when the helper reports the range available and the value inside it;
     * otherwise red.
     */
    public int getCircleDrawableByRange(String taskValue) {
        RecordingRangeHelper rangeHelper = new RecordingRangeHelper();
        boolean isValueInRange = rangeHelper.isRangeAvailableAndInRange(taskValue, minRange, maxRange);
        return isValueInRange ? R.drawable.device_temp_circle_green : R.drawable.device_temp_circle_red;
    }

    public String getEquipmentName() {
        return equipmentName;
    }
}
