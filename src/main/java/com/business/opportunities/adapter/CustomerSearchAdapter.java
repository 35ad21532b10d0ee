/*
 * Shows a list of search results that mix three visitor types (0, 1 and 2) and opens a detail
 * screen when a row is tapped. The caller fills the adapter through setLists, and each bind reads
 * the row's bean to set the header, title, avatar, name and mobile. The click path copies the
 * bean's fields into a MarketDataBaseEntity and chooses the target activity by visitor type.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.databinding.ItemCustomerSearchBinding;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.TrafficPageListEntity;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class CustomerSearchAdapter extends RecyclerView.Adapter<CustomerSearchAdapter.ViewHolder> {
    Context mContext;
    /**
     * Holds the list passed to setLists by reference, not a copy. It starts empty so getItemCount
     * returns 0 before any data arrives.
     */
    List<TrafficPageListEntity.DataBean.ListBean> mLists;
    long visitorType = -1;

    public CustomerSearchAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Replaces the whole list and redraws every row. The list must not be null, because
     * getItemCount calls size() on it.
     */
    public void setLists(List<TrafficPageListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CustomerSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = (LayoutInflater.from(mContext).inflate(R.layout.item_customer_search, parent, false));
        return new CustomerSearchAdapter.ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerSearchAdapter.ViewHolder holder, int position) {
        TrafficPageListEntity.DataBean.ListBean bean = mLists.get(position);
        LLog.d("onBindViewHolder " + position + "  " + bean.isShowHeader());
        if (bean.isShowHeader()) {
            holder.binding.TvTitle.setVisibility(View.VISIBLE);
        } else {
            holder.binding.TvTitle.setVisibility(View.GONE);
        }
        // The listener captures the bean from bind time, so a tap always acts on the row as it was
        // last bound. Type 0 opens RadarDetailActivity, types 1 and 2 open
        // RadarCustomerDetailActivity, and any other type does nothing. The action type is the
        // visitor type as a string, so type 1 gives "1", and the mobile becomes the action value.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getVisitorType() == 0) {
                    MarketDataBaseEntity baseEntity = new MarketDataBaseEntity();
                    baseEntity.setVisitorName(bean.getVisitorName());
                    baseEntity.setActionType(String.valueOf(bean.getVisitorType()));
                    baseEntity.setActionVal(bean.getMobile());
                    baseEntity.setVisitorType(bean.getVisitorType());
                    baseEntity.setTrafficId(bean.getTrafficId());
                    baseEntity.setClueId(bean.getClueId());
                    RadarDetailActivity.start(mContext, baseEntity);
                } else if (bean.getVisitorType() == 1 || bean.getVisitorType() == 2) {
                    MarketDataBaseEntity baseEntity = new MarketDataBaseEntity();
                    baseEntity.setVisitorName(bean.getVisitorName());
                    baseEntity.setActionType(String.valueOf(bean.getVisitorType()));
                    baseEntity.setActionVal(bean.getMobile());
                    baseEntity.setVisitorType(bean.getVisitorType());
                    baseEntity.setTrafficId(bean.getTrafficId());
                    baseEntity.setClueId(bean.getClueId());
                    RadarCustomerDetailActivity.start(mContext, baseEntity);
                }
            }
        });
        // The title is chosen only for types 0, 1 and 2. For any other type, the text left from a
        // previous bind stays in place.
        if (bean.getVisitorType() == 0) {
            holder.binding.TvTitle.setText(AppConstant.getText("精准流量"));
        } else if (bean.getVisitorType() == 1) {
            holder.binding.TvTitle.setText(AppConstant.getText("线索"));
        } else if (bean.getVisitorType() == 2) {
            holder.binding.TvTitle.setText(AppConstant.getText("客户"));
        }
        GlideUtils.loadHeaderIcon(mContext, bean.getVisitorAvatar(), holder.binding.ImgAvatar);
        // The name and mobile views collapse with GONE when their text is empty or null, so the
        // row shrinks rather than showing a blank line.
        if (!TextUtils.isEmpty(bean.getVisitorName())) {
            holder.binding.TvName.setText(bean.getVisitorName());
            holder.binding.TvName.setVisibility(View.VISIBLE);
        } else {
            holder.binding.TvName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getMobile())) {
            holder.binding.TvMobile.setText(bean.getMobile());
            holder.binding.TvMobile.setVisibility(View.VISIBLE);
        } else {
            holder.binding.TvMobile.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCustomerSearchBinding binding;

        /**
         * DataBindingUtil.bind needs item_customer_search to be a data-binding layout. The binding
         * then gives the bind step typed access to its views.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
