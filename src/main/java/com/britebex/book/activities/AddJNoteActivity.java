/*
 * Lets the user write a journal note, pick shifts, locations, regions or employees for it, attach
 * up to five images or one video, and submit it. The intent sets the scope and access flags,
 * setVisibility shows only the selectors that scope needs, and the selector dialogs report back
 * through onFinishEditFragmentDialog. Each attachment is resized or transcoded into the app temp
 * folder and uploaded in the background, and an upload id of "0" means not yet uploaded. On Done,
 * the visible selectors and the text are validated and pending uploads are retried before the note
 * is posted. A 200 status returns RESULT_OK.
 */
package com.britebex.book.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.britebex.libprogressbar.CustomProgress;
import com.britebex.app.login.pin.PinLib;
import com.britebex.book.R;
import com.britebex.book.constant.Constant;
import com.britebex.book.managers.AppPermissionManager;
import com.britebex.book.model.ImageInfo;
import com.britebex.book.notes.fragments.JEmployeeSelectionFragment;
import com.britebex.book.notes.fragments.JLocationSelectionFragment;
import com.britebex.book.notes.fragments.JRegionSelectionFragment;
import com.britebex.book.notes.fragments.JShiftSelectionFragment;
import com.britebex.book.notes.v2.AddNoteRequest;
import com.britebex.book.notes.v2.NoteRepository;
import com.britebex.book.notes.v2.constant.JNoteActionsConstant;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.util.AnalyticsUtil;
import com.britebex.book.util.ColorHelper;
import com.britebex.book.util.DialogFragmentCallback;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.FolderUtil;
import com.britebex.book.util.GlideSupport;
import com.britebex.book.util.ImageUploadInterface;
import com.britebex.book.util.ImageUploadTask;
import com.britebex.book.util.ImageUtil;
import com.britebex.book.util.KeyboardUtil;
import com.britebex.book.util.NetworkDetector;
import com.britebex.book.util.ScreenSizeRatioUtil;
import com.britebex.book.util.ToastUtil;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.media_attachment.activities.ImagePreviewActivity;
import com.britebex.book.v2.media_attachment.activities.PlayVideoActivity;
import com.britebex.book.v2.media_attachment.constants.MediaAttachmentType;
import com.britebex.book.v2.media_attachment.model.ImageUrl;
import com.britebex.book.videotranscoder.MediaFormatStrategyPresets;
import com.britebex.book.videotranscoder.MediaTranscoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class AddJNoteActivity extends AppPermissionManager implements DialogFragmentCallback, ImageUploadInterface, View.OnClickListener {
    public static final int ADD_JNOTE = 10;
    public static final int ADD_JNOTE_COMMENT = 11;
    /**
     * Media-kind markers held in CAMERA_MEDIA_ACTION and selectedMediaType. VIDEOS is also the
     * category passed to every ImageUploadTask started in this class, and it is the only category
     * imageUploadTaskCompleted acts on.
     */
    public static final int IMAGES = 22;
    public static final int NONE = 33;
    public static final int VIDEOS = 11;
    /**
     * Request codes for startActivityForResult and for the permission request. onActivityResult
     * and multiPermissionGranted dispatch on them, so each value must stay distinct.
     */
    public static final int GALLERY_REQUEST_CODE = 1;
    public static final int CAMERA_REQUEST_CODE = 2;
    public static final int VIDEO_GALLERY_REQUEST_CODE = 3;
    public static final int VIDEO_CAMERA_REQUEST_CODE = 4;
    /**
     * Static, so all instances share it. It is set to IMAGES or VIDEOS just before
     * mediaSelectorDialog opens. captureFromCamera and pickGalleryMedia then read it to choose
     * between the photo flow and the video flow.
     */
    public static int CAMERA_MEDIA_ACTION = NONE;
    /**
     * Output Uri of the latest photo capture. It is kept so that onActivityResult can pass it,
     * together with the file, to the resizer.
     */
    Uri SAVED_IMAGE_URI;
    /**
     * Selected ids for each selector, filled in by onFinishEditFragmentDialog; null means nothing
     * has been chosen yet. selectedEmpNames runs parallel to empArray and supplies the label when
     * exactly one employee is picked.
     */
    String[] empArray, regionArray, shiftArray, locationArray, selectedEmpNames;
    String TAG = getClass().getName();
    private ProgressDialog videoCompressionProgressBar;
    /**
     * Set to this in onCreate. onDestroy cancels the shared request only when this field is set.
     */
    private AddJNoteActivity activity;
    private EditText noteDetail;
    /**
     * A 0 or 1 flag, first parsed from the intent and then kept in step with its checkbox.
     * submitData sends it as a boolean, true when greater than zero; managementAccess follows the
     * same rule.
     */
    private int employeeAccess;
    private CheckBox forEmpCheckBox, forManagementCheckBox, addImageButton, addVideoButton;
    private int managementAccess;
    private String taskTypeId, taskTitle;
    private LinearLayout shiftSpinner, locationSpinner, regionSpinner, empSpinner, empEditPermissionLayout;
    private TextView txt, doneButton, shiftText, locationtText, regionText, empText;
    private boolean shiftEnable;
    private ImageView icon, ivAddImage, videoThumbnail;
    private File cameraImagePath, cameraVideoPath;
    private LinearLayout mLayAddedImages, mLayAddedVideo;
    private RecyclerView mRvImagesList;
    /**
     * Attached images in display order. The list is never reassigned, and it is cleared whenever
     * the screen switches to video or is reset. Each entry's upload id stays "0" until the
     * background upload reports a server id.
     */
    private ArrayList<ImageInfo> userSelectedImageList = new ArrayList<ImageInfo>();
    private TextView mTvImageCount;
    /**
     * The single attached video, or null. Its upload id follows the same "0" convention as the
     * images.
     */
    private ImageInfo selected_video;
    private CustomProgress loader;
    private int scopeId;
    private int editAccess;
    /**
     * Which kind of media is attached: NONE, IMAGES or VIDEOS. onClick opens the picker only from
     * the add button of the current kind, or from either button at NONE.
     */
    private int selectedMediaType = NONE;

    /**
     * Scales by density relative to the 160 dpi baseline. For example, 75 dp on a 480 dpi screen
     * gives 75 * 480 / 160 = 225 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Locks phones to sensor portrait and tablets, as flagged by R.bool.isTablet, to sensor
     * landscape. On API level 26 the requested orientation is left unchanged.
     */
    public void setOrientation() {
        if (android.os.Build.VERSION.SDK_INT != 26) {
            if (!getResources().getBoolean(R.bool.isTablet)) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation();
        setContentView(R.layout.fragment_shift_add_note);
        activity = this;

        // When extras are present, the four numeric extras must each hold a decimal integer
        // string, because Integer.parseInt is applied to them with no fallback. With no extras the
        // fields keep their defaults, so scopeId is 0 and setVisibility changes nothing.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            taskTypeId = b.getString("taskTypeId");
            taskTitle = b.getString("taskTitle");
            shiftEnable = b.getBoolean("shiftEnable");
            scopeId = Integer.parseInt(b.getString("scopeId"));
            employeeAccess = Integer.parseInt(b.getString("employeeAccess"));
            managementAccess = Integer.parseInt(b.getString("managementAccess"));
            editAccess = Integer.parseInt(b.getString("editAccess"));
        }

        findViewById(R.id.closeBTN).setOnClickListener(this);

        noteDetail = (EditText) findViewById(R.id.noteDetail);

        doneButton = (TextView) findViewById(R.id.doneButton);
        doneButton.setVisibility(View.VISIBLE);

        addImageButton = findViewById(R.id.addImageButton);
        addVideoButton = findViewById(R.id.addVideoButton);
        mLayAddedImages = findViewById(R.id.lay_added_images);
        mLayAddedVideo = findViewById(R.id.lay_added_video);

        icon = (ImageView) findViewById(R.id.icon);
        empEditPermissionLayout = findViewById(R.id.editEmpPermissionLayout);

        forEmpCheckBox = (CheckBox) findViewById(R.id.forEmp);
        // The listener is registered before empSpinner is looked up. This works because the
        // listener only runs on a later check change, and setVisibility, called last in onCreate,
        // may trigger one. Hiding empSpinner also drops the employee selection from the Done
        // validation, which checks only visible selectors.
        forEmpCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            employeeAccess = (isChecked) ? 1 : 0;
            if (isChecked) {
                empSpinner.setVisibility(View.VISIBLE);
            } else {
                empSpinner.setVisibility(View.GONE);
            }
        });
        forManagementCheckBox = (CheckBox) findViewById(R.id.forManagement);
        forManagementCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                managementAccess = (isChecked) ? 1 : 0);

        shiftSpinner = (LinearLayout) findViewById(R.id.shiftSpinner);
        locationSpinner = (LinearLayout) findViewById(R.id.locationSpinner);
        regionSpinner = (LinearLayout) findViewById(R.id.regionSpinner);
        empSpinner = (LinearLayout) findViewById(R.id.empSpinner);

        shiftText = (TextView) findViewById(R.id.shiftText);
        locationtText = (TextView) findViewById(R.id.locationText);
        regionText = (TextView) findViewById(R.id.regionText);
        empText = (TextView) findViewById(R.id.empText);
        txt = (TextView) findViewById(R.id.txt);
        // These calls must come after the views above are found. enableVideoAndImageCapturing
        // styles the add buttons and hides both attachment panes. setVisibility goes last because
        // it can fire the checkbox listeners, and those touch empSpinner.
        initViewForAddingImages(this);
        initViewForAddingVideo(this);
        enableVideoAndImageCapturing();
        setViewsListener();
        loadData();
        setVisibility(scopeId);
    }

    /**
     * Shows the selectors a scope needs, which also decides the selections Done will demand. Scope
     * 1 hides them all, scope 2 shows region, and scope 3 shows location, plus shift when
     * shiftEnable is set. Scope 4 shows employees; with editAccess it also shows the permission
     * checkboxes, preset from the access flags, and without it the employee selector follows
     * employeeAccess alone. Any other value leaves the layout defaults in place.
     */
    private void setVisibility(int scope) {
        switch (scope) {
            case 1:
                shiftSpinner.setVisibility(View.GONE);
                locationSpinner.setVisibility(View.GONE);
                regionSpinner.setVisibility(View.GONE);
                empSpinner.setVisibility(View.GONE);
                empEditPermissionLayout.setVisibility(View.GONE);
                break;
            case 2:
                shiftSpinner.setVisibility(View.GONE);
                locationSpinner.setVisibility(View.GONE);
                empSpinner.setVisibility(View.GONE);
                empEditPermissionLayout.setVisibility(View.GONE);
                regionSpinner.setVisibility(View.VISIBLE);
                break;
            case 3:
                regionSpinner.setVisibility(View.GONE);
                empSpinner.setVisibility(View.GONE);
                locationSpinner.setVisibility(View.VISIBLE);
                if (shiftEnable) shiftSpinner.setVisibility(View.VISIBLE);
                else shiftSpinner.setVisibility(View.GONE);
                empEditPermissionLayout.setVisibility(View.GONE);
                break;
            case 4:
                empSpinner.setVisibility(View.VISIBLE);
                shiftSpinner.setVisibility(View.GONE);
                locationSpinner.setVisibility(View.GONE);
                regionSpinner.setVisibility(View.GONE);
                if (editAccess > 0) {
                    empEditPermissionLayout.setVisibility(View.VISIBLE);
                    if (employeeAccess > 0) {
                        empSpinner.setVisibility(View.VISIBLE);
                        forEmpCheckBox.setChecked(true);
                    } else {
                        empSpinner.setVisibility(View.GONE);
                        forEmpCheckBox.setChecked(false);
                    }
                    forManagementCheckBox.setChecked(managementAccess > 0);
                } else {
                    if (employeeAccess > 0)
                        empSpinner.setVisibility(View.VISIBLE);
                    else empSpinner.setVisibility(View.GONE);
                    empEditPermissionLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Refreshes the title and each selector label from the current arrays. More than one id shows
     * a count, so two shift ids give "2 Shift Selected ". Exactly one id is resolved to a name
     * through the database, except for employees, which use selectedEmpNames. A null or empty
     * array shows the prompt string.
     */
    private void loadData() {
        if (taskTitle != null) txt.setText(taskTitle + "");
        else txt.setText("");
        if (shiftText != null) {
            if (shiftArray != null && shiftArray.length > 1)
                shiftText.setText(shiftArray.length + " Shift Selected ");
            else if (!(shiftArray == null) && (shiftArray.length == 1))
                shiftText.setText(BookTaskDBManager.getInstance(getBaseContext()).getJShiftDao().getMstJShiftName(shiftArray[0]));
            else shiftText.setText(R.string.select_shift_for_note_filter);
        }
        if (locationtText != null) {
            if (locationArray != null && locationArray.length > 1)
                locationtText.setText(locationArray.length + " Location Selected ");
            else if (!(locationArray == null) && (locationArray.length == 1))
                locationtText.setText(BookTaskDBManager.getInstance(getBaseContext()).getMstLocationDao().getMstLocationAbbr(locationArray[0]));
            else locationtText.setText(R.string.select_location);
        }
        if (regionText != null) {
            if (regionArray != null && regionArray.length > 1)
                regionText.setText(regionArray.length + " Region Selected ");
            else if (!(regionArray == null) && (regionArray.length == 1))
                regionText.setText(BookTaskDBManager.getInstance(getBaseContext()).getRegionDao().getRegionName(regionArray[0]));
            else regionText.setText(R.string.select_region_add_note);
        }
        if (empText != null) {
            if (empArray != null && empArray.length > 1)
                empText.setText(empArray.length + " Employee Selected ");
            else if (!(empArray == null) && (empArray.length == 1))
                empText.setText(selectedEmpNames[0]);
            else empText.setText(R.string.select_employee_for_note_filter);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenSizeRatioUtil.setActivityUI(activity);
    }

    /**
     * Sets up the horizontal thumbnail strip. The adapter reads userSelectedImageList directly, so
     * callers change that list first and then refresh the strip through notifyImageAdapter.
     */
    private void initViewForAddingImages(AddJNoteActivity context) {
        mTvImageCount = context.findViewById(R.id.tv_image_count);
        mRvImagesList = context.findViewById(R.id.rv_images);
        ivAddImage = context.findViewById(R.id.addNoteImage);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        mRvImagesList.setLayoutManager(mLayoutManager);
        mRvImagesList.setItemAnimator(new DefaultItemAnimator());
        mRvImagesList.setAdapter(new HorizontalImageSlideAdapter());
        ivAddImage.setOnClickListener(this);
    }

    /**
     * Only wires the video pane's play and remove buttons; addVideo fills in the thumbnail later.
     */
    private void initViewForAddingVideo(AddJNoteActivity context) {
        videoThumbnail = context.findViewById(R.id.iv_video_thumbnail);
        ImageView play_pause = context.findViewById(R.id.iv_play_btn);
        ImageView crossBtn = context.findViewById(R.id.tv_video_cross_btn);
        crossBtn.setOnClickListener(this);
        play_pause.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard for every click, before dispatching on the view id.
        KeyboardUtil.hideKeyboard(activity);
        if (v.getId() == R.id.closeBTN) {
            this.finish();
        } else if (v.getId() == R.id.doneButton) {
            // Validation runs in a fixed order (shift, location, region, employee, then note text)
            // and stops at the first failure, showing that failure's dialog. Because && binds
            // tighter than ||, each test reads as (visible and null) or (visible and empty). A
            // hidden selector is therefore never checked, and a null array is never dereferenced.
            if ((shiftSpinner.getVisibility() == View.VISIBLE) && (shiftArray == null)
                    || ((shiftSpinner.getVisibility() == View.VISIBLE) && (shiftArray.length == 0))) {
                DialogService.showDialog(activity, Constant.ALERT_TITLE, Constant.JNOTE_SHIFT_SELECTION_VALIDATION_MSG);
                return;
            } else if ((locationSpinner.getVisibility() == View.VISIBLE) && (locationArray == null)
                    || ((locationSpinner.getVisibility() == View.VISIBLE) && (locationArray.length == 0))) {
                DialogService.showDialog(activity, Constant.ALERT_TITLE, Constant.JNOTE_LOCATION_SELECTION_VALIDATION_MSG);
                return;
            } else if ((regionSpinner.getVisibility() == View.VISIBLE) && (regionArray == null)
                    || ((regionSpinner.getVisibility() == View.VISIBLE) && (regionArray.length == 0))) {
                DialogService.showDialog(activity, Constant.ALERT_TITLE, Constant.JNOTE_REGION_SELECTION_VALIDATION_MSG);
                return;
            } else if ((empSpinner.getVisibility() == View.VISIBLE) && (empArray == null)
                    || ((empSpinner.getVisibility() == View.VISIBLE) && (empArray.length == 0))) {
                DialogService.showDialog(activity, Constant.ALERT_TITLE, Constant.JNOTE_EMP_SELECTION_VALIDATION_MSG);
                return;
            } else if (noteDetail.getText().toString().trim().length() == 0) {
                DialogService.showDialog(activity, Constant.ALERT_TITLE, Constant.JNOTE_MSG_SELECTION_VALIDATION_MSG);
                return;
            }
            // Reached only when every visible selector has at least one id and the trimmed note
            // text is not empty.
            submitJNoteData();
            return;
        } else if (v.getId() == R.id.regionSpinner) {
            JRegionSelectionFragment newFragment = JRegionSelectionFragment.newInstance(regionArray);
            newFragment.show(getSupportFragmentManager(), "JRegionSelectionFragment");
        } else if (v.getId() == R.id.shiftSpinner) {
            JShiftSelectionFragment newFragment = JShiftSelectionFragment.newInstance(shiftArray, taskTypeId);
            newFragment.show(getSupportFragmentManager(), "JShiftSelectionFragment");
        } else if (v.getId() == R.id.empSpinner) {
            JEmployeeSelectionFragment newFragment = JEmployeeSelectionFragment.newInstance(empArray);
            newFragment.show(getSupportFragmentManager(), "JEmployeeSelectionFragment");
        } else if (v.getId() == R.id.locationSpinner) {
            JLocationSelectionFragment newFragment = JLocationSelectionFragment.newInstance(locationArray);
            newFragment.show(getSupportFragmentManager(), "JLocationSelectionFragment");
        } else if (v.getId() == R.id.addImageButton) {
            // Opens the picker only when no video is attached and fewer than five images exist. At
            // five images the limit dialog shows, and while a video is attached the click does
            // nothing.
            if (selectedMediaType != VIDEOS && userSelectedImageList.size() < 5) {
                CAMERA_MEDIA_ACTION = IMAGES;
                mediaSelectorDialog();
            } else if (userSelectedImageList.size() >= 5) {
                DialogService.showDialog(this, "", String.format(getResources().getString(R.string.err_max_images), MediaAttachmentType.TYPE_IMAGE.getMediaMaxCount()));
            }
        } else if (v.getId() == R.id.addVideoButton) {
            // Allowed only when no images are attached and no video has been added yet. A second
            // video brings the already-added dialog, and a click in image mode does nothing.
            if (selectedMediaType != IMAGES && selected_video == null) {
                CAMERA_MEDIA_ACTION = VIDEOS;
                mediaSelectorDialog();
            } else if (selected_video != null) {
                DialogService.showDialog(this, "", getResources().getString(R.string.err_video_added));
            }
        } else if (v.getId() == R.id.tv_video_cross_btn) {
            // Removing the video resets the screen to NONE, so either kind of media can be added
            // again.
            enableVideoAndImageCapturing();
            selected_video = null;
        } else if (v.getId() == R.id.iv_play_btn) {
            Intent intent = new Intent(activity, PlayVideoActivity.class);
            intent.putExtra("extra_video_uri", selected_video.getImageUrl());
            startActivity(intent);
        } else if (v.getId() == R.id.addNoteImage) {
            CAMERA_MEDIA_ACTION = IMAGES;
            mediaSelectorDialog();
        }
    }

    private void setViewsListener() {
        shiftSpinner.setOnClickListener(this);
        locationSpinner.setOnClickListener(this);
        regionSpinner.setOnClickListener(this);
        empSpinner.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        addImageButton.setOnClickListener(this);
        addVideoButton.setOnClickListener(this);
    }

    /**
     * Shows the attached images as square tiles, five of them spanning the usable width. The tile
     * size is fixed when the adapter is attached. getItemCount also updates the count label and
     * the add tile, so every list change must be followed by notifyDataSetChanged to keep them in
     * step.
     */
    public class HorizontalImageSlideAdapter extends RecyclerView.Adapter<HorizontalImageSlideAdapter.ViewHolder> {
        private final String LOG_TAG = HorizontalImageSlideAdapter.class.getSimpleName();
        private int cellSize;

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Five tiles share the window width minus 75 dp. For example, a 1080 px window at 480
            // dpi gives (1080 - 225) / 5 = 171 px per side, and the add tile gets the same square
            // size. This runs when setAdapter is called, before any ViewHolder reads cellSize.
            float displayWidth = ScreenSizeRatioUtil.getWindowWidth(AddJNoteActivity.this) - convertDpToPixel(75.00f, AddJNoteActivity.this);
            cellSize = (int) (displayWidth / 5);
            LinearLayout.LayoutParams addImgLP = new LinearLayout.LayoutParams(cellSize, cellSize);
            ivAddImage.setLayoutParams(addImgLP);
        }

        @Override
        public HorizontalImageSlideAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_add_image, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(HorizontalImageSlideAdapter.ViewHolder holder, final int position) {
            // position is captured when the row is bound, and the preview opens at that index with
            // the full list of paths.
            GlideSupport.loadSdcardImage(activity, userSelectedImageList.get(position).getImageUrl(), holder.ivImageTaken);
            holder.ivImageTaken.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ImagePreviewActivity.class);
                    intent.putExtra("extra_urls", getImageUrls());
                    intent.putExtra("extra_index", position);
                    startActivity(intent);
                }
            });

            holder.tvCrossBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The size check guards against a stale position from an earlier bind.
                    // Removing the last image returns the screen to NONE, so video becomes
                    // selectable again, and notifyImageAdapter(null) only refreshes the strip.
                    if (userSelectedImageList.size() > position) {
                        userSelectedImageList.remove(position);
                        if (userSelectedImageList.size() == 0) {
                            enableVideoAndImageCapturing();
                        }
                        notifyImageAdapter(null);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Besides returning the count, this updates the label and shows the add tile only for
            // one to four images. At zero, the add button starts the first image; at five, the
            // limit is reached.
            int imageCount = userSelectedImageList.size();
            mTvImageCount.setText("Added Images (" + imageCount + ")");
            if (imageCount > 0 && imageCount < 5) ivAddImage.setVisibility(View.VISIBLE);
            else ivAddImage.setVisibility(View.GONE);
            return imageCount;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView ivImageTaken, tvCrossBtn;

            public ViewHolder(View itemView) {
                super(itemView);
                ivImageTaken = itemView.findViewById(R.id.iv_image_taken);
                FrameLayout.LayoutParams imgLP = new FrameLayout.LayoutParams(cellSize, cellSize);
                ivImageTaken.setLayoutParams(imgLP);
                tvCrossBtn = itemView.findViewById(R.id.tv_cross_btn);
            }
        }
    }

    /**
     * Handles the end of the background uploads. Every upload started in this class passes VIDEOS
     * as the category, so images and the video both arrive here and are told apart by
     * selectedMediaType. Results are matched to attachments by imageId, and a server upload id is
     * copied over only when it is not "0", so a failed retry never overwrites an id already
     * received.
     */
    @Override
    public void imageUploadTaskCompleted(ArrayList<ImageInfo> userSelectedImageList, boolean isNeedToUploadData, int imageCategory) {
        if (imageCategory == VIDEOS) {
            if (userSelectedImageList != null) {
                for (int i = 0; i < this.userSelectedImageList.size(); i++) {
                    for (int j = 0; j < userSelectedImageList.size(); j++) {
                        // For example, an attached image with id "5" and upload id "0" gets upload
                        // id "42" when the result list holds id "5" with upload id "42".
                        if (selectedMediaType == IMAGES && this.userSelectedImageList.get(i).getImageId().equalsIgnoreCase(userSelectedImageList.get(j).getImageId())) {
                            if (!userSelectedImageList.get(j).getImageUploadId().equalsIgnoreCase("0")) {
                                this.userSelectedImageList.get(i).setImageUploadId(userSelectedImageList.get(j).getImageUploadId());
                            }
                        }
                    }
                }
                if (selectedMediaType == VIDEOS && selected_video != null) {
                    for (int j = 0; j < userSelectedImageList.size(); j++) {
                        if (selected_video.getImageId().equalsIgnoreCase(userSelectedImageList.get(j).getImageId())
                                && !userSelectedImageList.get(j).getImageUploadId().equalsIgnoreCase("0")) {
                            selected_video.setImageUploadId(userSelectedImageList.get(j).getImageUploadId());
                            break;
                        }
                    }
                }
            }
            // Only the upload that submitJNoteData starts on Done sets this flag. After the ids
            // are merged, any attachment still at "0" means the retry failed, so the error dialog
            // shows and nothing is posted. Otherwise the note is submitted.
            if (isNeedToUploadData) {
                ArrayList<ImageInfo> failedAttachmentData;
                if (selectedMediaType == VIDEOS) {
                    failedAttachmentData = new ArrayList<>();
                    if ("0".equalsIgnoreCase(selected_video.getImageUploadId())) {
                        failedAttachmentData.add(selected_video);
                    }
                } else {
                    failedAttachmentData = getFailedImages();
                }
                int count = failedAttachmentData.size();
                if (count > 0) {
                    DialogService.showDialog(this, Constant.ALERT_TITLE, Constant.UNEXP_MSG);
                } else {
                    submitData();
                }
            }
        }
    }

    @Override
    public void imageUploadTaskCompleted(ArrayList<ImageInfo> uploadedImages, String trnBookTaskId) {

    }


    /**
     * Uses the system picker restricted to video, and the result returns under
     * VIDEO_GALLERY_REQUEST_CODE.
     */
    private void pickVideoViaGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        startActivityForResult(intent, VIDEO_GALLERY_REQUEST_CODE);
    }

    /**
     * Each call names a new file in the app temp folder after the current milliseconds.
     * Constructing the File does not create the file; it appears only when something writes to it.
     */
    public File createVideoFile() {
        return new File(FolderUtil.getAppTempFolder(), System.currentTimeMillis() + ".mp4");
    }

    /**
     * Builds and posts the note, keeping the loader up until the response callback runs. Images
     * take precedence over the video. The video is sent only once it has a non-"0" upload id,
     * while images are sent with whatever id they hold, which submitJNoteData checks beforehand.
     * Empty selector arrays are left out of the request.
     */
    public void submitData() {
        String label = this.getResources().getString(R.string.label_submission);
        loader = CustomProgress.show(this, label, false, false, null);
        AddNoteRequest noteRequest = new AddNoteRequest();
        // A failure while filling the request is only logged, and the request is still posted with
        // whatever fields were set before it.
        try {
            String noteMsg = noteDetail.getText().toString();
            noteRequest.setJournalNoteId(taskTypeId);
            noteRequest.setNotes(noteMsg);
            noteRequest.setAccessEmployee(employeeAccess > 0);
            noteRequest.setAccessManagement(managementAccess > 0);
            AppAccessUserPreference appUserPreference = new AppAccessUserPreference(this);
            noteRequest.setEmpId(appUserPreference.getEmpId());
            ArrayList<AddNoteRequest.Attachment> attachmentList = new ArrayList<>();
            if (userSelectedImageList != null && userSelectedImageList.size() > 0) {
                for (int i = 0; i < userSelectedImageList.size(); i++) {
                    AddNoteRequest.Attachment requestImageList = new AddNoteRequest.Attachment();
                    requestImageList.setName(userSelectedImageList.get(i).getImageId());
                    requestImageList.setImageId(userSelectedImageList.get(i).getImageUploadId());
                    requestImageList.setFiletype(userSelectedImageList.get(i).getImageType());
                    requestImageList.setImageUrl(userSelectedImageList.get(i).getImageUrl());
                    attachmentList.add(requestImageList);
                }
                noteRequest.setAttachedImages(attachmentList);
            } else if (selected_video != null && !"0".equalsIgnoreCase(selected_video.getImageUploadId())) {
                AddNoteRequest.Attachment requestImageList = new AddNoteRequest.Attachment();
                requestImageList.setName(selected_video.getImageId());
                requestImageList.setImageId(selected_video.getImageUploadId());
                requestImageList.setFiletype(selected_video.getImageType());
                requestImageList.setImageUrl(selected_video.getImageUrl());
                attachmentList.add(requestImageList);
                noteRequest.setAttachedImages(attachmentList);
            }
            if (locationArray != null && locationArray.length > 0) {
                // Arrays.asList gives a fixed-size list view backed by the selection array.
                noteRequest.setLocationIds(Arrays.asList(locationArray));
            }
            if (shiftArray != null && shiftArray.length > 0) {
                noteRequest.setShiftIds(Arrays.asList(shiftArray));
            }
            if (empArray != null && empArray.length > 0) {
                noteRequest.setEmployeeIds(Arrays.asList(empArray));
            }
            if (regionArray != null && regionArray.length > 0) {
                noteRequest.setRegionIds(Arrays.asList(regionArray));
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

        NoteRepository noteRepository = new NoteRepository();
        // The response status is stored in the shared Constant.STATUS_CODE before noteCreated
        // reads it back, so that order must be kept. A null response only dismisses the loader and
        // leaves the screen open.
        noteRepository.addNoteAndComment(JNoteActionsConstant.ADD_JNOTE.getApiUrl(), noteRequest, response -> {
            try {
                if (null != loader) {
                    loader.dismiss();
                }

                if (null != response) {
                    AnalyticsUtil.addEvent(Constant.EVENT_NOTE_CREATION);
                    Constant.STATUS_CODE = response.getStatusCode();
                    noteCreated(response.getBody().toString());
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
                if (null != loader) {
                    loader.dismiss();
                }
            }
        });
    }

    /**
     * Entry point from Done. Any earlier shared retrofit request is cancelled first, and nothing
     * further happens here when the network check fails. Attachments still marked "0" are uploaded
     * again with isNeedToUploadData set to true, and imageUploadTaskCompleted then decides whether
     * to call submitData. When nothing is pending, submitData runs at once.
     */
    private void submitJNoteData() {
        if (Constant.retrofitRequest != null) Constant.retrofitRequest.cancel();
        NetworkDetector networkDetector = new NetworkDetector(this);
        if (networkDetector.isReadyToCallApi(true)) {
            ArrayList<ImageInfo> failedAttachmentData;
            if (selectedMediaType == VIDEOS) {
                failedAttachmentData = new ArrayList<>();
                if (selected_video != null && "0".equalsIgnoreCase(selected_video.getImageUploadId())) {
                    failedAttachmentData.add(selected_video);
                }
            } else {
                failedAttachmentData = getFailedImages();
            }
            int count = failedAttachmentData.size();
            if (count > 0) {
                new ImageUploadTask(this, null, failedAttachmentData, true, VIDEOS).execute("");
            } else {
                submitData();
            }
        }
    }

    /**
     * A 200 status returns RESULT_OK with a SUBMIT extra of true and closes the screen. Any other
     * status shows the response body in an error dialog and keeps the note open for another try.
     */
    public void noteCreated(String result) {
        if (Constant.STATUS_CODE == 200) {
            Bundle b = new Bundle();
            b.putBoolean("SUBMIT", true);
            Intent resultIntent = new Intent();
            resultIntent.putExtras(b);
            setResult(RESULT_OK, resultIntent);
            finish();
        } else {

            DialogService.errorDialog(this, result, Constant.STATUS_CODE);
        }
    }

    @Override
    public void onFinishEditFragmentDialog(int status, String[]... inputText) {
        if (14 == status) {
            empArray = inputText[0];
            selectedEmpNames = inputText[1];
        } else if (11 == status) {
            shiftArray = inputText[0];
        } else if (12 == status) {
            regionArray = inputText[0];
        } else if (13 == status) {
            locationArray = inputText[0];
        }
        loadData();
    }

    @Override
    public void onFinishCancelFragmentDialog() {
    }

    /**
     * Collects the images whose upload id is still "0", meaning no server id has been recorded for
     * them. An empty result means every image has been uploaded.
     */
    private ArrayList<ImageInfo> getFailedImages() {
        ArrayList<ImageInfo> arrayList = new ArrayList<>();
        if (userSelectedImageList != null) {
            for (int i = 0; i < userSelectedImageList.size(); i++) {
                if (userSelectedImageList.get(i).getImageUploadId().equalsIgnoreCase("0")) {
                    arrayList.add(userSelectedImageList.get(i));
                }
            }
        }
        return arrayList;
    }

    @SuppressLint("SetTextI18n")
    private void mediaSelectorDialog() {
        final Dialog dialog = new Dialog(this, R.style.ThemeDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.photo_selector_dialog);

        LinearLayout ll1 = dialog.findViewById(R.id.camera);
        TextView txt1 = dialog.findViewById(R.id.galleryTXT);
        TextView txt2 = dialog.findViewById(R.id.cameraTXT);
        if (CAMERA_MEDIA_ACTION == IMAGES) {
            txt1.setText("Gallery");
            txt2.setText("Camera");
        } else if (CAMERA_MEDIA_ACTION == VIDEOS) {
            txt1.setText("Gallery");
            txt2.setText("Camera");
        }

        LinearLayout ll2 = dialog.findViewById(R.id.gallery);
        ll1.setOnClickListener(v -> {
            requestMultiplePermission(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
            dialog.dismiss();
        });

        ll2.setOnClickListener(v -> {
            pickGalleryMedia();
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void multiPermissionGranted(int requestCode) {
        if (requestCode == GALLERY_REQUEST_CODE) {
            pickGalleryMedia();
        }
        if (requestCode == CAMERA_REQUEST_CODE) {
            captureFromCamera();
        }
    }

    /**
     * Switches the PIN screen off before the external camera app starts, then follows
     * CAMERA_MEDIA_ACTION into the photo or video flow.
     */
    private void captureFromCamera() {
        PinLib.getInstance().setEnablePinScreen(false);
        if (CAMERA_MEDIA_ACTION == IMAGES) {
            capturePhoto();
        } else if (CAMERA_MEDIA_ACTION == VIDEOS) {
            captureVideo();
        }
    }

    /**
     * Switches the PIN screen off before the system picker starts, then picks an image or a video
     * according to CAMERA_MEDIA_ACTION.
     */
    private void pickGalleryMedia() {
        PinLib.getInstance().setEnablePinScreen(false);
        if (CAMERA_MEDIA_ACTION == IMAGES) {
            pickGalleryImage();
        } else if (CAMERA_MEDIA_ACTION == VIDEOS) {
            pickVideoViaGallery();
        }
    }

    public File createImageFile() {
        return new File(FolderUtil.getAppTempFolder(), System.currentTimeMillis() + ".jpeg");
    }

    /**
     * The camera writes into cameraImagePath through an output Uri. Up to API 23 this is a file
     * Uri; later it is a FileProvider content Uri with read and write grants, because file Uris
     * may not be passed to other apps from API 24 on. The Uri is saved for the resize step in
     * onActivityResult.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void capturePhoto() {
        cameraImagePath = createImageFile();
        Intent myIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (android.os.Build.VERSION.SDK_INT <= 23) {
            SAVED_IMAGE_URI = Uri.fromFile(cameraImagePath);
        } else {
            SAVED_IMAGE_URI = FileProvider.getUriForFile(this, "com.britebex.book.fileprovider", cameraImagePath);
            myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        myIntent.putExtra(MediaStore.EXTRA_OUTPUT, SAVED_IMAGE_URI);
        startActivityForResult(myIntent, CAMERA_REQUEST_CODE);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void captureVideo() {
        cameraVideoPath = createVideoFile();
        Intent myIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks the camera for high quality, and the transcoder later reduces the
        // recording with a 720p preset.
        myIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        if (android.os.Build.VERSION.SDK_INT <= 23) {
            myIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraVideoPath));
        } else {
            myIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, "com.britebex.book.fileprovider", cameraVideoPath));
            myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(myIntent, VIDEO_CAMERA_REQUEST_CODE);
    }

    /**
     * Dispatches returning picker and camera results. Images are resized to Constant.IMAGE_SIZE
     * and switch the screen into image mode before they are added. Videos are copied, or taken as
     * recorded, and handed to the transcoder, which adds them when it finishes. A video failure
     * resets all media and closes the progress dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                mediaEventDone();
                try {
                    // The photo case does not check resultCode. The file exists only if the camera
                    // wrote it, and the resized bytes then overwrite it in place.
                    if (cameraImagePath != null && cameraImagePath.exists()) {
                        String filePath = cameraImagePath.toString();
                        byte[] bytes = ImageUtil.getResizedByteArray(this, SAVED_IMAGE_URI, cameraImagePath, Constant.IMAGE_SIZE);
                        if (bytes != null) {
                            OutputStream imageFile = new FileOutputStream(filePath);
                            imageFile.write(bytes);
                            imageFile.flush();
                            imageFile.close();
                            showImages();

                            if (filePath != null) {
                                notifyImageAdapter(filePath);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case GALLERY_REQUEST_CODE:
                Uri selectedImageUri;
                mediaEventDone();
                if (resultCode == RESULT_OK && imageReturnedIntent != null) {
                    if (imageReturnedIntent != null) {
                        selectedImageUri = imageReturnedIntent.getData();
                        try {
                            // The picked content is first copied into app storage so the resizer
                            // works on a local file. A null copy means it could not be read, and a
                            // toast is shown instead. The resized bytes go to a second new file,
                            // which becomes the attachment.
                            File copyFile = ImageUtil.copyFileToAppSpecificStorage(this, selectedImageUri,
                                    new File(FolderUtil.getAppTempFolder(), "copy" + System.currentTimeMillis() + ".jpg"));
                            if (copyFile == null) {
                                ToastUtil.showCenterToast(this, getResources().getString(R.string.err_media_attachment));
                                return;
                            }
                            Uri copyFileUri = Uri.fromFile(copyFile);
                            byte[] bytes = ImageUtil.getResizedByteArray(this, copyFileUri, copyFile, Constant.IMAGE_SIZE);
                            if (bytes != null) {
                                try {
                                    File mfile = new File(FolderUtil.getAppTempFolder(), System.currentTimeMillis() + ".jpg");
                                    OutputStream imageFile = new FileOutputStream(mfile);
                                    imageFile.write(bytes);
                                    imageFile.flush();
                                    imageFile.close();
                                    showImages();
                                    notifyImageAdapter(mfile.toString());
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

            case VIDEO_GALLERY_REQUEST_CODE:
                // This case requires a returned intent rather than RESULT_OK. The copy keeps an
                // .mp4 name, and the transcoded output goes to a separate new file.
                if (imageReturnedIntent != null) {
                    mediaEventDone();
                    try {
                        File copyFile = ImageUtil.copyFileToAppSpecificStorage(this, imageReturnedIntent.getData(),
                                new File(FolderUtil.getAppTempFolder(), "copy" + System.currentTimeMillis() + ".mp4"));

                        if (copyFile == null) {
                            ToastUtil.showCenterToast(this, getResources().getString(R.string.err_media_attachment));
                            return;
                        }

                        Log.d("VIDEO_SIZE", convertByteToVideo(copyFile.length()));
                        new StartVideoTranscoding().start(copyFile.getPath(), createVideoFile().getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                        enableVideoAndImageCapturing();
                        dismissCompressionProgressDialog();
                    }
                }
                break;

            case VIDEO_CAMERA_REQUEST_CODE:
                // Only a successful recording is transcoded, and cameraVideoPath is the file
                // prepared in captureVideo.
                if (resultCode == RESULT_OK) {
                    mediaEventDone();
                    try {
                        String videoPath = cameraVideoPath.getPath();
                        File copyFile = new File(videoPath);
                        Log.d("VIDEO_SIZE", convertByteToVideo(copyFile.length()));
                        new StartVideoTranscoding().start(videoPath, createVideoFile().getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                        enableVideoAndImageCapturing();
                        dismissCompressionProgressDialog();
                    }
                }
                break;
        }
    }

    private void mediaEventDone() {
    }

    @SuppressLint("IntentReset")
    private void pickGalleryImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }

    public void delete(View v) {
        icon.setImageDrawable(null);
    }

    /**
     * Derives the type from the path's extension through MimeTypeMap, and returns null when no
     * type is known for that extension.
     */
    public String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    private String convertByteToVideo(long size) {
        // The division is in floating point, so one decimal is kept. For example, 1,572,864 bytes
        // (1.5 MiB) prints "1.5 MB". Zero or negative sizes give an empty string.
        return size > 0 ? new DecimalFormat("####.#").format(size / 1048576.0) + " MB" : "";
    }

    /**
     * A non-blank path becomes a new entry with the current time in milliseconds as its id,
     * image/jpeg as its type and "0" as its upload id. A background upload for just that entry
     * starts with isNeedToUploadData false, so its callback only records the id. Any path, null
     * included, then refreshes the strip.
     */
    private void notifyImageAdapter(String imagePath) {
        if (imagePath != null && imagePath.trim().length() > 0) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setImageId(new Date().getTime() + "");
            imageInfo.setImageType("image/jpeg");
            imageInfo.setImageUploadId("0");
            imageInfo.setImageUrl(imagePath);
            userSelectedImageList.add(imageInfo);
            ArrayList<ImageInfo> file = new ArrayList<>();
            file.add(imageInfo);
            new ImageUploadTask(this, null, file, false, VIDEOS).execute("");
        }
        mRvImagesList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Inverse of convertDpToPixel: 225 px at 480 dpi gives 225 * 160 / 480 = 75 dp.
     */
    public float convertPixelsToDp(float px, Context context) {
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }


    /**
     * Switches to image mode: drops any video, shows the image pane and greys the video button.
     * onClick then refuses video while selectedMediaType is IMAGES.
     */
    public void showImages() {
        selected_video = null;
        selectedMediaType = IMAGES;
        mLayAddedVideo.setVisibility(View.GONE);
        mLayAddedImages.setVisibility(View.VISIBLE);
        addVideoButton.setTextColor(ColorHelper.getColor(R.color.fragment_jnote_attachment_disable_btn_text_color));
        addVideoButton.setButtonDrawable(getResources().getDrawable(R.drawable.ic_video_disabled, getTheme()));
        addImageButton.setTextColor(ColorHelper.getColor(R.color.jnote_blue_color));
        addImageButton.setButtonDrawable(getResources().getDrawable(R.drawable.ic_image_selected, getTheme()));
    }

    /**
     * Switches to video mode: clears all images, shows the video pane and greys the image button.
     */
    public void showVideo() {
        selectedMediaType = VIDEOS;
        if (userSelectedImageList != null) userSelectedImageList.clear();
        mLayAddedVideo.setVisibility(View.VISIBLE);
        mLayAddedImages.setVisibility(View.GONE);
        addVideoButton.setTextColor(ColorHelper.getColor(R.color.jnote_blue_color));
        addVideoButton.setButtonDrawable(getResources().getDrawable(R.drawable.ic_video_selected, getTheme()));
        addImageButton.setTextColor(ColorHelper.getColor(R.color.fragment_jnote_attachment_disable_btn_text_color));
        addImageButton.setButtonDrawable(getResources().getDrawable(R.drawable.ic_camera_disabled, getTheme()));
    }

    /**
     * Wraps each attached path in an ImageUrl for the preview screen, keeping list order.
     */
    private ArrayList<ImageUrl> getImageUrls() {
        ArrayList<ImageUrl> urls = new ArrayList<>();
        for (int i = 0; i < userSelectedImageList.size(); i++) {
            ImageUrl imageUrl = new ImageUrl();
            imageUrl.setImageUrl(userSelectedImageList.get(i).getImageUrl());
            urls.add(imageUrl);

        }
        return urls;
    }

    /**
     * A determinate bar from 0 to 100 that the user cannot dismiss; onTranscodeProgress moves it.
     */
    private void showCompressionProgressDialog() {
        videoCompressionProgressBar = new ProgressDialog(this, R.style.AlertDialogCustom);
        videoCompressionProgressBar.setTitle("Compressing video");
        videoCompressionProgressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        videoCompressionProgressBar.setProgress(0);
        videoCompressionProgressBar.setCancelable(false);
        videoCompressionProgressBar.setMax(100);
        videoCompressionProgressBar.show();
    }

    /**
     * Does nothing when the dialog was never created or is already closed.
     */
    private void dismissCompressionProgressDialog() {
        if (videoCompressionProgressBar != null && videoCompressionProgressBar.isShowing()) {
            videoCompressionProgressBar.dismiss();
        }
    }

    /**
     * Resets to NONE: clears the video and all images, hides both panes and styles both add
     * buttons as active. It serves as the common recovery after a removal, a transcoding error or
     * an oversized video.
     */
    public void enableVideoAndImageCapturing() {
        selected_video = null;
        if (userSelectedImageList != null) userSelectedImageList.clear();
        selectedMediaType = NONE;
        mLayAddedVideo.setVisibility(View.GONE);
        mLayAddedImages.setVisibility(View.GONE);
        addVideoButton.setTextColor(ColorHelper.getColor(R.color.jnote_blue_color));
        addVideoButton.setButtonDrawable(getResources().getDrawable(R.drawable.ic_video_enabled, getTheme()));
        addImageButton.setTextColor(ColorHelper.getColor(R.color.jnote_blue_color));
        addImageButton.setButtonDrawable(getResources().getDrawable(R.drawable.ic_camera_enabled, getTheme()));
    }

    /**
     * Attaches a transcoded video. selected_video is cleared first, so a rejected or missing file
     * leaves no video attached. Within the limit, the screen enters video mode, a full-screen
     * thumbnail is shown and a background upload starts. A blank path resets all media and shows a
     * toast.
     */
    public void addVideo(String videoPath) {
        selected_video = null;
        if (videoPath != null && videoPath.trim().length() > 0) {
            File videoFile = new File(videoPath);
            long videoSize = videoFile.length();
            long maxVideoSize = BookTaskDBManager.getInstance(getBaseContext()).getMstOrganizationDao().getOrgItem().getMaxVideoSize();
            // The transcoded file is checked against the organisation's size limit. An oversized
            // video resets all media and shows the limit in MB, as formatted by
            // convertByteToVideo.
            if (videoSize <= maxVideoSize) {
                showVideo();
                Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                videoThumbnail.setImageBitmap(thumbnail);
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setImageId("" + new Date().getTime());
                imageInfo.setImageType(getMimeType(videoPath));
                imageInfo.setImageUploadId("0");
                imageInfo.setImageUrl(videoPath);
                selected_video = imageInfo;
                ArrayList<ImageInfo> file = new ArrayList<>();
                file.add(imageInfo);
                new ImageUploadTask(this, null, file, false, VIDEOS).execute("");
            } else {
                enableVideoAndImageCapturing();
                DialogService.showDialog(this, Constant.ALERT_TITLE, Constant.NOTE_VIDEO_VALIDATION
                        + convertByteToVideo(maxVideoSize));
            }
        } else {
            enableVideoAndImageCapturing();
            Toast.makeText(this, "Video not found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Cancels the shared pending retrofit request, if there is one, as the screen goes away.
     */
    @Override
    public void onDestroy() {
        if (activity != null) {
            if (Constant.retrofitRequest != null) {
                Constant.retrofitRequest.cancel();
            }
        }
        super.onDestroy();
    }

    /**
     * Transcodes filePath into dstFile with the 720p preset while the progress dialog is up. Every
     * outcome closes the dialog. On completion dstFile goes to addVideo, which applies the size
     * limit, and a cancel or failure resets all media and shows a dialog.
     */
    private class StartVideoTranscoding {
        public void start(final String filePath, final String dstFile) throws IOException {
            Log.d(TAG, "Source Path : " + filePath + "\nDest Path : " + dstFile);
            showCompressionProgressDialog();
            MediaTranscoder.getInstance().transcodeVideo(filePath, dstFile, new MediaFormatStrategyPresets().createAndroid720pStrategy(filePath), new MediaTranscoder.VideoTranscodeListener() {

                @Override
                public void onTranscodeProgress(double progress) {
                    if (videoCompressionProgressBar != null && videoCompressionProgressBar.isShowing()) {
                        // Progress arrives as a fraction, so 0.42 becomes 42 on the 0 to 100 bar.
                        videoCompressionProgressBar.setProgress((int) (progress * 100));
                    }
                }

                @Override
                public void onTranscodeCompleted() {
                    dismissCompressionProgressDialog();
                    Log.i(TAG, "Transcode Completed");
                    addVideo(dstFile);
                    // The size is read again only for the log, after addVideo has already used the
                    // file.
                    File videoFile = new File(dstFile);
                    long size = videoFile.length();
                    Log.d("VIDEO_SIZE", convertByteToVideo(size));
                }

                @Override
                public void onTranscodeCanceled() {
                    enableVideoAndImageCapturing();
                    dismissCompressionProgressDialog();
                    Log.i(TAG, "Transcode Canceled.");
                    DialogService.showDialog(AddJNoteActivity.this, Constant.UNEXP_TITLE, "Unable to load video.");
                }


                @Override
                public void onTranscodeFailed(Exception exception) {
                    enableVideoAndImageCapturing();
                    dismissCompressionProgressDialog();
                    Log.e(TAG, "Transcode Failed : " + exception.getMessage());
                    DialogService.showDialog(AddJNoteActivity.this, Constant.UNEXP_TITLE, exception.getMessage());
                }
            });
        }
    }
}
