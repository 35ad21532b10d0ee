/*
 * Shows a ranking of people by total study time, reusing the item_training_credits row layout.
 * setLists replaces the whole list and redraws every row. Each bind fills a recycled row with a
 * rank badge, a display name, an optional position, the study-time sum and an avatar loaded
 * through GlideUtils.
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
import com.business.opportunities.entity.StudyLengthStatisticalEntity;

import java.util.ArrayList;
import java.util.List;

public class TrainingStudyLengthTotalAdapter extends RecyclerView.Adapter<TrainingStudyLengthTotalAdapter.ViewHolder> {
    Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before data arrives. After setLists it is
     * the caller's own list object and must not be null.
     */
    List<StudyLengthStatisticalEntity.DataBean.StudyRankBean> mLists;

    public TrainingStudyLengthTotalAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLists = new ArrayList<StudyLengthStatisticalEntity.DataBean.StudyRankBean>();
    }

    /**
     * Later changes to the same list object only appear after another notifyDataSetChanged,
     * because the adapter holds no copy.
     */
    public void setLists(List<StudyLengthStatisticalEntity.DataBean.StudyRankBean> mLists) {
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
        StudyLengthStatisticalEntity.DataBean.StudyRankBean bean = mLists.get(position);
        // Every badge is reset before one is shown because recycled rows keep their old
        // visibility. Ranks other than 1, 2 or 3 leave all three hidden.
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

        // A null or empty real name falls back to the nickname.
        holder.binding.TvName.setText(TextUtils.isEmpty(bean.getRealName()) ?
                bean.getNickname() : bean.getRealName());

        // An empty position collapses the line; a non-empty one sets the text and restores
        // visibility a recycled row may have lost.
        if (TextUtils.isEmpty(bean.getPosition())) {
            holder.binding.TvPosition.setVisibility(View.GONE);
        } else {
            holder.binding.TvPosition.setText(bean.getPosition());
            holder.binding.TvPosition.setVisibility(View.VISIBLE);
        }

        // The study-time sum is put in the score field exactly as returned, with no unit or
        // formatting added, unlike the sign-in ranking.
        holder.binding.TvScore.setText(bean.getStudyTimeSum());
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
            // Links the generated binding to the inflated row so its views are reachable as
            // fields.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
