/*
 * Lists shareable forms in a RecyclerView, each row showing a cover image and a title. setLists
 * adopts a new list by reference and redraws everything. addLists appends to the current list and
 * announces only the new range. Tapping a row opens the form's web preview, built from the HTTP
 * client's base URL and the form id, in MyWebViewActivity.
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
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.databinding.ItemArticleFormBinding;
import com.business.opportunities.entity.ShareFormListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareArticleFormAdapter extends RecyclerView.Adapter<ShareArticleFormAdapter.ViewHolder> {

    Context mContext;
    List<ShareFormListEntity.DataBean.ListBean> mLists;

    public ShareArticleFormAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself rather than a copy, so later addLists calls append to that
     * same object.
     */
    public void setLists(List<ShareFormListEntity.DataBean.ListBean> list) {
        this.mLists = list;
        notifyDataSetChanged();
    }


    public void addLists(List<ShareFormListEntity.DataBean.ListBean> list) {
        mLists.addAll(list);
        // The range starts at the old size; e.g. 4 items plus 3 added gives an insert at index 4
        // with count 3.
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_article_form, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ShareFormListEntity.DataBean.ListBean bean = mLists.get(position);
        // When there is no cover path, the default form icon is shown, so a reused row never keeps
        // an earlier cover.
        if (!TextUtils.isEmpty(bean.getListCoverPath())) {
            GlideUtils.load(mContext, bean.getListCoverPath()).centerCrop().into(holder.binding.ImgCover);
        } else {
            holder.binding.ImgCover.setImageResource(R.drawable.icon_form_item_default);
        }
        holder.binding.TvTitle.setText(bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the preview address from the base URL plus the form id; e.g. form 42
                // gives "<base>/portal/form/preview.html?formId=42". The same id is also passed
                // separately as a string.
                String url = String.format("%s/portal/form/preview.html?formId=%d", EasyHttp.getBaseUrl(), bean.getFormId());
                MyWebViewActivity.startFormIdToActivity(mContext, url, String.valueOf(bean.getFormId()));
            }
        });
    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemArticleFormBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
