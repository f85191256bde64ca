/*
 * Signs in, opens SettingsActivity the way the drawer does, and checks that each choice lands
 * where other code reads it: the PIN lock timer, the default start tab, the recording-device
 * preferences and the web pages. There is no @Before; each test calls signIn itself so it can pick
 * the user, and stop shuts down whatever server that test assigned. open() reads the drawer's
 * for-result intent, and close() presses back and returns the result intent carrying the RE_SYNC
 * and DEVICE_OPTION_CHANGED extras.
 */
package com.britebex.book.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.britebex.app.login.comm.LoginPinServiceProvider;
import com.britebex.app.login.pin.PinScreenActivity;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.preference.AppRememberPreference;
import com.britebex.book.recordtemp.preference.TempRecordingDevicePreference;
import com.britebex.book.recordtemp.preference.WandBluePreference;
import com.britebex.book.webview.ui.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.BackendStandIn;

/**
 * Settings, opened from the drawer: each choice is stored where the rest of the app reads it, and
 * closing the screen tells the main screen whether to sync again and whether device options
 * changed.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Assigned by each test's own signIn call and handed to stopServer in stop.
     */
    private BackendStandIn server;
    private BaseActivity drawer;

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

    private SettingsActivity open() {
        drawer = Robolectric.buildActivity(BaseActivity.class).setup().get();
        drawer.onNavigationItemSelected(new RoboMenuItem(R.id.menu_settings));
        // Settings is started for a result, so it is read from the for-result record rather than
        // the plain started-intent queue.
        ShadowActivity.IntentForResult settings = shadowOf(drawer).getNextStartedActivityForResult();
        assertEquals(SettingsActivity.class.getName(), settings.intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, settings.intent).setup().get();
    }

    private static Intent close(SettingsActivity settings) {
        // Back is the way out, and it sets RESULT_OK even when nothing changed, as
        // defaultStartTabIsKept shows.
        settings.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        return shadowOf(settings).getResultIntent();
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void pinLockMinutesAreKeptAndTheIdleTimerLocksAfterThem() throws Exception {
        server = signIn("dana.reyes", "Harbor#11");
        SettingsActivity settings = open();

        settings.findViewById(R.id.lay_screen_lock_time).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // List item 0 is one minute: the label reads 1 min and the PIN timeout is stored as 1
        // minute.
        shadowOf(dialog.getListView()).performItemClick(0);
        assertEquals("1 min", ((TextView) settings.findViewById(R.id.tv_screen_lock_time)).getText().toString());
        assertEquals(1, LoginPinServiceProvider.getPinScreenTimeElapse());

        // With earlier intents cleared, 59 idle seconds start nothing and 2 more start the PIN
        // screen, so the lock fires between 59 and 61 seconds, bracketing the one-minute setting.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent lock = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PinScreenActivity.class.getName(), lock.getComponent().getClassName());
    }

    @Test
    public void defaultStartTabIsKept() throws Exception {
        server = signIn("dana.reyes", "Harbor#11");
        SettingsActivity settings = open();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rg_default_screen).getVisibility());

        ((RadioButton) settings.findViewById(R.id.rb_reports)).setChecked(true);
        // Checking Reports stores 6 as the default screen at once, before the screen is closed.
        assertEquals(6, new AppRememberPreference(settings).getDefaultScreen());
        Intent result = close(settings);
        // The defaults of true make each check fail if its extra is missing, so both extras must
        // be present and set to false.
        assertFalse(result.getBooleanExtra("RE_SYNC", true));
        assertFalse(result.getBooleanExtra("DEVICE_OPTION_CHANGED", true));
        assertTrue(((RadioButton) open().findViewById(R.id.rb_reports)).isChecked());
    }

    @Test
    public void recordingDeviceChoiceIsWhatTheReadingsUse() throws Exception {
        // A second account signs in for the recording-device options.
        server = signIn("ana.silva", "Harbor#14");
        SettingsActivity settings = open();

        ((CheckBox) settings.findViewById(R.id.cb_wand_device)).setChecked(true);
        // Checking the wand box stores 1 in the wand preference.
        assertEquals(1, new WandBluePreference().getSettings());
        ((CheckBox) settings.findViewById(R.id.cb_recording_device)).setChecked(true);
        // Turning recording devices on selects rb_thermopane and stores Thermapen as the reading
        // source; the known-device link then opens KnownDeviceActivity.
        assertTrue(((RadioButton) settings.findViewById(R.id.rb_thermopane)).isChecked());
        assertTrue(new TempRecordingDevicePreference().recordTempByThermapen());
        settings.findViewById(R.id.tv_known_device).performClick();
        assertEquals(KnownDeviceActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        ((RadioButton) settings.findViewById(R.id.rb_blue2)).setChecked(true);
        // Picking Blue2 moves the stored choice off Thermapen and hides the known-device link.
        assertTrue(new TempRecordingDevicePreference().recordTempByBlue2());
        assertFalse(new TempRecordingDevicePreference().recordTempByThermapen());
        assertEquals(View.GONE, settings.findViewById(R.id.tv_known_device).getVisibility());
        // Because a device option changed, closing reports DEVICE_OPTION_CHANGED as true.
        assertTrue(close(settings).getBooleanExtra("DEVICE_OPTION_CHANGED", false));
    }

    @Test
    public void webPagesOpenAndRegisteringTheLocationAsksForAResync() throws Exception {
        server = signIn("dana.reyes", "Harbor#11");
        SettingsActivity settings = open();
        settings.findViewById(R.id.tv_manage_user).performClick();
        // Both pages open in a web view whose address, built from the server base URL, arrives in
        // the URL extra.
        assertEquals(server.baseUrl() + "/admin/users", shadowOf(settings).getNextStartedActivity().getStringExtra("URL"));
        settings.findViewById(R.id.tv_user_notification).performClick();
        assertEquals(server.baseUrl() + "Employee/notification/appId=6", shadowOf(settings).getNextStartedActivity().getStringExtra("URL"));

        settings.findViewById(R.id.tv_register_location).performClick();
        // Register location is started for a result, with a URL carrying the signed-in device id
        // and app id 6.
        ShadowActivity.IntentForResult register = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(WebViewActivity.class.getName(), register.intent.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/app/deviceManagement?deviceId=" + new LoggedInEmployeeInfo().getDeviceId() + "&appId=6",
                register.intent.getStringExtra("URL"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, register.intent).setup().get();
        // The page's JavaScript bridge, registered under the name ok, is called through reflection
        // as a page script would call it, and true reports a successful registration.
        Object bridge = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getJavascriptInterface("ok");
        bridge.getClass().getMethod("locationRegisterClick", boolean.class).invoke(bridge, true);
        AppTestSupport.idleUntil(page::isFinishing);
        // The web view finishes with result code RC_DEVICE_MANAGEMENT rather than RESULT_OK.
        assertEquals(SettingsActivity.RC_DEVICE_MANAGEMENT, shadowOf(page).getResultCode());

        // Activities built separately exchange no results on their own, so the web view's result
        // code is handed to Settings by hand; Settings then finishes and asks for a resync.
        shadowOf(settings).receiveResult(register.intent, shadowOf(page).getResultCode(), null);
        assertTrue(settings.isFinishing());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("RE_SYNC", false));
    }
}
