/*
 * Shows a training score ranking. Each row gets a badge for ranks 1 to 3, a display name, an
 * optional position line, the score to one decimal, and an avatar. setLists replaces the list as a
 * whole.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemTrainingCreditsBinding;
import com.business.opportunities.entity.CreditOrScoreRankEntity;

import java.util.ArrayList;
import java.util.List;

public class TrainingCreditsAdapter extends RecyclerView.Adapter<TrainingCreditsAdapter.ViewHolder> {

    Context mContext;
    List<CreditOrScoreRankEntity.DataBean> mLists;

    public TrainingCreditsAdapter(Context context) {
        mContext = context ;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setLists(List<CreditOrScoreRankEntity.DataBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_training_credits, recyclerView, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CreditOrScoreRankEntity.DataBean wholeInfo = mLists.get(position);
        // All three badges are hidden first, so a recycled row that last showed a top-three entry
        // does not keep its badge. Ranks beyond 3 show no badge.
        holder.binding.ImgTop1.setVisibility(View.GONE);
        holder.binding.ImgTop2.setVisibility(View.GONE);
        holder.binding.ImgTop3.setVisibility(View.GONE);
        if (wholeInfo.getRank() == 1) {
            holder.binding.ImgTop1.setVisibility(View.VISIBLE);
        } else if (wholeInfo.getRank() == 2) {
            holder.binding.ImgTop2.setVisibility(View.VISIBLE);
        } else if (wholeInfo.getRank() == 3) {
            holder.binding.ImgTop3.setVisibility(View.VISIBLE);
        }
        // Falls back to the nickname when the real name is null or empty.
        holder.binding.TvName.setText(TextUtils.isEmpty(wholeInfo.getRealName()) ? wholeInfo.getNickname() : wholeInfo.getRealName());
        // An empty position hides the line. A non-empty one both sets the text and makes the line
        // visible again, since a recycled row may have been hidden.
        if (TextUtils.isEmpty(wholeInfo.getPosition())) {
            holder.binding.TvPosition.setVisibility(View.GONE);
        } else {
            holder.binding.TvPosition.setText(wholeInfo.getPosition());
            holder.binding.TvPosition.setVisibility(View.VISIBLE);
        }

        // Rounds to one decimal place, so 92.46 shows as 92.5分.
        holder.binding.TvScore.setText(String.format("%.1f分", wholeInfo.getScore()));

        GlideUtils.loadHeaderIcon(mContext, wholeInfo.getHeadPortrait(), holder.binding.ImgHeadPortrait);

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ItemTrainingCreditsBinding binding ;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

}
