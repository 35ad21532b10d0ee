/*
 * Lists triggering events, letting data binding fill each row from its ListBean and painting rows
 * in alternating background colours. setLists swaps in a new list and refreshes every row.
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
import com.business.opportunities.databinding.ItemTriggeringEventBinding;
import com.business.opportunities.entity.TriggeringEventEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Marketing-触发事件
 */
public class TriggeringEventAdapter extends RecyclerView.Adapter<TriggeringEventAdapter.ViewHolder> {
    Context mContext;
    /**
     * Empty until setLists is called, so nothing is drawn before data arrives. It must not be
     * null, since getItemCount reads its size directly.
     */
    List<TriggeringEventEntity.DataBean.ListBean> mLists;

    public TriggeringEventAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLists = new ArrayList<TriggeringEventEntity.DataBean.ListBean>();
    }

    public void setLists(List<TriggeringEventEntity.DataBean.ListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_triggering_event, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // setBean only schedules the binding. executePendingBindings applies it at once, so the
        // row shows its final text before RecyclerView measures it.
        holder.binding.setBean(mLists.get(position));
        holder.binding.executePendingBindings();
        // Both branches set a colour because recycled rows keep the last one. Odd positions (1, 3,
        // …) get white, and even positions, starting with the first row at 0, get #F2F5FA.
        if (position % 2 == 1) {
            holder.binding.LLContent.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.binding.LLContent.setBackgroundColor(Color.parseColor("#F2F5FA"));
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemTriggeringEventBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated row so setBean can be called on it.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
