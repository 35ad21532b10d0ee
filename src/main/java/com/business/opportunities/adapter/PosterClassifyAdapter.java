/*
 * Shows a list whose every position is itself a list of SettingChildrenBean. Binding a row creates
 * a new InformationClassIficationAdapter, sets it on the row's RvData RecyclerView and hands it
 * that position's sublist. Rows are replaced with setLists or appended with addLists.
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
import com.business.opportunities.databinding.ItemRecyclerviewBinding;
import com.business.opportunities.entity.SettingChildrenBean;

import java.util.ArrayList;
import java.util.List;

public class PosterClassifyAdapter extends RecyclerView.Adapter<PosterClassifyAdapter.ViewHolder> {

    Context mContext;
    List<List<SettingChildrenBean>> mLists;

    public PosterClassifyAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference, so addLists later appends into that same list.
     */
    public void setLists(List<List<SettingChildrenBean>> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    //加载更多的方法
    public void addLists(List<List<SettingChildrenBean>> lists) {
        mLists.addAll(lists);
        // The start index is the size after appending minus the added count. Example: 4 rows plus
        // 3 new ones notifies 3 insertions starting at 4.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<SettingChildrenBean> list = mLists.get(position);
        // A fresh inner adapter per bind means a recycled row shows this position's sublist, not
        // the one from its previous position.
        InformationClassIficationAdapter adapters = new InformationClassIficationAdapter(mContext, "");
        holder.binding.RvData.setAdapter(adapters);
        adapters.setLists(list);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerviewBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the already inflated item view.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
