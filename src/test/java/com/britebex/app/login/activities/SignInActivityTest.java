/*
 * Exercises sign-in through AppTestSupport against the BackendStandIn server. It covers a
 * successful online sign-in and what it stores, refusals for a wrong password and an empty user
 * id, the internet error when there is no network and nothing stored, and an offline sign-in that
 * matches credentials stored by an earlier online one. Each test gets a fresh server and device
 * setup, and uses the session preference built in setUp to check whether a session began.
 */
package com.britebex.app.login.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.britebex.app.login.R;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.app.login.preferences.LoginSessionPreference;
import com.britebex.app.login.preferences.RememberPreference;
import com.britebex.app.login.preferences.UserLoginPreference;
import com.britebex.book.AppTestSupport;
import com.britebex.book.preference.AppAccessUserPreference;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendStandIn;

/** Signing in from the login screen against the stand-in, online and offline, and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private BackendStandIn server;
    private Application app;
    private LoginSessionPreference session;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        app = RuntimeEnvironment.getApplication();
        session = new LoginSessionPreference(app);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    /**
     * Clearing the active network info makes the device report no connection. The server keeps
     * running, so only the app's connectivity check sends it down the offline path.
     */
    private void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void signInOnlineFromTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_signin).performClick();
        // On a fresh install the login screen's sign-in button starts SignInActivity; the sign-in
        // itself then runs through AppTestSupport.
        assertEquals(SignInActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        UserLoginPreference pref = new UserLoginPreference();
        // The stored service URL must be the test server's base URL.
        assertEquals(server.baseUrl(), pref.getAppServiceUrl());
        assertTrue(pref.getLogin());
        LoggedInEmployeeInfo employee = new LoggedInEmployeeInfo();
        assertEquals("11", employee.getEmpId());
        assertEquals("Dana", employee.getFirstName());
        // Only the presence of a device id is checked, not its value.
        assertNotNull(employee.getDeviceId());
        assertEquals("dana.reyes", new RememberPreference().getUserId());
        // The main header's initials and "Recorded by" read the signed-in employee's name here.
        assertEquals("Dana Reyes", new AppAccessUserPreference(app).getFullName());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        AppTestSupport.typeAndSignIn("dana.reyes", "Harbor#99", "7777");
        AppTestSupport.idleUntil(() -> AppTestSupport.dialogMessage() != null);
        assertEquals("The user name, password or access id is wrong", AppTestSupport.dialogMessage());
        // A refused sign-in must leave no session behind.
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void emptyUserIdIsRefused() {
        SignInActivity activity = AppTestSupport.typeAndSignIn("", "Harbor#11", "7777").get();
        // The error is set after the click is handled, so the test waits for it. The text must be
        // the app's invalid user id string.
        AppTestSupport.idleUntil(() -> ((TextInputLayout) activity.findViewById(R.id.til_login_user_id)).getError() != null);
        assertEquals(activity.getString(R.string.err_invalid_user_id), ((TextInputLayout) activity.findViewById(R.id.til_login_user_id)).getError().toString());
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void noNetworkOnAFreshInstallShowsTheInternetError() {
        goOffline();
        // The login screen is built while offline before the sign-in attempt, as on a fresh start
        // without network.
        Robolectric.buildActivity(LoginActivity.class).setup();
        AppTestSupport.typeAndSignIn("dana.reyes", "Harbor#11", "7777");
        AppTestSupport.idleUntil(() -> AppTestSupport.dialogMessage() != null);
        assertEquals(app.getString(R.string.err_internet_not_available), AppTestSupport.dialogMessage());
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void offlineSignInUsesTheStoredCredentials() {
        // This online sign-in stores the credentials that the later offline attempt is matched
        // against.
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        goOffline();
        Robolectric.buildActivity(LoginActivity.class).setup();
        AppTestSupport.typeAndSignIn("dana.reyes", "Harbor#11", "7777");
        AppTestSupport.idleUntil(session::isLoggedInOffline);
    }
}
