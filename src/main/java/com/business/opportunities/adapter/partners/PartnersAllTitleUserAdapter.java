/*
 * Shows partners grouped under titled rows, each holding a nested partner list that grows page by
 * page. addItem appends a fetched page to the row's data and posts a payload change. The payload
 * bind then appends the page held in mAddUserList to the existing inner adapter instead of
 * rebuilding it. Taps on the "more" row go to OnMoreListener with the row's position and bean.
 */
package com.business.opportunities.adapter.partners;

import android.app.Activity;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemAllPartnerTitleBinding;
import com.business.opportunities.entity.PartnerPromotionUserListEntity;

import java.util.ArrayList;
import java.util.List;

public class PartnersAllTitleUserAdapter extends BaseRvAdapter<PartnerPromotionUserListEntity.DataBean.ListBean, ItemAllPartnerTitleBinding> {
    OnMoreListener mOnMoreListener;

    /**
     * Last page passed to addItem; the payload bind reads it, so it is set before
     * notifyItemChanged fires.
     */
    List<PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean> mAddUserList;

    public void setOnMoreListener(OnMoreListener mOnMoreListener) {
        this.mOnMoreListener = mOnMoreListener;
    }

    public PartnersAllTitleUserAdapter(Activity mActivity) {
        super(mActivity);
    }

    public void addItem(int position, List<PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean> lists) {
        mAddUserList = lists;
        // A position outside the current list changes no row, though the page is still kept in
        // mAddUserList.
        if (mLists.size() > position) {
            mLists.get(position).getPartnerList().addAll(lists);
            // The non-null payload routes this rebind to the payload branch, which appends to the
            // existing inner adapter; if RecyclerView does a full bind instead, onBindVH rebuilds
            // from the already extended list.
            notifyItemChanged(position, 1);
        }
    }

    @Override
    public void onBindViewHolder(RvViewHolder holder, int position, List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (mAddUserList == null) {
            // nothing to append
        } else {
            if (holder.binding instanceof ItemAllPartnerTitleBinding) {
                if (holder.binding.RvUser.getAdapter() instanceof PartnersAllUserAdapter) {
                    ((PartnersAllUserAdapter) holder.binding.RvUser.getAdapter()).addLists(mAddUserList);
                }
                // A page shorter than 20 means there is nothing more to load: 13 new entries hide
                // "more", while 20 keep it.
                holder.binding.LLMore.setVisibility(mAddUserList.size() < 20 ? View.GONE : View.VISIBLE);
            }
        }

    }


    @Override
    public void onBindVH(PartnerPromotionUserListEntity.DataBean.ListBean bean, RvViewHolder holder, int position) {
        holder.binding.TvTitle.setText(String.format("%s(%d)", bean.getRealName(), bean.getPartnerNum()));

        // A new inner adapter on every bind; bean.getPartnerList() also holds pages appended earlier,
        // and the adapter gets its own copy so later appends are not applied twice.
        PartnersAllUserAdapter adapter = new PartnersAllUserAdapter(mActivity);
        holder.binding.RvUser.setAdapter(adapter);
        adapter.setLists(new ArrayList<>(bean.getPartnerList()));

        int partnerCount = bean.getPartnerList().size();
        // Only counts that are a non-zero multiple of 20 keep "more": 40 shows it, while 35 or 0
        // hide it.
        holder.binding.LLMore.setVisibility(partnerCount == 0 || partnerCount % 20 != 0 ? View.GONE : View.VISIBLE);

        holder.binding.LLMore.setOnClickListener((view) -> {
            if (mOnMoreListener != null) {
                mOnMoreListener.onMore(position, bean);
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.item_all_partner_title;
    }

    public interface OnMoreListener {
        void onMore(int position, PartnerPromotionUserListEntity.DataBean.ListBean bean);
    }


}
