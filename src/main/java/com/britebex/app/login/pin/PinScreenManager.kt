/*
 * Application subclass that decides when to put PinScreenActivity in front. ApplicationObserver
 * listens to process lifecycle: ON_CREATE marks the first launch so the first ON_START is skipped.
 * Later ON_STARTs call handleForegroundEvent when PinLib enables it, and ON_STOP stops the
 * countdown. On tablets, a countdown sized from PinPreference minutes also calls
 * handleForegroundEvent when it finishes. The last resumed activity is tracked so dismissPinScreen
 * can close the PIN screen.
 */
package com.britebex.app.login.pin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.britebex.app.login.R
import com.britebex.app.login.preferences.LoginSessionPreference
import com.britebex.app.login.preferences.PinPreference

open class PinScreenManager : Application(), Application.ActivityLifecycleCallbacks {
    /**
     * Holds the most recently resumed activity, or null once that activity is destroyed.
     */
    private var sActivity: Activity? = null
    /**
     * Read by the countdown's onFinish so the PIN screen is not launched again while it is
     * showing.
     */
    var isPinScreenShowing = false
    private var countDownTimer: CountDownTimer? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {

    }
    override fun onActivityResumed(activity: Activity) {
        sActivity = activity
    }
    override fun onActivityStopped(activity: Activity) {

    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps the destruction of an older activity from clearing a newer
        // resumed one.
        if (sActivity === activity) {
            sActivity = null
        }
    }

    inner class ApplicationObserver: LifecycleEventObserver {
        var firstLaunch: Boolean = false

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    onFirstLaunch()
                }
                Lifecycle.Event.ON_START -> {
                    onForeground()
                }
                Lifecycle.Event.ON_STOP -> {
                    onBackground()
                }
                else -> {}
            }
        }

        private fun onFirstLaunch() {
            firstLaunch = true
            Log.i(LOG_TAG, "@@ onFirstLaunch ")
        }

        private fun onForeground() {
            Log.i(LOG_TAG, "@@ onForeground Pin")
            // Skips the ON_START that follows process creation, so a cold start does not show the
            // PIN screen.
            if (!firstLaunch) {
                if (PinLib.getInstance()?.isEnablePinScreen == true) {
                    Log.i(LOG_TAG, "@@ onForeground First")
                    handleForegroundEvent()
                }
            }
            firstLaunch = false
            // Whatever value isEnablePinScreen had before, it is true after every ON_START, so a
            // false value suppresses at most one foreground event.
            PinLib.getInstance()?.isEnablePinScreen = true
        }

        private fun onBackground() {
            stopTimer()

        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(this)
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP after
        // the last one stops, not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationObserver())
    }

    fun startTimer() {
        val pinPreference = PinPreference()
        // Elapse time is kept in minutes
        val timer = (pinPreference.getPinScreenTimeElapse() * 60000).toLong()
        countDownTimer = object : CountDownTimer(
            timer,
            1000L
        ) {
            // Ticks arrive every second but are ignored; only the finish matters.
            override fun onTick(l: Long) {}
            override fun onFinish() {
                if (!isPinScreenShowing) handleForegroundEvent()
            }
        }
        // Replaces the stored timer without cancelling an earlier one; resetTimer does the cancel
        // before starting.
        countDownTimer!!.start()
    }

    fun handleForegroundEvent() {
        Log.i(LOG_TAG, "@@ showPinScreen")
        // When the device is mobile and logged in, the listener is told and the method returns
        // before any activity is launched.
        if (getResources().getBoolean(R.bool.isMobile)) {
            if (instance != null && LoginSessionPreference(instance!!).isLoggedIn) {
                // On mobile the event is only passed on to the listener
                try {
                    if (PinLib.getInstance()?.getOnForegroundEvent() != null) {
                        PinLib.getInstance()?.getOnForegroundEvent()!!.onForegroundMobile()
                    }
                    // Returns even when no listener is set.
                    return
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "" + e.message)
                    return
                }
            }
        }

        // Reached on non-mobile devices, or on mobile when logged out, where this check fails
        // again and nothing happens.
        if (instance != null && LoginSessionPreference(instance!!).isLoggedIn) {
            try {
                if (PinLib.getInstance()?.getOnForegroundEvent() != null) {
                    PinLib.getInstance()?.getOnForegroundEvent()!!.onForegroundTablet()
                }
            } catch (e: Exception) {
                Log.e(LOG_TAG, "" + e.message)
            }
            // On tablets this starts a fresh countdown that stopTimer cancels a few lines later,
            // so no countdown runs once the PIN screen is launched.
            resetTimer()
            val mIntent = Intent(instance, PinScreenActivity::class.java)
            // NEW_TASK is needed because the intent starts from the application context. CLEAR_TOP
            // brings an existing PinScreenActivity forward by clearing activities above it.
            mIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            instance!!.startActivity(mIntent)
            stopTimer()
        }
    }

    fun stopTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    fun resetTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        // Only tablets run the inactivity countdown.
        if (getResources().getBoolean(R.bool.isTablet)) {
            startTimer()
        }
    }

    fun dismissPinScreen() {
        // Closes the PIN screen only when it is the activity last resumed.
        if (sActivity is PinScreenActivity) {
            (sActivity as PinScreenActivity?)!!.finish()
        }
    }

    companion object {
        private val LOG_TAG = "PinScreenManager"
        var instance: PinScreenManager? = null
            private set
    }
}
