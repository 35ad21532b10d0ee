/*
 * Shows one text row for each entry, filled from that entry's osName. setLists replaces the data
 * and redraws all rows, while addLists appends to the current list and announces only the new
 * range.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemMemberScaleBinding;
import com.business.opportunities.entity.RadarOSStatListEntity;

import java.util.ArrayList;
import java.util.List;

public class MemberScaleAdapter extends RecyclerView.Adapter<MemberScaleAdapter.ViewHolder> {

    Context mContext;
    /**
     * getItemCount reads this list directly, so it must not be set to null.
     */
    List<RadarOSStatListEntity.DataBean.ListBean> mLists;

    public MemberScaleAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<RadarOSStatListEntity.DataBean.ListBean> list) {
        mLists = list;
        notifyDataSetChanged();
    }

    /**
     * Appends, then notifies the tail: with 10 rows and 5 new ones the list grows to 15 and rows
     * 10 to 14 are reported as inserted. Appending into a list passed to setLists also changes the
     * caller's list.
     */
    public void addLists(List<RadarOSStatListEntity.DataBean.ListBean> list) {
        mLists.addAll(list);
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_member_scale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.TvText.setText(mLists.get(position).getOsName());
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMemberScaleBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }



}
