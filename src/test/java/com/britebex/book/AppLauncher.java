package com.britebex.book;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.BackendStandIn;

/**
 * The program's start under its host: starts the backend stand-in, opens the app as a tap on the
 * launcher icon would, lets the splash timer run and shows the screens it opens (the login screen,
 * and the quick tour on a first run), then signs in the first employee of the stand-in's data file
 * and shows the main screen. Each screen is printed and
 * saved as a picture in target/screens. Run with {@code mvn -q test -Dtest=AppLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        BackendStandIn server = AppTestSupport.startServer();
        try {
            AppTestSupport.setUpDevice();
            AppTestSupport.startProcessLifecycle();
            Application app = RuntimeEnvironment.getApplication();

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launch);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The splash opens the login screen and, on a first run or after an upgrade, the quick
            // tour on top of it (the most recently started comes first here).
            List<Intent> started = new ArrayList<>();
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, intent);
            Activity landed = null;
            for (Intent intent : started) {
                Activity activity = open(intent);
                show(activity);
                if (landed == null) landed = activity;
            }

            // The user taps "Sign in" and types the first employee of the data file.
            JsonObject seed = JsonParser.parseReader(new FileReader("stubs/server/seed.json")).getAsJsonObject();
            JsonObject employee = seed.getAsJsonArray("employees").get(0).getAsJsonObject();
            landed.findViewById(com.britebex.app.login.R.id.btn_signin).performClick();
            Activity signIn = open(shadowOf(app).getNextStartedActivity());
            ((EditText) signIn.findViewById(com.britebex.app.login.R.id.et_login_user_id)).setText(employee.get("userId").getAsString());
            ((EditText) signIn.findViewById(com.britebex.app.login.R.id.et_login_pwd)).setText(employee.get("password").getAsString());
            ((EditText) signIn.findViewById(com.britebex.app.login.R.id.et_login_access_id)).setText(employee.get("accessId").getAsString());
            signIn.findViewById(com.britebex.app.login.R.id.tv_login).performClick();
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                    && next[0].getComponent().getClassName().endsWith("MainActivity"));
            Activity main = open(next[0]);
            TabLayout tabs = main.findViewById(R.id.tabs);
            waitFor(() -> tabs.getTabCount() > 0);
            // The tab's screen shows once its loading overlay is gone.
            waitFor(() -> main.findViewById(R.id.tv_loading_msg) == null);
            show(main);
        } finally {
            AppTestSupport.stopServer(server);
        }
    }

    /** Lets time pass on the main thread, as it does on a device, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Starts the activity that the intent names, as the system would. */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Prints the screen's name and saves a picture of it in target/screens. */
    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getName() + " (picture: " + file + ")");
    }
}
