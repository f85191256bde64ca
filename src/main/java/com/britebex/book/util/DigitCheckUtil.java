/*
 * Parses a string to a long. Decimals fall back to the part before the first dot, so "12.9" gives
 * 12, and null, empty or unparseable text gives 0.
 */
package com.britebex.book.util;

public class DigitCheckUtil {
    public static long getLongFromString(String longString){
        long longNo = 0;
        try {
            longNo = longString !=null && longString.length() > 0 ? Long.parseLong(longString) : 0;
        } catch (NumberFormatException ne) {
            try {
                longNo =  Long.parseLong(longString.split("\\.")[0]);
            } catch (NumberFormatException e) {
                longNo = 0;
            }
        }
        return longNo;
    }
}
