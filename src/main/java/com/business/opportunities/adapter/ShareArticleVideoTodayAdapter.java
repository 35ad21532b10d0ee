/*
 * Shows the "must watch today" videos as rows with a title and a cover image, all in one layout. A
 * tap opens either a web page or the article screen, chosen by the item's URL flag. setLists
 * replaces the list, and addLists appends to it and announces only the new range.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.databinding.ItemArticleVideoTodayBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日必看-视频
 */
public class ShareArticleVideoTodayAdapter extends RecyclerView.Adapter<ShareArticleVideoTodayAdapter.ViewHolder>{

    Context mContext;
    List<ShareDataHomePageEntity.DataBean.ListBean> mLists;

    public ShareArticleVideoTodayAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<ShareDataHomePageEntity.DataBean.ListBean> lists) {
        // Keeps the caller's list object, so addLists later appends into it and it must allow
        // addAll.
        mLists = lists;
        notifyDataSetChanged();
    }


    public void addLists(List<ShareDataHomePageEntity.DataBean.ListBean> lists ){
        mLists.addAll(lists);
        // Inserted range starts at the old size, e.g. 4 rows plus 3 added gives a start of 7 - 3 =
        // 4 with a count of 3.
        notifyItemRangeInserted(mLists.size()-lists.size() , lists.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_article_video_today, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ShareDataHomePageEntity.DataBean.ListBean bean = mLists.get(position);

        // Title and cover are set on every bind so a recycled row never keeps an earlier item's
        // content.
        holder.binding.TvTitle.setText(bean.getTitle());
        // The first picture is the cover; an item with a missing or empty picture list gets no
        // address, so the default drawable shows.
        GlideUtils.load(mContext,bean.getComputerPicPaths() == null || bean.getComputerPicPaths().isEmpty() ? null : EasyHttp.getBaseUrl() + bean.getComputerPicPaths().get(0).getSourcePath()).dontAnimate().error(R.drawable.icon_img_default).into(holder.binding.ImgCover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An isUrlInfo of 1 loads the item's URL in the web view; any other value opens
                // the article screen with the "pubinfo" tag.
                if(bean.getIsUrlInfo() == 1){
                    MyWebViewActivity.startToActivity(mContext, bean.getInfoUrl());
                }else {
                    ShareInformationActivity.startToActivity(mContext , "pubinfo" , bean,"");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    /**
     * Holds the data-binding object for the row so fields are reached without repeated view
     * lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemArticleVideoTodayBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
