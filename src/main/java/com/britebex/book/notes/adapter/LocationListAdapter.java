/*
 * RecyclerView adapter for LocationList items, chosen by each item's type string. An item of type
 * "Locations" shows its abbreviation, title, optional address and a location icon. Any other item
 * shows only its title and a region icon. Rows are recycled, so both branches set the visibility
 * of every optional view.
 */
package com.britebex.book.notes.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.notes.utils.LocationList;

import java.util.ArrayList;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.ViewHolder> {

    /**
     * The wildcard lets callers pass a list of any LocationList subtype; the adapter only reads
     * elements as LocationList.
     */
    private final ArrayList<? extends LocationList> mLocationList;

    private final Context mContext;

    public LocationListAdapter(Context context, ArrayList<? extends LocationList> locationList) {
        mLocationList = locationList;
        mContext = context;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView mRecyclerViewCommon) {
        super.onAttachedToRecyclerView(mRecyclerViewCommon);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notes_location_list_cell, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LocationList locationList = mLocationList.get(position);

        // Only the exact string "Locations" takes the location branch; any other value, including
        // a different case, falls to the else branch. getType must not return null.
        boolean isLocation = locationList.getType().equals("Locations");

        if (isLocation) {
            holder.tvTitle.setText(String.format("%s", locationList.getLocationAbbr()));
            holder.tvLocation.setText(locationList.getTitle());
            holder.tvLocation.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty treats null as empty, so a null or "" address hides the line
            // instead of leaving a blank gap.
            holder.tvAddress.setVisibility(!TextUtils.isEmpty(locationList.getAddress()) ? View.VISIBLE : View.GONE);
            holder.tvAddress.setText(locationList.getAddress());
            holder.ivLocation.setImageResource(R.drawable.ic_location_with_circle_icon);
        } else {
            holder.tvTitle.setText(String.format("%s", locationList.getTitle()));
            // Hiding both secondary lines is needed here; otherwise a recycled row last bound as a
            // location would still show that location's name and address.
            holder.tvLocation.setVisibility(View.GONE);
            holder.tvAddress.setVisibility(View.GONE);
            holder.ivLocation.setImageResource(R.drawable.ic_region_with_circle_icon);
        }
    }

    @Override
    public int getItemCount() {
        return mLocationList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle, tvLocation;
        private final ImageView ivLocation;
        private final TextView tvAddress;

        public ViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tv_title);
            tvLocation = (TextView) v.findViewById(R.id.tv_location);
            ivLocation = (ImageView) v.findViewById(R.id.iv_location);
            tvAddress = v.findViewById(R.id.tv_address);
        }
    }
}
