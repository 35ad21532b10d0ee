/*
 * Shows one card per ListDataBeanEntity, using its type string as the title and to choose the
 * explanatory tip text. The entity's list is plotted on a line chart set up through InitChart, and
 * tapping the tip icon shows the tip view. setLists swaps the whole list and redraws.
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
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.databinding.ItemSpreadDataDetailDataBinding;
import com.business.opportunities.entity.ListDataBeanEntity;

import java.util.ArrayList;
import java.util.List;

public class DataDetailDataAdapter extends RecyclerView.Adapter<DataDetailDataAdapter.ViewHolder> {

    Context mContext;

    List<ListDataBeanEntity> mLists;

    public DataDetailDataAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }
    public void setLists(List<ListDataBeanEntity> lists) {
        // Stores the caller's list by reference. Passing null makes getItemCount throw.
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spread_data_detail_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListDataBeanEntity listDataBeanEntity = mLists.get(position);
        holder.binding.TvName.setText(listDataBeanEntity.getType());
        // The chart is set up again on every bind, before its data is set or cleared.
        InitChart.initLineChart(holder.binding.LineChart,true,false);
        // Tip text is picked by exact match on the type string. A null type throws
        // NullPointerException here.
        switch (listDataBeanEntity.getType()){
            case "阅读/播放":
                holder.binding.LLTip.setTip("阅读/播放：展示近30天资讯/短视频在自媒体平台被阅读和播放的次数");
                break;
            case "浏览量(PV)":
                holder.binding.LLTip.setTip("浏览量：1天 (00:00-24:00) 之内，用户每打开一个网站界面，记录一个PV。用户多次打开同一界面PV累计多次");
                break;
            case "访客量(UV)":
                holder.binding.LLTip.setTip("访客数：1天 (00:00-24:00) 之内，访问网站不重复的用户数，一天内同一访客多次访问网站只被计算1次");
                break;
            case "IP数":
                holder.binding.LLTip.setTip("IP数：1天 (00:00-24:00) 之内，访问网站不重复IP数。一天内同IP地址多次访问网站只被计算1次");
                break;
            case "发布":
                holder.binding.LLTip.setTip("发布：展示近30天通过自媒体平台发布的资讯/短视频的数量");
                break;
            case "展现/推荐":
                holder.binding.LLTip.setTip("展现/推荐：展示近30天资讯/短视频在自媒体平台被推荐和展现给用户的次数");
                break;
            case "粉丝":
                holder.binding.LLTip.setTip("粉丝：展示近30天自媒体平台的粉丝量变化情况");
                break;
            default:
                    // Unknown types get an empty tip, which also overwrites the tip a recycled
                    // holder kept from an earlier row.
                    holder.binding.LLTip.setTip("");
                break;
        }
        // An empty list clears the chart, so a recycled holder does not keep the previous row's data.
        // A null list throws here.
        if (!listDataBeanEntity.getList().isEmpty()){
            InitChart.setData(holder.binding.LineChart,listDataBeanEntity.getList());
        } else {
            holder.binding.LineChart.setData(null);
            holder.binding.LineChart.invalidate();
        }
        // Set again on every bind. The listener captures this holder, so it shows the tip of the
        // row bound last.
        holder.binding.ImgShowTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.binding.LLTip.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSpreadDataDetailDataBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
