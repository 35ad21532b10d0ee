/*
 * Binds a partner row with portrait, real name, creation date in the default date format, and a
 * sex icon.
 */
package com.business.opportunities.activity.marketing.partner.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.activity.marketing.partner.entity.PartnerEntity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;

/**
 * 合伙人适配器
 */
public class PartnerMineAdapter extends BaseRecycleViewAdapter<PartnerEntity.DataDTO.ListDTO> {
    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_partner_mine_item;
    }

    @Override
    public void convert(ViewHolder holder, PartnerEntity.DataDTO.ListDTO data, int position) {
        // A failed or missing portrait falls back to the default image.
        Glide.with(holder.getContext()).load(data.getHeadPortrait()).error(R.mipmap.bg_default_portrait).into((ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_username, data.getRealName());
        holder.setText(R.id.tv_time, TimeUtil.getDateToString(data.getGmtCreate(), TimeUtil.DEFAULT_DATE_FORMAT));
        ImageView iv_sex = (ImageView) holder.getView(R.id.iv_sex);
        String sex = data.getSex();
        // "0" gives the woman icon and "1" the man icon.
        if ("0".equals(sex)) {
            iv_sex.setImageResource(R.drawable.ic_department_woman);
        } else if ("1".equals(sex)) {
            iv_sex.setImageResource(R.drawable.ic_department_man);
        } else {
            // Resource 0 clears the image, so a recycled row does not keep the previous partner's
            // icon when sex is unknown or null.
            iv_sex.setImageResource(0);
        }
    }
}
