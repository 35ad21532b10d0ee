/*
 * Base RecyclerView adapter that holds a list of items, inflates one data-binding layout per row
 * and leaves row filling to subclasses through onBindVH. The list mutators change mLists first and
 * then send the matching RecyclerView notification, so the list and the notification must stay in
 * step. Reorders copy the list, swap two entries and let DiffUtil compute the updates. Clicks are
 * routed through the nested OnItemClickListener using the holder's position at click time.
 */
package com.business.opportunities.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRvAdapter<T, DB extends ViewDataBinding> extends RecyclerView.Adapter<BaseRvAdapter<T , DB>.RvViewHolder> {


    /**
     * Set only by the one-argument constructor, so it stays null when the no-argument constructor
     * is used.
     */
    public Activity mActivity;

    protected List<T> mLists = new ArrayList<>();


    public BaseRvAdapter() {

    }

    public BaseRvAdapter(Activity activity) {
        this.mActivity = activity;

    }

    /**
     * Keeps the given list itself as the backing list and redraws everything; later add or remove
     * calls change that same list object.
     */
    public void setLists(List<T> list) {
        mLists = list;
        notifyDataSetChanged();
    }

    public void setLists(T t) {
        mLists = new ArrayList<>();
        mLists.add(t);
        notifyDataSetChanged();
    }

    /**
     * The start index is computed after addAll: appending 3 items to a list of 5 gives size 8 and
     * notifies inserts at 5..7.
     */
    public void addLists(List<T> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public void addLast(T t) {
        mLists.add(t);
        notifyItemInserted(mLists.size() - 1);
    }


    public void addFirst(T t) {
        mLists.add(0, t);
        notifyItemRangeInserted(0, 1);
    }

    /**
     * The range-changed call rebinds every row after pos so bound positions stay correct. With 6
     * items and pos 2, it rebinds 3 rows starting at 2.
     */
    public void removeItem(int pos) {
        mLists.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, mLists.size() - pos);
    }

    /**
     * Uses equals to find only the first match; an absent item changes nothing. Later rows are not
     * rebound here, unlike removeItem.
     */
    public void removeData(T t) {
        int pos = mLists.indexOf(t);
        if (pos >= 0) {
            mLists.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    /**
     * pos + 1 must be a valid index, so the last row cannot move down; up needs pos >= 1 in the
     * same way.
     */
    public void down(int pos) {
        List<T> oldLists = new ArrayList<>();
        oldLists.addAll(mLists);
        notifyListItem(oldLists, swap(mLists, pos, pos + 1));
    }

    public void up(int pos) {
        List<T> oldLists = new ArrayList<>();
        oldLists.addAll(mLists);
        notifyListItem(oldLists, swap(mLists, pos, pos - 1));
    }

    /**
     * Swaps inside a copy so the caller still has both the old and the new order to diff.
     */
    private  <E> List<E> swap(List<E> list, int i, int j) {
        List<E> tmps = new ArrayList<>();
        tmps.addAll(list);

        E e = tmps.get(i);
        tmps.set(i, tmps.get(j));
        tmps.set(j, e);

        return tmps;
    }


    /**
     * Neither callback ever reports a match, so DiffUtil pairs no old row with a new one. The
     * dispatched updates therefore replace rows rather than describe a move. mLists must be
     * replaced before the dispatch, because rebinding reads from it.
     */
    public void notifyListItem(final List<T> oldLists, final List<T> lists) {
        DiffUtil.DiffResult differ = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldLists.size();
            }

            @Override
            public int getNewListSize() {
                return lists.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return false;
            }
        }, true);
        mLists = lists;
        differ.dispatchUpdatesTo(this);
    }

    public OnItemClickListener<T> mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list falls back to the framework's full bind, which calls the
        // two-argument onBindViewHolder. Otherwise the payload overload of onBindVH runs, and it
        // does nothing unless a subclass overrides it.
        if (payloads.isEmpty()) super.onBindViewHolder(holder,position,payloads);
        else {
            onBindVH(mLists.get(position), holder, position,payloads);
        }
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RvViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        // getAdapterPosition is read at click time, so the click reports the row's current index
        // even after inserts or moves since the bind.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION)
                mOnItemClickListener.onItem(pos, mLists.get(pos));
        });

        // Calls onBindVH only when position < mLists.size(); the click listener above is attached
        // either way.
        if (position < mLists.size()) {
            onBindVH(mLists.get(position), holder, position);
        }
    }

    public List<T> getLists() {
        return mLists;
    }

    public abstract int getLayout();
    public abstract void onBindVH(T t, RvViewHolder holder, int position);
    public void onBindVH(T t, RvViewHolder holder, int position,List<Object> payloads){}

    @Override
    public int getItemCount() {
        // Treats a null list, which setLists(null) can store, as zero rows.
        return mLists == null ? 0 : mLists.size();
    }

    public class RvViewHolder extends RecyclerView.ViewHolder {
        public DB binding;

        public Context getContext() {
            return itemView.getContext();
        }

        public RvViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the inflated view of getLayout(), so that layout must be a data-binding
            // layout for binding to be set as DB.
            binding = DataBindingUtil.bind(itemView);
        }
    }


    /**
     * A separate type from the top-level OnItemClickListener in this package; only this nested one
     * is used by the adapter.
     */
    public interface OnItemClickListener<T> {
        void onItem(int pos, T t);
    }

}
