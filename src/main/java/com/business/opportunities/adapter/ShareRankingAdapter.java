/*
 * Shows a user ranking: avatar, name, rank number, last login time and IP, a sex icon, and one
 * count chosen by a type code. setLists swaps in the list together with that code and refreshes
 * every row. Tapping a row copies its fields into the bean that AIReportActivity.start takes and
 * opens that screen.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.marketing.AIReportActivity;
import com.business.opportunities.databinding.ItemSharerankingBinding;
import com.business.opportunities.entity.CapablityRadarChartRankList;
import com.business.opportunities.entity.RadarMarketingRankList;

import java.util.ArrayList;
import java.util.List;

public class ShareRankingAdapter extends RecyclerView.Adapter<ShareRankingAdapter.ViewHolder> {
    Context mContext;
    List<RadarMarketingRankList.DataBean.ListBean> mLists;
    /**
     * Selects which count is shown. It is null until setLists, and a switch on a null String
     * throws NullPointerException, so any non-empty list needs a non-null type.
     */
    private String mType;
    public ShareRankingAdapter(Context context) {
        mContext = context;
        // Starts empty so getItemCount works before setLists is called.
        mLists = new ArrayList<>();
    }

    public void setLists(List<RadarMarketingRankList.DataBean.ListBean> lists,String type) {
        mLists = lists;
        mType=type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shareranking, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShareRankingAdapter.ViewHolder viewHolder, int i) {
        RadarMarketingRankList.DataBean.ListBean bean = mLists.get(i);
        GlideUtils.loadHeaderIcon(mContext, bean.getHeadPortrait(), viewHolder.binding.ImgHeadPortrait);
        viewHolder.binding.TvName.setText(bean.getName());
        // Numbering starts at 4: adapter position 0 shows 4, and position 5 shows 9.
        viewHolder.binding.TvRank.setText(String.valueOf(viewHolder.getAdapterPosition() + 4));
        viewHolder.binding.TvIp.setText(String.format("%s %s", DateTimeUtils.convertTimeToFormat2(bean.getGmtLastLogin()), bean.getUserIp()));
        // "0" shows the woman icon and "1" the man icon; anything else, null included, hides the
        // icon.
        if (("0").equals(bean.getSex())) {
            viewHolder.binding.ImgSex.setVisibility(View.VISIBLE);
            viewHolder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if (("1").equals(bean.getSex())) {
            viewHolder.binding.ImgSex.setVisibility(View.VISIBLE);
            viewHolder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            viewHolder.binding.ImgSex.setVisibility(View.GONE);
        }
        // Codes 0 to 4 select the customer, clue, traffic, share or view count with its unit
        // suffix; any other code leaves the recycled text unchanged.
        switch (mType) {
            case "0":
                viewHolder.binding.TvShareCount.setText(bean.getCustomerCount() + "个");
                break;
            case "1":
                viewHolder.binding.TvShareCount.setText(bean.getClueCount() + "条");
                break;
            case "2":
                viewHolder.binding.TvShareCount.setText(bean.getTrafficCount() + "条");
                break;
            case "3":
                viewHolder.binding.TvShareCount.setText(bean.getShareCount() + "次");
                break;
            case "4":
                viewHolder.binding.TvShareCount.setText(bean.getViewCount() + "次");
                break;

        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only user id, name, avatar, job position and card id are carried over, with the
                // card id going into the visiting-card field.
                CapablityRadarChartRankList.DataBean.ListBean rankBean = new CapablityRadarChartRankList.DataBean.ListBean();
                rankBean.setUserId(bean.getUserId());
                rankBean.setName(bean.getName());
                rankBean.setHeadPortrait(bean.getHeadPortrait());
                rankBean.setJobPosition(bean.getJobPosition());
                rankBean.setVisitingCardIdStr(bean.getCardIdStr());
                AIReportActivity.start(mContext, rankBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSharerankingBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
