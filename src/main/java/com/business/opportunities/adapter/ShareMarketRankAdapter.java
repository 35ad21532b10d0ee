/*
 * Shows a ranked list of people from a marketing rank response, with one row per entry. Each row
 * has an avatar, a name, a sex icon, a rank badge based on position, the last-login time with the
 * IP, and one count chosen by a type code. setLists replaces the list and the type code together
 * and redraws every row, and rows then bind from those two fields. Tapping a row copies the
 * person's identity fields into a capability-rank bean and opens the AI report screen with it.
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
import com.business.opportunities.databinding.ItemMarketRankBinding;
import com.business.opportunities.entity.CapablityRadarChartRankList;
import com.business.opportunities.entity.RadarMarketingRankList;

import java.util.ArrayList;
import java.util.List;

public class ShareMarketRankAdapter extends RecyclerView.Adapter<ShareMarketRankAdapter.ViewHolder> {

    Context mContext;

    List<RadarMarketingRankList.DataBean.ListBean> mLists;

    /**
     * Type code that picks which count each row shows; it is set only through setLists and stays
     * null until then.
     */
    private String mType;

    public ShareMarketRankAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to the caller's list show
     * up on the next bind. onBindViewHolder switches on mType, so this must run before any row
     * binds; the initial empty list means no row binds before then.
     */
    public void setLists(List<RadarMarketingRankList.DataBean.ListBean> lists, String type) {
        mLists = lists;
        mType = type;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        RadarMarketingRankList.DataBean.ListBean bean = mLists.get(position);

        GlideUtils.loadHeaderIcon(mContext, bean.getHeadPortrait(), holder.binding.ImgHeadPortrait);
        holder.binding.TvName.setText(bean.getName());

        // Rank comes only from the row's position, not from any field of the bean: positions 0, 1
        // and 2 get the three badge images and every later row hides the badge view.
        if (holder.getAdapterPosition() == 0) {
            holder.binding.ImgRank.setImageResource(R.drawable.icon_share_center_ranking_1);
            holder.binding.ImgRank.setVisibility(View.VISIBLE);
        } else if (holder.getAdapterPosition() == 1)  {
            holder.binding.ImgRank.setImageResource(R.drawable.icon_share_ranking_2);
            holder.binding.ImgRank.setVisibility(View.VISIBLE);
        } else if (holder.getAdapterPosition() == 2) {
            holder.binding.ImgRank.setImageResource(R.drawable.icon_share_ranking_3);
            holder.binding.ImgRank.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ImgRank.setVisibility(View.GONE);
        }

        // Sex code "0" shows the woman icon and "1" the man icon; any other value, including null,
        // hides the icon.
        if ("0".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }

        // The displayed rank is one-based, e.g. adapter position 4 shows "5".
        holder.binding.TvRank.setText(String.valueOf(holder.getAdapterPosition()+1));

        // The formatted last-login time and the user's IP, joined by a single space.
        holder.binding.TvIp.setText(String.format("%s %s", DateTimeUtils.convertTimeToFormat2(bean.getGmtLastLogin()), bean.getUserIp()));


        // Type "0" shows customers, "1" clues, "2" traffic, "3" shares and "4" views, each with
        // its own unit suffix; any other code leaves the text as the recycled row had it.
        switch (mType) {
            case "0":
                holder.binding.TvShareCount.setText(bean.getCustomerCount() + "个");
                break;
            case "1":
                holder.binding.TvShareCount.setText(bean.getClueCount() + "条");
                break;
            case "2":
                holder.binding.TvShareCount.setText(bean.getTrafficCount() + "条");
                break;
            case "3":
                holder.binding.TvShareCount.setText(bean.getShareCount() + "次");
                break;
            case "4":
                holder.binding.TvShareCount.setText(bean.getViewCount() + "次");
                break;
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The report screen takes a capability-rank bean, so only the fields it needs are
                // copied over, with the card id going into the visiting-card id field.
                CapablityRadarChartRankList.DataBean.ListBean bean1 = new CapablityRadarChartRankList.DataBean.ListBean();
                bean1.setUserId(bean.getUserId());
                bean1.setName(bean.getName());
                bean1.setHeadPortrait(bean.getHeadPortrait());
                bean1.setJobPosition(bean.getJobPosition());
                bean1.setVisitingCardIdStr(bean.getCardIdStr());
                AIReportActivity.start(mContext, bean1);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRankBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
