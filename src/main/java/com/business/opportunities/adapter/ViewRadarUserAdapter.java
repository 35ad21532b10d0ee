/*
 * Shows a scrolling list of visitor rows for the radar screens, each with avatar, name and a
 * count, and, for entries whose type is not "1", an affiliation tag, visit time and IP. Callers
 * configure the adapter with setUnit, setType and setJumpType, then supply rows with setLists or
 * append pages with addLists. Those settings are read on each bind or click, so they shape rows
 * bound or tapped afterward. Tapping a row either opens the contacts map with the raw row or
 * builds a MarketDataBaseEntity and opens a detail screen chosen by the visitor type.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MainActivity;
import com.business.opportunities.activity.marketing.AiContactsMapActivity;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.databinding.ItemViewRadarUserBinding;
import com.business.opportunities.entity.ItemTrafficPageListEntity;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class ViewRadarUserAdapter extends RecyclerView.Adapter<ViewRadarUserAdapter.ViewHolder> {
    Context mContext;
    List<ItemTrafficPageListEntity.DataBean.ListBean> mLists;

    public ViewRadarUserAdapter(Context context){
        this.mContext = context;
        mLists = new ArrayList<>();
    }
    /**
     * Suffix appended to the count text; a count of 12 makes the row read "12" followed by this
     * unit.
     */
    String unit = "次";
    public void setUnit(String unit){
        this.unit = unit;
    }

    /**
     * When set to "traffic", rows show getTrafficCount; any other value, including the default
     * empty string, shows getVisitCount.
     */
    String mType = "";

    public void setType(String type ){
        this.mType= type;
    }

    /**
     * Keeps the caller's list object itself, so later addLists calls append into that same list.
     */
    public void setLists(List<ItemTrafficPageListEntity.DataBean.ListBean> lists){
        this.mLists = lists;
        notifyDataSetChanged();
    }
    /**
     * "jumpAI" routes row taps to the contacts map; any other value uses the visitor-type detail
     * screens.
     */
    String mJumpType = "";

    public void setJumpType(String jumpType ){
        this.mJumpType= jumpType;
    }

    /**
     * The insert start is the new size minus the added count: 10 rows plus 5 gives size 15, so 5
     * rows are announced from index 10.
     */
    public void addLists(List<ItemTrafficPageListEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size());
    }
    @Override
    public ViewRadarUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_view_radar_user, parent, false);
        return new ViewRadarUserAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewRadarUserAdapter.ViewHolder holder, int position) {
        ItemTrafficPageListEntity.DataBean.ListBean listBean = mLists.get(position);
        holder.binding.TvName.setText(listBean.getVisitorName());
        GlideUtils.loadHeaderIcon(mContext,mLists.get(position).getVisitorAvatar(),holder.binding.ImgAvatar);
        // Reset on every bind because a recycled holder may still be hidden from an earlier row
        // whose sex was "2".
        holder.binding.ImgSex.setVisibility(View.VISIBLE);

        if ("traffic".equals(mType)){
            holder.binding.TvCount.setText(listBean.getTrafficCount()+unit);
        }else {
            holder.binding.TvCount.setText(listBean.getVisitCount()+unit);
        }

        // Rows of type "1" hide the affiliation, time and IP views; every other type shows time
        // and IP.
        if (!"1".equals(listBean.getType())){
            // The affiliation tag appears only when the adapter's context is a MainActivity.
            if (mContext instanceof MainActivity){
                holder.binding.TvAffiliation.setVisibility(View.VISIBLE);
                // Each visitor type gets its own label and a background that is the text hue at
                // alpha 0x1A (about 10% opacity), since parseColor reads eight hex digits as alpha
                // then RGB; "2" and "3" share one style.
                switch (listBean.getVisitorType()){
                    case "0":
                        holder.binding.TvAffiliation.setText(String.format("%s的%s",listBean.getShareUserName(), AppConstant.getText("精准流量")));
                        holder.binding.TvAffiliation.setSolid(Color.parseColor("#1ADB30C9"));
                        holder.binding.TvAffiliation.setTextColor(Color.parseColor("#DB30C9"));
                        break;
                    case "1":
                        holder.binding.TvAffiliation.setText(String.format("%s的%s",listBean.getShareUserName(),AppConstant.getText("线索")));
                        holder.binding.TvAffiliation.setSolid(Color.parseColor("#1AAE9CFC"));
                        holder.binding.TvAffiliation.setTextColor(Color.parseColor("#7A55E9"));
                        break;
                    case "2":
                    case "3":
                        holder.binding.TvAffiliation.setText(String.format("%s的%s",listBean.getShareUserName(),AppConstant.getText("客户")));
                        holder.binding.TvAffiliation.setSolid(Color.parseColor("#1A4F91FF"));
                        holder.binding.TvAffiliation.setTextColor(Color.parseColor("#4F91FF"));
                        break;
                }
            }else {
                holder.binding.TvAffiliation.setVisibility(View.GONE);

            }

            holder.binding.TvTime.setVisibility(View.VISIBLE);
            holder.binding.TvIp.setVisibility(View.VISIBLE);

            //时间
            holder.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat2(listBean.getGmtVisit()));
            holder.binding.TvIp.setText(String.format("%s %s",listBean.getClientIp(),listBean.getIpAddress()));
        }else {
            holder.binding.TvAffiliation.setVisibility(View.GONE);
            holder.binding.TvTime.setVisibility(View.GONE);
            holder.binding.TvIp.setVisibility(View.GONE);
        }
        // A null sex becomes the empty string so the switch falls to default instead of
        // dereferencing null; "2" hides the icon.
        switch (listBean.getSex() == null ? "" : listBean.getSex()){
            case "0":
                holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
                break;
            case "1":
                holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
                break;
            case "2":
                holder.binding.ImgSex.setVisibility(View.GONE);
                break;

            default:
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The jump type is read when the row is tapped, not when it was bound.
                switch (mJumpType){
                    case "jumpAI":
                        AiContactsMapActivity.start(mContext,listBean);
                        break;
                    default:
                        // Only the name, traffic id and clue id are carried over; the visitor type
                        // is then set as an int mirroring the string value.
                        MarketDataBaseEntity marketDataBaseEntity = new MarketDataBaseEntity();
                        marketDataBaseEntity.setVisitorName(listBean.getVisitorName());
                        marketDataBaseEntity.setTrafficId(listBean.getTrafficId());
                        marketDataBaseEntity.setClueId(listBean.getClueId());
                        // "0" opens RadarDetailActivity, "1" and "2" open
                        // RadarCustomerDetailActivity, and any other value starts nothing.
                        switch (listBean.getVisitorType()) {
                            case "0":
                                marketDataBaseEntity.setVisitorType(0);
                                RadarDetailActivity.start(mContext, marketDataBaseEntity);
                                break;
                            case "1":
                                marketDataBaseEntity.setVisitorType(1);
                                RadarCustomerDetailActivity.start(mContext, marketDataBaseEntity);
                                break;
                            case "2":
                                marketDataBaseEntity.setVisitorType(2);
                                RadarCustomerDetailActivity.start(mContext, marketDataBaseEntity);
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        return mLists.size();
    }

    /**
     * Holds the data-binding object for the inflated row so bind code reaches its views by field.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ItemViewRadarUserBinding binding;

        public ViewHolder(View view){
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
