/*
 * Shows the smart labels of a clue through data binding, with each row's layout reading its
 * content from the bean set on it. setLists swaps in a new list and refreshes every row. The list
 * must be non-null, because the item count is read straight from it.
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
import com.business.opportunities.databinding.ItemClueTrafficLabelBinding;
import com.business.opportunities.entity.TrafficPageListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 线索列表 标签Adapter
 */
public class ClueTrafficLabelAdapter extends RecyclerView.Adapter<ClueTrafficLabelAdapter.ViewHolder> {

    Context mContext;
    List<TrafficPageListEntity.DataBean.ListBean.SmartLabelList> mLists;
    public ClueTrafficLabelAdapter(Context context){
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<TrafficPageListEntity.DataBean.ListBean.SmartLabelList> lists){
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clue_traffic_label, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // executePendingBindings applies the new bean right away instead of waiting for the next
        // frame, so a recycled row is updated before it is laid out.
        holder.binding.setBean(mLists.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemClueTrafficLabelBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binds to the row view that is already inflated, which works because
            // item_clue_traffic_label is a data-binding layout producing
            // ItemClueTrafficLabelBinding.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
