/*
 * Shows each VIP entry as a cover image plus its name. Taps on a row go to the base adapter's item
 * listener with the row position and its bean.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.entity.ShopManagerOrderVipListEntity;

public class VipLinkAdapter extends BaseRecycleViewAdapter<ShopManagerOrderVipListEntity.DataBean.ListBean> {
    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_vip_link;
    }

    @Override
    public void convert(ViewHolder holder, ShopManagerOrderVipListEntity.DataBean.ListBean data, int position) {
        // A vipId of 0 hides the cover view; the image load below still runs against that view.
        if (data.getVipId() == 0) {
            holder.getView(R.id.Tv_cover).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.Tv_cover).setVisibility(View.VISIBLE);
        }

        Glide.with(holder.getContext()).load(data.getCover()).into((ImageView) holder.getView(R.id.Tv_cover));
        holder.setText(R.id.Tv_content, data.getVipName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is registered, and the position passed is the
                // one captured at this bind.
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onClick(position, data);
                }
            }
        });
    }
}
