/*
 * Binds share cards showing title, cover, time, view count and share count. Tapping a card opens
 * ShareInformationActivity with its id and the "picLive" type. The share button shows a
 * PopupWindowShareList popup for the bean. The analysis button builds a trimmed copy of the bean
 * for AlbumAnalysisActivity.
 */
package com.business.opportunities.adapter.piclive;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.activity.share.album.AlbumAnalysisActivity;
import com.business.opportunities.base.BaseRvAdapter;
import com.business.opportunities.databinding.ItemCreatePicLiveListBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.popupwindows.PopupWindowShareList;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class PicLiveListAdapter extends BaseRvAdapter<ShareDataHomePageEntity.DataBean.ListBean, ItemCreatePicLiveListBinding> {
    public PicLiveListAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    public void setLists(List<ShareDataHomePageEntity.DataBean.ListBean> lists) {
        super.setLists(lists);
    }

    @Override
    public void onBindVH(ShareDataHomePageEntity.DataBean.ListBean bean, RvViewHolder holder, int position) {
        holder.binding.TvTitle.setText(bean.getTitle());


        // The same default cover serves as the placeholder while loading and as the error image
        // when the thumbnail fails.
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.bg_pic_live_item_default_cover);
        options.placeholder(R.drawable.bg_pic_live_item_default_cover);
        GlideUtils.load(mActivity, bean.getThumb()).apply(options).into(holder.binding.ImgCover);

        // The stored time is scaled down by a factor of 1000 before it reaches the formatter.
        holder.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified() / 1000));
        holder.binding.TvViewCount.setText(bean.getViewCount());
        holder.binding.TvShareCount.setText(bean.getShareCount());

        holder.itemView.setOnClickListener((view) -> {
            // The id is passed as a string, together with the fixed type tag "picLive" and the
            // title.
            ShareInformationActivity.startToActivity(mActivity, String.valueOf(bean.getCommonHomepageInfoId()), "picLive", bean.getTitle());
        });

//              分享
        holder.binding.TvShare.setOnClickListener((view1) -> {
            // Each tap builds a new popup bound to this row's bean.
            new XPopup.Builder(mActivity)
                    .asCustom(new PopupWindowShareList(mActivity, bean))
                    .show();
        });
//                        统计
        holder.binding.TvAnalysis.setOnClickListener(view -> {
            // A fresh bean carries only the fields the analysis screen is given, taking the float
            // variants of the counts and lengths.
            ShareDataHomePageEntity.DataBean.ListBean listBean = new ShareDataHomePageEntity.DataBean.ListBean();
            listBean.setTitle(bean.getTitle());
            listBean.setIntroduce(bean.getIntroduce());
            listBean.setGmtCreate(bean.getGmtCreate());
            // %.0f rounds the float share count half-up to a whole number: 12.0 becomes "12" and
            // 12.6 becomes "13".
            listBean.setShareCount(String.format("%.0f", bean.getShareCountF()));
            listBean.setRealName(bean.getRealName());
            listBean.setWholeViewCount(bean.getWholeViewCountF());
            listBean.setOwnViewCount(bean.getOwnViewCountF());
            listBean.setWholeViewLength(bean.getWholeViewLengthF());
            listBean.setOwnViewLength(bean.getOwnViewLengthF());
            listBean.setInfoType(bean.getInfoType());
            listBean.setCommonHomepageInfoId(bean.getCommonHomepageInfoId());
            AlbumAnalysisActivity.start(mActivity, listBean);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_create_pic_live_list;
    }
}
