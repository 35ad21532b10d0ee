/*
 * Lists published media records in one of three layouts. When the info type given at construction
 * is "1", every row uses the video layout. Otherwise, rows with more than one picture use the
 * multi-picture layout and the rest use the single-picture layout. setLists replaces the list and
 * addLists appends a page. Each bind prefixes relative image paths with the EasyHttp base URL,
 * divides the creation time by 1000 before formatting it, and shows view, like and share counts
 * above 1000 as whole thousands with a "k" suffix.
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
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemSpreadDataMorePicBinding;
import com.business.opportunities.databinding.ItemSpreadDataOnePicBinding;
import com.business.opportunities.databinding.ItemSpreadDataOneVideoBinding;
import com.business.opportunities.entity.ReleaseMediaRecordEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class SpreadDataPublishPicVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    static final int ONE_PIC = 1;
    static final int MORE_PIC = 2;
    static final int ONE_VIDEO = 3;
    Context mContext;
    List<ReleaseMediaRecordEntity.DataBean.ListBean> mLists;
    /**
     * Fixed at construction, so every row of one adapter uses the same mode; switching between
     * video and picture layouts needs a new adapter.
     */
    private final String mInfoType;


    public SpreadDataPublishPicVideoAdapter(Context context,String infoType) {
        mContext = context;
        mInfoType=infoType;
        mLists = new ArrayList<>();
    }

    public void setLists(List<ReleaseMediaRecordEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is currently held, which after setLists is the caller's own list,
     * so that list must be mutable or addAll throws UnsupportedOperationException. With 10 rows
     * and a page of 5, the insertion starts at 15 - 5 = 10 and covers 5 rows.
     */
    public void addLists(List<ReleaseMediaRecordEntity.DataBean.ListBean> list) {
        mLists.addAll(list);
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ONE_PIC and any unexpected code share the single-picture layout.
        switch (viewType) {
            case MORE_PIC:
                return new MorePicHolder(LayoutInflater.from(mContext).inflate(R.layout.item_spread_data_more_pic, parent, false));
            case ONE_VIDEO:
                return new OneVideoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_spread_data_one_video, parent, false));
            case ONE_PIC:
            default:
                return new OnePicHolder(LayoutInflater.from(mContext).inflate(R.layout.item_spread_data_one_pic, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ReleaseMediaRecordEntity.DataBean.ListBean bean = mLists.get(position);
        switch (getItemViewType(position)) {
            case ONE_PIC:
                OnePicHolder onePicHolder = (OnePicHolder) holder;
                // With no pictures the image view is set to GONE so the row collapses. It is made
                // visible again whenever a recycled row has a picture.
                if (bean.getPicPaths().size() > 0) {
                    onePicHolder.binding.ImgPic.setVisibility(View.VISIBLE);
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getPicPaths().get(0).getSourcePath()).centerCrop().into(onePicHolder.binding.ImgPic);
                } else {
                    onePicHolder.binding.ImgPic.setVisibility(View.GONE);
                }
                onePicHolder.binding.TvTitle.setText(bean.getTitle());
                // The avatar here goes through GlideUtils.loadHeaderIcon, while the other two
                // layouts build the URL themselves.
                GlideUtils.loadHeaderIcon(mContext, bean.getAvatar(), onePicHolder.binding.ImgAvatar);
                // The creation time is divided by 1000 before it is passed to convertTimeToFormat;
                // all three layouts do the same.
                onePicHolder.binding.TvCreateTime.setText(DateTimeUtils.convertTimeToFormat(bean.getCreateTime()/1000));
                onePicHolder.binding.TvMediaName.setText(bean.getMediaName());
                // The test is strictly greater than 1000, so exactly 1000 shows as "1000". For an
                // integer count, 2750 shows as "2k" because the division truncates. This differs
                // from the channel adapter's "w" rule of ten thousand or more.
                onePicHolder.binding.layout.TvViewCount.setText(bean.getViewCount() > 1000 ? (bean.getViewCount()) / 1000 + "k" : String.valueOf(bean.getViewCount()));
                onePicHolder.binding.layout.TvLikeCount.setText(bean.getPraiseCount() > 1000 ? (bean.getPraiseCount()) / 1000 + "k" : String.valueOf(bean.getPraiseCount()));
                onePicHolder.binding.layout.TvShareCount.setText(bean.getShareCount() > 1000 ? (bean.getShareCount()) / 1000 + "k" : String.valueOf(bean.getShareCount()));
                break;
            case MORE_PIC:
                MorePicHolder morePicHolder = (MorePicHolder) holder;
                // Each slot loads only when that picture exists; the third slot is hidden when
                // the row has no third picture.
                if (bean.getPicPaths().size()>0) {
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getPicPaths().get(0).getSourcePath()).centerCrop().into(morePicHolder.binding.Img1);
                }
                if (bean.getPicPaths().size()>1) {
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getPicPaths().get(1).getSourcePath()).centerCrop().into(morePicHolder.binding.Img2);
                }
                if (bean.getPicPaths().size()>2) {
                    morePicHolder.binding.Img3.setVisibility(View.VISIBLE);
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getPicPaths().get(2).getSourcePath()).centerCrop().into(morePicHolder.binding.Img3);
                } else {
                    // INVISIBLE rather than GONE keeps the third slot's space reserved in the
                    // layout when a row has only two pictures.
                    morePicHolder.binding.Img3.setVisibility(View.INVISIBLE);
                }
                morePicHolder.binding.TvTitle.setText(bean.getTitle());
                // An avatar that starts with "http" is used as it is. Any other value is treated
                // as a relative path and prefixed with the base URL.
                GlideUtils.load(mContext, bean.getAvatar().startsWith("http") ? bean.getAvatar() : EasyHttp.getBaseUrl() + bean.getAvatar()).centerCrop().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(morePicHolder.binding.ImgAvatar);
                morePicHolder.binding.TvCreateTime.setText(DateTimeUtils.convertTimeToFormat(bean.getCreateTime()/1000));
                morePicHolder.binding.TvMediaName.setText(bean.getMediaName());
                morePicHolder.binding.layout.TvViewCount.setText(bean.getViewCount() > 1000 ? bean.getViewCount() / 1000 + "k" : String.valueOf(bean.getViewCount()));
                morePicHolder.binding.layout.TvLikeCount.setText(bean.getPraiseCount() > 1000 ? bean.getPraiseCount() / 1000 + "k" : String.valueOf(bean.getPraiseCount()));
                morePicHolder.binding.layout.TvShareCount.setText(bean.getShareCount() > 1000 ? bean.getShareCount() / 1000 + "k" : String.valueOf(bean.getShareCount()));
                break;
            case ONE_VIDEO:
                OneVideoHolder oneVideoHolder = (OneVideoHolder) holder;
                if (bean.getPicPaths().size() > 0) {
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getPicPaths().get(0).getSourcePath()).centerCrop().into(oneVideoHolder.binding.ImgVideoCover);
                }
                oneVideoHolder.binding.TvTitle.setText(bean.getTitle());
                GlideUtils.load(mContext, bean.getAvatar().startsWith("http") ? bean.getAvatar() : EasyHttp.getBaseUrl() + bean.getAvatar()).centerCrop().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(oneVideoHolder.binding.ImgAvatar);
                oneVideoHolder.binding.TvCreateTime.setText(DateTimeUtils.convertTimeToFormat(bean.getCreateTime()/1000));
                oneVideoHolder.binding.TvMediaName.setText(bean.getMediaName());
                oneVideoHolder.binding.layout.TvViewCount.setText(bean.getViewCount() > 1000 ? bean.getViewCount() / 1000 + "k" : String.valueOf(bean.getViewCount()));
                oneVideoHolder.binding.layout.TvLikeCount.setText(bean.getPraiseCount() > 1000 ? bean.getPraiseCount() / 1000 + "k" : String.valueOf(bean.getPraiseCount()));
                oneVideoHolder.binding.layout.TvShareCount.setText(bean.getShareCount() > 1000 ? bean.getShareCount() / 1000 + "k" : String.valueOf(bean.getShareCount()));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Comparing with the literal first means a null info type gives false instead of throwing.
        // In video mode the picture count is not checked at all.
        if ("1".equals(mInfoType)){
           return ONE_VIDEO;
        }
        // Zero or one picture gives ONE_PIC, and two or more give MORE_PIC, which binds at most
        // the first three.
        return mLists.get(position).getPicPaths().size() > 1 ? MORE_PIC : ONE_PIC;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class OnePicHolder extends RecyclerView.ViewHolder {
        ItemSpreadDataOnePicBinding binding;

        public OnePicHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class MorePicHolder extends RecyclerView.ViewHolder {
        ItemSpreadDataMorePicBinding binding;

        public MorePicHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class OneVideoHolder extends RecyclerView.ViewHolder {
        ItemSpreadDataOneVideoBinding binding;

        public OneVideoHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
