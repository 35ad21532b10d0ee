/*
 * Puts a fixed list of header rows in front of an inner adapter's rows and maps every position and
 * view type between the two. Positions below the header count are headers, which the subclass
 * binds through onBindHeaderHolder. The remaining positions are shifted down by that count and
 * handed to the inner adapter. Headers are added with addHeaderView and never removed.
 */
package com.business.opportunities.adapter.theaddressbook;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the address book's adapter and puts header rows above its rows (a layout and the data that the
 * subclass binds into it); the letter index counts the headers to find a contact's row.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header view types are this base plus the header's index, so the inner adapter's own view
     * types must not fall in that range.
     */
    private static final int HEADER_TYPE_BASE = 100000;

    private final RecyclerView.Adapter mInnerAdapter;
    private final List<Integer> mHeaderLayouts = new ArrayList<>();
    private final List<Object> mHeaderDatas = new ArrayList<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        // Only a full change of the inner data is relayed; the wrapper then rebinds everything,
        // headers included.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /** Adds a header row made from the layout, bound with the data in {@link #onBindHeaderHolder}. */
    public void addHeaderView(int layoutId, Object data) {
        mHeaderLayouts.add(layoutId);
        mHeaderDatas.add(data);
    }

    public int getHeaderViewCount() {
        return mHeaderLayouts.size();
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) {
            return HEADER_TYPE_BASE + position;
        }
        // Example: with 2 headers, position 5 asks the inner adapter about its position 3.
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A type counts as a header only from the base up to the base plus the header count; with
        // two headers, 100001 is the second header's layout.
        if (viewType >= HEADER_TYPE_BASE && viewType - HEADER_TYPE_BASE < getHeaderViewCount()) {
            int layoutId = mHeaderLayouts.get(viewType - HEADER_TYPE_BASE);
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderViewCount()) {
            onBindHeaderHolder((ViewHolder) holder, position, mHeaderLayouts.get(position), mHeaderDatas.get(position));
        } else {
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
        }
    }

    @Override
    public int getItemCount() {
        // Headers and inner rows together: 2 headers and 10 contacts make 12 rows.
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}
