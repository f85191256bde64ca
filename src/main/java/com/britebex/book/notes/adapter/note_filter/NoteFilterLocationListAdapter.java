/*
 * Backs an ExpandableListView of locations grouped under header strings, where each header is the
 * key of its child list in a map. Children can be checked one by one, or all at once through the
 * group checkbox, and every change sends the checked locations to the FilterSelectionListener,
 * which must be set before any click. A text filter narrows each group's children by location
 * abbreviation while keeping every group key, so every header still resolves. Two maps are kept:
 * the full map given to the constructor, which is never replaced, and mChildList, which filtering
 * swaps for a narrowed copy holding the same location objects.
 */
package com.britebex.book.notes.adapter.note_filter;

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
import com.britebex.book.model.MstLocation;
import com.britebex.book.notes.interfaces.FilterSubCategories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NoteFilterLocationListAdapter extends BaseExpandableListAdapter implements Filterable {

    private static final String LOG_TAG = NoteFilterLocationListAdapter.class.getSimpleName();
    private final Context mContext;
    private FilterSelectionListener mFilterSelectionListener;
    private List<MstLocation> mLocationsList = new ArrayList<>();
    private final List<String> mHeaderList;
    /**
     * Map currently shown; every header in mHeaderList needs a key here, or child lookups throw.
     */
    private Map<String, List<MstLocation>> mChildList;

    /**
     * Full map from the constructor; each filter pass reads from it, and an empty constraint
     * restores it.
     */
    private final Map<String, List<MstLocation>> mFilteredChildList;
    private final LayoutInflater mLayoutInflater;

    private ValueFilter mValueFilter;

    /**
     * When false, child rows are shown disabled and dimmed and cannot be toggled.
     */
    private final boolean mShouldLocationsCheckable;

    private List<MstLocation> mFilteredLocations;

    public NoteFilterLocationListAdapter(Context context, List<String> headerList, Map<String, List<MstLocation>> childList, List<MstLocation> locationsList, boolean shouldLocationsCheckable) {
        this.mContext = context;

        mShouldLocationsCheckable = shouldLocationsCheckable;

        mHeaderList = headerList;
        mChildList = childList;
        mFilteredChildList = childList;
        mLocationsList = locationsList;
        mFilteredLocations = locationsList;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        sortLocsList();
    }

    /**
     * Sorts each child list in place with two stable sorts, by name first and by checked state
     * second, so checked locations come first and each part stays in name order. Example: B
     * (checked), A (unchecked), C (checked) becomes A, B, C and then B, C, A.
     */
    private void sortLocsList() {
        Set<Map.Entry<String, List<MstLocation>>> childLocationsListItr = mChildList.entrySet();
        Iterator<Map.Entry<String, List<MstLocation>>> iterator = childLocationsListItr.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<MstLocation>> mapItr = iterator.next();
            List<MstLocation> childLocationsList = mapItr.getValue();

            Collections.sort(childLocationsList, new Comparator<FilterSubCategories>() {
                @Override
                public int compare(FilterSubCategories o1, FilterSubCategories o2) {
                    return o1.getCategoryName().compareTo(o2.getCategoryName());
                }
            });
            Collections.sort(childLocationsList, new Comparator<FilterSubCategories>() {
                @Override
                public int compare(FilterSubCategories o1, FilterSubCategories o2) {
                    return Boolean.compare(o2.isChecked(), o1.isChecked());
                }
            });
        }

    }

    /**
     * COLLAPSE and EXPAND are the action codes passed to performAction for a group.
     */
    public interface FilterSelectionListener {
        int COLLAPSE = 0;
        int EXPAND = 1;
        void performAction(int groupPosition, int action);
        void onItemSelected(List<MstLocation> checkedLocationsList);
    }

    /**
     * One handler type serves both checkbox kinds: the group constructor records whether all
     * children were checked at bind time, and the child constructor records which child to flip.
     */
    private class ListViewsListener implements View.OnClickListener {

        int grpPosition;
        int childPosition;
        boolean isChecked;
        List<MstLocation> childLocations;

        ListViewsListener(int grpPosition, boolean isChecked) {
            this.grpPosition = grpPosition;
            this.isChecked = isChecked;
        }

        ListViewsListener(int grpPosition, int childPosition) {
            this.grpPosition = grpPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cb_item_filter_grp:
                    // mChildList may be the filtered map, so the group checkbox changes only the
                    // children that pass the current filter.
                    childLocations = mChildList.get(getGroup(grpPosition));

                    // Every child gets the opposite of the group box's bound state. With 2 of 3
                    // children checked, the box was bound unchecked, so all 3 become checked; only
                    // when all were checked are they all cleared.
                    for (int i = 0; i < childLocations.size(); i++)
                        childLocations.get(i).setChecked(!isChecked);

                    mChildList.put((String) getGroup(grpPosition), childLocations);
                    notifyDataSetChanged();
                    // Asks the host to expand the group after checking all of it and to collapse
                    // it after clearing all of it.
                    mFilterSelectionListener.performAction(grpPosition, !isChecked ? FilterSelectionListener.EXPAND : FilterSelectionListener.COLLAPSE);
                    // getCheckedLocations reads mChildList, so while a filter is active only the
                    // checked locations of the narrowed map are sent.
                    mFilterSelectionListener.onItemSelected(getCheckedLocations());
                    break;
                case R.id.cb_item_filter:

                    childLocations = mChildList.get(getGroup(grpPosition));

                    // Flips one child; the object is shared with the full map, so the change
                    // remains after the filter is cleared.
                    childLocations.get(childPosition).setChecked(!childLocations.get(childPosition).isChecked());

                    mChildList.put((String) getGroup(grpPosition), childLocations);
                    notifyDataSetChanged();
                    mFilterSelectionListener.onItemSelected(getCheckedLocations());
                    break;
            }
        }
    }

    public void setOnItemClickListener(FilterSelectionListener listener) {
        mFilterSelectionListener = listener;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mHeaderList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mHeaderList.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildList.get(mHeaderList.get(groupPosition)).get(childPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mChildList.get(mHeaderList.get(groupPosition)).size();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new view and holder are built on every call and convertView is not reused, so each
        // bind starts from the layout's defaults.
        View view = mLayoutInflater.inflate(R.layout.layout_note_filter_location_list_grp_item, null);

        String moduleName = (String) getGroup(groupPosition);

        HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);

        headerViewHolder.tvItemHeader.setText(moduleName);
        // The subtitle formats the group's checked count into the lbl_n_location_selected string.
        headerViewHolder.tvItemSubHeader.setText(String.format(mContext.getResources().getString(R.string.lbl_n_location_selected), getCheckedChildCount(groupPosition)));

        // The group box shows checked only when every child is checked. A group with no children,
        // such as one emptied by the filter, compares 0 with 0 and also shows checked.
        headerViewHolder.cbItemFilterGrp.setChecked(getCheckedChildCount(groupPosition) == getChildrenCount(groupPosition));

        // The state just set is captured in the listener, and it decides whether the click checks
        // or clears the whole group.
        headerViewHolder.cbItemFilterGrp.setOnClickListener(new ListViewsListener(groupPosition, headerViewHolder.cbItemFilterGrp.isChecked()));
        view.setTag(headerViewHolder);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = mLayoutInflater.inflate(R.layout.layout_note_filter_location_list_item, null);

        MstLocation location = (MstLocation) getChild(groupPosition, childPosition);
        ChildViewHolder childViewHolder = new ChildViewHolder(view);
        childViewHolder.cbItemFilter.setText(location.getLocationAbbr());

        // Only checkable lists get a click listener and the location's checked state; otherwise
        // the box keeps the layout's default check and is disabled.
        if (mShouldLocationsCheckable) {
            childViewHolder.cbItemFilter.setOnClickListener(new ListViewsListener(groupPosition, childPosition));
            childViewHolder.cbItemFilter.setChecked(location.isChecked());
        } else {
            childViewHolder.cbItemFilter.setEnabled(false);
            childViewHolder.cbItemFilter.setAlpha(0.85f);
        }

        view.setTag(childViewHolder);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Collects checked locations from every group of mChildList, in the map's iteration order,
     * without recording which group each came from.
     */
    public List<MstLocation> getCheckedLocations() {
        List<MstLocation> checkedLocationsList = new ArrayList<>();

        Set<Map.Entry<String, List<MstLocation>>> childLocationsListItr = mChildList.entrySet();
        Iterator<Map.Entry<String, List<MstLocation>>> iterator = childLocationsListItr.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<MstLocation>> mapItr = iterator.next();
            List<MstLocation> childLocationsList = mapItr.getValue();

            for (int j = 0; j < childLocationsList.size(); j++) {
                if (childLocationsList.get(j).isChecked())
                    checkedLocationsList.add(childLocationsList.get(j));
            }
        }

        return checkedLocationsList;
    }

    /**
     * Counts the checked children of one group in mChildList, the map currently shown.
     */
    private int getCheckedChildCount(int grpPosition) {
        List<MstLocation> childLocationsList = mChildList.get(getGroup(grpPosition));
        int checkedCount = 0;
        for (int i = 0; i < childLocationsList.size(); i++) {
            if (childLocationsList.get(i).isChecked())
                checkedCount++;
        }
        return checkedCount;
    }

    private static class HeaderViewHolder {
        private final CheckBox cbItemFilterGrp;
        private final TextView tvItemHeader;
        private final TextView tvItemSubHeader;

        public HeaderViewHolder(View convertView) {
            cbItemFilterGrp = convertView.findViewById(R.id.cb_item_filter_grp);
            tvItemHeader = convertView.findViewById(R.id.tv_item_header);
            tvItemSubHeader = convertView.findViewById(R.id.tv_item_sub_header);
        }
    }

    private static class ChildViewHolder {
        private final CheckBox cbItemFilter;

        public ChildViewHolder(View convertView) {
            cbItemFilter = convertView.findViewById(R.id.cb_item_filter);
        }
    }

    /**
     * Replaces the first child whose id matches the given location's id, ignoring case, searching
     * the groups in map order, then refreshes and stops. If no id matches, it only refreshes.
     */
    public void updateList(MstLocation location) {
        Set<Map.Entry<String, List<MstLocation>>> childLocationsListItr = mChildList.entrySet();
        Iterator<Map.Entry<String, List<MstLocation>>> iterator = childLocationsListItr.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<MstLocation>> mapItr = iterator.next();
            List<MstLocation> childLocationsList = mapItr.getValue();

            for (int j = 0; j < childLocationsList.size(); j++) {
                if (location.getId().equalsIgnoreCase(childLocationsList.get(j).getId())) {
                    childLocationsList.set(j, location);
                    mChildList.put(mapItr.getKey(), childLocationsList);
                    notifyDataSetChanged();
                    return;
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (mValueFilter == null) {
            mValueFilter = new ValueFilter();
        }
        return mValueFilter;
    }


    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint hands back the full map, clearing any filter.
            if (constraint != null && constraint.length() > 0) {
                Map<String, List<MstLocation>> tempMap = new HashMap<>();
                Set<Map.Entry<String, List<MstLocation>>> childLocationsListItr = mFilteredChildList.entrySet();
                Iterator<Map.Entry<String, List<MstLocation>>> iterator = childLocationsListItr.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, List<MstLocation>> mapItr = iterator.next();
                    List<MstLocation> childLocationsList = mapItr.getValue();

                    List<MstLocation> tempChildList = new ArrayList<>();
                    for (int i = 0; i < childLocationsList.size(); i++) {
                        // Matching is a case-insensitive substring test on the abbreviation, so
                        // "ab" keeps "LAB" and "ABX". Kept locations are the same objects, in the
                        // full list's order.
                        if (childLocationsList.get(i).getLocationAbbr().toUpperCase().contains(constraint.toString().toUpperCase()))
                            tempChildList.add(childLocationsList.get(i));
                    }

                    // Each group key is kept even with no matches, so every header still finds a
                    // list, possibly an empty one.
                    tempMap.put(mapItr.getKey(), tempChildList);
                }


                // count is the number of groups, not the number of matching locations.
                results.count = tempMap.size();
                results.values = tempMap;
            } else {
                results.count = mFilteredChildList.size();
                results.values = mFilteredChildList;
            }
            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Only the child map is swapped; mHeaderList is untouched, so the group count and
            // order stay the same.
            mChildList = (Map<String, List<MstLocation>>) results.values;
            notifyDataSetChanged();
        }
    }
}
