/*
 * Shows one line chart per RecyclerView row, where each row pairs a list of ListDataBean points
 * with a title at the same index of two parallel lists. setLists replaces both lists and redraws
 * every row, while addLists appends one pair and reports a single inserted row at the end.
 * onBindViewHolder reads both lists by position, so they must stay the same length.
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
import com.business.opportunities.entity.ListDataBean;

import java.util.ArrayList;
import java.util.List;

public class StatisticalChartsAdapter extends RecyclerView.Adapter<StatisticalChartsAdapter.ViewHolder> {

    Context mContext;
    List<List<ListDataBean>> mLists;
    List<String> titles;

    public StatisticalChartsAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
        titles = new ArrayList<>();
    }

    /**
     * Both lists are kept by reference, not copied. Later addLists calls append to them, so the
     * caller must pass mutable lists.
     */
    public void setLists(List<List<ListDataBean>> lists, List<String> titles) {
        mLists = lists;
        this.titles = titles;
        notifyDataSetChanged();
    }

    public void addLists(List<ListDataBean> listDataBeans, String title) {
        mLists.add(listDataBeans);
        titles.add(title);
        // After the append, the new row's index is size minus one. For example, three rows become
        // four and index 3 is reported as inserted.
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spread_data_detail_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<ListDataBean> listDataBeans = mLists.get(position);
        holder.binding.ImgShowTip.setVisibility(View.GONE);
        holder.binding.TvName.setText(titles.get(position));
        // The chart is set up and then given this row's data on every bind. A recycled holder
        // arrives with the chart of the row it showed before.
        InitChart.initLineChart(holder.binding.LineChart, false, false);
        InitChart.setData(holder.binding.LineChart, listDataBeans);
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
