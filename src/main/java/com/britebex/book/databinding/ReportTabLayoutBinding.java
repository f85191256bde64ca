/*
 * Gives typed access to the FrameLayout root of report_tab_layout, its hint TextView and its
 * ListView. Both inflate overloads end in bind, which requires both child views and reports the
 * first one it cannot find.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class ReportTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hintMSG;

  @NonNull
  public final ListView list;

  private ReportTabLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView hintMSG,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.hintMSG = hintMSG;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because after inflating with attachToRoot
   * false the view is added with parent.addView.
   */
  @NonNull
  public static ReportTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTabLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.hintMSG;
      TextView hintMSG = ViewBindings.findChildViewById(rootView, id);
      if (hintMSG == null) {
        break missingId;
      }

      // This lookup runs after hintMSG, so when both views are missing the error names hintMSG.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ReportTabLayoutBinding((FrameLayout) rootView, hintMSG, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
