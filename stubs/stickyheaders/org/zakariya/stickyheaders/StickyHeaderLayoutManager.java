package org.zakariya.stickyheaders;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for the sticky-headers library's StickyHeaderLayoutManager, which no registry serves. It
 * lays a {@link SectioningAdapter}'s rows out in one vertical list and keeps the header of the
 * section at the top of the list pinned there, drawn over that section's items, until the next
 * section's header pushes it up. Every layout and scroll step places the rows anew from the first
 * visible row; rows that stay on screen are reused without being bound again.
 */
public class StickyHeaderLayoutManager extends RecyclerView.LayoutManager {

    private SectioningAdapter mAdapter;
    /** First row laid out in the list (the pinned header aside) and its top below the top padding. */
    private int mFirstPosition;
    private int mFirstTop;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        onAdapterChanged(null, view.getAdapter());
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        mAdapter = newAdapter instanceof SectioningAdapter ? (SectioningAdapter) newAdapter : null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        fill(recycler, state, 0);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int consumed = fill(recycler, state, dy);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        return consumed;
    }

    /** Lays the rows out with the list moved up by dy, kept within its ends; returns the move made. */
    private int fill(RecyclerView.Recycler recycler, RecyclerView.State state, int dy) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            mFirstPosition = 0;
            mFirstTop = 0;
            return 0;
        }
        int space = getHeight() - getPaddingTop() - getPaddingBottom();
        SparseArray<View> views = new SparseArray<>();
        int first = Math.min(mFirstPosition, count - 1);
        int top = mFirstTop - dy;
        int shift = 0;
        // no gap above the first row
        while (top > 0 && first > 0) {
            first--;
            top -= heightOf(obtain(recycler, views, first));
        }
        if (top > 0) {
            shift -= top;
            top = 0;
        }
        // no gap below the last row, unless all rows fit
        int bottom = top;
        for (int p = first; p < count && bottom < space; p++) {
            bottom += heightOf(obtain(recycler, views, p));
        }
        if (bottom < space) {
            shift += space - bottom;
            top += space - bottom;
            while (top > 0 && first > 0) {
                first--;
                top -= heightOf(obtain(recycler, views, first));
            }
            if (top > 0) {
                shift -= top;
                top = 0;
            }
        }
        // skip rows wholly above the top
        while (first < count - 1 && top + heightOf(obtain(recycler, views, first)) <= 0) {
            top += heightOf(obtain(recycler, views, first));
            first++;
        }
        mFirstPosition = first;
        mFirstTop = top;

        SparseArray<View> used = new SparseArray<>();
        SparseArray<Integer> tops = new SparseArray<>();
        int y = top;
        for (int p = first; p < count && y < space; p++) {
            View view = obtain(recycler, views, p);
            place(view, y);
            used.put(p, view);
            tops.put(p, y);
            y += heightOf(view);
        }
        pinHeader(recycler, views, used, tops, count, first, top);
        for (int i = 0; i < views.size(); i++) {
            if (used.get(views.keyAt(i)) == null) {
                removeAndRecycleView(views.valueAt(i), recycler);
            }
        }
        return dy - shift;
    }

    /** Pins the first row's section header at the top when its own place is above it. */
    private void pinHeader(RecyclerView.Recycler recycler, SparseArray<View> views, SparseArray<View> used,
                           SparseArray<Integer> tops, int count, int first, int firstTop) {
        if (mAdapter == null || mAdapter.getItemCount() != count) {
            return;
        }
        int section = mAdapter.getSectionForAdapterPosition(first);
        int headerPosition = mAdapter.getSectionStart(section);
        if (!mAdapter.doesSectionHaveHeader(section) || (headerPosition == first && firstTop >= 0)) {
            return;
        }
        View header = obtain(recycler, views, headerPosition);
        int height = heightOf(header);
        int headerTop = 0;
        Integer nextSectionTop = tops.get(mAdapter.getSectionStart(section + 1));
        if (nextSectionTop != null) {
            headerTop = Math.min(0, nextSectionTop - height);
        }
        place(header, headerTop);
        used.put(headerPosition, header);
        // drawn, and touched, before the rows it covers
        detachView(header);
        attachView(header);
    }

    private View obtain(RecyclerView.Recycler recycler, SparseArray<View> views, int position) {
        View view = views.get(position);
        if (view == null) {
            view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            views.put(position, view);
        }
        return view;
    }

    private void place(View view, int top) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int left = getPaddingLeft();
        int right = left + getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
        layoutDecoratedWithMargins(view, left, getPaddingTop() + top, right, getPaddingTop() + top + heightOf(view));
    }

    private int heightOf(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }
}
