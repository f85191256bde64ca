/*
 * Converts dates between fixed storage, API and date-only patterns and the display patterns read
 * from BookAppManager.getCDFFormat(), and builds range, relative-age, timer and session-expiry
 * results. Nearly every method gets a fresh US-locale SimpleDateFormat from getDateFormatter,
 * parses or formats with it, and on failure logs through logException and returns a fallback such
 * as an empty string, null or the input. Zone conversions parse with a formatter set to UTC and
 * format with one left on, or set to, the device default zone. The CDF helpers read the shared
 * format settings on every call, so output follows whatever BookAppManager holds at that moment.
 */
package com.britebex.book.util;

import android.util.Log;

import com.britebex.app.login.preferences.UserLoginPreference;
import com.britebex.book.managers.BookAppManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class DateService {
    public static final int OPEN = 1;
    public static final int OVERDUE = 2;
    public static final int ALL = 3;
    public static final int UPCOMING = 4;
    /**
     * Shown by convertToDateDiffString(String, String) in place of an end time that formats as
     * "00:00", so a range ending at midnight reads as ending at 24:00.
     */
    public static final String MSG_MIDNIGHT = "24:00";
    /**
     * Label returned by both convertToDateDiffString overloads when the range is judged to cover
     * one whole day.
     */
    public static final String MSG_24HOURS = "Full Day Task";
    /**
     * Pattern without milliseconds or zone text; getCreationDateString uses it to read input as
     * UTC and rewrite it in the device zone.
     */
    private static final String APP_DATE_FORMAT1 = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Date-only key pattern; several methods format and re-parse with it to drop the time of day
     * before comparing dates.
     */
    private static final String CODE_DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_FORMAT_MMDDYYYY = "MM-dd-yyyy";
    private static final String TAG = DateService.class.getName();
    /**
     * Local timestamp pattern with milliseconds, used for stored values and as the output of the
     * UTC conversions.
     */
    public static String ROOM_APP_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    public static String API_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static String DATE_FORMAT_YYYYMMDD = "yyyy-MM-dd";
    public static String DEFAULT_SERVER_DATE_TIME_FORMAT = "MMM dd yyyy hh:mma";
    public static String DEFAULT_DATE_FORMAT = "MMM dd, yyyy";
    /**
     * Built once when the class loads, so a later change to DEFAULT_DATE_FORMAT does not alter
     * this value or the seconds variant below.
     */
    public static String DEFAULT_DATE_TIME_FORMAT = DEFAULT_DATE_FORMAT + " hh:mm a";
    public static String DEFAULT_DATE_TIME_WITH_SECONDS_FORMAT = DEFAULT_DATE_FORMAT + " hh:mm:ss a";
    public static String READABLE_DATE_FORMAT = "MMM dd";
    public static String READABLE_DATE_FORMAT_Y = "MMM dd, yyyy";
    public static String TWELVE_HOUR_FORMAT = "hh:mm a";
    public static String TWELVE_HOUR_FORMAT_WITH_SECONDS = "hh:mm:ss a";
    public static String TWENTY_FOUR_HOUR_FORMAT = "HH:mm";
    public static String TWENTY_FOUR_HOUR_FORMAT_WITH_SECONDS = "HH:mm:ss";
    public static String DATE_FORMAT_ddHHmmss = "ddHHmmss";
    /**
     * The Z is quoted, so it is matched as a literal letter and no zone is read from the text; the
     * zone comes from the formatter itself, which is the device zone unless a method sets it to
     * UTC.
     */
    public static String DATE_FORMAT_WITH_Z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * Returns a new instance on every call, so callers can change its time zone without affecting
     * other callers. A pattern the constructor rejects, including null, is logged and replaced by
     * DEFAULT_DATE_FORMAT rather than thrown.
     */
    public static SimpleDateFormat getDateFormatter(String format) {
        SimpleDateFormat formatter = null;

        try {
            formatter = new SimpleDateFormat(format, Locale.US);
        } catch (Exception ex) {
            Log.e(TAG, " getDateFormatter " + ex.getMessage());
            // Default Date Format
            formatter = new SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.US);
        }
        return formatter;


    }

    /**
     * Has no try block, so a failure inside getCDFFormat() reaches the caller; every caller in
     * this class wraps the call in its own catch.
     */
    private static String getCDFDateFormat() {
        return BookAppManager.getCDFFormat().getFormat();
    }

    /**
     * A twelve-hours flag of exactly 1 selects the 12-hour pattern; any other value, or a failure
     * reading the settings, keeps the 24-hour pattern.
     */
    private static String getCDFTimeFormat() {
        String cdfTimeFormat = TWENTY_FOUR_HOUR_FORMAT;

        try {
            if (BookAppManager.getCDFFormat().getTwelveHoursFormat() == 1) {
                cdfTimeFormat = TWELVE_HOUR_FORMAT;
            }
        } catch (Exception ex) {
            Log.e(TAG, " getCDFTimeFormat " + ex.getMessage());
        }

        return cdfTimeFormat;
    }

    /**
     * Joins the CDF date and time patterns with one space; for a date pattern of MMM dd, yyyy and
     * the 12-hour flag set this gives MMM dd, yyyy hh:mm a. If reading the date pattern fails, the
     * default date-time pattern is kept.
     */
    public static String getCDFDateTimeFormat() {
        String cdfTimeFormat = DEFAULT_DATE_TIME_FORMAT;
        try {
            cdfTimeFormat = getCDFDateFormat() + " " + getCDFTimeFormat();
        } catch (Exception ex) {
            Log.e(TAG, " getCDFDateTimeFormat " + ex.getMessage());
        }
        return cdfTimeFormat;
    }

    /**
     * Same joining as getCDFDateTimeFormat but with the seconds variant of the time pattern,
     * falling back to the default pattern with seconds.
     */
    public static String getCDFDateTimeWithSecondsFormat() {
        String cdfTimeFormat = DEFAULT_DATE_TIME_WITH_SECONDS_FORMAT;
        try {
            cdfTimeFormat = getCDFDateFormat() + " " + getCDFTimeWithSecondsFormat();
        } catch (Exception ex) {
            Log.e(TAG, " getCDFDateTimeWithSecondsFormat " + ex.getMessage());
        }
        return cdfTimeFormat;
    }

    public static String getCDFTimeWithSecondsFormat() {
        String cdfTimeFormat = TWENTY_FOUR_HOUR_FORMAT_WITH_SECONDS;
        try {
            if (BookAppManager.getCDFFormat().getTwelveHoursFormat() == 1) {
                cdfTimeFormat = TWELVE_HOUR_FORMAT_WITH_SECONDS;
            }
        } catch (Exception ex) {
            Log.e(TAG, " getCDFTimeWithSecondsFormat" + ex.getMessage());
        }
        return cdfTimeFormat;
    }

    /**
     * Returns an empty string if formatting fails, for example when date is null.
     */
    public static String getCDFTimeString(Date date) {
        String dateString = "";
        try {
            dateString = DateService.getDateFormatter(getCDFTimeFormat()).format(date);
        } catch (Exception e) {
            logException(e.toString());
        }
        return dateString;
    }

    /**
     * Expects a yyyy-MM-dd string and rewrites it in the CDF date pattern; getDateString(String)
     * performs the reverse step.
     */
    public static String getCDFDateString(String strDate) {
        String dateString = "";
        try {
            dateString = DateService.getDateFormatter(getCDFDateFormat()).format(
                    DateService.getDateFormatter(CODE_DATE_FORMAT).parse(strDate));

        } catch (Exception e) {
            logException(e.toString());
        }
        return dateString;
    }

    public static String getTimeString(Date date, String format) {
        String dateString = "";
        try {
            dateString = DateService.getDateFormatter(format).format(date);
        } catch (Exception e) {
            logException(e.toString());
        }
        return dateString;
    }
    /**
     * Parses cDate with the current CDF date pattern and outputs yyyy-MM-dd, so input must match
     * the settings in force at call time; returns an empty string otherwise.
     */
    public static String getDateString(String cDate) {
        String dateString = "";
        try {
            dateString = DateService.getDateFormatter(CODE_DATE_FORMAT).format(
                    DateService.getDateFormatter(getCDFDateFormat()).parse(cDate));

        } catch (Exception e) {
            logException(e.toString());
        }
        return dateString;
    }

    private static void logException(String str) {
        Log.e(TAG, TAG + " : " + str);
    }

    /**
     * Only ParseException is caught here, so text that does not start with a yyyy-MM-dd date
     * yields null while other exceptions reach the caller.
     */
    public static Date getDate(String strDate) {
        Date date = null;
        try {

            date = DateService.getDateFormatter(CODE_DATE_FORMAT).parse(strDate);

        } catch (ParseException e) {
            logException(e.toString());
        }
        return date;
    }

    /**
     * No zone is set on the formatter, so the timestamp is read as device-local time even though
     * it ends with a Z; returns null if it does not parse.
     */
    public static Date getDateTime(String timeStamp) {
        Date date = null;
        try {

            date = DateService.getDateFormatter(DATE_FORMAT_WITH_Z).parse(timeStamp);

        } catch (ParseException e) {
            logException(e.toString());
        }
        return date;

    }

    /**
     * Calendar.add rolls across month and year ends, so a negative count goes back in time; for
     * example -1 gives yesterday's yyyy-MM-dd string in the device zone.
     */
    public static String getDayUpdatedCurrentDateString(int noOfDays) {
        String dateString = "";
        try {

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_YEAR, noOfDays);

            dateString = DateService.getDateFormatter(CODE_DATE_FORMAT)
                    .format(cal.getTime());

        } catch (Exception e) {
            logException(e.toString());
        }
        return dateString;
    }

    /**
     * Formats the calendar's instant as yyyy-MM-dd in the device zone, not in any zone stored on
     * the calendar itself.
     */
    public static String getDateString(Calendar calendar) {
        String dateString = "";
        try {
            SimpleDateFormat formatter = DateService.getDateFormatter(CODE_DATE_FORMAT);
            formatter.setTimeZone(TimeZone.getDefault());
            dateString = formatter.format(calendar.getTime());
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return dateString;
    }

    /**
     * Produces the calendar's instant in the CDF date pattern in the device zone;
     * getFormattedDateString below gives the same result.
     */
    public static String getCDFDateString(Calendar calendar) {
        String dateString = "";
        try {


            SimpleDateFormat formatter = DateService.getDateFormatter(getCDFDateFormat());
            formatter.setTimeZone(TimeZone.getDefault());
            dateString = formatter.format(calendar.getTime());
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return dateString;
    }

    public static String getFormattedDateString(Calendar calendar) {
        String dateString = "";
        try {
            SimpleDateFormat formatter = DateService.getDateFormatter(getCDFDateFormat());
            formatter.setTimeZone(TimeZone.getDefault());
            dateString = formatter.format(calendar.getTime());
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return dateString;
    }

    /**
     * Never returns null: if strDate does not parse, the calendar falls back to the current time,
     * so callers cannot tell a bad input from today.
     */
    public static Calendar getCalendarFromString(String strDate) {

        Calendar targetCal = null;
        try {
            SimpleDateFormat formatter = DateService.getDateFormatter(CODE_DATE_FORMAT);
            formatter.setTimeZone(TimeZone.getDefault());
            Date date = formatter.parse(strDate);
            targetCal = Calendar.getInstance();
            targetCal.setTime(date);
        } catch (Exception ex) {
            logException(ex.toString());
            targetCal = Calendar.getInstance();
        }
        return targetCal;
    }

    public static Calendar getCalendarFromDate(Date tdate) {
        Calendar targetCal = Calendar.getInstance();
        targetCal.setTime(tdate);
        return targetCal;
    }

    public static Date getDateFromCalendar(Calendar tcal) {
        return tcal.getTime();
    }

    /**
     * Gives the same result as getDayUpdatedCurrentDateString for the same day count.
     */
    public static String getDate11(int noOfDays) {
        String dateString = "";
        try {

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_YEAR, noOfDays);

            dateString = DateService.getDateFormatter(CODE_DATE_FORMAT)
                    .format(cal.getTime());

        } catch (Exception e) {
            logException(e.toString());
        }
        return dateString;

    }

    /**
     * Splits a second count into hours, minutes and seconds; for 3725 this is 5 seconds and 62
     * minutes, which become 1 hour and 2 minutes, giving 01:02:05. Hours are not capped, so 360000
     * seconds gives 100:00:00, and zero or negative input gives 00:00:00.
     */
    public static String convertToTimerString(long seconds) {
        String timerStr = "";
        if (seconds > 0) {
            long sec = seconds % 60;
            long min = seconds / 60;
            long hour = min / 60;
            min = min % 60;
            String secondsStr = String.valueOf(sec);
            String minuteStr = String.valueOf(min);
            String hourStr = String.valueOf(hour);


            if (sec < 10) {
                secondsStr = "0" + sec;
            }
            if (min < 10) {
                minuteStr = "0" + min;
            }
            if (hour < 10) {
                hourStr = "0" + hour;
            }

            timerStr = hourStr + ":" + minuteStr + ":" + secondsStr;


        } else {
            timerStr = "00:00:00";
        }
        return timerStr;
    }

    /**
     * Takes the short standard-time name of the device zone, even during daylight time, and drops
     * its first three characters; a name of the form GMT+05:30 leaves +05:30.
     */
    public static String getDeviceTimeZone() {
        boolean daylight = false;
        int style = TimeZone.SHORT;

        TimeZone tz = TimeZone.getDefault();
        return tz.getDisplayName(daylight, style).substring(3);

    }

    /**
     * Compares the strings character by character, which orders dates correctly only when both use
     * the same fixed-width pattern such as yyyy-MM-dd. A null on either side returns 0, and a
     * non-zero result can have any magnitude, so callers should test only its sign.
     */
    public static int compareToDate(String date1, String date2) {
        int i = 0;
        if (date1 != null && date2 != null) {
            i = date1.compareTo(date2);
        }
        return i;
    }


    /**
     * The length check rejects date-only strings before parsing. The input is read as device-local
     * time and written back in the same pattern in UTC; on a device at UTC+2, 10:00:00.000 becomes
     * 08:00:00.000. Any failure gives an empty string.
     */
    public static String getCurrentDateTimeInUTC(String currentAppDate) {
        if (currentAppDate != null && currentAppDate.length() > 10) {
            Date date;
            try {
                SimpleDateFormat sdf = DateService.getDateFormatter(ROOM_APP_DATE_FORMAT);
                sdf.setTimeZone(TimeZone.getDefault());
                date = sdf.parse(currentAppDate);
                SimpleDateFormat dateFormatter = DateService.getDateFormatter(ROOM_APP_DATE_FORMAT);
                dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                return dateFormatter.format(date);
            } catch (Exception e) {
                logException(e.toString());
            }
        }
        return "";
    }

    /**
     * Returns null when appDate does not match the pattern; the error is both printed and logged.
     */
    public static Date getDateFromString(String format,String appDate) {
        SimpleDateFormat formatter = DateService.getDateFormatter(format);
        Date date = null;
        try {
            date = formatter.parse(appDate);

        } catch (ParseException e) {
            e.printStackTrace();
            Log.e(TAG, "Date parsing .... " + e.getMessage());
        }
        return date;
    }

    /**
     * Has no catch, so a bad pattern falls back through getDateFormatter but a null date raises an
     * exception in the caller.
     */
    public static String getStringFromDate(String format, Date appDate){
        return DateService.getDateFormatter(format).format(appDate);
    }

    /**
     * Reads the literal-Z timestamp as UTC and writes it in the stored local pattern; on a device
     * at UTC+2, 08:00:00.000Z gives 10:00:00.000. On a parse failure the input string is returned
     * unchanged.
     */
    public static String getDateInCurrentTimeZone(String appDate) {
        try {
            SimpleDateFormat formatter = DateService.getDateFormatter(DateService.DATE_FORMAT_WITH_Z);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = formatter.parse(appDate);

            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat sdf = DateService.getDateFormatter(DateService.ROOM_APP_DATE_FORMAT);
            sdf.setTimeZone(tz);
            return sdf.format(date);

        } catch (ParseException e) {
            logException(e.toString());
        }
        return appDate;
    }


    /**
     * Uses one pattern for both reading as UTC and writing in the device zone, so only the clock
     * time shifts; returns null on any failure.
     */
    public static String changeDateToCurrentTimeZone(String format, String aDate) {
        try {
            SimpleDateFormat formatter = DateService.getDateFormatter(format);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = formatter.parse(aDate);

            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat sdf = DateService.getDateFormatter(format);
            sdf.setTimeZone(tz);
            if (date != null)
                return sdf.format(date);

        } catch (Exception e) {
            Log.e(TAG, "Exception : "+e.getMessage());
        }
        return null;
    }

    /**
     * Builds its formatter directly with the device's default locale instead of going through
     * getDateFormatter, and has no catch.
     */
    public static String getCurrentUTC(Calendar calendar) {
        Date date = calendar.getTime();
        SimpleDateFormat outputFmt = new SimpleDateFormat(DateService.ROOM_APP_DATE_FORMAT);
        outputFmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        return outputFmt.format(date);
    }

    /**
     * DateFormat.format accepts the Long from getTime() as epoch milliseconds, so this formats the
     * current instant in UTC.
     */
    public static String getCurrentDateTimeInUTC() {
        try {
            SimpleDateFormat sdf = DateService.getDateFormatter(ROOM_APP_DATE_FORMAT);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            return sdf.format(new Date().getTime());
        } catch (Exception e) {
            logException(e.toString());
        }
        return null;
    }
    public static Date getCurrentDate() {
        return new Date();
    }

    /**
     * Same pattern as getCurrentDateTimeInUTC() but in the device zone.
     */
    public static String getCurrentDateString() {
        return DateService.getDateFormatter(ROOM_APP_DATE_FORMAT).format(new Date());
    }


    public static String getCurrentDateMMDDYYYY() {
        return DateService.getDateFormatter(DATE_FORMAT_MMDDYYYY).format(new Date());
    }


    public static String getDate(Date date) {
        return DateService.getDateFormatter(ROOM_APP_DATE_FORMAT).format(date);
    }

    /**
     * Both timestamps are read in the device zone. A start and end that both fall on midnight and
     * end within one day give the full-day label; other one-day ranges give start and end times;
     * multi-day midnight-to-midnight ranges give CDF dates; all others give CDF date-times. Any
     * failure, including a settings failure, returns an empty string.
     */
    public static String convertToDateDiffString(String startDateStr, String endDateStr) {
        String dateStr = "";
        try {
            boolean isStartTime0000 = false;
            boolean isEndTime0000 = false;
            SimpleDateFormat formatter = DateService.getDateFormatter(DateService.DATE_FORMAT_WITH_Z);

            Date sDate = formatter.parse(startDateStr);
            String sFormattedMM = DateService.getDateFormatter("mm").format(sDate);
            String sFormattedHH = DateService.getDateFormatter("HH").format(sDate);
            Date eDate = formatter.parse(endDateStr);
            String eFormattedMM = DateService.getDateFormatter("mm").format(eDate);
            String eFormattedHH = DateService.getDateFormatter("HH").format(eDate);

            // Midnight is detected from the hour and minute text only, so seconds and milliseconds
            // do not affect this check.
            if ("00".equalsIgnoreCase(sFormattedMM) && "00".equalsIgnoreCase(sFormattedHH)) {
                isStartTime0000 = true;
            }

            if ("00".equalsIgnoreCase(eFormattedMM) && "00".equalsIgnoreCase(eFormattedHH)) {
                isEndTime0000 = true;
            }
            // For a start at 00:00 and an end at 00:00 on the next day, the end minus one
            // millisecond falls on the start day, so this is true and, with both midnight flags
            // set, the full-day label is chosen.
            boolean isOneDaySchedule = DateService.isOneDaySchedule(startDateStr, endDateStr);
            // 24 hours
            if (isOneDaySchedule && isStartTime0000 && isEndTime0000) {
                dateStr = MSG_24HOURS;
            }
            // Within one day
            else if (isOneDaySchedule) {

                boolean isTwelveHourFormat = BookAppManager.getCDFFormat().getTwelveHoursFormat() == 1;
                String sFormat = "h:mm aaa";
                String eFormat = "h:mm aaa";

                // A start on the hour drops its minutes only in 12-hour mode: 09:00 shows as 9 AM,
                // while 24-hour mode always keeps HH:mm.
                if (!"00".equalsIgnoreCase(sFormattedMM)) {
                    if (isTwelveHourFormat) {
                        sFormat = "h:mm aaa";
                    } else {
                        sFormat = "HH:mm";
                    }

                } else {
                    if (isTwelveHourFormat) {
                        sFormat = "h aaa";
                    } else {
                        sFormat = "HH:mm";
                    }

                }
                if (!"00".equalsIgnoreCase(eFormattedMM)) {
                    if (isTwelveHourFormat) {
                        eFormat = "h:mm aaa";
                    } else {
                        eFormat = "HH:mm";
                    }

                } else {
                    if (isTwelveHourFormat) {
                        eFormat = "h aaa";
                    } else {
                        eFormat = "HH:mm";
                    }
                }


                // With 12-hour settings, 09:00 to 17:30 gives 9 AM and 5:30 PM, joined with two
                // spaces on each side of the dash; with 24-hour settings it gives 09:00 and 17:30.
                sFormattedHH = DateService.getDateFormatter(sFormat).format(
                        sDate);
                eFormattedHH = DateService.getDateFormatter(eFormat).format(eDate);


                // Show a midnight end time as 24:00
                if ("00:00".equalsIgnoreCase(eFormattedHH)) {
                    eFormattedHH = MSG_MIDNIGHT;
                }
                dateStr = sFormattedHH + "  -  " + eFormattedHH;
            } else if (isStartTime0000 && isEndTime0000) {
                // The end is shown through getTaskEndDate, which steps back one millisecond so an
                // end at midnight names the last day actually covered.
                dateStr = getTaskDate(startDateStr) + " - "
                        + getTaskEndDate(endDateStr);
            } else {
                // These calls re-parse the original strings as UTC and format them in the device
                // zone, whereas the checks above read them in the device zone.
                dateStr = convertDateInCentralizeDateTimeFormat(startDateStr)
                        + " - "
                        + convertDateInCentralizeDateTimeFormat(endDateStr);
            }
        } catch (Exception e) {
            logException(e.toString());
        }

        return dateStr;

    }

    /**
     * Uses the whole-day count from dayDifference together with a same-calendar-day test instead
     * of midnight checks. A range on one day gives start and end times without the 24:00
     * substitution; any other range gives CDF date-times in the device zone.
     */
    public static String convertToDateDiffString(Date sDate, Date eDate) {
        String dateStr = "";
        try {
            long days = dayDifference(eDate, sDate);
            // Both conditions hold only for a same-day range of at least 86399 seconds, such as
            // 00:00:00.000 to 23:59:59.000, since the added second then brings the count to 1.
            if (isSameDay(eDate, sDate) && days == 1) {
                dateStr = MSG_24HOURS;
            }
            //same day
            else if (isSameDay(eDate, sDate) && (days < 1)) {
                int twelveHoursFormat = BookAppManager.getCDFFormat().getTwelveHoursFormat();
                String sFormat = "h:mm aaa";
                String eFormat = "h:mm aaa";
                String sFormattedMM = DateService.getDateFormatter("mm").format(sDate);
                String eFormattedMM = DateService.getDateFormatter("mm").format(eDate);
                String sFormattedHH;
                String eFormattedHH;

                if (!"00".equalsIgnoreCase(sFormattedMM)) {
                    if (twelveHoursFormat == 1) {
                        sFormat = "h:mm aaa";
                    } else {
                        sFormat = "HH:mm";
                    }

                } else {
                    if (twelveHoursFormat == 1) {
                        sFormat = "h aaa";
                    } else {
                        sFormat = "HH:mm";
                    }

                }
                if (!"00".equalsIgnoreCase(eFormattedMM)) {
                    if (twelveHoursFormat == 1) {
                        eFormat = "h:mm aaa";
                    } else {
                        eFormat = "HH:mm";
                    }

                } else {
                    if (twelveHoursFormat == 1) {
                        eFormat = "h aaa";
                    } else {
                        eFormat = "HH:mm";
                    }
                }


                sFormattedHH = DateService.getDateFormatter(sFormat).format(sDate);
                eFormattedHH = DateService.getDateFormatter(eFormat).format(eDate);

                dateStr = sFormattedHH + "  -  " + eFormattedHH;
            } else {
                dateStr = convertDateInCentralizeDateTimeFormat(sDate)
                        + " - "
                        + convertDateInCentralizeDateTimeFormat(eDate);
            }
        } catch (Exception e) {
            logException(e.toString());
        }

        return dateStr;

    }

    /**
     * Parses the literal-Z timestamp in the device zone, not UTC, and keeps only the CDF date.
     */
    public static String getTaskDate(String strDate) {

        String dateStr = "";
        try {
            SimpleDateFormat formatter = DateService.getDateFormatter(DATE_FORMAT_WITH_Z);
            Date date = formatter.parse(strDate);
            formatter = DateService.getDateFormatter(getCDFDateFormat());
            dateStr = formatter.format(date);
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return dateStr;
    }

    public static String getTaskDate(Date fromDate) {

        String dateStr = "";
        try {
            SimpleDateFormat formatter = DateService.getDateFormatter(getCDFDateFormat());
            dateStr = formatter.format(fromDate);
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return dateStr;
    }

    /**
     * Reads the timestamp as UTC and formats it in the device zone, so the shown date can change;
     * on a device at UTC+2, 22:30Z appears as 00:30 on the following day.
     */
    public static String convertDateInCentralizeDateTimeFormat(
            String startDateStr) {
        String convertedDateStr = "";
        try {
            SimpleDateFormat formatter = DateService.getDateFormatter(DATE_FORMAT_WITH_Z);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = formatter.parse(startDateStr);
            formatter = DateService.getDateFormatter(getCDFDateTimeFormat());
            convertedDateStr = formatter.format(date);
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return convertedDateStr;
    }

    public static String convertDateInCentralizeDateTimeFormat(
            Date fromDate) {
        String convertedDateStr = "";
        try {

            SimpleDateFormat formatter = DateService.getDateFormatter(getCDFDateTimeFormat());
            convertedDateStr = formatter.format(fromDate);
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return convertedDateStr;
    }

    /**
     * Subtracts one millisecond before formatting, so an end at 00:00:00.000 shows as 23:59:59.999
     * of the previous day and an exclusive midnight end names the last day covered.
     */
    public static String getTaskEndDate(String endDateStr) {
        String dateStr = "";
        try {
            SimpleDateFormat formatter = DateService.getDateFormatter(DATE_FORMAT_WITH_Z);
            Date date = formatter.parse(endDateStr);
            Date eDate = new Date(date.getTime() - 1);
            formatter = DateService.getDateFormatter(getCDFDateFormat());
            dateStr = formatter.format(eDate);
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return dateStr;
    }

    public static String getTaskEndDate(Date endDate) {
        String dateStr = "";
        try {
            Date eDate = new Date(endDate.getTime() - 1);
            SimpleDateFormat formatter = DateService.getDateFormatter(getCDFDateFormat());
            dateStr = formatter.format(eDate);
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return dateStr;
    }

    /**
     * Compares only the two-digit day of month of the start and of the end minus one millisecond,
     * both read in the device zone; any parse failure returns false.
     */
    public static boolean isOneDaySchedule(String startDate, String endDate) {
        try {
            SimpleDateFormat formatter = DateService.getDateFormatter(DATE_FORMAT_WITH_Z);
            Date sDate = formatter.parse(startDate);
            Date eDate = formatter.parse(endDate);
            Date endDateMinusOne = new Date(eDate.getTime() - 1);
            SimpleDateFormat formatterDay = DateService.getDateFormatter("dd");
            if (formatterDay.format(sDate).equalsIgnoreCase(formatterDay.format(endDateMinusOne))) {
                return true;
            }
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return false;
    }

    /**
     * Applies the same day-of-month rule as isOneDaySchedule to Date values, stepping the end back
     * one millisecond.
     */
    public static boolean isSameDate(Date sDate, Date eDate) {
        try {
            SimpleDateFormat formatterDay = DateService.getDateFormatter("dd");
            if (formatterDay.format(sDate).equalsIgnoreCase(formatterDay.format(new Date(eDate.getTime() - 1)))) {
                return true;
            }
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return false;
    }

    /**
     * Integer division truncates to whole days, so 47 hours gives 1 and returns false while 48
     * hours gives 2 and returns true. The divisor 86,400,000 fits in an int.
     */
    public static boolean taskDataSyncRequired(long lastUpdatedInMilis) {
        try {
            long currentDateTime = new Date().getTime();
            long dayDiff = ((currentDateTime - lastUpdatedInMilis) / (1000 * 60 * 60 * 24));
            if (dayDiff > 1)
                return true;
        } catch (Exception e) {
            logException(e.toString());
        }
        return false;
    }

    public static Date getDate(long mills) {
        return new Date(mills);
    }

    /**
     * Reads appDate as UTC and shifts it to the device zone. A time on today's date gives a
     * relative label. Other dates give the CDF date pattern; both non-today branches use it. "No
     * Time" is returned if the outer parse or the CDF format lookup fails.
     */
    public static String getCreationDateString(String appDate) {

        String dateStr = "No Time";
        // Formats the current time in the device zone; its output is then read with date-only and
        // year-only patterns, which parse a leading prefix and ignore the rest.
        SimpleDateFormat dateFormatter2 = DateService.getDateFormatter(APP_DATE_FORMAT1);
        try {
            SimpleDateFormat timeFormatter = DateService.getDateFormatter(getCDFDateFormat());
            SimpleDateFormat dateOnlyFormat = DateService.getDateFormatter(getCDFDateFormat());
            SimpleDateFormat sdf = DateService.getDateFormatter(APP_DATE_FORMAT1);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(appDate);
            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat sdf2 = DateService.getDateFormatter(APP_DATE_FORMAT1);
            sdf2.setTimeZone(tz);
            String localFormattedDate = sdf2.format(date);

            boolean isDateOnlyDisplay = true;
            boolean isTimeStampDisplay = false;
            try {
                SimpleDateFormat formatter = DateService.getDateFormatter(CODE_DATE_FORMAT);

                SimpleDateFormat fY = DateService.getDateFormatter("yyyy");
                // DateFormat.parse stops after the yyyy-MM-dd part, so both values here keep only
                // the calendar date and the compare checks whether the input falls on today.
                Date localDate = formatter.parse(dateFormatter2.format(new Date()));
                Date inputDate = formatter.parse(localFormattedDate);
                isDateOnlyDisplay = localDate.compareTo(inputDate) != 0;
                //Date yearFormat
                Date localY = fY.parse(dateFormatter2.format(new Date()));
                Date inputY = fY.parse(localFormattedDate);
                if (localY.compareTo(inputY) != 0) {
                    isTimeStampDisplay = true;
                }

            } catch (Exception e) {
                Log.e(TAG, "" + e.getMessage());
                isTimeStampDisplay = true;
            }
            // Re-reads the device-zone text in the same zone, giving the original instant
            // truncated to whole seconds.
            Date localformattedDate = dateFormatter2.parse(localFormattedDate);

            if (isDateOnlyDisplay && !isTimeStampDisplay) {
                dateStr = dateOnlyFormat.format(localformattedDate);
            } else if (isDateOnlyDisplay && isTimeStampDisplay) {
                dateStr = timeFormatter.format(localformattedDate);
            } else {

                // For an input 2 hours 15 minutes ago, hours is 2 and the label is "2 hrs ago";
                // for 45 minutes ago it is "45 mins ago"; under one minute, or any time later than
                // now, ends in "Just Now".
                long diff = new Date().getTime() - localformattedDate.getTime();

                int seconds = (int) (diff / 1000);

                int minutes = (seconds) / 60;
                int hours = (minutes) / 60;

                minutes = minutes % 60;

                if (hours < 24 && hours >= 1) {
                    dateStr = hours + " hrs ago";
                } else if (minutes < 60 && minutes >= 1) {
                    dateStr = minutes + " mins ago";
                } else if (minutes == 1) {
                    dateStr = minutes + " min ago";
                } else if (minutes < 1) {
                    dateStr = "Just Now";
                }
            }

        } catch (Exception ex) {
            logException(ex.toString());
        }
        return dateStr;
    }

    /**
     * Parses the string as UTC, then formats and re-parses it with one device-zone formatter;
     * because that round trip uses a single zone, the result normally holds the same instant as
     * the UTC parse. Returns null if the input does not parse.
     */
    public static Date getTimeZoneDate(String dStringDate, String sourceFormat1) {
        Date date;
        Date returnDate = null;
        try {
             SimpleDateFormat sdf = DateService.getDateFormatter(sourceFormat1);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = sdf.parse(dStringDate);
            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat sdfF = DateService.getDateFormatter(ROOM_APP_DATE_FORMAT);
            sdfF.setTimeZone(tz);
            try {
                String dString = sdfF.format(Objects.requireNonNull(date));
                Log.i("saveTaskData", "##dString  " + dString);
                returnDate = sdfF.parse(dString);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (ParseException e) {
            logException(e.toString());
        }
        return returnDate;
    }

/**
 * Reduces today and the input to midnight of their dates in the device zone before comparing, so
 * any time text after the date is ignored. Only ParseException is caught.
 */
public static boolean isTodaySDate(String dateStr){
    SimpleDateFormat sdf = DateService.getDateFormatter(CODE_DATE_FORMAT);
    boolean isTodaysDate = false;
    try {
        String stringDate = sdf.format(new Date());
        Date sysDate = sdf.parse(stringDate);
        Date creationDate = sdf.parse(dateStr);
        isTodaysDate = (sysDate.equals(creationDate));
    } catch (ParseException e) {
        logException(e.toString());
    }
    return isTodaysDate;
}
    /**
     * Reads a stored local timestamp and returns a phrase with a leading space ready to append:
     * for a record from today in 24-hour settings at 14:05:09 it gives " at 14:05:09"; otherwise "
     * on " and the full CDF date-time with seconds. Returns an empty string if the input does not
     * parse.
     */
    public static String getRecordDateString(String cDateString) {
        SimpleDateFormat timeFormatter = DateService.getDateFormatter(ROOM_APP_DATE_FORMAT);
        String recordDateString = "";
        try {
            SimpleDateFormat formatterFirstDate = DateService.getDateFormatter(CODE_DATE_FORMAT);
            String stringDate = formatterFirstDate.format(new Date());
            Date sysDate = formatterFirstDate.parse(stringDate);
            Date recordDateUpdated = timeFormatter.parse(cDateString);
            Date recordDate = formatterFirstDate.parse(formatterFirstDate.format(recordDateUpdated));
            if (sysDate.equals(recordDate)) {
                timeFormatter = DateService.getDateFormatter(getCDFTimeWithSecondsFormat());
                recordDateString = " at " + timeFormatter.format(recordDateUpdated);
            } else {

                timeFormatter = DateService.getDateFormatter(getCDFDateTimeWithSecondsFormat());
                recordDateString = " on " + timeFormatter.format(recordDateUpdated);
            }


        } catch (ParseException e) {
            logException(e.toString());

        }
        return recordDateString;
    }


    /**
     * A stored value of 0 means no session time is saved and counts as expired. A time in the past
     * is expired, and so is one less than 48 whole hours away: 30 hours left gives 108000 seconds,
     * hour 30, and true, while 72 hours left gives false.
     */
    public static boolean isAuthTokenExpired() {
        UserLoginPreference userLoginPreference = new UserLoginPreference();
        long dateInMills = userLoginPreference.getSessionTimeOutTime();
        if (dateInMills == 0) {
            return true;
        }
        boolean isExpired = true;

        Date expiryDate = new Date(dateInMills);



        Log.d(TAG, "Expiry Date   " + expiryDate);
        Log.d(TAG, "Current Date   " + new Date());

        if (expiryDate.before(new Date())) {
            Log.i(TAG, "Session Expired ");
            isExpired = true;
        } else {
            // Check is in 48 hours timeFrame
            long differenceInMilis = expiryDate.getTime() - new Date().getTime();
            int diffInSeconds = (int) (differenceInMilis / 1000);

            int hour = diffInSeconds / 60 / 60;
            if (hour < 48) {
                Log.i(TAG, "Date withing 48 hour !! Refresh forcefully :" + diffInSeconds);
                isExpired = true;
            } else {
                Log.i(TAG, "Session not Expired :" + diffInSeconds);
                isExpired = false;
            }
        }
        return isExpired;
    }

    /**
     * Left-pads with a single zero below 10, so 7 gives 07 and 12 gives 12.
     */
    public static String pad(int c) {
        if (c >= 10)
            return String.valueOf(c);
        else
            return "0" + String.valueOf(c);
    }
    /**
     * Compares year, month and day in the device zone with a formatter built directly in the
     * default locale; returns false if formatting fails, for example on a null date.
     */
    public static boolean isSameDay(Date date1,Date date2){
        boolean isForEachDay = false;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            String date1Str = format.format(date1);
            String date2Str = format.format(date2);
            isForEachDay = (date1Str.equals(date2Str));

        } catch (Exception ex) {
            logException(ex.toString());
        }
        return isForEachDay;
    }

    /**
     * Subtracts date2 from date1 in whole seconds, adds one second and divides by 86400,
     * truncating toward zero: 86399 seconds gives 1 and 86398 gives 0.
     */
    private static long dayDifference(Date date1,Date date2){
        long secsdiff = (date1.getTime() - date2.getTime())/1000;

        return (secsdiff + 1)/60/60/24;
    }
    /**
     * Gives the same result as getTaskDate(Date); returns an empty string on failure.
     */
    public static String getDateInCDF(Date fromDate) {
        String dateStr = "";
        try {
            SimpleDateFormat formatter = DateService.getDateFormatter(getCDFDateFormat());
            dateStr = formatter.format(fromDate);
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return dateStr;
    }

    /**
     * Formats with the joined CDF date and time pattern in the device zone, matching
     * convertDateInCentralizeDateTimeFormat(Date).
     */
    public static String getDateTimeInCDF(Date fromDate) {
        String dateStr = "";
        try {

            SimpleDateFormat formatter = DateService.getDateFormatter(getCDFDateTimeFormat());
            dateStr = formatter.format(fromDate);
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return dateStr;
    }

    /**
     * Formats only the clock time, choosing 12-hour or 24-hour from the CDF flag; returns an empty
     * string on failure.
     */
    public static String getTimeInCDF(Date fromDate) {
        String dateStr = "";
        try {
            SimpleDateFormat formatter = DateService.getDateFormatter(getCDFTimeFormat());
            dateStr = formatter.format(fromDate);
        } catch (Exception ex) {
            logException(ex.toString());
        }
        return dateStr;
    }

    /**
     * Formats now in UTC and re-parses that text as device-local time, so the Date's local reading
     * equals the UTC clock; on a device at UTC+2 at 10:00 the result is 08:00 local, two hours
     * before now, with milliseconds dropped. On a parse failure the current time is returned.
     */
    public static Date getCurrentUTCDate(){
        Date formattedDate = new Date();
        SimpleDateFormat gmtDateFormat = new SimpleDateFormat(DateService.API_DATE_FORMAT, Locale.ENGLISH);
        gmtDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat dateFormat      = new SimpleDateFormat(DateService.API_DATE_FORMAT, Locale.ENGLISH);
        
    try {
        formattedDate = dateFormat.parse(gmtDateFormat.format(new Date()));


    } catch (ParseException e) {
        e.printStackTrace();
    }
        return formattedDate;
    }

}
