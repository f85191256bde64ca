/*
 * Logs out from one activity. doLogout shows a yes/no dialog whose yes action runs executeLogout.
 * executeLogout starts LogoutHandler, then 200 ms later on the main thread clears org settings and
 * the task database instance.
 */
package com.britebex.book.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.britebex.app.login.dialog_fragments.DialogManager
import com.britebex.app.login.handlers.LogoutHandler
import com.britebex.book.R
import com.britebex.book.managers.BookAppManager
import com.britebex.book.v2.db.BookTaskDBManager

class LogoutUtil(activity: Activity) {

    private var mActivity: Activity? = activity

    fun doLogout() {
        mActivity?.run {
            // The activity must be an AppCompatActivity, or these casts throw ClassCastException.
            DialogManager.showError(this as AppCompatActivity,
                    (this).getString(R.string.logout),
                    (mActivity as AppCompatActivity).getString(R.string.txt_logout),
                    (mActivity as AppCompatActivity).getString(R.string.txt_yes),
                    { executeLogout() },
                    (mActivity as AppCompatActivity).getString(R.string.txt_no), null)
        }
    }

    fun executeLogout() {
        mActivity?.run {
            val logoutHandler = LogoutHandler(this)
            logoutHandler.execute()
            // The clearing runs 200 ms after execute returns, posted to the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                BookAppManager().clearOrgSettings()
                BookTaskDBManager.clearDBInstance()
            }, 200)
        }
    }
}
