/*
 * Walks the support login path end to end. A long press on the sign-in screen's welcome text opens
 * the admin PIN screen, and a six-digit PIN there opens the admin sign-in form. Submitting that
 * form with the admin password, an access id and an intended user must end in an online session as
 * that intended user. Each step's activity is built from the intent the previous screen started,
 * because Robolectric records started activities instead of launching them.
 */
package com.britebex.app.login.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.britebex.app.login.R;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.app.login.preferences.LoginSessionPreference;
import com.britebex.book.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendStandIn;

/** Support login: the admin signs in for an intended user, reached by a long press on the welcome text. */
@RunWith(RobolectricTestRunner.class)
public class AdminSigninActivityTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void adminSignsInForTheIntendedUser() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.tv_welcome).performLongClick();
        Intent next = shadowOf(signIn).getNextStartedActivity();
        AdminLoginPinScreenActivity pin = Robolectric.buildActivity(AdminLoginPinScreenActivity.class, next).setup().get();
        for (int key : new int[]{R.id.tv_four, R.id.tv_five, R.id.tv_four, R.id.tv_zero, R.id.tv_nine, R.id.tv_zero}) {
            pin.findViewById(key).performClick();
        }
        next = shadowOf(pin).getNextStartedActivity();
        AdminSigninActivity admin = Robolectric.buildActivity(AdminSigninActivity.class, next).setup().get();
        // The form arrives with the admin's user id already filled in; only the password and the
        // intended account are typed.
        assertEquals("admin@company.example", ((EditText) admin.findViewById(R.id.et_login_user_id)).getText().toString());
        ((EditText) admin.findViewById(R.id.et_login_pwd)).setText("Support#2024");
        ((EditText) admin.findViewById(R.id.et_intended_access_id)).setText("7777");
        ((EditText) admin.findViewById(R.id.et_intended_user_id)).setText("sam.ortiz");
        admin.findViewById(R.id.tv_login).performClick();
        LoginSessionPreference session = new LoginSessionPreference(RuntimeEnvironment.getApplication());
        // Sign-in finishes asynchronously. The test first waits for the online session, then until
        // the stored employee id is the intended user's and not the admin's.
        AppTestSupport.idleUntil(session::isLoggedInOnline);
        AppTestSupport.idleUntil(() -> "12".equals(new LoggedInEmployeeInfo().getEmpId()));
    }
}
