/*
 * Handles local task alarms. onReceive briefly holds a wake lock while it sends a broadcast, then
 * sets the repository and calls setupTaskNotification. That method reads the task extras and drops
 * out if the user is logged out or this alarm type is switched off. It then loads the schedules
 * for the alarm's date into mTaskScheduleList, which getTaskCount reads, so the list must be
 * loaded before counting. Matches are counted by exact start time for open alarms or end time for
 * expire alarms, and the result is posted through NotificationHelper as a single-task or
 * multi-task message.
 */
package com.britebex.book.util

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import com.britebex.app.login.preferences.LoginSessionPreference
import com.britebex.book.R
import com.britebex.book.constant.NotificationConstants
import com.britebex.book.v2.db.BookTaskDBManager
import com.britebex.book.v2.task.db.repository.TaskDbRepository
import com.britebex.book.v2.task.tuple.NotiSchedule
import java.util.Date

class AlarmManagerBroadcastReceiver() : BroadcastReceiver() {

    /**
     * Replaced on every onReceive before setupTaskNotification runs; if it is null,
     * setupTaskNotification returns without notifying.
     */
    private var mDatabaseHandler: TaskDbRepository? = null
    /**
     * Filled just before getTaskCount reads it; a null list gives a count of 0, so no notification
     * is shown.
     */
    var mTaskScheduleList: List<NotiSchedule>? = null


    override fun onReceive(context: Context, intent: Intent) {
        Log.i(LOG_TAG, "AlarmReceiver called.")
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        // Create a partial wake lock
        val wl = powerManager.run {
            // The lock covers only the sendBroadcast call below; the 60,000 ms timeout frees it if
            // release is never reached.
            newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, PowerManager.WakeLock::class.java.simpleName).also {
                it.acquire(1 * 60 * 1000L /*1 minutes*/)
            }
        }

        // Sends a broadcast that carries only the BROADCAST_ACTION string, with no extras.
        context.sendBroadcast(Intent(BROADCAST_ACTION))

        wl?.run { release() }

        // Built from the application context, so the repository does not depend on the receiver's
        // short-lived context.
        mDatabaseHandler = TaskDbRepository(context.applicationContext as Application)

        // Any exception while building the notification is logged and swallowed, so onReceive
        // still returns normally.
        try {
            setupTaskNotification(context, intent)
        } catch (ex: Exception) {
            Log.e(LOG_TAG, ex.message + "")
        }

    }

    private fun setupTaskNotification(context: Context, kIntent: Intent) {
        val pref = LoginSessionPreference(context)
        if (pref.isLoggedOut())
            return
        val intent = kIntent
        // The action is compared without regard to case; any other action skips all notification
        // work.
        if (intent.action != null && intent.action.equals("local_noti_alarm", true)) {
            val taskType = intent.getStringExtra("NOTIFICATION_TYPE") ?: ""
            val taskID = intent.getStringExtra("TASK_ID")
            // A missing TIME extra gives 0, which Date turns into the epoch instant; that rarely
            // matches a schedule, so no notification follows.
            val taskTime = intent.getLongExtra("TIME", 0)
            val taskName = intent.getStringExtra("TASK_NAME")
            val locationAbbre = intent.getStringExtra("LOCATION_ABBR")
            val enumTaskType: NotificationConstants = NotificationConstants.valueOf1(taskType)

            val scheduleTime = Date(taskTime)
            val scheduleTimeInString = DateService.getCDFTimeString(scheduleTime)

            // Stops when notifications of the alarm's type (open or expire) are disabled, or when no
            // repository is set.
            mDatabaseHandler?.let { taskDbRepository ->
                if (if (enumTaskType.isOpen()) !taskDbRepository.isOpenTaskNotificationEnabled()
                        else !taskDbRepository.isExpireTaskNotificationEnabled()) {
                    return
                }
            } ?: return

            mTaskScheduleList = if (enumTaskType.isOpen()) {
                // Schedules are fetched for the alarm's date only; getTaskCount then narrows them
                // to the exact alarm time.
                this.mDatabaseHandler?.getAboutToStartScheduleList(DateService.getDate(scheduleTime))
            } else {
                this.mDatabaseHandler?.getAboutToExpireScheduleList(DateService.getDate(scheduleTime))
            }

            val taskCount = getTaskCount(enumTaskType.isOpen(), scheduleTime)

            val notificatioContent: String
            // One match names the task from TASK_NAME. Two or more put the count into the plural
            // string, so 3 matches format 3. Zero matches return without notifying.
            if (taskCount == 1) {
                val format = if (enumTaskType.isOpen()) {
                    context.resources.getString(R.string.push_notification_single_open_task)
                } else {
                    context.resources.getString(R.string.push_notification_single_expire_task)
                }
                notificatioContent =  String.format(format, taskName, scheduleTimeInString, locationAbbre)
            } else {
                if (taskCount < 1) {
                    return
                }
                val format = if (enumTaskType.isOpen()) {
                    context.resources.getString(R.string.push_notification_multiple_open_task)
                } else {
                    context.resources.getString(R.string.push_notification_multiple_expire_task)
                }
                notificatioContent = String.format(format, taskCount, scheduleTimeInString, locationAbbre)
            }

            val notificationHelper = NotificationHelper(context)
            val notiType = taskType
            val title = context.getString(R.string.app_name)
            val content = notificatioContent
            // The sound name is looked up by notification type; NotificationHelper uses the
            // default sound when the name matches none of its files.
            val soundFileName = BookTaskDBManager.getInstance(context).getDeviceSpecificNotificationDao().getSoundForLocalNoti(notiType)

            notificationHelper.sendNotification(notiType, null, title, content,
                    soundFileName)
        }
    }

    /**
     * Counts entries whose startDateTime (open) or endDateTime (expire) equals scheduleTime
     * exactly; null entries never match.
     */
    private fun getTaskCount(open: Boolean, scheduleTime: Date): Int {
        var count = 0
        this.mTaskScheduleList?.forEach { schedule ->
            if (open) {
                if (schedule?.startDateTime == scheduleTime) {
                    count++
                }
            } else {
                if (schedule?.endDateTime == scheduleTime) {
                    count++
                }
            }
        }
        return count
    }


    companion object {
        private const val BROADCAST_ACTION = "com.britebex.book.util.AlarmManagerBroadcastReceiver"
        private const val LOG_TAG = "AlarmManagerBroadcastReceiver"
    }

}
