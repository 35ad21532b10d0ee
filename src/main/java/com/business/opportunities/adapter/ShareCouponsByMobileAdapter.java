/*
 * RecyclerView adapter that lists coupons in the shared coupon row layout, showing name, a
 * one-line value description and the validity dates. setLists replaces the caller's list and
 * redraws, and addLists appends with an insert notification. Tapping a row opens
 * CancelVerificationActivity with that coupon's number.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.share.coupon.CancelVerificationActivity;
import com.business.opportunities.databinding.ItemShareCouponsBinding;
import com.business.opportunities.entity.CouponListBeanEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareCouponsByMobileAdapter extends RecyclerView.Adapter<ShareCouponsByMobileAdapter.ViewHolder> {
     List<CouponListBeanEntity> mLists;
     Context mContext;
     boolean showOverdue = false;

    public ShareCouponsByMobileAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }
    public void setLists(List<CouponListBeanEntity> list) {
        mLists = list;
        showOverdue = false;
        notifyDataSetChanged();
    }
    /**
     * The inserted range starts at the old end: 6 existing plus 3 new gives a start of 9 - 3 = 6
     * and a count of 3.
     */
    public void addLists(List<CouponListBeanEntity> list) {
        mLists.addAll(list);
        notifyItemRangeInserted(mLists.size() - list.size(),list.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_share_coupons, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CouponListBeanEntity bean = mLists.get(position);
        holder.binding.TvCouponName.setText(bean.getCouponName());
        // The value text depends on the type. A price of "50" gives "50元代金券", and a discount of
        // "8" gives "8折". Any other type leaves a recycled row's previous text in place.
        switch (bean.getCouponType()){
            case "1":
                holder.binding.TvCouponType.setText(String.format("%s元代金券", bean.getPrices()));
                break;
            case "2":
                holder.binding.TvCouponType.setText(String.format("%s折", bean.getDiscounts()));
                break;
            case "3":
                holder.binding.TvCouponType.setText(bean.getPrivilege());
                break;
        }

        holder.binding.TvGmtStart.setText(
                String.format("%s ~ %s",
                        DateTimeUtils.format(bean.getGmtStart(),"yyyy/MM/dd"),
                        DateTimeUtils.format(bean.getGmtEnd(),"yyyy/MM/dd")
                        )
        );

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the coupon number together with the fixed string "3" to the verification
                // screen.
                CancelVerificationActivity.start(mContext,bean.getCouponNum(),"3");
                
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the other coupon adapter, this count does not check for null, so it relies on
        // setLists never being given null.
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareCouponsBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }
}
