/*
 * Drives a reset request from the sign-in screen's forgot link to the send button. It checks the
 * two outcomes the server returns: a dialog naming the address for a known e-mail, and the
 * server's message as the field error for an unknown one.
 */
package com.britebex.app.login.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.britebex.app.login.R;
import com.britebex.book.AppTestSupport;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendStandIn;

/** Asking for a password reset from the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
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

    /**
     * Returns the form right after the send click, before the request completes. Callers must
     * therefore wait for the dialog or the field error themselves.
     */
    private ForgotPasswordActivity send(String email) {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.tv_forgot_pwd).performClick();
        Intent next = shadowOf(signIn).getNextStartedActivity();
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
        activity.findViewById(R.id.btn_send).performClick();
        return activity;
    }

    @Test
    public void knownEmailIsAccepted() {
        send("dana.reyes@harborfoods.example");
        AppTestSupport.idleUntil(() -> AppTestSupport.dialogMessage() != null);
        assertEquals("An e-mail was sent to dana.reyes@harborfoods.example.", AppTestSupport.dialogMessage());
    }

    @Test
    public void unknownEmailGetsTheServersError() {
        TextInputLayout email = send("nobody@harborfoods.example").findViewById(R.id.til_email);
        // The error is set on the TextInputLayout only once the request comes back. Its text must
        // be exactly the message the server sent.
        AppTestSupport.idleUntil(() -> email.getError() != null);
        assertEquals("No employee has this e-mail address", email.getError().toString());
    }
}
