/*
 * Holds the integer ids that name data binding variables and observable properties, one public
 * constant per name. The ids follow the names in character order, with capitalized names first (1
 * to 13) and lowercase names after (14 to 48). _all sits outside that order at 0. Binding code
 * passes these constants in place of strings when it sets a variable or reports a property change.
 */
package com.britebex.app.login;

public class BR {
  public static final int AdminLoginPinScreenViewModel = 1;

  public static final int CaActivityListAdapter = 2;

  public static final int CaActivityTabViewModel = 3;

  public static final int CaListViewModel = 4;

  public static final int ForgotPasswordViewModel = 5;

  public static final int LoginData = 6;

  public static final int LoginHistoryViewModel = 7;

  public static final int ProfileViewModel = 8;

  public static final int RememberPreference = 9;

  public static final int SigninViewModel = 10;

  public static final int TicketDetailsFragmentViewModel = 11;

  public static final int UserLoginPreference = 12;

  public static final int ViewListener = 13;

  /**
   * Id 0 is the one androidx data binding uses for "all properties". notifyChange reports it, and
   * a listener receiving it should refresh every bound value rather than a single one.
   */
  public static final int _all = 0;

  public static final int activityAttachmentCount = 14;

  public static final int adapter = 15;

  public static final int appPermissionEntity = 16;

  public static final int caDetailsCommonViewModel = 17;

  public static final int caListAdapter = 18;

  public static final int caListViewModel = 19;

  public static final int caOpenCloseCount = 20;

  public static final int chronometerTextColor = 21;

  public static final int clickHandler = 22;

  public static final int correctiveAction = 23;

  public static final int data = 24;

  public static final int equipment = 25;

  public static final int filterVisibleStatus = 26;

  public static final int imagePreviewVm = 27;

  public static final int isNa = 28;

  public static final int lastIndex = 29;

  public static final int listener = 30;

  public static final int localCADTO = 31;

  public static final int localCAViewModel = 32;

  public static final int loginHistoryViewModel = 33;

  public static final int model = 34;

  public static final int pickVisibility = 35;

  public static final int position = 36;

  public static final int progressBarHelper = 37;

  public static final int progressBarVisibility = 38;

  public static final int removeAndImageViewVisibility = 39;

  public static final int selectedPosition = 40;

  public static final int tabVisibleStatus = 41;

  public static final int tablet = 42;

  public static final int taskItemUiController = 43;

  public static final int ticketAttachmentCount = 44;

  public static final int view = 45;

  /**
   * viewListener (46) and ViewListener (13) differ only in case but are separate ids. A binding
   * must use the one whose spelling matches its layout variable, or its setter will not match.
   */
  public static final int viewListener = 46;

  public static final int viewModel = 47;

  public static final int webViewFragmentViewModel = 48;
}
