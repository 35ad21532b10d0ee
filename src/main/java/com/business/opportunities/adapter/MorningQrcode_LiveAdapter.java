/*
 * Feeds a sectioned recycler list in which each entry of the list is one section: a header row
 * inflated from one layout, then one row per course ware of that entry, and no footers. setLists
 * replaces the list and addLists appends to it, and both refresh the whole adapter. Section and
 * row counts are read back from that same list on each layout pass. Tapping a row passes its
 * course ware and its position within the section to the listener set through
 * setOnItemClickListener, if one is set.
 */
package com.business.opportunities.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.entity.ShareCreateListEntity;

import java.util.List;

public class MorningQrcode_LiveAdapter extends SectionedRecyclerViewAdapter {
    private List<ShareCreateListEntity.DataBean.ListBean> mLists;
    public void setLists(List<ShareCreateListEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }
    public void addLists(List<ShareCreateListEntity.DataBean.ListBean> lists) {
        this.mLists.addAll(lists);
        notifyDataSetChanged();
    }
    public List<ShareCreateListEntity.DataBean.ListBean> getLists() {
        return mLists;
    }


    @Override
    protected int getSectionCount() {
        // Returns zero until setLists has been called, so the adapter shows nothing rather than
        // failing.
        return mLists == null ? 0 : mLists.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section has as many rows as its entry has course wares. The base adapter only asks for
        // sections in 0..getSectionCount()-1, and each entry's course ware list must be non-null.
        return mLists == null ? 0 : mLists.get(section).getCourseWares().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_morningqrcode_live_one, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_morningqrcode_live_two, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The header is inflated with its layout's own content and gets no data from the entry.
     */
    @Override
    protected void onBindSectionHeaderViewHolder(ViewHolder holder, int section) {
    }

    //选择逻辑
    ShareCreateCourseAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * The stored listener has the type declared by ShareCreateCourseAdapter, so callers implement
     * that interface and not the one nested below.
     */
    public void setOnItemClickListener(ShareCreateCourseAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    protected void onBindSectionFooterViewHolder(ViewHolder holder, int section) {
    }
    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int section, final int position) {
         // position is the index within the section, not the adapter position. For example, the
         // second course ware of section index 3 arrives here as section 3, position 1.
         final ShareCreateListEntity.DataBean.ListBean.CourseWaresBean videosBean  = mLists.get(section).getCourseWares().get(position);
        holder.setText(R.id.Tv_content, videosBean.getCourseWareName());
        holder.setImage(R.id.Tv_cover, videosBean.getCover());
        // The click reports the bean and position captured at bind time, and each rebind replaces
        // the listener. The null check lets rows be tapped before any listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(videosBean, position);
                }
            }
        });
    }

    /**
     * OnMoreClick also receives the view that was tapped, alongside the course ware and position.
     */
    public interface OnItemClickListener {
        void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean entity, int position);
        void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean entity, View v, int position);
    }
}
