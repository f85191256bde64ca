/*
 * Robolectric tests of the splash screen's delayed hand-off when nobody is signed in. One test
 * checks what the screen starts once its timer fires; the other checks that finishing it first
 * starts nothing. Both tests move time by advancing the main looper's clock.
 */
package com.britebex.book.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.britebex.app.login.activities.LoginActivity;
import com.britebex.book.managers.BookAppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensLoginAfterItsTimerWhenNobodyIsLoggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        // Both tests rely on the manifest's application class, so this check fails early if
        // Robolectric built a different one.
        assertTrue(app instanceof BookAppManager);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // At 1900 ms nothing has started, and 100 ms more is enough, so the timer fires in that
        // last interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(app).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A first run also opens the quick tour, on top of the login screen.
        assertEquals(IntroScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes each intent it returns, so this second call reads the
        // login intent started after the tour.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The check is exact equality, so the login intent carries these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    @Test
    public void leftBeforeItsTimerItOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back: the system finishes and destroys it
        splash.get().finish();
        splash.pause().stop().destroy();
        // The full 2000 ms passes after destruction, so a callback still queued would have started
        // something.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
