/*
 * Base activity that gives subclasses a blocking loader overlay, a navigation drawer and shared
 * menu routing. The drawer header and menu visibility come from the employee and permission rows
 * stored for the current employee id. Each menu item opens a screen or web view, signs out or
 * re-syncs. Profile results are passed to the syncData and downloadAndShowProfile hooks, which are
 * empty here. Every user interaction resets the login PIN timer. Subclasses must call initDrawer
 * after setting a layout that has the drawer ids; until then, openDrawer, closeDrawer and the
 * drawer part of onBackPressed do nothing.
 */
package com.britebex.book.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.britebex.app.login.comm.LoginPinServiceProvider;
import com.britebex.app.login.network_layer.model.ApiResponse;
import com.britebex.app.login.profile.ProfileActivity;
import com.britebex.app.login.profile.models.EmpProfileParam;
import com.britebex.book.util.KeyboardUtil;
import com.britebex.book.BuildConfig;
import com.britebex.book.R;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.preference.APIPreference;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.signoff.SignOffActivity;
import com.britebex.book.signoff.constants.SignOffType;
import com.britebex.book.util.CustomImageView;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.LogoutUtil;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.db.entities.AppPermissionEntity;
import com.britebex.book.v2.db.entities.MstEmployeeEntity;
import com.britebex.book.webview.ui.WebViewActivity;

import java.util.Objects;

public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Request codes for startActivityForResult; onActivityResult here reacts only to RC_PROFILE.
     */
    protected final int RC_SETTINGS = 1;
    protected final int RC_PROFILE = 3;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    private MenuItem mDrawerMenuItems;
    public CustomImageView ivMenuProfile;
    /**
     * mContentView and mLoadingView are shared by showLoader and dismissLoader, so only one
     * overlay is tracked at a time.
     */
    private FrameLayout mContentView;
    private FrameLayout mLoadingView;
    private final String TAG = getClass().getName();

    /**
     * Removes any earlier overlay first so two never stack. It then adds a loading view over the
     * activity's content frame and sets window flags that ignore touches and keep the keyboard
     * away until dismissLoader clears them. A null message keeps the layout's default text, and a
     * blank one hides the text view.
     */
    public void showLoader(Activity context, String message) {
        mContentView = (FrameLayout) context.findViewById(android.R.id.content);
        dismissLoader(context);
        LayoutInflater empInflater;
        empInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        if (empInflater != null) {
            mLoadingView = (FrameLayout) empInflater.inflate(R.layout.layout_loading_login, null);
            TextView tvLoadingTxt = mLoadingView.findViewById(R.id.tv_loading_msg);
            if (message != null) {
                tvLoadingTxt.setText(message);
                if (message.trim().length() == 0) {
                    tvLoadingTxt.setVisibility(View.GONE);
                }
            }
            mContentView.addView(mLoadingView);
            KeyboardUtil.hideKeyboard(context);

            if (context != null && context.getWindow() != null) {
                context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Does nothing until showLoader has recorded a content frame; otherwise it removes the overlay
     * and clears the same two window flags showLoader set.
     */
    public void dismissLoader(Activity context) {
        if (mContentView != null) {
            mContentView.removeView(mLoadingView);
            if (context != null && context.getWindow() != null) {
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    /**
     * The error dialog appears only while the app is in the foreground; a null app instance makes
     * requireNonNull throw.
     */
    public void showApiErrorDialog(ApiResponse eAutoError) {
        if (Objects.requireNonNull(BookAppManager.Companion.getAppInstance()).isForeground()) {
            DialogService.showError(this, eAutoError);
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Any touch or key event restarts the login PIN timer, so activity on these screens keeps
        // the session from timing out.
        LoginPinServiceProvider.resetTimer();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public boolean isTabletDevice() {
        return getResources().getBoolean(R.bool.isTablet);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Requires the current layout to contain R.id.main with a navigation_view and a
     * tv_version_name; the header and menu are set up from the database at this point only.
     */
    public void initDrawer() {
        mDrawerLayout = findViewById(R.id.main);
        mNavigationView = mDrawerLayout.findViewById(R.id.navigation_view);
        mNavigationView.setNavigationItemSelectedListener(this);

        TextView tvVersionName = findViewById(R.id.tv_version_name);
        tvVersionName.setText(BuildConfig.VERSION_NAME);

        initDrawerHeader();
        showHideMenus();
    }

    private void initDrawerHeader() {
        View navigationHeaderView = mNavigationView.getHeaderView(0);

        ivMenuProfile = navigationHeaderView.findViewById(R.id.iv_menu_profile);
        LinearLayout llMenuProfile = navigationHeaderView.findViewById(R.id.lay_menu_profile);

        TextView tvEmpName = navigationHeaderView.findViewById(R.id.tv_emp_name);
        TextView tvEmpTitle = navigationHeaderView.findViewById(R.id.tv_emp_title);
        ImageButton btnClose = navigationHeaderView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(view -> closeDrawer());

        // Tapping the photo runs the same handler as tapping the profile row.
        ivMenuProfile.setOnClickListener(v -> llMenuProfile.performClick());

        llMenuProfile.setOnClickListener(view -> {
            // The employee row is read again at click time, so the profile screen gets current
            // data even if the header text is older.
            MstEmployeeEntity empDetail = BookTaskDBManager.getInstance(this).getMstEmployeeDao().getEmployee(String.valueOf(new AppAccessUserPreference(this).getEmpId()));
            Intent intent = new Intent(this, ProfileActivity.class);
            EmpProfileParam empProfileParam = new EmpProfileParam();
            // Name, title and email are set only when an employee row exists; the image URL, id
            // and gallery flag are always set.
            if (empDetail != null) {
                empProfileParam.setName(empDetail.getFullName());
                empProfileParam.setTitle(empDetail.getTitle());
                empProfileParam.setEmpEmail(empDetail.getEmailId());
            }
            empProfileParam.setGalleryEnable(true);
            empProfileParam.setImgUrl(new AppAccessUserPreference(BaseActivity.this).getEmpImgUrl());
            empProfileParam.setId(String.valueOf(new AppAccessUserPreference(this).getEmpId()));
            intent.putExtra("emp_details", empProfileParam);
            // Started for result so that a RESULT_OK return triggers syncData and
            // downloadAndShowProfile in onActivityResult.
            startActivityForResult(intent, RC_PROFILE);
            closeDrawer();
        });

        // The header is filled once here; with no employee row, the name and title keep their
        // layout defaults.
        MstEmployeeEntity empDetail = BookTaskDBManager.getInstance(this).getMstEmployeeDao().getEmployee(String.valueOf(new AppAccessUserPreference(this).getEmpId()));
        if (empDetail != null) {
            tvEmpName.setText(empDetail.getFullName());
            tvEmpTitle.setText(empDetail.getTitle());
        }

    }

    private void showHideMenus() {
        Menu menuItems = mNavigationView.getMenu();

        MstEmployeeEntity empDetail = BookTaskDBManager.getInstance(this).getMstEmployeeDao().getEmployee(String.valueOf(new AppAccessUserPreference(this).getEmpId()));
        if (empDetail != null) {
            // Sync-all is hidden for a guest user on a register location; with no employee row,
            // its visibility is left as the menu defines it.
            menuItems.findItem(R.id.menu_sync_all).setVisible(!empDetail.getGuestUserOnRegisterLocation());
        }

        AppPermissionEntity appPermission = BookTaskDBManager.getInstance(this).getAppPermissionDao().getAppPermission(String.valueOf(new AppAccessUserPreference(this).getEmpId()));
        // The sign-off group shows when either permission is granted, and each of its two items is
        // then shown only for its own permission.
        if (appPermission != null && (appPermission.getSignOffPermission() || appPermission.getVerificationPermission())) {
            menuItems.setGroupVisible(R.id.grp_sign_off, true);
            MenuItem signOff = menuItems.findItem(R.id.menu_manager_sign_off);
            signOff.setVisible(appPermission.getSignOffPermission());
            MenuItem verifySignOff = menuItems.findItem(R.id.menu_verification_sign_off);
            verifySignOff.setVisible(appPermission.getVerificationPermission());
            signOff.setTitle(SignOffType.SIGN_OFF.getMenuLabel());
            verifySignOff.setTitle(SignOffType.VERIFICATION.getMenuLabel());
        } else
            menuItems.setGroupVisible(R.id.grp_sign_off, false);

        // Appendix is visible only when a permission row exists and its app permission is true.
        menuItems.findItem(R.id.menu_appendix).setVisible(appPermission != null && appPermission.getAppPermission());
    }

    public void openDrawer() {
        if (mDrawerLayout != null)
            mDrawerLayout.openDrawer(mNavigationView);
    }

    public void closeDrawer() {
        if (mDrawerLayout != null)
            mDrawerLayout.closeDrawer(mNavigationView);
    }

    /**
     * Empty here; subclasses provide the actual sync, which reSyncAll and onActivityResult call.
     */
    public void syncData() {

    }

    /**
     * Delete sync_last_row data and sync all the data.
     */
    private void reSyncAll() {
        BookTaskDBManager.getInstance(this).getSyncLastRowNoDao().deleteAll();
        // Since syncData is empty in this class, only the delete takes effect unless a subclass
        // overrides syncData.
        syncData();
    }

    /**
     * Every item, including an id with no matching case, ends by closing the drawer and returning
     * true so the selection is shown as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        mDrawerMenuItems = menuItem;
        int id = menuItem.getItemId();
        Intent intent = null;
        switch (id) {
            case R.id.menu_verification_sign_off:
                proceedToWebView(SignOffType.VERIFICATION);
                break;
            case R.id.menu_manager_sign_off:
                proceedToWebView(SignOffType.SIGN_OFF);
                break;
            case R.id.menu_quick_tour:
                intent = new Intent(BaseActivity.this, IntroScreenActivity.class);
                intent.putExtra("fromSettings", true);
                startActivity(intent);
                break;
            case R.id.menu_help:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("URL", APIPreference.getWebViewApiUrl() + "content/html/apps/book/faq.html");
                intent.putExtra("TITLE", getString(R.string.menu_help));
                startActivity(intent);
                break;
            case R.id.menu_whats_new:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("URL", APIPreference.getWebViewApiUrl() + "content/html/apps/book/android/releases.html");
                intent.putExtra("TITLE", getString(R.string.menu_whats_new));
                startActivity(intent);
                break;
            case R.id.menu_settings:
                intent = new Intent(BaseActivity.this, SettingsActivity.class);
                // Settings is started for a result with RC_SETTINGS, which onActivityResult in
                // this class does not handle.
                startActivityForResult(intent, RC_SETTINGS);
                break;
            case R.id.menu_appendix:
                intent = new Intent(this, AppendixActivity.class);
                startActivity(intent);
                break;
            case R.id.menu_logout:
                new LogoutUtil(BaseActivity.this).doLogout();
                break;
            case R.id.menu_sync_all:
                reSyncAll();
                break;
        }

        closeDrawer();
        return true;
    }

    private void proceedToWebView(SignOffType sType) {
        Intent intent = new Intent(this, SignOffActivity.class);
        // Formats the sign-off type id and the current employee id into the query; for employee 42
        // the URL is the web view base plus "Book/VerificationSignOff?signOffType=<type
        // id>&empId=42".
        intent.putExtra("URL", APIPreference.getWebViewApiUrl() + String.format("Book/VerificationSignOff?signOffType=%s&empId=%s", sType.getId(), new AppAccessUserPreference(this).getEmpId()));
        intent.putExtra("extra_title", sType.getTitle());
        startActivity(intent);
    }

    /**
     * Empty hook; subclasses decide what a validation result does to their done button.
     */
    public void setDoneBtnStatus(Boolean validation) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the profile screen syncs and refreshes the profile; other
        // codes and cancelled results are ignored.
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == RC_PROFILE) {
                syncData();
                downloadAndShowProfile();
            }
        }
    }

    public void downloadAndShowProfile() {
    }

    /**
     * An open drawer takes the first back press; otherwise, or before initDrawer, back behaves as
     * usual.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout != null) {
            if (mDrawerLayout.isDrawerOpen(mNavigationView)) {
                closeDrawer();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
