/*
 * Converts between Date values and strings in DateService.ROOM_APP_DATE_FORMAT, in both directions
 * mapping null to null so an absent value stays absent.
 */
package com.britebex.book.v2.task.db.typeconverter;

import com.britebex.book.util.DateService;

import java.util.Date;

public class DateTimeConverter {
    private static final String LOG_TAG = DateTimeConverter.class.getName();

    /**
     * Parsing and its failure handling are left to DateService.
     */
    public static Date timeToDate(String input) {
        if (input != null)
            return DateService.getDateFromString(DateService
                    .ROOM_APP_DATE_FORMAT, input);
        return null;
    }

    public static String dateToTime(Date input) {

        if (input != null) {
            return DateService.getStringFromDate(DateService
                    .ROOM_APP_DATE_FORMAT, input);
        }
        return null;
    }
}
