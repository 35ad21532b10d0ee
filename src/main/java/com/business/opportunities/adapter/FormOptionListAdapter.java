/*
 * Lists the entries of one question as legend rows, each with a colour swatch, the entry's content
 * and the number of people who chose it. FormFillUserStatisticalAdapter builds one per chart and
 * fills it with setLists, and addLists appends further entries.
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
import com.business.opportunities.databinding.ItemFormOptionlistItemBinding;
import com.business.opportunities.entity.FormStatResultByShareIdEntity;

import java.util.ArrayList;
import java.util.List;

public class FormOptionListAdapter extends RecyclerView.Adapter<FormOptionListAdapter.ViewHolder> {

    Context mContext;
    List<FormStatResultByShareIdEntity.DataBean.ItemListBean.OptionListBean> mLists;
    /**
     * Same 29 colours in the same order as the pie palette in FormFillUserStatisticalAdapter, so
     * row i matches the slice of entry i.
     */
    String[] colors = {"#82000A", "#DE0000", "#DE006E", "#F900DF", "#B302D3", "#8202D3", "#6200F4", "#390EB1", "#000074", "#3A28E2", "#0056F4", "#003CAC", "#00C0FF", "#A7E9FF", "#4AD0E2", "#00DDDA", "#86FFD9", "#00E446", "#AAE24A", "#AEFF00", "#FFEA00", "#FFB400", "#FF8400", "#FF5400", "#CD703D", "#504A8E", "#646186", "#9E96E6", "#8F8F8F"};

    public FormOptionListAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<FormStatResultByShareIdEntity.DataBean.ItemListBean.OptionListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * The range starts at the old size: 4 entries plus 2 new ones announce positions 4 and 5.
     */
    public void addLists(List<FormStatResultByShareIdEntity.DataBean.ItemListBean.OptionListBean> list) {
        mLists.addAll(list);
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_form_optionlist_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        FormStatResultByShareIdEntity.DataBean.ItemListBean.OptionListBean bean = mLists.get(i);
        // The swatch colour wraps every 29 rows, so row 29 reuses colors[0], in step with the
        // chart's j % 29.
        viewHolder.binding.TvColor.setSolid(Color.parseColor(colors[i % 29]));
        // For scoring entries the content was already set to the score with 分, so a row reads, for
        // example, "5分选择人数:3人".
        viewHolder.binding.TvClient.setText(String.format("%s选择人数:%d人", bean.getContent(), bean.getStatCount()));
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemFormOptionlistItemBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
