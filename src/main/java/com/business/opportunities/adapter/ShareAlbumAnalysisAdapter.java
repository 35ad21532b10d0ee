/*
 * Lists the attachments of one album with their visit, like, view-time and download stats,
 * numbering each row from 1. Alongside mLists it keeps imgUrls, a parallel list of absolute image
 * URLs that setLists rebuilds and addLists extends, so that onPicClick can hand a full-screen
 * viewer every URL at once. Clicks go to an optional OnItemClickListener, and setAnalysisType set
 * to "sendPicture" hides the like and download stats.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemAlbumAnalysisBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareAlbumAnalysisAdapter extends RecyclerView.Adapter<ShareAlbumAnalysisAdapter.ViewHolder> {
    Context mContext;
    List<ShareDataHomePageEntity.AttachmentList> mLists;
    /**
     * Holds one absolute URL per attachment at the same index as mLists, which is why setLists and
     * addLists both update it.
     */
    List<Object> imgUrls = new ArrayList<>();
    /**
     * Compared with "sendPicture" in onBindViewHolder, and applies to every row.
     */
    String analysisType = "";//sendPicture图片传送无点赞

    public ShareAlbumAnalysisAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    /**
     * 图片类型
     *
     * @param analysisType sendPicture图片传送无点赞
     */
    public void setAnalysisType(String analysisType) {
        this.analysisType = analysisType;
    }

    /**
     * Keeps the caller's list reference and rebuilds imgUrls from scratch, so afterwards both
     * lists have the same length.
     */
    public void setLists(List<ShareDataHomePageEntity.AttachmentList> mLists) {
        this.mLists = new ArrayList<>();
        this.mLists = mLists;
        imgUrls = new ArrayList<>();
        for (ShareDataHomePageEntity.AttachmentList list : mLists) {
            String url;
            // A path starting with "http", which also covers "https", is used as it is; any other
            // path is appended to EasyHttp's base URL, e.g. "/img/a.jpg" becomes base +
            // "/img/a.jpg", and a null path yields the base URL alone.
            if(list.getSourcePath() != null && list.getSourcePath().startsWith("http")){
                url = list.getSourcePath();
            }else{
                url = EasyHttp.getBaseUrl() + (list.getSourcePath() == null ? "" : list.getSourcePath());
            }
            imgUrls.add(url);
        }
        notifyDataSetChanged();
    }

    /**
     * URLs are appended before the items, so by the time the insert is announced imgUrls matches
     * mLists index for index.
     */
    public void addLists(List<ShareDataHomePageEntity.AttachmentList> addList) {
        for (ShareDataHomePageEntity.AttachmentList list : addList) {
            String url;
            if(list.getSourcePath() != null && list.getSourcePath().startsWith("http")){
                url = list.getSourcePath();
            }else{
                url = EasyHttp.getBaseUrl() + (list.getSourcePath() == null ? "" : list.getSourcePath());
            }
            imgUrls.add(url);
        }
        mLists.addAll(addList);
        notifyItemRangeInserted(mLists.size() - addList.size(), addList.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_album_analysis, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShareDataHomePageEntity.AttachmentList bean = mLists.get(position);
        holder.binding.TvViewCount.setText(String.format("访问%s / %s", bean.getWholeViewCount(), bean.getOwnViewCount()));
        holder.binding.TvLike.setText(String.format("%s / %s", bean.getWholePraiseCount(), bean.getOwnPraiseCount()));
        holder.binding.TvViewTime.setText(Html.fromHtml(String.format("总浏览时长%s / %s", bean.getWholeViewLength(), bean.getOwnViewLength())));
        holder.binding.TvDownCount.setText(Html.fromHtml(String.format("下载%s / %s", bean.getWholeDownloadCount(), bean.getOwnDownloadCount())));
        // Because the type is adapter-wide, every row hides the same two views.
        if ("sendPicture".equals(analysisType)) {
            holder.binding.LLLike.setVisibility(View.GONE);
            holder.binding.TvDownCount.setVisibility(View.GONE);
        }
        // Uses the same URL rule as setLists but skips loading when the path is null or empty.
        if (!TextUtils.isEmpty(bean.getSourcePath())) {
            String url;
            if(bean.getSourcePath().startsWith("http")){
                url = bean.getSourcePath();
            }else{
                url = EasyHttp.getBaseUrl() + bean.getSourcePath();
            }
            GlideUtils.load(mContext, url).into(holder.binding.ImgCover);
        }
        // Shows the 1-based index, so position 0 displays "1".
        holder.binding.TvName.setText(String.format("%d", position + 1));
        //点击查看详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so clicks do nothing until setOnItemClickListener is
                // called; position is the one captured at bind time.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, bean);
                }
            }
        });
        //图片全屏查看
        holder.binding.ImgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the whole URL list along with the position, so a viewer can open at
                    // this picture and page through the rest.
                    mOnItemClickListener.onPicClick(position, holder.binding.ImgCover,imgUrls);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemAlbumAnalysisBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    //===========================================点击事件=======================================================
    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, ShareDataHomePageEntity.AttachmentList list);

        void onPicClick(int position, ImageView v,List<Object> imgUrls);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //===========================================点击事件完=======================================================
}
