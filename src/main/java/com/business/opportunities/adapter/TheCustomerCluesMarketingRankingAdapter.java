/*
 * Lists marketing ranking entries, one row each. A row shows the rank number, avatar, name, sex
 * icon, last login time with IP, and one statistic chosen by the sort field given at construction.
 * Tapping a row rebuilds the entry as a radar-chart list bean and opens AIReportActivity with it.
 * showTime turns a number of seconds into an hours, minutes and seconds string for the duration
 * statistic.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.marketing.AIReportActivity;
import com.business.opportunities.databinding.ItemTheMarketingRankingBinding;
import com.business.opportunities.entity.CapablityRadarChartRankList;
import com.business.opportunities.entity.RadarMarketingRankList;

import java.util.ArrayList;
import java.util.List;

public class TheCustomerCluesMarketingRankingAdapter extends RecyclerView.Adapter<TheCustomerCluesMarketingRankingAdapter.ViewHolder> {

    Context mContext;
    List<RadarMarketingRankList.DataBean.ListBean> mLists;
    private final String mSortField;//TvNum显示内容：0客户数，1线索数，2流量数，3转发次数，4查看次数，5停留时间

    /**
     * sortField is fixed for the adapter's life and decides which counter every row shows in
     * TvNum.
     */
    public TheCustomerCluesMarketingRankingAdapter( Context context, String sortField) {
        mContext = context;
        mSortField = sortField;
        mLists = new ArrayList<>();
    }

    public void setLists(List<RadarMarketingRankList.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists( List<RadarMarketingRankList.DataBean.ListBean> lists ) {
        int size = lists.size();
        mLists = lists;
        notifyItemRangeInserted(mLists.size()-size, size);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_the_marketing_ranking, recyclerView, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RadarMarketingRankList.DataBean.ListBean wholeInfo = mLists.get(position);

        GlideUtils.loadHeaderIcon(mContext, wholeInfo.getHeadPortrait(), holder.binding.ImgAvatar);

        // Rank is the adapter position plus one, so the first row reads 1 whatever the entry
        // holds.
        holder.binding.TvIndex.setText(String.format("%d", position+1));
        holder.binding.TvName.setText(wholeInfo.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AIReportActivity.start takes the radar-chart list bean type, so the needed
                // fields are copied over from the ranking entry, with the card id going into the
                // visiting card id.
                CapablityRadarChartRankList.DataBean.ListBean listBean = new CapablityRadarChartRankList.DataBean.ListBean();
                listBean.setUserId(wholeInfo.getUserId());
                listBean.setName(wholeInfo.getName());
                listBean.setHeadPortrait(wholeInfo.getHeadPortrait());
                listBean.setJobPosition(wholeInfo.getJobPosition());
                listBean.setVisitingCardIdStr(wholeInfo.getCardIdStr());
                AIReportActivity.start(mContext, listBean);
            }
        });
        // Sex "0" shows the woman icon and "1" the man icon. Any other value, null included, hides
        // the image, so a recycled row does not keep the last row's icon.
        if ("0".equals(wholeInfo.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(wholeInfo.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }
        holder.binding.TvIp.setText(String.format("%s %s", DateTimeUtils.convertTimeToFormat2(wholeInfo.getGmtLastLogin()), wholeInfo.getUserIp()));

        // A sort field outside "0" to "5" matches no case and leaves TvNum with whatever text the
        // view already had.
        switch (mSortField) {
            case "1":
                holder.binding.TvNum.setText(wholeInfo.getClueCount() + "条");
                break;
            case "2":
                holder.binding.TvNum.setText(wholeInfo.getTrafficCount() + "条");
                break;
            case "3":
                holder.binding.TvNum.setText(wholeInfo.getShareCount() + "次");
                break;
            case "4":
                holder.binding.TvNum.setText(wholeInfo.getViewCount() + "次");
                break;
            case "5":
                // The visit duration is divided by 1000 before formatting, so 125000 becomes 125
                // and shows as 2分5秒.
                holder.binding.TvNum.setText(showTime(wholeInfo.getVisitDuration() / 1000));
                break;
            case "0":
                holder.binding.TvNum.setText(wholeInfo.getCustomerCount() + "个");
                break;
        }
    }

    /**
     * Splits the seconds into hours, minutes and leftover seconds, then appends only the parts
     * above zero. For example, 3725 gives 1小时2分5秒 and 3600 gives 1小时. If no part is positive, as
     * for 0 or any negative input, the result is 0秒.
     */
    public String showTime(long second) {
        long hours = second / 3600;         //转换小时
        second = second % 3600;             //剩余秒数
        long minutes = second / 60;         //转换分钟
        second = second % 60;               //剩余秒数
        StringBuilder timeFormat = new StringBuilder();
        if (hours > 0) {
            timeFormat.append(hours).append("小时");
        }
        if (minutes > 0) {
            timeFormat.append(minutes).append("分");
        }
        if (second > 0) {
            timeFormat.append(second).append("秒");
        }
        if (TextUtils.isEmpty(timeFormat.toString())) {
            return "0秒";
        }
        return timeFormat.toString();
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ItemTheMarketingRankingBinding binding ;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

}
