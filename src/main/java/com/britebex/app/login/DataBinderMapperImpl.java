/*
 * Resolves data binding classes for this module's thirteen layouts. getDataBinder turns a layout
 * resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the matching binding class.
 * getLayoutId goes the other way, from such a tag back to the resource id. convertBrIdToString
 * names variable ids from its own table, and collectDependencies hands back the base adapters
 * mapper. All tables are static and filled in static initializers, and nothing in this class
 * changes them afterwards.
 */
package com.britebex.app.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.login.databinding.ActivityAdminLoginPinScreenBindingImpl;
import com.britebex.app.login.databinding.ActivityAdminSigninBindingImpl;
import com.britebex.app.login.databinding.ActivityForgotPasswordBindingImpl;
import com.britebex.app.login.databinding.ActivityForgotPinBindingImpl;
import com.britebex.app.login.databinding.ActivityLoginBindingImpl;
import com.britebex.app.login.databinding.ActivityLoginHistoryBindingImpl;
import com.britebex.app.login.databinding.ActivityPinBindingImpl;
import com.britebex.app.login.databinding.ActivityPinSummaryBindingImpl;
import com.britebex.app.login.databinding.ActivityProfileBindingImpl;
import com.britebex.app.login.databinding.ActivitySigninBindingImpl;
import com.britebex.app.login.databinding.LayBackHeaderBindingImpl;
import com.britebex.app.login.databinding.LayoutHeaderBindingImpl;
import com.britebex.app.login.databinding.LayoutLoginHistoryListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes 1 to 13 serve as switch labels in getDataBinder. Zero is left unused because
   * SparseIntArray.get returns 0 for an absent key, so 0 can only mean "not one of this module's
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYADMINLOGINPINSCREEN = 1;

  private static final int LAYOUT_ACTIVITYADMINSIGNIN = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYFORGOTPIN = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLOGINHISTORY = 6;

  private static final int LAYOUT_ACTIVITYPIN = 7;

  private static final int LAYOUT_ACTIVITYPINSUMMARY = 8;

  private static final int LAYOUT_ACTIVITYPROFILE = 9;

  private static final int LAYOUT_ACTIVITYSIGNIN = 10;

  private static final int LAYOUT_LAYBACKHEADER = 11;

  private static final int LAYOUT_LAYOUTHEADER = 12;

  private static final int LAYOUT_LAYOUTLOGINHISTORYLISTITEM = 13;

  /**
   * Maps R.layout ids to the local indexes above. Its initial capacity of 13 matches the thirteen
   * puts below, and each layout appears exactly once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_login_pin_screen, LAYOUT_ACTIVITYADMINLOGINPINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_signin, LAYOUT_ACTIVITYADMINSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pin, LAYOUT_ACTIVITYFORGOTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_history, LAYOUT_ACTIVITYLOGINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_summary, LAYOUT_ACTIVITYPINSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_back_header, LAYOUT_LAYBACKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_history_list_item, LAYOUT_LAYOUTLOGINHISTORYLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_pin maps to 7 and takes the LAYOUT_ACTIVITYPIN case. A resource
    // id not put into the table yields 0, which skips the block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag selects and validates the binding. A view with no tag fails here with
      // a RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag string for its own layout, suffixed _0, and compares
      // it with equals. Any other tag value, even a tag belonging to another layout in this table,
      // throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMINLOGINPINSCREEN: {
          if("layout/activity_admin_login_pin_screen_0".equals(tag)) {
            return new ActivityAdminLoginPinScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin_login_pin_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMINSIGNIN: {
          if("layout/activity_admin_signin_0".equals(tag)) {
            return new ActivityAdminSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPIN: {
          if("layout/activity_forgot_pin_0".equals(tag)) {
            return new ActivityForgotPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINHISTORY: {
          if("layout/activity_login_history_0".equals(tag)) {
            return new ActivityLoginHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIN: {
          if("layout/activity_pin_0".equals(tag)) {
            return new ActivityPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINSUMMARY: {
          if("layout/activity_pin_summary_0".equals(tag)) {
            return new ActivityPinSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if("layout/activity_signin_0".equals(tag)) {
            return new ActivitySigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYBACKHEADER: {
          if("layout/lay_back_header_0".equals(tag)) {
            return new LayBackHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_back_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADER: {
          if("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINHISTORYLISTITEM: {
          if("layout/layout_login_history_list_item_0".equals(tag)) {
            return new LayoutLoginHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_history_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not list.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns early for a null or empty array, so views[0] below is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for listed layouts. No case follows the
    // check, so after it passes the method returns null for every layout here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverses the tag strings that getDataBinder checks. For example, "layout/activity_login_0"
    // gives R.layout.activity_login. A null tag or an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. That null is turned into 0 here rather than
    // being unboxed, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys are the numbers in InnerBrLookup, 0 to 14. For example, 14 gives "viewModel".
    // SparseArray.get returns null for any other id, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh one-element list on each call, holding a new instance of the base adapters
    // mapper from androidx data binding.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to variable name, with 15 entries numbered 0 to 14. As a nested holder
   * class, it is initialized only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "AdminLoginPinScreenViewModel");
      sKeys.put(2, "ForgotPasswordViewModel");
      sKeys.put(3, "LoginData");
      sKeys.put(4, "LoginHistoryViewModel");
      sKeys.put(5, "ProfileViewModel");
      sKeys.put(6, "RememberPreference");
      sKeys.put(7, "SigninViewModel");
      sKeys.put(8, "UserLoginPreference");
      sKeys.put(9, "ViewListener");
      sKeys.put(10, "clickHandler");
      sKeys.put(11, "loginHistoryViewModel");
      sKeys.put(12, "position");
      sKeys.put(13, "view");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Table from layout tag string to R.layout id, with one entry per layout in
   * INTERNAL_LAYOUT_ID_LOOKUP. It is initialized when getLayoutId first reads sKeys, and its keys
   * must match the tags checked in getDataBinder character for character.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_admin_login_pin_screen_0", com.britebex.app.login.R.layout.activity_admin_login_pin_screen);
      sKeys.put("layout/activity_admin_signin_0", com.britebex.app.login.R.layout.activity_admin_signin);
      sKeys.put("layout/activity_forgot_password_0", com.britebex.app.login.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_pin_0", com.britebex.app.login.R.layout.activity_forgot_pin);
      sKeys.put("layout/activity_login_0", com.britebex.app.login.R.layout.activity_login);
      sKeys.put("layout/activity_login_history_0", com.britebex.app.login.R.layout.activity_login_history);
      sKeys.put("layout/activity_pin_0", com.britebex.app.login.R.layout.activity_pin);
      sKeys.put("layout/activity_pin_summary_0", com.britebex.app.login.R.layout.activity_pin_summary);
      sKeys.put("layout/activity_profile_0", com.britebex.app.login.R.layout.activity_profile);
      sKeys.put("layout/activity_signin_0", com.britebex.app.login.R.layout.activity_signin);
      sKeys.put("layout/lay_back_header_0", com.britebex.app.login.R.layout.lay_back_header);
      sKeys.put("layout/layout_header_0", com.britebex.app.login.R.layout.layout_header);
      sKeys.put("layout/layout_login_history_list_item_0", com.britebex.app.login.R.layout.layout_login_history_list_item);
    }
  }
}
