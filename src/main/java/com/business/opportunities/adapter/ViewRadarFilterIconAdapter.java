/*
 * Shows a row of avatar images from a list of URL strings, loading each through
 * GlideUtils.loadHeaderIcon. Every icon after the first gets the dp_m_10 dimension as its left
 * margin, and the first gets none. The constructor's list is used as given and there is no setter,
 * so new data needs a new adapter.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemViewRadarFilterIconBinding;

import java.util.List;

/**
 * 查看雷达列表筛选图标
 */
public class ViewRadarFilterIconAdapter extends RecyclerView.Adapter<ViewRadarFilterIconAdapter.ViewHolder> {
    Context mContext;
    List<String> mLists;

    public ViewRadarFilterIconAdapter(Context context, List<String> lists) {
        mContext = context;
        // Kept by reference and read on every bind and count; it must not be null.
        mLists = lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_view_radar_filter_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Icons after the first overlap the previous one
        if (position == 0) {
            // Position 0 is set back to 0 explicitly because a recycled holder may still carry the
            // margin of a later position.
            setMargins(holder.binding.flContent, 0);
        } else {
            setMargins(holder.binding.flContent, (int) mContext.getResources().getDimension(R.dimen.dp_m_10));

        }

        // Each entry is passed to GlideUtils unchanged as the image address for this slot.
        GlideUtils.loadHeaderIcon(mContext, mLists.get(position), holder.binding.ImgIcon);
    }

    /**
     * Acts only when the params are MarginLayoutParams, and otherwise leaves the view as it is.
     * Top, right and bottom are also set to 0, replacing any margins from the layout file. The
     * params are set again so the view is laid out anew with the change.
     */
    private void setMargins(View v, int l) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, 0, 0, 0);
            v.setLayoutParams(p);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemViewRadarFilterIconBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding so flContent and ImgIcon are reachable as fields.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
