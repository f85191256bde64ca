package com.britebex.book.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.britebex.app.login.activities.LoginActivity;
import com.britebex.app.login.preferences.LoginSessionPreference;
import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.notes.fragments.JNoteFragment;
import com.britebex.book.v2.ca.fragments.CaListFragment;
import com.britebex.book.v2.task.TaskScreens;
import com.britebex.book.v2.task.fragments.TaskMenuFragment;
import com.britebex.book.webview.ui.WebViewFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendStandIn server;
    /**
     * The Robolectric application, through which started activities and the login session
     * preference are read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.startProcessLifecycle();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    /** Lets the main thread's clock run with the waiting (the sync ends with a short delay). */
    private static void waitFor(BooleanSupplier condition) {
        AppTestSupport.idleUntil(() -> {
            // Idling alone would not run messages posted with a delay, so each poll first moves
            // the clock on 10 ms, letting delayed work become due while idleUntil keeps polling.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
    }

    /** Signs in the general manager, who may see every tab, and opens the screen the login opens. */
    private MainActivity signedIn() {
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        // The assertion fails at once if the sign-in started anything other than MainActivity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return AppTestSupport.openMainScreen(started);
    }

    private static List<String> tabTexts(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tabs);
        List<String> texts = new ArrayList<>();
        // String.valueOf turns a null tab text into "null" instead of throwing.
        for (int i = 0; i < tabs.getTabCount(); i++) texts.add(String.valueOf(tabs.getTabAt(i).getText()));
        return texts;
    }

    /** The screen in the body: a tab's fragment, or the web page inside a tab's own layout. */
    private static Fragment shown(MainActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // The fragment added last is taken as the one on screen; null before any is attached,
        // which keeps waitFor's instanceof checks false.
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    @Test
    public void signInLandsOnTheTabsThePermissionsGive() {
        MainActivity main = signedIn();
        // Six permitted screens do not fit a phone's bar: the last two go under More.
        assertEquals(List.of("Dashboard", "Tasks", "Corrective", "Journal", "More"), tabTexts(main));
        // The stored session records an online login after this sign-in.
        assertTrue(new LoginSessionPreference(app).isLoggedInOnline());
    }

    @Test
    public void eachTabOpensItsScreen() {
        MainActivity main = signedIn();
        // Tabs are picked by their text, and each wait confirms the matching fragment before the
        // next tab is chosen.
        main.onTabTabbedAfterSubmit("Dashboard");
        waitFor(() -> shown(main) instanceof WebViewFragment);
        main.onTabTabbedAfterSubmit("Tasks");
        waitFor(() -> shown(main) instanceof TaskMenuFragment);
        main.onTabTabbedAfterSubmit("Corrective");
        waitFor(() -> shown(main) instanceof CaListFragment);
        main.onTabTabbedAfterSubmit("Journal");
        waitFor(() -> shown(main) instanceof JNoteFragment);
        // More shows a list of the two overflow screens instead of a fragment; tapping row 0 opens
        // Reports, recognised once its hint view appears and by its title.
        main.onTabTabbedAfterSubmit("More");
        ListView more = main.findViewById(R.id.list);
        assertEquals(2, more.getCount());
        more.performItemClick(more.getChildAt(0), 0, 0);
        waitFor(() -> main.findViewById(R.id.hintMSG) != null);
        assertEquals("Reports", ((TextView) main.findViewById(R.id.mainTitle)).getText().toString());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity main = signedIn();
        // The started intents are read from the application shadow in the order the drawer items
        // were chosen.
        main.onNavigationItemSelected(new RoboMenuItem(R.id.menu_settings));
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        main.onNavigationItemSelected(new RoboMenuItem(R.id.menu_appendix));
        assertEquals(AppendixActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationOpensItsTab() {
        // The screen signedIn opens is not used; each openMainScreen below builds another
        // MainActivity from a notification intent.
        signedIn();
        // Type N06002 with a plan id opens the corrective tab, and the id reaches the fragment
        // under its own key, extra_ca_id.
        Intent caCreated = new Intent(app, MainActivity.class)
                .putExtra("notification_type", "N06002").putExtra("extra_ca_plan_id", "9001");
        MainActivity main = AppTestSupport.openMainScreen(caCreated);
        waitFor(() -> shown(main) instanceof CaListFragment);
        assertEquals("9001", shown(main).getArguments().getString("extra_ca_id"));

        // Type N06001 carries no id and leads to the task menu.
        Intent taskOpens = new Intent(app, MainActivity.class).putExtra("notification_type", "N06001");
        MainActivity second = AppTestSupport.openMainScreen(taskOpens);
        waitFor(() -> shown(second) instanceof TaskMenuFragment);

        // offline the tabs are built at once from the stored permissions, and still the notification's tab opens
        TaskScreens.network(false);
        MainActivity offline = AppTestSupport.openMainScreen(caCreated);
        waitFor(() -> shown(offline) instanceof CaListFragment);
        assertEquals("9001", shown(offline).getArguments().getString("extra_ca_id"));
    }

    @Test
    public void logoutFromTheDrawerReturnsToLogin() {
        MainActivity main = signedIn();
        // Logout asks for confirmation first: idling shows the dialog, and button1, the positive
        // button, confirms.
        main.onNavigationItemSelected(new RoboMenuItem(R.id.menu_logout));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> new LoginSessionPreference(app).isLoggedOut());
        Intent login = null;
        // Drains every queued intent and keeps the last LoginActivity one, since other intents may
        // be queued around it.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (LoginActivity.class.getName().equals(intent.getComponent().getClassName())) login = intent;
        }
        assertNotNull(login);
        // FLAG_ACTIVITY_CLEAR_TASK must be set so the login screen replaces the whole back stack.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
