/*
 * Lists the visitors of an album with an avatar, a name, a visit count, a viewing length, a
 * modified time and a like icon tinted by praise state. setLists replaces the data with the
 * caller's list reference, and addLists appends a page and announces only the new range. Tapping a
 * row builds a MarketDataBaseEntity. A visitor type of 0 opens the visitor detail screen, and any
 * other type opens the customer detail screen.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.databinding.ItemAlbumAnalysisDetailBinding;
import com.business.opportunities.entity.AlbumAnalysisDetailNewsEntity;
import com.business.opportunities.entity.MarketDataBaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑分析明细
 */
public class AlbumAnalysisDetailItemAdapter extends RecyclerView.Adapter<AlbumAnalysisDetailItemAdapter.ViewHolder>{
    Context mContext;
    List<AlbumAnalysisDetailNewsEntity.DataBean.ListBean> mLists;

    public AlbumAnalysisDetailItemAdapter(Context context) {
        this.mContext=context;
        mLists=new ArrayList<>();
    }
    public void setLists( List<AlbumAnalysisDetailNewsEntity.DataBean.ListBean> lists){
        // The reference is kept without copying, so a later addLists appends into the caller's
        // list.
        this.mLists=lists;
        notifyDataSetChanged();

    }
    public void addLists(List<AlbumAnalysisDetailNewsEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        // The range starts at the old size; for example, 8 items plus 4 new ones gives a start of
        // 8 and a count of 4.
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size());

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_album_analysis_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AlbumAnalysisDetailNewsEntity.DataBean.ListBean entity=mLists.get(position);
        GlideUtils.loadHeaderIcon(mContext,entity.getVisitorAvatar(),holder.binding.ImgAvatar);
        holder.binding.TvName.setText(entity.getVisitorName());
        holder.binding.TvViewCount.setText(String.format("访问%s",entity.getViewCount()));
        // Html.fromHtml makes any markup inside the viewing-length value render as styled text
        // rather than as raw tags.
        holder.binding.TvViewLength.setText(Html.fromHtml(String.format("浏览时长%s",entity.getViewLength())));
        holder.binding.TvTime.setText(DateTimeUtils.formatDateTime(entity.getGmtModified()));
        // Only an isPraised value of 1 gives the red tint, and every other value sets gray, so a
        // recycled row always gets its tint reset.
        if (1==entity.getIsPraised()){
            holder.binding.ImgLike.setColorFilter(Color.parseColor("#FB5342"));
        }else{
            holder.binding.ImgLike.setColorFilter(Color.parseColor("#CCCCCC"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf turns the visitor type into text, so only type 0 matches "0";
                // types 1, 2 or any other value all take the customer branch.
                if ("0".equals(String.valueOf(entity.getVisitorType()))) {
                    MarketDataBaseEntity entity1 = new MarketDataBaseEntity();
                    entity1.setVisitorName(entity.getVisitorName());
                    // The action type carries the same visitor type, written as a string.
                    entity1.setActionType(String.valueOf(entity.getVisitorType()));
                    entity1.setTrafficId(entity.getTrafficId());
                    entity1.setVisitorType(entity.getVisitorType());
                    RadarDetailActivity.start(mContext, entity1);
                } else {
                    MarketDataBaseEntity entity1 = new MarketDataBaseEntity();
                    entity1.setVisitorName(String.valueOf(entity.getClueId()));
                    entity1.setVisitorType(entity.getVisitorType());
                    entity1.setTrafficId(entity.getTrafficId());
                    // Only the customer branch passes the clue id, while both branches pass the
                    // traffic id and the visitor type.
                    entity1.setClueId(entity.getClueId());
                    RadarCustomerDetailActivity.start(mContext, entity1);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemAlbumAnalysisDetailBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
