/*
 * Shows the fund flow records of a promotion account, one row per record with time, signed amount,
 * optional operator and a readable label for the record type. setLists swaps in a new list and
 * redraws all rows, and addLists appends a page and announces only the new range. Rows have no
 * click handling.
 */
package com.business.opportunities.adapter.nationalPlan;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.databinding.ItemNationalPromotionPlanRechargeRecordBinding;
import com.business.opportunities.entity.PromFundPageListEntity;

import java.util.ArrayList;
import java.util.List;

public class NationalPromotionPlanRechargeRecordAdapter extends RecyclerView.Adapter<NationalPromotionPlanRechargeRecordAdapter.ViewHolder> {

    /**
     * Backing list. After setLists it is the caller's own list object, so addLists appends into
     * it.
     */
    List<PromFundPageListEntity.DataBean.ListBean> mLists;
    Context mContext;

    public NationalPromotionPlanRechargeRecordAdapter(Context context){
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<PromFundPageListEntity.DataBean.ListBean> lists){
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<PromFundPageListEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        // Start index is the old size; an empty page announces a range of zero items.
        notifyItemRangeInserted(mLists.size()-lists.size(), lists.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_national_promotion_plan_recharge_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Time is shown to the minute. The amount gets "+" when flowDirection is 0 and "-" for any
        // other value, followed by the figure from Utils.formatData(amount, 100).
        PromFundPageListEntity.DataBean.ListBean bean = mLists.get(position);
        //时间
        holder.binding.TvOperateTime.setText(DateTimeUtils.format(bean.getOperateTime(),"yyyy/MM/dd HH:mm"));
        //金额
        holder.binding.TvAmount.setText(String.format("%s%s",bean.getFlowDirection()==0?"+":"-", Utils.formatData(bean.getAmount(),100)));

        //操作人
        if(!TextUtils.isEmpty(bean.getOperatorName())){
            // The operator line is hidden when the name is null or empty. Both branches set
            // visibility because holders are reused.
            holder.binding.TvOperatorName.setVisibility(View.VISIBLE);
            holder.binding.TvOperatorName.setText(String.format("操作人：%s",bean.getOperatorName()));
        }else{
            holder.binding.TvOperatorName.setVisibility(View.GONE);
        }
        //have_not_withdraw推广人未及时提现的奖金、recharge充值、withdraw_check提现测试、activity_create发布推广计划、activity_add_bonus更新推广计划、partner_reward给合伙人发放企业红包、activity_end推广计划结束未发放的奖金、recharge_fee充值手续费(由支付宝收取)
        switch (bean.getTypeName() == null ? "" : bean.getTypeName()){
            // A null type name is switched on as "", because switching on a null String throws
            // NullPointerException. Unknown codes fall to default, which clears the label so a
            // reused row does not show the previous record's type.
            case "have_not_withdraw":
                holder.binding.TvTypeName.setText("推广人未及时提现的奖金");
                break;
            case "recharge":
                holder.binding.TvTypeName.setText("充值");
                break;
            case "withdraw_check":
                holder.binding.TvTypeName.setText("提现测试");
                break;
            case "activity_create":
                holder.binding.TvTypeName.setText("发布推广计划");
                break;
            case "activity_add_bonus":
                holder.binding.TvTypeName.setText("更新推广计划");
                break;
            case "partner_reward":
                holder.binding.TvTypeName.setText("给合伙人发放企业红包");
                break;
            case "activity_end":
                holder.binding.TvTypeName.setText("推广计划结束未发放的奖金");
                break;
            case "recharge_fee":
                holder.binding.TvTypeName.setText("充值手续费(由支付宝收取)");
                break;
            default:
                holder.binding.TvTypeName.setText("");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemNationalPromotionPlanRechargeRecordBinding binding;
        public ViewHolder(View inflate){
            super(inflate);
            binding = DataBindingUtil.bind(inflate);
        }
    }
}
