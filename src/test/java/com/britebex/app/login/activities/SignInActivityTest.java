package com.britebex.app.login.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.app.login.preferences.UserLoginPreference;
import com.britebex.book.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void signInOnline() {
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        UserLoginPreference pref = new UserLoginPreference();
        assertNotNull(pref.getAccessToken());
        assertEquals(server.baseUrl(), pref.getAppServiceUrl());
        LoggedInEmployeeInfo info = new LoggedInEmployeeInfo();
        assertEquals("Dana", info.getFirstName());
        assertNotNull(info.getDeviceId());
        assertTrue(pref.getLogin());
    }
}
