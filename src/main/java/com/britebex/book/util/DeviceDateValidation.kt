/*
 * Decides whether the device clock can be trusted. The check applies only when the org setting
 * deviceDateSetting is 1 and automatic time is off. In that case, having no internet counts as
 * invalid, and so does a stored server date 15 or more minutes from the current UTC time. Each
 * invalid result logs an analytics event, and any exception is logged while keeping the result
 * reached so far.
 */
package com.britebex.book.util

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.britebex.book.constant.Constant
import com.britebex.book.managers.BookAppManager
import com.britebex.book.v2.db.BookTaskDBManager
import kotlin.math.abs

object DeviceDateValidation {
    private val TAG = javaClass.name

    fun validDeviceDate(context: AppCompatActivity): Boolean {

        // Starts as true, so every path that skips a check, including an exception thrown early,
        // reports the date as valid.
        var isDateValid = true

        try {
            val orgSettingData = BookAppManager.getServerData
            if (orgSettingData != null && orgSettingData.deviceDateSetting == 1) {
                // With automatic network time on, the date is accepted without further checks.
                if (!isAutoTimeEnabled(context)) {
                    val networkDetector = NetworkDetector(context)
                    if (networkDetector.isConnectingToInternet) {

                        // compare utc-date with server date
                        val bookServiceData = BookTaskDBManager.getInstance(context).bookServiceDataDao.getServerData()

                        // With no stored server date, the result stays true.
                        bookServiceData?.serverDate?.also { apiDateInString ->
                            // server date converted from string
                            val apiDate = DateService.getDateFormatter(DateService.API_DATE_FORMAT)
                                    .parse(apiDateInString)
                            val utcDate = DateService.getCurrentUTCDate()

                            // difference between date of current device and server api
                            val diff = apiDate?.let {
                                // Positive when the server date is ahead of the device's UTC time.
                                it.time - utcDate.time
                            } ?: null
                            // Divides to whole minutes, rounding toward zero, then drops the sign.
                            // A diff of -930,000 ms gives 15 and fails; 899,999 ms gives 14 and
                            // passes. A null date counts as 0.
                            var elapsedMinutes = abs(diff?.div((60 * 1000)) ?: 0L)

                            Log.i(this.javaClass.simpleName, "elapsedMinutes-> $elapsedMinutes")
                            when {
                                elapsedMinutes >= 15 -> {
                                    isDateValid = false
                                }
                                else -> {
                                    isDateValid = true
                                }
                            }
                        }
                    } else {
                        // Without internet the date cannot be compared, so it is treated as
                        // invalid.
                        isDateValid = false
                    }
                }

            }
            if (!isDateValid) {
                // One event is recorded on each call that ends invalid.
                AnalyticsUtil.addEvent(Constant.EVENT_INVALID_DATE_VALIDATION)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.also { message ->
                Log.e(TAG, message)
            }
        }
        return isDateValid

    }

    /**
     * if true, device date is automatically set
     */
    @Throws(Settings.SettingNotFoundException::class)
    private fun isAutoTimeEnabled(context: AppCompatActivity): Boolean {
        // AUTO_TIME is 1 when the device takes its time from the network. A missing setting
        // throws, and validDeviceDate catches it, so the result stays true.
        return Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME) == 1
    }

}
