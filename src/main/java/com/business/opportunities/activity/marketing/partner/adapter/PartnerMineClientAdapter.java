/*
 * Binds a partner's client row with visitor avatar, visitor name, visit date in the default date
 * format, and a sex icon.
 */
package com.business.opportunities.activity.marketing.partner.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;

/**
 * 合伙人客户适配器
 */
public class PartnerMineClientAdapter extends BaseRecycleViewAdapter<PartnerClientEntity.DataDTO.ListDTO> {
    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_partner_mine_client_item;
    }

    @Override
    public void convert(ViewHolder holder, PartnerClientEntity.DataDTO.ListDTO data, int position) {
        // A failed or missing avatar falls back to the default portrait.
        Glide.with(holder.getContext()).load(data.getVisitorAvatar()).error(R.mipmap.bg_default_portrait).into((ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_username, data.getVisitorName());
        holder.setText(R.id.tv_time, TimeUtil.getDateToString(data.getGmtVisit(), TimeUtil.DEFAULT_DATE_FORMAT));
        ImageView iv_sex = (ImageView) holder.getView(R.id.iv_sex);
        String sex = data.getSex();
        // "0" gives the woman icon and "1" the man icon.
        if ("0".equals(sex)) {
            iv_sex.setImageResource(R.drawable.ic_department_woman);
        } else if ("1".equals(sex)) {
            iv_sex.setImageResource(R.drawable.ic_department_man);
        } else {
            // Resource 0 clears the image, so a recycled row does not keep another client's icon
            // when sex is unknown or null.
            iv_sex.setImageResource(0);
        }
    }
}
