/*
 * Shows a ranked list of TopTriggerBusEntity entries, one row per entry, numbered from 1 in list
 * order. setLists swaps in a new list and redraws every row. onBindViewHolder fills the row's
 * data-bound views and makes a tap open ShareInformationActivity for that entry.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.databinding.ItemFormStatisticalRankingBinding;
import com.business.opportunities.entity.TopTriggerBusEntity;

import java.util.ArrayList;
import java.util.List;

public class RadarRankAdapter extends RecyclerView.Adapter<RadarRankAdapter.ViewHolder> {

    Context mContext;
    List<TopTriggerBusEntity.DataBean.ListBean> mLists;

    public RadarRankAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<TopTriggerBusEntity.DataBean.ListBean> lists) {
        // Keeps the caller's list itself, so later changes to that list only appear after another
        // refresh call.
        mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RadarRankAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RadarRankAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_form_statistical_ranking, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RadarRankAdapter.ViewHolder holder, int position) {
        // The rank shown is the adapter position plus one, so the first row reads 1 and the third
        // reads 3; the ranking order is simply the order of the list as given.
        holder.binding.TvNum.setText(String.valueOf(position + 1));
        TopTriggerBusEntity.DataBean.ListBean bean = mLists.get(position);
        holder.binding.TvTitle.setText(bean.getBusTitle());
        holder.binding.TvAnswerCount.setText(bean.getTriggerCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bus id is passed as a string, together with the fixed type "information" and
                // the entry's title.
                ShareInformationActivity.startToActivity(mContext,
                        String.valueOf(bean.getBusId()),"information",bean.getBusTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemFormStatisticalRankingBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the row that onCreateViewHolder inflated from
            // item_form_statistical_ranking.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
