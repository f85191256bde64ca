/*
 * RecyclerView adapter that binds JEmployee entries to rows showing name, title, home location and
 * photo. It keeps the caller's list by reference, so after changing that list the caller must call
 * the adapter's notify methods.
 */
package com.britebex.book.notes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.notes.model.JEmployee;
import com.britebex.book.notes.views.CircularImageView;
import com.britebex.book.util.GlideSupport;

import java.util.ArrayList;

public class EmployeeListAdapter extends RecyclerView.Adapter<EmployeeListAdapter.ViewHolder> {

    private final ArrayList<JEmployee> mEmpList;

    private final Context mContext;

    /**
     * The list must not be null, because getItemCount reads its size directly.
     */
    public EmployeeListAdapter(Context context, ArrayList<JEmployee> empList) {
        mEmpList = empList;
        mContext = context;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView mRecyclerViewCommon) {
        super.onAttachedToRecyclerView(mRecyclerViewCommon);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notes_emp_list_cell, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final JEmployee empList = mEmpList.get(position);

        // Formatting with "%s" turns a null name into the text "null". Title and location instead
        // fall back to an empty string, so a recycled row never keeps an earlier employee's
        // values.
        holder.userName.setText(String.format("%s", empList.getEmpName()));
        holder.title.setText(empList.getEmpTitle() != null ? empList.getEmpTitle() : "");
        holder.tvLocation.setText(empList.getHomeLocation() != null ? empList.getHomeLocation() : "");
        // GlideSupport first loads the URL into the image view; setUserImage then also gets the
        // URL together with the name.
        GlideSupport.loadEmployeeImage(mContext, empList.getEmpImageUrl(), holder.userImage);

        holder.userImage.setUserImage(empList.getEmpImageUrl(), empList.getEmpName());
    }

    @Override
    public int getItemCount() {
        return mEmpList.size();
    }


    /**
     * Static holder that looks up the four row views once per inflated row, so binding does not
     * repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView userName, title, tvLocation;
        CircularImageView userImage;

        public ViewHolder(View v) {
            super(v);
            userName = (TextView) v.findViewById(R.id.tv_user_name);
            title = (TextView) v.findViewById(R.id.title);
            tvLocation = (TextView) v.findViewById(R.id.tv_location);
            userImage = (CircularImageView) v.findViewById(R.id.piv_people_image);
        }
    }
}
