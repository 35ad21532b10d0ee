/*
 * Lists radar visitors with name, latest time, avatar, visit count, IP details and a sex icon.
 * setLists replaces the list and redraws everything, while addLists appends and announces only the
 * new range. Unless the adapter was built with item type 5, tapping a row builds a
 * MarketDataBaseEntity and opens a detail screen chosen by the visitor's type. With type 5 the
 * rows have no tap action and the next arrow is hidden.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.databinding.ItemViewRadarUserBinding;
import com.business.opportunities.entity.ItemTrafficPageListEntity;
import com.business.opportunities.entity.MarketDataBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class AIViewUserAdapter extends RecyclerView.Adapter<AIViewUserAdapter.ViewHolder> {

    Context mContext;
    List<ItemTrafficPageListEntity.DataBean.ListBean> mLists;
    /**
     * Fixed at construction, so every row of one adapter takes the same click branch in
     * onBindViewHolder.
     */
    private final int mItemType;

    public AIViewUserAdapter(Context context, int itemType) {
        mContext = context;
        mItemType = itemType;
        mLists=new ArrayList<>();
    }

    public void setLists(List<ItemTrafficPageListEntity.DataBean.ListBean> lists) {
        // The list must not be null, since getItemCount reads its size directly.
        mLists = lists;
        notifyDataSetChanged();
    }
    public void addLists(List<ItemTrafficPageListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // The inserted range starts at the old size, e.g. 10 existing rows plus 5 new gives start
        // 10, count 5.
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_view_radar_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int i) {
        final ItemTrafficPageListEntity.DataBean.ListBean listBean = mLists.get(i);

        holder.binding.TvName.setText(listBean.getVisitorName());

        // The visit timestamp is preferred and the event timestamp is the fallback. When both are
        // 0 the time view is hidden.
        if(listBean.getGmtVisit()!=0){
            holder.binding.TvTime.setVisibility(View.VISIBLE);
            holder.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat2(listBean.getGmtVisit()));
        }else if(listBean.getGmtEvent()!=0){
            holder.binding.TvTime.setVisibility(View.VISIBLE);
            holder.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat2(listBean.getGmtEvent()));
        }else {
            holder.binding.TvTime.setVisibility(View.GONE);
        }

        GlideUtils.loadHeaderIcon(mContext, listBean.getVisitorAvatar(), holder.binding.ImgAvatar);
        // Made visible first so that a recycled row hidden by case "2" shows the icon again. A sex
        // value outside "0" to "2" keeps whatever image the view already had.
        holder.binding.ImgSex.setVisibility(View.VISIBLE);
        // The count text is set only when getVisitCountD() is at least 1; otherwise the view's
        // text is left as it was.
        if(listBean.getVisitCountD()>=1){
            holder.binding.TvCount.setText(listBean.getVisitCount()+"次");
        }
        // The IP line is hidden only when both the client IP and the location are empty. Otherwise
        // both are joined with a space.
        if(TextUtils.isEmpty(listBean.getClientIp())&&TextUtils.isEmpty( listBean.getIpAddress())){
            holder.binding.TvIp.setVisibility(View.GONE);
        }else {
            holder.binding.TvIp.setVisibility(View.VISIBLE);
            holder.binding.TvIp.setText(String.format("%s %s",listBean.getClientIp(),listBean.getIpAddress()));
        }
        // Mapping null to "" is needed because switching on a null String throws
        // NullPointerException.
        switch (listBean.getSex() == null ? "" : listBean.getSex()) {
            case "0":
                holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
                break;

            case "1":
                holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
                break;

            case "2":
                holder.binding.ImgSex.setVisibility(View.GONE);
                break;
        }
        if(mItemType!=5){
            holder.binding.ImgNext.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entity carries the visitor name, traffic id and clue id. Visitor type
                    // "0" opens RadarDetailActivity, while "1" and "2" both open
                    // RadarCustomerDetailActivity. Any other type opens nothing.
                    MarketDataBaseEntity entity = new MarketDataBaseEntity();
                    entity.setVisitorName(listBean.getVisitorName());
                    entity.setTrafficId(listBean.getTrafficId());
                    entity.setClueId(listBean.getClueId());
                    switch (listBean.getVisitorType()) {
                        case "0":
                            //游客
                            entity.setVisitorType(0);
                            RadarDetailActivity.start(mContext, entity);
                            break;
                        case "1":
                            //线索客户
                            entity.setVisitorType(1);
                            RadarCustomerDetailActivity.start(mContext, entity);
                            break;
                        case "2":
                            //意向报备客户
                            entity.setVisitorType(2);
                            RadarCustomerDetailActivity.start(mContext, entity);
                            break;
                    }
                }
            });
        }else {
            // No click listener is attached in this branch, so type-5 rows do nothing when tapped.
            holder.binding.ImgNext.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemViewRadarUserBinding binding;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
