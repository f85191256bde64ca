package com.britebex.book.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.britebex.book.AppTestSupport;
import com.britebex.book.constant.NotificationConstants;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.db.cache.DeviceSpecificNotification;
import com.britebex.book.v2.task.TaskScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.time.Duration;

import stubs.server.BackendStandIn;

/** Task reminders: loading the shift list sets alarms; a due alarm becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class TaskReminderTest {
    /**
     * Holds the instance returned by startServer so that tearDown stops the same server.
     */
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn("ana.silva", "Harbor#14", "7777");
        AppTestSupport.syncMasterData();
        TaskScreens.network(true);
    }

    @After
    public void tearDown() throws Exception {
        TaskScreens.closeScreens();
        AppTestSupport.stopServer(server);
    }

    /**
     * Advances the main looper's clock by 300 ms and runs every message that falls due in that
     * window, so delayed posts from the alarm and notification code run before each check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void aDueAlarmPostsOneNotificationNamingTheTaskAndNoneAfterLogout() throws Exception {
        AppCompatActivity host = (AppCompatActivity) TaskScreens.openList().requireActivity();

        // the night shift ends tomorrow morning, so its expiry reminder is ahead whatever the hour
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // This is a one-element array because the polling lambda can only capture effectively
        // final locals, and the match is written into it from inside the lambda.
        ScheduledAlarm[] expiry = new ScheduledAlarm[1];
        // Each round idles and then rescans every scheduled alarm, so alarms that the list sets
        // after it loads are picked up. The poll stops once a match has been stored.
        AppTestSupport.idleUntil(() -> {
            idle();
            for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                Intent intent = shadowOf(alarm.operation).getSavedIntent();
                // A match needs both the task name and the expiry type, so any other alarm for the
                // same task is passed over.
                if ("Weekly manager walk".equals(intent.getStringExtra(TaskNotificationAlarmHandler.TASK_NAME))
                        && NotificationConstants.SHIFT_TASK_EXPIRY.getValue().equals(intent.getStringExtra(TaskNotificationAlarmHandler.NOTIFICATION_TYPE))) {
                    expiry[0] = alarm;
                }
            }
            return expiry[0] != null;
        });
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // fireAlarm delivers the alarm's PendingIntent, and the idle that follows lets the
        // receiver post its notification before the count is read.
        shadowOf(alarms).fireAlarm(expiry[0]);
        idle();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertTrue(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)).startsWith("Weekly manager walk expires at"));
        // The notification's tap intent must carry, under NOTI_TYPE, the same type string that the
        // alarm carried.
        assertEquals(NotificationConstants.SHIFT_TASK_EXPIRY.getValue(),
                shadowOf(posted.contentIntent).getSavedIntent().getStringExtra(NotificationHelper.NOTI_TYPE));

        // with expiry reminders switched off (open ones still on), the same alarm posts nothing
        DeviceSpecificNotification off = new DeviceSpecificNotification();
        off.notificationId = NotificationConstants.SHIFT_TASK_EXPIRY.getValue();
        off.isEnabled = DeviceSpecificNotification.OFF;
        // With this row stored, the second send of the very same PendingIntent is expected to add
        // nothing, so the count stays at the 1 from the first firing.
        BookTaskDBManager.getInstance(RuntimeEnvironment.getApplication()).getDeviceSpecificNotificationDao().insert(off);
        expiry[0].operation.send();
        idle();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // logged out, it posts nothing either
        new LogoutUtil(host).executeLogout();
        idle();
        // The baseline is read after logout and its idle, so the assertion checks only what the
        // later send adds.
        int shown = shadowOf(notifications).getAllNotifications().size();
        expiry[0].operation.send();
        idle();
        assertEquals(shown, shadowOf(notifications).getAllNotifications().size());
    }
}
