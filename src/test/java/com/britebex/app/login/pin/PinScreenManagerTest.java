/*
 * Checks when the PIN screen starts after a sign-in. On a tablet configuration it starts when the
 * app returns from the background or stays idle; on the default phone configuration it does not
 * start on a return. Setup drains the started-activity queue after signing in, so nextScreen
 * reports only what each test's own steps start.
 */
package com.britebex.app.login.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.britebex.app.login.activities.LoginActivity;
import com.britebex.app.login.comm.LoginPinServiceProvider;
import com.britebex.book.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubs.server.BackendStandIn;

/** The PIN lock: shown on tablets when the signed-in app returns to the foreground or stays idle. */
@RunWith(RobolectricTestRunner.class)
public class PinScreenManagerTest {
    private BackendStandIn server;
    private Application app;

    @Before
    public void signIn() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        // Resets the process lifecycle counters and PinLib's flag before signing in, so that later
        // tests in this class see a fresh return, without counters or observers left by earlier
        // tests.
        AppTestSupport.startProcessLifecycle();
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) ;
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    /** Puts the app in the background and brings it back, as the process lifecycle sees it. */
    private void backgroundAndReturn() {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        screen.pause().stop();
        // One second is longer than the delay that ProcessLifecycleOwner waits before it reports
        // the app as stopped, so the stop is dispatched before the screen starts again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();
        // The condition is already true, so this only drains the main looper once, which lets the
        // return's work run.
        AppTestSupport.idleUntil(() -> true);
        screen.pause().stop().destroy();
    }

    private String nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Null when no activity has been started since the last read.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h768dp-land")
    public void tabletShowsThePinScreenOnReturn() {
        backgroundAndReturn();
        assertEquals(PinScreenActivity.class.getName(), nextScreen());
    }

    @Test
    public void phoneGetsNoPinScreenOnReturn() {
        backgroundAndReturn();
        assertNull(nextScreen());
    }

    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h768dp-land")
    public void tabletShowsThePinScreenAfterTheIdleTime() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        LoginPinServiceProvider.setPinScreenTimeElapse(1);
        // The test expects nothing at 59 seconds and the PIN screen by 61 seconds, so the idle
        // limit of 1 set above must fall between the two.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertNull(nextScreen());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(PinScreenActivity.class.getName(), nextScreen());
    }
}
