/*
 * Shows a feed of shared albums as a RecyclerView list with two row layouts, picked by how many
 * pictures an entry has. getItemViewType returns TYPE_MORE_PIC for more than one picture path and
 * TYPE_ONE_PIC otherwise, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * recomputes the same type so its cast matches the holder. Both row kinds fill a shared stats
 * block and wire clicks to the detail screen, the share popup and the analysis screen, then call
 * setUserIcon and clickForm for the visitor avatars and the optional form button. setLists
 * replaces the backing list and addLists appends to it.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.FormFillersActivity;
import com.business.opportunities.activity.marketing.ViewRadarUserActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.activity.share.album.AlbumAnalysisActivity;
import com.business.opportunities.databinding.ItemSharealbumTypeMorePicBinding;
import com.business.opportunities.databinding.ItemSharealbumTypeOnePicBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.popupwindows.PopupWindowShareList;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class ShareAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity mContext;
    List<ShareDataHomePageEntity.DataBean.ListBean> mLists;
    /**
     * View-type tags that getItemViewType returns and both onCreateViewHolder and onBindViewHolder
     * switch on, so the two values must stay distinct.
     */
    public static final int TYPE_ONE_PIC = 17;
    public static final int TYPE_MORE_PIC = 18;

    public ShareAlbumAdapter(Activity mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so addLists later appends into that same
     * list; a fixed-size or unmodifiable list passed here makes addLists throw, and null breaks
     * getItemCount.
     */
    public void setLists(List<ShareDataHomePageEntity.DataBean.ListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    public void addLists(List<ShareDataHomePageEntity.DataBean.ListBean> addList) {
        mLists.addAll(addList);
        // The inserted range starts at the old size: with 10 rows and 5 added, size becomes 15 and
        // rows 10 to 14 are announced.
        notifyItemRangeInserted(mLists.size() - addList.size(), addList.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_ONE_PIC:
                return new OnePicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sharealbum_type_one_pic, parent, false));
            case TYPE_MORE_PIC:
                return new MorePicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sharealbum_type_more_pic, parent, false));
            // getItemViewType only returns the two constants above, so this fallback to the
            // one-picture layout is not reached from this adapter.
            default:
                return new OnePicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sharealbum_type_one_pic, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        // Every listener below is set again on each bind and captures this bean, so a recycled row
        // always acts on the item it currently shows.
        ShareDataHomePageEntity.DataBean.ListBean bean = mLists.get(p);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareInformationActivity.startToActivity(mContext, "information", bean,"");
            }
        });
        // Recomputed from the same position used to create the holder, which is what keeps the
        // casts below from failing.
        int type = getItemViewType(p);
        switch (type) {
            case TYPE_ONE_PIC:
                OnePicViewHolder holder1 = (OnePicViewHolder) holder;
                holder1.binding.TvTitle.setText(bean.getTitle());
                //1裁图片
                if (bean.getComputerPicPaths().size() > 0) {
                    holder1.binding.ImgCover.setVisibility(View.VISIBLE);
                    GlideUtils.loadHttpPic(mContext, bean.getComputerPicPaths().get(0).getSourcePath(), holder1.binding.ImgCover);
                } else {
                    holder1.binding.ImgCover.setVisibility(View.GONE);
                }
                //2基础数据
                holder1.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat2(bean.getGmtCreate()));
                holder1.binding.layout.TvShareCount.setText(bean.getShareCount());
                holder1.binding.layout.TvName.setText(bean.getRealName());
                holder1.binding.layout.TvViewCount.setText(String.format("访问%s / %s", bean.getWholeViewCount(), bean.getOwnViewCount()));
                holder1.binding.layout.TvLike.setText(Html.fromHtml(String.format("%s / %s", bean.getWholePraiseCount(), bean.getOwnPraiseCount())));
                holder1.binding.layout.TvViewTime.setText(Html.fromHtml(String.format("总浏览时长%s / %s", bean.getWholeViewLength(), bean.getOwnViewLength())));

                //3.点击转发
                holder1.binding.layout.TvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new XPopup.Builder(mContext)
                                .asCustom(new PopupWindowShareList(mContext, bean)).show();
                    }
                });
                //4.点击分析
                holder1.binding.layout.TvAnalysis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlbumAnalysisActivity.start(mContext, bean);
                    }
                });

                setUserIcon(holder1.binding.layout.LLUserIcon,holder1.binding.layout.RvIcon, bean);
                clickForm(holder1.binding.layout.TvForm, bean);

                break;
            case TYPE_MORE_PIC:
                MorePicViewHolder holder2 = (MorePicViewHolder) holder;
                holder2.binding.TvTitle.setText(bean.getTitle());
                //1裁图片
                if (bean.getComputerPicPaths().size() > 0) {
                    holder2.binding.ImgCover1.setVisibility(View.VISIBLE);
                    GlideUtils.loadHttpPic(mContext, bean.getComputerPicPaths().get(0).getSourcePath(), holder2.binding.ImgCover1);
                } else {
                    // INVISIBLE keeps the slot's space, so the remaining covers stay in their
                    // places when fewer than three pictures exist.
                    holder2.binding.ImgCover1.setVisibility(View.INVISIBLE);
                }
                if (bean.getComputerPicPaths().size() > 1) {
                    holder2.binding.ImgCover2.setVisibility(View.VISIBLE);
                    GlideUtils.loadHttpPic(mContext, bean.getComputerPicPaths().get(1).getSourcePath(), holder2.binding.ImgCover2);
                } else {
                    holder2.binding.ImgCover2.setVisibility(View.INVISIBLE);
                }
                if (bean.getComputerPicPaths().size() > 2) {
                    holder2.binding.FrCover3.setVisibility(View.VISIBLE);
                    GlideUtils.loadHttpPic(mContext, bean.getComputerPicPaths().get(2).getSourcePath(), holder2.binding.ImgCover3);

                    // The extra-count badge comes from the attachment count, not from the picture
                    // path list: 7 attachments give "+4", and 3 or fewer hide the badge.
                    if (bean.getAttachmentCount() > 3) {
                        holder2.binding.FrMore.setVisibility(View.VISIBLE);
                        holder2.binding.TvMore.setText(String.format("+%d", bean.getAttachmentCount() - 3));

                    } else {
                        // Resetting to GONE matters because holders are recycled, so a badge from
                        // an earlier row would otherwise stay on screen.
                        holder2.binding.FrMore.setVisibility(View.GONE);
                    }
                } else {
                    holder2.binding.FrCover3.setVisibility(View.INVISIBLE);
                }
                //2基础数据
                holder2.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat2(bean.getGmtCreate()));
                holder2.binding.layout.TvShareCount.setText(bean.getShareCount());
                holder2.binding.layout.TvName.setText(bean.getRealName());
                holder2.binding.layout.TvViewCount.setText(String.format("访问%s / %s", bean.getWholeViewCount(), bean.getOwnViewCount()));
                holder2.binding.layout.TvLike.setText(String.format("%s / %s", bean.getWholePraiseCount(), bean.getOwnPraiseCount()));
                holder2.binding.layout.TvViewTime.setText(Html.fromHtml(String.format("总浏览时长%s / %s", bean.getWholeViewLength(), bean.getOwnViewLength())));


                //3.点击转发
                holder2.binding.layout.TvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new XPopup.Builder(mContext)
                                .asCustom(new PopupWindowShareList(mContext, bean)).show();
                    }
                });
                //4.点击分析
                holder2.binding.layout.TvAnalysis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlbumAnalysisActivity.start(mContext, bean);
                    }
                });
                setUserIcon(holder2.binding.layout.LLUserIcon, holder2.binding.layout.RvIcon, bean);

                clickForm(holder2.binding.layout.TvForm, bean);
                break;
        }
    }

    /**
     * Turns the comma-separated avatar string into a list, e.g. "a,b" gives [a, b], "a" gives [a],
     * and null or empty gives an empty list. A new icon adapter is built on each bind, and touches
     * on the icon list are forwarded to LLUserIcon so that a tap on an avatar opens the visitor
     * screen.
     */
    public void setUserIcon(LinearLayout LLUserIcon, RecyclerView rv, ShareDataHomePageEntity.DataBean.ListBean bean) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getVisitorAvatars())) {
            if (bean.getVisitorAvatars().contains(",")) {
                //可以分为多个
                for (String url : bean.getVisitorAvatars().split(",")) {
                    list.add(url);
                }
            } else {
                //只有一个头像
                list.add(bean.getVisitorAvatars());
            }
        }
        MainShareUserIconAdapter iconAdapter = new MainShareUserIconAdapter(mContext);
        rv.setAdapter(iconAdapter);
        iconAdapter.setDatas(list);
        //设置透传
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // LLUserIcon becomes clickable through the click listener set below, so its
                // onTouchEvent consumes the event and the inner RecyclerView does not handle these
                // touches itself.
                return LLUserIcon.onTouchEvent(event);
            }
        });
        //点击查看访问数
        LLUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the album's id as a string together with a fixed code and caption to the
                // visitor list screen.
                ViewRadarUserActivity.startBus(mContext, "106",  bean.getCommonHomepageInfoId() + "", "浏览了相册");
            }
        });
    }

    /**
     * A relation id of 0 hides the form button. Any other value shows it and opens the form
     * fillers screen, passing "2" as the last argument when infoType equals "1" and "1" for any
     * other infoType, including null.
     */
    public void clickForm(View TvForm, ShareDataHomePageEntity.DataBean.ListBean bean) {
        //没有绑定表单时隐藏
        if (0 == bean.getRelationBusId()) {
            TvForm.setVisibility(View.GONE);
        } else {
            TvForm.setVisibility(View.VISIBLE);
            //点击查看表单
            TvForm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(bean.getInfoType())) {
                        FormFillersActivity.start(mContext, bean.getRelationBusId() + "", bean.getCommonHomepageInfoId() + "", "2");
                    } else {
                        FormFillersActivity.start(mContext, bean.getRelationBusId() + "", bean.getCommonHomepageInfoId() + "", "1");
                    }
                }
            });
        }
    }

    /**
     * Chooses the layout by picture count: 0 or 1 paths give TYPE_ONE_PIC and 2 or more give
     * TYPE_MORE_PIC, so a three-picture entry uses the multi-picture row.
     */
    @Override
    public int getItemViewType(int position) {
        ShareDataHomePageEntity.DataBean.ListBean bean = mLists.get(position);
        if (bean.getComputerPicPaths().size() > 1) {
            return TYPE_MORE_PIC;
        } else {
            return TYPE_ONE_PIC;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Binds the inflated row through DataBindingUtil, so the binding field gives onBindViewHolder
     * typed access to the layout's views.
     */
    class OnePicViewHolder extends RecyclerView.ViewHolder {
        ItemSharealbumTypeOnePicBinding binding;

        public OnePicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class MorePicViewHolder extends RecyclerView.ViewHolder {
        ItemSharealbumTypeMorePicBinding binding;

        public MorePicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
