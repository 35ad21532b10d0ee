/*
 * Lists the visitors a promoter has brought in, showing avatar, name, sex icon, reward and visit
 * details for each. setLists replaces the list and redraws everything, while addLists extends it
 * by one page. Only rows whose bean reports a next level are clickable, and those clicks go to the
 * listener given to setOnItemClickListener.
 */
package com.business.opportunities.adapter.nationalPlan;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.databinding.ItemNationalPromotionPlanGetCustomerBinding;
import com.business.opportunities.entity.PromoterVisitorListEntity;

import java.util.ArrayList;
import java.util.List;

public class NationalPromotionPlanGetCustomerAdapter extends RecyclerView.Adapter<NationalPromotionPlanGetCustomerAdapter.ViewHolder> {

    /**
     * Backing list. After setLists it is the caller's own list object, so later pages are appended
     * into it.
     */
    List<PromoterVisitorListEntity.DataBean.ListBean> mLists;

    Context mContext;

    OnItemClickListener<PromoterVisitorListEntity.DataBean.ListBean> mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener<PromoterVisitorListEntity.DataBean.ListBean> onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public NationalPromotionPlanGetCustomerAdapter(Context context){
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<PromoterVisitorListEntity.DataBean.ListBean> lists){
        // Full refresh through notifyDataSetChanged, with no per-item diff.
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<PromoterVisitorListEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        // The inserted range starts at the old size: 20 rows plus a page of 10 announces positions
        // 20 to 29.
        notifyItemRangeInserted(mLists.size()-lists.size(), lists.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_national_promotion_plan_get_customer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PromoterVisitorListEntity.DataBean.ListBean bean = mLists.get(position);
        // The default portrait is shown both while the avatar loads and when loading it fails.
        GlideUtils.load(mContext,bean.getAvatar()).placeholder(R.drawable.bg_default_portrait).error(R.drawable.bg_default_portrait).into(holder.binding.ImgAvatar);
        holder.binding.TvName.setText(bean.getName());
        //访客性别（0女1男）
        if("0".equals(bean.getSex())){
            // Any sex value other than "0" or "1", including null, hides the icon.
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        }else if("1".equals(bean.getSex())){
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        }else{
            holder.binding.ImgSex.setVisibility(View.GONE);
        }

        //金额
        if(bean.getReward()==0){
            // A zero reward hides the amount. Otherwise the preformatted getRewardS text is shown
            // after a full-width plus sign.
            holder.binding.TvReward.setVisibility(View.GONE);
        }else{
            holder.binding.TvReward.setVisibility(View.VISIBLE);
            holder.binding.TvReward.setText(String.format("＋%s",bean.getRewardS()));
        }

        //时间 停留时长
        holder.binding.TvVisitTime.setText(Html.fromHtml(String.format("%s    浏览量%s", DateTimeUtils.convertTimeToFormat2(bean.getVisitTime()),bean.getStayLength())));

        // Rows with a next level get the arrow icon and a click listener. Other rows have the
        // listener cleared so a recycled holder keeps no handler from an earlier row.
        if(bean.isHasNextLevel()){
            holder.binding.ImgMore.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.itemClick(bean,position);
                    }
                }
            });
        }else{
            holder.binding.ImgMore.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemNationalPromotionPlanGetCustomerBinding binding;
        public ViewHolder(View inflate){
            super(inflate);
            binding = DataBindingUtil.bind(inflate);
        }
    }
}
