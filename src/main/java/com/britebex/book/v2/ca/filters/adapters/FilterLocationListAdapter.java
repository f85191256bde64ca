/*
 * Backs an expandable list of location checkboxes grouped under header strings, with a select-all
 * box per group and a text filter. The constructor sorts each group's list in place so that
 * checked locations come first, in alphabetical order within each block. Views, counts and clicks
 * all read the displayed map, which the filter swaps for a map of matching entries. The Location
 * objects stay shared with the full map, so a toggle is seen by both maps. Every click changes
 * that shared state, redraws the list, then reports all checked locations from the full map to the
 * registered listener, which must be set before the first click.
 */
package com.britebex.book.v2.ca.filters.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.britebex.book.R;
import com.britebex.book.v2.ca.filters.models.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterLocationListAdapter extends BaseExpandableListAdapter implements Filterable{

    private static final String LOG_TAG = "FilterLocationListAdapter";

    /**
     * Event codes handed to performAction after a group checkbox click: COLLAPSE when a fully
     * checked group is being cleared, EXPAND when a group is being filled.
     */
    public static final int COLLAPSE = 0;
    public static final int EXPAND = 1;
    private final Context mContext;
    private final List<String> mHeaderList;
    /**
     * Displayed map. It starts as the full map and is replaced by each filter result.
     */
    private Map<String, List<Location>> mChildList;
    /**
     * Always the full map passed to the constructor, so filtering and getCheckedLocations work
     * over every location, not just the matches shown.
     */
    private final Map<String, List<Location>> mFilteredChildList;
    private final LayoutInflater mLayoutInflater;
    private ValueFilter mValueFilter;
    /**
     * Every checkbox click calls this without a null check, so it has to be registered before the
     * list can be clicked.
     */
    private FilterSelectionListener mFilterSelectionListener;

    public void setOnItemClickListener(FilterSelectionListener filterSelectionListener) {
        this.mFilterSelectionListener = filterSelectionListener;
    }

    /**
     * Both maps start as the same object, and sorting reorders the caller's lists in place rather
     * than copies.
     */
    public FilterLocationListAdapter(Context context, List<String> headerList, Map<String, List<Location>> childList) {
        this.mContext = context;
        this.mHeaderList = headerList;
        this.mChildList = childList;
        this.mFilteredChildList = childList;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        sortLocsList();
    }

    // Alphabetical first; the stable second sort then moves checked locations to the top
    private void sortLocsList(){
        for(Map.Entry<String, List<Location>> entry : mChildList.entrySet()){
            List<Location> locations = entry.getValue();
            Collections.sort(locations, (location, t1) -> location.getLocationAbbr().toUpperCase().compareTo(t1.getLocationAbbr().toUpperCase()));
            Collections.sort(locations, (location, t1) -> Boolean.compare(t1.isChecked(), location.isChecked()));
        }
    }

    /**
     * Positions double as ids and hasStableIds is false, so an item's id changes when sorting or
     * filtering moves it.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Looks up the group's list by its header string in the displayed map. Filtered maps keep
     * every key of the full map, even with an empty list, so a header that resolves before
     * filtering still resolves after it.
     */
    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.mChildList.get(this.mHeaderList.get(groupPosition)).get(childPosititon);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.mChildList.get(this.mHeaderList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.mHeaderList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.mHeaderList.size();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on every call, so each bind builds a
        // fresh holder and listener.
        convertView = mLayoutInflater.inflate(R.layout.layout_filter_location_list_grp_item, null);

        String headerName = (String) this.getGroup(groupPosition);

        final HeaderViewHolder headerViewHolder = new HeaderViewHolder(convertView);
        headerViewHolder.tvItemHeader.setText(headerName);
        // Checked versus total within the displayed list, e.g. 2 of 5 checked gives "2/5
        // selected". Under a filter, both numbers count only the matches.
        headerViewHolder.tvItemSubHeader.setText(getCheckedChildCount(groupPosition)+"/"+getChildrenCount(groupPosition)+" selected");
        // The group box is ticked only when every displayed child is checked. An empty group gives
        // 0 == 0 and shows as ticked.
        headerViewHolder.cbItemFilterGrp.setChecked((getCheckedChildCount(groupPosition) == getChildrenCount(groupPosition))?true:false);

        // The listener keeps this bind-time tick state, and onClick uses it to decide whether to
        // clear or fill the group.
        headerViewHolder.cbItemFilterGrp.setOnClickListener(new ListViewsListener(groupPosition, headerViewHolder.cbItemFilterGrp.isChecked()));

        convertView.setTag(headerViewHolder);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        convertView	= mLayoutInflater.inflate(R.layout.layout_filter_location_list_item, null);

        final Location locationItem = (Location) this.getChild(groupPosition, childPosition);

        final ChildViewHolder filterView = new ChildViewHolder(convertView);
        filterView.cbItemFilter.setText(locationItem.getLocationAbbr());

        // Each bind creates a listener holding the current positions, so a toggle hits the item
        // that is shown in this row now.
        filterView.cbItemFilter.setOnClickListener(new ListViewsListener(groupPosition, childPosition));

        filterView.cbItemFilter.setChecked(locationItem.isChecked());

        convertView.setTag(filterView);
        return convertView;
    }

    /**
     * The clicked view's id, not the constructor used, picks the branch. The group constructor
     * therefore belongs on the group checkbox and the child constructor on the child checkbox.
     */
    private class ListViewsListener implements View.OnClickListener{
        List<Location> locs;
        int grpPosition;
        int childPosition;
        boolean isChecked;

        ListViewsListener(int grpPosition, boolean isChecked){
            this.grpPosition = grpPosition;
            this.isChecked = isChecked;
        }

        ListViewsListener(int grpPosition, int childPosition){
            this.grpPosition = grpPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.cb_item_filter:
                    locs = mChildList.get(getGroup(grpPosition));
                    // Flips the Location object itself. Under a filter, this is the same object
                    // the full map holds, so the change survives clearing the filter.
                    locs.get(childPosition).setChecked(!locs.get(childPosition).isChecked());
                    mChildList.put((String) getGroup(grpPosition), locs);
                    // Redraws so the group header's count and tick reflect the toggle.
                    notifyDataSetChanged();
                    mFilterSelectionListener.onItemSelected(getCheckedLocations());
                    break;
                case R.id.cb_item_filter_grp:
                    locs = mChildList.get(getGroup(grpPosition));
                    // Sets each displayed child to the opposite of the bind-time tick, so a fully
                    // checked group is cleared and any other group is filled. Under a filter, only
                    // the matching children change.
                    for(int i=0; i<locs.size(); i++)
                        locs.get(i).setChecked(!isChecked);
                    mChildList.put((String) getGroup(grpPosition), locs);
                    notifyDataSetChanged();
                    mFilterSelectionListener.performAction(grpPosition, isChecked?COLLAPSE:EXPAND);
                    mFilterSelectionListener.onItemSelected(getCheckedLocations());
                    break;
            }
        }
    }

    public List<Location> getCheckedLocations(){
        List<Location> checkedLocs = new ArrayList<>();
        // Result order follows the full map's iteration order, not header order.
        for(Map.Entry<String, List<Location>> entry : mFilteredChildList.entrySet()){
            List<Location> locs = entry.getValue();
            for(int i=0; i<locs.size(); i++)
                if(locs.get(i).isChecked())
                    checkedLocs.add(locs.get(i));
        }
        return checkedLocs;
    }

    private static class HeaderViewHolder {
        private final CheckBox cbItemFilterGrp;
        private final TextView tvItemHeader;
        private final TextView tvItemSubHeader;

        public HeaderViewHolder(View view) {
            this.cbItemFilterGrp = (CheckBox) view.findViewById(R.id.cb_item_filter_grp);
            this.tvItemHeader = (TextView) view.findViewById(R.id.tv_item_header);
            this.tvItemSubHeader = (TextView) view.findViewById(R.id.tv_item_sub_header);
        }
    }

    /**
     * Counts checked entries in the displayed list for this group. A group with nothing checked
     * gives 0.
     */
    private int getCheckedChildCount(int groupPosition){
        List<Location> locations = mChildList.get(getGroup(groupPosition));
        int count = 0;
        for(int i=0; i<locations.size(); i++)
            if(locations.get(i).isChecked())
                count++;
        return count;
    }

    private static class ChildViewHolder {
        private final CheckBox cbItemFilter;

        public ChildViewHolder(View view) {
            this.cbItemFilter = (CheckBox) view.findViewById(R.id.cb_item_filter);
        }
    }

    @Override
    public Filter getFilter() {
        if (mValueFilter == null) {
            mValueFilter = new ValueFilter();
        }
        return mValueFilter;
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread, so the
     * displayed map is only swapped on the UI thread.
     */
    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Non-empty text keeps abbreviations that contain it, ignoring case, e.g. "ny" keeps
            // "NYC" and "SNY" but drops "LA". Empty or null text restores the full map.
            if (constraint != null && constraint.length() > 0) {
                Map<String, List<Location>> filteredMap = new HashMap<>();
                for(Map.Entry<String, List<Location>> entry : mFilteredChildList.entrySet()){

                    List<Location> filterList = entry.getValue();
                    List<Location> filteredList = new ArrayList<>();
                    for (int i = 0; i < filterList.size(); i++) {
                        if ((filterList.get(i).getLocationAbbr().toUpperCase())
                                .contains(constraint.toString().toUpperCase())) {
                            filteredList.add(filterList.get(i));
                        }
                    }
                    // Every group key is kept even when nothing in it matches, so header lookups
                    // still find a list.
                    filteredMap.put(entry.getKey(), filteredList);
                }
                // Here count is the number of groups, not the number of matching locations.
                results.count = filteredMap.size();
                results.values = filteredMap;
            } else {
                results.count = mFilteredChildList.size();
                results.values = mFilteredChildList;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            mChildList = (Map<String, List<Location>>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * onItemSelected receives all checked locations after any click. performAction receives the
     * group position and COLLAPSE or EXPAND after a group click.
     */
    public interface FilterSelectionListener {
        void onItemSelected(List<Location> selectedItems);
        void performAction(int position, int event);
    }

}
