/*
 * Follows manager sign-off from the drawer to the page. Each test calls the static signIn helper,
 * which signs in, syncs master data and clears the activities started so far. drawer() builds a
 * BaseActivity with the main layout and its drawer, whose menu item starts SignOffActivity.
 * openSignatureScreen loads the page, calls its "ok" bridge, and keeps the signature screen's
 * request in lastRequest and the page in signOff so the first test can hand the result back. The
 * other tests check that a user without the permissions does not see the items, and the toasts for
 * a missing comment or signature.
 */
package com.britebex.book.signoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.activities.BaseActivity;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.report_review.activities.SubmitReviewWithSignActivity;
import com.britebex.book.report_review.signature.SignatureView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendStandIn;

/**
 * Manager sign-off from the drawer: the sign-off page, its bridge call for a signature, the
 * signature and comment screen that uploads the signature, and the signature's id handed back to
 * the page.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOffActivityTest {
    private BackendStandIn server;
    private final Application app = RuntimeEnvironment.getApplication();
    private SignOffActivity signOff;
    /**
     * Set by openSignatureScreen; the first test uses it to return the result for the same
     * request.
     */
    private ShadowActivity.IntentForResult lastRequest;

    /** Signs in as the app does and syncs the master data (the main screen's first sync). */
    private static BackendStandIn signIn(String userId, String password) throws Exception {
        BackendStandIn server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn(userId, password, "7777");
        // The sync stores the permissions that decide which drawer items are visible.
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
     * Opens the sign-off page from the drawer and calls its bridge for a signature; returns the
     * request for the signature screen.
     */
    private Intent openSignatureScreen() throws Exception {
        BaseActivity drawer = drawer();
        MenuItem item = menu(drawer).findItem(R.id.menu_manager_sign_off);
        assertTrue(item.isVisible());
        assertEquals("Manager Sign Off", item.getTitle().toString());
        // Selecting the item starts the page; its intent is read back and used to build
        // SignOffActivity.
        drawer.onNavigationItemSelected(item);
        Intent page = shadowOf(drawer).getNextStartedActivity();
        assertEquals(SignOffActivity.class.getName(), page.getComponent().getClassName());

        signOff = Robolectric.buildActivity(SignOffActivity.class, page).setup().get();
        assertEquals("Manager Sign Off", ((TextView) signOff.findViewById(R.id.textView)).getText().toString());
        WebView webView = signOff.findViewById(R.id.webView);
        // The page URL is the server's base URL with signOffType=1 and the signed-in user's
        // employee id.
        assertEquals(server.baseUrl() + "Book/VerificationSignOff?signOffType=1&empId=" + new AppAccessUserPreference(app).getEmpId(),
                shadowOf(webView).getLastLoadedUrl());

        Object bridge = shadowOf(webView).getJavascriptInterface("ok");
        // The bridge receives "3" and "SignOff", and the page then starts the signature screen for
        // a result.
        bridge.getClass().getMethod("performClick", String.class, String.class).invoke(bridge, "3", "SignOff");
        AppTestSupport.idleUntil(() -> shadowOf(signOff).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult sign = shadowOf(signOff).getNextStartedActivityForResult();
        assertEquals(SubmitReviewWithSignActivity.class.getName(), sign.intent.getComponent().getClassName());
        lastRequest = sign;
        return sign.intent;
    }

    /**
     * One stroke from (20,20) through (80,60) to (140,30), with events 10 ms apart, so the pad
     * holds a signature and shows its reset control.
     */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 140, 30, 0));
    }

    private static SignatureView pad(Activity activity) {
        ViewGroup pad = activity.findViewById(R.id.lay_signature);
        // The cast relies on the SignatureView being the first child of the lay_signature
        // container.
        return (SignatureView) pad.getChildAt(0);
    }

    @Test
    public void signOffPostsTheSignatureAndHandsItsIdToThePage() throws Exception {
        server = signIn("dana.reyes", "Harbor#11");
        Intent request = openSignatureScreen();
        SubmitReviewWithSignActivity sign = Robolectric.buildActivity(SubmitReviewWithSignActivity.class, request).setup().get();
        assertEquals("Manager Sign Off", ((TextView) sign.findViewById(R.id.txt)).getText().toString());

        draw(pad(sign));
        assertEquals(View.VISIBLE, sign.findViewById(R.id.tv_reset).getVisibility());
        ((EditText) sign.findViewById(R.id.et_comment)).setText("Checked \"all\" fridges");
        sign.findViewById(R.id.tv_submit).performClick();

        // The upload runs in the background, so the test idles until the screen finishes.
        AppTestSupport.idleUntil(sign::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        Intent result = shadowOf(sign).getResultIntent();
        String signatureId = result.getStringExtra("extra_signature_id");
        assertNotNull(signatureId);

        // The result is returned for the stored request, and the page then gets the id unquoted
        // and the comment as an escaped string.
        shadowOf(signOff).receiveResult(lastRequest.intent, Activity.RESULT_OK, result);
        WebView webView = signOff.findViewById(R.id.webView);
        assertEquals("javascript:setSignOffValue(" + signatureId + ",\"Checked \\\"all\\\" fridges\");",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void signOffItemsAreHiddenWithoutThePermissions() throws Exception {
        // This account lacks the sign-off permissions, so both sign-off items stay hidden.
        server = signIn("lee.chen", "Harbor#13");
        Menu menu = menu(drawer());
        assertFalse(menu.findItem(R.id.menu_manager_sign_off).isVisible());
        assertFalse(menu.findItem(R.id.menu_verification_sign_off).isVisible());
    }

    /** A screen with the drawer, set up as the main screen sets it up. */
    private static BaseActivity drawer() {
        // Content view and drawer are set up in the same order the main screen uses, so the menu
        // matches what users see.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.setContentView(R.layout.activity_main);
        activity.initDrawer();
        return activity;
    }

    private static Menu menu(BaseActivity drawer) {
        return ((NavigationView) drawer.findViewById(R.id.navigation_view)).getMenu();
    }

    @Test
    public void anEmptySignatureOrCommentIsRefused() throws Exception {
        server = signIn("dana.reyes", "Harbor#11");
        SubmitReviewWithSignActivity sign = Robolectric.buildActivity(SubmitReviewWithSignActivity.class, openSignatureScreen()).setup().get();

        // With both missing, the comment message comes first, so the comment is checked before the
        // signature.
        sign.findViewById(R.id.tv_submit).performClick();
        assertEquals(app.getString(R.string.comment_validation_msg), ShadowToast.getTextOfLatestToast());

        ((EditText) sign.findViewById(R.id.et_comment)).setText("Checked");
        // With a comment but no stroke, the signature message shows and the screen stays open.
        sign.findViewById(R.id.tv_submit).performClick();
        assertEquals(app.getString(R.string.msg_signature_validation), ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());
    }
}
