/*
 * Lists a company's information items as rows with a cover and a title in a RecyclerView. Tapping
 * a row opens the item's web page inside the app's web view activity. The list is replaced by
 * setLists or extended by addLists, and each bind reads the item at its position.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.databinding.ItemHomeCardProductIntroBinding;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class HomeCardProductIntroAdapter extends RecyclerView.Adapter<HomeCardProductIntroAdapter.ViewHolder> {

    /**
     * An Activity is required because the click handler starts MyWebViewActivity from it.
     */
    Activity mContext;
    List<EnterpriseListEntity.DataBean.ListBean> mLists;

    public HomeCardProductIntroAdapter(Activity context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<EnterpriseListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list setLists last supplied; the insert range starts at the old size, so
     * 6 rows plus 3 gives (6, 3).
     */
    public void addLists(List<EnterpriseListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_card_product_intro, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EnterpriseListEntity.DataBean.ListBean baseData = mLists.get(position);

        holder.binding.TvTitle.setText(baseData.getTitle());
        // Shows the first picture; an item without pictures gets the default image.
        String coverPath = baseData.getComputerPicPaths().isEmpty() ? null : baseData.getComputerPicPaths().get(0).getSourcePath();
        // Glide shows the default drawable while loading and when loading fails, which includes
        // the null-path case. dontAnimate turns off Glide's transition so recycled views swap
        // images directly.
        GlideUtils.load(mContext, coverPath)
                .error(R.drawable.icon_video_default)
                .placeholder(R.drawable.icon_video_default)
                .dontAnimate()
                .into(holder.binding.ImgCover);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page URL joins the HTTP client's base URL with /information/<id>.shtml, so
                // id 42 gives <base>/information/42.shtml. The title, the id as text and the fixed
                // "6" are passed through as well.
                MyWebViewActivity.startWebToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), baseData.getCommonHomepageInfoId()), baseData.getTitle(), String.valueOf(baseData.getCommonHomepageInfoId()), "6");
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemHomeCardProductIntroBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
