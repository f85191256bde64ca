/*
 * RecyclerView adapter that lists comments on a note. Each row shows the author's photo, name,
 * title and home location, a formatted creation date and the comment text. Rows with a positive
 * allowModify show a menu button. Choosing edit hands the comment's id and text to the host
 * JNoteCommentActivity. Choosing delete first asks for confirmation, then sends the id with the
 * delete-comment action to that activity. Both actions cast the activity to JNoteCommentActivity,
 * so the adapter must be created with that activity or these actions throw ClassCastException.
 */
package com.britebex.book.notes.adapter.note_filter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.activities.JNoteCommentActivity;
import com.britebex.book.constant.Constant;
import com.britebex.book.notes.model.JNoteComment;
import com.britebex.book.notes.v2.constant.JNoteActionsConstant;
import com.britebex.book.notes.views.CircularImageView;
import com.britebex.book.question.callbacks.ConfirmationDialogListener;
import com.britebex.book.util.DateService;
import com.britebex.book.util.DialogService;

import java.util.ArrayList;
import java.util.List;

public class JNoteCommentAdapter extends RecyclerView.Adapter<JNoteCommentAdapter.ViewHolder> {

    private final List<JNoteComment> mValues;
    private final Activity activity;
    /**
     * Holds the most recently built confirmation dialog so its own button callbacks can dismiss
     * it; only one delete dialog is tracked at a time.
     */
    Dialog mDialog;

    public JNoteCommentAdapter(ArrayList<JNoteComment> items, Activity activity) {
        mValues = items;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jnote_comment_cell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mItem = mValues.get(position);
        holder.mUserProfile.setUserImage(mValues.get(position).getCommentCreatedBy().getEmpImageUrl(), mValues.get(position).getCommentCreatedBy().getEmpName());
        holder.mUserName.setText(mValues.get(position).getCommentCreatedBy().getEmpName());
        // A null author title shows the label_no_title string. The location is passed as is, and
        // TextView shows a null value as empty text.
        holder.mUserTitle.setText(mValues.get(position).getCommentCreatedBy().getEmpTitle() == null ? activity.getString(R.string.label_no_title) : mValues.get(position).getCommentCreatedBy().getEmpTitle());
        holder.mUserLocation.setText(mValues.get(position).getCommentCreatedBy().getHomeLocation());
        String dateString="";
        // Only a non-null, non-empty date is formatted. Otherwise dateString stays "", so a
        // recycled row does not keep an earlier comment's date.
        if(mValues.get(position).getCommentDateTime()!=null && mValues.get(position).getCommentDateTime().length()>0) {
            dateString=DateService.getCreationDateString(mValues.get(position).getCommentDateTime());
        }
        holder.mDay.setText(dateString);
        holder.mDot.setVisibility(dateString==null?View.GONE:View.VISIBLE);
        // Both branches set the text, so a null or empty comment clears what a recycled row showed
        // before.
        if(mValues.get(position).getComment()!=null && mValues.get(position).getComment().length()>0){
            holder.mNoteComment.setText(""+mValues.get(position).getComment());
        }else{
            holder.mNoteComment.setText("");
        }

        // allowModify is used as an int flag: any positive value, such as 1, shows the edit/delete
        // button, while 0 or a negative value hides it.
        if (mValues.get(position).getAllowModify() > 0) {
            holder.mEditDeleteMenu.setVisibility(View.VISIBLE);
        } else {
            holder.mEditDeleteMenu.setVisibility(View.GONE);
        }

        // The listener keeps the position given at bind time, and the menu actions later read
        // mValues at that index.
        holder.mEditDeleteMenu.setOnClickListener(v -> showPopupMenu(holder.mEditDeleteMenu, position));
    }

    private void showPopupMenu(View view, int position) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.comment_list_option_menu, popupMenu.getMenu());
        // Returning true marks the item as handled; an unknown item id returns false so default
        // menu handling runs.
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_edit:
                    ((JNoteCommentActivity) activity).openEditableView(mValues.get(position).getId(), mValues.get(position).getComment());
                    return true;
                case R.id.menu_delete:
                    deleteCommentDialog(Constant.NOTE_DELETE_CONFIRMATION_TITLE, Constant.COMMENT_DELETE_CONFIRMATION_MSG, position);
                    return true;
                default:
                    return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Builds a Yes/No confirmation with the given title and message. Both buttons dismiss the
     * dialog, and only Yes forwards the id of the comment at that position, with DELETE_COMMENT,
     * to the activity.
     */
    public void deleteCommentDialog(String title, String msg, final int position) {
        mDialog = new DialogService().confirmationDialog(activity.getResources().getString(R.string.btn_yes), activity.getResources().getString(R.string.btn_no),
                title, msg, new ConfirmationDialogListener() {
                    @Override
                    public void onYesClick() {
                        mDialog.dismiss();
                        ((JNoteCommentActivity) activity).submitJNoteCommentData(mValues.get(position).getId(), JNoteActionsConstant.DELETE_COMMENT);
                    }

                    @Override
                    public void onNoClick() {
                        mDialog.dismiss();
                    }
                });
        mDialog.show();
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Inner holder that looks up the row's views once per inflated row; not every field is
     * assigned or used in binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mNoteTitle;
        public final CircularImageView mUserProfile;
        public final TextView mUserName;
        public final TextView mUserTitle;
        public final TextView mUserLocation;
        public final ImageView mDot, mEditDeleteMenu;
        public final TextView  mDay;
        public final TextView mNoteComment;
        public JNoteComment mItem;
        public CheckBox mEditComment, mDeleteComment;
        public LinearLayout mEditDeleteLayout;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mNoteComment = view.findViewById(R.id.noteComment);
            mEditDeleteMenu = view.findViewById(R.id.editDeleteMenu);
            mNoteTitle = view.findViewById(R.id.noteType);
            mUserLocation = view.findViewById(R.id.userLocation);
            mUserName = view.findViewById(R.id.tv_user_name);
            mUserTitle = view.findViewById(R.id.userTitle);
            mDay = view.findViewById(R.id.day);
            mDot = view.findViewById(R.id.iv_dot);
            mUserProfile = view.findViewById(R.id.userProfile);
        }
    }
}
