/*
 * Shows a list of "must read today" articles in two row layouts, one with a cover picture and one
 * without. The layout is chosen per row by whether the item's picture list is empty, and the same
 * check picks the inflated layout and the binding branch. A choose mode, switched with setChoose,
 * changes what a tap does: it posts the tapped article on the event bus instead of opening it.
 * Data enters through setLists, which replaces the list, or addLists, which appends to it.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日必读适配器
 */
public class ShareArticleTodayAdapter extends RecyclerView.Adapter<ViewHolder>{

    Context mContext;
    List<ShareDataHomePageEntity.DataBean.ListBean> mLists;
    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder and
     * onBindViewHolder.
     */
    private int TYPE1 = 1; //无图文类型
    private int TYPE2 = 2; //有图文类型
    /**
     * When true, rows show the choose marker and taps post a selection instead of opening the
     * article; call notifyDataSetChanged after changing it so rows already bound pick up the
     * change.
     */
    boolean isChoose = false; //是否是选择文章

    public ShareArticleTodayAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setLists(List<ShareDataHomePageEntity.DataBean.ListBean> lists) {
        // Keeps the caller's list object itself, so later addLists calls append into that same
        // list, which must therefore allow addAll.
        mLists = lists;
        notifyDataSetChanged();
    }


    public void addLists(List<ShareDataHomePageEntity.DataBean.ListBean> lists ){
        mLists.addAll(lists);
        // New rows start right after the old end, e.g. 10 rows plus 5 added gives a size of 15, so
        // the insert starts at 15 - 5 = 10 with a count of 5.
        notifyItemRangeInserted(mLists.size()-lists.size() , lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE1 gets the no-picture layout; any other type gets the layout with the cover image.
        int layoutId = viewType == TYPE1? R.layout.item_article_today_nopic : R.layout.item_article_today;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Log.d("创建ItemlayoutId", view.toString());
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ShareDataHomePageEntity.DataBean.ListBean bean = mLists.get(position);
        // Set on every bind because recycled rows may keep the visibility left by an earlier mode.
        holder.setViewVisibility(R.id.tv_choose , isChoose? View.VISIBLE:View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChoose){
                    //选择推广文章
                    PromoteChooseBean promoteChooseBean = new PromoteChooseBean();
                    // The id is narrowed to int for the selection bean; listeners registered on
                    // AppConstant.PromoteChoose receive it.
                    promoteChooseBean.setChooseId((int) bean.getCommonHomepageInfoId());
                    promoteChooseBean.setChooseTitle(bean.getTitle());
                    promoteChooseBean.setChooseType(13);
                    LiveEventBus.get(AppConstant.PromoteChoose).post(promoteChooseBean);
                }else {
                    // A value of 1 opens the item's link in the web view; any other value opens
                    // the article screen with the bean itself.
                    if(bean.getIsUrlInfo() == 1){
                        MyWebViewActivity.startToActivity(mContext, bean.getInfoUrl());
                    }else {
                        ShareInformationActivity.startToActivity(mContext , "pubinfo" , bean,"");
                    }
                }

            }
        });

        if(getItemViewType(position) == TYPE1) {

            holder.setText(R.id.Tv_title ,  bean.getTitle());
            // "%.0f" rounds the share count to a whole number, e.g. 12.6 becomes "13人转发".
            holder.setText(R.id.Tv_shareCount ,  String.format("%.0f人转发" , bean.getShareCountF()));
            // The modified time is divided by 1000 before formatting.
            holder.setText(R.id.Tv_time ,  DateTimeUtils.convertTimeToFormat(bean.getGmtModified()/1000));

            // A null or empty type name hides the tag; the else branch must set VISIBLE again
            // because a recycled row may have been hidden.
            if(TextUtils.isEmpty(bean.getTypeName())){
                holder.getView(R.id.Tv_type).setVisibility(View.GONE);
            }else {
                holder.getView(R.id.Tv_type).setVisibility(View.VISIBLE);
                holder.setText(R.id.Tv_type, bean.getTypeName());
            }
        }else {

            holder.setText(R.id.Tv_title ,  bean.getTitle());
            holder.setText(R.id.Tv_shareCount ,  String.format("%.0f人转发" , bean.getShareCountF()));
            holder.setText(R.id.Tv_time ,  DateTimeUtils.convertTimeToFormat(bean.getGmtModified()/1000));
            if(!bean.getComputerPicPaths().isEmpty() ){
                holder.getView(R.id.Img_cover).setVisibility(View.VISIBLE);
                // The first picture's path is appended to the HTTP base URL; a failed load shows
                // the default image.
                GlideUtils.load(mContext,EasyHttp.getBaseUrl() + bean.getComputerPicPaths().get(0).getSourcePath()).dontAnimate().error(R.drawable.icon_img_default).into((ImageView) holder.getView(R.id.Img_cover));
            }else {
                holder.getView(R.id.Img_cover).setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(bean.getTypeName())) {
                holder.getView(R.id.Tv_type).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.Tv_type).setVisibility(View.VISIBLE);
                holder.setText(R.id.Tv_type, bean.getTypeName());
            }
        }

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A non-empty picture list means the row has a cover.
        if(!mLists.get(position).getComputerPicPaths().isEmpty()){
            return TYPE2;
        }else {
            return TYPE1;
        }
    }
}
