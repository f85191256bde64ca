/*
 * Abstract data binding for the layout_action_item layout. It exposes the icon ImageView and holds
 * three bindable values: a permission model, a last-index flag and an action listener. The getters
 * here return the stored fields, and a subclass must implement the setters that store and rebind
 * them. The static inflate and bind factories fill in the default binding component and hand off
 * to ViewDataBinding with this layout's id.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.ca.fragments.ActionDialogFragment;
import com.britebex.book.v2.ca.models.response.CaListResponse;

public abstract class LayoutActionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAction;

    /**
     * Protected, so the subclass's setters can write it directly; getModel only reads it back.
     */
    @Bindable
    protected CaListResponse.Permission mModel;

    /**
     * Boxed Boolean, so it can be null; callers of getLastIndex must handle that.
     */
    @Bindable
    protected Boolean mLastIndex;

    @Bindable
    protected ActionDialogFragment.ActionListener mListener;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; ivAction must already be found by
     * the caller.
     */
    protected LayoutActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAction = ivAction;
    }

    public abstract void setModel(@Nullable CaListResponse.Permission Model);

    @Nullable
    public CaListResponse.Permission getModel() {
        return mModel;
    }

    public abstract void setLastIndex(@Nullable Boolean LastIndex);

    @Nullable
    public Boolean getLastIndex() {
        return mLastIndex;
    }

    public abstract void setListener(@Nullable ActionDialogFragment.ActionListener Listener);

    @Nullable
    public ActionDialogFragment.ActionListener getListener() {
        return mListener;
    }

    @NonNull
    public static LayoutActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the overload that takes the component explicitly is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_action_item and returns the binding that
        // matches that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_action_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LayoutActionItemBinding>inflateInternal(inflater, R.layout.layout_action_item, null, false, component);
    }
    @NonNull
    public static LayoutActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutActionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view; the cast depends on the view being a
        // layout_action_item root.
        return (LayoutActionItemBinding)bind(component, view, R.layout.layout_action_item);
    }
}
