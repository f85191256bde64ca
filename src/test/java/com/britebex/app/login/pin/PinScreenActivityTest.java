/*
 * Tests the PIN screen after a real sign-in as employee 11, whose PIN is 1111. An active
 * employee's PIN, their own or another's, relaunches the main screen once with clear-top and
 * single-top, and resets the sync marker for a master data reload. Another employee's PIN also
 * replaces the stored employee and removes the previous employee's app-folder file. Wrong,
 * inactive and pre-sync PINs are refused with a dialog and no launch. Forgot PIN issues a new
 * four-digit PIN that replaces the old one, and logout resets the session and database and opens
 * the login screen on a cleared task. On a tablet, one main screen stays alive across two unlocks,
 * and the relaunch intents are delivered to it by hand.
 */
package com.britebex.app.login.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.britebex.app.login.R;
import com.britebex.app.login.activities.LoginActivity;
import com.britebex.app.login.preferences.LoginSessionPreference;
import com.britebex.book.AppTestSupport;
import com.britebex.book.activities.MainActivity;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.util.FolderUtil;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendStandIn;

/**
 * Unlocking the PIN screen through the app's PIN listener (BookAppManager, api/employee/pin),
 * switching the employee, forgot PIN and logout from the PIN screen, and on a tablet the
 * running main screen that the PIN unlocks.
 */
@RunWith(RobolectricTestRunner.class)
public class PinScreenActivityTest {
    /**
     * The key view ids in digit order, so KEYS[d] is the key for digit d; typePin depends on this
     * order.
     */
    private static final int[] KEYS = {R.id.tv_zero, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four,
            R.id.tv_five, R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine};
    private BackendStandIn server;
    private Application app;
    private BookTaskDBManager db;

    @Before
    public void signIn() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        app = RuntimeEnvironment.getApplication();
        // This handle is taken after sign-in; the logout test compares against it to see that
        // logout replaced the instance.
        db = BookTaskDBManager.getInstance(app);
        while (shadowOf(app).getNextStartedActivity() != null) ;
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    private static PinScreenActivity openPinScreen() {
        return Robolectric.buildActivity(PinScreenActivity.class).setup().get();
    }

    /** Types the PIN on the keypad; the screen hands it to the listener 100 ms later. */
    private static void typePin(PinScreenActivity screen, String pin) {
        // Subtracting '0' maps a digit character to its index: for example, '7' becomes 7, so
        // KEYS[7] is pressed.
        for (char digit : pin.toCharArray()) screen.findViewById(KEYS[digit - '0']).performClick();
        // Without advancing the paused main looper's clock, the delayed hand-off would never run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Waits until the app has relaunched the main screen once, as fetchEmployeeByPin does for an
     * active employee after storing them, bringing a running main screen forward.
     */
    private List<Intent> assertRelaunchedOnce() {
        // Drains every started intent on each pass. A second relaunch arriving during the wait is
        // therefore counted and fails the size check.
        List<Intent> started = new ArrayList<>();
        AppTestSupport.idleUntil(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next);
            return !started.isEmpty();
        });
        assertEquals(1, started.size());
        for (Intent intent : started) {
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            int bringForward = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
            // Masks with all three flags and expects exactly clear-top plus single-top. Both must
            // be set and clear-task must not be; adding clear-task would make the values unequal.
            assertEquals(bringForward, intent.getFlags() & (bringForward | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        return started;
    }

    /**
     * Unlocks the tablet's PIN screen, which the running main screen shows, and plays the system's
     * part for the relaunch once the employee's data is set up: the PIN screen above the main
     * screen closes and the main screen gets the intent. Waits for the sync that this starts.
     */
    private void unlockTablet(ActivityController<MainActivity> main, ActivityController<PinScreenActivity> screen, String pin) {
        typePin(screen.get(), pin);
        List<Intent> relaunches = assertRelaunchedOnce();
        // A null last row number shows that the unlock has reset the sync state for the reload.
        AppTestSupport.idleUntil(() -> db.getSyncLastRowNoDao().getRowNo() == null);
        // The PIN screen is destroyed before the main screen receives the intent, matching what
        // clear-top does to an activity above its target.
        screen.pause().stop().destroy();
        for (Intent intent : relaunches) main.newIntent(intent);
        TabLayout tabs = main.get().findViewById(R.id.tabs);
        AppTestSupport.idleUntil(() -> {
            // Each pass moves the clock 10 ms so the main screen's delayed work can run. The wait
            // ends once tabs exist and a sync has stored a row number again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return tabs.getTabCount() > 0 && db.getSyncLastRowNoDao().getRowNo() != null;
        });
    }

    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h768dp-land")
    public void onATabletThePinUnlocksTheMainScreenWhichSyncsAndThenSwitchesTheUser() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // On a tablet, starting the main screen first starts the PIN screen; that intent builds
        // the screen to unlock.
        Intent pinIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PinScreenActivity.class.getName(), pinIntent.getComponent().getClassName());
        // No sync has run yet, so there is no row number before the first unlock.
        assertNull(db.getSyncLastRowNoDao().getRowNo());
        unlockTablet(main, Robolectric.buildActivity(PinScreenActivity.class, pinIntent).setup(), "1111");
        assertEquals(11, new AppAccessUserPreference(app).getEmpId());
        // The synced main screen opens the critical news.
        while (shadowOf(app).getNextStartedActivity() != null) ;

        // The second unlock uses another employee's PIN on the same running main screen, and the
        // stored employee switches from 11 to 12.
        unlockTablet(main, Robolectric.buildActivity(PinScreenActivity.class).setup(), "2222");
        assertEquals(12, new AppAccessUserPreference(app).getEmpId());
        // The first name is read straight from the preferences file, so the stored value itself is
        // checked.
        assertEquals("Sam", app.getSharedPreferences("AppAccessUserPreference", 0).getString("first_name", null));
    }

    /** A file of the signed-in employee's in the app folder, which only a new employee's data handler removes. */
    private static File appFile() throws Exception {
        // Asserting that createNewFile returns true requires that the file does not exist yet when
        // the test starts.
        File file = new File(FolderUtil.getAppFolder(), "photo.jpeg");
        assertTrue(file.createNewFile());
        return file;
    }

    @Test
    public void ownPinKeepsTheEmployeeAndReloadsTheMasterData() throws Exception {
        // Master data is synced first, because before the first sync only the signed-in employee
        // may unlock.
        AppTestSupport.syncMasterData();
        File file = appFile();
        typePin(openPinScreen(), "1111");
        assertRelaunchedOnce();
        AppTestSupport.idleUntil(() -> db.getSyncLastRowNoDao().getRowNo() == null);
        assertEquals(11, new AppAccessUserPreference(app).getEmpId());
        assertTrue(file.exists());
    }

    @Test
    public void anotherEmployeesPinSwitchesTheUserAndClearsTheData() throws Exception {
        AppTestSupport.syncMasterData();
        File file = appFile();
        typePin(openPinScreen(), "2222");
        assertRelaunchedOnce();
        // Both the file removal and the sync reset happen asynchronously, so the test waits for
        // both together.
        AppTestSupport.idleUntil(() -> !file.exists() && db.getSyncLastRowNoDao().getRowNo() == null);
        assertEquals(12, new AppAccessUserPreference(app).getEmpId());
        assertEquals("Sam", app.getSharedPreferences("AppAccessUserPreference", 0).getString("first_name", null));
    }

    @Test
    public void wrongPinIsRefused() {
        AppTestSupport.syncMasterData();
        typePin(openPinScreen(), "9999");
        AppTestSupport.idleUntil(() -> AppTestSupport.dialogMessage() != null);
        assertEquals("No employee has this PIN", AppTestSupport.dialogMessage());
        assertEquals(11, new AppAccessUserPreference(app).getEmpId());
        assertNull(shadowOf(app).getNextStartedActivity());

        // an inactive employee's PIN is refused too, and the row the lookup gave is stored as it came
        JsonObject inactive = new JsonObject();
        for (String[] field : new String[][]{{"id", "15"}, {"accessId", "7777"}, {"pin", "5555"}, {"firstName", "Kim"}, {"lastName", "Ward"}, {"state", "NH"}, {"zip", "03801"}}) {
            inactive.addProperty(field[0], field[1]);
        }
        // Adding the record lets the PIN lookup find it; the app treats it as inactive, as the
        // error checked below shows.
        server.addRecord("employees", inactive);
        typePin(openPinScreen(), "5555");
        AppTestSupport.idleUntil(() -> app.getString(com.britebex.book.R.string.err_inactive_user).equals(AppTestSupport.dialogMessage()));
        assertEquals(11, new AppAccessUserPreference(app).getEmpId());
        // The looked-up row is saved locally even though the unlock is refused, and the zip keeps
        // its leading zero as text.
        assertEquals("03801", db.getMstEmployeeDao().getEmployee("15").getZip());
    }

    @Test
    public void beforeTheFirstSyncOnlyTheSignedInEmployeeMayUnlock() {
        // Without syncMasterData, another employee's PIN gets the first-init message instead of a
        // lookup.
        typePin(openPinScreen(), "2222");
        AppTestSupport.idleUntil(() -> AppTestSupport.dialogMessage() != null);
        assertEquals(app.getString(R.string.first_init_user_message), AppTestSupport.dialogMessage());
        assertEquals(11, new AppAccessUserPreference(app).getEmpId());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void forgotPinShowsANewPinThatThenUnlocks() {
        AppTestSupport.syncMasterData();
        PinScreenActivity screen = openPinScreen();
        screen.findViewById(R.id.tv_forgot_pin).performClick();
        ForgotPinActivity forgot = Robolectric.buildActivity(ForgotPinActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) forgot.findViewById(R.id.et_login_user_id)).setText("dana.reyes");
        ((EditText) forgot.findViewById(R.id.et_login_pwd)).setText("Harbor#11");
        forgot.findViewById(R.id.new_pin).performClick();
        // The forgot screen finishes once the new PIN is issued, after starting the summary that
        // shows it.
        AppTestSupport.idleUntil(forgot::isFinishing);

        PinSummaryActivity summary = Robolectric.buildActivity(PinSummaryActivity.class, shadowOf(forgot).getNextStartedActivity()).setup().get();
        String pin = ((TextView) summary.findViewById(R.id.tv_pin)).getText().toString();
        assertTrue(pin.matches("\\d{4}"));
        assertNotEquals("1111", pin);
        // The new PIN is stored on employee 11's row, replacing 1111, which the next attempt then
        // shows no longer matches.
        assertEquals(pin, db.getMstEmployeeDao().getEmployee("11").getPinNumber());

        typePin(screen, "1111");
        AppTestSupport.idleUntil(() -> AppTestSupport.dialogMessage() != null);
        assertEquals("No employee has this PIN", AppTestSupport.dialogMessage());
        typePin(screen, pin);
        assertRelaunchedOnce();
        assertEquals(11, new AppAccessUserPreference(app).getEmpId());
    }

    @Test
    public void logoutFromThePinScreenOpensTheLoginScreen() {
        AppTestSupport.syncMasterData();
        PinScreenActivity screen = openPinScreen();
        screen.findViewById(R.id.tv_logout).performClick();
        // The 300 ms lets the delayed logout work finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(new LoginSessionPreference(app).isLoggedOut());
        // Logout drops the database instance, so getInstance builds a new one.
        assertNotSame(db, BookTaskDBManager.getInstance(app));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Clear-task leaves the login screen as the only activity in its task.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
