/*
 * Generic list adapter over mDatas. onCreateViewHolder inflates the layout the subclass gives for
 * each view type, and onBindViewHolder sets the row click before calling convert. Every mutator
 * changes mDatas and then redraws the whole list with notifyDataSetChanged.
 */
package com.business.opportunities.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows of one data type: the subclass names the row layout ({@link #inflaterLayout(int)})
 * and fills each row ({@link #convert(ViewHolder, Object, int)}); clicks go to its listener.
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected List<T> mDatas = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    public abstract int inflaterLayout(int viewType);

    public abstract void convert(ViewHolder holder, T data, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(inflaterLayout(viewType), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T data = mDatas.get(position);
        // A tap on the row goes to the item-click listener; convert may give the row its own.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(position, data);
            }
        });
        convert(holder, data, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /** Shows these rows in place of the ones before; null shows none. */
    public void setData(List<T> data) {
        // The given list is kept as is, not copied, so it becomes the adapter's data.
        mDatas = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** Adds the rows after the ones shown. */
    public void addData(List<T> data) {
        // A null list is ignored and nothing is redrawn.
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void addDatas(List<T> data) {
        addData(data);
    }

    /** Puts one row in at the position (0: first). */
    public void addData(int position, T data) {
        // Inserts before the row now at that position, shifting it and the rows after it down one.
        mDatas.add(position, data);
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        // Returns the live list; changes made to it show only after the next notify.
        return mDatas;
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    public void remove(T data) {
        // Removes the first equal item, and redraws even when none matched.
        mDatas.remove(data);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /** Adds one row after the ones shown. */
    public void addData(T data) {
        mDatas.add(data);
        notifyDataSetChanged();
    }
}
