/*
 * Lists shared information items as rows with a cover and a title in a RecyclerView, and opens the
 * sharing screen for the tapped item. Data arrives through setLists or addLists, and each bind
 * loads the item's first picture as the cover.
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
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.databinding.ItemHomeCardVideoInformationBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeCardVideoInformationAdapter extends RecyclerView.Adapter<HomeCardVideoInformationAdapter.ViewHolder> {

    Context mContext;
    List<ShareDataHomePageEntity.DataBean.ListBean> mLists;

    public HomeCardVideoInformationAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Holds the caller's list itself, and addLists later appends to that list.
     */
    public void setLists(List<ShareDataHomePageEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * The insert range starts at the size before appending, so 4 rows plus 2 gives (4, 2).
     */
    public void addLists(List<ShareDataHomePageEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_card_video_information, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ShareDataHomePageEntity.DataBean.ListBean baseData = mLists.get(position);

        holder.binding.TvTitle.setText(baseData.getTitle());
        // Reads the first picture with get(0), so each item must carry at least one picture path.
        // The default drawable covers both loading and failed loads.
        GlideUtils.load(mContext, baseData.getComputerPicPaths().get(0).getSourcePath())
                .error(R.drawable.icon_video_default)
                .placeholder(R.drawable.icon_video_default)
                .dontAnimate()
                .into(holder.binding.ImgCover);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the whole bean to the sharing activity, with the type "information" and an
                // empty final argument.
                ShareInformationActivity.startToActivity(mContext, "information", baseData, "");
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemHomeCardVideoInformationBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
