package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the sticky-headers library's SectioningAdapter, which no registry serves. A
 * RecyclerView adapter whose data is a list of sections, each laid out as an optional header, its
 * items and an optional footer. Subclasses say how many sections and items there are and create
 * and bind the three kinds of holder; positions are worked out from those counts on every call, so
 * the ordinary notify calls keep everything in step. {@link StickyHeaderLayoutManager} keeps the
 * current section's header at the top.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int TYPE_HEADER = 0;
    static final int TYPE_ITEM = 1;
    static final int TYPE_FOOTER = 2;

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public abstract boolean doesSectionHaveHeader(int sectionIndex);

    public abstract boolean doesSectionHaveFooter(int sectionIndex);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType);

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerType) {
    }

    /** The section's item count or items changed: its header, items and footer are laid out anew. */
    public void notifySectionDataSetChanged(int sectionIndex) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0, n = getNumberOfSections(); s < n; s++) {
            count += sectionSize(s);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, 0);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, 0);
            default:
                return onCreateItemViewHolder(parent, 0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = locate(position);
        switch (place[1]) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, place[0], 0);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, place[0], 0);
                break;
            default:
                onBindItemViewHolder((ItemViewHolder) holder, place[0], place[2], 0);
        }
    }

    /** Section of an adapter position. */
    int getSectionForAdapterPosition(int position) {
        return locate(position)[0];
    }

    /** First adapter position of a section; the item count for the section after the last. */
    int getSectionStart(int sectionIndex) {
        int position = 0;
        for (int s = 0; s < sectionIndex; s++) {
            position += sectionSize(s);
        }
        return position;
    }

    private int sectionSize(int sectionIndex) {
        return (doesSectionHaveHeader(sectionIndex) ? 1 : 0) + getNumberOfItemsInSection(sectionIndex)
                + (doesSectionHaveFooter(sectionIndex) ? 1 : 0);
    }

    /** {section, type, item index in the section} of an adapter position. */
    private int[] locate(int position) {
        int start = 0;
        for (int s = 0, n = getNumberOfSections(); s < n; s++) {
            int size = sectionSize(s);
            if (position < start + size) {
                int offset = position - start;
                boolean header = doesSectionHaveHeader(s);
                if (header && offset == 0) {
                    return new int[]{s, TYPE_HEADER, 0};
                }
                int item = offset - (header ? 1 : 0);
                if (item < getNumberOfItemsInSection(s)) {
                    return new int[]{s, TYPE_ITEM, item};
                }
                return new int[]{s, TYPE_FOOTER, 0};
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("No adapter position " + position);
    }

    /** Holder of one item of a section. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Holder of a section's header. */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Holder of a section's footer. */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
