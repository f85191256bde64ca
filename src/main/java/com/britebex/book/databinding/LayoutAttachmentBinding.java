/*
 * Abstract data binding for the layout_attachment layout that exposes a single RecyclerView and
 * declares no bindable variables. The static inflate and bind factories supply the default binding
 * component and hand off to ViewDataBinding with this layout's id. A subclass does the real view
 * mapping and binding.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;

public abstract class LayoutAttachmentBinding extends ViewDataBinding {

    /**
     * Found by the subclass before this constructor runs and never reassigned.
     */
    @NonNull
    public final RecyclerView rvAttachment;

    /**
     * Only stores the list view; all dirty tracking lives in ViewDataBinding and the subclass.
     */
    protected LayoutAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAttachment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAttachment = rvAttachment;
    }

    @NonNull
    public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form taking an explicit component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_attachment and attaches it to root only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_attachment, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the returned root is detached and lacks parent layout params.
        return ViewDataBinding.<LayoutAttachmentBinding>inflateInternal(inflater, R.layout.layout_attachment, null, false, component);
    }
    @NonNull
    public static LayoutAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast requires it to be this layout's root.
        return (LayoutAttachmentBinding)bind(component, view, R.layout.layout_attachment);
    }
}
