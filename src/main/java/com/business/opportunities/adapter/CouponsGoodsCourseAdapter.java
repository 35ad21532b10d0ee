/*
 * Shows share-coupon rows in a RecyclerView, one per ListBean, and lets each row open the coupon
 * detail screen or, for a coupon still being issued, fetch its info and open a share popup. The
 * enter type fixed in the constructor chooses goods wording with a spending threshold (0) or
 * course wording without one (any other value). Callers replace the data with setLists or append
 * pages with addLists. onBindViewHolder then paints each row from the coupon type, state and
 * remaining count, and the state label also serves as the share button.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.share.coupon.CouponsDetailActivity;
import com.business.opportunities.databinding.ItemShareCouponsBinding;
import com.business.opportunities.entity.CouponInfoEntity;
import com.business.opportunities.entity.ShareGoodsCourseCouponsEntity;
import com.business.opportunities.popupwindows.PopupWindowShareCoupon;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券二级界面适配器
 */
public class CouponsGoodsCourseAdapter extends RecyclerView.Adapter<CouponsGoodsCourseAdapter.ViewHolder> {
    /**
     * Used to inflate rows, start the detail screen and build the share popup window.
     */
    Activity mContext;
    int mEnterType = 0;//0送商品优惠券 1送课程优惠券
    /**
     * Starts empty so addLists works before any setLists call; after setLists this is the caller's
     * own list object, since the field is simply reassigned.
     */
    List<ShareGoodsCourseCouponsEntity.DataBean.ListBean> mLists;
    public CouponsGoodsCourseAdapter(Activity context,int enterType) {
        mContext = context;
        mEnterType = enterType;
        mLists = new ArrayList<>();
    }
    public void setLists(List<ShareGoodsCourseCouponsEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }
    /**
     * Appends a page and notifies only the new range, e.g. 10 rows plus 5 new ones gives size 15
     * and an insert of 5 at index 10; the backing list must accept addAll.
     */
    public void addLists(List<ShareGoodsCourseCouponsEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @Override
    public CouponsGoodsCourseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_coupons, parent, false);
        return new CouponsGoodsCourseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( final CouponsGoodsCourseAdapter.ViewHolder holder, int position) {
        final ShareGoodsCourseCouponsEntity.DataBean.ListBean bean = mLists.get(position);
        holder.binding.TvCouponName.setText(bean.getCouponName());
        // The coupon type picks the badge letter, sets tvSymbol or tvCount visible, and shows
        // either the price (types 1 and 3) or the discount (type 2). Each case sets both views
        // because rows are recycled. The type must not be null, as a String switch throws on null.
        switch (bean.getCouponType()){
            case "1":// 1代减 2 折扣   3特惠
                holder.binding.tvType.setText("代");
                holder.binding.tvSymbol.setVisibility(View.VISIBLE);
                holder.binding.tvCount.setVisibility(View.GONE);
                holder.binding.TvNum.setText(bean.getPrices());
                break;
            case "2":// 1代减 2 折扣   3特惠
                holder.binding.tvType.setText("折");
                holder.binding.tvSymbol.setVisibility(View.GONE);
                holder.binding.tvCount.setVisibility(View.VISIBLE);
                holder.binding.TvNum.setText(bean.getDiscounts());
                break;
            case "3"://优惠价
                holder.binding.tvType.setText("特");
                holder.binding.tvSymbol.setVisibility(View.VISIBLE);
                holder.binding.tvCount.setVisibility(View.GONE);
                holder.binding.TvNum.setText(bean.getPrices());
                break;
        }
        // Enter type 0 shows goods wording and the spending threshold; any other value uses course
        // wording and hides the threshold line.
        if(mEnterType == 0){
            if(bean.getIsAll() ==1){
                holder.binding.TvCouponType.setText("全部商品可用");
            }else{
                holder.binding.TvCouponType.setText("指定商品可用");
            }
            if(bean.getUsedPriceLimit() == 0){
                holder.binding.tvLimit.setText("无门槛");
            }else{
                // The threshold is divided by 100 and trimmed by formatData, e.g. 1000 becomes
                // "10" and 1550 becomes "15.5".
                holder.binding.tvLimit.setText("满" + formatData(bean.getUsedPriceLimit(), 100)+ "元可用");
            }
            holder.binding.tvLimit.setVisibility(View.VISIBLE);

        }else{
            if(bean.getIsAll() ==1){
                holder.binding.TvCouponType.setText("全部课程可用");
            }else{
                holder.binding.TvCouponType.setText("指定课程可用");
            }
            holder.binding.tvLimit.setVisibility(View.GONE);
        }

        // Only states 1 and 4 are styled here; state 2 and the fully-claimed case are handled by
        // the checks that follow, and the same non-null rule applies to the state string.
        switch (bean.getState()) {
            case "1"://发放中
                holder.binding.TvState.setText("递出");
                holder.binding.TvState.setTextColor(mContext.getResources().getColor(R.color.default_color));
                holder.binding.TvCouponName.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvCouponType.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
                holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg);
                holder.binding.TvState.setTextColor(mContext.getResources().getColor(R.color.default_color));
                break;

            case "4"://已停止
                holder.binding.TvState.setText("已停止");
                holder.binding.TvState.setTextColor(Color.parseColor("#B1CEFF"));
                holder.binding.TvCouponName.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvCouponType.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
                holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg);
                break;
        }
        // These checks run after the switch, so they override it. State 2 gets the expired style.
        // Otherwise a coupon whose total equals its claimed count, e.g. 100 of 100, shows as fully
        // claimed even when its state is 1.
        if("2".equals(bean.getState())){
            holder.binding.TvState.setText("已过期");
            holder.binding.TvState.setTextColor(Color.parseColor("#CCCCCC"));
            holder.binding.TvCouponName.setTextColor(Color.parseColor("#999999"));
            holder.binding.TvCouponType.setTextColor(Color.parseColor("#999999"));
            holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
            holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg_end);
        }else{
            holder.binding.FrOverdue.setVisibility(View.GONE);
            //已发完
            if(bean.getCouponSum() - bean.getCouponGetSum() == 0){
                holder.binding.TvState.setText("已发完");
                holder.binding.TvState.setTextColor(Color.parseColor("#B1CEFF"));
                holder.binding.TvCouponName.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvCouponType.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
                holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg);
            }
        }
        holder.binding.TvGmtStart.setText(String.format("%s ~ %s", DateTimeUtils.format(bean.getGmtStart(), "yyyy/MM/dd"), DateTimeUtils.format(bean.getGmtEnd(), "yyyy/MM/dd")));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponsDetailActivity.start(mContext,bean.getCouponId());
            }
        });
        // The share request starts only while the label still reads the state-1 text, so stopped,
        // expired or fully claimed rows, whose label text was replaced above, do nothing on tap.
        holder.binding.TvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("递出".equals(holder.binding.TvState.getText().toString().trim())){
                    getcoupondetail(bean.getCouponId());
                }
            }
        });
    }
    // 查询优惠券详情
    public void getcoupondetail(int couponId){
        // Sends a GET with the id passed as a string parameter. The share popup opens only for a
        // non-null result, and an error shows nothing.
        GetRequest getRequest = EasyHttp.get("/api/coupon/couponInfo").params("couponId",couponId+"");
        getRequest.execute(new SimpleCallBack<CouponInfoEntity>() {
            @Override
            public void onSuccess(CouponInfoEntity couponInfo) {
                if (couponInfo != null) {
                    new XPopup.Builder(mContext)
                            .asCustom(new PopupWindowShareCoupon(mContext,couponInfo))
                            .show();
                }
            }
            @Override
            public void onError(ApiException e) {
            }
        });
    }
    /**
     * Divides num by n, then drops trailing zeros and a bare trailing dot from the float's string
     * form. For example, 1000/100 gives "10.0"; the loop removes '0', then '.', and leaves "10". A
     * value such as 12.5 has no trailing zero and stays "12.5".
     */
    public String formatData(float num, int n) {
        String s1 = String.valueOf(num / n);
        int p = s1.length();
        if (s1.contains(".")) {
            int i = s1.length();
            i--;
            while (i >= 0) {
                if (s1.charAt(i) == '0') {
                    p--;
                    i--;
                } else if (s1.charAt(i) == '.') {
                    p--;
                    break;
                } else {
                    break;
                }
            }
        }
        return s1.substring(0, p);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so counting still works if setLists was given null.
        return mLists != null && mLists.size() > 0 ? mLists.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareCouponsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the inflated item_share_coupons layout to its generated binding once per
            // holder, and onBindViewHolder reuses that binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
