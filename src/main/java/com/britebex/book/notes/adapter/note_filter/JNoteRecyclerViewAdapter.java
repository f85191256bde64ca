/*
 * Binds a list of notes into cards that show a title with shift names, a header colour from the
 * note type, a description, creation date, author, comment link, location/region/employee chips
 * and up to five images or one video. onBindViewHolder fills each card from the note at the bound
 * position, and its click listeners read the note back from the shared list when tapped to open
 * the comment, image preview or video screens. Deletion runs through inflateAdapterMenu, then
 * deleteNoteDialog, then a repository call whose result goes to the host MainActivity. The popup
 * and dialog last created are kept in fields so the host can close them with hidePopup and
 * hideConfirmationDialog.
 */
package com.britebex.book.notes.adapter.note_filter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.activities.AddJNoteActivity;
import com.britebex.book.activities.JNoteCommentActivity;
import com.britebex.book.activities.MainActivity;
import com.britebex.book.constant.Constant;
import com.britebex.book.notes.asyntask.DownloadVideoThumbnail;
import com.britebex.book.notes.model.JAttachment;
import com.britebex.book.notes.model.JEmployee;
import com.britebex.book.notes.model.JNote;
import com.britebex.book.notes.model.JShift;
import com.britebex.book.notes.utils.HeaderStripeType;
import com.britebex.book.notes.utils.LocationList;
import com.britebex.book.notes.v2.NoteRepository;
import com.britebex.book.notes.v2.constant.JNoteActionsConstant;
import com.britebex.book.notes.views.CircularImageView;
import com.britebex.book.notes.views.CustomEmployeesView;
import com.britebex.book.notes.views.LocationView;
import com.britebex.book.question.callbacks.ConfirmationDialogListener;
import com.britebex.book.util.DateService;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.FolderUtil;
import com.britebex.book.util.GlideSupport;
import com.britebex.book.util.NetworkDetector;
import com.britebex.book.v2.media_attachment.activities.ImagePreviewActivity;
import com.britebex.book.v2.media_attachment.activities.PlayVideoActivity;
import com.britebex.book.v2.media_attachment.model.ImageUrl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JNoteRecyclerViewAdapter extends RecyclerView.Adapter<JNoteRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference and not copied, so the caller's changes to it show up
     * here after a notify call; every bind and click reads notes from it by position.
     */
    private final List<JNote> mValues;
    /**
     * Host callback for taps on location, region and employee chips; see the OnClickListener
     * interface at the bottom.
     */
    private final OnClickListener onclick;
    private final Activity activity;
    /**
     * Inflater taken from the activity and used for the attachment layouts; card layouts are
     * inflated from the parent's context instead.
     */
    private LayoutInflater inflater = null;
    /**
     * Temporary folder where video thumbnails are looked up as "<noteId>.jpg" before any download
     * is started.
     */
    private final File imagesFolder;
    /**
     * Last confirmation dialog built by deleteNoteDialog; each call replaces it, so
     * hideConfirmationDialog can only close the most recent one.
     */
    private Dialog deleteNoteConfirmationDialog;
    /**
     * Last popup menu built by inflateAdapterMenu, kept so hidePopup can dismiss it.
     */
    private PopupMenu popup;


    public JNoteRecyclerViewAdapter(ArrayList<JNote> items, Activity activity, OnClickListener onclick) {
        mValues = items;
        this.onclick = onclick;
        this.activity = activity;
        // The activity is used for resources, colours, inflation and starting other screens, so it
        // must stay valid for as long as the adapter is in use.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imagesFolder = FolderUtil.getAppTempFolder();
    }

    /**
     * Joins the non-null shift names with " , ", which is then put in brackets after the note name
     * in the card title; for example shifts "Day" and "Night" give "Day , Night".
     */
    public static String getStringOfShiftArrayList(ArrayList<JShift> shiftArrayList) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < shiftArrayList.size(); i++) {
            if (shiftArrayList.get(i).getShiftName() != null) {
                // Whether a separator goes in front is decided by the index in the list, not by
                // whether text has already been appended.
                if (i == 0)
                    s.append(shiftArrayList.get(i).getShiftName());
                else
                    s.append(" , ").append(shiftArrayList.get(i).getShiftName());
            }
        }
        return s.toString();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, because the RecyclerView attaches item
        // views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.jnote_fragment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The note is saved on the holder as well, although the listeners below look it up again
        // in mValues through the captured position.
        holder.mItem = mValues.get(position);
        String cellTitle;

        // The title is the note name, with the shift names in brackets when the shift list has
        // entries; for example note "Handover" with shift "Day" shows "Handover (Day)".
        if (mValues.get(position).getShiftArrayList() != null && mValues.get(position).getShiftArrayList().size() > 0)
            cellTitle = mValues.get(position).getNoteName() + " (" + getStringOfShiftArrayList(mValues.get(position).getShiftArrayList()) + ")";
        else
            cellTitle = mValues.get(position).getNoteName();

        // Sets up the comment-count link before the rest of the card; see setCommentActions.
        setCommentActions(holder, position);
        holder.mNoteTitle.setText(cellTitle);
        // HeaderStripeType turns the note type ID into a colour resource, and the same colour is
        // used for the title text and the header strip so they match.
        holder.mNoteTitle.setTextColor(activity.getColor(HeaderStripeType.getColor(mValues.get(position).getNoteTypeID())));
        holder.headerStrip.setBackgroundColor(activity.getColor(HeaderStripeType.getColor(mValues.get(position).getNoteTypeID())));

        // Text and visibility are set in both branches because recycled holders still carry the
        // last note's state.
        if (mValues.get(position).getNoteDes() != null && mValues.get(position).getNoteDes().length() > 0) {
            holder.mNoteDetail.setText("" + mValues.get(position).getNoteDes());
            holder.mNoteDetail.setVisibility(View.VISIBLE);
        } else {
            holder.mNoteDetail.setText("");
            holder.mNoteDetail.setVisibility(View.GONE);
        }

        // The date stays null when the note has no creation timestamp; the text is then set to
        // null and the dot separator is hidden.
        String dateString = null;
        if (mValues.get(position).getNoteCreationDateTime() != null && mValues.get(position).getNoteCreationDateTime().length() > 0)
            dateString = DateService.getCreationDateString(mValues.get(position).getNoteCreationDateTime());

        holder.mDay.setText(dateString);

        holder.mDotLayout.setVisibility(dateString == null ? View.GONE : View.VISIBLE);

        // Reads the author with no null check, so every note in the list needs a non-null creator.
        holder.mUserName.setText(mValues.get(position).getNoteCreatedBy().getEmpName());
        // Falls back to a localised placeholder when the author has no job title.
        holder.userJobTitle.setText(mValues.get(position).getNoteCreatedBy().getEmpTitle() == null ? activity.getString(R.string.label_no_title) : mValues.get(position).getNoteCreatedBy().getEmpTitle());
        holder.userLocation.setText(mValues.get(position).getNoteCreatedBy().getHomeLocation());

        // A tap on the comment area opens the comment screen with adding allowed; the
        // comment-count link sets the same flag to false. Both use the same request code, so the
        // activity handles the results in one place.
        holder.mCommentLayout.setOnClickListener(v -> {
            Intent openJNoteCommentActivity = new Intent(activity, JNoteCommentActivity.class);
            openJNoteCommentActivity.putExtra("NOTE_TB", mValues.get(position));
            openJNoteCommentActivity.putExtra("isAllowtoAdd", true);
            activity.startActivityForResult(openJNoteCommentActivity, AddJNoteActivity.ADD_JNOTE_COMMENT);
        });

        // Glide loads the picture, and setUserImage receives the URL and the employee name as
        // well.
        GlideSupport.loadEmployeeImage(activity, mValues.get(position).getNoteCreatedBy().getEmpImageUrl(), holder.mUserProfile);
        holder.mUserProfile.setUserImage(mValues.get(position).getNoteCreatedBy().getEmpImageUrl(), mValues.get(position).getNoteCreatedBy().getEmployeeName());

        // The overflow icon shows for any allowDelete above zero, but the Delete item inside the
        // menu shows only when the value is exactly 1.
        if (mValues.get(position).getAllowDelete() > 0)
            holder.mDeleteNote.setVisibility(View.VISIBLE);
        else
            holder.mDeleteNote.setVisibility(View.GONE);

        holder.mDeleteNote.setOnClickListener(view -> {
            inflateAdapterMenu(holder, position);
        });

        // Both chip containers are cleared first, because a recycled holder could still show chips
        // from another note.
        holder.locationView.removeAllViews();
        holder.employeesView.removeAllViews();

        // Only the first non-null group is shown, checked in the order locations, regions,
        // employees. When all three are null the whole row is hidden. The string passed to the
        // callback tells the host which kind of list it got.
        holder.otherDataLayout.setVisibility(View.VISIBLE);
        if (mValues.get(position).getLocationArrayList() != null) {
            // Locations get a white pin icon, while regions pass null for the icon; both keep
            // their given order (SortBy NONE).
            holder.locationView.setLocations(mValues.get(position).getLocationArrayList(), new LocationView.SortBy[]{LocationView.SortBy.NONE}, activity.getDrawable(R.drawable.ic_location_white));
            holder.locationView.setOnClickListener((LocationView.OnClickListener) view -> {
                onclick.onLocationClick(view, mValues.get(position).getLocationArrayList(), "Locations", cellTitle);
            });
        } else if (mValues.get(position).getRegionArrayList() != null) {
            holder.locationView.setLocations(mValues.get(position).getRegionArrayList(), new LocationView.SortBy[]{LocationView.SortBy.NONE}, null);
            holder.locationView.setOnClickListener((LocationView.OnClickListener) view -> {
                onclick.onLocationClick(view, mValues.get(position).getRegionArrayList(), "Regions", cellTitle);
            });
        } else if (mValues.get(position).getEmployeeArrayList() != null) {
            // Employees are sorted by name for display; the callback still gets the note's own
            // list.
            holder.employeesView.setEmployees(mValues.get(position).getEmployeeArrayList(), new CustomEmployeesView.SortBy[]{CustomEmployeesView.SortBy.EMPLOYEE_NAME});
            holder.employeesView.setClickListener(view -> {
                onclick.onEmployeeClick(view, mValues.get(position).getEmployeeArrayList(), cellTitle);
            });
        } else holder.otherDataLayout.setVisibility(View.GONE);


        // Earlier attachment layouts are removed, since recycled holders keep whatever was added
        // on an earlier bind.
        holder.mAttachedImageParent.invalidate();
        holder.mAttachedImageParent.removeAllViews();
        final ArrayList<JAttachment> attachmentList = mValues.get(position).getAttachments();
        if (attachmentList != null && attachmentList.size() > 0) {
            // 1 = images, 2 = video, anything else shows no attachment view
            int mediaType = -1;
            // Only the first attachment decides the media type; later attachments are treated as
            // the same kind.
            if (attachmentList.size() > 0) {
                if (attachmentList.get(0).getFileType() != null && attachmentList.get(0).getFileType().contains("image"))
                    mediaType = 1;
                else if (attachmentList.get(0).getFileType() != null && attachmentList.get(0).getFileType().contains("video"))
                    mediaType = 2;
            }

            View view = null;

            // A separate layout exists for each image count from one to five. With six or more
            // images no layout is inflated, view stays null and the attachment area is hidden
            // below.
            if (mediaType == 1) {
                if (attachmentList.size() == 1) {
                    // Inflated with a null parent; the view is attached later through addView on
                    // the holder's container.
                    view = inflater.inflate(R.layout.image_single, null);
                    ImageView first = (ImageView) view.findViewById(R.id.first);

                    GlideSupport.loadPostImage(activity, attachmentList.get(0).getFileUrl(), first);

                    first.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each thumbnail opens the preview at its own index, so a tap on the
                            // second picture starts the slider at index 1.
                            openImageSlider(attachmentList, 0);
                        }
                    });

                } else if (attachmentList.size() == 2) {
                    view = inflater.inflate(R.layout.image_two, null);
                    ImageView first = (ImageView) view.findViewById(R.id.first);
                    ImageView second = (ImageView) view.findViewById(R.id.second);

                    GlideSupport.loadPostImage(activity, attachmentList.get(0).getFileUrl(), first);
                    first.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 0);
                        }
                    });

                    GlideSupport.loadPostImage(activity, attachmentList.get(1).getFileUrl(), second);
                    second.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 1);
                        }
                    });

                } else if (attachmentList.size() == 3) {
                    view = inflater.inflate(R.layout.image_three, null);


                    ImageView first = (ImageView) view.findViewById(R.id.first);
                    ImageView second = (ImageView) view.findViewById(R.id.second);
                    ImageView third = (ImageView) view.findViewById(R.id.third);

                    GlideSupport.loadPostImage(activity, attachmentList.get(0).getFileUrl(), first);
                    first.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 0);
                        }
                    });

                    GlideSupport.loadPostImage(activity, attachmentList.get(1).getFileUrl(), second);
                    second.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 1);
                        }
                    });

                    GlideSupport.loadPostImage(activity, attachmentList.get(2).getFileUrl(), third);
                    third.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 2);
                        }
                    });

                } else if (attachmentList.size() == 4) {
                    view = inflater.inflate(R.layout.image_four, null);

                    ImageView first = (ImageView) view.findViewById(R.id.first);
                    ImageView second = (ImageView) view.findViewById(R.id.second);
                    ImageView third = (ImageView) view.findViewById(R.id.third);
                    // The fourth ImageView uses the id "four", not "fourth"; the five-image layout
                    // uses the same naming.
                    ImageView fourth = (ImageView) view.findViewById(R.id.four);

                    GlideSupport.loadPostImage(activity, attachmentList.get(0).getFileUrl(), first);
                    first.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 0);
                        }
                    });

                    GlideSupport.loadPostImage(activity, attachmentList.get(1).getFileUrl(), second);
                    second.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 1);
                        }
                    });

                    GlideSupport.loadPostImage(activity, attachmentList.get(2).getFileUrl(), third);
                    third.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 2);
                        }
                    });

                    GlideSupport.loadPostImage(activity, attachmentList.get(3).getFileUrl(), fourth);
                    fourth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 3);
                        }
                    });

                } else if (attachmentList.size() == 5) {
                    view = inflater.inflate(R.layout.image_five, null);
                    ImageView first = (ImageView) view.findViewById(R.id.first);
                    ImageView second = (ImageView) view.findViewById(R.id.second);
                    ImageView third = (ImageView) view.findViewById(R.id.third);
                    ImageView fourth = (ImageView) view.findViewById(R.id.four);
                    ImageView fifth = (ImageView) view.findViewById(R.id.five);

                    GlideSupport.loadPostImage(activity, attachmentList.get(0).getFileUrl(), first);
                    first.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 0);
                        }
                    });

                    GlideSupport.loadPostImage(activity, attachmentList.get(1).getFileUrl(), second);
                    second.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 1);
                        }
                    });

                    GlideSupport.loadPostImage(activity, attachmentList.get(2).getFileUrl(), third);
                    third.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 2);
                        }
                    });

                    GlideSupport.loadPostImage(activity, attachmentList.get(3).getFileUrl(), fourth);
                    fourth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 3);
                        }
                    });

                    GlideSupport.loadPostImage(activity, attachmentList.get(4).getFileUrl(), fifth);
                    fifth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImageSlider(attachmentList, 4);
                        }
                    });

                }
            } else if (mediaType == 2) {
                // For a video only the first attachment is shown, as a thumbnail with a play
                // button.
                view = inflater.inflate(R.layout.note_list_video_cell, null);
                ImageView thumbnailImage = (ImageView) view.findViewById(R.id.thumbnailImage);
                ImageView play = (ImageView) view.findViewById(R.id.playBTN);

                // The cached thumbnail is named after the note ID, so each note has at most one
                // thumbnail file whatever its number of videos.
                File thumbImggFile = new File(imagesFolder, attachmentList.get(0).getNoteId() + ".jpg");
                if (thumbImggFile.exists()) {
                    Uri imgUri = Uri.fromFile(thumbImggFile);
                    thumbnailImage.setImageURI(imgUri);
                } else {
                    // On a cache miss the thumbnail is fetched off the main thread. The
                    // thread-pool executor lets several cells load at once instead of waiting in
                    // AsyncTask's serial queue.
                    new DownloadVideoThumbnail(activity, attachmentList.get(0).getNoteId() + ".jpg", thumbnailImage)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, attachmentList.get(0).getFileUrl());
                }

                thumbnailImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, PlayVideoActivity.class);
                        // The player gets the remote file URL, not the cached thumbnail.
                        intent.putExtra("extra_video_uri", attachmentList.get(0).getFileUrl());
                        activity.startActivity(intent);
                    }
                });
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The play button forwards to the thumbnail's click handler, so both start
                        // the same player.
                        thumbnailImage.performClick();
                    }
                });
            }

            // The container is shown only when a layout was inflated: images numbering from one to
            // five, or a video.
            if (view != null) {
                holder.mAttachedImageParent.setVisibility(View.VISIBLE);
                holder.mAttachedImageParent.addView(view);
            } else {
                holder.mAttachedImageParent.setVisibility(View.GONE);
            }

        }


    }


    /**
     * Converts every attachment URL into ImageUrl objects in list order and opens the previewer at
     * the given index. The whole list is sent, so the user can swipe to the other images from the
     * one they tapped.
     */
    private void openImageSlider(ArrayList<JAttachment> attachmentList, int position) {
        ArrayList<ImageUrl> list = new ArrayList<>();
        for (int i = 0; i < attachmentList.size(); i++) {
            ImageUrl lst = new ImageUrl();
            lst.setImageUrl(attachmentList.get(i).getFileUrl());
            list.add(lst);
        }
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra("extra_urls", list);
        intent.putExtra("extra_index", position);
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Holds the views of one card, looked up once when the holder is created so binding does not
     * search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mNoteTitle;
        public final TextView mNoteDetail;
        public final View headerStrip;
        public final View otherDataLayout;
        public final TextView mUserName;
        public final TextView mDay;
        public final CircularImageView mUserProfile;
        public final LinearLayout mAttachedImageParent;
        public final TextView mComment;
        public final TextView commentLinkText;
        public final LinearLayout mCommentLayout;
        public final LinearLayout mDotLayout;
        public final ImageView mDeleteNote;
        public final TextView userLocation;
        public final TextView userJobTitle;
        public final CustomEmployeesView employeesView;
        public final LocationView locationView;
        /**
         * The note bound most recently; assigned on every bind, not in the constructor.
         */
        public JNote mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mNoteTitle = (TextView) view.findViewById(R.id.noteType);
            mNoteDetail = (TextView) view.findViewById(R.id.noteDetail);
            headerStrip = view.findViewById(R.id.headerStrip);
            otherDataLayout = view.findViewById(R.id.otherDataLayout);
            mUserName = (TextView) view.findViewById(R.id.tv_user_name);
            mDay = (TextView) view.findViewById(R.id.day);
            mUserProfile = (CircularImageView) view.findViewById(R.id.userProfile);
            mAttachedImageParent = (LinearLayout) view.findViewById(R.id.attachedImageParent);
            mComment = (TextView) view.findViewById(R.id.commentText);
            commentLinkText = (TextView) view.findViewById(R.id.commentLinkText);
            mCommentLayout = (LinearLayout) view.findViewById(R.id.commentLayout);
            mDotLayout = (LinearLayout) view.findViewById(R.id.dotLayout);
            mDeleteNote = (ImageView) view.findViewById(R.id.deleteNote);
            userLocation = (TextView) view.findViewById(R.id.userLocation);
            userJobTitle = (TextView) view.findViewById(R.id.userJobTitle);
            employeesView = (CustomEmployeesView) view.findViewById(R.id.view_employee);
            locationView = (LocationView) view.findViewById(R.id.view_locations);
        }

    }

    /**
     * Shows an underlined "n comments" link when the note has comments and hides it otherwise. Its
     * tap opens the comment screen in read mode (isAllowtoAdd false).
     */
    private void setCommentActions(final ViewHolder holder, final int position) {
        JNote note = mValues.get(position);
        if (note.getCommentCount() > 0) {
            // The localised label is a format string that receives the comment count; a note with
            // 3 comments passes 3 into it.
            holder.commentLinkText.setText(String.format(
                    activity.getResources().getString(R.string.post_cell_comment_link_label),
                    note.getCommentCount()));
            holder.commentLinkText.setVisibility(View.VISIBLE);
            // OR-ing in the underline flag keeps the paint flags the TextView already had.
            holder.commentLinkText.setPaintFlags(holder.commentLinkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            holder.commentLinkText.setVisibility(View.GONE);
        }

        // The listener is set even when the link is hidden; a view that is GONE receives no taps.
        holder.commentLinkText.setOnClickListener(v -> {
            Intent openJNoteCommentActivity = new Intent(activity, JNoteCommentActivity.class);
            openJNoteCommentActivity.putExtra("NOTE_TB", mValues.get(position));
            openJNoteCommentActivity.putExtra("isAllowtoAdd", false);
            activity.startActivityForResult(openJNoteCommentActivity, AddJNoteActivity.ADD_JNOTE_COMMENT);
        });
    }

    /**
     * Builds and shows a yes/no confirmation. On yes it cancels any request held in
     * Constant.retrofitRequest, checks the network, shows a loader and calls the delete endpoint
     * at the action's API URL with noteId appended. The host activity must be a MainActivity,
     * because the loader and the result both go through casts to it.
     */
    public void deleteNoteDialog(String title, String msg, String noteId, int position, JNoteActionsConstant deleteJnote) {
        deleteNoteConfirmationDialog = new DialogService().confirmationDialog(activity.getResources().getString(R.string.btn_yes), activity.getResources().getString(R.string.btn_no), title, msg, new ConfirmationDialogListener() {
            @Override
            public void onYesClick() {
                // The dialog is closed before the network work starts, so a second tap cannot
                // start another delete.
                deleteNoteConfirmationDialog.dismiss();
                if (Constant.retrofitRequest != null) {
                    Constant.retrofitRequest.cancel();
                }

                NetworkDetector nd = new NetworkDetector(activity);
                // With no network nothing more happens after the dialog closes; the true argument
                // is passed on to NetworkDetector.
                if (nd.isReadyToCallApi(true)) {
                    ((MainActivity) activity).showLoader(activity, "");
                    NoteRepository repository = new NoteRepository();
                    // The callback always dismisses the loader first. With a null response it does
                    // nothing else, and the list stays as it was.
                    repository.getDeleteNote(deleteJnote.getApiUrl() + noteId, response -> {
                        ((MainActivity) activity).dismissLoader(activity);

                        if (response != null) {
                            // The status code goes into a global for other code to read, and
                            // MainActivity gets the response body and the note ID to update the
                            // list.
                            Constant.STATUS_CODE = response.getStatusCode();
                            ((MainActivity) activity).postDeleted(response.getBody().toString(), noteId);
                        }
                    });


                }
            }

            @Override
            public void onNoClick() {
                deleteNoteConfirmationDialog.dismiss();
            }
        });
        deleteNoteConfirmationDialog.show();
    }


    /**
     * Opens the overflow menu next to the delete icon. A new PopupMenu is built on every tap and
     * stored in the field for hidePopup.
     */
    private void inflateAdapterMenu(ViewHolder holder, int position) {
        popup = new PopupMenu(activity, holder.mDeleteNote);
        popup.inflate(R.menu.menu_notes_list_adapter);
        // The first menu item is assumed to be Delete; it shows only when allowDelete equals 1.
        popup.getMenu().getItem(0).setVisible((mValues.get(position) != null && mValues.get(position).getAllowDelete() == 1));
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_delete) {
                    deleteNoteDialog(Constant.NOTE_DELETE_CONFIRMATION_TITLE, Constant.NOTE_DELETE_CONFIRMATION_MSG, mValues.get(position).getId(), position, JNoteActionsConstant.DELETE_JNOTE);
                }
                // Returning false tells PopupMenu the click was not consumed; the delete flow has
                // already started through the dialog.
                return false;
            }
        });
        popup.show();
    }

    /**
     * Lets the host close an open overflow menu, for example when its screen goes away; does
     * nothing if no menu was ever opened.
     */
    public void hidePopup() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Closes the confirmation dialog if one was created; calling dismiss on one that is already
     * closed does nothing.
     */
    public void hideConfirmationDialog() {
        if (deleteNoteConfirmationDialog != null) {
            deleteNoteConfirmationDialog.dismiss();
        }
    }

    /**
     * Implemented by the host to react to chip taps. The lists are the note's own lists; for
     * locations and regions the title is "Locations" or "Regions" and the subtitle is the card
     * title.
     */
    public interface OnClickListener {
        void onEmployeeClick(View view, ArrayList<JEmployee> employeeArrayList, String title);

        void onLocationClick(View view, ArrayList<? extends LocationList> locationList, String title, String subTitle);
    }
}
