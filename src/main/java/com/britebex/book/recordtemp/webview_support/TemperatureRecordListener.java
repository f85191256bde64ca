/*
 * Receives a temperature value, either alone or with its set of readings, tagged with how it was
 * recorded.
 */
package com.britebex.book.recordtemp.webview_support;

import com.britebex.book.model.AnswerReadings;
import com.britebex.book.recordtemp.enums.TempRecordBy;

public interface TemperatureRecordListener {
    void onRecordTemp(String temp, TempRecordBy tempRecordBy);
    void onMultipleRecordTemp(String temp, AnswerReadings readings, TempRecordBy tempRecordBy);
}
