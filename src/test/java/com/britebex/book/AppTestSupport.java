package com.britebex.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.britebex.app.login.R;
import com.britebex.app.login.activities.SignInActivity;
import com.britebex.app.login.database.DatabaseManager;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.network_layer.network.ApiUrlConfig;
import com.britebex.app.login.pin.PinLib;
import com.britebex.app.login.viewmodels.SignInViewModel;
import com.britebex.book.activities.MainActivity;
import com.britebex.book.activities.vm.MainActivityViewModel;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import stubs.server.BackendStandIn;

/**
 * Shared test support: starts the backend stand-in and points the app at it, plays the host's part
 * for Google Play services, signs in the way the app does (SignInActivity against the stand-in) and
 * runs the master-data sync.
 */
public final class AppTestSupport {
    /*
     * Work that a test leaves running can resume in a later test, against the earlier test's closed
     * database, and throw there. Such an exception is printed, as the JVM does, instead of ending
     * the whole test JVM: the crash reporter that the splash screen starts exits the process when
     * no default handler is set.
     */
    static {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught in " + thread.getName() + ":");
            e.printStackTrace();
        });
    }

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in, seeded from stubs/server/seed.json, and points the app's hosts at it.
     * Also forgets the shared view-model factory, which keeps the application of the first test
     * that asked, as a new process would.
     */
    public static BackendStandIn startServer() throws IOException, ReflectiveOperationException {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        BackendStandIn server = BackendStandIn.start();
        System.setProperty(ApiUrlConfig.HOST_SETTING, server.baseUrl());
        return server;
    }

    /**
     * Stops the stand-in, unsets the host setting, closes the book and login databases and forgets
     * the file provider's roots, all of which would otherwise outlive the test's application.
     */
    public static void stopServer(BackendStandIn server) throws ReflectiveOperationException {
        if (server != null) server.stop();
        System.clearProperty(ApiUrlConfig.HOST_SETTING);
        BookTaskDBManager.getInstance(RuntimeEnvironment.getApplication()).close();
        BookTaskDBManager.clearDBInstance();
        Field login = DatabaseManager.class.getDeclaredField("instance");
        login.setAccessible(true);
        if (login.get(null) != null) ((DatabaseManager) login.get(null)).close();
        login.set(null, null);
        // FileProvider keeps each authority's roots, which lie in the test's own folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Plays the host's part as a phone does: an Android id, and Google Play services and the Play
     * Store installed (GoogleApiAvailabilityLight wants both packages, signed with Google's
     * certificate, the first one the library knows, with a version at least the library's own, and
     * enabled).
     */
    public static void setUpDevice() throws ReflectiveOperationException {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Field certs = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        certs.setAccessible(true);
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        bytes.setAccessible(true);
        Signature google = new Signature((byte[]) bytes.invoke(Array.get(certs.get(null), 0)));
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

    /**
     * Plays the system's part at process start for androidx.startup: creates the app's
     * InitializationProvider (Robolectric creates providers only when first used), which attaches
     * ProcessLifecycleOwner. Its counters and AppInitializer's record of what it has run are static,
     * so they start again as in a new process, without the observers that earlier tests' applications
     * added; so does PinLib's flag, which a screen that opens the camera or gallery clears until the
     * next return.
     */
    public static void startProcessLifecycle() throws ReflectiveOperationException {
        Object owner = ProcessLifecycleOwner.get();
        for (String name : new String[]{"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
            Field f = ProcessLifecycleOwner.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(owner, name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        Field observerMap = LifecycleRegistry.class.getDeclaredField("observerMap");
        observerMap.setAccessible(true);
        List<LifecycleObserver> stale = new ArrayList<>();
        for (Object entry : (Iterable<?>) observerMap.get(registry)) {
            LifecycleObserver observer = (LifecycleObserver) ((Map.Entry<?, ?>) entry).getKey();
            Field outer = observer.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            if (outer.get(observer) != RuntimeEnvironment.getApplication()) stale.add(observer);
        }
        stale.forEach(registry::removeObserver);
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        PinLib.getInstance().setEnablePinScreen(true);
        Robolectric.setupContentProvider(InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
    }

    /**
     * Opens the main screen from the intent (the one signing in starts) and waits, with the main
     * thread's clock running, until the sync has built its tabs (the sync ends with a short delay).
     */
    public static MainActivity openMainScreen(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return tabs.getTabCount() > 0 && main.findViewById(R.id.tv_loading_msg) == null;
        });
        return main;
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

    /** Runs a block (e.g. a suspend call) on another thread and idles the main looper until it ends. */
    public static <T> T inBackground(Callable<T> block) {
        FutureTask<T> task = new FutureTask<>(block);
        new Thread(task).start();
        idleUntil(task::isDone);
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Calls a suspend function from Java, as {@link #inBackground}. */
    public static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        return inBackground(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call));
    }

    /**
     * Runs the master-data sync as MainActivity does, through MainActivityViewModel's
     * refreshMasterDataAndPermissions, and waits for its syncRefreshData (the main looper's clock
     * runs meanwhile, for the sync's closing delay). Returns the cleared view model, whose LiveData
     * hold what the sync reported.
     */
    public static MainActivityViewModel syncMasterData() {
        ViewModelStore store = new ViewModelStore();
        MainActivityViewModel model = new ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory
                .getInstance(RuntimeEnvironment.getApplication())).get(MainActivityViewModel.class);
        model.refreshMasterDataAndPermissions();
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return model.getSyncRefreshData().getValue() != null;
        });
        store.clear();
        return model;
    }

    /** The message of the dialog shown last (error dialogs, alerts), or null when none shows. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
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

    /** Signs in online through SignInActivity and waits until the screen has handled the answer. */
    public static void signIn(String userId, String password, String accessId) {
        ActivityController<SignInActivity> controller = typeAndSignIn(userId, password, accessId);
        LiveData<ApiResponse> response = new ViewModelProvider(controller.get()).get(SignInViewModel.class).getLoginResponse();
        idleUntil(() -> response.getValue() != null);
        assertEquals(200, response.getValue().getStatusCode());
        controller.pause().stop().destroy();
    }
}
