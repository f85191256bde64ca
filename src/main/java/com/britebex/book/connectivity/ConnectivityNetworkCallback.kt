/*
 * Reacts to connectivity callbacks, and to throttled forced checks, by inspecting the activity
 * held by BookAppManager two seconds later. Each check removes any earlier offline banner, calls
 * initFcm on the app instance, then tests connectivity. When offline, it inflates
 * internet_error_dialog, adds it bottom-aligned to the activity's content frame and plays a shake
 * animation. When online, it asks the app to reLaunchAndLogin unless the check was forced.
 * mContentView and mNoInternetView hold the banner between checks so a later check can remove it,
 * and the listener is told only in onAvailable, only while appLaunch is false.
 */
package com.britebex.book.connectivity

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.britebex.book.R
import com.britebex.book.managers.BookAppManager
import com.britebex.book.util.NetworkDetector

class ConnectivityNetworkCallback : ConnectivityManager.NetworkCallback() {
    private var mContentView: FrameLayout? = null
    private var mNoInternetView: LinearLayout? = null
    /**
     * Holds the elapsedRealtime of the last accepted forced check; forced checks within 1000 ms of
     * it are dropped.
     */
    private var mLastExecutionTime: Long = 0

    /**
     * Read by handleNetworkStatus to skip the re-login, and reset to false at the end of every
     * run.
     */
    private var mForceNetworkCall = false

    private var networkStatusListener: NetworkStatusListener? = null

    override fun onAvailable(network: Network) {
        Log.i(TAG, "Network available.")
        delayAndCheckNetworkStatus()
        if(!BookAppManager.appLaunch) networkStatusListener?.onNetworkAvailable()
        super.onAvailable(network)

    }

    override fun onLost(network: Network) {
        Log.i(TAG, "Network lost.")
        delayAndCheckNetworkStatus()
        super.onLost(network)
    }

    override fun onUnavailable() {
        Log.i(TAG, "Network Unavailable.")
        delayAndCheckNetworkStatus()
        super.onUnavailable()
    }

    /**
     * The flag is stored before the throttle test. For example, with two calls 400 ms apart, the
     * second returns early, yet its flag is still seen by the check already pending.
     */
    fun forceCheckNetwork(mNetworkCall: Boolean) {
        mForceNetworkCall = mNetworkCall
        if (SystemClock.elapsedRealtime() - mLastExecutionTime < 1000) {
            // Ignore as we just checked network
            return
        }
        mLastExecutionTime = SystemClock.elapsedRealtime()
        delayAndCheckNetworkStatus()
    }

    private fun delayAndCheckNetworkStatus() {
        // Runs on the main looper after 2000 ms; each event posts its own run, so a burst of
        // callbacks triggers several checks.
        Handler(Looper.getMainLooper()).postDelayed({
            handleNetworkStatus()
        }, 2000)
    }

    @Synchronized
    fun handleNetworkStatus() {
        // The activity may be null; the earlier banner is still removed first, but only when an
        // activity and a stored content frame are both present.
        val activityContext = BookAppManager.activityInstance as Activity?
        removeInternetNotAvailableView(activityContext)
        BookAppManager.appInstance?.initFcm()
        if (activityContext != null) {
            val isNetworkAvailable: Boolean = NetworkDetector(activityContext).isConnectingToInternet()
            Log.i(TAG, "Internet Status $isNetworkAvailable")
            if (!isNetworkAvailable) {
                // The frame is stored so that later removals target the same frame the banner was
                // added to.
                mContentView = activityContext.findViewById<View>(android.R.id.content) as FrameLayout?
                removeInternetNotAvailableView(activityContext)
                val inflater = activityContext.getSystemService(
                    Context
                        .LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                mNoInternetView = inflater.inflate(
                    R.layout.internet_error_dialog, null
                ) as LinearLayout
                (mNoInternetView as LinearLayout).gravity = Gravity.BOTTOM
                // Adding the banner is done inside runOnUiThread; because the handler already runs
                // on the main thread, this executes at once.
                activityContext.runOnUiThread {
                    mContentView?.addView(mNoInternetView)
                    val shake = AnimationUtils.loadAnimation(activityContext, R.anim.shake)
                    mNoInternetView?.startAnimation(shake)
                }
            } else {
                activityContext.runOnUiThread {
                    // Skip the re-login when this check was forced
                    if (!mForceNetworkCall) {
                        BookAppManager.appInstance?.reLaunchAndLogin()

                    }
                }
            }
        }
        // Cleared after every check, so a force flag applies to at most the next run.
        mForceNetworkCall = false
    }

    @Synchronized
    fun removeInternetNotAvailableView(activityContext: Activity?) {
        // Nothing can be removed until an offline check has stored a content frame.
        if (activityContext == null || mContentView == null) {
            return
        }
        activityContext.runOnUiThread { mContentView?.removeView(mNoInternetView) }
    }

    companion object {
        private const val TAG = "ConnectivityNetworkCallback"
    }

    fun setNetworkStatusListener(networkStatusListener: NetworkStatusListener) {
        this.networkStatusListener = networkStatusListener
    }

    /**
     * Implemented by callers that need notice when onAvailable fires outside app launch.
     */
    interface NetworkStatusListener {
        fun onNetworkAvailable()
    }

}
