/*
 * Shows one row for each entry of a coupon's detail list in a RecyclerView. Each ListBean is bound
 * to the row layout through data binding, and then a few views are adjusted by hand. The type
 * string fixed at construction decides the extra content: "1" shows a time line, "2" adds a used
 * or unused label as well, and other values add neither. Data arrives through setLists for the
 * first page and addLists for later pages.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.databinding.ItemShareCouponsGoodscourseDetailBinding;
import com.business.opportunities.entity.CouponGoodsCourseDetailItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品优惠券详情内容
 */
public class CouponsGoodsCourseDetailItemAdapter extends RecyclerView.Adapter<CouponsGoodsCourseDetailItemAdapter.ViewHolder> {
    Context mContext;
    List<CouponGoodsCourseDetailItemEntity.DataBean.ListBean> mLists;
    /**
     * Fixed for the adapter's lifetime, and it must not be null because onBindViewHolder switches
     * on it.
     */
    private final String mType;

    public CouponsGoodsCourseDetailItemAdapter(Context context, String type) {
        mContext = context;
        mType = type;
        mLists = new ArrayList<>();
    }

    public void setLists(List<CouponGoodsCourseDetailItemEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Notifies only the appended range, which starts at the old size. The list must accept addAll,
     * and after setLists this is the caller's own list.
     */
    public void addLists(List<CouponGoodsCourseDetailItemEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @Override
    public CouponsGoodsCourseDetailItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_coupons_goodscourse_detail, parent, false);
        return new CouponsGoodsCourseDetailItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CouponsGoodsCourseDetailItemAdapter.ViewHolder holder, int position) {
        final CouponGoodsCourseDetailItemEntity.DataBean.ListBean bean = mLists.get(position);
        holder.binding.setBean(bean);
        // Runs pending bindings now so the layout's bound values are in place before the manual
        // changes below overwrite any of the same views.
        holder.binding.executePendingBindings();

        // Sex "0" shows the woman icon and "1" the man icon; any other value, null included, hides
        // the view, which also resets a recycled row.
        if ("0".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }
        switch (mType) {
            case "1"://已发放
                holder.binding.TvBottom.setVisibility(View.VISIBLE);
                holder.binding.TvBottom.setText(DateTimeUtils.format(bean.getGmtUsed(), "yyyy/MM/dd HH:mm"));
                break;
            case "2"://已领取
                holder.binding.TvBottom.setVisibility(View.VISIBLE);
                holder.binding.TvBottom.setText(DateTimeUtils.format(bean.getGmtUsed(), "yyyy/MM/dd HH:mm"));
                // Only states 1 and 2 set the right-hand label and its colour; the label is not
                // changed for other states.
                if ("1".equals(bean.getState())) {
                    holder.binding.TvRight.setText("未使用");
                    holder.binding.TvRight.setTextColor(Color.parseColor("#666666"));
                } else if ("2".equals(bean.getState())) {
                    holder.binding.TvRight.setText("已使用");
                    holder.binding.TvRight.setTextColor(Color.parseColor("#cccccc"));
                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Reads the size directly, so setLists must not be given null.
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareCouponsGoodscourseDetailBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
