/*
 * Binds the navigation drawer header, a close button, a profile image, the profile container and
 * two text views, under a LinearLayout root. inflate builds the tree from the header layout and
 * delegates to bind. bind resolves the five children by id in a fixed order and returns a binding
 * holding them all, or throws a NullPointerException naming the first id not found. Callers reach
 * the views through the public final fields and the root through getRoot.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;
import com.britebex.book.util.CustomImageView;

public final class LayoutHeaderNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Typed as the app's own CustomImageView, so the view with this id in the layout must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomImageView ivMenuProfile;

  @NonNull
  public final LinearLayout layMenuProfile;

  @NonNull
  public final TextView tvEmpName;

  @NonNull
  public final TextView tvEmpTitle;

  private LayoutHeaderNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull CustomImageView ivMenuProfile,
      @NonNull LinearLayout layMenuProfile, @NonNull TextView tvEmpName,
      @NonNull TextView tvEmpTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivMenuProfile = ivMenuProfile;
    this.layMenuProfile = layMenuProfile;
    this.tvEmpName = tvEmpName;
    this.tvEmpTitle = tvEmpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below attaches the view the same way attaching during
    // inflation would, but parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNavigationDrawerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception
    int id;
    // Lookups stop at the first missing view. For example, if btn_close is found but
    // iv_menu_profile is not, id is R.id.iv_menu_profile when control leaves the block, and that
    // name is reported.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_menu_profile;
      CustomImageView ivMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuProfile == null) {
        break missingId;
      }

      id = R.id.lay_menu_profile;
      LinearLayout layMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (layMenuProfile == null) {
        break missingId;
      }

      id = R.id.tv_emp_name;
      TextView tvEmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpName == null) {
        break missingId;
      }

      id = R.id.tv_emp_title;
      TextView tvEmpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutHeaderNavigationDrawerBinding((LinearLayout) rootView, btnClose,
          ivMenuProfile, layMenuProfile, tvEmpName, tvEmpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
