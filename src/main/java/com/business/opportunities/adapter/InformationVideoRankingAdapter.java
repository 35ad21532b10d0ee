/*
 * Fills the ranking card's inner list, one row per ranked item in the given order, with a 1-based
 * rank number and a title prefixed by a coloured bold-italic tag chosen by infoType. The row also
 * shows clue, share, exposure and praise counts, shortened to whole ten-thousands with a "w"
 * suffix from 10000 up. InformationVideoPageAdapter creates it on each bind of a ranking card and
 * passes the list through setLists.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemInformationVideoRankingBinding;
import com.business.opportunities.entity.InfoVideoRankListEntity;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class InformationVideoRankingAdapter extends RecyclerView.Adapter<InformationVideoRankingAdapter.ViewHolder> {

    Context mContext;


    /**
     * Holds the list passed to setLists as is; a null list would make getItemCount throw.
     */
    List<InfoVideoRankListEntity.DataBean> mLists;


    public InformationVideoRankingAdapter(Context mContext) {
        this.mContext=mContext;

        mLists=new ArrayList<>();
    }

    public void setLists(List<InfoVideoRankListEntity.DataBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_information_video_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        InfoVideoRankListEntity.DataBean infoRank = mLists.get(position);
        // Ranks come from adapter position, so the list must already be sorted by the caller.
        holder.binding.TvNum.setText(String.valueOf(position+1));

        // infoType "0" gets the two-character tag "资讯", "1" gets the three-character tag "短视频",
        // and any other value leaves the title empty.
        String str = "";
        if ("0".equals(infoRank.getInfoType())){

            str += String.format("%s %s", "资讯", infoRank.getTitle());
        } else if ("1".equals(infoRank.getInfoType())){

            str += String.format("%s %s", "短视频", infoRank.getTitle());
        }

        SpannableString spannableString = new SpannableString(str);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        StyleSpan italicSpan = new StyleSpan(Typeface.ITALIC);
        if ("0".equals(infoRank.getInfoType())){
            // Span ends 2 and 3 equal the tag lengths, so changing a tag's text means changing
            // these ends too. Each style span object is attached only once to this string.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3CACFD")), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(boldSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(italicSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else if ("1".equals(infoRank.getInfoType())){
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9422")), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(boldSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(italicSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        holder.binding.TvClueName.setText(AppConstant.getText("线索"));
        holder.binding.TvTitle.setText(spannableString);
        // Integer division truncates and does not round: 25678 shows as "2w", 9999 shows as
        // "9999", and 10000 shows as "1w".
        holder.binding.TvClueCount.setText(infoRank.getClueCount()>=10000?String.format("%sw", String.valueOf(infoRank.getClueCount() / 10000)):String.valueOf(infoRank.getClueCount()));
        holder.binding.TvShareCount.setText(infoRank.getShareCount()>=10000?String.format("%sw", String.valueOf(infoRank.getShareCount() / 10000)):String.valueOf(infoRank.getShareCount()));
        holder.binding.TvExposureCount.setText(infoRank.getExposureCount()>=10000?String.format("%sw", String.valueOf(infoRank.getExposureCount() / 10000)):String.valueOf(infoRank.getExposureCount()));
        holder.binding.TvPraiseCount.setText(infoRank.getPraiseCount()>=10000?String.format("%sw", String.valueOf(infoRank.getPraiseCount() / 10000)):String.valueOf(infoRank.getPraiseCount()));

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemInformationVideoRankingBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            binding= DataBindingUtil.bind(itemView);
        }
    }

}
