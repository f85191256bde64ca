/*
 * Helpers for temperature reading strings: normalising a typed value, checking the first two
 * readings against a TemperatureDto's range, and picking the median of three readings.
 */
package com.britebex.book.question.helper;

import com.britebex.book.model.AnswerReadings;
import com.britebex.book.recordtemp.model.TemperatureDto;

public class ReadingModel {

    /**
     * Empty or "-" gives ""; otherwise "12." becomes "12", ".5" becomes "0.5" and "-0.0" becomes
     * "0.0". Null or non-numeric input throws.
     */
    public String getFormattedTaskValue(String selectedTaskValue) {
        if (selectedTaskValue.length() == 0 || selectedTaskValue.equalsIgnoreCase("-")) {
            return "";
        }

        if (selectedTaskValue.endsWith(".")) {
            selectedTaskValue = selectedTaskValue.substring(0, selectedTaskValue.length() - 1);
        }

        if (selectedTaskValue.startsWith(".")) {
            selectedTaskValue = "0" + selectedTaskValue;
        }

        if (Double.parseDouble(selectedTaskValue) == 0) {
            selectedTaskValue = selectedTaskValue.replace("-", "");
        }

        return selectedTaskValue;
    }

    /**
     * Both readings must be non-null and non-empty before either range check runs.
     */
    public boolean isFirstTwoInRange(TemperatureDto temperatureDto, AnswerReadings answerReadings) {
        return answerReadings.getFirstValue() != null && answerReadings.getFirstValue().length() != 0
                && answerReadings.getSecondValue() != null && answerReadings.getSecondValue().length() != 0
                && temperatureDto.isWithinRange(answerReadings.getFirstValue())
                && temperatureDto.isWithinRange(answerReadings.getSecondValue());
    }

    /**
     * Returns the original string of the median value, e.g. "3","1","2": a > b, c is not above a,
     * and max(b,c) is c, so "2" is returned.
     */
    public String middleOfThree(String reading1, String reading2, String reading3) {
        double a = Double.parseDouble(reading1);
        double b = Double.parseDouble(reading2);
        double c = Double.parseDouble(reading3);

        if (a > b) {
            if (c > a) return reading1;
            if (Math.max(b,c)==b) return reading2; return reading3;
        } else {
            if (c > b) return reading2;
            if (Math.max(a,c)==a) return reading1; return reading3;
        }
    }
}
