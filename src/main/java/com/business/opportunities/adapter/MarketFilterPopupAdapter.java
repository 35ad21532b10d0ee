/*
 * Lists filter options as text rows and keeps one checked index, drawn in the app's default color
 * while the other rows are dark grey. Taps go to OnItemClickListener and usually move the check
 * through refreshItem, which redraws every row. The rules differ by entry. The time-filter entry
 * always notifies and reselects. The last entry always notifies but becomes checked only when
 * there are exactly three entries. Any other entry is ignored when it is already checked.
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

public class MarketFilterPopupAdapter extends RecyclerView.Adapter<MarketFilterPopupAdapter.ViewHolder> {

    Context mContext;
    OnItemClickListener mOnItemClickListener;
    List<String> mLists;
    /**
     * Starts at 0, so the first option looks checked before any tap; setLists does not reset it.
     */
    int checkIndex = 0;

    public MarketFilterPopupAdapter(Context context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    public void setLists(List<String> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight and redraws every row; it is public, so the host can also set the check.
     */
    public void refreshItem(int index) {
        checkIndex = index;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public MarketFilterPopupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_market_filter_tv, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MarketFilterPopupAdapter.ViewHolder holder, int position) {
        holder.binding.TvValue.setText(mLists.get(position));
        if (position == checkIndex) {
            holder.binding.TvValue.setTextColor(mContext.getResources().getColor(R.color.default_color));
        } else {
            holder.binding.TvValue.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry always notifies and reselects, even when it is already checked. It
                // notifies only once, even when it is also the last entry.
                if ("按时间筛选".equals(mLists.get(position))) {
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItem(position, mLists.get(position));
                    }
                    refreshItem(position);
                    return;
                }
                // The last entry notifies even when already checked. With four entries and index 1
                // checked, tapping index 3 notifies but leaves index 1 highlighted; with three
                // entries the tapped one becomes checked.
                if (position == mLists.size() - 1) {
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItem(position, mLists.get(position));
                    }
                    if(mLists.size() == 3)
                        refreshItem(position);
                    else
                        return;
                } else {
                    // Tapping an entry that is already checked does nothing here, not even a
                    // notification.
                    if (position == checkIndex) return;
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItem(position, mLists.get(position));
                    }
                    refreshItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemMarketFilterTvBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives the tapped index and that entry's text.
     */
    public interface OnItemClickListener {
        void onItem(int position, String item);
    }
}
