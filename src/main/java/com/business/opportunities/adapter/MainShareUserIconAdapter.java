/*
 * Shows a strip of avatar images, each loaded from a string in the list through GlideUtils. The
 * first item gets no left margin, and every later item gets the dp_m_10 dimension as its left
 * margin. setDatas replaces the list with the caller's and redraws all items.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemViewRadarFilterIconBinding;

import java.util.ArrayList;
import java.util.List;

public class MainShareUserIconAdapter extends RecyclerView.Adapter<MainShareUserIconAdapter.ViewHolder> {

    Context mContext;
    List<String> mLists = new ArrayList<>();
    public MainShareUserIconAdapter(Context context)
    {
        mContext = context;
    }

    public void setDatas(List<String> lists)
    {
        mLists = lists;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_view_radar_filter_icon, parent, false);

        return new MainShareUserIconAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainShareUserIconAdapter.ViewHolder holder, final int position) {

        // The margin is set on every bind, including 0 for the first item, because a recycled
        // holder may still carry the other margin.
        if (position == 0){
            setMargins(holder.binding.flContent, 0);
        } else {
            setMargins(holder.binding.flContent, (int) mContext.getResources().getDimension(R.dimen.dp_m_10));
        }
        GlideUtils.loadHeaderIcon(mContext, mLists.get(position), holder.binding.ImgIcon);
    }
    /**
     * Changes only views whose layout params support margins, and leaves others untouched. The
     * top, right and bottom margins are always set to 0.
     */
    private void setMargins (View v, int l) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, 0, 0, 0);
            // Setting the params again makes the view apply the changed margin on the next layout.
            v.setLayoutParams(p);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemViewRadarFilterIconBinding binding;
        public ViewHolder(View view) {
            super(view);
            // The binding holds the flContent frame and the ImgIcon image that onBindViewHolder
            // updates.
            binding = DataBindingUtil.bind(view);
        }
    }
}
