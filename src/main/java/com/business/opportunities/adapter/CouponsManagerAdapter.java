/*
 * Binds offline coupon entries into RecyclerView rows with a type badge, amount, validity dates
 * and a per-row action menu. Each bind resets the colours to the holder's saved defaults, styles
 * the row from the coupon's state, then overrides that when the end time has passed or the
 * remaining count is zero. The same checks choose the menu entries. Row taps and edit open other
 * screens directly with the coupon object, while stop, enable and delete hand the position and the
 * whole coupon to an outside listener, which can update rows through setState or removeItem.
 */
package com.business.opportunities.adapter;

import android.content.Context;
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
import com.business.opportunities.databinding.ItemCouponsManagerBinding;
import com.business.opportunities.entity.CouponListBeanEntity;
import com.business.opportunities.popupwindows.PopupSelectDefault;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CouponsManagerAdapter extends RecyclerView.Adapter<CouponsManagerAdapter.ViewHolder> {
    Context mContext;
    List<CouponListBeanEntity> mLists;
    OnItemClickListener mOnItemClickListener;

    public CouponsManagerAdapter(Context context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    public void setLists(List<CouponListBeanEntity> lists) {
        // Keeps the caller's list object itself, so later addLists and removeItem calls change
        // that same list; every row may differ, hence the full refresh.
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<CouponListBeanEntity> lists) {
        mLists.addAll(lists);
        // The inserted range starts at the old size: 8 rows plus 4 new ones announces rows 8 to
        // 11.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public void removeItem(int position){
        mLists.remove(position);
        notifyItemRemoved(position);
        // Rebinding the rows after the removed one refreshes the position their menu handlers
        // captured, which would otherwise be one too high.
        notifyItemRangeChanged(position,mLists.size() - position);
    }

    public void setState(int position,String state){
        // Positions at or past the end are ignored; rebinding the row redraws its colours and menu
        // from the new state.
        if (mLists.size() > position){
            mLists.get(position).setState(state);
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupons_manager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CouponListBeanEntity bean = mLists.get(position);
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
                // Privilege coupons hide both the symbol and count views and show the privilege
                // text in place of a number.
                holder.binding.tvSymbol.setVisibility(View.GONE);
                holder.binding.tvCount.setVisibility(View.GONE);
                holder.binding.TvNum.setText(bean.getPrivilege());
                break;
            default:
                break;
        }
        // The scope text is fixed here, with no scope flag and no minimum-spend line.
        holder.binding.TvCouponType.setText("线下可用");

        //根据对应的状态改变颜色
        holder.binding.TvCouponName.setTextColor(holder.nameColors);
        // Every styled view is reset to the holder's saved defaults first, so a recycled row does
        // not keep the colours or background of an earlier coupon.
        holder.binding.TvCouponType.setTextColor(holder.typeColors);
        holder.binding.TvGmtStart.setTextColor(holder.gmtColors);
        holder.binding.ImgBg.setBackground(holder.bgDrawable);
        // Only states 1 and 4 override the defaults just restored; every other state keeps the
        // layout's own look.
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
            // Runs when gmtEnd, as epoch milliseconds, is before now, and after the state styling,
            // so expiry decides the look whatever the state.
            holder.binding.TvCouponName.setTextColor(Color.parseColor("#999999"));
            holder.binding.TvCouponType.setTextColor(Color.parseColor("#999999"));
            holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
            holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg_end);
        }else if (bean.getRemainSum() == 0) {
            //判断 数量是否用完了
            holder.binding.TvCouponName.setTextColor(Color.parseColor("#333333"));
            // A remaining count of exactly zero gives dark text on the ended background; as an
            // else branch it never applies to expired coupons.
            holder.binding.TvCouponType.setTextColor(Color.parseColor("#333333"));
            holder.binding.TvGmtStart.setTextColor(Color.parseColor("#999999"));
            holder.binding.ImgBg.setBackgroundResource(R.drawable.icon_coupon_item_new_bg_end);
        }
        holder.binding.TvGmtStart.setText(String.format("%s ~ %s"
                                            , DateTimeUtils.format(bean.getGmtStart(),"yyyy/MM/dd")
                                            , DateTimeUtils.format(bean.getGmtEnd(),"yyyy/MM/dd")));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole coupon object rather than its id, as the edit entry below does
                // too.
                CouponsDetailActivity.start(mContext,bean);
            }
        });

        // Starts empty, so states other than 1 and 4 give an empty menu unless a later check
        // replaces it.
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
        // The overrides run in order and the last match wins: a state 4 coupon with zero remaining
        // whose end time has passed shows delete only.
        if (bean.getRemainSum() == 0){
            //判断 数量是否用完了
            items = Arrays.asList("编辑","删除");
        }
        if (bean.getGmtEnd() < System.currentTimeMillis()){
            //判断 结束日期是否结束了
            items = Arrays.asList("删除");
        }

        // A final copy is required because items is reassigned above and could not be read inside
        // the anonymous handler.
        final List<String> finalItemList = items;

        // The one-element array lets the handler build the popup on first click and reuse it; each
        // bind creates a new array and so a new popup.
        final PopupSelectDefault[] mPopup = {null};
        holder.binding.ImgMore
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (mPopup[0] == null){
                            mPopup[0] = new PopupSelectDefault(mContext,false);
                            mPopup[0].setOnItemClickListener(new PopupSelectDefault.OnItemClickListener() {
                                @Override
                                public void onItem(int postion, String str) {
                                    mPopup[0].dismiss();
                                    // Cases must match the menu label strings exactly; stop,
                                    // enable and delete do nothing when no listener is set.
                                    switch (str){
                                        case "编辑":
                                            //就跳转到编辑页，再查列表
                                            CreateCouponActivity.start(mContext,bean);
                                            break;
                                        case "停止":
                                            if (mOnItemClickListener != null){
                                                mOnItemClickListener.onStop(position,bean);
                                            }
                                            break;
                                        case "启用":
                                            if (mOnItemClickListener != null){
                                                mOnItemClickListener.onStart(position,bean);
                                            }
                                            break;
                                        case "删除":
                                            if (mOnItemClickListener != null){
                                                mOnItemClickListener.onDel(position,bean);
                                            }
                                            break;
                                    }
                                }
                            });
                        }
                        mPopup[0].setList(finalItemList);
                        mPopup[0].showAsDropDown(holder.binding.ImgMore);
                    }
                });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Binds the row via data binding and records the initial text colours and background for
     * onBindViewHolder to restore on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCouponsManagerBinding binding;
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
     * Receives the bind-time position and the whole coupon for the stop, enable and delete menu
     * entries.
     */
    public interface OnItemClickListener {
        void onStart(int postion,CouponListBeanEntity bean);
        void onStop(int postion,CouponListBeanEntity bean);
        void onDel(int postion,CouponListBeanEntity bean);
    }
}
