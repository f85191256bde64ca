/*
 * Classifies a task's time window against a current moment to produce a display label, a color
 * resource and an enabled flag. Each public entry point picks an enum constant through a private
 * classifier, then asks that constant for its output. The label depends on calendar days formatted
 * as yyyy-MM-dd plus whole-hour spans, and the state depends on strict Date ordering. No state is
 * kept between calls, and each call builds its own formatters.
 */
package com.britebex.book.v2.task.util

import com.britebex.book.R
import com.britebex.book.util.DateService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateRangeHelper {

    enum class TaskStateConstant {
        DEFAULT,
        UPCOMING,
        OPEN,
        OVERDUE,
        COMPLETED;

        fun getStateColor()=when(this){
                       DEFAULT->   R.color.task_time_range_default
                       UPCOMING->   R.color.task_time_range_black
                       OPEN->   R.color.task_time_range_blue
                       OVERDUE->   R.color.task_time_range_red
                       COMPLETED->   R.color.task_time_range_green
        }

        /**
         * Only UPCOMING is always disabled; OVERDUE defers to the caller's permission and every
         * other state is enabled.
         */
        fun getStateEnable(canEditOverdueTask:Boolean)=when(this){
            DEFAULT->true
            UPCOMING->false
            OPEN->true
            OVERDUE->canEditOverdueTask
            COMPLETED->true
        }
    }

    enum class DateRangeConstant{
        DEFAULT,
        FULL_DAY,
        SINGLE_DATE,
        DATE_RANG,
        DATE_TIME_RANGE,
        TIME_RANGE;

        /**
         * DEFAULT and FULL_DAY return fixed text and ignore both dates; the other constants format
         * the dates through DateService.
         */
        fun getDateString(minDateTime: Date,maxDateTime: Date):String=when(this){
            DEFAULT->"Default"
            FULL_DAY->"Full Day Task"
            SINGLE_DATE->DateService.getDateInCDF(minDateTime)
            DATE_RANG->"${DateService.getDateInCDF(minDateTime)} - ${DateService.getDateInCDF(maxDateTime)}"
            DATE_TIME_RANGE->"${DateService.getDateTimeInCDF(minDateTime)} - ${DateService.getDateTimeInCDF(maxDateTime)}"
            TIME_RANGE->"${DateService.getTimeInCDF(minDateTime)} - ${DateService.getTimeInCDF(maxDateTime)}"
        }
    }

    fun prepareDateRangeString(minDateTime: Date, maxDateTime: Date, currentDateTime:Date,calculateWithCurrentDate:Boolean) =
        getDateRangeConstant(minDateTime, maxDateTime, currentDateTime,calculateWithCurrentDate).getDateString(minDateTime, maxDateTime)

    fun prepareDateRangeColor(minDateTime: Date, maxDateTime: Date, currentDateTime:Date,completed:Boolean) =
        getStateConstant(minDateTime, maxDateTime, currentDateTime, completed).getStateColor()

    /**
     * Uses getState, which ignores completion, so a completed task past its end is still treated
     * as OVERDUE here.
     */
    fun prepareQuestionAccess(minDateTime:Date,maxDateTime: Date,currentDateTime:Date,canEditOverdueTask: Boolean) =
        getState(minDateTime, maxDateTime, currentDateTime).getStateEnable(canEditOverdueTask)




    private fun getDateRangeConstant(minDateTime: Date, maxDateTime: Date, currentDateTime:Date,calculateWithCurrentDate:Boolean):DateRangeConstant{

        // TODO: need to handle timezone parameter
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
        val minDate = dateFormat.format(minDateTime)
        val maxDate = dateFormat.format(maxDateTime)
        // Equal formatted strings mean the same calendar day in the JVM default time zone, because
        // no zone is set on the formatters.
        var compareDate = dateFormat.format(currentDateTime)
        var constant: DateRangeConstant = DateRangeConstant.DEFAULT
        constant =
        if (minDate.compareTo(compareDate) == 0 && maxDate.compareTo(compareDate) == 0){
            // Both ends of the range fall on the current date
            if(getHoursDifference(minDateTime,maxDateTime)>=24){

                if(calculateWithCurrentDate)
                    DateRangeConstant.FULL_DAY
                else DateRangeConstant.SINGLE_DATE
            } else{
                    DateRangeConstant.TIME_RANGE
            }
        }else if(minDate.compareTo(maxDate)==0){
//            Applicable for a single date
            if(getHoursDifference(minDateTime,maxDateTime)>=24){
                DateRangeConstant.SINGLE_DATE
            }else {
                DateRangeConstant.DATE_TIME_RANGE
            }
        }else if (getHoursDifference(minDateTime,maxDateTime)%24==0L&&timeFormat.format(minDateTime).equals("00:00")){
//            Range spans whole days and starts at 00:00
            DateRangeConstant.DATE_RANG
        }else{
            DateRangeConstant.DATE_TIME_RANGE
        }
        return constant
    }

    /**
     * after and before are strict, so a current time exactly equal to either bound falls through
     * to DEFAULT. The completed flag only changes the result inside the window or after it.
     */
    private fun getStateConstant(minDate:Date,maxDate:Date,currentDate:Date,completed:Boolean):TaskStateConstant{
        // TODO: need to handle timezone parameter

        return if (currentDate.after(minDate) && currentDate.before(maxDate))
            if(!completed)
                TaskStateConstant.OPEN else TaskStateConstant.COMPLETED
        else if(currentDate.after(maxDate))
            if(!completed)
                TaskStateConstant.OVERDUE else TaskStateConstant.COMPLETED
        else if(currentDate.before(minDate))
            TaskStateConstant.UPCOMING
        else
            TaskStateConstant.DEFAULT
    }

    private fun getState(minDate:Date,maxDate:Date,currentDate:Date):TaskStateConstant{

        return if (currentDate.after(minDate) && currentDate.before(maxDate))
                TaskStateConstant.OPEN
                else if(currentDate.after(maxDate))
                    TaskStateConstant.OVERDUE
                else if(currentDate.before(minDate))
                    TaskStateConstant.UPCOMING
                else
                    TaskStateConstant.DEFAULT
    }

    /**
     * Adds one second before integer division truncates, so an end at 23:59:59 counts as a full
     * day. For example, 0 to 86,399,000 ms gives 86,400,000 / 3,600,000 = 24.
     */
    private fun getHoursDifference(minDateTime: Date,maxDateTime:Date) = (maxDateTime.time+1000 - minDateTime.time) / (60 * 60 * 1000)
}
