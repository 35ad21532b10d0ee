/*
 * Shows a list of cards, each with an avatar and card name, and highlights one selected position
 * tracked by lastClick, which starts at 0. Tapping a row other than the selected one calls
 * changeState, which sends payload change notifications to the new and old positions. Those take
 * the three-argument onBindViewHolder and only restyle the text color and background. The tap is
 * then reported to OnItemClickListener with the position and bean. setLists replaces the data and
 * addLists appends, and neither resets lastClick.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemRadardetailCommuncationUserBinding;
import com.business.opportunities.entity.VCardListByTrafficIdEntity;

import java.util.ArrayList;
import java.util.List;

public class RadarDetailCommunicationUserAdapter extends RecyclerView.Adapter<RadarDetailCommunicationUserAdapter.ViewHolder> {

    Context mContext;
    List<VCardListByTrafficIdEntity.DataBean.ListBean> mLists;

    public RadarDetailCommunicationUserAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference; lastClick is left unchanged, so the same index stays
     * highlighted in the new data.
     */
    public void setLists(List<VCardListByTrafficIdEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    //加载更多的方法
    public void addLists(List<VCardListByTrafficIdEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // Start index is the new size minus the added count, e.g. 6 existing plus 2 added notifies
        // 2 insertions from 6.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    /**
     * Saves the old selection, stores the new one, and notifies both with payload 1 so only their
     * styling is rebound. Each index is notified only if it is below the list size. Example:
     * selection 0 and a tap on 3 notifies 3 and then 0.
     */
    public void changeState(int position) {
        int lastUser = lastClick;
        lastClick = position;
        if (mLists.size() > lastClick) {
            notifyItemChanged(lastClick, 1);
        }
        if (mLists.size() > lastUser) {
            notifyItemChanged(lastUser, 1);
        }
    }

    OnItemClickListener mOnItemClickListener;
    /**
     * Index of the highlighted row; starting at 0 makes the first row highlighted on the first
     * bind.
     */
    int lastClick = 0;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full bind through super, which calls the two-argument
        // onBindViewHolder; a payload only restyles the row.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Compares the holder's current adapter position, not the position argument, with
            // lastClick.
            if (holder.getAdapterPosition() == lastClick) {
                holder.binding.TvCardName.setTextColor(Color.parseColor("#FFFFFF"));
                holder.binding.LLUser.setBackgroundResource(R.drawable.bg_radardetail_communcation_user_true);
            } else {
                holder.binding.TvCardName.setTextColor(Color.parseColor("#666666"));
                holder.binding.LLUser.setBackgroundResource(R.drawable.bg_radardetail_communcation_user_false);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_radardetail_communcation_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final VCardListByTrafficIdEntity.DataBean.ListBean bean = mLists.get(position);
        // Same styling as the payload path, so full and partial binds agree on which row looks
        // selected.
        if (holder.getAdapterPosition() == lastClick) {
            holder.binding.TvCardName.setTextColor(Color.parseColor("#FFFFFF"));
            holder.binding.LLUser.setBackgroundResource(R.drawable.bg_radardetail_communcation_user_true);
        } else {
            holder.binding.TvCardName.setTextColor(Color.parseColor("#666666"));
            holder.binding.LLUser.setBackgroundResource(R.drawable.bg_radardetail_communcation_user_false);
        }
        GlideUtils.loadHeaderIcon(mContext, bean.getAvatar(), holder.binding.ImgAvatar);
        holder.binding.TvCardName.setText(bean.getCardName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time; tapping the row that is already selected does
                // nothing and fires no callback.
                if (lastClick == position) {
                    return;
                }
                changeState(position);
                // The listener is optional and is skipped when unset; the selection still changes.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItem(holder.getAdapterPosition(), bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRadardetailCommuncationUserBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callback for choosing a different card, receiving the holder's adapter position and that
     * row's bean.
     */
    public interface OnItemClickListener {
        void OnItem(int position, VCardListByTrafficIdEntity.DataBean.ListBean bean);
    }
}
