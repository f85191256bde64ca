package com.britebex.book;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.britebex.app.login.R;
import com.britebex.app.login.activities.SignInActivity;
import com.britebex.app.login.network_layer.network.ApiUrlConfig;
import com.britebex.app.login.preferences.LoginSessionPreference;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import stubs.server.BackendStandIn;

/**
 * Shared test support: starts the backend stand-in and points the app at it, plays the host's part
 * for Google Play services, and signs in the way the app does (SignInActivity against the stand-in).
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Starts the stand-in, seeded from stubs/server/seed.json, and points the app's hosts at it. */
    public static BackendStandIn startServer() throws IOException {
        BackendStandIn server = BackendStandIn.start();
        System.setProperty(ApiUrlConfig.HOST_SETTING, server.baseUrl());
        return server;
    }

    public static void stopServer(BackendStandIn server) {
        if (server != null) server.stop();
        System.clearProperty(ApiUrlConfig.HOST_SETTING);
    }

    /**
     * Plays the host's part as a phone does: an Android id, and Google Play services and the Play
     * Store installed (GoogleApiAvailabilityLight wants both packages, signed with Google's
     * certificate, the first one the library knows, with a version at least the library's own, and
     * enabled).
     */
    public static void setUpDevice() throws ReflectiveOperationException {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Object certs = field("com.google.android.gms.common.zzm", "zza").get(null);
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        bytes.setAccessible(true);
        Signature google = new Signature((byte[]) bytes.invoke(Array.get(certs, 0)));
        for (String name : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[]{google};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    private static Field field(String className, String name) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Idles the main looper until the condition holds (coroutines and HTTP replies arrive meanwhile). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the credentials into SignInActivity and taps Login; the activity is left open. */
    public static ActivityController<SignInActivity> typeAndSignIn(String userId, String password, String accessId) {
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_login_user_id)).setText(userId);
        ((EditText) activity.findViewById(R.id.et_login_pwd)).setText(password);
        ((EditText) activity.findViewById(R.id.et_login_access_id)).setText(accessId);
        activity.findViewById(R.id.tv_login).performClick();
        return controller;
    }

    /** Signs in online through SignInActivity and waits until the session is online. */
    public static void signIn(String userId, String password, String accessId) {
        LoginSessionPreference session = new LoginSessionPreference(RuntimeEnvironment.getApplication());
        ActivityController<SignInActivity> controller = typeAndSignIn(userId, password, accessId);
        idleUntil(session::isLoggedInOnline);
        controller.pause().stop().destroy();
    }
}
