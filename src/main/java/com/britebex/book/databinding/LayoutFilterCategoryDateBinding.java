/*
 * Holds direct references to the views of a date filter layout: rgDate with its five radio buttons
 * (rbLast7Days through rbLast90Days and rbCustomDate), plus start and end date rows with their
 * text views. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. The private constructor only stores what bind found, so every public field
 * is non-null once an instance exists.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayoutFilterCategoryDateBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layDateSelection;

  @NonNull
  public final LinearLayout layEndDate;

  @NonNull
  public final LinearLayout layStartDate;

  @NonNull
  public final RadioButton rbCustomDate;

  @NonNull
  public final RadioButton rbLast30Days;

  @NonNull
  public final RadioButton rbLast60Days;

  @NonNull
  public final RadioButton rbLast7Days;

  @NonNull
  public final RadioButton rbLast90Days;

  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private LayoutFilterCategoryDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layDateSelection, @NonNull LinearLayout layEndDate,
      @NonNull LinearLayout layStartDate, @NonNull RadioButton rbCustomDate,
      @NonNull RadioButton rbLast30Days, @NonNull RadioButton rbLast60Days,
      @NonNull RadioButton rbLast7Days, @NonNull RadioButton rbLast90Days,
      @NonNull RadioGroup rgDate, @NonNull TextView tvFromDate, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.layDateSelection = layDateSelection;
    this.layEndDate = layEndDate;
    this.layStartDate = layStartDate;
    this.rbCustomDate = rbCustomDate;
    this.rbLast30Days = rbLast30Days;
    this.rbLast60Days = rbLast60Days;
    this.rbLast7Days = rbLast7Days;
    this.rbLast90Days = rbLast90Days;
    this.rgDate = rgDate;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterCategoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterCategoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done in the next step because inflating with attach set to true would return the parent, not
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_filter_category_date, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterCategoryDateBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      // The lookups run in this order. If both lay_end_date and tv_to_date are absent, the
      // exception names lay_end_date, because it is reached first.
      id = R.id.lay_date_selection;
      LinearLayout layDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (layDateSelection == null) {
        break missingId;
      }

      id = R.id.lay_end_date;
      LinearLayout layEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layEndDate == null) {
        break missingId;
      }

      id = R.id.lay_start_date;
      LinearLayout layStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layStartDate == null) {
        break missingId;
      }

      id = R.id.rb_custom_date;
      RadioButton rbCustomDate = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomDate == null) {
        break missingId;
      }

      id = R.id.rb_last_30_days;
      RadioButton rbLast30Days = ViewBindings.findChildViewById(rootView, id);
      if (rbLast30Days == null) {
        break missingId;
      }

      id = R.id.rb_last_60_days;
      RadioButton rbLast60Days = ViewBindings.findChildViewById(rootView, id);
      if (rbLast60Days == null) {
        break missingId;
      }

      id = R.id.rb_last_7_days;
      RadioButton rbLast7Days = ViewBindings.findChildViewById(rootView, id);
      if (rbLast7Days == null) {
        break missingId;
      }

      id = R.id.rb_last_90_days;
      RadioButton rbLast90Days = ViewBindings.findChildViewById(rootView, id);
      if (rbLast90Days == null) {
        break missingId;
      }

      id = R.id.rg_date;
      RadioGroup rgDate = ViewBindings.findChildViewById(rootView, id);
      if (rgDate == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new LayoutFilterCategoryDateBinding((LinearLayout) rootView, layDateSelection,
          layEndDate, layStartDate, rbCustomDate, rbLast30Days, rbLast60Days, rbLast7Days,
          rbLast90Days, rgDate, tvFromDate, tvToDate);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "com.britebex.book:id/rg_date".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here makes a layout without a required view fail at bind time instead
    // of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
