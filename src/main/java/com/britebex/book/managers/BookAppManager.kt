package com.britebex.book.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import com.android.britebex.libprogressbar.CustomProgress
import com.britebex.app.login.LoginAppManager
import com.britebex.app.login.interfaces.LoginCallback
import com.britebex.app.login.models.AppConfig
import com.britebex.app.login.pin.PinLib
import com.britebex.app.login.pin.PinScreenManager
import com.britebex.app.login.handlers.LogoutHandler
import com.britebex.app.login.pin.interfaces.OnForegroundEvent
import com.britebex.app.login.pin.interfaces.PinScreenActionListener
import com.britebex.app.login.preferences.LoggedInEmployeeInfo
import com.britebex.app.login.preferences.LoginSessionPreference
import com.britebex.book.BuildConfig
import com.britebex.book.R
import com.britebex.book.activities.MainActivity
import com.britebex.book.connectivity.ConnectivityNetworkCallback
import com.britebex.book.db.NewUserDataHandler
import com.britebex.book.db.SameUserDataHandler
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.recordtemp.wand.BleDeviceConstant
import com.britebex.book.recordtemp.wand.BluetoothLeService
import com.britebex.book.repo.SyncApiRepository
import com.britebex.book.v2.db.BookTaskDBManager
import com.britebex.book.v2.db.entities.MstServerDataEntity
import com.britebex.book.v2.db.entities.ProgressColorItem
import com.britebex.book.v2.db.tuples.CDDateFormat
import com.britebex.book.v2.db.tuples.DynaContent
import com.britebex.book.v2.flows.TaskFlowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stubs.push.PushTokenService

/**
 * The Application. It configures the login module, answers the PIN screen, keeps the current
 * activity and the foreground state, and caches the organisation settings read from the book
 * database until clearOrgSettings.
 */
class BookAppManager : PinScreenManager(), LoginCallback, PinScreenActionListener, OnForegroundEvent,
    ConnectivityNetworkCallback.NetworkStatusListener {

    private var startedActivities = 0
    private var progressBar: CustomProgress? = null
    private val networkCallback = ConnectivityNetworkCallback()

    override fun onCreate() {
        super.onCreate()
        appInstance = this
        appLaunch = true
        LoginAppManager.instance = this
        AppConfig.getInstance().apply {
            appName = getString(R.string.app_name)
            versionName = BuildConfig.VERSION_NAME
            clientId = BuildConfig.CLIENT_ID
            clientSecret = BuildConfig.CLIENT_SECRET
            supportClientSecret = BuildConfig.SUPPORT_CLIENT_SECRET
            apiVersion = BuildConfig.VALUE_API_VERSION
            appIcon = R.mipmap.ic_launcher
            appID = BuildConfig.APPLICATION_ID
            isOfflineEnable = true
            orientation = if (resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            loginCallback = this@BookAppManager
        }
        initFcm()
        PinLib.getInstance()?.setPinScreenActionListener(this)
        PinLib.getInstance()?.setOnForegroundEvent(this)
        networkCallback.setNetworkStatusListener(this)
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(networkCallback)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        startedActivities--
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        activityInstance = activity
        // The no-internet banner follows the user to the screen that is now in front.
        networkCallback.forceCheckNetwork(true)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (activityInstance === activity) activityInstance = null
    }

    fun isForeground(): Boolean = startedActivities > 0

    /**
     * A sign-in has finished (online ones pass false, offline ones true; either way the session
     * type is already stored): the signed-in employee's name is kept as the current user's, as a
     * PIN entry keeps it, for the header's initials and "Recorded by"; the main screen opens.
     */
    override fun loginCompleted(isSuccess: Boolean) {
        appLaunch = false
        val employee = LoggedInEmployeeInfo()
        AppAccessUserPreference(this).apply {
            setFirstName(employee.firstName)
            setLastName(employee.lastName)
        }
        reLaunchActivity(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * Brings the running main screen forward, which syncs again for the current employee in
     * onNewIntent; when none runs, it is created and syncs in onCreate. A sign-in passes
     * FLAG_ACTIVITY_CLEAR_TASK, so the main screen opens on a new task without the login screens.
     */
    fun reLaunchActivity(flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) {
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or flags))
    }

    /**
     * The network is back: a session signed in offline signs in online with the stored
     * credentials and, once that works, opens the main screen again.
     */
    fun reLaunchAndLogin() {
        if (!LoginSessionPreference(this).isLoggedInOffline) return
        CoroutineScope(Dispatchers.Main).launch {
            val response = SyncApiRepository().login()
            if (response.isSuccessful) reLaunchActivity()
        }
    }

    /** Asks the push service for this install's token, which device registration sends. */
    fun initFcm() {
        AppConfig.getInstance().fcmToken = PushTokenService.getToken(this)
    }

    fun showProgressBar(activity: Activity, message: String) {
        dismissProgressBar(activity)
        progressBar = CustomProgress.show(activity, message, true, false, null)
    }

    fun dismissProgressBar(activity: Activity?) {
        progressBar?.dismiss(activity)
        progressBar = null
    }

    /**
     * Runs when an employee enters the PIN: a new employee's data is cleared completely, the same
     * employee's master data only, so the next sync loads it again.
     */
    fun newUser(oldEmpId: Int, newEmpId: Int) {
        if (oldEmpId != newEmpId) {
            NewUserDataHandler(null).execute("")
        } else {
            SameUserDataHandler(null).execute("")
        }
    }

    fun clearOrgSettings() {
        cdfFormat = null
        serverData = null
        orgProgressColors = null
        contentList = null
        taskRangeVisibility = null
    }

    /**
     * Closes the Blue2/Wand probe's GATT connection and forgets its address, so the next reading
     * scans for a probe again.
     */
    fun disconnectGatt() {
        mBluetoothLeService?.close()
        mDeviceAddress = null
    }

    /** The PIN screen has no use for this; the PIN is shown on its own summary screen. */
    override fun onShowPin() {}

    override fun onLogoutClick(pinScreenContext: Activity) {
        LogoutHandler(pinScreenContext).execute()
        clearOrgSettings()
        BookTaskDBManager.clearDBInstance()
    }

    /** A forgotten PIN was reset: the employee's stored PIN becomes the new one. */
    override fun onResetPassword(context: Context, empId: String?, pin: String?) {
        if (empId != null && pin != null) BookTaskDBManager.getInstance(this).getMstEmployeeDao().updatePin(empId, pin)
    }

    override fun onPinEntered(pinScreenContext: Activity, pin: String) {
        showProgressBar(pinScreenContext, getString(R.string.txt_loading))
        CoroutineScope(Dispatchers.Main).launch {
            fetchEmployeeByPin(mapOf("pin" to pin), pinScreenContext, pin)
        }
    }

    /** Answers saved offline go out as soon as the network is back. */
    override fun onNetworkAvailable() {
        CoroutineScope(Dispatchers.Main).launch { TaskFlowManager.submitPendingTasks() }
    }

    override fun onForegroundMobile() {}

    override fun onForegroundTablet() {}


    companion object {
        @get:JvmName("appInstanceOrNull")
        var appInstance: BookAppManager? = null
            private set

        @get:JvmName("activityInstanceOrNull")
        var activityInstance: Activity? = null
            private set

        @JvmStatic
        fun getAppInstance(): BookAppManager? = appInstance

        @JvmStatic
        fun getActivityInstance(): Activity? = activityInstance

        /** The bound Blue2/Wand probe service; it outlasts the screen that bound it. */
        @JvmField
        var mBluetoothLeService: BluetoothLeService? = null

        /** Address of the probe last found by a scan; the next reading connects to it directly. */
        @JvmField
        var mDeviceAddress: String? = null

        /** Type of the probe that the GATT connection belongs to. */
        @JvmField
        var mBleDeviceConstant: BleDeviceConstant? = null

        /** True from the start of the process until the first login completes. */
        var appLaunch = false

        @set:JvmName("taskUpdatesAvailableValue")
        var taskUpdatesAvailable = false

        @set:JvmName("taskTitleNameValue")
        var taskTitleName: String? = null

        fun setTaskUpdatesAvailable(available: Boolean) {
            taskUpdatesAvailable = available
        }

        fun setTaskTitleName(title: String?) {
            taskTitleName = title
        }

        private var cdfFormat: CDDateFormat? = null
        private var serverData: MstServerDataEntity? = null
        private var orgProgressColors: List<ProgressColorItem>? = null
        private var contentList: List<DynaContent>? = null
        private var taskRangeVisibility: Boolean? = null

        private fun db(): BookTaskDBManager? = appInstance?.let { BookTaskDBManager.getInstance(it) }

        /** The organisation's date format; the default format until one is synced. */
        @JvmStatic
        fun getCDFFormat(): CDDateFormat {
            if (cdfFormat == null) cdfFormat = db()?.mstOrganizationDao?.getCDFormat()
            return cdfFormat ?: CDDateFormat()
        }

        val getServerData: MstServerDataEntity?
            get() {
                if (serverData == null) serverData = db()?.bookServiceDataDao?.getServerData()
                return serverData
            }

        /** The progress colours, highest threshold first. */
        val getOrgProgressColors: List<ProgressColorItem>?
            get() {
                if (orgProgressColors == null) orgProgressColors =
                    db()?.orgColorDao?.getAllOrgColors()?.sortedWith(DecimalPercentageDescendingComparator())
                return orgProgressColors
            }

        fun getContentList(): List<DynaContent>? {
            if (contentList == null) contentList = db()?.mstAppContentDetailDao?.getAppContentDetail()
            return contentList
        }

        val getTaskRangeVisibility: Boolean?
            get() {
                if (taskRangeVisibility == null) taskRangeVisibility = db()?.mstOrganizationDao?.getOrgItem()?.showTaskRange
                return taskRangeVisibility
            }
    }
}
