/*
 * Holds the views of the profile screen from activity_profile: a header with back button and
 * title, a circular profile image in its frame, the name, and an email group with a shown text, an
 * edit field inside a text input layout, and save and cancel texts. The only bindable variable is
 * a ProfileViewModel. All inflate and bind paths go through ViewDataBinding with the
 * activity_profile layout id, and the overloads without a component pass DataBindingUtil's current
 * default. The setter is left to a concrete subclass, and the getter returns whatever that
 * subclass stored.
 */
package com.britebex.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.login.R;

/**
 * Base binding for activity_profile: its views with ids and its variables.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnHeaderBack;

  /**
   * A custom view class from the module's views package, not a framework ImageView.
   */
  @NonNull
  public final com.britebex.app.login.views.CircularImageView civProfile;

  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.ImageView ivEditEmail;

  @NonNull
  public final android.widget.ImageView ivIconEmail;

  @NonNull
  public final android.widget.FrameLayout layProfileImg;

  @NonNull
  public final android.widget.LinearLayout layProfileParent;

  @NonNull
  public final android.widget.LinearLayout llEditEmail;

  @NonNull
  public final android.widget.LinearLayout llEmail;

  /**
   * A Material text input layout, so this binding needs the Material Components library at run
   * time.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEmail;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvHeaderTitle;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stays null until a subclass's setProfileViewModel stores a model.
   */
  @Bindable
  protected com.britebex.app.login.profile.viewmodels.ProfileViewModel mProfileViewModel;

  /**
   * Views arrive in alphabetical order of their ids: llEditEmail comes before llEmail and tilEmail
   * before tvCancel, so a subclass must keep exactly this sequence.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton btnHeaderBack,
      com.britebex.app.login.views.CircularImageView civProfile,
      android.widget.EditText etEmail,
      android.widget.ImageView ivEditEmail,
      android.widget.ImageView ivIconEmail,
      android.widget.FrameLayout layProfileImg,
      android.widget.LinearLayout layProfileParent,
      android.widget.LinearLayout llEditEmail,
      android.widget.LinearLayout llEmail,
      com.google.android.material.textfield.TextInputLayout tilEmail,
      android.widget.TextView tvCancel,
      android.widget.TextView tvEmail,
      android.widget.TextView tvHeaderTitle,
      android.widget.TextView tvName,
      android.widget.TextView tvSave,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeaderBack = btnHeaderBack;
    this.civProfile = civProfile;
    this.etEmail = etEmail;
    this.ivEditEmail = ivEditEmail;
    this.ivIconEmail = ivIconEmail;
    this.layProfileImg = layProfileImg;
    this.layProfileParent = layProfileParent;
    this.llEditEmail = llEditEmail;
    this.llEmail = llEmail;
    this.tilEmail = tilEmail;
    this.tvCancel = tvCancel;
    this.tvEmail = tvEmail;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass stores the model in mProfileViewModel and updates the views bound to it.
   */
  public abstract void setProfileViewModel(@Nullable com.britebex.app.login.profile.viewmodels.ProfileViewModel ProfileViewModel);

  @Nullable
  public com.britebex.app.login.profile.viewmodels.ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root view is returned unattached and the caller adds it.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout params are not resolved against any container.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_profile view tree, and the cast assumes the mapper
    // returns this type for that layout.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
