/*
 * Shows the pictures attached to one reward record as thumbnails, with the bean bound into the
 * layout. It reports taps through its own listener. The listener gets the tapped row's position
 * and its ImageView, which the parent adapter uses to open and animate the image viewer.
 */
package com.business.opportunities.adapter.partners;

import android.app.Activity;
import android.widget.ImageView;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemCustomerPartnerRewardPartnersImgBinding;
import com.business.opportunities.entity.PartnerRewardPartnersListEntity;

public class PartnerRewardPartnersImgAdapter extends BaseRvAdapter<PartnerRewardPartnersListEntity.DataBean.ListBean.PicListBean, ItemCustomerPartnerRewardPartnersImgBinding> {

    public PartnerRewardPartnersImgAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayout() {
        return R.layout.item_customer_partner_reward_partners_img;
    }

    @Override
    public void onBindVH(PartnerRewardPartnersListEntity.DataBean.ListBean.PicListBean bean, RvViewHolder holder, int position) {

        holder.binding.setBean(bean);
        holder.binding.executePendingBindings();

        // The position is captured at bind time. It stays valid here because the list is only set
        // once per parent bind and never shifted afterwards.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItem(position, holder.binding.ImgPic);
            }
        });

    }

    /**
     * Stays null until setOnItemClickListener is called. Taps before that are ignored by the null
     * check above.
     */
    PartnerRewardPartnersImgAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(PartnerRewardPartnersImgAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Implementations receive the adapter position of the tapped thumbnail and its ImageView, to
     * use as the viewer's source view.
     */
    public interface OnItemClickListener {
        void onItem(int position, ImageView imageView);
    }

}
