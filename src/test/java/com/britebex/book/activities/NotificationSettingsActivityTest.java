package com.britebex.book.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.task.db.repository.TaskDbRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.BackendStandIn;

/**
 * Device notifications, opened from Settings: the task-open and task-expiry alerts' switches and
 * sounds are stored on Done, where the task reminder reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {
    private BackendStandIn server;
    /**
     * The application context, used to build the task repository and the database manager once
     * Done has been pressed.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = signIn("dana.reyes", "Harbor#11");
        app = RuntimeEnvironment.getApplication();
    }

    /** Signs in as the app does and syncs the master data (the main screen's first sync). */
    private static BackendStandIn signIn(String userId, String password) throws Exception {
        BackendStandIn server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn(userId, password, "7777");
        AppTestSupport.syncMasterData();
        // The sign-in opened the main screen; what the test opens comes after.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return server;
    }

    @After
    public void stop() throws Exception {
        AppTestSupport.stopServer(server);
    }

    private NotificationSettingsActivity open() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.tv_device_notification).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(NotificationSettingsActivity.class, intent).setup().get();
    }

    @Test
    public void switchesAndSoundsAreKeptForTheTaskReminders() {
        NotificationSettingsActivity screen = open();
        Switch open = screen.findViewById(R.id.toggle_task_open);
        // After a fresh sign-in and sync, both alerts start switched on.
        assertTrue(open.isChecked());
        assertTrue(((Switch) screen.findViewById(R.id.toggle_task_expiring)).isChecked());

        screen.findViewById(R.id.lay_sound_task_expiring).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Sound list item 8 is the one that shows as Bell; the positive button confirms the
        // choice, and idling lets the label update.
        shadowOf(dialog.getListView()).performItemClick(8);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bell", ((TextView) screen.findViewById(R.id.tv_sound_task_expiring)).getText().toString());
        // Turning the open-task switch off disables that alert's sound row.
        open.setChecked(false);
        assertFalse(screen.findViewById(R.id.lay_sound_task_open).isEnabled());
        // Done saves the choices and finishes the screen.
        screen.findViewById(R.id.tv_done_selection).performClick();
        assertTrue(screen.isFinishing());

        TaskDbRepository reminders = new TaskDbRepository(app);
        assertFalse(reminders.isOpenTaskNotificationEnabled());
        assertTrue(reminders.isExpireTaskNotificationEnabled());
        // The expiry sound is stored under notification type N06004 as the name notify_bell, while
        // the screen shows it as Bell.
        assertEquals("notify_bell", BookTaskDBManager.getInstance(app).getDeviceSpecificNotificationDao().getSoundForLocalNoti("N06004"));
        // Opening the screen a second time reads back the stored values, not the fresh-install
        // defaults seen at the start.
        NotificationSettingsActivity again = open();
        assertFalse(((Switch) again.findViewById(R.id.toggle_task_open)).isChecked());
        assertEquals("Bell", ((TextView) again.findViewById(R.id.tv_sound_task_expiring)).getText().toString());
    }
}
