/*
 * Each test signs in, syncs and discards the activities started so far. logOutAndConfirm then runs
 * LogoutUtil.doLogout from a ProfileActivity and presses the confirm dialog's positive button. It
 * checks the logged-out flag, the cleared access token, a new BookTaskDBManager instance and a
 * task-clearing start of LoginActivity. The second test stops the server first and requires the
 * same local outcome.
 */
package com.britebex.book.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.britebex.app.login.activities.LoginActivity;
import com.britebex.app.login.preferences.LoginSessionPreference;
import com.britebex.app.login.preferences.UserLoginPreference;
import com.britebex.app.login.profile.ProfileActivity;
import com.britebex.book.AppTestSupport;
import com.britebex.book.v2.db.BookTaskDBManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.BackendStandIn;

/** Logging out (the drawer's Logout): asks, signs out at the server, clears the session, shows the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutUtilTest {
    private BackendStandIn server;
    private Application app;

    @Before
    public void signIn() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        AppTestSupport.syncMasterData();
        // The loop below pops started intents until none remain, so the only start read later is
        // the one the logout makes.
        app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) ;
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    private void logOutAndConfirm() {
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Kept so it can be compared afterwards: getInstance must return a different object once
        // the logout has run.
        BookTaskDBManager db = BookTaskDBManager.getInstance(app);
        new LogoutUtil(screen).doLogout();
        // The confirmation dialog appears asynchronously, so the test waits for its message before
        // pressing the button.
        AppTestSupport.idleUntil(() -> AppTestSupport.dialogMessage() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives delayed work 300 ms to run before the session, token and next activity are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertTrue(new LoginSessionPreference(app).isLoggedOut());
        assertNull(new UserLoginPreference().getAccessToken());
        assertNotSame(db, BookTaskDBManager.getInstance(app));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheLoginScreen() {
        logOutAndConfirm();
    }

    @Test
    public void logoutWithTheServerDownStillSignsOutHere() {
        // With the server stopped, the sign-out call cannot reach the server, yet the local
        // session must still be cleared.
        server.stop();
        logOutAndConfirm();
    }
}
