/*
 * Builds an upper-case two-letter abbreviation from a name: the first two letters of a single
 * word, or the first letters of the first two words.
 */
package com.britebex.book.util;

import android.util.Log;

public class AbrrHelper {

    static String TAG = AbrrHelper.class.getName();

    public static String getShortName(String value) {
        String shortName = "";
        try {
            if (value != null) {
                String[] fistName = value.trim().replaceAll("\\s+", " ").split(" ");
                if (fistName.length == 1) {
                    // A one-letter word makes substring throw. The exception is logged and the
                    // result is empty, as it is for null or blank input.
                    shortName = fistName[0].trim().substring(0, 2);
                } else if (fistName.length > 1) {
                    shortName = fistName[0].trim().substring(0, 1) + fistName[1].trim().substring(0, 1);
                }
            }
        } catch (Exception ne) {
            Log.e(TAG, ne.getMessage());
        }
        return shortName.toUpperCase();
    }
}
