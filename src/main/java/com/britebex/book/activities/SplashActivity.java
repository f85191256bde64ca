/*
 * Launch screen that optionally starts App Center analytics and crash reporting, clears temp
 * files, and compares the build version with the stored one to detect an upgrade, in which case it
 * starts a data-migration task. After a two-second delay it opens the main screen if logged in or
 * the login screen otherwise. For upgrades, it then opens the intro screen on top. The delayed
 * routing is dropped if the activity finishes first.
 */
package com.britebex.book.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.britebex.app.login.activities.LoginActivity;
import com.britebex.app.login.preferences.LoginSessionPreference;
import com.britebex.book.R;
import com.britebex.book.constant.Constant;
import com.britebex.book.db.NewVersionDataHandler;
import com.britebex.book.preference.AppRememberPreference;
import com.britebex.book.util.AnalyticsUtil;
import com.britebex.book.util.FolderUtil;
import com.britebex.book.util.NewAppVersionPrefHandler;

public class SplashActivity extends Activity {
    private static final String TAG = "SplashActivity";
    boolean isNewVersion = false;
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure while starting analytics is caught and ignored, so launch continues.
        if(Constant.APP_CENTER_EVENT_ON) {
            try {
                AppCenter.start(getApplication(), Constant.APP_CENTER_SECRET_KEY,
                        Analytics.class, Crashes.class);
                AnalyticsUtil.addEvent(Constant.EVENT_APP_LAUNCH);
            }catch (Exception exception){
            }
        }
        setContentView(R.layout.activity_splash);

        // Mobile layouts lock to portrait and others to landscape, with sensor flipping allowed.
        if (getResources().getBoolean(R.bool.isMobile)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        FolderUtil.deleteTempFiles();

        // An upgrade means the installed build code is greater than the stored one. The migration
        // task runs for every upgrade, but the intro screen is skipped when the stored code is 33.
        if (NewAppVersionPrefHandler.getCurrentVersion(SplashActivity.this) > new AppRememberPreference(SplashActivity.this).getVersionCode()) {
            if(new AppRememberPreference(this).getVersionCode()!=33)
                isNewVersion = true;
            new NewVersionDataHandler(this).execute("");
        }

        // The routing runs on the main thread after 2000 ms, giving the splash layout that long on
        // screen.
        handler.postDelayed(() -> {

            if (new LoginSessionPreference(SplashActivity.this).isLoggedIn()) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK replaces the whole task, so Back from the next screen
                // does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            // The intro screen is started after the main or login screen, so it opens on top of
            // it.
            if(isNewVersion) {
                Intent intent = new Intent(this, IntroScreenActivity.class);
                intent.putExtra("fromSettings",false);
                startActivity(intent);
            }

            finish();

        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks once finishing stops the delayed routing from starting
        // screens after the splash is gone.
        if (isFinishing()) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
