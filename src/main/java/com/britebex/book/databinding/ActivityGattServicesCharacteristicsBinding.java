/*
 * View binding for activity_gatt_services_characteristics: a CoordinatorLayout root with an
 * included dialog header, an ImageView, two LinearLayouts and eight TextViews, all required.
 * inflate inflates without attaching, adds the root to the parent itself when asked, and calls
 * bind. bind looks up each id below the root in field order and binds the included header with
 * LayDialogHeaderBinding. It builds the object only when every lookup succeeds; otherwise it
 * throws, naming the first missing id.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class ActivityGattServicesCharacteristicsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included layout whose root has id header; its inner views are reached through
   * it, not through fields here.
   */
  @NonNull
  public final LayDialogHeaderBinding header;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final LinearLayout layTemp;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView logger;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView recordManually;

  @NonNull
  public final TextView txtConnect;

  @NonNull
  public final TextView txtConnectionState;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtTemp;

  @NonNull
  public final TextView txtUnit;

  /**
   * Called only from bind after every lookup has succeeded, so none of these fields is ever null.
   */
  private ActivityGattServicesCharacteristicsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayDialogHeaderBinding header, @NonNull ImageView ivBluetooth,
      @NonNull LinearLayout layTemp, @NonNull LinearLayout linearLayout3, @NonNull TextView logger,
      @NonNull TextView record, @NonNull TextView recordManually, @NonNull TextView txtConnect,
      @NonNull TextView txtConnectionState, @NonNull TextView txtDeviceName,
      @NonNull TextView txtTemp, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.header = header;
    this.ivBluetooth = ivBluetooth;
    this.layTemp = layTemp;
    this.linearLayout3 = linearLayout3;
    this.logger = logger;
    this.record = record;
    this.recordManually = recordManually;
    this.txtConnect = txtConnect;
    this.txtConnectionState = txtConnectionState;
    this.txtDeviceName = txtDeviceName;
    this.txtTemp = txtTemp;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGattServicesCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGattServicesCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_gatt_services_characteristics, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGattServicesCharacteristicsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // Each step sets id before its lookup, so the break leaves id naming the failed view. For
    // example, if both lay_temp and logger are absent, the message names lay_temp because it is
    // checked first.
    missingId: {
      id = R.id.header;
      // findChildViewById searches the root's descendants, so the root itself never matches.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include's root is bound straight away; if a later id is missing, this child binding is
      // discarded with the rest.
      LayDialogHeaderBinding binding_header = LayDialogHeaderBinding.bind(header);

      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.lay_temp;
      LinearLayout layTemp = ViewBindings.findChildViewById(rootView, id);
      if (layTemp == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.logger;
      TextView logger = ViewBindings.findChildViewById(rootView, id);
      if (logger == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recordManually;
      TextView recordManually = ViewBindings.findChildViewById(rootView, id);
      if (recordManually == null) {
        break missingId;
      }

      id = R.id.txt_connect;
      TextView txtConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtConnect == null) {
        break missingId;
      }

      id = R.id.txt_connection_state;
      TextView txtConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectionState == null) {
        break missingId;
      }

      id = R.id.txt_device_name;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_temp;
      TextView txtTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtTemp == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityGattServicesCharacteristicsBinding((CoordinatorLayout) rootView,
          binding_header, ivBluetooth, layTemp, linearLayout3, logger, record, recordManually,
          txtConnect, txtConnectionState, txtDeviceName, txtTemp, txtUnit);
    }
    // Converts the failed id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
