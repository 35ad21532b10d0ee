/*
 * Shows a ranking of people by sign-in count, one item_training_credits row per entry. The owner
 * replaces the whole list through setLists, which redraws every row. onBindViewHolder then fills a
 * recycled row with a rank badge, a display name, an optional position, the count and an avatar
 * loaded through GlideUtils.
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
import com.business.opportunities.databinding.ItemTrainingCreditsBinding;
import com.business.opportunities.entity.AboutSignIntatsEntity;

import java.util.ArrayList;
import java.util.List;

public class TrainingSignTotalAdapter extends RecyclerView.Adapter<TrainingSignTotalAdapter.ViewHolder> {
    Context mContext;
    /**
     * Rows are read straight from this reference. It starts empty, so getItemCount returns 0
     * before the first setLists call, and it must never be set to null.
     */
    List<AboutSignIntatsEntity.DataBean.SignInRankBean> mLists;

    public TrainingSignTotalAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLists = new ArrayList<AboutSignIntatsEntity.DataBean.SignInRankBean>();
    }

    /**
     * The caller's list object itself is kept, so later edits to it only show after another
     * notifyDataSetChanged. Every row is refreshed, not just the changed ones.
     */
    public void setLists(List<AboutSignIntatsEntity.DataBean.SignInRankBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_training_credits, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AboutSignIntatsEntity.DataBean.SignInRankBean bean = mLists.get(position);
        // All three badges are hidden first because a recycled row may still show the badge of its
        // previous rank. A rank outside 1 to 3, such as 4, ends with no badge shown.
        holder.binding.ImgTop1.setVisibility(View.GONE);
        holder.binding.ImgTop2.setVisibility(View.GONE);
        holder.binding.ImgTop3.setVisibility(View.GONE);
        if (bean.getRank() == 1) {
            holder.binding.ImgTop1.setVisibility(View.VISIBLE);
        } else if (bean.getRank() == 2) {
            holder.binding.ImgTop2.setVisibility(View.VISIBLE);
        } else if (bean.getRank() == 3) {
            holder.binding.ImgTop3.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty treats null and "" alike, so a null or empty real name falls back to
        // the nickname.
        holder.binding.TvName.setText(TextUtils.isEmpty(bean.getRealName()) ?
                bean.getNickname() : bean.getRealName());

        // The position line is collapsed when empty and made visible again otherwise. This also
        // undoes a GONE left over from a recycled row.
        if (TextUtils.isEmpty(bean.getPosition())) {
            holder.binding.TvPosition.setVisibility(View.GONE);
        } else {
            holder.binding.TvPosition.setText(bean.getPosition());
            holder.binding.TvPosition.setVisibility(View.VISIBLE);
        }

        // The count goes through %s followed by 次, so a count of 5 reads "5次".
        holder.binding.TvScore.setText(String.format("%s次", bean.getSignCount()));
        GlideUtils.loadHeaderIcon(mContext, bean.getHeadPortrait(), holder.binding.ImgHeadPortrait);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemTrainingCreditsBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the already inflated row, so onBindViewHolder can
            // reach its views as fields.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
