/*
 * Schedules local alarm broadcasts for shift tasks: a start alarm at each task's start time and an
 * expiry alarm a set number of minutes before its end time, each only when that moment is still in
 * the future. setAlarm first cancels the alarms whose request codes were saved in
 * SharedPreferences on the previous run, then schedules the new ones, collecting their request
 * codes, and finally saves that set back. A single Intent is shared by every alarm; its extras are
 * rewritten before each PendingIntent is made, so the order "set extras, then getBroadcast" must
 * be kept. Each request code comes from the alarm time itself.
 */
package com.britebex.book.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import com.britebex.book.constant.NotificationConstants
import com.britebex.book.v2.task.response.model.TaskAlarmInfo
import com.britebex.book.v2.task.tuple.NotiSchedule
import java.util.Calendar
import java.util.Date
import java.util.HashSet

/**
 * 1. START(message) - start time of shift task
 * 2. Schedule the alarm for Starting Time if start time is in the future
 * 3. Expiry(message) - End - Expiry Notification Time. (If it is after current time then set alarm else don't set)
 */

class TaskNotificationAlarmHandler(
    private val mContext: Context,
    var mTaskAlarmInfo: TaskAlarmInfo
) {
    /**
     * Targets AlarmManagerBroadcastReceiver with a fixed action; cancel matches on action and
     * component, not on extras.
     */
    private val shiftTaskAlarmIntent: Intent
    private val mAlarmManager: AlarmManager
    private var mPendingIntent: PendingIntent? = null
    /**
     * Request codes added by this instance; it is not cleared between setAlarm calls, so one
     * instance keeps earlier codes too.
     */
    private val mAlarmPiRcList = HashSet<String>()
    private val mAlarmSharedPreferences: SharedPreferences
    private val mAlarmSharedPreferencesEditor: SharedPreferences.Editor

    init {
        shiftTaskAlarmIntent = Intent(mContext, AlarmManagerBroadcastReceiver::class.java)
        shiftTaskAlarmIntent.action = ALARM_ACTION
        mAlarmManager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        mAlarmSharedPreferences = mContext.getSharedPreferences(
            "com.britebex.book.alarmPreferencesmanager",
            Context.MODE_PRIVATE
        )
        mAlarmSharedPreferencesEditor = mAlarmSharedPreferences.edit()
    }

    fun setAlarm() {
        // Cancelling comes first because the saved set is about to be replaced and would otherwise
        // lose track of alarms already set.
        cancelAllAlarm(alarmPIRequestCode)
        val scheduleList = mTaskAlarmInfo.scheduleListForLocalNotifications
        if (scheduleList.isNotEmpty()) {
            Log.i(LOG_TAG, "Setting Alarm for Book Shift Tasks..")
            for (taskSchedule in scheduleList) {
                if (taskSchedule != null) {
                    // The two flags are checked separately, so a task can get a start alarm, an
                    // expiry alarm, both or neither.
                    if (mTaskAlarmInfo.openTaskNotificationEnabled) {
                        setStartingShiftTasksAlarm(taskSchedule)
                    }
                    if (mTaskAlarmInfo.expireTaskNotificationEnabled) {
                        setExpiringShiftTasksAlarm(taskSchedule,
                            mTaskAlarmInfo.expireTaskNotificationTime)
                    }
                }
            }
            // Saved only when the list is non-empty; with an empty list the old alarms are
            // cancelled but the stored set stays as it was.
            saveAlarmPIRequestCode()
        }

    }

    private fun cancelAllAlarm(alarmPiRcList: Set<String>?) {
        if (alarmPiRcList!!.isNotEmpty()) {
            for (str in alarmPiRcList) {
                Log.d(LOG_TAG, "REQUEST_CODE_CANCEL : $str")
                try {
                    mPendingIntent = PendingIntent.getBroadcast(
                        mContext,
                        str.toInt(),
                        shiftTaskAlarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    mAlarmManager.cancel(mPendingIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            Log.i(LOG_TAG, "Alarm PI list is empty.")
        }
    }

    private fun setStartingShiftTasksAlarm(taskSchedule: NotiSchedule) {
        try {
            val startDateTime = taskSchedule.startDateTime
            if (startDateTime != null) {
                val cal = Calendar.getInstance()
                cal.time = startDateTime
                val currentTime = Calendar.getInstance()
                // Start times at or before now get no alarm.
                if (currentTime.timeInMillis < cal.timeInMillis) {
                    shiftTaskAlarmIntent.putExtra(TASK_ID, taskSchedule.trnTaskId)
                    shiftTaskAlarmIntent.putExtra(TASK_NAME, taskSchedule.taskName)
                    shiftTaskAlarmIntent.putExtra(NOTIFICATION_TIME,
                        taskSchedule.startDateTime?.time
                    )
                    shiftTaskAlarmIntent.putExtra(LOCATION_ABBR, mTaskAlarmInfo.locationAbbr)
                    shiftTaskAlarmIntent.putExtra(NOTIFICATION_TYPE,
                        NotificationConstants.SHIFT_TASK_OPEN.value)

                    // Subtracting 1 keeps the start code apart from an expiry alarm at the same
                    // second, e.g. ddHHmmss 05093000 gives 5093000, so start uses 5092999 and
                    // expiry 5093001.
                    val alarmPiRc = createRequestCode(cal.time) - 1
                    mAlarmPiRcList.add("" + alarmPiRc)
                    mPendingIntent =
                        PendingIntent.getBroadcast(mContext,
                            alarmPiRc,
                            shiftTaskAlarmIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    mAlarmManager.set(AlarmManager.RTC_WAKEUP, cal.timeInMillis, mPendingIntent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setExpiringShiftTasksAlarm(taskSchedule: NotiSchedule, orgNotificationExpiryTimeInMin: Int) {
        try {
            val endDateTime = taskSchedule.endDateTime
            if (endDateTime != null) {
                val cal = Calendar.getInstance()
                cal.time = endDateTime
                // The alarm fires before the end time, e.g. an end at 18:00 with 15 minutes gives
                // 17:45; a value of 0 fires at the end time itself.
                cal.add(Calendar.MINUTE, -orgNotificationExpiryTimeInMin)
                val currentTime = Calendar.getInstance()
                if (currentTime.timeInMillis < cal.timeInMillis) {
                    shiftTaskAlarmIntent.putExtra(TASK_ID, taskSchedule.trnTaskId)
                    shiftTaskAlarmIntent.putExtra(TASK_NAME, taskSchedule.taskName)
                    // The extra carries the task's end time, not the earlier moment the alarm
                    // fires.
                    shiftTaskAlarmIntent.putExtra(NOTIFICATION_TIME,
                        taskSchedule.endDateTime!!.time)
                    shiftTaskAlarmIntent.putExtra(LOCATION_ABBR, mTaskAlarmInfo.locationAbbr)
                    shiftTaskAlarmIntent.putExtra(NOTIFICATION_TYPE,
                        NotificationConstants.SHIFT_TASK_EXPIRY.value)
                    val alarmPiRc = createRequestCode(cal.time) + 1
                    mAlarmPiRcList.add("" + alarmPiRc)
                    mPendingIntent =
                        PendingIntent.getBroadcast(mContext,
                            alarmPiRc,
                            shiftTaskAlarmIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    mAlarmManager.set(AlarmManager.RTC_WAKEUP, cal.timeInMillis, mPendingIntent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createRequestCode(date: Date): Int {
        val sb = StringBuilder("")
        // alarmPiRc is unique within a month: day of month plus time of day (ddHHmmss)
        sb.append(DateService.getTimeString(date, DateService.DATE_FORMAT_ddHHmmss))
        // The ddHHmmss string is parsed as an Int, so its leading zero drops; its largest value,
        // 31235959, fits in an Int.
        return sb.toString().toInt()
    }

    /**
     * Read fresh from preferences on each access; a missing key or any read failure yields an
     * empty set.
     */
    private val alarmPIRequestCode: Set<String>? get() = try {
            mAlarmSharedPreferences.getStringSet(PREF_ALARM, HashSet())
        } catch (e: Exception) {
            e.printStackTrace()
            HashSet()
        }

    private fun saveAlarmPIRequestCode() {
        // Stores every code this instance has collected; apply writes asynchronously.
        mAlarmSharedPreferencesEditor.putStringSet(PREF_ALARM, mAlarmPiRcList)
        mAlarmSharedPreferencesEditor.apply()
    }

    /**
     * Extra keys put on the alarm intent, plus its action and the preference key for the saved
     * request codes.
     */
    companion object {
        const val NOTIFICATION_TYPE = "NOTIFICATION_TYPE"
        const val TASK_ID = "TASK_ID"
        const val TASK_NAME = "TASK_NAME"
        const val LOCATION_ABBR = "LOCATION_ABBR"
        const val NOTIFICATION_TIME = "TIME"
        const val ALARM_ACTION = "local_noti_alarm"
        private const val LOG_TAG = "TaskNotificationAlarmHandler"
        private const val PREF_ALARM = "pref_alarm"
    }
}
