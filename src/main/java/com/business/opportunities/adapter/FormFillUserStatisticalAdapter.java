/*
 * Shows one card per form question with its number, title and participant count. A question with
 * an option list or a scoring list gets a pie chart of per-entry counts plus a legend built by a
 * fresh FormOptionListAdapter. A question with neither list shows a clickable view that passes the
 * bean and position to the item-click listener. Pie slices and legend rows take colours from the
 * same 29-entry palette by entry index, so the slice and the legend row for entry j share a
 * colour.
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
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.databinding.ItemFormFillUserStatisticalBinding;
import com.business.opportunities.entity.FormStatResultByShareIdEntity;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class FormFillUserStatisticalAdapter extends RecyclerView.Adapter<FormFillUserStatisticalAdapter.ViewHolder> {
    Context mContext;
    List<FormStatResultByShareIdEntity.DataBean.ItemListBean> mLists;
    OnItemClickListener<FormStatResultByShareIdEntity.DataBean.ItemListBean> mItemClickListener;
    /**
     * Indexes wrap with modulo, so entry 30 reuses color[1]. This palette must keep the same order
     * as the one in FormOptionListAdapter, or slices stop matching legend rows.
     */
    String[] color = {"#82000A", "#DE0000", "#DE006E", "#F900DF", "#B302D3", "#8202D3", "#6200F4", "#390EB1", "#000074", "#3A28E2", "#0056F4", "#003CAC", "#00C0FF", "#A7E9FF", "#4AD0E2", "#00DDDA", "#86FFD9", "#00E446", "#AAE24A",
            "#AEFF00", "#FFEA00", "#FFB400", "#FF8400", "#FF5400", "#CD703D", "#504A8E", "#646186", "#9E96E6", "#8F8F8F"};
    /**
     * Scratch sum of the current question's counts. It is shared by all binds and reset at the
     * start of each chart branch, so it only holds the total of the last bound question.
     */
    long total = 0;

    public FormFillUserStatisticalAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setItemClickListener(OnItemClickListener<FormStatResultByShareIdEntity.DataBean.ItemListBean> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setLists(List<FormStatResultByShareIdEntity.DataBean.ItemListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<FormStatResultByShareIdEntity.DataBean.ItemListBean> list) {
        mLists.addAll(list);
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_form_fill_user_statistical, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        FormStatResultByShareIdEntity.DataBean.ItemListBean bean = mLists.get(i);
        // Numbering follows the adapter position: position 0 shows "Q1".
        viewHolder.binding.TvTitle.setText(String.format("Q%d %s", i + 1, bean.getTitle()));
        viewHolder.binding.TvStatCount.setText(String.format("参与者：%d", bean.getStatCount()));
        // The option list takes priority. The scoring list is used only when the option list is
        // null.
        if (bean.getOptionList() != null) {
            viewHolder.binding.LLView.setVisibility(View.GONE);
            viewHolder.binding.LLClient.setVisibility(View.VISIBLE);
            InitChart.initPieChart(viewHolder.binding.chart, false, 0);
            // The whole chart view is rotated a quarter turn counterclockwise.
            viewHolder.binding.chart.setRotation(-90);
            ArrayList<PieEntry> values = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            // A new legend adapter is attached on each bind, so the recycled RecyclerView shows
            // this question's entries.
            FormOptionListAdapter adapter = new FormOptionListAdapter(mContext);
            viewHolder.binding.RvClient.setAdapter(adapter);
            adapter.setLists(bean.getOptionList());
            total = 0;
            int size = bean.getOptionList().size();
            // An entry with a count of 0 adds to the total but gets no slice, and colours are
            // still picked by j rather than by slice number. For counts 3, 0, 2 the slices take
            // color[0] and color[2], matching legend rows 0 and 2.
            for (int j = 0; j < size; j++) {
                total += bean.getOptionList().get(j).getStatCount();
                if (bean.getOptionList().get(j).getStatCount() != 0) {
                    PieEntry pieEntry = new PieEntry(bean.getOptionList().get(j).getStatCount());
                    pieEntry.setX(j);
                    values.add(pieEntry);
                    colors.add(Color.parseColor(color[j % 29]));
                }
            }
            // With no answers at all the chart would have nothing to draw, so a single grey slice
            // of value 1 fills it.
            if (total == 0) {
                PieEntry pieEntry = new PieEntry(1f);
                pieEntry.setX(0);
                values.add(pieEntry);
                colors.add(Color.parseColor("#f6f6f6"));
            } else {
                if (bean.getOptionList().isEmpty()) {
                }
            }
            // A legend with fewer than 6 rows gets no fading edge. Longer legends fade over the
            // dp_60 dimension.
            if (size < 6) {
                viewHolder.binding.RvClient.setFadingEdgeLength(0);
            } else {
                viewHolder.binding.RvClient.setFadingEdgeLength((int) mContext.getResources().getDimension(R.dimen.dp_60));
            }
            InitChart.setColor(values, viewHolder.binding.chart, colors, "");
        } else if (bean.getScoringList() != null) {
            viewHolder.binding.LLView.setVisibility(View.GONE);
            viewHolder.binding.LLClient.setVisibility(View.VISIBLE);
            InitChart.initPieChart(viewHolder.binding.chart, false, 0);
            viewHolder.binding.chart.setRotation(-90);
            ArrayList<PieEntry> values = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            FormOptionListAdapter adapter = new FormOptionListAdapter(mContext);
            viewHolder.binding.RvClient.setAdapter(adapter);
            // Each scoring entry's content is overwritten with its score plus 分, so score 5
            // becomes "5分" and the legend shows scores where options show text. The bean is
            // changed in place, and a rebind writes the same text again.
            for (FormStatResultByShareIdEntity.DataBean.ItemListBean.OptionListBean optionListBean : bean.getScoringList()) {
                optionListBean.setContent(String.format("%d分", optionListBean.getScore()));
            }
            adapter.setLists(bean.getScoringList());
            total = 0;
            int size = bean.getScoringList().size();
            // Same slice, colour and empty-chart rules as the option branch above.
            for (int j = 0; j < size; j++) {
                total += bean.getScoringList().get(j).getStatCount();
                if (bean.getScoringList().get(j).getStatCount() != 0) {
                    PieEntry pieEntry = new PieEntry(bean.getScoringList().get(j).getStatCount());
                    pieEntry.setX(j);
                    values.add(pieEntry);
                    colors.add(Color.parseColor(color[j % 29]));
                }
            }
            if (total == 0) {
                PieEntry pieEntry = new PieEntry(1f);
                pieEntry.setX(0);
                values.add(pieEntry);
                colors.add(Color.parseColor("#f6f6f6"));
            } else {
                if (bean.getScoringList().isEmpty()) {
                }
            }
            if (size < 6) {
                viewHolder.binding.RvClient.setFadingEdgeLength(0);
            } else {
                viewHolder.binding.RvClient.setFadingEdgeLength((int) mContext.getResources().getDimension(R.dimen.dp_60));
            }
            InitChart.setColor(values, viewHolder.binding.chart, colors, "");
        } else {
            // With neither list, the chart area is hidden and LLView is shown instead.
            viewHolder.binding.LLClient.setVisibility(View.GONE);
            viewHolder.binding.LLView.setVisibility(View.VISIBLE);
        }
        // The listener is attached in every branch, but LLView is visible only when both lists are
        // null, so only those cards respond to taps. Nothing is sent while no listener is set.
        viewHolder.binding.LLView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.itemClick(bean, i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemFormFillUserStatisticalBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
