/*
 * Binds withdrawal applications into rows showing the card number, the bank, the amount and a
 * state badge. Pending rows get refuse and agree buttons, which are hidden when the current user
 * is the applicant. Button taps go to an OnItemWithdrawalListener with the row position and bean.
 * After the caller handles a decision, changeItemState writes the new state and reason into the
 * stored bean and redraws that one row.
 */
package com.business.opportunities.adapter.partners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemCustomerPartnerWithdrawalApplyDetailBinding;
import com.business.opportunities.entity.PartnerWithdrawalApplyDetailListEntity;
import com.business.opportunities.myapplication.MyApplication;

public class PartnerWithdrawalApplyDetailAdapter extends BaseRvAdapter<PartnerWithdrawalApplyDetailListEntity.DataBean.ListBean, ItemCustomerPartnerWithdrawalApplyDetailBinding> {

    public PartnerWithdrawalApplyDetailAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayout() {
        return R.layout.item_customer_partner_withdrawal_apply_detail;
    }

    /**
     * Updates the stored bean in place rather than reloading the list. Positions at or beyond the
     * item count are ignored, so a stale position after a list change does nothing.
     */
    public void changeItemState(int position, String state, String reason) {
        if (getItemCount() > position) {
            mLists.get(position).setState(state);
            mLists.get(position).setReason(reason);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindVH(PartnerWithdrawalApplyDetailListEntity.DataBean.ListBean bean, RvViewHolder holder, int position) {

        holder.binding.setBean(bean);
        holder.binding.executePendingBindings();

        holder.binding.TvCardNum.setText(String.format("卡号：%s", bean.getCardNo()));
        holder.binding.TvBankName.setText(String.format("卡类型：%s", bean.getBankName()));
        holder.binding.TvAmount.setText(String.format("￥%s", Utils.formatData(bean.getAmount(), 100)));

        // Reason and buttons are hidden first on every bind, so a recycled row from a pending or
        // refused entry never keeps them visible. Only the matching case below turns them back on.
        holder.binding.TvReason.setVisibility(View.GONE);
        //只在待审批情况下显示
        holder.binding.TvRefused.setVisibility(View.GONE);
        holder.binding.TvAgree.setVisibility(View.GONE);

        //state 转换说明
        String bgColor = "#BFBFBF";
        String textColor = "#FFFFFF";
        // State "0" is pending, "1" agreed and "2" refused. Any other value keeps the grey/white
        // defaults and the previous TvState text, and a null state throws in the switch.
        switch (bean.getState()) {
            case "1":
                holder.binding.TvState.setText("已同意");
                bgColor = "#07C161";
                break;
            case "0":
                holder.binding.TvState.setText("待审批");
                holder.binding.TvRefused.setVisibility(View.VISIBLE);
                holder.binding.TvAgree.setVisibility(View.VISIBLE);
                bgColor = "#33FF923A";
                textColor = "#FF923A";
                break;
            case "2":
                holder.binding.TvState.setText("已拒绝");
                holder.binding.TvReason.setVisibility(View.VISIBLE);
                holder.binding.TvReason.setText(String.format("驳回理由：%s", bean.getReason()));
                break;
        }
        // "1" changes only the background to green, keeping the default white text. "0" uses the
        // orange tint with orange text.
        holder.binding.ImgStateBg.setColorFilter(Color.parseColor(bgColor));
        holder.binding.TvState.setTextColor(Color.parseColor(textColor));

        //申请人本人不显示审批按钮
        if (MyApplication.getInstance().getMyUserId() == bean.getPartnerUserId()) {
            holder.binding.TvRefused.setVisibility(View.GONE);
            holder.binding.TvAgree.setVisibility(View.GONE);
        }

        // The position passed on is the one captured at this bind. A later changeItemState call
        // with it relies on the list not having shifted in between.
        holder.binding.TvRefused.setOnClickListener(v -> {
            if (mOnItemWithdrawalListener!=null){
                mOnItemWithdrawalListener.onRefused(position,bean);
            }
        });
        holder.binding.TvAgree.setOnClickListener(v -> {
            if (mOnItemWithdrawalListener!=null){
                mOnItemWithdrawalListener.onAgree(position,bean);
            }
        });
    }


    /**
     * Stays null until set, and while it is null the refuse and agree taps do nothing.
     */
    OnItemWithdrawalListener mOnItemWithdrawalListener;

    public void setOnItemWithdrawalListener(OnItemWithdrawalListener onItemWithdrawalListener) {
        mOnItemWithdrawalListener = onItemWithdrawalListener;
    }

    /**
     * Both callbacks get the row position and the bean, so the caller can send its decision and
     * then call changeItemState with that position.
     */
    public interface OnItemWithdrawalListener {
        void onRefused(int position, PartnerWithdrawalApplyDetailListEntity.DataBean.ListBean bean);
        void onAgree(int position, PartnerWithdrawalApplyDetailListEntity.DataBean.ListBean bean);
    }
}
