/*
 * Measures the screen to size the login layout. getDeviceWidth computes the physical diagonal in
 * inches. getNoOfColumn and getLoginBoxWidth combine that diagonal with orientation and the
 * isMobile boolean resource, treating more than 9 inches as a large tablet. getDeviceId reads the
 * secure ANDROID_ID. The measuring methods cast the context to Activity.
 */
package com.britebex.app.login.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log

import com.britebex.app.login.LoginAppManager
import com.britebex.app.login.R

import kotlin.math.sqrt

object DeviceUtil {
    private val TAG = DeviceUtil::class.java.canonicalName

    /**
     * Returns the diagonal in inches, not a width; a non-Activity context or any other failure is
     * logged and gives 0.0.
     */
    fun getDeviceWidth(context: Context) :Double {
        var diagonal = 0.0
        try {
            val dm = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(dm)

            val height = dm.heightPixels
            val width = dm.widthPixels
            val densityDpi = dm.densityDpi
            val xdpi = dm.xdpi
            val ydpi = dm.ydpi

            Log.i(TAG, "widthPixels  = $width")
            Log.i(TAG, "heightPixels = $height")
            Log.i(TAG, "densityDpi   = $densityDpi")
            Log.i(TAG, "xdpi         = $xdpi")
            Log.i(TAG, "ydpi         = $ydpi")

            // Pixels divided by dots per inch give inches per axis: 1080 px at 420 xdpi is about
            // 2.57 in and 2340 px at 420 ydpi about 5.57 in, so the diagonal is about 6.14 in.
            val inWidth = width / xdpi
            val inHeight = height / ydpi
            diagonal = sqrt((inWidth * inWidth + inHeight * inHeight).toDouble())
            Log.i(TAG, "Diagonal Device Inches  :$diagonal")
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }
        return diagonal
    }

    /**
     * Uses the application-wide content resolver, so it needs no Activity.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId() :String {
        return Settings.Secure.getString(
            LoginAppManager.instance.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * Portrait gives 1 column on phones, 2 on tablets over 9 inches and 1 on smaller tablets.
     * Landscape gives 2 on phones and smaller tablets and 3 on tablets over 9 inches. A null
     * context gives 1.
     */
    fun getNoOfColumn(context: Context?): Int {
        var noOfCol = 1 // default value
        if (context != null) {
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // isMobile is checked first, so phones never reach the screen measurement.
                noOfCol = if (context.resources.getBoolean(R.bool.isMobile)) {
                    2
                } else if (getDeviceWidth(context) > 9) {
                    3
                } else {
                    2
                }
            } else {
                if (context.resources.getBoolean(R.bool.isMobile)) {
                    noOfCol = 1
                } else if (getDeviceWidth(context) > 9) {
                    noOfCol = 2
                }
            }
        }
        return noOfCol
    }

    /**
     * Width of the login box in pixels, or 1 when no fixed width applies
     */
    fun getLoginBoxWidth(context: Context): Int {
        // percentage of the screen width: 50 -> landscape tablet, 40 -> landscape tablet over 9 inches, 1 -> none
        var widthPercentage = 1
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            widthPercentage = if (context.resources.getBoolean(R.bool.isMobile)) {
                1
            } else {
                if (getDeviceWidth(context) > 9) {
                    40
                } else {
                    50
                }
            }
        }
        // This cast is outside any try, so a non-Activity context throws here rather than
        // returning a default.
        val dm = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(dm)
        var width = 1
        // 1 marks "no fixed width", so phones and portrait skip scaling; a 2560 px landscape
        // tablet over 9 inches gets 2560 * 40 / 100 = 1024 px.
        if (widthPercentage != 1) {
            width = dm.widthPixels * widthPercentage / 100
        }
        return width
    }

}
