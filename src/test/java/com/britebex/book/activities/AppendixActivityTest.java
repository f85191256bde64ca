package com.britebex.book.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.webview.ui.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import stubs.server.BackendStandIn;

/**
 * The appendix, opened from the drawer: the synced appendix entries listed, and a tapped entry's
 * page opened in the web view.
 */
@RunWith(RobolectricTestRunner.class)
public class AppendixActivityTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = signIn("dana.reyes", "Harbor#11");
    }

    /** Signs in as the app does and syncs the master data (the main screen's first sync). */
    private static BackendStandIn signIn(String userId, String password) throws Exception {
        // The server is started first so that the device setup, sign-in and sync that follow have
        // a backend to call.
        BackendStandIn server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn(userId, password, "7777");
        AppTestSupport.syncMasterData();
        // The sign-in opened the main screen; what the test opens comes after.
        shadowOf(Looper.getMainLooper()).idle();
        // Activities started through an activity's shadow are read from the same queue, so
        // clearing it here makes later getNextStartedActivity calls return only what the test
        // triggers.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return server;
    }

    @After
    public void stop() throws Exception {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void appendixListsTheSyncedEntriesAndOpensOne() {
        // A bare BaseActivity hosts the drawer; selecting the item only records a start intent, so
        // AppendixActivity has to be built from that intent by hand.
        BaseActivity drawer = Robolectric.buildActivity(BaseActivity.class).setup().get();
        drawer.onNavigationItemSelected(new RoboMenuItem(R.id.menu_appendix));
        Intent open = shadowOf(drawer).getNextStartedActivity();
        AppendixActivity appendix = Robolectric.buildActivity(AppendixActivity.class, open).setup().get();

        RecyclerView list = appendix.findViewById(R.id.rv_appendix);
        // The hidden empty-state label and the count of exactly two rows both come from the
        // entries the sync put on the device.
        assertEquals(View.GONE, appendix.findViewById(R.id.tv_no_appendix).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // findViewByPosition returns a row only because setup() has laid the list out; position 0
        // is the first synced entry.
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Cooling and cold holding", ((TextView) first.findViewById(R.id.tv_item)).getText().toString());

        // The row click starts WebViewActivity, which shows the entry title as its heading and
        // loads a URL joined from the server base, the entry path with id 1, and the employee id
        // read from preferences.
        first.performClick();
        Intent page = shadowOf(appendix).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("Cooling and cold holding", ((TextView) web.findViewById(R.id.textView)).getText().toString());
        assertEquals(server.baseUrl() + "/appendix/view/1?empId=" + new AppAccessUserPreference().getEmpId(),
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
