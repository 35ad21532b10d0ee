/*
 * Shows one row per media channel with its name, type, avatar and four counters. Each counter of
 * ten thousand or more is abbreviated with a "w" suffix. setLists replaces the backing list and
 * redraws everything. Tapping a row's header area passes its media name and its account id, as a
 * string, to the listener that SpreadDataAdapter installs.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.LayoutSpreadDataChannelBinding;
import com.business.opportunities.entity.AppMediaChannelStatisticsEntity;

import java.util.ArrayList;
import java.util.List;

public class SpreadDataChannelAdapter extends RecyclerView.Adapter<SpreadDataChannelAdapter.ViewHolder> {
    Context mContext;
    List<AppMediaChannelStatisticsEntity.DataBean> mLists;
    OnItemClickListener mOnItemClickListener;

    public SpreadDataChannelAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Stores the given list itself rather than a copy, so getItemCount reads the caller's list; a
     * null list would throw when the size is read.
     */
    public void setLists(List<AppMediaChannelStatisticsEntity.DataBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_spread_data_channel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AppMediaChannelStatisticsEntity.DataBean bean = mLists.get(position);
        holder.binding.TvMediaName.setText(bean.getMediaName());
        holder.binding.TvMediaType.setText(bean.getMediaType());
        // Counts of 10000 or more are divided by 10000 and get the "w" suffix. For an integer
        // count, 25300 shows as "2w" because the division truncates, 10000 shows as "1w", and 9999
        // shows in full. The same rule applies to all four counters.
        holder.binding.TvShowCount.setText(bean.getShowCount() >= 10000 ? bean.getShowCount() / 10000 + "w" : String.valueOf(bean.getShowCount()));
        holder.binding.TvViewCount.setText(bean.getViewCount() >= 10000 ? bean.getViewCount() / 10000 + "w" : String.valueOf(bean.getViewCount()));
        holder.binding.TvPublishCount.setText(bean.getPublishCount() >= 10000 ? bean.getPublishCount() / 10000 + "w" : String.valueOf(bean.getPublishCount()));
        holder.binding.TvFansCount.setText(bean.getFansCount() >= 10000 ? bean.getFansCount() / 10000 + "w" : String.valueOf(bean.getFansCount()));
        GlideUtils.load(mContext, bean.getAvatar()).placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).centerCrop().into(holder.binding.ImgAvatar);
        holder.binding.LLHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set. The account id is passed through
                // String.valueOf, so the callback always receives a string.
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.OnClick(bean.getMediaName(),String.valueOf(bean.getMediaAccountId()));
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnClick(String mediaName, String mediaAccountId);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LayoutSpreadDataChannelBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
