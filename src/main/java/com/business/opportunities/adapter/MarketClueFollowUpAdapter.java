/*
 * Shows one row per clue with the number of days without follow-up, the visitor avatar, the sex
 * and level icons and a visit summary. The days value is printed rounded to a whole number, so 3.6
 * shows as 4. Rows are managed as in the clue list adapter: setLists replaces them, addLists
 * appends a page and removeItem drops one. Each bind builds a MarketDataBaseEntity shared by the
 * follow-up button and the row tap, which open their screens directly. The high-seas button
 * reports to OnItemResultListener. There is no conversion button and no partner check.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.WriteFollowUpActivity;
import com.business.opportunities.databinding.ItemMarketClueFollowUpBinding;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.ToWriteUpDataEntity;
import com.business.opportunities.entity.TrafficPageListEntity;

import java.util.ArrayList;
import java.util.List;

public class MarketClueFollowUpAdapter extends RecyclerView.Adapter<MarketClueFollowUpAdapter.ViewHolder> {

    Context mContext;
    /**
     * Held by reference after setLists; addLists and removeItem change that same list object.
     */
    List<TrafficPageListEntity.DataBean.ListBean> mLists;
    /**
     * Optional; in this adapter only the high-seas tap calls it, after a null check.
     */
    OnItemResultListener mOnItemResultListener;

    public MarketClueFollowUpAdapter(Context context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    /**
     * Replaces the data and redraws all rows; a null list would make getItemCount throw.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * New rows start at the old size: 8 rows plus 4 added announces an insert of rows 8 to 11.
     */
    public void addLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        this.mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    /**
     * Positions at or past the end are ignored; later rows are rebound so their captured positions
     * shift down by one.
     */
    public void removeItem(int position) {
        if (mLists.size() > position) {
            mLists.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mLists.size());
        }
    }

    public void setOnItemResultListener(OnItemResultListener onItemResultListener) {
        this.mOnItemResultListener = onItemResultListener;
    }

    @Override
    public MarketClueFollowUpAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_market_clue_follow_up, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MarketClueFollowUpAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull MarketClueFollowUpAdapter.ViewHolder holder, final int position) {
        // A fresh entity and a fresh label adapter are made on each bind; the entity is shared by
        // the follow-up and row click handlers.
        final TrafficPageListEntity.DataBean.ListBean bean = mLists.get(position);
        MarketDataBaseEntity entity = new MarketDataBaseEntity();
        entity.setClueId(bean.getClueId());
        entity.setTrafficId(bean.getTrafficId());
        entity.setVisitorName(bean.getVisitorName());
        entity.setVisitorType(bean.getVisitorType());

        CustomerListLabelAdapter adapter = new CustomerListLabelAdapter(mContext);
        holder.binding.RvLabel.setAdapter(adapter);
        adapter.setLists(bean.getLabelList());

        //用户头像
        GlideUtils.loadHeaderIcon(mContext,bean.getVisitorAvatar(),holder.binding.ImgVisitorAvatar);

        // Sex code "0" and code "1" each pick an icon; null or any other value hides it without
        // throwing.
        if ("0".equals(bean.getSex())) {//女
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(bean.getSex())) {//男
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }

        //超过多少天未跟进
        holder.binding.TvMoreTime.setText(String.format("%.0f日未跟进",bean.getNoFollowUpDays()));
        //用户名
        holder.binding.TvVisitorName.setText(bean.getVisitorName());

        //最近访问时间
        holder.binding.TvGmtVisitCount.setText(Html.fromHtml(
                String.format("最近访问 %s（共<font color=\"#4F91FF\">%s</font>次）",
                        DateTimeUtils.formatDateTime(bean.getGmtVisit()),
                        bean.getVisitCount())));
        //写跟进
        holder.binding.TvFollowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the avatar into the shared entity means a later row tap also passes it
                // to the detail screen.
                entity.setVisitorAvatar(bean.getVisitorAvatar());
                ToWriteUpDataEntity writeUpDataEntity = new ToWriteUpDataEntity();
                writeUpDataEntity.setRadarId(entity.getRadarId());
                writeUpDataEntity.setTrafficId(entity.getTrafficId());
                writeUpDataEntity.setVisitorAvatar(entity.getVisitorAvatar());
                writeUpDataEntity.setVisitorName(entity.getVisitorName());
                writeUpDataEntity.setClueId(entity.getClueId());
                WriteFollowUpActivity.start(mContext, writeUpDataEntity);
            }
        });

        //放公海
        holder.binding.TvToHighseas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the clue list adapter there is no partner check here: the host is told
                // whenever a listener is set.
                if (mOnItemResultListener != null) {
                    mOnItemResultListener.toHigh(position,bean);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the entity built at bind time.
                RadarCustomerDetailActivity.start(mContext, entity);
            }
        });

        // A null level or an unknown code hides the icon.
        switch (bean.getClueLevel() == null ? "" : bean.getClueLevel()) {
            // Level codes "0" to "3" map to icons a to d.
            case "0":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_a);
                break;
            case "1":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_b);
                break;
            case "2":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_c);
                break;
            case "3":
                holder.binding.ImgLevel.setVisibility(View.VISIBLE);
                holder.binding.ImgLevel.setImageResource(R.drawable.icon_customer_level_d);
                break;
            default:
                holder.binding.ImgLevel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current list, so it follows setLists, addLists and removeItem directly.
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemMarketClueFollowUpBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the generated layout once per holder, so each bind reuses its views.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * toHigh carries the position captured at bind time and the row's bean.
     */
    public interface OnItemResultListener {
        void onSuccess(int position);
        void onFail();
        void toHigh(int position, TrafficPageListEntity.DataBean.ListBean bean);
    }
}
