/*
 * Shows a list of strings as tappable options and, when mShouldCheck is true, keeps one option
 * marked by color. checkIndex starts at -1, meaning nothing is checked, unless the three-argument
 * constructor sets it. Tapping an unchecked row notifies the listener and then moves checkIndex
 * through refreshItem, which redraws the rows.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemMarketFilterTvBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectDefaultPopupAdapter extends RecyclerView.Adapter<SelectDefaultPopupAdapter.ViewHolder> {

    Context mContext;

    /**
     * Fixed at construction; when false, rows keep the layout's text color and taps never move
     * checkIndex.
     */
    private final boolean mShouldCheck;
    List<String> mLists;
    /**
     * -1 matches no position, so no row is highlighted and a tap on any row is forwarded.
     */
    int checkIndex = -1;
    OnItemClickListener mOnItemClickListener;

    public SelectDefaultPopupAdapter(Context context, boolean shouldCheck) {
        mContext = context;
        mShouldCheck = shouldCheck;
        mLists = new ArrayList<>();
    }


    public SelectDefaultPopupAdapter(Context context, boolean shouldCheck, int checkIndex) {
        mContext = context;
        mShouldCheck = shouldCheck;
        this.checkIndex = checkIndex;
        mLists = new ArrayList<>();
    }

    public void setLists(List<String> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows, since both the previously checked row and the new one change color.
     */
    public void refreshItem(int index) {

        checkIndex = index;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_market_filter_tv, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.binding.TvValue.setText(mLists.get(position));

        if (mShouldCheck) {
            if (position == checkIndex) {
                holder.binding.TvValue.setTextColor(mContext.getResources().getColor(R.color.default_color));
            } else {
                holder.binding.TvValue.setTextColor(Color.parseColor("#333333"));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap on the checked row does nothing, not even notify the listener; this also
                // holds when mShouldCheck is false but a checkIndex was given to the constructor.
                if (position == checkIndex) {
                    return;
                }

                if (mOnItemClickListener != null) {

                    mOnItemClickListener.onItem(position, mLists.get(position));
                }

                // The listener is told first and the highlight moves after: with checkIndex 0,
                // tapping row 2 calls onItem(2, value), then row 0 turns #333333 and row 2 turns
                // default_color.
                if (mShouldCheck) {
                    refreshItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public interface OnItemClickListener {
        void onItem(int position, String value);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemMarketFilterTvBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
