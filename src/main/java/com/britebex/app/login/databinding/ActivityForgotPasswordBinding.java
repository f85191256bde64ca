/*
 * Declares the views and bindable variables of the forgot-password layout: a send button, an email
 * field with its TextInputLayout, the included header, a main LinearLayout and a ScrollView. A
 * subclass must implement the two setters. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_forgot_password. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.britebex.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.britebex.app.login.R;
import com.britebex.app.login.models.AppConfig;
import com.britebex.app.login.viewmodels.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final LayoutHeaderBinding layHeader;
    @NonNull
    public final LinearLayout layMain;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final TextInputLayout tilEmail;
    @Bindable
    protected AppConfig mLoginData;
    @Bindable
    protected ForgotPasswordViewModel mForgotPasswordViewModel;
    /**
     * _localFieldCount is the number of observed fields the subclass registers. The view
     * references are assigned once here and never change.
     */
    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSend, EditText etEmail, LayoutHeaderBinding layHeader, LinearLayout layMain, ScrollView sv,
            TextInputLayout tilEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etEmail = etEmail;
        this.layHeader = layHeader;
        this.layMain = layMain;
        this.sv = sv;
        this.tilEmail = tilEmail;
    }
    /**
     * Implemented by the subclass, which decides whether setting this marks views dirty. The
     * getter just returns mLoginData.
     */
    public abstract void setLoginData(@Nullable AppConfig LoginData);
    @Nullable
    public AppConfig getLoginData() {
        return mLoginData;
    }
    public abstract void setForgotPasswordViewModel(@Nullable ForgotPasswordViewModel ForgotPasswordViewModel);
    @Nullable
    public ForgotPasswordViewModel getForgotPasswordViewModel() {
        return mForgotPasswordViewModel;
    }
    /**
     * Passes root and attachToRoot through with the default component. When attachToRoot is true,
     * the inflated view is added to root.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends here, so the layout resource is named in one place.
     */
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to add the root view to a
     * hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view's layout is activity_forgot_password.
     */
    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityForgotPasswordBinding)bind(bindingComponent, view, R.layout.activity_forgot_password);
    }
}
