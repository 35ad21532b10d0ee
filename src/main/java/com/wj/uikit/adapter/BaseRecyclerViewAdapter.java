/*
 * Keeps the rows in mDatas, and each change through these methods calls a notify method so the
 * RecyclerView redraws. onCreateViewHolder inflates the subclass's layout for the view type into a
 * shared ViewHolder. onBindViewHolder passes each row's item and position to convert.
 */
package com.wj.uikit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows of one data type: the subclass names the row layout ({@link #inflaterLayout(int)})
 * and fills each row ({@link #convert(ViewHolder, Object, int)}).
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Public, and returned as it is by getAllData, so changes made through it directly skip the
     * notify calls.
     */
    public List<T> mDatas = new ArrayList<>();

    public abstract int inflaterLayout(int viewType);

    public abstract void convert(ViewHolder holder, T data, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(inflaterLayout(viewType), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /** Shows these rows in place of the ones before; null shows none. */
    public void setData(List<T> data) {
        // The given list is kept, not copied, so the caller's later changes show at the next
        // notify.
        mDatas = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** Adds the rows after the ones shown. */
    public void addData(List<T> data) {
        // A null list is ignored.
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /** Adds one row after the ones shown. */
    public void addData(T data) {
        mDatas.add(data);
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return mDatas;
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    public void remove(T data) {
        // Uses equals and drops only the first match; for an Integer T, a call with an int picks
        // the index overload below.
        mDatas.remove(data);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    /** Puts data in place of the row at position. */
    public void replace(T data, int position) {
        mDatas.set(position, data);
        // Refreshes only this row, unlike the other changes, which redraw every row.
        notifyItemChanged(position);
    }
}
