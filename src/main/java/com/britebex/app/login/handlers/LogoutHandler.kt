/*
 * Logs the user out from a host activity. doLogout asks for confirmation in a dialog, and its yes
 * button runs execute. Execute fires the server logout in the background and, shortly after on the
 * main thread, clears the stored login, employee and remember preferences. It also cancels all
 * notifications and restarts at LoginActivity in a fresh task.
 */
package com.britebex.app.login.handlers

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.britebex.app.login.R
import com.britebex.app.login.activities.LoginActivity
import com.britebex.app.login.dialog_fragments.DialogManager
import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.app.login.pin.PinLib
import com.britebex.app.login.preferences.LoggedInEmployeeInfo
import com.britebex.app.login.preferences.LoginSessionPreference
import com.britebex.app.login.preferences.RememberPreference
import com.britebex.app.login.preferences.UserLoginPreference
import com.britebex.app.login.repositories.LoginApiRepo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class LogoutHandler(activity: Activity) {
    private val TAG: String = javaClass.name
    /**
     * The constructor casts the given activity, so passing anything other than an
     * AppCompatActivity throws ClassCastException.
     */
    private val mActivity: AppCompatActivity = activity as AppCompatActivity

    fun doLogout() {
        if (mActivity == null) return
        val dialogTitle = mActivity.getString(R.string.logout)
        val txtMessage = mActivity.getString(R.string.txt_logout)
        val btnYes = mActivity.getString(R.string.txt_yes)
        val btnNo = mActivity.getString(R.string.txt_no)

        DialogManager.showError(mActivity, dialogTitle, txtMessage, btnYes,
                { execute() },
                btnNo, null
        )
    }

    fun execute() {
        // The server call is not awaited, so the local sign-out below goes ahead whether it
        // succeeds or fails; only unexpected exceptions are logged.
        GlobalScope.launch {
            try {
                LoginApiRepo().doLogout()
            }catch (ne : NoConnectivityException){
            }
            catch (ce : CancellationException) {
            }
            catch (ex: Exception) {
               Log.d(TAG, "execute: " + ex.message)
            }
        }


        // If execute is called on the main thread, this block runs after execute returns, so
        // LoginActivity is started before the preferences are cleared.
        Handler(Looper.getMainLooper()).postDelayed({
            UserLoginPreference().clear()
            LoggedInEmployeeInfo().clear()
            RememberPreference().clear()
            val pinLib = PinLib.getInstance()
            // PinLib.getInstance may return null, in which case the pin flag is simply not set.
            pinLib?.isEnablePinScreen = true
            if (mActivity != null) LoginSessionPreference(mActivity).setLoginType(LoginSessionPreference.loginType.LOGOUT)
        }, 100)
        // Any failure to get the notification service or cancel notifications is ignored, so
        // logout still continues.
        try {
            val notificationManager = mActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        } catch (ex: Exception) {
        }

        if (mActivity != null && !mActivity.isDestroyed && !mActivity.isFinishing) {
            val logout = Intent(mActivity, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK drops every existing activity in the task, leaving
            // LoginActivity as the only one.
            logout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mActivity.startActivity(logout)
        }
    }
}
