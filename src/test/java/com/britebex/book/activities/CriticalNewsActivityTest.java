package com.britebex.book.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.model.NewsNotificationCountResponse;
import com.britebex.book.preference.APIPreference;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.v2.critical_news.repository.NewsRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.BackendStandIn;

/**
 * Critical news: the counts name the unread critical item, its page opens, "Got it" becomes
 * available once the page has been shown for ten seconds, and pressing it marks the item read.
 */
@RunWith(RobolectricTestRunner.class)
public class CriticalNewsActivityTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = signIn("dana.reyes", "Harbor#11");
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

    /**
     * Builds the counts URL from the configured API base, the signed-in employee id and app id 6,
     * then passes the repository call to AppTestSupport.await, which supplies the callback c; the
     * body is cast to the counts model.
     */
    private static NewsNotificationCountResponse counts() {
        String url = APIPreference.getAPIUrl() + "api/communication/notificationCounts"
                + String.format("?empId=%s&appId=%d", new AppAccessUserPreference().getEmpId(), 6);
        ApiResponse response = AppTestSupport.await((scope, c) -> new NewsRepository().getNewsNotifyCount(url, c));
        return (NewsNotificationCountResponse) response.getBody();
    }

    @Test
    public void criticalNewsOpensAndGotItMarksItRead() throws Exception {
        NewsNotificationCountResponse before = counts();
        assertEquals(2, before.getTotalUnRead());
        // The getTotalCritical value goes in as the news id: the page checked below ends in 71,
        // and after the read the same field is 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CriticalNewsActivity.class)
                .putExtra(CriticalNewsActivity.KEY_CRITICAL_NEWS_ID, before.getTotalCritical());

        CriticalNewsActivity news = Robolectric.buildActivity(CriticalNewsActivity.class, intent).setup().get();
        WebView webView = news.findViewById(R.id.webView);
        String page = server.baseUrl() + "news/content/71";
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        // Back is pressed before the page has been seen, and the screen stays open, so an unread
        // critical item cannot be left this way.
        news.onBackPressed();
        assertFalse(news.isFinishing());

        // Robolectric runs no page callbacks of its own, so onPageCommitVisible is called by hand;
        // this starts the wait before Got it becomes available.
        shadowOf(webView).getWebViewClient().onPageCommitVisible(webView, page);
        // Both sides of the boundary are checked: after 9 seconds Got it is still disabled, and
        // one more second, 10 in all, enables it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertFalse(news.findViewById(R.id.tv_got_it).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(news.findViewById(R.id.tv_got_it).isEnabled());

        // The click sends the read mark and finishes the screen; idleUntil keeps running until
        // finishing, so the counts fetched next reflect the change.
        news.findViewById(R.id.tv_got_it).performClick();
        AppTestSupport.idleUntil(news::isFinishing);
        NewsNotificationCountResponse after = counts();
        // Unread drops from 2 to 1 and critical to 0, so only the critical item was marked read.
        assertEquals(1, after.getTotalUnRead());
        assertEquals(0, after.getTotalCritical());
    }
}
