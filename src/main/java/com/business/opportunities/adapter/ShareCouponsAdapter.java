/*
 * RecyclerView adapter that shows coupons in one row layout, styled by coupon type and state.
 * Binding first sets the value text and its size from the coupon type, then the state label and
 * colours from the state code. Two checks then override these: an end time already in the past
 * marks the row as expired, and otherwise a remaining count of zero marks it as all given out.
 * Tapping a row opens the coupon detail screen with the current offline flag. Tapping the state
 * label opens a share popup only when the label still reads 递出.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.share.coupon.CouponsDetailActivity;
import com.business.opportunities.databinding.ItemShareCouponsBinding;
import com.business.opportunities.entity.CouponListBeanEntity;
import com.business.opportunities.popupwindows.PopupWindowShareCoupon;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class ShareCouponsAdapter extends RecyclerView.Adapter<ShareCouponsAdapter.ViewHolder> {
     /**
      * setLists stores the caller's list reference, so addLists and addListsNoShow append to that
      * same list.
      */
     List<CouponListBeanEntity> mLists;
     Activity mContext;
     boolean showOverdue = false;
     /**
      * Read when a row is tapped, not when it is bound, so setOffline affects rows that are
      * already on screen without a refresh.
      */
     boolean offline = false;

    public ShareCouponsAdapter(Activity context) {
        mContext = context;
        mLists = new ArrayList<>();
    }
    public void setLists(List<CouponListBeanEntity> list) {
        mLists = list;
        showOverdue = false;
        notifyDataSetChanged();
    }
    /**
     * The inserted range begins at the old end of the list. With 8 existing coupons and 4 new
     * ones, the range is start 12 - 4 = 8 with count 4.
     */
    public void addLists(List<CouponListBeanEntity> list) {
        mLists.addAll(list);
        showOverdue = false;
        notifyItemRangeInserted(mLists.size() - list.size(),list.size());
    }
    /**
     * Appends and notifies exactly like addLists; the only difference is that it sets showOverdue
     * to true.
     */
    public void addListsNoShow(List<CouponListBeanEntity> list) {
        mLists.addAll(list);
        showOverdue = true;
        notifyItemRangeInserted(mLists.size() - list.size(),list.size());
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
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
        // The text size is set on TvNum's paint in each type branch, because holders are reused
        // and a special-offer row would otherwise pass its smaller size to a price row.
        TextPaint paint = holder.binding.TvNum.getPaint();
        // Type "1" shows the price with the currency symbol, type "2" shows the discount with its
        // suffix view, and type "3" shows privilege text at a smaller size. Any other type updates
        // none of these views, so a recycled holder keeps its previous row's values.
        switch (bean.getCouponType()){
            case "1":
                holder.binding.tvType.setText("代");
                holder.binding.tvSymbol.setVisibility(View.VISIBLE);
                holder.binding.tvCount.setVisibility(View.GONE);
                holder.binding.TvNum.setText(bean.getPrices());
                paint.setTextSize(mContext.getResources().getDimension(R.dimen.dp_20));
                break;
            case "2":
                holder.binding.tvType.setText("折");
                holder.binding.tvSymbol.setVisibility(View.GONE);
                holder.binding.tvCount.setVisibility(View.VISIBLE);
                holder.binding.TvNum.setText(bean.getDiscounts());
                paint.setTextSize(mContext.getResources().getDimension(R.dimen.dp_20));
                break;
            case "3":
                holder.binding.tvType.setText("特");
                holder.binding.tvSymbol.setVisibility(View.GONE);
                holder.binding.tvCount.setVisibility(View.GONE);
                holder.binding.TvNum.setText(bean.getPrivilege());
                paint.setTextSize(mContext.getResources().getDimension(R.dimen.dp_12));
                break;
        }

        // State "1" gives the shareable 递出 label and "4" gives the stopped label. Both reset the
        // text colours and background, because an expired row may have greyed them earlier. Other
        // states leave the label as it was.
        switch (bean.getState()){
            case "1":
                holder.binding.TvState.setText("递出");
                holder.binding.TvState.setTextColor(mContext.getResources().getColor(R.color.default_color));
                holder.binding.TvCouponName.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvCouponType.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
                holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg);
                holder.binding.TvState.setTextColor(mContext.getResources().getColor(R.color.default_color));
                break;
            case "4":
                holder.binding.TvState.setText("已停止");
                holder.binding.TvState.setTextColor(Color.parseColor("#B1CEFF"));
                holder.binding.TvCouponName.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvCouponType.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
                holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg);
                break;
        }
        // gmtEnd is compared with System.currentTimeMillis, so it is treated as epoch
        // milliseconds. This check runs after the state switch and so overrides it: an expired
        // coupon with a zero remaining count still shows 已过期.
        if (bean.getGmtEnd() < System.currentTimeMillis()){
            holder.binding.TvState.setText("已过期");
            holder.binding.TvState.setTextColor(Color.parseColor("#CCCCCC"));
            holder.binding.TvCouponName.setTextColor(Color.parseColor("#999999"));
            holder.binding.TvCouponType.setTextColor(Color.parseColor("#999999"));
            holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
            holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg_end);
        }else {
            holder.binding.FrOverdue.setVisibility(View.GONE);
            // For coupons that have not expired, a remaining count of exactly zero replaces the
            // state label with 已发完, whatever the state code was.
            if (bean.getRemainSum() == 0){
                holder.binding.TvState.setText("已发完");
                holder.binding.TvState.setTextColor(Color.parseColor("#B1CEFF"));
                holder.binding.TvCouponName.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvCouponType.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
                holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg);
            }
        }
        // Shows the validity period as two dates in yyyy/MM/dd form joined by " ~ ".
        holder.binding.TvGmtStart.setText(
                String.format("%s ~ %s",
                        DateTimeUtils.format(bean.getGmtStart(),"yyyy/MM/dd"),
                        DateTimeUtils.format(bean.getGmtEnd(),"yyyy/MM/dd")
                        )
        );

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the coupon and the offline flag's value at the
                // moment of the tap.
                CouponsDetailActivity.start(mContext,bean,offline);
            }
        });
        holder.binding.TvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label reads 递出 only when the state is "1" and neither the expiry nor the
                // zero-remaining override ran, so expired and fully given-out coupons do not open
                // the share popup.
                if ("递出".equals(holder.binding.TvState.getText().toString().trim())) {

                    new XPopup.Builder(mContext)
                            .asCustom(new PopupWindowShareCoupon(mContext,bean))
                            .show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list both count as zero rows.
        return (null!= mLists && mLists.size()>0)?mLists.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareCouponsBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }
}
