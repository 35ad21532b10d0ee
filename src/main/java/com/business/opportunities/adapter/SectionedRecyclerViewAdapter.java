/*
 * getItemCount and locate walk the same per-section size, header plus items plus an optional
 * footer, so the rows they count and the rows they find agree. getItemViewType and
 * onBindViewHolder both map an adapter position through locate and then choose the header, item or
 * footer method. Each lookup walks the sections from the start, so its cost grows with the number
 * of sections.
 */
package com.business.opportunities.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list cut into sections: each section shows a header, its items and, where hasFooterInSection
 * says so, a footer. Subclasses give the counts and the holders; the positions handed to them are
 * the section index and the item's index inside that section.
 */
public abstract class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * The view types are negative; these three are the only values that getItemViewType returns.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(ViewHolder holder, int section);

    protected abstract void onBindSectionFooterViewHolder(ViewHolder holder, int section);

    protected abstract void onBindItemViewHolder(ViewHolder holder, int section, int position);

    @Override
    public int getItemCount() {
        // Example: a section with 2 items and a footer counts 1+2+1 = 4, and a second section with
        // 0 items and no footer counts 1, so the total is 5.
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
        }
        return count;
    }

    /**
     * Finds the row at an adapter position: {section, index in section (-1 the header, the item
     * count the footer)}.
     */
    private int[] locate(int adapterPosition) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int size = 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
            // Example with sections of 2 items plus a footer and 1 item without one: position 0
            // gives {0,-1}, 1 and 2 give {0,0} and {0,1}, 3 gives the footer {0,2}, 4 gives {1,-1}
            // and 5 gives {1,0}.
            if (adapterPosition < start + size) {
                return new int[]{section, adapterPosition - start - 1};
            }
            start += size;
        }
        // Reached only for a position at or past getItemCount.
        throw new IndexOutOfBoundsException("position " + adapterPosition);
    }

    @Override
    public int getItemViewType(int position) {
        int[] place = locate(position);
        if (place[1] < 0) {
            return TYPE_SECTION_HEADER;
        }
        // An index equal to the item count can only be the footer, since locate gives that index
        // only when the section has one.
        return place[1] < getItemCountForSection(place[0]) ? TYPE_ITEM : TYPE_SECTION_FOOTER;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The negative type constant itself is passed on to the subclass as viewType.
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is located again here and not taken from getItemViewType, so counts must
        // not change between the two calls.
        int[] place = locate(position);
        if (place[1] < 0) {
            onBindSectionHeaderViewHolder(holder, place[0]);
        } else if (place[1] < getItemCountForSection(place[0])) {
            onBindItemViewHolder(holder, place[0], place[1]);
        } else {
            onBindSectionFooterViewHolder(holder, place[0]);
        }
    }
}
