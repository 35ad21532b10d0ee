/*
 * Shows share-feed posts in a RecyclerView, one row per bean, with a title, an optional post text,
 * a share count, a relative time, and one of three media layouts: a video cover, a single sized
 * image, or an image grid. The list is replaced with setLists or extended with addLists, and
 * onBindViewHolder wires each row's clicks. Those clicks open an image viewer, start
 * DynamicVideoShowActivity, or show the one shared PopupWindowShareSendCircle. Every share path
 * first copies the post title to the clipboard through the static copy helper. mType decides
 * whether rows can be deleted and which bus type the popup gets.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.marketing.DynamicVideoShowActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemShareSendCircleBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareSendCircle;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareArticleCircleAdapter extends RecyclerView.Adapter<ShareArticleCircleAdapter.ViewHolder> {

    Activity mContext;
    List<ShareDataHomePageEntity.DataBean.ListBean> mLists;
    /**
     * Feed kind given by the caller. Only "2" and "4" change behaviour: "4" allows the delete
     * button, and each picks the popup's bus type.
     */
    private String mType = "";
    /**
     * A single popup, created once in the constructor and shared by all rows; each share click
     * replaces its bean before use.
     */
    PopupWindowShareSendCircle mShareSendCirclePop;

    public ShareArticleCircleAdapter(Activity context, String type) {
        this.mContext = context;
        mLists = new ArrayList<>();
        this.mType = type;
        mShareSendCirclePop = new PopupWindowShareSendCircle(mContext);
    }

    /**
     * Adopts the caller's list by reference instead of copying it, so later addLists or removeItem
     * calls change that same list object.
     */
    public void setLists(List<ShareDataHomePageEntity.DataBean.ListBean> list) {
        this.mLists = list;
        notifyDataSetChanged();
    }


    public void addLists(List<ShareDataHomePageEntity.DataBean.ListBean> list) {
        mLists.addAll(list);
        // The new items start at the old size; e.g. 10 items plus 5 added gives an insert at index
        // 10 with count 5.
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }

    public void removeItem(int position) {
        // The item is removed only when position is below the current size.
        if (mLists.size() > position) {
            mLists.remove(position);
        }
        notifyItemRemoved(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_send_circle, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        Log.d("创建ItemDataDyna", "" + view.toString());
        return viewHolder;
    }

    OnItemDelListener mOnItemDelListener;

    public interface OnItemDelListener {
        void onDel(int position, ShareDataHomePageEntity.DataBean.ListBean listBean);
    }

    public void setOnItemDelListener(OnItemDelListener onItemDelListener) {
        this.mOnItemDelListener = onItemDelListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ShareDataHomePageEntity.DataBean.ListBean bean = mLists.get(position);
        holder.binding.TvTitle.setText(bean.getTypeName());
        if (!TextUtils.isEmpty(bean.getTitle())) {
            // The text is laid out for the screen width minus 14 dp on each side.
            holder.binding.TvType.updateForRecyclerView(bean.getTitle(), PUtil.getScreenW(mContext) - PUtil.dip2px(mContext, 14) * 2);
            holder.binding.TvType.setVisibility(View.VISIBLE);
        } else {
            holder.binding.TvType.setVisibility(View.GONE);
        }

        if (bean.getShareCountF() > 0) {
            holder.binding.TvShare.setVisibility(View.VISIBLE);
            // The count is printed with no decimals; e.g. 12.0 becomes "12人转发" (12 people
            // reposted).
            holder.binding.TvShare.setText(String.format("%.0f人转发", bean.getShareCountF()));
        } else {
            holder.binding.TvShare.setVisibility(View.GONE);
        }


        holder.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified() / 1000));
        // The delete button shows only in feed "4", and only for an administrator or for the
        // post's own author (userId equals the logged-in user's id).
        if ("4".equals(mType) && (MyApplication.getInstance().isIsadministrator() || bean.getUserId() == AppConstant.userInfoEntity.getData().getMyUserId())) {
            holder.binding.TvDel.setVisibility(View.VISIBLE);
            holder.binding.TvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemDelListener != null) {
                        // Reads the position at click time rather than the bound position, so the
                        // index stays correct after rows above were inserted or removed.
                        mOnItemDelListener.onDel(holder.getAdapterPosition(), bean);
                    }
                }
            });
        } else {
            holder.binding.TvDel.setVisibility(View.GONE);
        }
        // A videoId of 0 means the post has no video, so the image layouts are used; any other
        // value selects the video cover.
        if (bean.getVideoId() == 0) {//没有视频
            holder.binding.FrVideo.setVisibility(View.GONE);
            if (!bean.getComputerPicPaths().isEmpty()) {
                // With two or more images a grid is shown; with exactly one, a single image is
                // shown and sized from its resolution.
                if (bean.getComputerPicPaths().size() > 1) {//源图大于1，显示图阵
                    holder.binding.RvImg.setVisibility(View.VISIBLE);
                    holder.binding.ivOnepic.setVisibility(View.GONE);
                    // A new grid adapter is built on every bind, so a reused holder never keeps
                    // the previous post's images.
                    CardShowImageAdapter mImageAdapter = new CardShowImageAdapter();
                    holder.binding.RvImg.setAdapter(mImageAdapter);

                    // Two lists with the same full URLs are built: one feeds the grid thumbnails
                    // and the other the full-screen viewer, which opens at the tapped index.
                    final List<String> list = new ArrayList<>();
                    final List<String> imgs = new ArrayList<>();
                    for (int i = 0; i < bean.getComputerPicPaths().size(); i++) {
                        list.add(EasyHttp.getBaseUrl() + bean.getComputerPicPaths().get(i).getSourcePath());
                        imgs.add(EasyHttp.getBaseUrl() + bean.getComputerPicPaths().get(i).getSourcePath());
                    }
                    mImageAdapter.setList(list);
                    mImageAdapter.notifyDataSetChanged();
                    mImageAdapter.setmOnShowpicClickListener(new OnItemClickListener() {
                        @Override
                        public void itemClick(Object view, int pos) {
                            // Media playback is released before the image viewer opens.
                            MediaManager.release();
                            new XPopup.Builder(mContext)
                                    .asImageViewer((ImageView) view, pos, imgs, null, new LargeImgLoader())
                                    .show();
                        }
                    });
                    holder.binding.ImgShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The title is copied first, so it is already on the clipboard when
                            // the share popup appears.
                            copy(bean.getTitle(), mContext);
                            if (null != mShareSendCirclePop) {
                                // Only feeds "2" and "4" set the bus type ("26" and "27"); for any
                                // other type the popup keeps whatever value it last had.
                                switch (mType) {
                                    case "2":
                                        mShareSendCirclePop.setBusType("26");
                                        break;
                                    case "4":
                                        mShareSendCirclePop.setBusType("27");
                                        break;
                                }
                                new XPopup.Builder(mContext).asCustom(mShareSendCirclePop).show();
                                mShareSendCirclePop.setListBean(bean);
                            }
                        }
                    });
                } else {//显示一张
                    holder.binding.RvImg.setVisibility(View.GONE);
                    holder.binding.ivOnepic.setVisibility(View.VISIBLE);
                    // The first image's resolution string ("width*height") sets the view's size
                    // before the image loads.
                    changpicparams(bean.getComputerPicPaths().get(0).getResolution(), holder.binding.ivOnepic);
                    String iv_String = EasyHttp.getBaseUrl() + bean.getComputerPicPaths().get(0).getSourcePath();
                    // GIFs are loaded from their own URL; other images get "!medium" inserted
                    // before the last extension, e.g. "…/p.jpg" becomes "…/p!medium.jpg".
                    if (!TextUtils.isEmpty(iv_String) && iv_String.contains(".gif")) {
                        GlideUtils.load(holder.itemView.getContext(), iv_String).into(holder.binding.ivOnepic);
                    } else {
                        String underPath = iv_String.substring(0, iv_String.lastIndexOf("."));
                        String postfix = iv_String.substring(iv_String.lastIndexOf("."), iv_String.length());
                        GlideUtils.load(holder.itemView.getContext(), underPath + "!medium" + postfix).into(holder.binding.ivOnepic);
                    }
                    // The viewer opens the original URL, not the "!medium" variant shown in the
                    // row.
                    final String url = iv_String;
                    holder.binding.ivOnepic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MediaManager.release();
                            new XPopup.Builder(mContext)
                                    .asImageViewer(holder.binding.ivOnepic, url, new LargeImgLoader())
                                    .show();
                        }
                    });
                    holder.binding.ImgShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            copy(bean.getTitle(), mContext);
                            if (null != mShareSendCirclePop) {
                                switch (mType) {
                                    case "2":
                                        mShareSendCirclePop.setBusType("26");
                                        break;
                                    case "4":
                                        mShareSendCirclePop.setBusType("27");
                                        break;
                                }
                                new XPopup.Builder(mContext).asCustom(mShareSendCirclePop).show();
                                mShareSendCirclePop.setListBean(bean);
                            }
                        }
                    });
                }
            } else {//没有图,隐藏封面
                // With no images and no video, both image views are hidden and the row shows text
                // only.
                holder.binding.RvImg.setVisibility(View.GONE);
                holder.binding.ivOnepic.setVisibility(View.GONE);
            }

        } else {//有视频
            holder.binding.FrVideo.setVisibility(View.VISIBLE);
            holder.binding.RvImg.setVisibility(View.GONE);
            holder.binding.ivOnepic.setVisibility(View.GONE);
            // The vertical thumbnail is preferred; the plain thumbnail is used only when the
            // vertical one is empty.
            if (!TextUtils.isEmpty(bean.getThumbVertical())) {
                GlideUtils.load(mContext,bean.getThumbVertical()).into(holder.binding.ImgVideo);
            } else {
                GlideUtils.load(mContext, bean.getThumb()).into(holder.binding.ImgVideo);
            }
            holder.binding.FrVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty video URL means the video is still being transcoded, so a toast is
                    // shown instead of opening the player.
                    if (TextUtils.isEmpty(bean.getVideoUrl())) {
                        ToastMySystem.makeText(mContext, "视频正在转码中", Toast.LENGTH_SHORT).show();
                    } else {
                        copy(bean.getTitle(), mContext);
                        Intent intent = new Intent(mContext, DynamicVideoShowActivity.class);
                        // The player gets CDN URLs for both playback and download, and the
                        // "sendcircle" flag set to true.
                        intent.putExtra("videopath", AppConstant.getCdnUrl(bean.getVideoUrl()));
                        intent.putExtra("videoname", "");
                        intent.putExtra("sendcircle", true);
                        intent.putExtra("videodownloadpath", AppConstant.getCdnUrl(bean.getVideoDownUrl()));
                        mContext.startActivity(intent);
                    }
                }
            });

            // In video posts the share icon does the same as tapping the cover: it opens the
            // player rather than the share popup.
            holder.binding.ImgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(bean.getVideoUrl())) {
                        ToastMySystem.makeText(mContext, "视频正在转码中", Toast.LENGTH_SHORT).show();
                    } else {
                        copy(bean.getTitle(), mContext);
                        Intent intent = new Intent(mContext, DynamicVideoShowActivity.class);
                        intent.putExtra("videopath", AppConstant.getCdnUrl(bean.getVideoUrl()));
                        intent.putExtra("videoname", "");
                        intent.putExtra("sendcircle", true);
                        intent.putExtra("videodownloadpath", AppConstant.getCdnUrl(bean.getVideoDownUrl()));
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareSendCircleBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    /**
     * 改变图片大小
     */
    private void changpicparams(String picwidth, ImageView imageView) {
        // Fits the image inside a 168 dp square while keeping its aspect ratio. For "1080*1920"
        // the width becomes (1080/1920)×168 = 94.5 dp and the height 168 dp. For "1920*1080" it is
        // 168 dp by 94.5 dp. Equal sides, or an empty string (which falls back to 168×168), give a
        // 168 dp square.
        float width, height;
        if (TextUtils.isEmpty(picwidth)) {
            width = PUtil.dip2px(mContext,168);
            height = PUtil.dip2px(mContext,168);
        } else {
            width = Float.parseFloat(picwidth.substring(0, picwidth.indexOf("*")));
            height = Float.parseFloat(picwidth.substring(picwidth.indexOf("*") + 1));
        }
        int maxw = PUtil.dip2px(mContext,168);
        int maxh = PUtil.dip2px(mContext,168);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(maxw, maxh);
        if (height > width) {
            float minwi = (width / height) * 168;
            lp = new RelativeLayout.LayoutParams(PUtil.dip2px(mContext,minwi), maxh);
        } else {
            float minhe = (height / width) * 168;
            lp = new RelativeLayout.LayoutParams(maxw, PUtil.dip2px(mContext,minhe));
        }
        // Margins come from dimension resources: 10 dp on the left and right, 5 dp on top.
        lp.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        lp.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        lp.topMargin = (int) mContext.getResources().getDimension(R.dimen.dp_5);
        imageView.setLayoutParams(lp);
    }

    /**
     * 实现文本复制功能
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null title is copied as an empty string; any other title is trimmed first.
        cmb.setText(content == null ? "" : content.trim());
    }
}
