/*
 * Covers the saved-accounts list. setUp signs in twice with different users, so the login database
 * holds two entries. Each test opens the list through the login screen's sign-in button, which
 * with saved accounts starts the history screen rather than sign-in, as the assertion checks. One
 * test taps a row and follows the started sign-in until that account's employee id is stored. The
 * other taps a row's delete control and expects only the other account to remain.
 */
package com.britebex.app.login.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.login.R;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.book.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendStandIn;

/** The accounts saved on a phone by sign-in: listed, signed in with a tap, deleted. */
@RunWith(RobolectricTestRunner.class)
public class LoginHistoryActivityTest {
    private BackendStandIn server;

    @Before
    public void signInTwice() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        AppTestSupport.signIn("sam.ortiz", "Harbor#12", "7777");
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    private LoginHistoryActivity openFromTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_signin).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginHistoryActivity.class.getName(), next.getComponent().getClassName());
        LoginHistoryActivity history = Robolectric.buildActivity(LoginHistoryActivity.class, next).setup().get();
        // The always-true condition only gives the looper a pass, so the list loads its rows
        // before they are read.
        AppTestSupport.idleUntil(() -> true);
        return history;
    }

    /**
     * Matches a row by its second child's text, which reads "as " followed by the user id. Only
     * laid-out children are searched, and no match fails the test.
     */
    private static ViewGroup row(LoginHistoryActivity history, String userId) {
        RecyclerView list = history.findViewById(R.id.rv_routes);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if (((TextView) row.getChildAt(1)).getText().toString().equals("as " + userId)) return row;
        }
        throw new AssertionError("no row for " + userId);
    }

    @Test
    public void tapOnASavedAccountSignsInWithIt() {
        LoginHistoryActivity history = openFromTheLoginScreen();
        // There is one row per sign-in made in setUp.
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.rv_routes)).getChildCount());
        row(history, "dana.reyes").performClick();
        Intent signIn = shadowOf(history).getNextStartedActivity();
        Robolectric.buildActivity(SignInActivity.class, signIn).setup();
        AppTestSupport.idleUntil(() -> "11".equals(new LoggedInEmployeeInfo().getEmpId()));
    }

    @Test
    public void deleteRemovesTheSavedAccount() {
        LoginHistoryActivity history = openFromTheLoginScreen();
        // The row's third child is its delete control. getCredentials then reflects the removal.
        row(history, "sam.ortiz").getChildAt(2).performClick();
        AppTestSupport.idleUntil(() -> true);
        assertEquals(1, history.getCredentials().size());
        assertEquals("dana.reyes", history.getCredentials().get(0).getUserId());
    }
}
