/*
 * Shows the people tied to a coupon, using one of three row variants picked by the type string
 * fixed at construction. Type "1" shows the use time and the checker, "2" shows the use time and
 * the used or unused state, and "3" hides the bottom line and shows a share time. Each row first
 * receives its bean through data binding, and then its sex icon and variant text are set by hand.
 * setLists replaces the list, and addLists appends a page and announces only the new range.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.databinding.ItemShareCouponsDetailBinding;
import com.business.opportunities.entity.CouponDetailItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡券详情
 */
public class CouponsDetailItemAdapter extends RecyclerView.Adapter<CouponsDetailItemAdapter.ViewHolder> {

    Context mContext;
    List<CouponDetailItemEntity.DataBean> mLists;
    private final String mType;
    public CouponsDetailItemAdapter(Context context, String type){
        mContext = context;
        mType = type;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the given list itself, so addLists later appends into it.
     */
    public void setLists(List<CouponDetailItemEntity.DataBean> lists){
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<CouponDetailItemEntity.DataBean> lists){
        mLists.addAll(lists);
        // The new range begins at the old size. With 20 rows and 10 added, the size is 30, so the
        // range starts at 20 with 10 items.
        notifyItemRangeInserted(mLists.size()-lists.size(), lists.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_coupons_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        CouponDetailItemEntity.DataBean bean = mLists.get(position);
        holder.binding.setBean(bean);
        // Pending bindings run before the manual changes below, so those changes are applied after
        // the binding's own updates for this bean.
        holder.binding.executePendingBindings();
        // Each branch sets visibility explicitly because rows are recycled: a row that showed an
        // icon must hide it when the new bean's sex is neither "0" nor "1".
        if ("0".equals(bean.getSex())){//0 女  1 男
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        }else if ("1".equals(bean.getSex())){
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        }else{
            holder.binding.ImgSex.setVisibility(View.GONE);
        }

        // A type other than "1", "2" or "3" leaves TvBottom and TvRight as the binding set them.
        switch (mType) {
            case "1":
                holder.binding.TvBottom.setVisibility(View.VISIBLE);
                holder.binding.TvBottom.setText(DateTimeUtils.format(bean.getGmtUsed(), "yyyy/MM/dd HH:mm"));
                holder.binding.TvRight.setText(String.format("核销人:%s", bean.getCheckName()));
                break;
            case "2":
                holder.binding.TvBottom.setVisibility(View.VISIBLE);
                holder.binding.TvBottom.setText(DateTimeUtils.format(bean.getGmtUsed(), "yyyy/MM/dd HH:mm"));
                // The unused state is shown in a darker grey than the used state.
                if ("1".equals(bean.getState())) {
                    holder.binding.TvRight.setText("未使用");
                    holder.binding.TvRight.setTextColor(Color.parseColor("#666666"));
                } else if ("2".equals(bean.getState())) {
                    holder.binding.TvRight.setText("已使用");
                    holder.binding.TvRight.setTextColor(Color.parseColor("#cccccc"));
                }
                break;
            case "3":
                holder.binding.TvBottom.setVisibility(View.GONE);
                // The share time is divided by 1000 before formatting, so 5000 becomes 5 and
                // convertTimeToFormat receives units a thousand times larger than those of
                // getGmtShare.
                holder.binding.TvRight.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtShare()/1000L));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareCouponsDetailBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
