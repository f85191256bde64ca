/*
 * Declares the binding type for the layout_ca_activity_list_item layout. It holds typed references
 * to that layout's image, container and text views, plus two bindable variables: a position and a
 * CaActivityTabViewModel. Callers get an instance from the static inflate or bind methods, which
 * pass the layout id to ViewDataBinding so it can build the concrete subclass. They then supply
 * both variables through the abstract setters. The getters return whatever the subclass last
 * stored in the protected fields before it scheduled a rebind.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.login.views.CircularImageView;
import com.britebex.book.R;
import com.britebex.book.v2.ca.details.viewmodel.CaActivityTabViewModel;
import com.britebex.book.v2.view.RoundedCornerImageView;

public abstract class LayoutCaActivityListItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundedCornerImageView ivAttachmentForImageOrVideo;

    @NonNull
    public final RoundedCornerImageView ivAttachmentForPdf;

    @NonNull
    public final RoundedCornerImageView ivAudio;

    @NonNull
    public final ImageView ivPlayAudio;

    @NonNull
    public final ImageView ivPlayBtn;

    @NonNull
    public final CircularImageView ivUserProfile;

    @NonNull
    public final FrameLayout layAudio;

    @NonNull
    public final FrameLayout layImageOrVideo;

    @NonNull
    public final LinearLayout llAudio;

    @NonNull
    public final TextView tvEmpName;

    @NonNull
    public final TextView tvEmpTitle;

    @NonNull
    public final TextView tvLastModify;

    /**
     * Row index that, together with the view model, selects one activity entry during binding; it
     * stays null until setPosition runs.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * While this is null, a bind leaves every text null and hides the attachment area, because no
     * entry can be read.
     */
    @Bindable
    protected CaActivityTabViewModel mCaActivityTabViewModel;

    /**
     * The views are resolved from the inflated hierarchy before this constructor runs. They are
     * final, so a binding stays tied to one row view for its whole life.
     */
    protected LayoutCaActivityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedCornerImageView ivAttachmentForImageOrVideo, RoundedCornerImageView ivAttachmentForPdf,
        RoundedCornerImageView ivAudio, ImageView ivPlayAudio, ImageView ivPlayBtn,
        CircularImageView ivUserProfile, FrameLayout layAudio, FrameLayout layImageOrVideo,
        LinearLayout llAudio, TextView tvEmpName, TextView tvEmpTitle, TextView tvLastModify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAttachmentForImageOrVideo = ivAttachmentForImageOrVideo;
        this.ivAttachmentForPdf = ivAttachmentForPdf;
        this.ivAudio = ivAudio;
        this.ivPlayAudio = ivPlayAudio;
        this.ivPlayBtn = ivPlayBtn;
        this.ivUserProfile = ivUserProfile;
        this.layAudio = layAudio;
        this.layImageOrVideo = layImageOrVideo;
        this.llAudio = llAudio;
        this.tvEmpName = tvEmpName;
        this.tvEmpTitle = tvEmpTitle;
        this.tvLastModify = tvLastModify;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views change
     * only when the pending bind executes.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setCaActivityTabViewModel(@Nullable CaActivityTabViewModel caActivityTabViewModel);

    @Nullable
    public CaActivityTabViewModel getCaActivityTabViewModel() {
        return mCaActivityTabViewModel;
    }

    @NonNull
    public static LayoutCaActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCaActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The R.layout reference decides which binding class inflateInternal creates, so it must
        // name the layout these views come from.
        return ViewDataBinding.<LayoutCaActivityListItemBinding>inflateInternal(inflater, R.layout.layout_ca_activity_list_item, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root gets no layout parameters from a container and has to be
     * attached by the caller.
     */
    @NonNull
    public static LayoutCaActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCaActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutCaActivityListItemBinding>inflateInternal(inflater, R.layout.layout_ca_activity_list_item, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated layout_ca_activity_list_item hierarchy,
     * because the lookup below is keyed by that layout id.
     */
    public static LayoutCaActivityListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCaActivityListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCaActivityListItemBinding)bind(component, view, R.layout.layout_ca_activity_list_item);
    }
}
