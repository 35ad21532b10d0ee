/*
 * Shows a list of OS statistics entries, each row showing the OS name next to a swatch coloured
 * from a fixed palette by position. setLists replaces the backing list and addLists appends to it.
 * An optional listener receives taps with the row's entry and position.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemDistributionOssBinding;
import com.business.opportunities.entity.RadarOSStatListEntity;

import java.util.ArrayList;
import java.util.List;

public class RadarOsstatListAdapter extends RecyclerView.Adapter<RadarOsstatListAdapter.ViewHolder> {
    Context mContext;
    List<RadarOSStatListEntity.DataBean.ListBean> mLists;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds 29 swatch colours, matching the modulus used in onBindViewHolder.
     */
    String[] colors = {"#82000A", "#DE0000", "#DE006E", "#F900DF", "#B302D3", "#8202D3", "#6200F4", "#390EB1", "#000074", "#3A28E2",
            "#0056F4", "#003CAC", "#00C0FF", "#A7E9FF", "#4AD0E2", "#00DDDA", "#86FFD9", "#00E446", "#AAE24A", "#AEFF00", "#FFEA00",
            "#FFB400", "#FF8400", "#FF5400", "#CD703D", "#504A8E", "#646186", "#9E96E6", "#8F8F8F"};


    public RadarOsstatListAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list without copying it. The list must be non-null because getItemCount
     * calls size() on it.
     */
    public void setLists(List<RadarOSStatListEntity.DataBean.ListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    /**
     * The start index is computed after addAll. For example, 4 existing rows plus 2 new ones
     * report an insert at 4 for a count of 2.
     */
    public void addLists(List<RadarOSStatListEntity.DataBean.ListBean> mLists) {
        this.mLists.addAll(mLists);
        notifyItemRangeInserted(this.mLists.size() - mLists.size(), mLists.size());
    }

    @NonNull
    @Override
    public RadarOsstatListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_distribution_oss, parent, false);
        return new RadarOsstatListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RadarOsstatListAdapter.ViewHolder holder, final int position) {

        // The colour cycles every 29 rows. For example, position 30 uses index 1, "#DE0000".
        holder.binding.TvColor.setSolid(Color.parseColor(colors[position % 29]));
        holder.binding.TvClient.setText(mLists.get(position).getOsName());

        // The listener is read at tap time, so one set after binding still gets taps, and a null
        // listener ignores them. The reported position is the one captured when the row was bound.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItem(mLists.get(position), position);
            }
        });

    }

    // 接口回调点击事件
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Prints the listener to standard output before storing it.
        System.out.println("setOnItemClickListener=" + mOnItemClickListener);
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemDistributionOssBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItem(RadarOSStatListEntity.DataBean.ListBean item, int position);
    }
}
