/*
 * Declares the binding type for layout_ca_list_item, holding the card view, three image views and
 * the bindable position and CaListViewModel. Instances come from the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding so it can construct the concrete subclass.
 * That subclass implements the setters, and the getters return the last values it stored.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.ca.viewmodels.CaListViewModel;

public abstract class LayoutCaListItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvCaItem;

    @NonNull
    public final ImageView ivAddAudio;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivFlag;

    /**
     * Stays null until setPosition runs; the subclass writes it before requesting a rebind.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected CaListViewModel mCaListViewModel;

    /**
     * The views are resolved from the inflated hierarchy before this runs and are fixed for the
     * life of the binding.
     */
    protected LayoutCaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvCaItem, ImageView ivAddAudio, ImageView ivComment, ImageView ivFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCaItem = cvCaItem;
        this.ivAddAudio = ivAddAudio;
        this.ivComment = ivComment;
        this.ivFlag = ivFlag;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setCaListViewModel(@Nullable CaListViewModel caListViewModel);

    @Nullable
    public CaListViewModel getCaListViewModel() {
        return mCaListViewModel;
    }

    @NonNull
    public static LayoutCaListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCaListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The R.layout reference decides which binding class is created, so it must name the
        // layout that holds these views.
        return ViewDataBinding.<LayoutCaListItemBinding>inflateInternal(inflater, R.layout.layout_ca_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCaListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCaListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, attachToRoot is forced to false and the caller has to add the root
        // view itself.
        return ViewDataBinding.<LayoutCaListItemBinding>inflateInternal(inflater, R.layout.layout_ca_list_item, null, false, component);
    }

    public static LayoutCaListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCaListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view being the root of an inflated layout_ca_list_item
        // hierarchy.
        return (LayoutCaListItemBinding)bind(component, view, R.layout.layout_ca_list_item);
    }
}
