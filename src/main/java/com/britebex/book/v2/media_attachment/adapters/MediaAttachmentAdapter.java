/*
 * Shows a list of media attachments (images, videos, PDFs or audio) in a RecyclerView and lets the
 * user add, preview or remove them. The constructor turns the given MediaAttachment list into URL
 * strings in mMediaList, which drives every row. In add/edit mode a resource-URI placeholder tile
 * sits at the end of that list while there is room for more. The MediaAttachmentListener supplies
 * the media type and receives every add, remove, preview, permission and picker request, so it
 * must be set before the first bind. New media arrive through openMediaSelector and then
 * addAttachment, and getTrnImagesList reads back the URLs that remain.
 */
package com.britebex.book.v2.media_attachment.adapters;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.constant.Constant;
import com.britebex.book.managers.AppPermissionManager;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.util.GlideSupport;
import com.britebex.book.v2.media_attachment.AudioListener;
import com.britebex.book.v2.media_attachment.MediaAttachment;
import com.britebex.book.v2.media_attachment.constants.AttachMediaFrom;
import com.britebex.book.v2.media_attachment.constants.AttachmentMode;
import com.britebex.book.v2.media_attachment.constants.MediaAttachmentType;
import com.britebex.book.v2.media_attachment.model.ImageUrl;
import com.britebex.book.v2.media_attachment.viewmodels.AudioViewModel;
import com.britebex.book.v2.media_attachment.widgets.AudioView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MediaAttachmentAdapter extends RecyclerView.Adapter<MediaAttachmentAdapter.ViewHolder> {
    /**
     * The MediaAttachment objects given at construction, used to look up PDF file names and to
     * hand an attachment to the audio view model by row position. addAttachment and
     * removeAttachment do not touch it; they edit mMediaList only.
     */
    List<MediaAttachment> mediaList;
    private final AppCompatActivity mActivity;
    /**
     * Row data: one URL or path per attachment, with the placeholder URI as the last entry when
     * present. Every position-based method indexes this list.
     */
    private final List<String> mMediaList = new ArrayList<>();
    /**
     * Entries are compared with this case-insensitively to tell the placeholder tile from real
     * attachments.
     */
    private final String mAddMediaUri;
    private final AttachmentMode mAttachmentMode;
    private MediaAttachmentListener mMediaAttachmentListener;

    public MediaAttachmentAdapter(AppCompatActivity activity, List<MediaAttachment> mediaList, AttachmentMode attachmentMode) {
        mAttachmentMode = attachmentMode;
        // Copies the URLs in the given order; it needs only mMediaList, which its field
        // declaration has already created.
        createImagesUrlList(mediaList);
        this.mActivity = activity;
        this.mediaList = mediaList;
        // Resource URI of the "add more" placeholder tile
        mAddMediaUri = ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + activity.getResources().getResourcePackageName(R.drawable.ic_add_more_image)
                + '/' + activity.getResources().getResourceTypeName(R.drawable.ic_add_more_image)
                + '/' + activity.getResources().getResourceEntryName(R.drawable.ic_add_more_image);
        // The placeholder is appended only for a non-empty list below the limit in ADD_EDIT mode;
        // an empty list gets its placeholder later from addAttachment. The limit here comes from
        // TYPE_IMAGE regardless of the listener's type.
        if (mMediaList.size() > 0
                && mMediaList.size() < MediaAttachmentType.TYPE_IMAGE.getMediaMaxCount()
                && attachmentMode == AttachmentMode.ADD_EDIT) {
            mMediaList.add(mAddMediaUri);
        }
    }

    public void setMediaAttachmentListener(MediaAttachmentListener mediaAttachmentListener) {
        this.mMediaAttachmentListener = mediaAttachmentListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_attach_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Non-audio types, and the placeholder tile of any type, use the thumbnail layout; a real
        // audio item gets an AudioView instead. mMediaAttachmentListener is read without a null
        // check, so it must be set before binding.
        if (!mMediaAttachmentListener.getMediaAttachmentType().isAudioAttachment() || mMediaList.get(position).equalsIgnoreCase(mAddMediaUri)) {
            FrameLayout parent = (FrameLayout) holder.ivAttachmentTaken.getParent();
            holder.rlMedia.setVisibility(View.VISIBLE);
            // root is the item view itself. An earlier audio bind replaced rl_media with an
            // AudioView, so that view is cleared and rl_media put back.
            if (holder.rlMedia.getParent() == null) {
                holder.root.removeAllViews();
                holder.root.addView(holder.rlMedia);
            }
            parent.requestLayout();
            holder.ivPlayBtn.setVisibility(View.GONE);
            holder.ivPdf.setVisibility(View.GONE);
            // The remove button appears only on real items in ADD_EDIT mode, never on the
            // placeholder.
            holder.ivRemoveAttachment.setVisibility(!mMediaList.get(position).equalsIgnoreCase(mAddMediaUri) && mAttachmentMode == AttachmentMode.ADD_EDIT ? View.VISIBLE : View.GONE);
            switch (mMediaAttachmentListener.getMediaAttachmentType()) {
                // TYPE_AUDIO shares the image branch because only the audio placeholder reaches
                // this switch.
                case TYPE_AUDIO:
                case TYPE_IMAGE:
                    // Paths inside the app folder and resource URIs such as the placeholder are
                    // set directly as URIs; anything else goes through Glide.
                    if (mMediaList.get(position).contains(Constant.APP_FOLDER_NAME) || mMediaList.get(position).contains("android.resource")) {
                        holder.ivAttachmentTaken.setImageURI(Uri.parse(mMediaList.get(position)));
                        holder.ivAttachmentTaken.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        GlideSupport.loadAttachedMediaImage(mMediaList.get(position), holder.ivAttachmentTaken);
                    }
                    break;
                case TYPE_VIDEO:
                    if (mMediaList.get(position).contains("android.resource")) {
                        holder.ivAttachmentTaken.setImageURI(Uri.parse(mMediaList.get(position)));
                        holder.ivAttachmentTaken.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        // A real video gets a play overlay on top of its Glide thumbnail.
                        holder.ivPlayBtn.setVisibility(View.VISIBLE);
                        GlideSupport.loadAttachedMediaImage(mMediaList.get(position), holder.ivAttachmentTaken);
                    }
                    break;
                case TYPE_PDF:
                    // PDF rows span the full width, with the height following the content.
                    holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The PDF placeholder shows its image on white; a real PDF shows the PDF icon
                    // and its name on gray instead.
                    if (mMediaList.get(position).contains("android.resource")) {
                        holder.ivAttachmentTaken.setImageURI(Uri.parse(mMediaList.get(position)));
                        holder.ivPdf.setVisibility(View.GONE);
                        holder.tvTitle.setVisibility(View.GONE);
                        holder.ivAttachmentTaken.setVisibility(View.VISIBLE);
                        holder.flMain.setBackgroundColor(mActivity.getColor(R.color.white));
                    } else {
                        holder.ivPdf.setVisibility(View.VISIBLE);
                        holder.tvTitle.setVisibility(View.VISIBLE);
                        // The file name is read from the MediaAttachment with the same path,
                        // or taken from the path itself for a file added here.
                        holder.tvTitle.setText(getPdfFileName(mMediaList.get(position)));
                        holder.flMain.setBackgroundColor(mActivity.getColor(R.color.bgGray));
                        holder.ivAttachmentTaken.setVisibility(View.GONE);
                        holder.ivPdf.setImageResource(R.drawable.ic_file_tab_added_pdf);
                    }
                    break;
            }
            // Each listener keeps the position bound here; notifyItemRangeChanged in
            // removeAttachment rebinds the later rows so their listeners get the shifted
            // positions.
            holder.ivRemoveAttachment.setOnClickListener(new ViewClickListener(position));
            holder.flMain.setOnClickListener(new ViewClickListener(position));
            holder.ivAttachmentTaken.setOnClickListener(new ViewClickListener(position));
            holder.ivPlayBtn.setOnClickListener(new ViewClickListener(position));
            holder.ivPdf.setOnClickListener(new ViewClickListener(position));
        } else {
            holder.rlMedia.setVisibility(View.GONE);
            // Clearing root also detaches rl_media, so the AudioView becomes the only child; the
            // thumbnail branch puts rl_media back when this holder is reused.
            holder.root.removeAllViews();
            // ViewModelProvider returns one AudioViewModel per activity for this class, so each
            // audio bind reconfigures that shared instance before building the AudioView from it.
            AudioViewModel model = new ViewModelProvider(mActivity).get(AudioViewModel.class);
            model.setFilePath(mMediaList.get(position));
            model.setAttachmentMode(mAttachmentMode);
            model.setNeedToPrepare(true);
            model.setMediaAttachment(mediaList.get(position));
            AudioView view = new AudioView(mActivity, model);
            view.setAudioListener(new AudioListener() {
                @Override
                public void onRemoveAudio() {
                    // The position is read at click time because earlier removals can shift this
                    // row after binding; NO_POSITION means the holder is no longer bound, and the
                    // click is dropped.
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        removeAttachment(current);
                    }
                }
            });
            holder.root.addView(view);
            holder.root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder; getAttachmentCount counts real items only.
        return mMediaList.size();
    }

    /**
     * Returns the file name stored on the MediaAttachment whose URL equals the path exactly. A
     * file added later has no match, so the last path segment is used, e.g. "/x/report.pdf" gives
     * "report.pdf".
     */
    private String getPdfFileName(String path) {
        for (MediaAttachment attachment : mediaList) {
            if (path.equals(attachment.getMediaUrl())) {
                return attachment.getFileName();
            }
        }
        return new File(path).getName();
    }

    private void createImagesUrlList(List<MediaAttachment> imageUrls) {
        for (int i = 0; i < imageUrls.size(); i++) {
            mMediaList.add(imageUrls.get(i).getMediaUrl());
        }
    }

    /**
     * Counts real attachments by skipping placeholder entries; openMediaSelector compares this
     * with the type's max count. For example [a, b, placeholder] gives 2.
     */
    public int getAttachmentCount() {
        int count = 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (!mMediaList.get(i).equalsIgnoreCase(mAddMediaUri)) {
                count++;
            }
        }
        return count;
    }

    private void removeAttachment(int position) {
        // The list holds only real items when its size equals the max and its last slot is not the
        // placeholder. Removing one must then bring the placeholder back at the end, so the whole
        // list is refreshed: max 3, [a, b, c], remove b gives [a, c, placeholder].
        if (getItemCount() == mMediaAttachmentListener.getMediaAttachmentType().getMediaMaxCount()
                && !mMediaList.get(mMediaAttachmentListener.getMediaAttachmentType().getMediaMaxCount() - 1).equalsIgnoreCase(mAddMediaUri)) {
            mMediaList.remove(position);
            mMediaList.add(mAddMediaUri);
            notifyDataSetChanged();
        } else {
            // Otherwise the item is removed and the later rows are rebound so their click
            // positions shift: [a, b, placeholder] minus a gives [b, placeholder].
            mMediaList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }
        // The listener receives the position as it was before the removal.
        mMediaAttachmentListener.onAttachmentRemove(position);
    }

    public void addAttachment(File attachedFile) {
        // An empty list first gets the placeholder so the new file can be placed in front of it.
        if (mMediaList.size() <= 0) {
            mMediaList.add(mAddMediaUri);
        }
        // At the max, the last slot, expected to be the placeholder, is replaced by the file and
        // no placeholder remains: max 3, [a, b, placeholder] gives [a, b, f]. Below the max the
        // file goes just before the last slot: [a, placeholder] gives [a, f, placeholder].
        if (getItemCount() == mMediaAttachmentListener.getMediaAttachmentType().getMediaMaxCount()) {
            mMediaList.remove(getItemCount() - 1);
            mMediaList.add(attachedFile.getPath());
        } else {
            mMediaList.add(getItemCount() - 1, attachedFile.getPath());
        }
        notifyDataSetChanged();
        mMediaAttachmentListener.onAttachmentAdded(attachedFile.getPath());
    }

    /**
     * Host callbacks: they supply the media type and MIME lookup and take picker, permission,
     * preview, add and remove requests.
     */
    public interface MediaAttachmentListener {
        void getMedia(AttachMediaFrom mediaFrom);

        MediaAttachmentType getMediaAttachmentType();

        void requestPermission(String[] permission);

        void onAttachmentRemove(int position);

        void onAttachmentAdded(String path);

        void previewAttachment(int position);

        String getMimeType(String path);

        void updateAttachmentCount(int count);

        void startVoiceRecord();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivAttachmentTaken;
        private final ImageView ivRemoveAttachment;
        private final ImageView ivPlayBtn;
        private final ImageView ivPdf;
        FrameLayout flMain;
        TextView tvTitle;
        /**
         * Thumbnail container; it is detached from root while the row shows an AudioView.
         */
        RelativeLayout rlMedia;
        /**
         * Holds either rlMedia or an AudioView, depending on how the row was last bound.
         */
        LinearLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAttachmentTaken = itemView.findViewById(R.id.iv_attachment_taken);
            ivRemoveAttachment = itemView.findViewById(R.id.iv_remove_attachment);
            ivPlayBtn = itemView.findViewById(R.id.iv_play_btn);
            ivPdf = itemView.findViewById(R.id.iv_pdf);
            flMain = itemView.findViewById(R.id.fl_main);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rlMedia = itemView.findViewById(R.id.rl_media);
            root = itemView.findViewById(R.id.root);
        }
    }

    /**
     * A new instance is made for each view on every bind and keeps the position from that bind.
     */
    private class ViewClickListener implements View.OnClickListener {
        int position;

        ViewClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_attachment_taken:
                case R.id.iv_play_btn:
                case R.id.iv_pdf:
                case R.id.fl_main:
                    // Any exception from the lookup or from the listener is printed, and the click
                    // has no further effect.
                    try {
                        // The placeholder opens the picker; a real item asks the listener to
                        // preview that position.
                        if (mMediaList.get(position).equalsIgnoreCase(mAddMediaUri)) {
                            openMediaSelector(mMediaAttachmentListener.getMediaAttachmentType());
                        } else {
                            mMediaAttachmentListener.previewAttachment(position);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case R.id.iv_remove_attachment:
                case R.id.iv_delete:
                    removeAttachment(position);
                    break;
            }
        }
    }

    /**
     * Checks the permission the type needs first: camera for image and video, microphone for
     * audio, none for PDF. Then it checks the attachment limit and starts picking. When permission
     * is missing it only asks the listener and returns, so the caller must call again once
     * permission is granted.
     */
    public void openMediaSelector(MediaAttachmentType attachmentType) {
        switch (attachmentType) {
            case TYPE_IMAGE:
            case TYPE_VIDEO:
                if (!AppPermissionManager.hasAllPermission(mActivity, Manifest.permission.CAMERA)) {
                    mMediaAttachmentListener.requestPermission(new String[]{Manifest.permission.CAMERA});
                    return;
                }
                break;
            case TYPE_AUDIO:
                if (!AppPermissionManager.hasAllPermission(mActivity, Manifest.permission.RECORD_AUDIO)) {
                    mMediaAttachmentListener.requestPermission(new String[]{Manifest.permission.RECORD_AUDIO});
                    return;
                }
                break;
        }
        // At or above the max, a toast explains the limit and no picker opens. The singular or
        // plural string is chosen by whether the max is 1. The count filled in comes from the
        // listener's type, and the video message has no count.
        if (getAttachmentCount() >= attachmentType.getMediaMaxCount()) {
            String message = null;
            switch (attachmentType) {
                case TYPE_IMAGE:
                    message = String.format(BookAppManager.Companion.getAppInstance().getString(attachmentType.getMediaMaxCount() == 1 ? R.string.err_max_image : R.string.err_max_images), mMediaAttachmentListener.getMediaAttachmentType().getMediaMaxCount());
                    break;
                case TYPE_VIDEO:
                    message = BookAppManager.Companion.getAppInstance().getString(R.string.err_video_added);
                    break;
                case TYPE_PDF:
                    message = String.format(BookAppManager.Companion.getAppInstance().getString(attachmentType.getMediaMaxCount() == 1 ? R.string.err_max_pdf : R.string.err_max_pdfs), mMediaAttachmentListener.getMediaAttachmentType().getMediaMaxCount());
                    break;
                case TYPE_AUDIO:
                    message = String.format(BookAppManager.Companion.getAppInstance().getString(attachmentType.getMediaMaxCount()==1 ? R.string.err_max_audio : R.string.err_max_audios), mMediaAttachmentListener.getMediaAttachmentType().getMediaMaxCount());
                    break;
            }
            Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
        } else {
            // PDFs come from the gallery and audio from the mic with no choice offered; other
            // types show a dialog of sources.
            if (mMediaAttachmentListener.getMediaAttachmentType().isPdfAttachment()) mMediaAttachmentListener.getMedia(AttachMediaFrom.FROM_GALLERY);
            else if(mMediaAttachmentListener.getMediaAttachmentType().isAudioAttachment()) mMediaAttachmentListener.getMedia(AttachMediaFrom.FROM_MIC);
            else {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setItems(AttachMediaFrom.getMediaSelectorOption(mMediaAttachmentListener.getMediaAttachmentType()), (dialog, which) -> {
                    // The tapped index maps straight into AttachMediaFrom.values(), so option i
                    // selects the i-th constant in declaration order.
                    mMediaAttachmentListener.getMedia(AttachMediaFrom.values()[which]);
                    dialog.dismiss();
                });
                builder.create().show();
            }
        }
    }

    /**
     * Builds one ImageUrl per real item in row order, with upload id 0 and the MIME type from the
     * listener.
     */
    private ArrayList<ImageUrl> getAttachmentToBeUpload() {
        ArrayList<ImageUrl> mTempImageUrls = new ArrayList<>();
        for (int i = 0; i < mMediaList.size(); i++) {
            if (!mMediaList.get(i).equalsIgnoreCase(mAddMediaUri)) {
                ImageUrl imageUrl = new ImageUrl();
                // Addition runs left to right, so the timestamp and index are summed before
                // conversion to text: time 1000 and index 2 give "1002". The time is read again on
                // each iteration.
                imageUrl.setImageId(new Date().getTime() + i + "");
                imageUrl.setImageType(mMediaAttachmentListener.getMimeType(mMediaList.get(i)));
                imageUrl.setImageUploadId(0);
                imageUrl.setImageUrl(mMediaList.get(i));
                mTempImageUrls.add(imageUrl);
            }
        }
        return mTempImageUrls;
    }

    /**
     * Returns new ImageUrl objects that carry only the URL of each real item; the id and type set
     * by getAttachmentToBeUpload are not copied.
     */
    public ArrayList<ImageUrl> getTrnImagesList() {
        ArrayList<ImageUrl> serverImageList = new ArrayList<>();
        ArrayList<ImageUrl> imageToUpload = getAttachmentToBeUpload();
        for (int i = 0; i < imageToUpload.size(); i++) {
            ImageUrl imageUrl = new ImageUrl();
            imageUrl.setImageUrl(imageToUpload.get(i).getImageUrl());
            serverImageList.add(imageUrl);
        }
        return serverImageList;
    }
}
