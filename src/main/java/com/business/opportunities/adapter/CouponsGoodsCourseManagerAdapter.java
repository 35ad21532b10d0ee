/*
 * Binds coupon entries into RecyclerView rows for a manager list, drawing each coupon's type
 * badge, amount, scope wording, validity dates and a per-row action menu. Each bind first restores
 * the default colours captured by the view holder. It then recolours the row by state, and after
 * that by expiry or by remaining stock, and the same checks decide which menu entries appear. Edit
 * fetches the coupon's full details over HTTP and opens the creation screen with them. Stop,
 * enable and delete pass the row position and coupon id to an outside listener, whose handler can
 * then call setState or removeItem to update the rows.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.share.coupon.CouponsDetailActivity;
import com.business.opportunities.activity.share.coupon.CreateCouponActivity;
import com.business.opportunities.databinding.ItemCouponsgoodscoursemanagerBinding;
import com.business.opportunities.entity.CouponInfoEntity;
import com.business.opportunities.entity.ShareGoodsCourseCouponsEntity;
import com.business.opportunities.popupwindows.PopupSelectDefault;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CouponsGoodsCourseManagerAdapter extends RecyclerView.Adapter<CouponsGoodsCourseManagerAdapter.ViewHolder> {
    Activity mContext;
    List<ShareGoodsCourseCouponsEntity.DataBean.ListBean> mLists;
    OnItemClickListener mOnItemClickListener;
    /**
     * Selects the row wording: 0 shows goods scope plus the minimum-spend line, and any other
     * value shows course scope and hides that line.
     */
    int mEnterType = 0;
    public CouponsGoodsCourseManagerAdapter(Activity context,int enterType) {
        this.mContext = context;
        mEnterType = enterType;
        this.mLists = new ArrayList<>();
    }

    public void setLists(List<ShareGoodsCourseCouponsEntity.DataBean.ListBean> lists) {
        // Keeps the caller's list object itself, so later addLists and removeItem calls change
        // that same list; a full refresh is used because every row may differ.
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<ShareGoodsCourseCouponsEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // The inserted range starts at the old size: with 10 rows and 5 new ones, rows 10 to 14
        // are announced as inserted.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public void removeItem(int position){
        mLists.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift up; rebinding them refreshes the position captured by
        // their menu handlers, which would otherwise still hold their old, one-higher position.
        notifyItemRangeChanged(position,mLists.size() - position);
    }

    public void setState(int position,String state){
        // Positions at or past the end are ignored; only the changed row is rebound, which redraws
        // its colours and rebuilds its menu from the new state.
        if (mLists.size() > position){
            mLists.get(position).setState(state);
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_couponsgoodscoursemanager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ShareGoodsCourseCouponsEntity.DataBean.ListBean bean = mLists.get(position);
        holder.binding.TvCouponName.setText(bean.getCouponName());
        //优惠券类型 1：代金券，2：折扣券, 3：特权
        switch (bean.getCouponType()) {
            case "1":
                //代金券
                holder.binding.tvType.setText("代");
                holder.binding.tvSymbol.setVisibility(View.VISIBLE);
                holder.binding.tvCount.setVisibility(View.GONE);
                holder.binding.TvNum.setText(bean.getPrices());
                break;
            case "2":
                //折扣券
                holder.binding.tvType.setText("折");
                holder.binding.tvSymbol.setVisibility(View.GONE);
                holder.binding.tvCount.setVisibility(View.VISIBLE);
                holder.binding.TvNum.setText(bean.getDiscounts());
                break;
            case "3":
                //特权券
                holder.binding.tvType.setText("特");
                holder.binding.tvSymbol.setVisibility(View.VISIBLE);
                holder.binding.tvCount.setVisibility(View.GONE);
                holder.binding.TvNum.setText(bean.getPrices());
                break;
            default:
                break;
        }
        if (mEnterType == 0){
            if (bean.getIsAll() == 1){
                holder.binding.TvCouponType.setText("全部商品可用");
            }else{
                holder.binding.TvCouponType.setText("指定商品可用");
            }

            if (bean.getUsedPriceLimit() == 0){
                holder.binding.tvLimit.setText("无门槛");
            }else{
                // The limit is divided by 100 and trimmed by formatData, so a limit of 1500 reads
                // as 15 and 1550 as 15.5.
                holder.binding.tvLimit.setText("满" + formatData(bean.getUsedPriceLimit(),100) + "元可用");
            }
            holder.binding.tvLimit.setVisibility(View.VISIBLE);
        }else{
            if (bean.getIsAll() == 1){
                holder.binding.TvCouponType.setText("全部课程可用");
            }else{
                holder.binding.TvCouponType.setText("指定课程可用");
            }
            holder.binding.tvLimit.setVisibility(View.GONE);
        }

        //根据对应的状态改变颜色
        holder.binding.TvCouponName.setTextColor(holder.nameColors);
        // Every styled view is reset to the defaults saved in the view holder before any override,
        // since a recycled row would otherwise keep the colours and background set for an earlier
        // coupon.
        holder.binding.TvCouponType.setTextColor(holder.typeColors);
        holder.binding.TvGmtStart.setTextColor(holder.gmtColors);
        holder.binding.ImgBg.setBackground(holder.bgDrawable);
        // The defaults were just restored, so only states 1 and 4 apply overrides; every other
        // state keeps the layout's own look.
        switch (bean.getState()){
            case "0":
                break;
            case "1":
                holder.binding.TvCouponName.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvCouponType.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
                holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg);
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                holder.binding.TvCouponName.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvCouponType.setTextColor(Color.parseColor("#333333"));
                holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
                holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg);
                break;
            default:
                break;
        }
        //判断 结束日期是否结束了
        if (bean.getGmtEnd() < System.currentTimeMillis()){
            // Reached when gmtEnd, compared as epoch milliseconds, lies before now; it runs after
            // the state styling, so an expired coupon gets the ended look whatever its state.
            holder.binding.TvCouponName.setTextColor(Color.parseColor("#999999"));
            holder.binding.TvCouponType.setTextColor(Color.parseColor("#999999"));
            holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
            holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg_end);
        }else if ((bean.getCouponSum() - bean.getCouponGetSum()) == 0) {
            //判断 数量是否用完了
            holder.binding.TvCouponName.setTextColor(Color.parseColor("#333333"));
            // Sold out means the issued count equals the total; dark text is kept but the ended
            // background is used, and as an else branch it is skipped for expired coupons.
            holder.binding.TvCouponType.setTextColor(Color.parseColor("#333333"));
            holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
            holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg_end);
        }
        holder.binding.TvGmtStart.setText(String.format("%s ~ %s"
                                            , DateTimeUtils.format(bean.getGmtStart(),"yyyy/MM/dd")
                                            , DateTimeUtils.format(bean.getGmtEnd(),"yyyy/MM/dd")));

        // Menu entries start empty, so states other than 1 and 4 give an empty menu unless a later
        // check replaces it.
        List<String> items = new ArrayList<>();
        switch (bean.getState()){
            case "0":
                break;
            case "1":
                items = Arrays.asList("编辑","停止","删除");
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                items = Arrays.asList("编辑","启用","删除");
                break;
            default:
                break;
        }
        // These overrides run in order and the last match wins: a state 1 coupon that is both sold
        // out and expired ends with delete only.
        if ((bean.getCouponSum() - bean.getCouponGetSum()) == 0){
            //判断 数量是否用完了
            items = Arrays.asList("编辑","删除");
        }
        if (bean.getGmtEnd() < System.currentTimeMillis()){
            //判断 结束日期是否结束了
            items = Arrays.asList("删除");
        }

        // A separate final copy is needed because items is reassigned above and so cannot be read
        // inside the anonymous click handler.
        final List<String> finalItemList = items;

        // A one-element array lets the anonymous handler create the popup on first click and reuse
        // it afterwards; each bind makes a new array, so a rebound row builds a fresh popup.
        final PopupSelectDefault[] mPopup = {null};
        holder.binding.ImgMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPopup[0] == null){
                    mPopup[0] = new PopupSelectDefault(mContext,false);
                    mPopup[0].setOnItemClickListener(new PopupSelectDefault.OnItemClickListener() {
                        @Override
                        public void onItem(int postion, String str) {
                            mPopup[0].dismiss();
                            // Dispatch is by label text, so these cases must match the strings in
                            // finalItemList exactly; stop, enable and delete do nothing when no
                            // listener is set.
                            switch (str){
                                case "编辑":
                                    //就跳转到编辑页，再查列表
                                    if ("编辑".equals(str)){
                                        getcoupondetail(bean.getCouponId());
                                    }
                                    break;
                                case "停止":
                                    if (mOnItemClickListener != null){
                                        mOnItemClickListener.onStop(position,bean.getCouponId());
                                    }
                                    break;
                                case "启用":
                                    if (mOnItemClickListener != null){
                                        mOnItemClickListener.onStart(position,bean.getCouponId());
                                    }
                                    break;
                                case "删除":
                                    if (mOnItemClickListener != null){
                                        mOnItemClickListener.onDel(position,bean.getCouponId());
                                    }
                                    break;
                            }
                        }
                    });
                }
                // The captured list is set again on each click, so the reused popup always shows
                // the entries chosen at this bind.
                mPopup[0].setList(finalItemList);
                mPopup[0].showAsDropDown(holder.binding.ImgMore);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponsDetailActivity.start(mContext,bean.getCouponId());
            }
        });
    }

    /**
     * Looks up the coupon by id with a GET request and, on a non-null result, opens the creation
     * screen prefilled with it; onError is empty, so a failed lookup leaves the list screen
     * unchanged with no message.
     */
    public void getcoupondetail(int couponid){
        EasyHttp.get("/api/coupon/couponInfo")
                .params("couponId", String.valueOf(couponid))
                .execute(new SimpleCallBack<CouponInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(CouponInfoEntity result) {
                        if (result != null){
                            CreateCouponActivity.start(mContext,result);
                        }
                    }
                });
    }


    /**
     * 相除后去掉末尾多余的0和小数点
     */
    public String formatData(float count1, int count2) {
        // Float division feeds String.valueOf, so 1500 / 100 gives "15.0" and 1550 / 100 gives
        // "15.5".
        String result = String.valueOf(count1/count2);
        StringBuffer sb = new StringBuffer(result);
        int index = sb.length();
        // Trailing zeros are counted off from the end, then the point itself once reached: "15.0"
        // becomes "15", while "15.5" stops at the 5 and stays whole. A string with no point keeps
        // its full length.
        if (result.contains(".")) {
            for (int i = sb.length() - 1; i >= 0; i--) {
                if (sb.charAt(i) == '0') {
                    index--;
                } else if (sb.charAt(i) == '.') {
                    index--;
                    break;
                } else {
                    break;
                }
            }
        }
        result = sb.substring(0, index);
        return result;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Binds the row through data binding and records the initial text colours and background,
     * which onBindViewHolder restores before applying any state styling.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCouponsgoodscoursemanagerBinding binding;
        ColorStateList nameColors;
        ColorStateList typeColors;
        ColorStateList gmtColors;
        Drawable bgDrawable;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            nameColors = binding.TvCouponName.getTextColors();
            typeColors = binding.TvCouponType.getTextColors();
            gmtColors = binding.TvGmtStart.getTextColors();
            bgDrawable = binding.ImgBg.getBackground();
        }
    }

    /**
     * Receives the row position captured at bind time and the coupon id for the stop, enable and
     * delete menu entries.
     */
    public interface OnItemClickListener {
        void onStart(int postion,int couponid);
        void onStop(int postion,int couponid);
        void onDel(int postion,int couponid);
    }
}
