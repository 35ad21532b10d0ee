/*
 * Binds business commission applications into list rows. Each row shows the contract amount, the
 * partner's commission, the inviter and apply time, an optional refusal reason and a coloured
 * state badge, and it opens the detail screen on tap. Data binding fills the layout first.
 * Explicit setText calls then overwrite the formatted fields, and the badge colours are picked
 * from the state code.
 */
package com.business.opportunities.adapter.partners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.activity.marketing.partner.activity.PartnerCentsActivity;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemCustomerPartnerBusinessCommissionBinding;
import com.business.opportunities.entity.PartnerBusinessCommissionListEntity;

public class PartnerBusinessCommissionAdapter extends BaseRvAdapter<PartnerBusinessCommissionListEntity.DataBean.ListBean, ItemCustomerPartnerBusinessCommissionBinding> {

    public PartnerBusinessCommissionAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayout() {
        return R.layout.item_customer_partner_business_commission;
    }


    @Override
    public void onBindVH(PartnerBusinessCommissionListEntity.DataBean.ListBean bean, RvViewHolder holder, int position) {
        holder.binding.setBean(bean);
        holder.binding.executePendingBindings();

        //合同金额
        holder.binding.TvContractAmount.setText(String.format("￥%s", Utils.formatData(bean.getContractAmount(), 100)));

        // A ratio of 0 marks a fixed-amount commission, so only the amount is shown. Any other
        // ratio shows both the percentage and the amount, and "%%" prints a literal percent sign.
        if (bean.getCommissionRatio()==0){
            //固定金额
            holder.binding.TvPartnerNameAmount.setText(String.format("%s提成￥%s", bean.getPartnerName(),Utils.formatData(bean.getCommissionAmount(), 100)));
        }else {
            //提成比例 提成金额
            holder.binding.TvPartnerNameAmount.setText(String.format("%s提成%s%%，￥%s", bean.getPartnerName(),Utils.formatData(bean.getCommissionRatio(), 100),Utils.formatData(bean.getCommissionAmount(), 100)));
        }

        // The inviter name and the apply time, formatted as year/month/day hour:minute, share one
        // line separated by a space.
        holder.binding.TvInviterName.setText(String.format("%s %s", bean.getInviterName(), DateTimeUtils.format(bean.getApplyTime(), "yyyy/MM/dd HH:mm")));

        // The reason view is hidden only when the reason is null. An empty string still shows the
        // label with nothing after it.
        if (bean.getRefuseReason() == null) {
            holder.binding.TvReason.setVisibility(View.GONE);
        } else {
            holder.binding.TvReason.setVisibility(View.VISIBLE);
            holder.binding.TvReason.setText(String.format("驳回理由：%s", bean.getRefuseReason()));
        }

        // These green/white defaults apply to any state code outside the switch. That case also
        // leaves TvState with whatever text the recycled view last held, and a null state code
        // throws in the switch.
        String bgColor = "#07C161";
        String textColor = "#FFFFFF";
        //state 转换说明  finished:已完成  wait verify:待审批  wait confirm:待确认  verify refused:已拒绝  confirm refused:有异议
        switch (bean.getStateCode()) {
            case "wait confirm":
                holder.binding.TvState.setText("待确认");
                bgColor = "#33FF923A";
                textColor = "#FF923A";
                break;
            case "wait verify":
                holder.binding.TvState.setText("待审批");
                bgColor = "#33FF923A";
                textColor = "#FF923A";
                break;
            case "verify refused":
                holder.binding.TvState.setText("已拒绝");
                bgColor = "#BFBFBF";
                textColor = "#FFFFFF";
                break;
            case "confirm refused":
                holder.binding.TvState.setText("有异议");
                bgColor = "#339000FF";
                textColor = "#9000FF";
                break;
            case "finished":
                holder.binding.TvState.setText("已完成");
                bgColor = "#07C161";
                textColor = "#FFFFFF";
                break;
        }
        // The 8-digit colours are ARGB, so "#33FF923A" is the orange "#FF923A" at alpha 0x33, a
        // faint tint behind the solid text colour.
        holder.binding.ImgState.setColorFilter(Color.parseColor(bgColor));
        holder.binding.TvState.setTextColor(Color.parseColor(textColor));

        //详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record id is turned into a string by concatenation, so a null id would be
                // passed as "null".
                PartnerCentsActivity.start(v.getContext(), bean.getApplyRecordId() + "");
            }
        });
    }


}
