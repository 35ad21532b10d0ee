/*
 * Shows the user's collected shops in a RecyclerView, using the same collect-card layout as the
 * course list. Binding parses each shop's cover list from JSON, stores the first cover path back
 * on the item, loads it, and makes the cover square once layout has measured it. The host fills
 * the list with setDatas or addDatas, gets cancel taps through the listener, and can drop a row
 * with removeItem.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.MainShopResponse;
import com.business.opportunities.entity.FavShopListEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class FavShopListAdapter extends RecyclerView.Adapter<FavShopListAdapter.ViewHolder> {

    Context mContext;
    Gson mGson;
    List<FavShopListEntity.DataBean.ListBean> mLists;
    OnItemClicklListener mOnItemClicklListener;
    public FavShopListAdapter(Context context) {
        this.mContext = context;
        this.mGson = new Gson();
        mLists = new ArrayList<>();
    }

    public void setDatas(List<FavShopListEntity.DataBean.ListBean> lists) {
        // The given list is held rather than copied, so removeItem and addDatas later change the
        // caller's list too.
        this.mLists = lists;
        notifyDataSetChanged();
    }
    public void removeItem(int postion){
        mLists.remove(postion);
        notifyItemRemoved(postion);
        // Rows from the removed index onward are rebound so their click handlers see the shifted
        // positions. Removing index 2 from 6 items refreshes the 3 remaining rows from index 2.
        notifyItemRangeChanged(postion,mLists.size() - postion);
    }

    public void addDatas(List<FavShopListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // The inserted range starts at the old size: 8 items plus 4 new ones gives a start of 8
        // and a count of 4.
        notifyItemRangeInserted(mLists.size()-lists.size(), lists.size());
    }
    public void setOnItemClicklListener(OnItemClicklListener onItemClicklListener){
        this.mOnItemClicklListener=onItemClicklListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_collect_type_one,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holderOne, int position) {
        FavShopListEntity.DataBean.ListBean bean= mLists.get(position);

        holderOne.binding.TvTitle.setText(bean.getShopName());
        // The cover's height is known only after layout, so a one-shot listener waits for it. The
        // listener removes itself at once so later layout passes don't repeat the resize.
        holderOne.binding.TvCover.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holderOne.binding.TvCover.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(holderOne.binding.TvCover.getLayoutParams());
                // Copies the current params and sets the width equal to the height, so a 120 px
                // tall cover becomes 120 px wide.
                params.width=params.height;
                holderOne.binding.TvCover.setLayoutParams(params);

            }
        });
        // coverList is a JSON array string parsed on every bind. A null or empty result leaves the
        // cover image unloaded for this row.
        List<MainShopResponse.coverList> coverLists = mGson.fromJson(bean.getCoverList(), new TypeToken<List<MainShopResponse.coverList>>() {
        }.getType());

        if (coverLists != null &&!coverLists.isEmpty()){
            // The first cover's path is written into the item itself, so the item still holds it
            // after binding. Covers starting with http are used as is, and others get the base URL
            // prefix.
            bean.setCover(coverLists.get(0).getSourcePath());
            GlideUtils.load(mContext, bean.getCover().startsWith("http")?bean.getCover():EasyHttp.getBaseUrl() + bean.getCover()).centerCrop().into(holderOne.binding.TvCover);
        }


        // The creation time is divided by 1000 before being formatted.
        holderOne.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtCreate()/1000));

        holderOne.binding.layout.TvCancelCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the bind-time index and item. With no listener set, the tap is
                // ignored.
                if (mOnItemClicklListener!=null)
                    mOnItemClicklListener.OnCancelCollect(position,bean);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        com.business.opportunities.databinding.ItemShareCollectTypeOneBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // The share area is hidden and the cancel button shown once per holder, since every
            // row in this list is a collected shop.
            binding.layout.LLShare.setVisibility(View.GONE);
            binding.layout.TvCancelCollect.setVisibility(View.VISIBLE);
        }
    }


    public interface OnItemClicklListener{
        void OnItem(int position, FavShopListEntity.DataBean.ListBean bean);
        void OnCancelCollect(int position, FavShopListEntity.DataBean.ListBean bean);
    }

}
