/*
 * Posts local notifications that open MainActivity with the notification type and id as extras.
 * sendNotification turns a sound name into a raw resource id, or -1 for the default sound, and
 * showNotification builds the notification. On Android O and later the sound lives on a channel
 * keyed by that id; on older versions it goes on the builder. A counter in the companion object,
 * shared by all instances, serves as both the PendingIntent request code and the notification id.
 */
package com.britebex.book.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.britebex.book.R
import com.britebex.book.activities.MainActivity

/**
 * [NotificationHelper] is used to notify the received device notification to user
 */
class NotificationHelper(private val mContext: Context) {

    /**
     * id may be null and travels as EXTRA_CA_PLAN_ID beside the type under NOTI_TYPE.
     */
    fun sendNotification(notificationType: String, id: String?, title: String,
                         message: String, soundFileName: String?) {
        val soundFileId = getSoundFileId(soundFileName)
        val notificationIntent = Intent(mContext, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK makes a tap start MainActivity in a fresh task, removing any
        // existing one.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        notificationIntent.putExtra(NOTI_TYPE, notificationType)
        notificationIntent.putExtra(EXTRA_CA_PLAN_ID, id)
        showNotification(title, message, soundFileId, notificationIntent)
    }

    private fun showNotification(title: String, content: String, soundFileID: Int, kNotificationIntent: Intent) {
        // Each sound gets its own channel: a known sound uses "channelId" plus its resource id,
        // and the default uses "channelId-1". A channel's sound cannot change after creation, so
        // one shared channel could not switch sounds.
        val CHANNEL_ID = "channelId" + soundFileID
        val mNotificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationIntent: Intent = kNotificationIntent

        // Using the counter as request code gives each notification its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's extras.
        val pendingIntent = PendingIntent.getActivity(mContext.applicationContext, NOTIFICATION_ID,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)


        val mAudioManager = mContext.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        val mBuilder = NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_icon_small)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                .setColor(ColorHelper.getColor(R.color.MAIN_HEADER_BG_COLOR))
                .setContentText("" + content).setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        // Vibrate and silent ringer modes mark the notification silent; other modes let it sound.
        if (mAudioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE || mAudioManager.ringerMode == AudioManager.RINGER_MODE_SILENT) {
            mBuilder.setSilent(true)
        } else {
            mBuilder.setSilent(false)
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            if (soundFileID >= 0) {
                notificationChannel.setSound(Uri.parse("android.resource://${mContext.packageName}/" + soundFileID),
                        audioAttributes)
            } else {
                notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                        audioAttributes)
            }
            notificationChannel.description = "Notify for new content available."
            notificationChannel.setShowBadge(true)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            // Creating an id that already exists keeps that channel's original sound.
            mNotificationManager.createNotificationChannel(notificationChannel)

        } else {
            // Before O, a custom sound drops DEFAULT_SOUND so the URI set below is played;
            // otherwise sound, vibration and lights all use the defaults.
            var defaultsValue = Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS
            if (soundFileID >= 0) {
                defaultsValue = Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE
                mBuilder.setDefaults(defaultsValue)
                mBuilder.setSound(Uri.parse("android.resource://${mContext.packageName}/" + soundFileID))
            } else {
                mBuilder.setDefaults(defaultsValue)
            }
        }


        // Trace from 1: after posting 100 the counter becomes 101, and after posting 101 it resets
        // to 1 and then becomes 2. So ids cycle through 2..101, and a later notification replaces
        // the one posted with the same id.
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build())
        if (NOTIFICATION_ID > 100) {
            NOTIFICATION_ID = 1
        }
        NOTIFICATION_ID++

    }

    /**
     * Matches the name against SOUND_FILE_NAMES ignoring case and returns the SOUND_FILE_IDS entry
     * at the same index. For example, "Notify_Bell" gives R.raw.notify_bell. A null, empty or
     * unknown name gives -1.
     */
    private fun getSoundFileId(fileName: String?): Int {
        fileName?.also {
            if (it.isNotEmpty()) {
                for (index in SOUND_FILE_NAMES.indices) {
                    if (fileName.equals(SOUND_FILE_NAMES[index], true)) {
                        return SOUND_FILE_IDS[index]
                    }
                }
            }
        }
        return -1
    }

    companion object {

        private var NOTIFICATION_ID = 1
        private const val LOG_TAG = "NotificationHelper"
        // Notification attributes
        const val NOTI_TYPE = "notification_type"
        const val EXTRA_CA_PLAN_ID = "extra_ca_plan_id"
        const val CHANNEL_NAME = "channelName"

        /**
         * Must stay index-aligned with SOUND_FILE_IDS, since getSoundFileId pairs them by
         * position.
         */
        val SOUND_FILE_NAMES = arrayOf("notify_alarm", "notify_alarm_3", "notify_alarm_5", "notify_counter", "notify_counter_3",
                "notify_counter_5", "notify_xperia", "notify_bell", "notify_merope", "notify_scifi", "notify_scifi_3", "notify_scifi_5")

        val SOUND_FILE_IDS = intArrayOf(R.raw.notify_alarm, R.raw.notify_alarm_3, R.raw.notify_alarm_5, R.raw.notify_counter, R.raw.notify_counter_3,
                R.raw.notify_counter_5, R.raw.notify_xperia, R.raw.notify_bell, R.raw.notify_merope, R.raw.notify_scifi, R.raw.notify_scifi_3, R.raw.notify_scifi_5)
    }

}
