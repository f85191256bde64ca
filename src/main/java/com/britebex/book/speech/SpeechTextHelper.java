/*
 * Turns recognized speech into a number string with at most a given number of decimal places.
 * getFinalString first extracts a number with getNumberString, which strips symbols, turns the
 * word point into a dot and accepts digits or one spelled-out digit. It then cuts extra decimals
 * with getFormattedDecimalString. Input that yields no number ends as an empty string.
 */
package com.britebex.book.speech;

public class SpeechTextHelper {
    public static String getFinalString(String tempSpeechText, int numberOfDecimal) {
        String speechToTextTemp = getNumberString(tempSpeechText);
        // Example: "3 point 14159" with 2 decimals is cleaned to "3 . 14159", joined to "3.14159",
        // then cut to "3.14".
        if (speechToTextTemp.length() > 0) {
            speechToTextTemp = getFormattedDecimalString(speechToTextTemp, numberOfDecimal);
            return speechToTextTemp;
        }
        return "";
    }

    public static String getFormattedDecimalString(String numberString, int decimalPlaces) {
        if (numberString == null || numberString.length() == 0)
            return "";

        if (numberString.contains(".")) {
            String[] parts = numberString.split("\\.");
            if (decimalPlaces == 0) {
                return parts[0];
            }
            // Decimals are cut, not rounded: "2.789" with 1 place gives "2.7". Shorter decimals
            // come back unchanged, with no zero padding.
            if (parts[1].length() > decimalPlaces) {
                return parts[0] + "." + parts[1].substring(0, decimalPlaces);
            } else return numberString;
        } else {
            return numberString;
        }
    }

    //numbers to replaced if we get from speech engine
    public static String getNumberString(String numberStr) {
        if (numberStr == null || numberStr.trim().length() == 0)
            return "";
        // Example: "1,250 point 5" becomes "1250 . 5" here, and joining it without spaces below
        // gives "1250.5".
        numberStr = numberStr.replaceAll("\\$", "").
                replaceAll(",", "").
                replaceAll("\\*", "").
                replaceAll("\\^", "").
                replaceAll("point", ".");
        try {
            String numberSpeech1 = numberStr.replaceAll(" ", "");
            if (isNumeric(numberSpeech1)) {
                return numberStr.replaceAll(" ", "");
            }
            // The whole utterance, without spaces, may be a single spelled digit. Case is ignored,
            // so "Seven" gives "7".
            if (getSingleDigitFromText(numberSpeech1).length() > 0) {
                return getSingleDigitFromText(numberSpeech1);
            }
            if (numberStr.trim().contains(" ")) {
                String[] numberSplit1 = numberStr.split(" ");
                if (numberSplit1.length > 0) {
                    // Words are scanned from last to first and the first hit wins, so "set it to 4
                    // then 9" returns "9".
                    for (int counter = numberSplit1.length - 1; counter >= 0; counter--) {
                        if (isNumeric(numberSplit1[counter])) {
                            // A standalone "-" word just before the number makes it negative:
                            // "value - 5" gives "-5".
                            if (counter >= 1 && numberSplit1[counter - 1].equals("-")) {
                                return "-" + numberSplit1[counter];
                            }
                            return numberSplit1[counter];
                        } else {
                            if (getSingleDigitFromText(numberSplit1[counter]).length() > 0) {
                                return getSingleDigitFromText(numberSplit1[counter]);
                            }
                        }
                    }
                }
            }
        } catch (NumberFormatException ne) {
        }
        return "";
    }

    public static boolean isNumeric(String str) {
        // Digits are required on both sides of a dot, so "5." and ".5" do not match.
        return str.matches("-?\\d+(\\.\\d+)?");  //match a number with optional '-' and decimal.
    }

    private static String getSingleDigitFromText(String strNum) {
        String  singleDigit= "";
        switch (strNum.toLowerCase()){
            case "zero":
                singleDigit = "0";
                break;
            case "one":
                singleDigit = "1";
                break;
            case "two":
                singleDigit = "2";
                break;
            case "three":
                singleDigit = "3";
                break;
            case "four":
                singleDigit = "4";
                break;
            case "five":
                singleDigit = "5";
                break;
            case "six":
                singleDigit = "6";
                break;
            case "seven":
                singleDigit = "7";
                break;
            case "eight":
                singleDigit = "8";
                break;
            case "nine":
                singleDigit = "9";
                break;
        }
        return  singleDigit;
    }
}
