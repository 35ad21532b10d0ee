/*
 * Shows poster templates in a RecyclerView as small cover images. Tapping a poster opens
 * PosterCreateActivity with its source path and poster id. Data enters in four ways: setLists and
 * refreshItem redraw the whole list, addLists announces only the inserted range, and addMoreItem
 * appends and redraws. setLists keeps the caller's list by reference, so refreshItem's clear and
 * the add methods change that same list.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.share.PosterCreateActivity;
import com.business.opportunities.databinding.ItemSharePosterBinding;
import com.business.opportunities.entity.PosterPicBean;

import java.util.ArrayList;
import java.util.List;

public class ShareArticlePosterAdapter extends RecyclerView.Adapter<ShareArticlePosterAdapter.ViewHolder> {

    Context mContext;
    List<PosterPicBean> mLists;
    private int pading;

    public ShareArticlePosterAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public ShareArticlePosterAdapter(Context context, int i) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<PosterPicBean> list) {
        this.mLists = list;
        notifyDataSetChanged();
    }


    public void addLists(List<PosterPicBean> list) {
        mLists.addAll(list);
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_poster, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        Log.d("创建Item", "" + view.toString());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final PosterPicBean bean = mLists.get(position);
        // The thumbnail URL replaces every '.' in the path with "!small.", so a path with one dot
        // such as "img/p.png" becomes "img/p!small.png".
        GlideUtils.load(mContext, bean.getSourcePath().replace(".", "!small.")).into(holder.binding.ImgCover);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The creation screen gets the original source path, not the small thumbnail.
                PosterCreateActivity.startToActivity(mContext, bean.getSourcePath(), bean.getPosterId());
            }
        });
    }

    /**
     * 增加数据
     */
    public void addMoreItem(List<PosterPicBean> list) {
        // Appends only when the list already holds items; a call on an empty list adds nothing.
        if (mLists.size() > 0) {
            mLists.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshItem(List<PosterPicBean> list) {
        // Clears and refills the current list in place instead of swapping the reference.
        mLists.clear();
        mLists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are only reused for
        // the same position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSharePosterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
