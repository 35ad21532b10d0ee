/*
 * Shows a numbered ranking list where each row has its 1-based rank, title and answer count.
 * setLists replaces the rows, and ranks come from the position, so rows are ranked in the order
 * the list is given.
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
import com.business.opportunities.databinding.ItemFormStatisticalRankingBinding;
import com.business.opportunities.entity.FormSummarySourceEntity;

import java.util.ArrayList;
import java.util.List;

public class FormRankingAdapter extends RecyclerView.Adapter<FormRankingAdapter.ViewHolder> {
    Context mContext;
    List<FormSummarySourceEntity.DataBean.ListBean> mLists;

    public FormRankingAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * The list is kept by reference and the whole list is redrawn.
     */
    public void setLists(List<FormSummarySourceEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_form_statistical_ranking, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The rank is the position plus one and is never read from the bean.
        viewHolder.binding.TvNum.setText(String.valueOf(i + 1));
        FormSummarySourceEntity.DataBean.ListBean bean = mLists.get(i);
        viewHolder.binding.TvTitle.setText(bean.getTitle());
        // A count of 10000 or more is shown in units of 10000 with a w suffix. With an integer
        // count the remainder is dropped, so 25300 shows "2w次" while 9999 shows "9999次".
        viewHolder.binding.TvAnswerCount.setText(bean.getAnswerCount() >= 10000 ? bean.getAnswerCount() / 10000 + "w次" : bean.getAnswerCount() + "次");
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemFormStatisticalRankingBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
