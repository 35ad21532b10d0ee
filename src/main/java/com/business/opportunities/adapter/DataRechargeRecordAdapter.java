/*
 * Lists recharge records with the creation time, a success or failure state, a gift tag, and the
 * purchased amount, price and remaining balance. The units for these amounts come from the mode
 * string passed to setLists. setLists replaces the list and the mode together, and addLists
 * appends a page and notifies only the inserted range. Every row reads the shared mType, so all
 * rows are formatted for one mode.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.databinding.ItemRechargeRecordBinding;
import com.business.opportunities.entity.RechargeListEntity;

import java.util.ArrayList;
import java.util.List;

public class DataRechargeRecordAdapter extends RecyclerView.Adapter<DataRechargeRecordAdapter.ViewHolder> {

    Context mContext;
    List<RechargeListEntity.DataBean.ListBean> mLists;
    /**
     * Mode key, one of "cdn", "sms" or "smallClass". Any other value skips the switch, so the
     * three amount fields are not set by that bind.
     */
    String mType="cdn";
    public DataRechargeRecordAdapter(Context context) {
        this.mContext=context;
        mLists=new ArrayList<>();
    }

    /**
     * The mode and the list are replaced together, and the list is kept by reference, so later
     * addLists calls append to the caller's list.
     */
    public void setLists( List<RechargeListEntity.DataBean.ListBean> lists,String type ){
        mType=type;
        mLists=lists;
        notifyDataSetChanged();
    }

    public void addLists(List<RechargeListEntity.DataBean.ListBean> lists ){
        mLists.addAll(lists);
        // The insertion starts at the old size; for example, 20 rows plus 10 new ones notifies 10
        // items inserted at index 20.
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RechargeListEntity.DataBean.ListBean item=mLists.get(position);

        holder.binding.TvGmtCreate.setText(DateTimeUtils.format(item.getGmtCreate(),"yyyy/MM/dd HH:mm:ss"));


        // State "1" shows success, and any other value, including null, shows failure.
        if ("1".equals(item.getState())){
            holder.binding.FrState.setBackgroundResource(R.drawable.icon_recharge_success);
            holder.binding.TvState.setText("成功");
        } else{
            holder.binding.FrState.setBackgroundResource(R.drawable.icon_recharge_fail);
            holder.binding.TvState.setText("失败");
        }

        // Only payment types "3" and "4" show the gift tag.
        if ("3".equals(item.getPaymenType())||
                "4".equals(item.getPaymenType())){
            holder.binding.TvGiving.setVisibility(View.VISIBLE);
        }else {
            holder.binding.TvGiving.setVisibility(View.GONE);
        }

        switch (mType){
            case "cdn":

                // cdnFlow is divided by 1024 twice to match the GB label; for example, 2,097,152
                // shows "2".
                holder.binding.TvRecharge.setText(String.valueOf(item.getCdnFlow()/1024L/1024L));
                holder.binding.TvRechargeTip.setText("购买数(GB)");

                // The price is in hundredths and is shown with two decimals, so 1990 becomes
                // "19.90".
                holder.binding.TvPrice.setText(String.format("%.2f",item.getPrice()/100f));


                // Floating-point division keeps the fraction, so 1,572,864 shows "1.50".
                holder.binding.TvAllowance.setText(String.format("%.2f",item.getBalanceCdnFlow()/1024.0/1024.0));
                holder.binding.TvAllowanceTip.setText("余量(GB)");

                break;
            case "sms":
                holder.binding.TvRecharge.setText(String.valueOf(item.getCount()));
                holder.binding.TvRechargeTip.setText("购买数(条)");

                // SMS rows show amountMoney, while the other modes show price.
                holder.binding.TvPrice.setText(String.format("%.2f",item.getAmountMoney()/100f));


                holder.binding.TvAllowance.setText(String.valueOf(item.getSmsBalance()));
                holder.binding.TvAllowanceTip.setText("余量(条)");

                break;
            case "smallClass":
                holder.binding.TvRecharge.setText(String.valueOf(item.getClassTime()));
                holder.binding.TvRechargeTip.setText("购买数(分钟)");

                holder.binding.TvPrice.setText(String.format("%.2f",item.getPrice()/100f));


                holder.binding.TvAllowance.setText(String.valueOf(item.getBalanceClssTime()));
                holder.binding.TvAllowanceTip.setText("余量(分钟)");

                break;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRechargeRecordBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
