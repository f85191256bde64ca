/*
 * Settings screen that loads the signed-in employee's permission record, then shows or hides each
 * option based on those permissions and the stored preferences. It also snapshots four device
 * preference values so the exit result can report whether they changed. The steps in onCreate must
 * run in order: permissions load before setVisibility, listeners are attached before initData, and
 * initData reads the visibility that setVisibility set. Most controls write their preference as
 * soon as they change, not on exit. Web-backed entries open WebViewActivity or
 * NotificationSettingsActivity. On back, the activity returns RESULT_OK with a resync flag and a
 * device-option-changed flag.
 */
package com.britebex.book.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.britebex.app.login.comm.LoginPinServiceProvider;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.book.R;
import com.britebex.book.constant.Constant;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.preference.APIPreference;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.preference.AppRememberPreference;
import com.britebex.book.recordtemp.preference.TempRecordingDevicePreference;
import com.britebex.book.recordtemp.preference.WandBluePreference;
import com.britebex.book.speech.SpeechInputPreference;
import com.britebex.book.util.AnalyticsUtil;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.db.entities.AppPermissionEntity;
import com.britebex.book.webview.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.Objects;

public class SettingsActivity extends BaseActivity {
    private TextView  tvManageUser;
    private TextView tvDeviceNotification;
    private TextView tvUserNotification;
    private TextView tvRegLocation;
    private TextView tvScreenLockTime;
    private LinearLayout layScreenLockTime;
    private CheckBox cbWandDevice;
    private CheckBox cbRecordingDevice;
    private CheckBox cbSpeechInput;
    private RadioGroup rgBleDevice;
    private TextView tvKnownDevice;
    private TextView tvNoSettings;
    /**
     * Set to true only in onActivityResult after the location-registration page returns; returned
     * to the caller as RE_SYNC.
     */
    private boolean syncAll;
    private RadioGroup rgDefaultOption;
    private RadioButton rbDashboard;
    private RadioButton rbNotes;
    private RadioButton rbShiftTasks;
    private RadioButton rbReports;
    private RadioButton rbGeneralTasks;
    private RadioButton rbForms;
    private RadioButton rbMgmtTasks;
    private RadioButton rbCa;
    /**
     * Request code passed to startActivityForResult when opening the location-registration web
     * page.
     */
    public static final int RC_DEVICE_MANAGEMENT=2;
    /**
     * Four preference values captured by getDeviceSettings in onCreate; onBackPressed compares
     * them with fresh values to detect changes.
     */
    private ArrayList<Integer> existingSettings=null;
    /**
     * Stays null when no permission row exists for the employee id, so every permission-driven
     * branch checks for null first.
     */
    private AppPermissionEntity mAppPermissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_activity_settings);
        int userEmpId = new AppAccessUserPreference(this).getEmpId();
        // The DAO is keyed by the employee id as a string; the result may be null, and
        // setVisibility and setDefaultScreenOption handle that.
        mAppPermissions = BookTaskDBManager.getInstance(this).getAppPermissionDao().getAppPermission(String.valueOf(userEmpId));
        setOrientation();
        // The snapshot is taken before any listener exists, so every preference write made while
        // the screen is open shows up as a difference on back.
        existingSettings=getDeviceSettings();
        initViews();
        setVisibility();
        setViewsListeners();
        initData();
    }

    private void setOrientation() {
        // Phones are locked to portrait and tablets to landscape; the sensor variants still allow
        // the device to be flipped 180 degrees.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    private void initViews(){
        rgDefaultOption=findViewById(R.id.rg_default_screen);
        rbDashboard=findViewById(R.id.rb_dashboard);
        rbShiftTasks=findViewById(R.id.rb_shift_tasks);
        rbGeneralTasks=findViewById(R.id.rb_general_tasks);
        rbMgmtTasks=findViewById(R.id.rb_mgmt_tasks);
        rbCa=findViewById(R.id.rb_ca);
        rbNotes=findViewById(R.id.rb_notes);
        rbReports=findViewById(R.id.rb_reports);
        rbForms=findViewById(R.id.rb_forms);
        layScreenLockTime=findViewById(R.id.lay_screen_lock_time);
        tvScreenLockTime=findViewById(R.id.tv_screen_lock_time);
        tvManageUser=(TextView)findViewById(R.id.tv_manage_user);
        tvDeviceNotification=(TextView)findViewById(R.id.tv_device_notification);
        tvUserNotification=findViewById(R.id.tv_user_notification);
        tvRegLocation=findViewById(R.id.tv_register_location);
        cbWandDevice=findViewById(R.id.cb_wand_device);
        cbSpeechInput=findViewById(R.id.cb_speech_input);
        cbRecordingDevice=findViewById(R.id.cb_recording_device);
        rgBleDevice=findViewById(R.id.rg);
        tvKnownDevice=findViewById(R.id.tv_known_device);
        tvNoSettings=findViewById(R.id.tv_no_settings);
    }

    private void setVisibility(){
        // The screen-lock-time row is shown only on tablets, whatever the permissions.
        layScreenLockTime.setVisibility(getResources().getBoolean(R.bool.isTablet)?View.VISIBLE:View.GONE);
        // Everything is hidden first, so a null permission record leaves all permission-driven
        // entries hidden.
        tvUserNotification.setVisibility(View.GONE);
        tvDeviceNotification.setVisibility(View.GONE);
        tvManageUser.setVisibility(View.GONE);
        tvRegLocation.setVisibility(View.GONE);
        cbWandDevice.setVisibility(View.GONE);
        cbRecordingDevice.setVisibility(View.GONE);
        cbSpeechInput.setVisibility(View.GONE);
        if (mAppPermissions != null){
            // User notifications are shown whenever a permission record exists; the entries below
            // each depend on a specific flag.
            tvUserNotification.setVisibility(View.VISIBLE);
            tvDeviceNotification.setVisibility((mAppPermissions.getShiftTaskPermission()?View.VISIBLE:View.GONE));
            tvManageUser.setVisibility(mAppPermissions.getAppUserManagement()?View.VISIBLE:View.GONE);
            tvRegLocation.setVisibility(mAppPermissions.getDeviceManagementPermission()?View.VISIBLE:View.GONE);
            // The wand option needs all three of IoT settings, IoT permission and forms
            // permission.
            cbWandDevice.setVisibility(mAppPermissions.getIotSettings() && mAppPermissions.getIotPermission() && mAppPermissions.getFormsPermission()?View.VISIBLE:View.GONE);
            // The recording device option needs both IoT flags plus at least one task permission;
            // for example, both IoT flags true with only general-task permission makes it visible.
            cbRecordingDevice.setVisibility(mAppPermissions.getIotSettings() && mAppPermissions.getIotPermission() &&
                    (mAppPermissions.getShiftTaskPermission() || mAppPermissions.getGeneralTaskPermission() || mAppPermissions.getManagementTaskPermission())? View.VISIBLE:View.GONE);
            cbSpeechInput.setVisibility(View.GONE);
        }


    }

    private void setViewsListeners(){
        rgDefaultOption.setOnCheckedChangeListener(new DefaultScreenOptionListener());
        layScreenLockTime.setOnClickListener(v->timeSelectorDialog());
        findViewById(R.id.backButtonLayout).setOnClickListener(v->onBackPressed());
        tvManageUser.setOnClickListener(view -> openManageUserScreen());
        tvDeviceNotification.setOnClickListener(view -> openNotificationSettings());
        tvUserNotification.setOnClickListener(v->openUserNotification());
        tvRegLocation.setOnClickListener(v->registerLocation());
        // Stores 1 or 0 and drops the current GATT connection. requireNonNull throws
        // NullPointerException if there is no app instance. This also fires when initData checks
        // the box for a stored value above 0.
        cbWandDevice.setOnCheckedChangeListener((compoundButton, b) -> {
            new WandBluePreference().setOn(b?1:0);
            Objects.requireNonNull(BookAppManager.Companion.getAppInstance()).disconnectGatt();
        });
        cbSpeechInput.setOnCheckedChangeListener((compoundButton, b) -> {
            new SpeechInputPreference().setOn(b?1:0);

        });
        // Stores the master on/off flag and shows the device group only while it is on. Checking a
        // radio button here also fires the rgBleDevice listener, which writes the device flags
        // again.
        cbRecordingDevice.setOnCheckedChangeListener((compoundButton, b) -> {
            new TempRecordingDevicePreference().setSettingsOn(b?1:0);
            rgBleDevice.setVisibility(b?View.VISIBLE:View.GONE);
            if(b){
                // A previously chosen device wins, with Thermapen checked before Blue2. When
                // neither was on, Thermapen is chosen and stored.
                if(new TempRecordingDevicePreference().isThermapenAccessOn()>0){
                    ((RadioButton)rgBleDevice.getChildAt(0)).setChecked(true);
                }else if(new TempRecordingDevicePreference().isBlue2AccessOn()>0){
                    ((RadioButton)rgBleDevice.getChildAt(1)).setChecked(true);
                }else {
                    ((RadioButton)rgBleDevice.getChildAt(0)).setChecked(true);
                    new TempRecordingDevicePreference().setThermapenOn(1);
                }
            }else {
                // Turning the option off clears both device flags, so neither device stays
                // enabled.
                new TempRecordingDevicePreference().setBlueOn(0);
                new TempRecordingDevicePreference().setThermapenOn(0);
            }
            // The known-device link is tied to the Thermapen flag only; for example, with Blue2
            // selected it is hidden.
            tvKnownDevice.setVisibility(new TempRecordingDevicePreference().isThermapenAccessOn()>0?View.VISIBLE:View.GONE);

        });
        rgBleDevice.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // The id is -1 when the group has no checked button. Returning early avoids
            // findViewById(-1), which would give null for rb.getId().
            if(radioGroup
                    .getCheckedRadioButtonId()==-1){
                return;
            }

            RadioButton rb=findViewById(radioGroup
                    .getCheckedRadioButtonId());

            // Each choice sets its own flag and zeroes the other one, so after this listener at
            // most one device flag is 1. Choosing Blue2 also drops the GATT connection.
            switch (rb.getId()){
                case R.id.rb_thermopane:
                    new TempRecordingDevicePreference().setThermapenOn(rb.isChecked()?1:0);
                    new TempRecordingDevicePreference().setBlueOn(0);
                    break;
                case R.id.rb_blue2:
                    new TempRecordingDevicePreference().setBlueOn(rb.isChecked()?1:0);
                    new TempRecordingDevicePreference().setThermapenOn(0);
                    BookAppManager.Companion.getAppInstance().disconnectGatt();
                    break;
            }
            tvKnownDevice.setVisibility(new TempRecordingDevicePreference().isThermapenAccessOn()>0?View.VISIBLE:View.GONE);

        });
        tvKnownDevice.setOnClickListener(v->openKnownDeviceScreen());
    }

    /**
     * The order is fixed (Thermapen, Blue2, wand, speech) because ArrayList.equals compares
     * element by element. For example, [1,0,0,0] at start and [0,1,0,0] on back counts as changed.
     */
    private ArrayList<Integer> getDeviceSettings(){
        ArrayList<Integer> settings=new ArrayList<>();
        settings.add(new TempRecordingDevicePreference().isThermapenAccessOn());
        settings.add(new TempRecordingDevicePreference().isBlue2AccessOn());
        settings.add(new WandBluePreference().getSettings());
        settings.add(new SpeechInputPreference().getSettings());
        return settings;
    }

    private void initData(){
        ((TextView)findViewById(R.id.textView)).setText(getString(R.string.txt_settings));
        // Fills the default-screen group before the checkboxes; that group's visibility is also
        // read by the no-settings check below.
        setDefaultScreenOption();
        // The stored lock time is shown as a minutes label from the txt_mins format.
        tvScreenLockTime.setText(getString(R.string.txt_mins, LoginPinServiceProvider.getPinScreenTimeElapse()));
        // Only visible boxes are filled. setChecked(true) on an unchecked box fires the listener
        // attached earlier, which writes the same preference again and, for the wand, drops the
        // GATT connection.
        if(cbWandDevice.getVisibility()==View.VISIBLE)
            cbWandDevice.setChecked(new WandBluePreference().getSettings()>0);
        if(cbRecordingDevice.getVisibility()==View.VISIBLE)
            cbRecordingDevice.setChecked(new TempRecordingDevicePreference().isSettingsOn()>0);
        if(cbSpeechInput.getVisibility()==View.VISIBLE)
            cbSpeechInput.setChecked(new SpeechInputPreference().getSettings()>0);
        // On mobile layouts, the "no settings" label appears when all seven listed controls are
        // hidden. The user notification entry and the lock-time row are not part of this check.
        if(getResources().getBoolean(R.bool.isMobile) && cbWandDevice.getVisibility()!=View.VISIBLE &&
                cbRecordingDevice.getVisibility()!=View.VISIBLE && tvManageUser.getVisibility()!=View.VISIBLE
        && tvDeviceNotification.getVisibility()!=View.VISIBLE && rgDefaultOption.getVisibility()!=View.VISIBLE
        && tvRegLocation.getVisibility()!=View.VISIBLE && cbSpeechInput.getVisibility()!=View.VISIBLE)
            tvNoSettings.setVisibility(View.VISIBLE);
    }

    private void openManageUserScreen() {
        Intent i = new Intent(this, WebViewActivity.class);
        // Opens the user-management page under the configured web base URL, with a localized
        // title.
        i.putExtra("URL", APIPreference.getWebViewApiUrl()+"/admin/users");
        i.putExtra("TITLE", getResources().getString(R.string.MANAGE_USER_LABEL));
        startActivity(i);
    }

    private void openNotificationSettings() {
        Intent i = new Intent(this, NotificationSettingsActivity.class);
        i.putExtra("TITLE", getResources().getString(R.string.NOTIFICATION_LABEL));
        // This screen gets a relative path, unlike the web entries, which prefix the base URL.
        i.putExtra("URL", "employee/notification");
        startActivity(i);
    }

    private void openUserNotification(){
        Intent i = new Intent(this, WebViewActivity.class);
        i.putExtra("URL", APIPreference.getWebViewApiUrl()+"Employee/notification/appId=6");
        i.putExtra ("TITLE", getResources().getString(R.string.user_notifications));
        startActivity(i);
    }

    private void registerLocation(){
        Intent i = new Intent(this, WebViewActivity.class);
        i.putExtra("TITLE", getString(R.string.txt_reg_location));
        // The current device id fills %s and the app id fills %d in the query string.
        i.putExtra("URL", APIPreference.getWebViewApiUrl()+String.format("/app/deviceManagement?deviceId=%s&appId=%d",new LoggedInEmployeeInfo().getDeviceId(),6));
        // Started for a result so onActivityResult can record the registration and close this
        // screen.
        startActivityForResult(i, RC_DEVICE_MANAGEMENT);
    }

    private void openKnownDeviceScreen(){
        startActivity(new Intent(this,KnownDeviceActivity.class));
    }

    @Override
    public void onBackPressed() {
        // The result is always RESULT_OK. RE_SYNC stays false unless the registration flow set
        // syncAll.
        Intent intent = new Intent();
        intent.putExtra("RE_SYNC", syncAll);
        // True when any of the four device preference values differs from the snapshot taken in
        // onCreate.
        intent.putExtra("DEVICE_OPTION_CHANGED",!getDeviceSettings().equals(existingSettings));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void timeSelectorDialog(){
        String[] arrayOfScreenTimeString = getResources().getStringArray(R.array.screen_lock_time);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.txt_screen_lock_time));
        dialog.setItems(arrayOfScreenTimeString, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
                // Shows the chosen label as it is; the stored value is only the digits pulled out
                // of it.
                tvScreenLockTime.setText(arrayOfScreenTimeString[which]);
                // keep only the digits of the chosen label as the minute count
                LoginPinServiceProvider.setPinScreenTimeElapse(Integer.parseInt((arrayOfScreenTimeString[which].replaceAll("[\\D]", ""))));
            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * The picker appears only when the permission record grants more than one tab. Each option is
     * shown if its permission is set. The stored index 0 to 7 is checked only if the matching
     * permission is also set. Otherwise the first visible option, in fixed order, is checked. For
     * example, a stored 1 without shift-task permission, with dashboard hidden and general tasks
     * visible, checks general tasks. Each check fires DefaultScreenOptionListener, which stores
     * the resulting index.
     */
    private void setDefaultScreenOption() {
        if (mAppPermissions != null && mAppPermissions.getTabPermissionCount() > 1) {
            int defaultScreen = new AppRememberPreference(this).getDefaultScreen();
            rgDefaultOption.setVisibility(View.VISIBLE);
            rbDashboard.setVisibility(mAppPermissions.getDashboardPermission() ? View.VISIBLE : View.GONE);
            rbShiftTasks.setVisibility(mAppPermissions.getShiftTaskPermission() ? View.VISIBLE : View.GONE);
            rbGeneralTasks.setVisibility(mAppPermissions.getGeneralTaskPermission() ? View.VISIBLE : View.GONE);
            rbMgmtTasks.setVisibility(mAppPermissions.getManagementTaskPermission() ? View.VISIBLE : View.GONE);
            rbCa.setVisibility(mAppPermissions.getBasicCaPermission() ? View.VISIBLE : View.GONE);
            rbNotes.setVisibility(mAppPermissions.getJournalNotePermission() ? View.VISIBLE : View.GONE);
            rbReports.setVisibility(mAppPermissions.getReportPermission() ? View.VISIBLE : View.GONE);
            rbForms.setVisibility(mAppPermissions.getFormsPermission() ? View.VISIBLE : View.GONE);

            rbDashboard.setChecked(defaultScreen == 0 && mAppPermissions.getDashboardPermission());
            rbShiftTasks.setChecked(defaultScreen == 1 && mAppPermissions.getShiftTaskPermission());
            rbGeneralTasks.setChecked(defaultScreen == 2 && mAppPermissions.getGeneralTaskPermission());
            rbMgmtTasks.setChecked(defaultScreen == 3 && mAppPermissions.getManagementTaskPermission());
            rbCa.setChecked(defaultScreen == 4 && mAppPermissions.getBasicCaPermission());
            rbNotes.setChecked(defaultScreen == 5 && mAppPermissions.getJournalNotePermission());
            rbReports.setChecked(defaultScreen == 6 && mAppPermissions.getReportPermission());
            rbForms.setChecked(defaultScreen == 7 && mAppPermissions.getFormsPermission());

            // -1 means no stored choice matched a permitted option, so the fallback below applies.
            if (rgDefaultOption.getCheckedRadioButtonId() == -1) {
                if (rbDashboard.getVisibility() == View.VISIBLE)
                    rgDefaultOption.check(R.id.rb_dashboard);
                else if (rbShiftTasks.getVisibility() == View.VISIBLE)
                    rgDefaultOption.check(R.id.rb_shift_tasks);
                else if (rbGeneralTasks.getVisibility() == View.VISIBLE)
                    rgDefaultOption.check(R.id.rb_general_tasks);
                else if (rbMgmtTasks.getVisibility() == View.VISIBLE)
                    rgDefaultOption.check(R.id.rb_mgmt_tasks);
                else if (rbCa.getVisibility()== View.VISIBLE)
                    rgDefaultOption.check(R.id.rb_ca);
                else if (rbNotes.getVisibility()== View.VISIBLE)
                    rgDefaultOption.check(R.id.rb_notes);
                else if (rbReports.getVisibility()== View.VISIBLE)
                    rgDefaultOption.check(R.id.rb_reports);
                else if (rbForms.getVisibility()== View.VISIBLE)
                    rgDefaultOption.check(R.id.rb_forms);

            }
        } else {
            rgDefaultOption.setVisibility(View.GONE);
        }
    }


    /**
     * Maps the checked button id to the same 0 to 7 index that setDefaultScreenOption reads back.
     * Ids not listed are ignored and store nothing.
     */
    private class DefaultScreenOptionListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int position) {
            switch (position){
                case R.id.rb_dashboard:
                    new AppRememberPreference(SettingsActivity.this).updateDefaultScreen(0);
                    break;
                case R.id.rb_shift_tasks:
                    new AppRememberPreference(SettingsActivity.this).updateDefaultScreen(1);
                    break;
                case R.id.rb_general_tasks:
                    new AppRememberPreference(SettingsActivity.this).updateDefaultScreen(2);
                    break;
                case R.id.rb_mgmt_tasks:
                    new AppRememberPreference(SettingsActivity.this).updateDefaultScreen(3);
                    break;
                case R.id.rb_ca:
                    new AppRememberPreference(SettingsActivity.this).updateDefaultScreen(4);
                    break;
                case R.id.rb_notes:
                    new AppRememberPreference(SettingsActivity.this).updateDefaultScreen(5);
                    break;
                case R.id.rb_reports:
                    new AppRememberPreference(SettingsActivity.this).updateDefaultScreen(6);
                    break;
                case R.id.rb_forms:
                    new AppRememberPreference(SettingsActivity.this).updateDefaultScreen(7);
                    break;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RC_DEVICE_MANAGEMENT){
            AnalyticsUtil.addEvent(Constant.EVENT_DEVICE_REGISTRATION);
            // syncAll must be set before onBackPressed so the returned RE_SYNC extra is true.
            syncAll=true;
            onBackPressed();
        }
    }
}
