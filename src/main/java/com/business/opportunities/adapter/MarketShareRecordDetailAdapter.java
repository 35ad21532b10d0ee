/*
 * Binds a list of visitor records to RecyclerView rows, each showing an avatar, the visitor name,
 * a stay-length label and a formatted event time. The list is either replaced in full with
 * setLists or extended with addLists, and each row's data is read from it by position when the row
 * is bound.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.SvgUtils;
import com.business.opportunities.databinding.ItemMarketShareRecordDetailBinding;
import com.business.opportunities.entity.ShareRecordListEntity;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class MarketShareRecordDetailAdapter extends RecyclerView.Adapter<MarketShareRecordDetailAdapter.ViewHolder> {
    List<ShareRecordListEntity.DataBean.ListBean> mLists;
    Context mContext;

    public MarketShareRecordDetailAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<ShareRecordListEntity.DataBean.ListBean> lists) {
        // The given list is stored as is rather than copied, so later addLists calls append to the
        // caller's own list.
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<ShareRecordListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // The inserted range starts at the old size; with 10 rows and 5 added, the size becomes 15
        // and rows 10 to 14 are reported as inserted.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @Override
    public MarketShareRecordDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_share_record_detail, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShareRecordListEntity.DataBean.ListBean bean = mLists.get(position);
        // Avatars whose path ends in "svg" are resolved to a CDN URL and drawn by SvgUtils. All
        // others go through Glide with the default portrait as both placeholder and error image.
        if (bean.getVisitorAvatar().endsWith("svg")) {
            String cdnurl = AppConstant.getCdnUrl(bean.getVisitorAvatar());
            SvgUtils.getdownloadsvgstr(cdnurl, holder.binding.ImgCover);
        } else {
            GlideUtils.load(mContext, bean.getVisitorAvatar()).thumbnail(0.5f).centerCrop()
                    .error(R.drawable.bg_default_portrait)
                    .placeholder(R.drawable.bg_default_portrait)
                    .into(holder.binding.ImgCover);
        }
        holder.binding.TvName.setText(bean.getVisitorName());
        // The stay length is inserted into the label text, and the result is parsed as HTML before
        // display.
        holder.binding.TvActionLength.setText(Html.fromHtml(String.format("浏览时长%s", bean.getStayLength())));
        holder.binding.TvTime.setText(DateTimeUtils.formatDateTime(bean.getGmtEvent()));
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so holders are never reused
        // across different positions.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMarketShareRecordDetailBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
