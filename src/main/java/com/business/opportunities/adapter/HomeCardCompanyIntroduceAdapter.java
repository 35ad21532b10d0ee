/*
 * Displays a company introduction as a sequence of text, image and video blocks, chosen per item
 * by content type. setLists also collects the source path of every image item, in list order, into
 * imgs, which getImgs returns. Binding first hides all three sections and clears the row tap. It
 * then shows the one section for the item's type and attaches the matching tap, either an image
 * viewer popup or a video player activity.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.activity.marketing.DynamicVideoShowActivity;
import com.business.opportunities.databinding.ItemHomeCardCompanyIntroBinding;
import com.business.opportunities.entity.CardIntroduceBean;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeCardCompanyIntroduceAdapter extends RecyclerView.Adapter<HomeCardCompanyIntroduceAdapter.ViewHolder> {

    Context mContext;
    List<CardIntroduceBean> mLists;
    /**
     * Filled only by setLists. Image items added later through addLists are not collected here.
     */
    List<Object> imgs;

    public HomeCardCompanyIntroduceAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
        imgs = new ArrayList<>();
    }

    public void setLists(List<CardIntroduceBean> lists) {
        mLists = lists;
        // Only items with content type 1 contribute, and what is stored is their raw source path.
        for (CardIntroduceBean bean : lists) {
            if (1 == bean.getContentType()) {
                imgs.add(bean.getSourcePath());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取图片
     */
    public List<Object> getImgs() {
        return imgs;
    }

    public void addLists(List<CardIntroduceBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_card_company_intro, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CardIntroduceBean bean = mLists.get(position);

        // Every section and the row listener are reset first because rows are recycled. Without
        // this, a text row reused from an image row would keep the picture section and its viewer
        // tap. An unknown type ends with an empty, untappable row.
        holder.binding.LLPic.setVisibility(View.GONE);
        holder.binding.LLTxt.setVisibility(View.GONE);
        holder.binding.LLVideo.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(null);
//        contentType	类型：0 文字，1 图片，2 视频
        switch (bean.getContentType()) {
            case 0:
                holder.binding.LLTxt.setVisibility(View.VISIBLE);
                holder.binding.tvText.setText(bean.getTextContent());
                break;
            case 1:
                holder.binding.LLPic.setVisibility(View.VISIBLE);

                // The image is first downloaded to a local file from the address that
                // AppConstant.getCdnUrl builds from the source path. It is then loaded from that
                // file into the cover.
                Glide.with(mContext).load(AppConstant.getCdnUrl(bean.getSourcePath()))
                        .downloadOnly(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @androidx.annotation.Nullable Transition<? super File> transition) {
                                // By the time the download finishes, the holder may be showing
                                // another row. Comparing its current adapter position with the
                                // captured position drops stale results, so one row's picture
                                // never lands in another.
                                if (holder.getAdapterPosition() != position) {
                                    return;
                                }
                                // Any exception from loading the downloaded file is printed and
                                // ignored, which leaves the cover as it was.
                                try {
                                    GlideUtils.load(mContext, resource).into(holder.binding.ImgPicCover);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer receives the raw source path rather than the CDN address, and
                        // LargeImgLoader loads it, opening from the cover view.
                        String str = bean.getSourcePath();
                        new XPopup.Builder(mContext).asImageViewer(holder.binding.ImgPicCover, str, new LargeImgLoader()).show();
                    }
                });
                break;
            case 2:
                holder.binding.LLVideo.setVisibility(View.VISIBLE);
                GlideUtils.load(mContext, bean.getThumb()).into(holder.binding.ImgVideoCover);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DynamicVideoShowActivity.class);
                        // Uses videoUrl when it is non-empty, otherwise the source path. The
                        // chosen path is prefixed with the HTTP base URL and then passed through
                        // AppConstant.getCdnUrl. The video name is sent as an empty string.
                        intent.putExtra("videopath", AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + (TextUtils.isEmpty(bean.getVideoUrl()) ? bean.getSourcePath() : bean.getVideoUrl())));
                        intent.putExtra("videoname", "");
                        mContext.startActivity(intent);
                    }
                });
                break;
            default:
        }

    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemHomeCardCompanyIntroBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the generated binding class to the inflated item_home_card_company_intro view.
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
