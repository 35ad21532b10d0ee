/*
 * Binds one partner row. Data binding fills the fields, then the code sets the sex icon and
 * creation time by hand, and a tap opens PartnerInfoActivity with the partner's user id.
 */
package com.business.opportunities.adapter.partners;

import android.app.Activity;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.marketing.partner.activity.PartnerInfoActivity;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemAllPartnerUsersBinding;
import com.business.opportunities.entity.PartnerPromotionUserListEntity;

public class PartnersAllUserAdapter extends BaseRvAdapter<PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean, ItemAllPartnerUsersBinding> {
    public PartnersAllUserAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    public void onBindVH(PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean bean, RvViewHolder holder, int position) {
        holder.binding.setBean(bean);
        // Applies the bound values now rather than on the next frame, so the row reflects this
        // bean before the manual changes below.
        holder.binding.executePendingBindings();
        // Sex code "0" shows the woman icon and "1" the man icon; any other value, null included,
        // hides it, and the literal-first equals avoids a null dereference.
        if ("0".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }
        // Zero means there is no creation time, so the label is hidden; both branches set
        // visibility because row views are reused.
        if (bean.getGmtCreate() != 0) {
            holder.binding.TvTime.setVisibility(View.VISIBLE);
            holder.binding.TvTime.setText(DateTimeUtils.format(bean.getGmtCreate(), "yyyy/MM/dd HH:mm"));
        } else {
            holder.binding.TvTime.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener((view) -> {
            PartnerInfoActivity.start(mActivity, bean.getPartnerUserId());
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_all_partner_users;
    }
}
