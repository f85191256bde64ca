/*
 * Displays media attachments in a RecyclerView and drives how they are captured. The adapter's
 * listener asks for media from the camera, gallery or microphone. The chosen file is then copied,
 * resized or transcoded into the app folder, and each added file becomes a MediaAttachment that is
 * saved through the host's AttachmentViewInterface. Pickers are started with
 * startActivityForResult on the host activity, and parseGalleryMedia and processMedia are the
 * public entry points for their results. Most steps read the shared fields mMediaAttachmentType,
 * mFolderPath, mAttachedFile and mAttachedFileUri, so setMediaAttachmentType, setAppFolderPrefix
 * and setInterface must run before any media is requested.
 */
package com.britebex.book.v2.media_attachment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.login.pin.PinLib;
import com.britebex.book.R;
import com.britebex.book.pdfViewer.PdfViewActivity;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.ImageUtil;
import com.britebex.book.util.ToastUtil;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.media_attachment.activities.ImagePreviewActivity;
import com.britebex.book.v2.media_attachment.activities.PlayVideoActivity;
import com.britebex.book.v2.media_attachment.adapters.MediaAttachmentAdapter;
import com.britebex.book.v2.media_attachment.constants.AttachMediaFrom;
import com.britebex.book.v2.media_attachment.constants.AttachmentMode;
import com.britebex.book.v2.media_attachment.constants.MediaAttachmentType;
import com.britebex.book.v2.media_attachment.model.ImageUrl;
import com.britebex.book.videotranscoder.MediaFormatStrategyPresets;
import com.britebex.book.videotranscoder.MediaTranscoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttachmentView {
    private final static String LOG_TAG = AttachmentView.class.getName();

    /**
     * Request codes used in getMedia: RC_GALLERY for the image and video pickers, RC_CAMERA for
     * capture, and RC_PDF_GALLERY for the document picker.
     */
    public static final int RC_GALLERY = 500;
    public static final int RC_CAMERA = 501;
    public static final int RC_PDF_GALLERY = 502;
    private final AppCompatActivity mActivity;
    //Bindings
    private final RecyclerView mRvAttachment;
    /**
     * This instance's own copy of the initial media list. New attachments are appended here and
     * removed ones are dropped, and adapter positions are used directly as indexes into it in
     * onAttachmentRemove and previewAttachment.
     */
    private final List<MediaAttachment> mMediaList;
    private final AttachmentMode mAttachmentMode;
    private final int orientation;
    private MediaAttachmentAdapter mMediaAttachmentAdapter;
    /**
     * Holds the current attachment between picking and processing. It is set by getMedia for the
     * camera, by parseGalleryMedia for gallery picks, and by the recorder and transcoder
     * callbacks, and processMedia reads it.
     */
    private Uri mAttachedFileUri;
    private File mAttachedFile;
    private MediaAttachmentType mMediaAttachmentType;
    private AttachmentViewInterface mAttachmentViewInterface;

    /**
     * This field is static, so all instances share one recording path, and the last
     * setAppFolderPrefix call decides it. The path is the folder path followed by the audio file
     * name from MediaAttachmentUtility.
     */
    private static String mFileName;

    private File mFolderPath;

    /**
     * Created in showCompressionProgressDialog and updated or dismissed from the transcoder
     * callbacks.
     */
    private ProgressDialog mVideoCompressionProgressBar;

    /**
     * Copies mediaList into a new list, so later additions and removals do not change the caller's
     * list. It then sets up the RecyclerView with the given LinearLayoutManager orientation.
     */
    public AttachmentView(AppCompatActivity activity, RecyclerView rvAttachments, List<MediaAttachment> mediaList, AttachmentMode attachmentMode, int orientation) {
        this.mActivity = activity;
        this.mMediaList = new ArrayList<>();
        this.orientation = orientation;
        mMediaList.addAll(mediaList);
        this.mAttachmentMode = attachmentMode;
        this.mRvAttachment = rvAttachments;
        initViewForAttachment();

    }

    /**
     * Stores the type and writes maxCount onto the shared enum constant, so the limit applies
     * wherever that constant is used.
     */
    public void setMediaAttachmentType(MediaAttachmentType typeOfMedia, int maxCount){
        mMediaAttachmentType = typeOfMedia;
        mMediaAttachmentType.setMediaMaxCount(maxCount);
    }
    public void setInterface(AttachmentViewInterface attachmentViewInterface) {
        this.mAttachmentViewInterface = attachmentViewInterface;
    }

    /**
     * Must run before capture or recording, because mFolderPath is the base for every generated
     * file name. It also fixes the recording path in mFileName.
     */
    public void setAppFolderPrefix(File filePath) {
        mFolderPath = filePath;
        mFileName = mFolderPath.getPath();
        mFileName = mFileName +  MediaAttachmentUtility.getAudioFileName();
    }
    /**
     * The adapter receives the same mMediaList instance and reports back through a MediaAttachmnt
     * listener. Nested scrolling is off because the list sits inside another scrolling container.
     */
    private void initViewForAttachment() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(orientation);
        mRvAttachment.setLayoutManager(layoutManager);
        mRvAttachment.setNestedScrollingEnabled(false);
        mRvAttachment.setHasFixedSize(true);

        mMediaAttachmentAdapter = new MediaAttachmentAdapter(mActivity,mMediaList, mAttachmentMode);
        mRvAttachment.setAdapter(mMediaAttachmentAdapter);
        mMediaAttachmentAdapter.setMediaAttachmentListener(new MediaAttachmnt());

    }

    /**
     * Turns mAttachedFile into an attachment according to the current type. A video is transcoded
     * into a new file in the folder, and an image not ending in .gif is resized into a new image
     * file with 1024 as the size argument. PDF and audio files are added unchanged.
     */
    public void processMedia() {
        switch (mMediaAttachmentType) {

            case TYPE_VIDEO:
                Log.d("VIDEO_SIZE", MediaAttachmentUtility.getFileSize(mAttachedFile.length()));
                new StartVideoTranscoding().start(mAttachedFile.getPath(), MediaAttachmentUtility.getFileName(mFolderPath, MediaAttachmentType.TYPE_VIDEO).getAbsolutePath());
                break;
            case TYPE_IMAGE:
                if(!mAttachedFile.getPath().endsWith(".gif")){
                    mMediaAttachmentAdapter.addAttachment(AttachmentImageUtil.getResizedImageFile(mActivity, mAttachedFileUri, mAttachedFile, MediaAttachmentUtility.getFileName(mFolderPath, MediaAttachmentType.TYPE_IMAGE), 1024));
                }
                break;
            case TYPE_PDF:
                mMediaAttachmentAdapter.addAttachment(mAttachedFile);
                break;

            case TYPE_AUDIO:
                mMediaAttachmentAdapter.addAttachment(mAttachedFile);
                break;
        }
    }

    public void openMediaSelector() {
        mMediaAttachmentAdapter.openMediaSelector(mMediaAttachmentType);
    }

    public MediaAttachmentType getMediaAttachmentType(){
        return mMediaAttachmentType;
    }

    /**
     * Handles the result of a gallery or document picker. An image or video is copied from its
     * content URI into the app folder; a PDF is resolved to a file path and checked against the
     * organization's maximum PDF size. A failed copy or an oversized PDF shows an error and
     * returns before processMedia runs, and any exception is logged and shown as a toast.
     */
    public void parseGalleryMedia(Intent intent) {
        try {
            Uri uri = intent.getData();
            switch (mMediaAttachmentType) {

                case TYPE_IMAGE:
                    // Copies the picked content under a newly generated image name in the app
                    // folder; a null result means the copy failed.
                    mAttachedFile = ImageUtil.copyFileToAppSpecificStorage(mActivity, uri, MediaAttachmentUtility.getFileName(mFolderPath, MediaAttachmentType.TYPE_IMAGE));
                    if (mAttachedFile == null) {
                        ToastUtil.showCenterToast(mActivity,mActivity.getResources().getString(R.string.err_media_attachment));
                        return;
                    } else {
                        mAttachedFileUri = Uri.fromFile(mAttachedFile);

                    }
                    break;
                case TYPE_VIDEO:
                    mAttachedFile = ImageUtil.copyFileToAppSpecificStorage(mActivity, uri, MediaAttachmentUtility.getFileName(mFolderPath, MediaAttachmentType.TYPE_VIDEO));
                    if (mAttachedFile == null) {
                        ToastUtil.showCenterToast(mActivity, mActivity.getResources().getString(R.string.err_media_attachment));
                        return;
                    } else {

                        mAttachedFileUri = Uri.fromFile(mAttachedFile);

                    }
                    break;
                case TYPE_PDF:
                    long maxPdfSize = BookTaskDBManager.getInstance(mActivity).getMstOrganizationDao().getOrgItem().getMaxPdfSize();
                    String pdfFilePath = MediaAttachmentUtility.getPdfFilePathFromURI(mActivity, mFolderPath.getPath(), uri);
                    // Only files strictly larger than the limit are rejected, so a file exactly at
                    // maxPdfSize passes. The original content URI is kept as mAttachedFileUri
                    // instead of a file URI.
                    if (new File(pdfFilePath).length() > maxPdfSize) {
                        DialogService.showError(mActivity, null, mActivity.getResources().getString(R.string.err_large_pdf_size, MediaAttachmentUtility.getFileSize(maxPdfSize)));
                        return;
                    } else {
                        mAttachedFile = new File(pdfFilePath);
                        mAttachedFileUri = uri;
                    }
                    break;
            }
            processMedia();
        } catch (Exception e) {
            Log.e(LOG_TAG, "" + e.getMessage());
            Toast.makeText(mActivity, mActivity.getString(R.string.err_media_attachment), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Looks up the MIME type from the path's extension. For example, "/x/report.pdf" gives the
     * extension "pdf" and then "application/pdf". An unknown extension gives null, which
     * prepareAttachmentToUpload replaces with the type's own media type.
     */
    public String getMediaMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
    }

    /**
     * The dialog is non-cancelable and uses the range 0 to 100, matching the percentages set in
     * onTranscodeProgress.
     */
    private void showCompressionProgressDialog() {

        mVideoCompressionProgressBar = new ProgressDialog(mActivity, R.style.AlertDialogCustom);
        mVideoCompressionProgressBar.setTitle(mActivity.getString(R.string.label_compressing_video));
        mVideoCompressionProgressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mVideoCompressionProgressBar.setProgress(0);
        mVideoCompressionProgressBar.setCancelable(false);
        mVideoCompressionProgressBar.setMax(100);
        mVideoCompressionProgressBar.show();

    }

    /**
     * The null and isShowing checks let every transcoder outcome call this, even when the dialog
     * was never created or has already been dismissed.
     */
    private void dismissCompressionProgressDialog() {
        if (mVideoCompressionProgressBar != null && mVideoCompressionProgressBar.isShowing()) {
            mVideoCompressionProgressBar.dismiss();
        }
    }

    /**
     * Opens the recorder dialog and passes the recording path mFileName under the "url" argument.
     * When recording finishes, that same path is added as an attachment. A recorder error shows
     * the microphone-occupied dialog and adds nothing.
     */
    public void startVoiceRecord(){
        RecorderDialogFragment audioDialog = new RecorderDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("url",mFileName);
        audioDialog.setRecorderListener(new RecorderDialogFragment.RecorderListener() {
            @Override
            public void onFinishRecording() {
                mAttachedFile = new File(mFileName);
                mMediaAttachmentAdapter.addAttachment(mAttachedFile);
            }

            @Override
            public void onError() {
                DialogService.showError(mActivity,mActivity.getString(R.string.err_mic_occupied_title),mActivity.getString(R.string.err_mic_occupied));
            }
        });
        audioDialog.setArguments(args);
        audioDialog.show(mActivity.getSupportFragmentManager(),null);
    }


    /**
     * Video Compression
     */
    private class StartVideoTranscoding {

        /**
         * Shows the progress dialog, then hands the input and output paths to MediaTranscoder with
         * a 720p strategy built from the input. The outcome arrives through the listener. If an
         * exception is thrown while starting, the dialog is closed and the video loading error is
         * shown.
         */
        public void start(final String inPath, final String outPath) {

            showCompressionProgressDialog();
            try {
                MediaTranscoder.getInstance().transcodeVideo(inPath, outPath, new MediaFormatStrategyPresets().createAndroid720pStrategy(inPath), new MediaTranscoder.VideoTranscodeListener() {
                    @Override
                    public void onTranscodeProgress(final double progress) {
                        // Progress arrives as a fraction, and the cast truncates it; for example,
                        // 0.456 becomes 45.
                        final int p = (int) (progress * 100);
                        Log.d(LOG_TAG, "Progress : " + p);
                        if (mVideoCompressionProgressBar != null && mVideoCompressionProgressBar.isShowing()) {
                            mVideoCompressionProgressBar.setProgress(p);
                        }

                    }

                    @Override
                    public void onTranscodeCompleted() {
                        Log.d(LOG_TAG, "Transcode Completed");
                        dismissCompressionProgressDialog();
                        // The transcoded file replaces the source as mAttachedFile. Its length is
                        // checked against the organization's maximum video size, and it is added
                        // only when it does not exceed that size, so a file exactly at the limit
                        // is accepted.
                        mAttachedFile = new File(outPath);

                        //get max video size allowed
                        long maxVideoSize = BookTaskDBManager.getInstance(mActivity).getMstOrganizationDao().getOrgItem().getMaxVideoSize();
                        if (maxVideoSize < new File(outPath).length()) {
                            DialogService.showError(mActivity, null, mActivity.getResources().getString(R.string.err_large_video_size, MediaAttachmentUtility.getFileSize(maxVideoSize)));

                        } else {
                            Log.d("VIDEO_SIZE", MediaAttachmentUtility.getFileSize(new File(outPath).length()));
                            mMediaAttachmentAdapter.addAttachment(mAttachedFile);
                        }
                    }

                    @Override
                    public void onTranscodeCanceled() {
                        dismissCompressionProgressDialog();
                        Log.d(LOG_TAG, "Transcode Canceled.");
                        DialogService.showError(mActivity, null, mActivity.getString(R.string.err_loading_video));
                    }

                    @Override
                    public void onTranscodeFailed(Exception exception) {
                        dismissCompressionProgressDialog();
                        Log.d(LOG_TAG, "Transcode Failed : " + exception.getMessage());
                        // The exception's own message is used as the dialog text.
                        DialogService.showError(mActivity, null, exception.getMessage());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                dismissCompressionProgressDialog();
                DialogService.showError(mActivity, null, mActivity.getString(R.string.err_loading_video));
            }


        }


    }

    /**
     * Adapter Listener
     */
    private class MediaAttachmnt implements MediaAttachmentAdapter.MediaAttachmentListener {

        @Override
        public void updateAttachmentCount(int count) {
        }

        @Override
        public void startVoiceRecord() {
            AttachmentView.this.startVoiceRecord();
        }

        /**
         * mAttachmentViewInterface must be set through setInterface before this runs, or the call
         * throws a NullPointerException.
         */
        @Override
        public void requestPermission(String[] permissions) {
            mAttachmentViewInterface.requestPermission(permissions);
        }

        @Override
        public MediaAttachmentType getMediaAttachmentType() {
            return mMediaAttachmentType;
        }

        /**
         * Starts getting media from the chosen source, after turning off the PinLib pin screen.
         * For the camera, a new file in the app folder becomes the target and is passed as
         * EXTRA_OUTPUT. The read and write grants let the camera app write to it. Gallery picks
         * use ACTION_PICK for images and videos and ACTION_OPEN_DOCUMENT for PDFs.
         */
        @Override
        public void getMedia(AttachMediaFrom attachedType) {
            PinLib.getInstance().setEnablePinScreen(false);
            switch (attachedType) {
                case FROM_CAMERA:
                    mAttachedFile = MediaAttachmentUtility.getFileName(mFolderPath, mMediaAttachmentType);
                    // Up to API 23 a file URI is passed. Newer releases reject file URIs in
                    // intents with FileUriExposedException, so a FileProvider content URI is used
                    // instead.
                    if (Build.VERSION.SDK_INT <= 23) {
                        mAttachedFileUri = Uri.fromFile(mAttachedFile);
                    } else {
                        mAttachedFileUri = FileProvider.getUriForFile(mActivity, "com.britebex.book.fileprovider", mAttachedFile);
                    }
                    Intent mIntent = new Intent();
                    mIntent.setAction(mMediaAttachmentType == MediaAttachmentType.TYPE_IMAGE ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
                    mIntent.putExtra(MediaStore.EXTRA_OUTPUT, mAttachedFileUri);
                    mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    mActivity.startActivityForResult(mIntent, RC_CAMERA);
                    break;
                case FROM_GALLERY:
                    switch (mMediaAttachmentType) {
                        case TYPE_PDF:
                            Intent mIntentPDFGallery = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            mIntentPDFGallery.setType(mMediaAttachmentType.getMediaType());
                            mActivity.startActivityForResult(mIntentPDFGallery, RC_PDF_GALLERY);
                            break;

                        case TYPE_IMAGE:
                            Intent mIntentImageGallery = new Intent(Intent.ACTION_PICK);
                            mIntentImageGallery.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            mIntentImageGallery.setType(mMediaAttachmentType.getMediaType());
                            mActivity.startActivityForResult(mIntentImageGallery, RC_GALLERY);
                            break;
                        case TYPE_VIDEO:

                            Intent mIntentGallery = new Intent(Intent.ACTION_PICK);
                            mIntentGallery.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            mIntentGallery.setType(mMediaAttachmentType.getMediaType());
                            mActivity.startActivityForResult(mIntentGallery, RC_GALLERY);
                            break;
                    }
                    break;
                case FROM_MIC:
                    startVoiceRecord();
                    break;
            }
        }

        @Override
        public void onAttachmentRemove(int pos) {
            updateAttachmentCount(mMediaAttachmentAdapter.getAttachmentCount());
            if (mMediaAttachmentAdapter.getAttachmentCount() <= 0) {
                removeAttachmentView();
            }
            if (mMediaList.size() > pos) {
                mAttachmentViewInterface.deleteMedia(mMediaList.get(pos).getMediaId());
                mMediaList.remove(pos);
            }

        }

        @Override
        public void onAttachmentAdded(String mAttachedFilePath) {
            prepareAttachmentToUpload(mAttachedFilePath);
            updateAttachmentCount(mMediaAttachmentAdapter.getAttachmentCount());
        }

        @Override
        public void previewAttachment(int position) {
            switch (mMediaAttachmentType) {
                case TYPE_VIDEO:
                    Intent playVideoActivity = new Intent(mActivity, PlayVideoActivity.class);
                    playVideoActivity.putExtra("extra_video_uri", ((ImageUrl) mMediaAttachmentAdapter.getTrnImagesList().get(position)).getImageUrl());
                    mActivity.startActivity(playVideoActivity);
                    break;
                case TYPE_IMAGE:
                    Intent mIntent = new Intent(mActivity, ImagePreviewActivity.class);
                    mIntent.putExtra("extra_urls", mMediaAttachmentAdapter.getTrnImagesList());
                    mIntent.putExtra("extra_index", position);
                    mActivity.startActivity(mIntent);
                    break;
                case TYPE_PDF:
                    Intent mIntentPdfView = new Intent(mActivity, PdfViewActivity.class);
                    mIntentPdfView.putExtra("pdf_url", mMediaList.get(position).getMediaUrl());
                    mIntentPdfView.putExtra("pdf_title", mMediaList.get(position).getFileName());
                    mIntentPdfView.putExtra("pdf_local", true);
                    mActivity.startActivity(mIntentPdfView);
                    break;
            }

        }

        @Override
        public String getMimeType(String attachedFilePath) {
            return AttachmentView.this.getMediaMimeType(attachedFilePath);
        }

        /**
         * Fades alpha to 0 over 800 ms and then sets the list to GONE. prepareAttachmentToUpload
         * makes it VISIBLE with alpha 1 again when a new file arrives.
         */
        public void removeAttachmentView() {
            mRvAttachment.animate()
                    .translationY(0)
                    .alpha(0.0f)
                    .setDuration(800)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mRvAttachment.setVisibility(View.GONE);
                        }
                    });

        }


        /**
         * Builds the MediaAttachment. The id is the current time in milliseconds as a string, and
         * the file name is read from the path parsed as a URI. The content type is the extension's
         * MIME type or, when that is null, the current type's media type.
         */
        public void prepareAttachmentToUpload(String mAttachedFilePath) {
            MediaAttachment mAttachment = new MediaAttachment();
            mAttachment.setMediaUrl(mAttachedFilePath);
            mAttachment.setMediaId(String.valueOf(new Date().getTime()));
            mAttachment.setFileName(MediaAttachmentUtility.getFileName(mActivity, Uri.parse(mAttachedFilePath)));
            mAttachment.setContentType(getMediaMimeType(mAttachedFilePath) == null ? getMediaAttachmentType().getMediaType() : getMediaMimeType(mAttachedFilePath));
            mRvAttachment.setVisibility(View.VISIBLE);
            mRvAttachment.setAlpha(1.0f);
            mMediaList.add(mAttachment);
            mAttachmentViewInterface.saveMedia(mAttachment);
            mMediaAttachmentAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Events interface pushing data back to the host
     */
    public interface AttachmentViewInterface {
        /**
         * requestPermission is reached from the adapter through MediaAttachmnt, saveMedia runs
         * after each new attachment, and deleteMedia receives the removed attachment's media id.
         */
        void requestPermission(String[] permission);

        void saveMedia(MediaAttachment mediaAttachment);

        void deleteMedia(String mMediaId);


    }

}
