/*
 * Shows withdrawal records, each with amount, apply time to the second and a status label whose
 * text and colour depend on the numeric state. setLists replaces the list and redraws every row,
 * and addLists appends a page and announces only the inserted range.
 */
package com.business.opportunities.adapter.nationalPlan;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.databinding.ItemNationalPromotionPlanWithdrawalRecordBinding;
import com.business.opportunities.entity.NationalPromotionPlanWithdrawalRecordUserEntity;

import java.util.ArrayList;
import java.util.List;

public class NationalPromotionPlanWithdrawalAdapter extends RecyclerView.Adapter<NationalPromotionPlanWithdrawalAdapter.ViewHolder> {

    /**
     * Backing list. After setLists it is the caller's own list object, so addLists appends into
     * it.
     */
    List<NationalPromotionPlanWithdrawalRecordUserEntity.DataBean.ListBean> mLists;
    Context mContext;

    public NationalPromotionPlanWithdrawalAdapter(Context context){
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<NationalPromotionPlanWithdrawalRecordUserEntity.DataBean.ListBean> lists){
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<NationalPromotionPlanWithdrawalRecordUserEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        // Start index is the old size: 15 rows plus 5 announces positions 15 to 19.
        notifyItemRangeInserted(mLists.size()-lists.size(), lists.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_national_promotion_plan_withdrawal_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The amount comes preformatted from getAmountS and is prefixed with ￥.
        NationalPromotionPlanWithdrawalRecordUserEntity.DataBean.ListBean bean = mLists.get(position);
        //金额
        holder.binding.TvAmount.setText(String.format("￥%s",bean.getAmountS()));
        //申请时间
        holder.binding.TvTime.setText(DateTimeUtils.format(bean.getApplyTime(),"yyyy/MM/dd HH:mm:ss"));
        //状态(0提现进行中 1提现成功 2提现失败)
        switch (bean.getState()){
            // Each known state sets both text and colour because holders are reused. A state
            // outside 0 to 2 matches no case and leaves the label as it was last bound.
            case 0:
                holder.binding.TvState.setText("提现进行中");
                holder.binding.TvState.setTextColor(Color.parseColor("#666666"));
                break;
            case 1:
                holder.binding.TvState.setText("提现成功");
                holder.binding.TvState.setTextColor(Color.parseColor("#FF5A5A"));
                break;
            case 2:
                holder.binding.TvState.setText("提现失败");
                holder.binding.TvState.setTextColor(Color.parseColor("#07C161"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Holds the data binding of the inflated record layout so onBindViewHolder reaches its views
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemNationalPromotionPlanWithdrawalRecordBinding binding;
        public ViewHolder(View inflate){
            super(inflate);
            binding = DataBindingUtil.bind(inflate);
        }
    }
}
