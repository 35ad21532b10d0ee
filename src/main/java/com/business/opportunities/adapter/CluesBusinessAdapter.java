/*
 * Shows a paged list of clues and opens a clue's detail screen when its row is tapped. Each row
 * gives the contact's avatar, name, creation time, position with company, and description. The
 * first page goes in through setLists, which replaces the list and refreshes everything. Later
 * pages go through addLists, which appends them and announces only the new range. Row views are
 * reached through the binding created in the holder.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.share.ShareCluesDetailsActivity;
import com.business.opportunities.databinding.ItemCluesBusinessBinding;
import com.business.opportunities.entity.FindCluePageDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 线索商机Adapter
 */
public class CluesBusinessAdapter extends RecyclerView.Adapter<CluesBusinessAdapter.ViewHolder> {

    Context mContext;
    List<FindCluePageDataEntity.DataBean.ListBean> mLists;
    public CluesBusinessAdapter(Context context){
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the passed list itself, so it must be non-null and mutable for addLists to append to
     * it later.
     */
    public void setLists(List<FindCluePageDataEntity.DataBean.ListBean> lists){
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<FindCluePageDataEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        // The inserted range starts where the old list ended. With 10 rows already shown and 5
        // added, the size is 15, so the range starts at 10 with a count of 5.
        notifyItemRangeInserted(mLists.size()-lists.size(), lists.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clues_business, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final FindCluePageDataEntity.DataBean.ListBean bean = mLists.get(position);
        GlideUtils.loadHeaderIcon(mContext, bean.getClueAvatar(), holder.binding.ImgClueAvatar);
        holder.binding.TvName.setText(bean.getClueName());
        holder.binding.TvTime.setText(DateTimeUtils.format(bean.getGmtCreate(), "yyyy/MM/dd HH:mm:ss"));
        // Without a job title only the company is shown. Otherwise title and company are joined by
        // one space, so title "Manager" with company "X" gives "Manager X".
        if (TextUtils.isEmpty(bean.getCluePosition())){
            holder.binding.TvPosition.setText(bean.getClueEnterprise());
        }else{
            holder.binding.TvPosition.setText(String.format("%s %s", bean.getCluePosition(), bean.getClueEnterprise()));
        }
        holder.binding.TvClueDescription.setText(bean.getClueDescription());
        holder.binding.TvSourceDescription.setText(String.format("来源:%s", bean.getClueDescription()));
        // The bean is captured as final, so the tap opens the clue bound to this row and passes
        // its id as a string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareCluesDetailsActivity.start(mContext, String.valueOf(bean.getClueId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCluesBusinessBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
