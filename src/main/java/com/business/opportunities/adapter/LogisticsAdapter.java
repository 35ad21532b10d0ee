/*
 * Renders a shipment tracking timeline from MarketingSendDetailEntity list entries. setLists swaps
 * in the entries, and each bind picks the connector line, text colours, icon and a short status
 * name from the row's position and status text. Position 0 gets its own colours and icons.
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
import com.business.opportunities.databinding.ItemLogisticsBinding;
import com.business.opportunities.entity.MarketingSendDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {

    Context mContext;
    List<MarketingSendDetailEntity.DataBean.ListBean> mLists;

    public LogisticsAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    @Override
    public LogisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.item_logistics, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LogisticsAdapter.ViewHolder holder, int position) {
        MarketingSendDetailEntity.DataBean.ListBean listBean = mLists.get(position);

        // The last entry (a single entry too) has no connector line below it; it keeps its previous
        // text colours.
        if (getItemCount() - 1 == position) {
            holder.binding.VLine.setVisibility(View.GONE);
        } else {
            // The first row uses the app's default colour, and the rows between the first and the
            // last use a fixed gray.
            if (position == 0) {
                holder.binding.TvLogisticsName.setTextColor(mContext.getResources().getColor(R.color.default_color));
                holder.binding.TvLogisticsTime.setTextColor(mContext.getResources().getColor(R.color.default_color));
            } else {
                holder.binding.TvLogisticsName.setTextColor(Color.parseColor("#666666"));
                holder.binding.TvLogisticsTime.setTextColor(Color.parseColor("#666666"));
            }
            holder.binding.VLine.setVisibility(View.VISIBLE);
        }

        holder.binding.TvLogisticsTime.setText(listBean.getTime());
        holder.binding.TvLogisticsTitle.setText(listBean.getStatus());

        // Status text is matched by substring, in order: the collected keyword wins over the
        // signed-for keyword, and anything else counts as in transit. A collected row gets the
        // receiving icon at position 0 and the took icon elsewhere, while signed-for always uses
        // the receiving icon.
        if (listBean.getStatus().contains("揽收")) {
            if (position == 0) {
                holder.binding.ImgMark.setImageResource(R.drawable.icon_logistics_receiving);
            } else {
                holder.binding.ImgMark.setImageResource(R.drawable.icon_logistics_took);
            }
            holder.binding.TvLogisticsName.setText("已揽收");
        } else if (listBean.getStatus().contains("签收")) {
            holder.binding.ImgMark.setImageResource(R.drawable.icon_logistics_receiving);
            holder.binding.TvLogisticsName.setText("已签收");

        } else {
            // Only an in-transit row at position 0 gets the transport icon. Later in-transit rows
            // reuse the took icon.
            if (position == 0) {
                holder.binding.ImgMark.setImageResource(R.drawable.icon_logistics_transport);
            } else {
                holder.binding.ImgMark.setImageResource(R.drawable.icon_logistics_took);
            }
            holder.binding.TvLogisticsName.setText("运输中");
        }
    }

    /**
     * Keeps the caller's list itself and rebinds every row.
     */
    public void setLists(List<MarketingSendDetailEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Holds the item binding, created once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemLogisticsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
