/*
 * Shows the loaded activities as RecyclerView rows, inflating each row through data binding and
 * switching its image/video, play-button, PDF and audio views on or off. The adapter's own list
 * only sets the row count. Each row's content and visibility are read from the view model's
 * CaActivityModel by position, so both must hold the same list before the adapter is notified.
 * Taps on a row's media views are passed to the view model with that row's position, and the
 * owning screen observes them to open the right viewer.
 */
package com.britebex.book.v2.ca.details.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.util.GlideSupport;
import com.britebex.book.v2.ca.details.models.responses.CaActivityTabResponse;
import com.britebex.book.v2.ca.details.viewmodel.CaActivityTabViewModel;
import com.britebex.book.v2.view.RoundedCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class CaActivityListAdapter extends RecyclerView.Adapter<CaActivityListAdapter.CaActivityViewHolder> {

    /* Members */
    private final int mLayoutId;
    /**
     * Only its size is used, in getItemCount. Bound content comes from the view model, so this
     * list decides how many rows exist but not what they show.
     */
    private List<CaActivityTabResponse> mActivityList;
    private final CaActivityTabViewModel mCaActivityTabViewModel;
    private final AppCompatActivity mActivity;

    /* Constructor */
    public CaActivityListAdapter(AppCompatActivity appCompatActivity, int layoutId, CaActivityTabViewModel caActivityTabViewModel) {
        mActivity = appCompatActivity;
        mLayoutId = layoutId;
        mCaActivityTabViewModel = caActivityTabViewModel;
        // Starts empty, so getItemCount returns 0 until setActivityList runs.
        mActivityList = new ArrayList<>();
    }

    @NonNull
    @Override
    public CaActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding;
        // viewType is the layout resource id returned by getItemViewType, so that value picks what
        // is inflated. attachToParent is false because RecyclerView attaches the row itself.
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new CaActivityViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CaActivityViewHolder holder, int position) {

        // bind must run first: it looks up the child views that the following lines use, and those
        // fields are still null on a freshly created holder.
        holder.bind(mCaActivityTabViewModel, position);
        //image or video
        holder.layImageOrVideo.setVisibility(mCaActivityTabViewModel.getCaActivityModel().getImageOrVideoVisibility(position));
        holder.ivPlayBtn.setVisibility(mCaActivityTabViewModel.getCaActivityModel().getPlayBtnVisibility(position));
        //pdf
        holder.ivAttachmentForPdf.setVisibility(mCaActivityTabViewModel.getCaActivityModel().getPdfLayoutVisibility(position));
        //audio
        holder.layAudio.setVisibility(mCaActivityTabViewModel.getCaActivityModel().getAudioLayoutVisibility(position));
        // Listeners are set again on every bind because holders are recycled. Each lambda captures
        // this bind's position and replaces the one left from the row previously shown in this
        // holder.
        holder.layAudio.setOnClickListener(view -> mCaActivityTabViewModel.onAudioClickedAtIndex(position));

        //load media into view
        GlideSupport.loadImageAsDrawable(mCaActivityTabViewModel.getCaActivityModel().getImageVideoAttached(position), holder.ivAttachmentForImageOrVideo);
        holder.layImageOrVideo.setOnClickListener(view -> mCaActivityTabViewModel.onImageClickedAtIndex(position));
        holder.ivAttachmentForPdf.setOnClickListener(view -> mCaActivityTabViewModel.onPdfClickedAtIndex(position));


    }

    @LayoutRes
    private int getLayoutIdForPosition(int position) {
        // Every position maps to the single layout given in the constructor, so all rows share one
        // view type.
        return mLayoutId;
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    public void setActivityList(List<CaActivityTabResponse> caActivityList) {
        if (mActivityList == null) {
            mActivityList = new ArrayList<>();
        } else {
            mActivityList.clear();
        }
        // Copies the entries into the adapter's own list, so the count no longer follows later
        // changes to the caller's list. It does not notify the RecyclerView; the caller must do
        // that.
        mActivityList.addAll(caActivityList);
    }

    @Override
    public int getItemCount() {
        return mActivityList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public class CaActivityViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding viewDataBinding;
        //layout for image or video
        private FrameLayout layImageOrVideo;
        private RoundedCornerImageView ivAttachmentForImageOrVideo;
        private ImageView ivPlayBtn;
        //layout for pdf
        private RoundedCornerImageView ivAttachmentForPdf;
        //layout for audio
        private FrameLayout layAudio;

        CaActivityViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }

        /**
         * Child views are looked up again on every bind. The two binding variables are then set,
         * and executePendingBindings applies them at once, so the row shows this position's data
         * before it is drawn.
         */
        void bind(CaActivityTabViewModel caActivityTabViewModel, Integer position) {
            layImageOrVideo = viewDataBinding.getRoot().findViewById(R.id.lay_image_or_video);
            ivAttachmentForImageOrVideo = viewDataBinding.getRoot().findViewById(R.id.iv_attachment_for_image_or_video);
            ivPlayBtn = viewDataBinding.getRoot().findViewById(R.id.iv_play_btn);
            ivAttachmentForPdf = viewDataBinding.getRoot().findViewById(R.id.iv_attachment_for_pdf);
            layAudio = viewDataBinding.getRoot().findViewById(R.id.lay_audio);
            // data binding variable ids for the view model and the position
            viewDataBinding.setVariable(3, caActivityTabViewModel);
            viewDataBinding.setVariable(36, position);
            viewDataBinding.executePendingBindings();
        }
    }

}
