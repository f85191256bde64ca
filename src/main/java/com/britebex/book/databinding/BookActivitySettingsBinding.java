/*
 * Holds the views of the settings screen layout: a RelativeLayout root, three CheckBoxes, the
 * included back-button header wrapped in its own binding, a lock-time row, eleven RadioButtons in
 * two RadioGroups, and seven TextViews. The inflate overloads build the tree and pass it to bind.
 * bind looks up every child by id in a fixed order and builds the binding only if all twenty-four
 * are found. Otherwise it throws, naming the first id it could not find.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class BookActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbRecordingDevice;

  @NonNull
  public final CheckBox cbSpeechInput;

  @NonNull
  public final CheckBox cbWandDevice;

  /**
   * Holds the header's binding rather than the raw view; the header's inner views are reached
   * through its own fields.
   */
  @NonNull
  public final BackbuttonHeaderBinding header;

  @NonNull
  public final LinearLayout layScreenLockTime;

  @NonNull
  public final RadioButton rbBlue2;

  @NonNull
  public final RadioButton rbCa;

  @NonNull
  public final RadioButton rbDashboard;

  @NonNull
  public final RadioButton rbForms;

  @NonNull
  public final RadioButton rbGeneralTasks;

  @NonNull
  public final RadioButton rbMgmtTasks;

  @NonNull
  public final RadioButton rbNotes;

  @NonNull
  public final RadioButton rbReports;

  @NonNull
  public final RadioButton rbShiftTasks;

  @NonNull
  public final RadioButton rbThermopane;

  /**
   * rg and rgDefaultScreen are looked up separately. Which RadioButtons sit in which group is set
   * by the layout, not checked here.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rgDefaultScreen;

  @NonNull
  public final TextView tvDeviceNotification;

  @NonNull
  public final TextView tvKnownDevice;

  @NonNull
  public final TextView tvManageUser;

  @NonNull
  public final TextView tvNoSettings;

  @NonNull
  public final TextView tvRegisterLocation;

  @NonNull
  public final TextView tvScreenLockTime;

  @NonNull
  public final TextView tvUserNotification;

  /**
   * Private and called only from bind, which has already rejected every null. The constructor
   * itself only stores the views.
   */
  private BookActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbRecordingDevice, @NonNull CheckBox cbSpeechInput,
      @NonNull CheckBox cbWandDevice, @NonNull BackbuttonHeaderBinding header,
      @NonNull LinearLayout layScreenLockTime, @NonNull RadioButton rbBlue2,
      @NonNull RadioButton rbCa, @NonNull RadioButton rbDashboard, @NonNull RadioButton rbForms,
      @NonNull RadioButton rbGeneralTasks, @NonNull RadioButton rbMgmtTasks,
      @NonNull RadioButton rbNotes, @NonNull RadioButton rbReports,
      @NonNull RadioButton rbShiftTasks, @NonNull RadioButton rbThermopane, @NonNull RadioGroup rg,
      @NonNull RadioGroup rgDefaultScreen, @NonNull TextView tvDeviceNotification,
      @NonNull TextView tvKnownDevice, @NonNull TextView tvManageUser,
      @NonNull TextView tvNoSettings, @NonNull TextView tvRegisterLocation,
      @NonNull TextView tvScreenLockTime, @NonNull TextView tvUserNotification) {
    this.rootView = rootView;
    this.cbRecordingDevice = cbRecordingDevice;
    this.cbSpeechInput = cbSpeechInput;
    this.cbWandDevice = cbWandDevice;
    this.header = header;
    this.layScreenLockTime = layScreenLockTime;
    this.rbBlue2 = rbBlue2;
    this.rbCa = rbCa;
    this.rbDashboard = rbDashboard;
    this.rbForms = rbForms;
    this.rbGeneralTasks = rbGeneralTasks;
    this.rbMgmtTasks = rbMgmtTasks;
    this.rbNotes = rbNotes;
    this.rbReports = rbReports;
    this.rbShiftTasks = rbShiftTasks;
    this.rbThermopane = rbThermopane;
    this.rg = rg;
    this.rgDefaultScreen = rgDefaultScreen;
    this.tvDeviceNotification = tvDeviceNotification;
    this.tvKnownDevice = tvKnownDevice;
    this.tvManageUser = tvManageUser;
    this.tvNoSettings = tvNoSettings;
    this.tvRegisterLocation = tvRegisterLocation;
    this.tvScreenLockTime = tvScreenLockTime;
    this.tvUserNotification = tvUserNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind always receives the layout root and
    // never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.book_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path into the binding passes through bind, so the missing-view check also applies to
    // inflated layouts.
    return bind(root);
  }

  @NonNull
  public static BookActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name and stop at the first failure. For example, a
      // layout missing both cb_speech_input and rg reports cb_speech_input.
      id = R.id.cb_recording_device;
      CheckBox cbRecordingDevice = ViewBindings.findChildViewById(rootView, id);
      if (cbRecordingDevice == null) {
        break missingId;
      }

      id = R.id.cb_speech_input;
      CheckBox cbSpeechInput = ViewBindings.findChildViewById(rootView, id);
      if (cbSpeechInput == null) {
        break missingId;
      }

      id = R.id.cb_wand_device;
      CheckBox cbWandDevice = ViewBindings.findChildViewById(rootView, id);
      if (cbWandDevice == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is first found as a plain View, because its type is whatever root the header
      // layout declares.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The wrapping binding is what later goes into the header field.
      BackbuttonHeaderBinding binding_header = BackbuttonHeaderBinding.bind(header);

      id = R.id.lay_screen_lock_time;
      LinearLayout layScreenLockTime = ViewBindings.findChildViewById(rootView, id);
      if (layScreenLockTime == null) {
        break missingId;
      }

      // The RadioButtons are found from rootView directly, not through their group, so their place
      // in the hierarchy does not matter to this lookup.
      id = R.id.rb_blue2;
      RadioButton rbBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (rbBlue2 == null) {
        break missingId;
      }

      id = R.id.rb_ca;
      RadioButton rbCa = ViewBindings.findChildViewById(rootView, id);
      if (rbCa == null) {
        break missingId;
      }

      id = R.id.rb_dashboard;
      RadioButton rbDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rbDashboard == null) {
        break missingId;
      }

      id = R.id.rb_forms;
      RadioButton rbForms = ViewBindings.findChildViewById(rootView, id);
      if (rbForms == null) {
        break missingId;
      }

      id = R.id.rb_general_tasks;
      RadioButton rbGeneralTasks = ViewBindings.findChildViewById(rootView, id);
      if (rbGeneralTasks == null) {
        break missingId;
      }

      id = R.id.rb_mgmt_tasks;
      RadioButton rbMgmtTasks = ViewBindings.findChildViewById(rootView, id);
      if (rbMgmtTasks == null) {
        break missingId;
      }

      id = R.id.rb_notes;
      RadioButton rbNotes = ViewBindings.findChildViewById(rootView, id);
      if (rbNotes == null) {
        break missingId;
      }

      id = R.id.rb_reports;
      RadioButton rbReports = ViewBindings.findChildViewById(rootView, id);
      if (rbReports == null) {
        break missingId;
      }

      id = R.id.rb_shift_tasks;
      RadioButton rbShiftTasks = ViewBindings.findChildViewById(rootView, id);
      if (rbShiftTasks == null) {
        break missingId;
      }

      id = R.id.rb_thermopane;
      RadioButton rbThermopane = ViewBindings.findChildViewById(rootView, id);
      if (rbThermopane == null) {
        break missingId;
      }

      // The groups are checked after all the buttons, following the alphabetical order, so a
      // missing button is reported before a missing group.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rg_default_screen;
      RadioGroup rgDefaultScreen = ViewBindings.findChildViewById(rootView, id);
      if (rgDefaultScreen == null) {
        break missingId;
      }

      // The seven TextViews come last. Any earlier failure means none of them is checked.
      id = R.id.tv_device_notification;
      TextView tvDeviceNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNotification == null) {
        break missingId;
      }

      id = R.id.tv_known_device;
      TextView tvKnownDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvKnownDevice == null) {
        break missingId;
      }

      id = R.id.tv_manage_user;
      TextView tvManageUser = ViewBindings.findChildViewById(rootView, id);
      if (tvManageUser == null) {
        break missingId;
      }

      id = R.id.tv_no_settings;
      TextView tvNoSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSettings == null) {
        break missingId;
      }

      id = R.id.tv_register_location;
      TextView tvRegisterLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterLocation == null) {
        break missingId;
      }

      id = R.id.tv_screen_lock_time;
      TextView tvScreenLockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenLockTime == null) {
        break missingId;
      }

      id = R.id.tv_user_notification;
      TextView tvUserNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNotification == null) {
        break missingId;
      }

      // The arguments are positional and many share a type. Swapping two RadioButtons or TextViews
      // here would still compile and would silently give fields the wrong views.
      return new BookActivitySettingsBinding((RelativeLayout) rootView, cbRecordingDevice,
          cbSpeechInput, cbWandDevice, binding_header, layScreenLockTime, rbBlue2, rbCa,
          rbDashboard, rbForms, rbGeneralTasks, rbMgmtTasks, rbNotes, rbReports, rbShiftTasks,
          rbThermopane, rg, rgDefaultScreen, tvDeviceNotification, tvKnownDevice, tvManageUser,
          tvNoSettings, tvRegisterLocation, tvScreenLockTime, tvUserNotification);
    }
    // id holds the lookup that broke out of the block, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
