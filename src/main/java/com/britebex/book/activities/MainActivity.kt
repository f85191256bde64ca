/*
 * Hosts the main screen: a bottom tab bar built from the signed-in employee's stored permissions,
 * where each tab swaps a fragment or an inflated layout into the body container. On phones,
 * onCreate starts syncData. Online, that asks MainActivityViewModel to refresh master data, and
 * its syncRefreshData LiveData then calls dataSyncDone; offline, dataSyncDone runs at once.
 * dataSyncDone loads the employee and permission rows and calls setUpTabs or shows a no-access
 * message. A tab tap goes through onTabTapped, which waits for TaskNavManager's unsubmitted-work
 * check before onTabTabbedAfterSubmit renders the body. mSelectedMenu holds the current screen
 * code (0 dashboard, 1 tasks, 4 corrective, 5 journal, 6 reports, 7 forms), which matches the tags
 * put on tabs, and 9 marks More.
 */
package com.britebex.book.activities

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.britebex.app.login.comm.LoginPinServiceProvider
import com.britebex.app.login.preferences.LoggedInEmployeeInfo
import com.britebex.book.R
import com.britebex.book.activities.vm.MainActivityViewModel
import com.britebex.book.activities.vm.TaskNavManager
import com.britebex.book.adapters.MoreOptionListAdapter
import com.britebex.book.adapters.ReportListAdapter
import com.britebex.book.constant.Constant
import com.britebex.book.constant.HelpSectionId
import com.britebex.book.constant.NotificationConstants
import com.britebex.book.databinding.ActivityMainBinding
import com.britebex.book.managers.AppPermissionManager
import com.britebex.book.managers.BookAppManager
import com.britebex.book.model.NewsNotificationCountResponse
import com.britebex.book.notes.fragments.JNoteFragment
import com.britebex.book.preference.APIPreference
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.preference.AppRememberPreference
import com.britebex.book.recordtemp.wand.DeviceControlActivity
import com.britebex.book.util.AnalyticsUtil
import com.britebex.book.util.ColorHelper
import com.britebex.book.util.DialogService
import com.britebex.book.util.LogoutUtil
import com.britebex.book.util.NetworkDetector
import com.britebex.book.util.ToastUtil
import com.britebex.book.v2.ca.fragments.CaListFragment
import com.britebex.book.v2.db.BookTaskDBManager
import com.britebex.book.v2.db.entities.AppPermissionEntity
import com.britebex.book.v2.db.entities.MstAppDynaReportsEntity
import com.britebex.book.v2.db.entities.MstEmployeeEntity
import com.britebex.book.v2.task.constant.CaStatus
import com.britebex.book.v2.task.fragments.TaskMenuFragment
import com.britebex.book.webview.ui.WebViewActivity
import com.britebex.book.webview.ui.WebViewFragment
import kotlinx.coroutines.launch

/**
 * Overrides syncData, downloadAndShowProfile and multiPermissionGranted from its supertypes, and
 * handles clicks on the header's help, news and profile views itself through onClick.
 */
class MainActivity : AppPermissionManager(), View.OnClickListener {
    private val TAG = javaClass.name

    private lateinit var mainBinding: ActivityMainBinding
    private var taskProgress: TextView? = null
    private var taskCompliance: TextView? = null
    /**
     * Set to 4 on tablets and 3 otherwise by prepareDeviceFactor, and passed as the first argument
     * of the report query in setReports.
     */
    private var factor = 4
    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Screen code of the selected tab. It starts from the remembered default in onCreate, is moved
     * by selectDeepLinkTab and by each tab tap, and is read by setSelectedTab, selectMoreOption
     * and the help link.
     */
    private var mSelectedMenu = 0

    /**
     * Starts as the DEFAULT code and a notification intent may replace it. setSelectedTab puts it
     * back to DEFAULT after restoring a tab, so later Tasks taps pass DEFAULT to TaskMenuFragment.
     */
    private var notificationType: String? = NotificationConstants.DEFAULT.value
    /**
     * CA plan id from a notification. It is handed to CaListFragment once and cleared in
     * setCAListFragment, so later Corrective taps open the plain list.
     */
    private var mDeepLinkCaId: String? = null

    /**
     * Permission row for the stored employee id, filled in dataSyncDone. While it is null, every
     * permission check written as ?.x == true here reads as false.
     */
    var mAppPermissions: AppPermissionEntity? = null

    companion object {
        /**
         * Request code that multiPermissionGranted forwards to CaListFragment.
         */
        const val REQUEST_CODE_RECORD_AUDIO: Int = 4
        const val REQUEST_CODE_SPEECH: Int = 5
        /**
         * Request code for the news web view; a RESULT_OK with this code switches the header news
         * icon to the read state.
         */
        const val RC_NEWS: Int = 105
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mainActivityViewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        // defaultScreen is a remembered screen code in the same numbering as mSelectedMenu.
        mSelectedMenu = AppRememberPreference(this).defaultScreen

        // Codes 1, 2 and 3 all collapse to 1, the Tasks screen, and any other code is kept: a
        // stored 3 becomes 1, while a stored 6 stays 6.
        mSelectedMenu =
            if (mSelectedMenu == 1 || mSelectedMenu == 3 ||
                2 == mSelectedMenu
            ) {
                1
            } else {
                mSelectedMenu
            }


        // Orientation and the report factor are set, and the tab listener and view model observers
        // attached, before any sync is started.
        setOrientation()
        prepareDeviceFactor()
        setViewsListeners()
        setObserver()

        // The CA id and notification type from a notification are read before the sync, which
        // offline builds the tabs at once. selectDeepLinkTab, setTask and setCAListFragment use them.
        if (intent.extras != null) {
            mDeepLinkCaId = intent.getStringExtra("extra_ca_plan_id")
            notificationType = intent?.getStringExtra("notification_type")
        }

        // Only devices where isMobile is true sync here. Others show the PIN screen and
        // re-register with BookAppManager instead, and this method builds no tabs on that path.
        if (resources.getBoolean(R.bool.isMobile)) {
            syncData()
        } else {
            LoginPinServiceProvider.showPinScreen()
            BookAppManager.appInstance?.onActivityResumed(this)
        }

        // Draws the drawer now; dataSyncDone calls initDrawer again at its end.
        initDrawer()
    }

    /**
     * Tablets lock to sensor landscape and everything else to sensor portrait, chosen by the
     * isTablet resource flag.
     */
    public fun setOrientation() {
        requestedOrientation = if (resources.getBoolean(R.bool.isTablet)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    private fun prepareDeviceFactor() {
        factor = if (resources.getBoolean(R.bool.isTablet)) 4 else 3
    }

    private fun setViewsListeners() {
        // Both a new selection and a tap on the already selected tab run onTabTapped with the
        // tab's text, so tapping a tab again rebuilds its screen. Tabs are routed by their label
        // text, not by their tag.
        mainBinding.bottomTab.tabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Every tab added by the add functions below has its text set, so the non-null
                // assertion holds for them.
                onTabTapped(tab.text!!.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabTapped(tab.text!!.toString())
            }
        })

        mainBinding.header.ivHelp.setOnClickListener(this)
        mainBinding.header.ivNews.setOnClickListener(this)
        mainBinding.header.empProfile.setOnClickListener(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Online, the view model refreshes master data and permissions, and its syncRefreshData
     * observer later calls dataSyncDone. Offline, dataSyncDone runs at once on the data already
     * stored.
     */
    override fun syncData() {
        if (NetworkDetector(this).isConnectingToInternet) {
            mainActivityViewModel.refreshMasterDataAndPermissions()
        } else {
            dataSyncDone()
        }
    }

    /**
     * notificationType holds a NotificationConstants code; an unknown or missing one counts as
     * DEFAULT. The selection moves only if the target tab exists on the bar, and Corrective also
     * needs a logged-in user.
     */
    private fun selectDeepLinkTab() {
        val notificationTypeEnum = NotificationConstants.valueOf1(notificationType)

        if (notificationTypeEnum.isCorrectiveAction && AppAccessUserPreference(this).isLoggedInUser) {
            if (mainActivityViewModel.checkTabAvailable(
                    mainBinding.bottomTab.tabs,
                    resources.getString(R.string.TB_Corrective)
                )
            ) {
                // 4 and 1 are the Corrective and Tasks screen codes, which setSelectedTab turns
                // into a bar position.
                mSelectedMenu = 4
            }
        } else if (notificationTypeEnum.isLocalNotification ||
            notificationTypeEnum.isCriticalTaskExpired
        ) {
            if (mainActivityViewModel.checkTabAvailable(
                    mainBinding.bottomTab.tabs,
                    resources.getString(R.string.TB_Tasks)
                )
            ) {
                mSelectedMenu = 1
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the app-wide GATT connection through BookAppManager when this activity is
        // destroyed.
        BookAppManager.appInstance?.disconnectGatt()
    }

    /**
     * Re-registers with BookAppManager and runs the sync again, which rebuilds the tabs. The new
     * intent's extras are not read here, so mDeepLinkCaId and notificationType keep their current
     * values.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        BookAppManager.appInstance?.onActivityResumed(this)
        syncData()
    }

    private fun dataSyncDone() {
        // Employee row used only for the Notes badge. If it stays null, no badge count is set.
        var empData: MstEmployeeEntity? = null
        lifecycleScope.launch(){
            try {
                // Both rows are looked up by the employee id saved in AppAccessUserPreference,
                // converted to a string.
                empData = BookTaskDBManager.getInstance(applicationContext).mstEmployeeDao.getEmployee(AppAccessUserPreference(this@MainActivity).empId.toString())
                mAppPermissions = BookTaskDBManager.getInstance(applicationContext).appPermissionDao.getAppPermission(AppAccessUserPreference(this@MainActivity).empId.toString())
            } catch (e: Exception) {
                // Keep whatever employee and permission data is already loaded
            }
        }

        // With appPermission set, the tabs are built, the Notes badge is refreshed if Notes is
        // permitted, and the news count is fetched unless the PIN screen is showing.
        if (mAppPermissions?.appPermission == true) {
            setUpTabs()

            if (mAppPermissions?.journalNotePermission == true) {
                empData?.let { updateNotesTabCount(it.noteBadgeCount ?: 0) }
            }

            if (!LoginPinServiceProvider.isPinScreenShowing()) {
                newsNotification()
            }

        } else {
            // The message chosen below replaces the generic text that showNoTabsPermission sets.
            // Offline gives err_perm_not_synced, online with a permission row gives
            // err_app_access, and online with no row gives err_sync_fail.
            showNoTabsPermission()

            if (!NetworkDetector(this).isConnectingToInternet) {
                mainBinding.tvNoTabs.text = getString(R.string.err_perm_not_synced)

            } else {
                if (mAppPermissions != null) {
                    mainBinding.tvNoTabs.text = getString(R.string.err_app_access)
                } else {
                    mainBinding.tvNoTabs.text = getString(R.string.err_sync_fail)
                }
            }
        }

        // The drawer and the profile image are refreshed on both branches, after tab setup.
        initDrawer()
        downloadAndShowProfile()
    }

    /**
     * When the network check passes, the view model fetches the picture URL, and the profileUrl
     * observer stores it and calls setEmpImage. Otherwise the stored URL is drawn at once.
     */
    override fun downloadAndShowProfile() {
        if (NetworkDetector(this).isReadyToCallApi(false)) {
            mainActivityViewModel.fetchProfilePicUrl()
        } else {
            setEmpImage()
        }
    }

    /**
     * Draws the same stored image URL and full name into both the header avatar and the drawer's
     * profile view.
     */
    private fun setEmpImage() {
        val userPref = AppAccessUserPreference(this)
        mainBinding.header.empProfile.setUserImage(
            userPref.empImgUrl,
            userPref.fullName,
            applicationContext
        )
        ivMenuProfile.setUserImage(userPref.empImgUrl, userPref.fullName, applicationContext)
    }

    /**
     * The result arrives through the newsNotificationResponse observer registered in setObserver.
     */
    private fun newsNotification() {
        mainActivityViewModel.fetchNewsNotification()
    }

    /**
     * Rebuilds the bottom bar from mAppPermissions and then restores a selection. It is only
     * called when appPermission is true, so the permission row is non-null and the !! on
     * tabPermissionCount holds.
     */
    private fun setUpTabs() {
        // Clears the bar first so that a repeated sync does not add duplicate tabs.
        mainBinding.bottomTab.tabs.removeAllTabs()
        // On phones with more than five permitted tabs, only four are shown and the rest go under "More"
        if (mAppPermissions?.tabPermissionCount!! > 5 && !resources.getBoolean(R.bool.isTablet)) {
            if (mAppPermissions?.dashboardPermission == true) {
                addDashboardTab()
            }
            // Shift, general and management task permissions all map to the single Tasks tab and
            // are checked in that order, so at most one Tasks tab is added.
            if (mAppPermissions?.shiftTaskPermission == true) {
                addShiftTaskTab()
            } else if (mAppPermissions?.generalTaskPermission == true) {
                addShiftTaskTab()
            } else if (mAppPermissions?.managementTaskPermission == true) {
                addShiftTaskTab()
            }
            // Inside this branch tabPermissionCount is above 5, so only the tab count gates the
            // next four tabs. Corrective, Notes, Reports and Forms are added in that order until
            // four tabs are on the bar.
            if (mAppPermissions?.tabPermissionCount!! <= 5 || mainBinding.bottomTab.tabs.tabCount < 4) {
                if (mAppPermissions?.basicCaPermission == true) {
                    addCaTab()
                }
            }
            if (mAppPermissions?.tabPermissionCount!! <= 5 || mainBinding.bottomTab.tabs.tabCount < 4) {
                if (mAppPermissions?.journalNotePermission == true) {
                    addNotesTab()
                }
            }
            if (mAppPermissions?.tabPermissionCount!! <= 5 || mainBinding.bottomTab.tabs.tabCount < 4) {
                if (mAppPermissions?.reportPermission == true) {
                    addReportsTab()
                }
            }
            if (mAppPermissions?.tabPermissionCount!! <= 5 || mainBinding.bottomTab.tabs.tabCount < 4) {
                if (mAppPermissions?.formsPermission == true) {
                    addFormsTab()
                }
            }
            // Example: tabPermissionCount 7 with dashboard, tasks, CA and notes granted gives four
            // tabs, and reports and forms are skipped. Since 4 differs from 7, More is appended as
            // the fifth tab.
            if (mAppPermissions?.tabPermissionCount != mainBinding.bottomTab.tabs.tabCount) {
                addMoreTab()
            }
        } else {
            if (mAppPermissions?.dashboardPermission == true) {
                addDashboardTab()
            }
            if (mAppPermissions?.shiftTaskPermission == true) {
                addShiftTaskTab()
            } else if (mAppPermissions?.generalTaskPermission == true) {
                addShiftTaskTab()
            } else if (mAppPermissions?.managementTaskPermission == true) {
                addShiftTaskTab()
            }
            if (mAppPermissions?.basicCaPermission == true) {
                addCaTab()
            }

            if (mAppPermissions?.journalNotePermission == true) {
                addNotesTab()
            }

            if (mAppPermissions?.reportPermission == true) {
                addReportsTab()
            }

            if (mAppPermissions?.formsPermission == true) {
                addFormsTab()
            }
        }
        // A single tab hides the bottom bar but still drives the body; zero tabs shows the
        // no-access message.
        if (mainBinding.bottomTab.tabs.tabCount > 0) {
            mainBinding.tvNoTabs.visibility = View.GONE
            mainBinding.header.ivHelp.visibility = View.VISIBLE
            if (mainBinding.bottomTab.tabs.tabCount > 1) {
                mainBinding.bottomTab.bottomTabView.visibility = View.VISIBLE
            } else {
                mainBinding.bottomTab.bottomTabView.visibility = View.GONE
            }

            // The deep-link choice runs before setSelectedTab so that a notification target
            // overrides the remembered screen.
            selectDeepLinkTab()
            setSelectedTab()

            // Runs only when at least one tab exists, after the initial tab has been selected.
            mainActivityViewModel.emitPendingTaskSubmissionEvent()
        } else {
            showNoTabsPermission()
        }
    }

    /**
     * Returns the index of the tab whose text matches the name, ignoring case, or -1. A name that
     * is not on the bar but is listed among the More options resolves to the More tab's index, so
     * a Journal option kept under More maps to the More tab.
     */
    private fun getTabPosition(tag: String): Int {
        var selectedPosition = -1
        for (position in 0 until mainBinding.bottomTab.tabs.tabCount) {
            val tabName = mainBinding.bottomTab.tabs.getTabAt(position)?.text
            if (tabName.toString().equals(tag, true)) {
                selectedPosition = position
                break
            }
        }
        if (selectedPosition == -1) {
            val moreOptions = mainActivityViewModel.moreTabOptions(mainBinding, mAppPermissions)
            for (option in moreOptions) {
                if (option.equals(tag, true)) {
                    return getTabPosition(getString(R.string.TB_More))
                }
            }
        }
        return selectedPosition
    }

    /**
     * Each add function builds a tab the same way: the tag holds its screen code, tabview_layout
     * supplies the custom view with the badge, and addTab passes false so adding a tab never
     * selects it.
     */
    private fun addDashboardTab() {
        val firstTab = mainBinding.bottomTab.tabs.newTab()
        firstTab.tag = 0
        firstTab.setCustomView(R.layout.tabview_layout)
        firstTab.text = resources.getString(R.string.TB_Dashboard)
        firstTab.setIcon(R.drawable.dashboard_tab_icon_selector)
        mainBinding.bottomTab.tabs.addTab(firstTab, false)
    }

    private fun addShiftTaskTab() {
        val firstTab = mainBinding.bottomTab.tabs.newTab()
        firstTab.tag = 1
        firstTab.setCustomView(R.layout.tabview_layout)
        firstTab.text = resources.getString(R.string.TB_Tasks)
        firstTab.setIcon(R.drawable.shift_task_icon_selector)
        mainBinding.bottomTab.tabs.addTab(firstTab, false)
    }

    private fun addCaTab() {
        val firstTab = mainBinding.bottomTab.tabs.newTab()
        firstTab.tag = 4
        firstTab.setCustomView(R.layout.tabview_layout)
        firstTab.text = resources.getString(R.string.TB_Corrective)
        firstTab.setIcon(R.drawable.corrective_action_tab_icon_selector)
        mainBinding.bottomTab.tabs.addTab(firstTab, false)
    }

    private fun addNotesTab() {
        val firstTab = mainBinding.bottomTab.tabs.newTab()
        firstTab.tag = 5
        firstTab.setCustomView(R.layout.tabview_layout)
        firstTab.text = resources.getString(R.string.TB_Journal)
        firstTab.setIcon(R.drawable.notes_tab_icon_selector)
        mainBinding.bottomTab.tabs.addTab(firstTab, false)
    }

    private fun addReportsTab() {
        val firstTab = mainBinding.bottomTab.tabs.newTab()
        firstTab.tag = 6
        firstTab.setCustomView(R.layout.tabview_layout)
        firstTab.text = resources.getString(R.string.TB_Report)
        firstTab.setIcon(R.drawable.report_tab_icon_selector)
        mainBinding.bottomTab.tabs.addTab(firstTab, false)
    }

    private fun addFormsTab() {
        val firstTab = mainBinding.bottomTab.tabs.newTab()
        firstTab.tag = 7
        firstTab.setCustomView(R.layout.tabview_layout)
        firstTab.text = resources.getString(R.string.TB_Forms)
        firstTab.setIcon(R.drawable.forms_tab_icon_selector)
        mainBinding.bottomTab.tabs.addTab(firstTab, false)
    }

    /**
     * Tag 9 is what setSelectedTab checks before forwarding into selectMoreOption.
     */
    private fun addMoreTab() {
        val firstTab = mainBinding.bottomTab.tabs.newTab()
        firstTab.tag = 9
        firstTab.setCustomView(R.layout.tabview_layout)
        firstTab.text = resources.getString(R.string.TB_More)
        firstTab.setIcon(R.drawable.more_tab_icon_selector)
        mainBinding.bottomTab.tabs.addTab(firstTab, false)
    }

    /**
     * Finds the Journal tab, or the More tab when Journal sits under More, and shows the count in
     * its badge view or hides the badge at zero. With no matching tab the position is -1, getTabAt
     * returns null and nothing changes.
     */
    private fun updateNotesTabCount(noteCount: Int) {
        if (mAppPermissions?.journalNotePermission == true) {
            val selectedPosition = getTabPosition(resources.getString(R.string.TB_Journal))
            val tabOne = mainBinding.bottomTab.tabs.getTabAt(selectedPosition)
            var badge: TextView? = null
            tabOne?.run {
                badge = customView?.findViewById(R.id.badge)
            }
            if (noteCount > 0) {
                badge?.visibility = View.VISIBLE
                // Example: a noteCount of 3 shows the badge text 3.
                badge?.text = "" + noteCount
            } else {
                badge?.visibility = View.GONE
            }
        }
    }

    /**
     * The chosen tab is rendered only after TaskNavManager.checkUnSubmitted calls back. The
     * callback ignores its submit, cancel and noUpdatesFound flags and unregisters the listener
     * before moving on.
     */
    fun onTabTapped(txt: String) {
        TaskNavManager.checkUnSubmitted(this,
            object : TaskNavManager.OnSubmitListener {
                override fun onSubmit(submit: Boolean, cancel: Boolean, noUpdatesFound: Boolean) {
                    TaskNavManager.unRegisterListener()
                    onTabTabbedAfterSubmit(txt)
                }
            })
    }

    /**
     * Matches the label against each tab string, ignoring case, records the screen code and
     * rebuilds the body. More shows the option list with the help icon hidden and leaves
     * mSelectedMenu unchanged, so help keeps pointing at the last real screen.
     */
    fun onTabTabbedAfterSubmit(txt: String) {
        mainBinding.header.mainTitle.text = txt
        mainBinding.header.ivHelp.visibility = View.VISIBLE
        if (resources.getString(R.string.TB_Dashboard).equals(txt, true)) {
            mSelectedMenu = 0
            setDashboard()
        } else if (resources.getString(R.string.TB_Tasks).equals(txt, true)) {
            mSelectedMenu = 1
            setTask()
        } else if (resources.getString(R.string.TB_Report).equals(txt, true)) {
            mSelectedMenu = 6
            setReports()
        } else if (resources.getString(R.string.TB_Corrective).equals(txt, true)) {
            mSelectedMenu = 4
            setCAListFragment()
        } else if (resources.getString(R.string.TB_Journal).equals(txt, true)) {
            mSelectedMenu = 5
            setNote()
        } else if (resources.getString(R.string.TB_Forms).equals(txt, true)) {
            mSelectedMenu = 7
            setForms()
        } else if (resources.getString(R.string.TB_More).equals(txt, true)) {
            mainBinding.header.ivHelp.visibility = View.GONE
            moreOptions()
        }

        // Every tap, More included, logs an analytics event named by the tab label.
        AnalyticsUtil.addEvent(txt)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.empProfile -> {
                // Opening the drawer also waits for the unsubmitted-work check.
                TaskNavManager.checkUnSubmitted(this,
                    object : TaskNavManager.OnSubmitListener {
                        override fun onSubmit(submit: Boolean, cancel: Boolean, noUpdatesFound: Boolean) {
                            TaskNavManager.unRegisterListener()
                            openDrawer()
                        }
                    })
            }
            R.id.iv_help -> {
                val intent = Intent(this, WebViewActivity::class.java)
                // The help page path comes from HelpSectionId for the current screen code and is
                // appended to the web view base URL; the title wraps the current header title.
                intent.putExtra(
                    "URL",
                    APIPreference.getWebViewApiUrl() + HelpSectionId.getUrlEndPointWithId(mSelectedMenu)
                )
                intent.putExtra(
                    "TITLE",
                    getString(
                        R.string.menu_help_with_title,
                        mainBinding.header.mainTitle.text.toString()
                    )
                )
                startActivity(intent)
            }
            R.id.iv_news -> {
                AnalyticsUtil.addEvent(Constant.EVENT_VIEWED_NEWS)
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("URL", APIPreference.getWebViewApiUrl() + "news")
                intent.putExtra("TITLE", getString(R.string.menu_news_label))
                // Started for a result so that onActivityResult can mark news as read on RC_NEWS.
                startActivityForResult(intent,
                    RC_NEWS
                )
            }
        }
    }

    /**
     * Each body builder removes inflated views and, through the view model, existing fragments
     * before adding its own content, so screens do not stack in body_layout.
     */
    private fun setTask() {
        mainBinding.bodyLayout.removeAllViews()
        removeAllFragment()
        val taskMenuFragment = TaskMenuFragment()
        val bundle = Bundle()
        // The current notification type is passed as the notification_type argument.
        bundle.putString("notification_type", notificationType)
        taskMenuFragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.body_layout,
                taskMenuFragment,
                TaskMenuFragment::class.java.canonicalName
            ).commit()
    }

    private fun setCAListFragment() {
        try {
            mainBinding.bodyLayout.removeAllViews()
            removeAllFragment()
            val caListFragment = CaListFragment()
            val bundle = Bundle()
            // The CA id and the CA_LIST status go in as arguments; the id is null when no
            // notification carried one.
            bundle.putString("extra_ca_id", mDeepLinkCaId)
            bundle.putSerializable("status", CaStatus.CA_LIST)
            caListFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.body_layout,
                    caListFragment,
                    CaListFragment::class.java.canonicalName
                ).commit()

            // Cleared after the commit is queued, so the deep link opens only once.
            mDeepLinkCaId = null
        } catch (e: Exception) {
            // Any failure is only printed, and the body stays as far as it got.
            e.printStackTrace()
        }
    }

    private fun setReports() {
        mainBinding.bodyLayout.removeAllViews()
        removeAllFragment()
        // Reports are read from the database with factor and 6 as query arguments, then cast to
        // ArrayList for the adapter.
        val appDynaReports =
            BookTaskDBManager.getInstance(applicationContext).appDynaReportsDao.getMstAppDynaReports(
                factor,
                6
            ) as ArrayList<MstAppDynaReportsEntity>
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.report_tab_layout, null)
        mainBinding.bodyLayout.addView(view)
        val messageView = view.findViewById<TextView>(R.id.hintMSG)
        messageView.text = "" + Constant.NO_REPORT_HINT
        // The hint shows only when the report list is empty.
        if (appDynaReports.size > 0) {
            messageView.visibility = View.GONE
        } else {
            messageView.visibility = View.VISIBLE
        }
        val listView = view.findViewById<ListView>(R.id.list)
        listView.adapter = ReportListAdapter(this, appDynaReports)
        listView.onItemClickListener =
            OnItemClickListener { parent, v, position, id ->
                AnalyticsUtil.addEvent(Constant.EVENT_VIEWED_REPORT)
                val intent = Intent(this, WebViewActivity::class.java)
                // Each report row opens the web view at the base URL plus its reportPath, titled
                // with its reportName.
                intent.putExtra(
                    "URL",
                    APIPreference.getWebViewApiUrl() + appDynaReports[position].reportPath
                )
                intent.putExtra("TITLE", appDynaReports[position].reportName)
                startActivity(intent)
            }
    }

    private fun moreOptions() {
        mainBinding.bodyLayout.removeAllViews()
        removeAllFragment()
        // Option names come from the view model and are the same tab labels that
        // onTabTabbedAfterSubmit matches, so a row tap goes through the normal tab path.
        val moreOptions = mainActivityViewModel.moreTabOptions(mainBinding, mAppPermissions)
        var inflater = layoutInflater
        var view = inflater.inflate(R.layout.more_tab_layout, null)
        mainBinding.bodyLayout.addView(view)
        val listView = view.findViewById<ListView>(R.id.list)
        listView.adapter = MoreOptionListAdapter(this, moreOptions)
        listView.onItemClickListener =
            OnItemClickListener { parent, v, position, id ->
                onTabTapped(moreOptions[position])
            }
    }

    /**
     * Used when the restored tab is More: it taps the listed option whose code equals
     * mSelectedMenu. Example: mSelectedMenu 6 with Reports under More calls onTabTapped with the
     * Report label; codes 0 and 1 never match, so nothing opens.
     */
    private fun selectMoreOption() {
        val moreOptions = mainActivityViewModel.moreTabOptions(mainBinding, mAppPermissions)
        for (option in moreOptions) {
            if (option.equals(getString(R.string.TB_Corrective), true) && mSelectedMenu == 4 ||
                option.equals(getString(R.string.TB_Journal), true) && mSelectedMenu == 5 ||
                option.equals(getString(R.string.TB_Report), true) && mSelectedMenu == 6 ||
                option.equals(getString(R.string.TB_Forms), true) && mSelectedMenu == 7
            ) {
                onTabTapped(option)
                break
            }
        }
    }

    private fun setNote() {
        mainBinding.bodyLayout.removeAllViews()
        removeAllFragment()
        val jNoteFragment = JNoteFragment()
        val bundle = Bundle()
        jNoteFragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.body_layout,
                jNoteFragment,
                JNoteFragment::class.java.canonicalName
            ).commit()

        // Opening Notes resets the stored badge count for the current employee to 0 and hides the
        // badge.
        BookTaskDBManager.getInstance(applicationContext).mstEmployeeDao.updateEmployeeNoteBadgeCount(
            AppAccessUserPreference(this).empId.toString(), 0
        )
        updateNotesTabCount(0)
    }

    /**
     * Resets the title, empties the body, hides the bar and help icon and shows the generic
     * tab-access message, which dataSyncDone may then replace.
     */
    private fun showNoTabsPermission() {
        mainBinding.header.mainTitle.text = resources.getString(R.string.header_main_title)
        mainBinding.bodyLayout.removeAllViews()
        removeAllFragment()
        mainBinding.tvNoTabs.visibility = View.VISIBLE
        mainBinding.bottomTab.bottomTabView.visibility = View.GONE
        mainBinding.header.ivHelp.visibility = View.GONE
        mainBinding.tvNoTabs.text = getString(R.string.err_tabs_access)
    }

    /**
     * Asks the view model for the bar position of mSelectedMenu and selects that tab, which fires
     * the tab listener and builds its screen. A null tab selects nothing; a More tab also opens
     * the matching listed option.
     */
    private fun setSelectedTab() {
        val tabItem = mainBinding.bottomTab.tabs.getTabAt(
            mainActivityViewModel.getSelectedTabPosition(
                mAppPermissions,
                mainBinding,
                mSelectedMenu
            )
        )
        if (tabItem != null) {
            tabItem.select()
            if (tabItem.tag == 9) {
                selectMoreOption()
            }
        }
        // The notification type is used for this one restore only.
        notificationType = NotificationConstants.DEFAULT.value
    }

    /**
     * Inflates the dashboard with two switch views whose displayed text doubles as the report
     * lookup key.
     */
    private fun setDashboard() {
        mainBinding.bodyLayout.removeAllViews()
        removeAllFragment()
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.dashboard_tab_layout, null)
        mainBinding.bodyLayout.addView(view)
        taskCompliance = view.findViewById(R.id.taskCompliance)
        taskProgress = view.findViewById(R.id.taskProgress)
        taskCompliance?.setOnClickListener {
            // Example: with base URL B, the compliance view's text resolving to report path P, and
            // employee 12, the URL is B + P + ?empid=12.
            val url = APIPreference.getWebViewApiUrl() + BookTaskDBManager.getInstance(
                this.applicationContext
            ).appDynaReportsDao.getReportUrl(taskCompliance?.text.toString()) + "?empid=" + AppAccessUserPreference(
                this
            ).empId
            loadWebview(url, 1)
        }
        taskProgress?.setOnClickListener {
            val url = APIPreference.getWebViewApiUrl() + BookTaskDBManager.getInstance(
                this.applicationContext
            ).appDynaReportsDao.getReportUrl(taskProgress?.text.toString()) + "?empid=" + AppAccessUserPreference(
                this
            ).empId
            loadWebview(url, 0)
        }
        // The simulated click opens the compliance report first.
        taskCompliance?.performClick()
    }

    /**
     * Loads the screening page for the employee and the logged-in device id in a web view
     * fragment. commitAllowingStateLoss lets the commit go through even after the activity state
     * has been saved.
     */
    private fun setForms() {
        mainBinding.bodyLayout.removeAllViews()
        removeAllFragment()
        try {
            val url = (APIPreference.getWebViewApiUrl() + java.lang.String.format(
                "screening/screeningview?empId=%s&deviceId=%s",
                AppAccessUserPreference(this).empId, LoggedInEmployeeInfo().deviceId
            ))
            val mWebviewFragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("URL", url)
            mWebviewFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.body_layout,
                    mWebviewFragment,
                    WebViewFragment::class.java.canonicalName
                )
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * taskType 0 highlights the progress view, any other non-negative value highlights the
     * compliance view, and a negative value leaves both styles alone. Both are reset to the plain
     * style first so that only one looks selected. The fragment goes into webViewFragmentContainer
     * inside the dashboard layout, not body_layout.
     */
    private fun loadWebview(url: String, taskType: Int) {
        if (taskType >= 0) {
            taskProgress?.setBackgroundResource(R.drawable.tab_plan)
            taskProgress?.setTextColor(ColorHelper.getColor(R.color.fragment_question_equipment_text_color))
            taskCompliance?.setBackgroundResource(R.drawable.tab_plan)
            taskCompliance?.setTextColor(ColorHelper.getColor(R.color.fragment_question_equipment_text_color))
            if (taskType == 0) {
                taskProgress?.setBackgroundResource(R.drawable.dashboard_tab_selected)
                taskProgress?.setTextColor(ColorHelper.getColor(R.color.colorPrimary))
            } else {
                taskCompliance?.setBackgroundResource(R.drawable.dashboard_tab_selected)
                taskCompliance?.setTextColor(ColorHelper.getColor(R.color.colorPrimary))
            }
        }
        try {
            val mWebviewFragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("URL", url)
            mWebviewFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.webViewFragmentContainer,
                    mWebviewFragment,
                    WebViewFragment::class.java.canonicalName
                )
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the drawer whenever the activity pauses.
        closeDrawer()
    }

    /**
     * Logs a resync event. When isRuntimeSetting is true, it deletes every syncLastRowNo row
     * before calling syncData.
     */
    private fun syncAll(isRuntimeSetting: Boolean) {
        AnalyticsUtil.addEvent(Constant.EVENT_RESYNC)
        if (isRuntimeSetting) {
            BookTaskDBManager.getInstance(this).syncLastRowNoDao.deleteAll()
        }
        syncData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // From settings, a re-sync or a device option change re-registers with BookAppManager and
        // syncs; only RE_SYNC clears the last-row table.
        if (requestCode == RC_SETTINGS) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A RESULT_OK here with non-null data is expected to carry extras, as the !!
                // asserts.
                val reSync = data.extras!!.getBoolean("RE_SYNC")
                val deviceOptionChanged =
                    data.extras!!.getBoolean("DEVICE_OPTION_CHANGED")
                if (reSync || deviceOptionChanged) {
                    BookAppManager.appInstance?.onActivityResumed(this)
                    syncAll(reSync)
                }
            }
        } else if (requestCode == AddJNoteActivity.ADD_JNOTE && resultCode == Activity.RESULT_OK) {
            // A new note refreshes the Notes fragment if one is registered under its canonical
            // class name.
            ToastUtil.showCenterToast(this, Constant.SUBMIT_MSG)
            val jNoteFragment =
                supportFragmentManager.findFragmentByTag(JNoteFragment::class.java.canonicalName) as JNoteFragment?
            jNoteFragment?.onRefresh()
        } else if (requestCode == AddJNoteActivity.ADD_JNOTE_COMMENT && resultCode == Activity.RESULT_OK) {
            // These defaults hold when no data comes back: not deleted, no note id and zero
            // comments.
            var isDeleted = false
            var dataTag: String? = null
            var commentCount = 0
            if (data != null) {
                isDeleted = data.extras!!.getBoolean("NOTE_DELETE")
                dataTag = data.extras!!.getString("NOTE_ID")
                commentCount = data.extras!!.getInt("COMMENT_COUNT")
            }
            if (isDeleted) {
                ToastUtil.showCenterToast(this, Constant.DELETE_NOTE_MSG)
                val jNoteFragment =
                    supportFragmentManager.findFragmentByTag(JNoteFragment::class.java.canonicalName) as JNoteFragment?
                jNoteFragment?.postDeleted(dataTag)
            } else {
                val jNoteFragment =
                    supportFragmentManager.findFragmentByTag(JNoteFragment::class.java.canonicalName) as JNoteFragment?
                jNoteFragment?.updateCommentCount(dataTag, commentCount)
            }
        }
        // This check stands apart from the request-code chain above.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_NEWS) {
            mainBinding.header.ivNews.setImageResource(R.drawable.ic_news_read)
        }
        if (requestCode == DeviceControlActivity.REQUEST_HEALTH_FORM_TEMP_RECORD) {
            // A RESULT_OK for REQUEST_HEALTH_FORM_TEMP_RECORD must carry TEMP_STRING in its data,
            // since the value is passed on with !!.
            if (resultCode == Activity.RESULT_OK) {
                val webViewFragment =
                    supportFragmentManager.findFragmentByTag(WebViewFragment::class.java.canonicalName)
                // The defaults apply when data is null, in which case strBase64 stays null.
                var isPhoto = false
                var strBase64: String? = null
                if (data != null) {
                    isPhoto = data.extras!!.getBoolean("RECORD_BY")
                    strBase64 = data.extras!!.getString("TEMP_STRING")
                }
                (webViewFragment as WebViewFragment?)?.pushDataToWebView(strBase64!!, isPhoto)
            }
        }
    }

    /**
     * Forwards granted permissions only to the fragment that asked: WEBVIEW_CALL goes to the web
     * view and REQUEST_CODE_RECORD_AUDIO to the CA list. Both are found by the canonical class
     * names used as tags when they were added.
     */
    override fun multiPermissionGranted(requestCode: Int) {
        val webViewFragment =
            supportFragmentManager.findFragmentByTag(WebViewFragment::class.java.canonicalName)
        if (webViewFragment != null && WebViewFragment.WEBVIEW_CALL == requestCode) {
            (webViewFragment as WebViewFragment).multiPermissionGranted(requestCode)
        }

        val caListFragment =
            supportFragmentManager.findFragmentByTag(CaListFragment::class.java.canonicalName)
        if (caListFragment != null && REQUEST_CODE_RECORD_AUDIO == requestCode) {
            (caListFragment as CaListFragment).multiPermissionGranted(requestCode)
        }
    }

    /**
     * Reads the status from the shared Constant.STATUS_CODE rather than from a parameter. A value
     * of 200 shows a toast and removes the note from the Notes fragment; anything else shows an
     * error dialog with result.
     */
    fun postDeleted(result: String?, noteId: String?) {
        if (Constant.STATUS_CODE == 200) {
            ToastUtil.showCenterToast(this, Constant.DELETE_NOTE_MSG)
            val jNoteFragment =
                supportFragmentManager.findFragmentByTag(JNoteFragment::class.java.canonicalName) as JNoteFragment?
            jNoteFragment?.postDeleted(noteId)
        } else {
            DialogService.errorDialog(this, result, Constant.STATUS_CODE)
        }
    }

    private fun removeAllFragment() {
        mainActivityViewModel.removeAllFragments(this)
    }

    /**
     * Every observer is bound to this activity's lifecycle.
     */
    private fun setObserver() {
        mainActivityViewModel.showLoader.observe(this) {
            showLoader(it)
        }

        mainActivityViewModel.logOut.observe(this) {
            if (it) {
                // Only a true value triggers the logout.
                LogoutUtil(this).executeLogout()
            }
        }

        // The online sync path ends here: each emission rebuilds the tabs through dataSyncDone.
        mainActivityViewModel.syncRefreshData.observe(this) {
            dataSyncDone()
        }

        // The URL is saved to preferences first, so that setEmpImage and later offline runs read
        // it from there.
        mainActivityViewModel.profileUrl.observe(this) {
            AppAccessUserPreference(this).empImgUrl = it
            setEmpImage()
        }

        mainActivityViewModel.newsNotificationResponse.observe(this) {
            val data = it.body

            if (data != null) {
                // The response body is cast to NewsNotificationCountResponse.
                val response = data as NewsNotificationCountResponse

                val ivNews = findViewById<ImageView>(R.id.iv_news)
                // An unread count above zero shows the unread icon; otherwise the read icon is
                // shown.
                ivNews.setImageResource(
                    if (response.totalUnRead > 0) R.drawable.ic_news_unread
                    else R.drawable.ic_news_read
                )

                // Any critical news opens CriticalNewsActivity, passing the critical count under
                // CRITICAL_NEWS_ID.
                if (response.totalCritical > 0) {
                    val intent = Intent(this, CriticalNewsActivity::class.java)
                    intent.putExtra("CRITICAL_NEWS_ID", response.totalCritical)
                    startActivity(intent)
                }
            }
        }

        mainActivityViewModel.syncError.observe(this) {
            DialogService.showError(this, it)
        }
    }

    /**
     * Boolean wrapper over the two-argument loader calls: true shows the loader with the syncing
     * label, and false dismisses it.
     */
    private fun showLoader(show: Boolean) {
        if (show) {
            showLoader(this, resources.getString(R.string.label_syncing))
        } else {
            dismissLoader(this)
        }
    }
}
