/*
 * Lists traffic-pool visitors as cards with an avatar, smart labels, sex icon, color-banded
 * interaction index, phone number, visit time and visit count. The follow button calls the
 * registered OnItemGetTrafficListener with the row position and entry. The phone text opens the
 * dialer, and tapping the card itself opens RadarDetailActivity. A share button opens the current
 * user's own card page in MyWebViewActivity. setLists replaces the rows, addLists appends rows,
 * and removeItem drops one row at a time.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemCustomerAccurateTrafficBinding;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.TrafficPageListEntity;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class TheTrafficPoolAdapter extends RecyclerView.Adapter<TheTrafficPoolAdapter.ViewHolder> {

    Context mContext;
    List<TrafficPageListEntity.DataBean.ListBean> mLists;
    /**
     * Set through setOnItemGetClueListener. It may stay null, in which case the follow button does
     * nothing.
     */
    OnItemGetTrafficListener mOnItemGetTrafficListener;

    public TheTrafficPoolAdapter(Context context) {
        mContext = context ;
        mLists = new ArrayList<>();
    }

    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows and announces only the new tail. For example, with 20 rows
     * held and 10 added, positions 20 to 29 are reported.
     */
    public void addLists( List<TrafficPageListEntity.DataBean.ListBean> entity ) {
        mLists.addAll(entity);
        notifyItemRangeInserted(mLists.size()-entity.size(), entity.size());
    }

    /**
     * Removes nothing when position is at or past the end. After the removal, the range-change
     * call rebinds the following rows. This matters because each follow-button listener keeps the
     * position it was bound with; without the rebind, the rows below would report their old
     * positions to getTraffic.
     */
    public void removeItem( int position ) {
        if (mLists.size() > position) {
            mLists.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mLists.size());
        }
    }

    public void setOnItemGetClueListener(OnItemGetTrafficListener onItemGetTrafficListener) {
        mOnItemGetTrafficListener = onItemGetTrafficListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_customer_accurate_traffic, recyclerView, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TrafficPageListEntity.DataBean.ListBean wholeInfo = mLists.get(position);

        GlideUtils.loadHeaderIcon(mContext, wholeInfo.getVisitorAvatar(), holder.binding.ImgVisitorAvatar);

        // A new label adapter is made on every bind and given this entry's smart label list, so
        // labels never carry over from a recycled row.
        final ClueTrafficLabelAdapter clueTrafficLabelAdapter = new ClueTrafficLabelAdapter(mContext);
        holder.binding.RvLabel.setAdapter(clueTrafficLabelAdapter);
        // These fixed states are reset on every bind, so a recycled view always starts with the
        // arrow shown, the operation area hidden and the follow text set.
        holder.binding.ImgRight.setVisibility(View.VISIBLE);
        holder.binding.LLOpera.setVisibility(View.GONE);
        holder.binding.TvToClues.setText("我来跟");
        clueTrafficLabelAdapter.setLists(wholeInfo.getSmartLabelList());
        if ("0".equals(wholeInfo.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
        } else if ("1".equals(wholeInfo.getSex())) {
            holder.binding.ImgSex.setVisibility(View.VISIBLE);
            holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
        } else {
            holder.binding.ImgSex.setVisibility(View.GONE);
        }
        // The raw rate is divided by 100 to get the percentage shown. For example, 4500 becomes 45
        // and displays as 互动指数45%.
        float interactionRate = wholeInfo.getInteractionRate()/100f;
        holder.binding.TvIndex.setText(String.format("互动指数%.0f%%", interactionRate));
        // Bands step by 20: under 20, under 40, under 60, under 80, and 80 or above each set their
        // own text, stroke and icon colors. A value of 45 takes the under-60 band. Every branch
        // sets all three colors, so a recycled row never keeps the previous row's band.
        if (interactionRate < 20) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#CCCCCC"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#CCCCCC"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#CCCCCC"));
        } else if (interactionRate < 40) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FEC130"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FEC130"));
        } else if (interactionRate < 60) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FFA82B"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FFA82B"));
        } else if (interactionRate < 80) {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FB8342"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB8342"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB8342"));
        } else {
            holder.binding.TvIndex.setTextColor(Color.parseColor("#FF2A14"));
            holder.binding.TvIndex.setStrokeColor(Color.parseColor("#FB5342"));
            holder.binding.ImgIndex.setColorFilter(Color.parseColor("#FB4242"));
        }

        holder.binding.TvToClues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemGetTrafficListener != null) {
                    mOnItemGetTrafficListener.getTraffic(position, wholeInfo);
                }
            }
        });

        // With no mobile, the text and click handler are cleared; the image is left as the
        // previous item set it.
        if (!TextUtils.isEmpty(wholeInfo.getMobile())) {
            holder.binding.ImgMobile.setImageResource(R.drawable.icon_myinfo_header_mobile);
            holder.binding.TvMobile.setText(wholeInfo.getMobile());
            holder.binding.TvMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call. If starting the activity throws, a short toast reports the
                    // failure.
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:"+ wholeInfo.getMobile()));
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        ToastMySystem.makeText(mContext, "拨打电话失败", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        } else {
            holder.binding.TvMobile.setText("");
            holder.binding.TvMobile.setOnClickListener(null);
        }
        holder.binding.TvVisitorName.setText(wholeInfo.getVisitorName());
        // The visit count is wrapped in a font tag and parsed with Html.fromHtml, so only the
        // number is drawn in #4F91FF.
        holder.binding.TvGmtVisitCount.setText(Html.fromHtml(String.format("最近访问 %s（共<font color=\"#4F91FF\">%s</font>次）", DateTimeUtils.formatDateTime( wholeInfo.getGmtVisit()), wholeInfo.getVisitCount())));
        holder.binding.TvShareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is built from the HTTP client's base URL and the card id in
                // AppConstant.vCardInfo, not from this row's entry, so every row's share button
                // opens the same card.
                MyWebViewActivity.startToActivity(mContext, String.format("%s/vscard/views.html?vcardId=%s&appAdapt=1", EasyHttp.getBaseUrl(),
                        AppConstant.vCardInfo.getVisitingCardIdStr()));
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RadarDetailActivity takes a MarketDataBaseEntity, so one is filled from the
                // traffic entry. The visitor type is passed both as a string action type and as
                // the visitor type, and the mobile number goes in as the action value.
                MarketDataBaseEntity marketDataBaseEntity = new MarketDataBaseEntity();
                marketDataBaseEntity.setVisitorName(wholeInfo.getVisitorName());
                marketDataBaseEntity.setActionType(String.valueOf(wholeInfo.getVisitorType()));
                marketDataBaseEntity.setActionVal(wholeInfo.getMobile());
                marketDataBaseEntity.setTrafficId(wholeInfo.getTrafficId());
                marketDataBaseEntity.setVisitorType(wholeInfo.getVisitorType());
                RadarDetailActivity.start(mContext, marketDataBaseEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ItemCustomerAccurateTrafficBinding binding ;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    /**
     * Receives the follow-button tap along with the row's bound position and its entry.
     */
    public interface OnItemGetTrafficListener {
        void getTraffic(int position, TrafficPageListEntity.DataBean.ListBean entity);
    }

}
