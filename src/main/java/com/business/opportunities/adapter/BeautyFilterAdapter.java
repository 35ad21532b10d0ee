/*
 * Shows a single-choice list of filter names, each with a checkbox. mCkList holds one checked flag
 * per name, and mLastIndex remembers the chosen row, starting at the filterIndex given to the
 * constructor. Tapping a different row first reports the new position to OnItemClickListener, then
 * refreshItem unchecks the old row, checks the new one and redraws only those two rows. Tapping
 * the row already chosen does nothing.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;

import java.util.ArrayList;
import java.util.List;

public class BeautyFilterAdapter extends RecyclerView.Adapter<BeautyFilterAdapter.ViewHolder> {

    private final Activity context;
    private LayoutInflater inflater;
    private List<String> mLists;
    private List<Boolean> mCkList;
    private final int mFilterIndex;
    int mLastIndex = 0;


    public BeautyFilterAdapter(Activity context, int filterIndex) {
        this.context = context;
        this.mLists = new ArrayList<>();
        this.mFilterIndex = filterIndex;
        this.mCkList = new ArrayList<>();
        mLastIndex = mFilterIndex;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Builds one flag per name, true only at mFilterIndex: filterIndex 2 with 4 names gives false,
     * false, true, false. Flags are appended to mCkList, which starts empty, so they line up with
     * mLists on the first call.
     */
    public void setLists(List<String> lists) {
        this.mLists = lists;
        for (int i = 0; i < mLists.size(); i++) {
            if (mFilterIndex == i) {
                mCkList.add(true);
            } else {
                mCkList.add(false);
            }
        }
        notifyDataSetChanged();
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(int pos);
    }


    @NonNull
    @Override
    public BeautyFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_beauty_filter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Both indices must be within mCkList, because List.set throws for any other index. Only the
     * two changed rows are rebound.
     */
    public void refreshItem(int lastIndex, int position) {
        mCkList.set(lastIndex, false);
        mCkList.set(position, true);
        notifyItemChanged(lastIndex);
        notifyItemChanged(position);
        mLastIndex = position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The checkbox text is the row index as a number, and its checked state comes from
        // mCkList.
        holder.mCkFilter.setText(String.format("%d", position));
        holder.mCkFilter.setChecked(mCkList.get(position));
        holder.mTvFilter.setText(mLists.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early for the row already chosen, so the listener fires only when the
                // choice changes.
                if (mLastIndex == position) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
                refreshItem(mLastIndex, position);
            }
        });


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Ck_filter)
        CheckBox mCkFilter;
        @BindView(R.id.Tv_filter)
        TextView mTvFilter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
