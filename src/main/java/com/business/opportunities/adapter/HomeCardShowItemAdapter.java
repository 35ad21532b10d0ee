/*
 * Renders a card's home page as a RecyclerView of section rows, one per show-item bean in mLists.
 * getItemViewType maps each bean's raw server type code to one of the adapter's view-type
 * constants; onCreateViewHolder inflates the matching data-bound layout and onBindViewHolder fills
 * it from the bean. Section content arrives after the list is set: setBrochure, setCompany,
 * setCardMyResumeEntity and setInformation each find the first bean with a matching raw type,
 * attach the data to it and call notifyItemChanged so only that row is bound again. The
 * personal-info row reads the global AppConstant card and attachment state instead of the bean,
 * and its voice clip is played through MediaManager with a playing flag kept on the bean. The
 * resume row is built at bind time by appending text, picture and video views through addtext,
 * addpic and addvideo.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.enterprisewebsite.BusinessEncyclopediaActivity;
import com.business.opportunities.activity.marketing.ColumnInformationActivity;
import com.business.opportunities.activity.marketing.DynamicVideoShowActivity;
import com.business.opportunities.activity.share.InformationVideoListActivity;
import com.business.opportunities.activity.share.PropagandaActivity;
import com.business.opportunities.databinding.LayoutHomecardShowArticleInformationBinding;
import com.business.opportunities.databinding.LayoutHomecardShowBrochureBinding;
import com.business.opportunities.databinding.LayoutHomecardShowColumnInformationBinding;
import com.business.opportunities.databinding.LayoutHomecardShowCompanyIntroductionBinding;
import com.business.opportunities.databinding.LayoutHomecardShowDefaultBinding;
import com.business.opportunities.databinding.LayoutHomecardShowMyColleagueBinding;
import com.business.opportunities.databinding.LayoutHomecardShowMyPhotoBinding;
import com.business.opportunities.databinding.LayoutHomecardShowMyVideoBinding;
import com.business.opportunities.databinding.LayoutHomecardShowMyresumeBinding;
import com.business.opportunities.databinding.LayoutHomecardShowProductIntroductionBinding;
import com.business.opportunities.databinding.LayoutHomecardShowUserinfoBinding;
import com.business.opportunities.databinding.LayoutHomecardShowVideoInformationBinding;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.entity.CardIntroduceBean;
import com.business.opportunities.entity.CardMyResumeEntity;
import com.business.opportunities.entity.CardVideoBean;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.VcardViewCardInfoEntity;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zhouyou.http.EasyHttp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HomeCardShowItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Activity rather than plain Context because bind code calls startActivity on it, opens XPopup
     * image viewers from it and passes it to Glide and the child adapters.
     */
    Activity mContext;

    /**
     * Backing list for every position lookup; it starts as an empty ArrayList so getItemCount
     * returns 0 until setLists is called.
     */
    List<VcardViewCardInfoEntity.DataBean.ShowItemBean> mLists;


    //默认
    public final int TYPE_DEFAULT = 1;
    //我的信息
    public final int TYPE_MYINFO = 2;
    //我的照片
    public final int TYPE_MYPHOTO = 3;
    //我的视频
    public final int TYPE_MYVIDEO = 4;

    //企业百科的企业介绍
    public final int TYPE_BUSINESS_INTRODUCTION = 5;
    //企业百科的资讯介绍
    public final int TYPE_ARTICLE_INFORMATION = 6;
    //企业百科的视频介绍
    public final int TYPE_VIDEO_INFORMATION = 7;
    //企业百科的产品介绍
    public final int TYPE_PRODUCT_INTRODUCTION = 8;
    //企业百科的宣传册
    public final int TYPE_BROCHURE = 9;

    //人脉相关的我的同事
    public final int TYPE_MYCOLLEAGUE = 10;

    //我的简历
    public final int TYPE_MYRESUME = 11;

    //v+名片 我的栏目
    public final int TYPE_COLUMN_INFORMATION = 12;

    /**
     * Only stores the activity and creates an empty list; rows appear once setLists, addLists or
     * addItem supply beans.
     */
    public HomeCardShowItemAdapter(Activity context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference itself, so later addLists and addItem calls append to
     * that same list object, which therefore has to be mutable and non-null. notifyDataSetChanged
     * rebinds every row.
     */
    public void setLists(List<VcardViewCardInfoEntity.DataBean.ShowItemBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and notifies only the new range, starting at the old size.
     * Example: with 3 rows and 2 new beans, size becomes 5 and the range starts at 5 - 2 = 3 with
     * a count of 2.
     */
    public void addLists(List<VcardViewCardInfoEntity.DataBean.ShowItemBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    /**
     * Appends one bean and notifies a one-item insertion at the new last index, size - 1.
     */
    public void addItem(VcardViewCardInfoEntity.DataBean.ShowItemBean showItemBean) {
        mLists.add(showItemBean);
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }


    /**
     * type is the raw server code, not a view-type constant. The product-introduction row (raw 7)
     * and the brochure row (raw 19) both render getEnterpriseLists, so this method feeds whichever
     * of them the type names. Only the first matching bean is updated, and nothing happens if no
     * bean has that type.
     */
    public void setBrochure(int type, List<EnterpriseListEntity.DataBean.ListBean> lists) {
        for (int i = 0; i < mLists.size(); i++) {
            if (type == mLists.get(i).getType()) {
                mLists.get(i).setEnterpriseLists(lists);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Raw types 22 and 23 both map to the business-introduction row, so the list goes to whichever
     * of the two comes first in mLists; the break leaves any later one untouched.
     */
    public void setCompany(List<CardIntroduceBean> list) {
        for (int i = 0; i < mLists.size(); i++) {
            if (22 == mLists.get(i).getType() || 23 == mLists.get(i).getType()) {
                mLists.get(i).setCompanyIntros(list);
                notifyItemChanged(i);
                break;
            }
        }
    }

    //我的简历
    public void setCardMyResumeEntity(CardMyResumeEntity.DataBean list) {
        // Raw type 25 is the code getItemViewType maps to the resume row. Only the first such bean
        // receives the entity, and that row is rebound.
        for (int i = 0; i < mLists.size(); i++) {
            if (25 == mLists.get(i).getType()) {
                mLists.get(i).setCardMyResumeEntity(list);
                notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * getInformationBean is read by the article row (raw 5), the video row (raw 6) and the column
     * row (raw 24), so the raw type passed in picks which of them receives the list. Only the
     * first match is updated.
     */
    public void setInformation(int type, List<ShareDataHomePageEntity.DataBean.ListBean> lists) {
        for (int i = 0; i < mLists.size(); i++) {
            if (type == mLists.get(i).getType()) {
                mLists.get(i).setInformationBean(lists);
                notifyItemChanged(i);
                break;
            }
        }
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view-type constant inflates its own layout with attachToRoot false, since
        // RecyclerView attaches the row itself. A view type that matches no case falls through to
        // the default layout below.
        switch (viewType) {
            case TYPE_DEFAULT:
                return new DefaultViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_homecard_show_default, parent, false));
            case TYPE_MYINFO:
                return new MyInfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_homecard_show_userinfo, parent, false));
            case TYPE_MYPHOTO:
                return new MyPhotoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_homecard_show_my_photo, parent, false));
            case TYPE_MYVIDEO:
                return new MyVideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_homecard_show_my_video, parent, false));
            case TYPE_BUSINESS_INTRODUCTION://企业介绍
                return new BusinessIntroductionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_homecard_show_company_introduction, parent, false));
            case TYPE_ARTICLE_INFORMATION://资讯动态展示
                return new ArticleInformationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_homecard_show_article_information, parent, false));
            case TYPE_VIDEO_INFORMATION://视频展示
                return new VideoInformationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_homecard_show_video_information, parent, false));
            case TYPE_PRODUCT_INTRODUCTION:
                return new ProductIntroductionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_homecard_show_product_introduction, parent, false));
            case TYPE_BROCHURE://宣传册
                return new BrochureViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_homecard_show_brochure, parent, false));
            case TYPE_MYCOLLEAGUE://我的同事
                return new MyColleagueViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_homecard_show_my_colleague, parent, false));
            case TYPE_MYRESUME://我的简历
                return new MyResumeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_homecard_show_myresume, parent, false));
            case TYPE_COLUMN_INFORMATION://名片栏目
                return new ColumnInformationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_homecard_show_column_information, parent, false));
        }
        return new DefaultViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_homecard_show_default, parent, false));
    }

    /**
     * Only logs the payloads and delegates to super, which calls the two-argument
     * onBindViewHolder, so a notifyItemChanged always rebinds the whole row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        Log.d("onBindViewHolder", "  " + payloads);
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The switch below runs on the adapter view type and not on the raw bean type, so it
        // follows the mapping in getItemViewType.
        final VcardViewCardInfoEntity.DataBean.ShowItemBean bean = mLists.get(position);
        switch (getItemViewType(position)) {
            case TYPE_DEFAULT:
                DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
                // A count of "0" hides the whole content block. A null or empty count keeps the
                // block visible but hides only the count label. Example: count "12" shows "12次浏览".
                if ("0".equals(bean.getCount())) {
                    defaultViewHolder.binding.LLContent.setVisibility(View.GONE);
                } else {
                    defaultViewHolder.binding.LLContent.setVisibility(View.VISIBLE);
                    defaultViewHolder.binding.ImgIcon.setImageResource(bean.getResource());
                    defaultViewHolder.binding.TvTitle.setText(bean.getTitle());
                    if (TextUtils.isEmpty(bean.getCount()) || "0".equals(bean.getCount())) {
                        defaultViewHolder.binding.TvCount.setVisibility(View.GONE);
                    } else {
                        defaultViewHolder.binding.TvCount.setVisibility(View.VISIBLE);
                        defaultViewHolder.binding.TvCount.setText(String.format("%s次浏览", bean.getCount()));
                    }
                    // getAvatar is called directly, so it must not be null. When it is non-empty,
                    // a new icon adapter is created on every bind and given the avatar list.
                    if (bean.getAvatar().isEmpty()) {
                        defaultViewHolder.binding.RvIcon.setVisibility(View.GONE);
                    } else {
                        MainShareUserIconAdapter iconAdapter = new MainShareUserIconAdapter(mContext);
                        defaultViewHolder.binding.RvIcon.setAdapter(iconAdapter);
                        iconAdapter.setDatas(bean.getAvatar());
                    }
                    // Clicking acts only for raw type 8, which reaches this row through the
                    // default branch of getItemViewType; it opens the encyclopedia screen with the
                    // bean title and the fixed code "7".
                    defaultViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bean.getType() == 8) {
                                BusinessEncyclopediaActivity.start(mContext, bean.getTitle(), "7");
                            }
                        }
                    });
                }

                break;
            case TYPE_MYINFO:
                MyInfoViewHolder myInfoViewHolder = (MyInfoViewHolder) holder;

                // Only the title comes from the bean. The introduction text and the voice
                // attachment come from the global AppConstant state, so every row of this type
                // shows the same content.
                myInfoViewHolder.binding.TvType.setText(String.format("%s", bean.getTitle()));
                // The content block is hidden only when both the introduction text and the voice
                // list are empty. Otherwise each part is shown or hidden on its own.
                if (TextUtils.isEmpty(AppConstant.vCardInfo.getIntroduce()) && AppConstant.AttachmentBean.getVoice().isEmpty()) {
                    myInfoViewHolder.binding.LLContent.setVisibility(View.GONE);
                } else {
                    myInfoViewHolder.binding.LLContent.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(AppConstant.vCardInfo.getIntroduce())) {
                        myInfoViewHolder.binding.expandTextView.setVisibility(View.GONE);
                    } else {
                        myInfoViewHolder.binding.expandTextView.setText(AppConstant.vCardInfo.getIntroduce());
                        myInfoViewHolder.binding.expandTextView.setVisibility(View.VISIBLE);
                    }
                    if (!AppConstant.AttachmentBean.getVoice().isEmpty()) {
                        GlideUtils.loadHeaderIcon(mContext, AppConstant.vCardInfo.getAvatar(), myInfoViewHolder.binding.rivRadioAvatar);
                        myInfoViewHolder.binding.llAudio.setVisibility(View.VISIBLE);
                        // prepare() is synchronous and loads the remote clip, so it runs on a
                        // pooled background thread. The duration is then read inside a Runnable
                        // posted to tvSecond, which runs on the UI thread. The one-element array
                        // lets that inner Runnable reach the player and clear the slot. Example: a
                        // duration of 15300 ms becomes 15300 / 1000 = 15 by integer division and
                        // is shown as 15''.
                        ThreadUtils.CachedThreadPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    final MediaPlayer[] mediaPlayer = {new MediaPlayer()};
                                    //重置多媒体
                                    mediaPlayer[0].reset();
                                    mediaPlayer[0].setDataSource(AppConstant.getCdnUrl(AppConstant.AttachmentBean.getVoice().get(0).getSourcePath()));
                                    //准备,同步
                                    mediaPlayer[0].prepare();
                                    myInfoViewHolder.binding.tvSecond.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            myInfoViewHolder.binding.tvSecond.setText(mediaPlayer[0].getDuration() / 1000 + "''");
                                            // Releases the player and clears the array slot after
                                            // reading the duration.
                                            mediaPlayer[0].release();
                                            mediaPlayer[0] = null;
                                        }
                                    });
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Toggles playback using the bean's playing flag. When not playing, it
                        // loads the animated icon, releases any sound MediaManager already holds
                        // so only one clip plays, marks the bean as playing and starts the first
                        // voice attachment. Both the completion callback and the release listener
                        // put back the static icon. When already playing, a click releases the
                        // player and clears the flag.
                        myInfoViewHolder.binding.LLAudio.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!bean.isPlaying()) {
                                    Glide.with(mContext).asGif().load(R.drawable.gif_card_audio_play_blue).listener(new RequestListener<GifDrawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                            if (resource instanceof GifDrawable) {
                                                resource.setLoopCount(0);//设置循环次数
                                            }
                                            return false;
                                        }
                                    }).into(myInfoViewHolder.binding.ivAudio);
                                    MediaManager.release();
                                    bean.setPlaying(true);
                                    MediaManager.playSound(AppConstant.getCdnUrl(AppConstant.AttachmentBean.getVoice().get(0).getSourcePath()), new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            MediaManager.release();
                                            Glide.with(mContext).load(R.drawable.ic_card_audio_play_blue).into(myInfoViewHolder.binding.ivAudio);
                                        }
                                    }, new MediaManager.OnVoiceReleaseListener() {
                                        @Override
                                        public void onSuccess() {
                                            Glide.with(mContext).load(R.drawable.ic_card_audio_play_blue).into(myInfoViewHolder.binding.ivAudio);
                                            Log.d("音频播放停止", String.valueOf(position));
                                        }
                                    });
                                } else {
                                    MediaManager.release();
                                    bean.setPlaying(false);
                                }
                            }
                        });
                    } else {
                        myInfoViewHolder.binding.llAudio.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_MYPHOTO:
                MyPhotoViewHolder myPhotoViewHolder = (MyPhotoViewHolder) holder;
                // Builds two lists holding the same full URLs (base URL plus source path): list
                // feeds the thumbnail grid, and imgs is a List<Object> because that is the element
                // type asImageViewer takes here.
                if (bean.getAttachment().isEmpty()) {
                    myPhotoViewHolder.binding.RvImg.setVisibility(View.GONE);
                } else {
                    myPhotoViewHolder.binding.RvImg.setVisibility(View.VISIBLE);
                    CardShowImageAdapter showImageAdapter = new CardShowImageAdapter();
                    myPhotoViewHolder.binding.RvImg.setAdapter(showImageAdapter);
                    List<String> list = new ArrayList<>();
                    final List<Object> imgs = new ArrayList<>();
                    for (int i = 0; i < bean.getAttachment().size(); i++) {
                        list.add(EasyHttp.getBaseUrl() + bean.getAttachment().get(i).getSourcePath());
                        imgs.add(EasyHttp.getBaseUrl() + bean.getAttachment().get(i).getSourcePath());
                    }
                    showImageAdapter.setList(list);
                    showImageAdapter.notifyDataSetChanged();
                    showImageAdapter.setmOnShowpicClickListener(new OnItemClickListener() {
                        @Override
                        public void itemClick(Object newpic, int itemposition) {
                            // Releases any playing voice clip before opening the viewer. The
                            // viewer starts at the clicked index and uses the tapped ImageView as
                            // its source view.
                            MediaManager.release();
                            //展示图片
                            ImageViewerPopupView builder = new XPopup.Builder(mContext).asImageViewer((ImageView) newpic, itemposition, imgs, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                }
                            }, new LargeImgLoader());
                            builder.show();
                        }
                    });
                }
                break;
            case TYPE_MYVIDEO:
                MyVideoViewHolder myVideoViewHolder = (MyVideoViewHolder) holder;
                // Only the first attachment is used, both for the cover image and for playback. On
                // click its fields are copied into a CardVideoBean, and the player activity
                // receives the CDN URL of the source path with an empty name. Any exception thrown
                // while doing this is caught and printed.
                if (!bean.getAttachment().isEmpty()) {
                    myVideoViewHolder.binding.FlVideo.setVisibility(View.VISIBLE);
                    GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getAttachment().get(0).getCover()).into(myVideoViewHolder.binding.ivVideo);
                    myVideoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                CardVideoBean bean1 = new CardVideoBean();
                                bean1.setAttachType(bean.getAttachment().get(0).getAttachType());
                                bean1.setCover(bean.getAttachment().get(0).getCover());
                                bean1.setSourceId(bean.getAttachment().get(0).getSourceId());
                                bean1.setSourcePath(bean.getAttachment().get(0).getSourcePath());
                                bean1.setTitle(bean.getAttachment().get(0).getTitle());
                                final Intent intent = new Intent(mContext, DynamicVideoShowActivity.class);
                                intent.putExtra("videopath", AppConstant.getCdnUrl(bean1.getSourcePath()));
                                intent.putExtra("videoname", "");
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    myVideoViewHolder.binding.FlVideo.setVisibility(View.GONE);

                }
                break;
            case TYPE_BUSINESS_INTRODUCTION:
                BusinessIntroductionViewHolder businessIntroductionViewHolder = (BusinessIntroductionViewHolder) holder;
                // getCompanyIntros is filled by setCompany. It is read with isEmpty, so it must be
                // non-null here, and the list block stays hidden while it is empty.
                businessIntroductionViewHolder.binding.TvType.setText(bean.getTitle());
                if (bean.getCompanyIntros().isEmpty()) {
                    businessIntroductionViewHolder.binding.LLContent.setVisibility(View.GONE);
                } else {
                    businessIntroductionViewHolder.binding.LLContent.setVisibility(View.VISIBLE);
                    HomeCardCompanyIntroduceAdapter companyIntroduceAdapter = new HomeCardCompanyIntroduceAdapter(mContext);
                    businessIntroductionViewHolder.binding.RvData.setAdapter(companyIntroduceAdapter);
                    companyIntroduceAdapter.setLists(bean.getCompanyIntros());
                }
                break;
            case TYPE_ARTICLE_INFORMATION:
                ArticleInformationViewHolder articleInformationViewHolder = (ArticleInformationViewHolder) holder;
                // Title and child count are shown as "title(count)". Example: title "资讯" with
                // childrenCount 3 shows 资讯(3). The second label puts the count and the AppConstant
                // text for 客户 into the 已递给 pattern.
                articleInformationViewHolder.binding.TvType.setText(String.format("%s(%s)", bean.getTitle(), bean.getChildrenCount()));
                articleInformationViewHolder.binding.TvPersonCount.setText(String.format("已递给%s个%s", bean.getCount(), AppConstant.getText("客户")));
                if (bean.getAvatar().isEmpty()) {
                    articleInformationViewHolder.binding.RvIcon.setVisibility(View.GONE);
                } else {
                    MainShareUserIconAdapter iconAdapter = new MainShareUserIconAdapter(mContext);
                    articleInformationViewHolder.binding.RvIcon.setAdapter(iconAdapter);
                    iconAdapter.setDatas(bean.getAvatar());
                }
                // The bottom bar opens the shared list screen with code "0" for articles; the
                // video row opens the same screen with "1".
                articleInformationViewHolder.binding.LLBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MediaManager.release();
                        InformationVideoListActivity.start(mContext, bean.getTitle(), "0", 0);
                    }
                });
                if (bean.getInformationBean().isEmpty()) {
                    articleInformationViewHolder.binding.LLContent.setVisibility(View.GONE);
                } else {
                    articleInformationViewHolder.binding.LLContent.setVisibility(View.VISIBLE);
                    // The list adapter is told to hide its item bottoms before it receives the
                    // information list that setInformation attached to this bean.
                    ShareFragmentListAdapter companyIntroduceAdapter = new ShareFragmentListAdapter(mContext);
                    articleInformationViewHolder.binding.RvInformation.setAdapter(companyIntroduceAdapter);
                    companyIntroduceAdapter.setHideBottom(true);
                    companyIntroduceAdapter.setDatas(bean.getInformationBean());
                }
                break;
            case TYPE_VIDEO_INFORMATION:
                VideoInformationViewHolder videoInformationViewHolder = (VideoInformationViewHolder) holder;
                videoInformationViewHolder.binding.TvType.setText(String.format("%s(%s)", bean.getTitle(), bean.getChildrenCount()));
                // Same title and delivered-count format as the article row, but the items go to a
                // video adapter instead of the share list adapter.
                videoInformationViewHolder.binding.TvPersonCount.setText(String.format("已递给%s个%s", bean.getCount(), AppConstant.getText("客户")));
                if (bean.getAvatar().isEmpty()) {
                    videoInformationViewHolder.binding.RvIcon.setVisibility(View.GONE);
                } else {
                    MainShareUserIconAdapter iconAdapter = new MainShareUserIconAdapter(mContext);
                    videoInformationViewHolder.binding.RvIcon.setAdapter(iconAdapter);
                    iconAdapter.setDatas(bean.getAvatar());
                }
                videoInformationViewHolder.binding.LLBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InformationVideoListActivity.start(mContext, bean.getTitle(), "1", 0);
                    }
                });
                if (bean.getInformationBean().isEmpty()) {
                    videoInformationViewHolder.binding.LLContent.setVisibility(View.GONE);
                } else {
                    videoInformationViewHolder.binding.LLContent.setVisibility(View.VISIBLE);
                    HomeCardVideoInformationAdapter videoInformationAdapter = new HomeCardVideoInformationAdapter(mContext);
                    videoInformationViewHolder.binding.RvInformation.setAdapter(videoInformationAdapter);
                    videoInformationAdapter.setLists(bean.getInformationBean());
                }
                break;
            case TYPE_PRODUCT_INTRODUCTION:
                ProductIntroductionViewHolder productIntroductionViewHolder = (ProductIntroductionViewHolder) holder;
                productIntroductionViewHolder.binding.TvType.setText(String.format("%s(%s)", bean.getTitle(), bean.getChildrenCount()));
                // Product rows word the count as having been seen by N customers, and their item
                // list comes from getEnterpriseLists, which setBrochure fills.
                productIntroductionViewHolder.binding.TvPersonCount.setText(String.format("被%s个%s了解过", bean.getCount(), AppConstant.getText("客户")));
                if (bean.getAvatar().isEmpty()) {
                    productIntroductionViewHolder.binding.RvIcon.setVisibility(View.GONE);
                } else {
                    MainShareUserIconAdapter iconAdapter = new MainShareUserIconAdapter(mContext);
                    productIntroductionViewHolder.binding.RvIcon.setAdapter(iconAdapter);
                    iconAdapter.setDatas(bean.getAvatar());
                }
                productIntroductionViewHolder.binding.LLBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bottom bar always opens the encyclopedia with the fixed title 产品介绍
                        // and code "6", whatever the bean title is.
                        BusinessEncyclopediaActivity.start(mContext, "产品介绍", "6");
                    }
                });
                if (bean.getEnterpriseLists().isEmpty()) {
                    productIntroductionViewHolder.binding.LLContent.setVisibility(View.GONE);
                } else {
                    productIntroductionViewHolder.binding.LLContent.setVisibility(View.VISIBLE);
                    HomeCardProductIntroAdapter adapter = new HomeCardProductIntroAdapter(mContext);
                    productIntroductionViewHolder.binding.RvData.setAdapter(adapter);
                    adapter.setLists(bean.getEnterpriseLists());
                }
                break;
            case TYPE_BROCHURE:
                BrochureViewHolder brochureViewHolder = (BrochureViewHolder) holder;
                brochureViewHolder.binding.TvType.setText(String.format("%s(%s)", bean.getTitle(), bean.getChildrenCount()));
                // Brochure rows show the count as a view count, and the bottom bar opens the
                // brochure screen titled with the bean title.
                brochureViewHolder.binding.TvPersonCount.setText(String.format("%s次浏览", bean.getCount()));
                if (bean.getAvatar().isEmpty()) {
                    brochureViewHolder.binding.RvIcon.setVisibility(View.GONE);
                } else {
                    MainShareUserIconAdapter iconAdapter = new MainShareUserIconAdapter(mContext);
                    brochureViewHolder.binding.RvIcon.setAdapter(iconAdapter);
                    iconAdapter.setDatas(bean.getAvatar());
                }
                brochureViewHolder.binding.LLBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PropagandaActivity.start(mContext, bean.getTitle());
                    }
                });
                if (bean.getEnterpriseLists().isEmpty()) {
                    brochureViewHolder.binding.LLContent.setVisibility(View.GONE);
                } else {
                    brochureViewHolder.binding.LLContent.setVisibility(View.VISIBLE);
                    HomeCardBrochureInformationAdapter adapter = new HomeCardBrochureInformationAdapter(mContext);
                    brochureViewHolder.binding.RvData.setAdapter(adapter);
                    adapter.setLists(bean.getEnterpriseLists());
                }
                break;
            case TYPE_MYRESUME:
                MyResumeViewHolder holder1 = (MyResumeViewHolder) holder;
                holder1.binding.TvType.setText(String.format("%s", bean.getTitle()));
                // The resume block is rebuilt by appending child views, so it is cleared first;
                // without this, rebinding a recycled holder would stack a second copy of the
                // entries. If no entity has arrived yet, bind returns right after the clear and
                // leaves LLContent as it was.
                holder1.binding.llMyResumeInfo.removeAllViews();
                final CardMyResumeEntity.DataBean bean1 = bean.getCardMyResumeEntity();
                if (bean1 == null) {
                    return;
                }
                // Entries are appended in list order: content type 0 adds a text view, 1 adds a
                // picture and 2 adds a video. Any other type adds nothing.
                if (bean1.getCardIntroduce() != null && bean1.getCardIntroduce().size() > 0) {
                    holder1.binding.LLContent.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bean1.getCardIntroduce().size(); i++) {
                        if (bean1.getCardIntroduce().get(i).getContentType() == 0) {//文本
                            addtext(holder1.binding.llMyResumeInfo, bean1.getCardIntroduce().get(i).getTextContent());
                            final int tvHeight = getHeight(mContext, bean1.getCardIntroduce().get(i).getTextContent(), (int) mContext.getResources().getDimension(R.dimen.dp_14), (int) (PUtil.getScreenW(mContext) - mContext.getResources().getDimension(R.dimen.dp_13) - mContext.getResources().getDimension(R.dimen.dp_12)));
                            final float bottomHeight = mContext.getResources().getDimension(R.dimen.dp_15);
                        } else if (1 == bean1.getCardIntroduce().get(i).getContentType()) {//图片
                            CardIntroduceBean imgBean = bean1.getCardIntroduce().get(i);
                            addpic(holder1.binding.llMyResumeInfo, imgBean);
                            float picHeight;
                            if (!TextUtils.isEmpty(imgBean.getResolution()) && imgBean.getResolution().contains("*") && 2 == imgBean.getResolution().split("\\*").length) {
                                final float pictureWidth = Float.parseFloat(imgBean.getResolution().substring(0, imgBean.getResolution().indexOf("*")));
                                final float pictureheight = Float.parseFloat(imgBean.getResolution().substring(imgBean.getResolution().indexOf("*") + 1));
                                final int screenwidth = PUtil.getScreenW(mContext);
                                final float width01 = mContext.getResources().getDimension(R.dimen.dp_13);
                                final float width02 = mContext.getResources().getDimension(R.dimen.dp_12);
                                picHeight = (pictureheight / pictureWidth) * (screenwidth - width01 - width02);
                            } else {
                                picHeight = mContext.getResources().getDimension(R.dimen.dp_198);
                            }
                            final float bottomHeight = mContext.getResources().getDimension(R.dimen.dp_15);
                        } else if (2 == bean1.getCardIntroduce().get(i).getContentType()) {//视频
                            // The video entry uses getVideoUrl and falls back to getSourcePath
                            // when that is empty. The chosen path is later given to addvideo,
                            // which prefixes the base URL.
                            String videoUrl = bean1.getCardIntroduce().get(i).getVideoUrl();
                            if (TextUtils.isEmpty(bean1.getCardIntroduce().get(i).getVideoUrl())) {
                                videoUrl = bean1.getCardIntroduce().get(i).getSourcePath();
                            }
                            CardIntroduceBean videoBean = bean1.getCardIntroduce().get(i);
                            addvideo(holder1.binding.llMyResumeInfo, videoUrl, videoBean);
                            final float videoHeight = mContext.getResources().getDimension(R.dimen.dp_198);
                            final float bottomHeight = mContext.getResources().getDimension(R.dimen.dp_15);
                        }
                    }
                } else {
                    holder1.binding.LLContent.setVisibility(View.GONE);
                }
                break;
            case TYPE_COLUMN_INFORMATION:
                final ColumnInformationViewHolder columnInformationViewHolder = (ColumnInformationViewHolder) holder;
                columnInformationViewHolder.binding.TvType.setText(String.format("%s", bean.getTitle()));
                // The "more" link always opens the column screen; the list below it is shown only
                // when setInformation has given this bean a non-empty list.
                columnInformationViewHolder.binding.LLMore.setOnClickListener((v) -> {
                    ColumnInformationActivity.start(mContext);
                });
                if (bean.getInformationBean().isEmpty()) {
                    columnInformationViewHolder.binding.LLContent.setVisibility(View.GONE);
                } else {
                    final ShareFragmentListAdapter shareFragmentListAdapter = new ShareFragmentListAdapter(mContext);
                    columnInformationViewHolder.binding.LLContent.setVisibility(View.VISIBLE);
                    columnInformationViewHolder.binding.RvInformation.setAdapter(shareFragmentListAdapter);
                    shareFragmentListAdapter.setHideBottom(true);
                    shareFragmentListAdapter.setDatas(bean.getInformationBean());
                }
                break;
        }
    }

    /**
     * Inflates with a null root, so any layout_* attributes on the layout's root are ignored and
     * the parent LinearLayout's default layout params apply when it is added.
     */
    private void addtext(LinearLayout llMyResumeInfo, String text) {
        final View textView = LayoutInflater.from(mContext).inflate(R.layout.layout_cardshowintro_text, null);
        ((TextView) textView.findViewById(R.id.tv_text)).setText(text);
        llMyResumeInfo.addView(textView);
    }

    /**
     * Sizes the picture from a resolution string "W*H" so it keeps its aspect ratio across the
     * usable width, which is the screen width minus the dp_13 and dp_12 dimens. Example:
     * "1080*720" on a 1080 px screen with dimens of 39 px and 36 px gives 720 / 1080 * (1080 - 39
     * - 36) = 670 px. An empty string, one without "*", or one that splits into other than two
     * parts (such as "1080*", whose trailing empty part is dropped) falls back to dp_198. A part
     * that is not a number makes Float.parseFloat throw.
     */
    private void addpic(LinearLayout llMyResumeInfo, final CardIntroduceBean introduceBean) {
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_cardshowintro_pic, null);
        final ImageView ivPic = (ImageView) contentView.findViewById(R.id.iv_pic);
        float picHeight;
        if (!TextUtils.isEmpty(introduceBean.getResolution()) && introduceBean.getResolution().contains("*")) {
            if (2 == introduceBean.getResolution().split("\\*").length) {
                final float pictureWidth = Float.parseFloat(introduceBean.getResolution().substring(0, introduceBean.getResolution().indexOf("*")));
                final float pictureheight = Float.parseFloat(introduceBean.getResolution().substring(introduceBean.getResolution().indexOf("*") + 1));
                final int screenwidth = PUtil.getScreenW(mContext);
                final float width01 = mContext.getResources().getDimension(R.dimen.dp_13);
                final float width02 = mContext.getResources().getDimension(R.dimen.dp_12);
                picHeight = (pictureheight / pictureWidth) * (screenwidth - width01 - width02);
            } else {
                picHeight = mContext.getResources().getDimension(R.dimen.dp_198);
            }
        } else {
            picHeight = mContext.getResources().getDimension(R.dimen.dp_198);
        }
        final LinearLayout.LayoutParams picParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) picHeight);
        picParams.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.dp_15);
        ivPic.setLayoutParams(picParams);
        // The thumbnail loads from the base URL plus the source path and shows the error drawable
        // if the load fails. A tap opens the zoom viewer with the CDN form of the same path.
        GlideUtils.load(mContext, EasyHttp.getBaseUrl() + introduceBean.getSourcePath()).error(R.drawable.ic_dynamic_pic_error).into(ivPic);
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                piconetobig(introduceBean.getSourcePath(), ivPic);
            }
        });
        llMyResumeInfo.addView(contentView);
    }

    /**
     * Every video entry gets the fixed dp_198 height and a dp_15 bottom margin. Its cover comes
     * from the bean's thumb path, and a tap opens the player with the CDN URL built from the base
     * URL plus videourl.
     */
    private void addvideo(LinearLayout llMyResumeInfo, final String videourl, CardIntroduceBean bean) {
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_cardshowintro_video, null);
        final RelativeLayout rl_videolayout = (RelativeLayout) contentView.findViewById(R.id.rl_videolayout);
        final ImageView iv_pic = (ImageView) contentView.findViewById(R.id.iv_pic);

        final float videoHeight = mContext.getResources().getDimension(R.dimen.dp_198);
        final LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) videoHeight);
        videoParams.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.dp_15);

        rl_videolayout.setLayoutParams(videoParams);
        //显示封面
        GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getThumb()).error(R.drawable.ic_dynamic_pic_error).into(iv_pic);
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(mContext, DynamicVideoShowActivity.class);
                intent.putExtra("videopath", AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + videourl));
                intent.putExtra("videoname", "");
                mContext.startActivity(intent);
            }
        });
        Log.i("dev", "AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + introduceBean.getVideoUrl()): " + AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + bean.getVideoUrl()));
        llMyResumeInfo.addView(contentView);
    }

    /**
     * Each holder binds its already-inflated row view to the generated binding class for its
     * layout, and onBindViewHolder reaches every view through that binding after casting the
     * holder to the type chosen by onCreateViewHolder.
     */
    class MyInfoViewHolder extends RecyclerView.ViewHolder {
        LayoutHomecardShowUserinfoBinding binding;

        public MyInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class DefaultViewHolder extends RecyclerView.ViewHolder {
        LayoutHomecardShowDefaultBinding binding;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        LayoutHomecardShowMyPhotoBinding binding;

        public MyPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    class MyVideoViewHolder extends RecyclerView.ViewHolder {
        LayoutHomecardShowMyVideoBinding binding;

        public MyVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    class BusinessIntroductionViewHolder extends RecyclerView.ViewHolder {
        LayoutHomecardShowCompanyIntroductionBinding binding;

        public BusinessIntroductionViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class ArticleInformationViewHolder extends RecyclerView.ViewHolder {
        LayoutHomecardShowArticleInformationBinding binding;

        public ArticleInformationViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class VideoInformationViewHolder extends RecyclerView.ViewHolder {
        LayoutHomecardShowVideoInformationBinding binding;

        public VideoInformationViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class ProductIntroductionViewHolder extends RecyclerView.ViewHolder {
        LayoutHomecardShowProductIntroductionBinding binding;

        public ProductIntroductionViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    class BrochureViewHolder extends RecyclerView.ViewHolder {
        LayoutHomecardShowBrochureBinding binding;

        public BrochureViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    //我的同事
    class MyColleagueViewHolder extends RecyclerView.ViewHolder {
        LayoutHomecardShowMyColleagueBinding binding;

        public MyColleagueViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    //我的简历
    class MyResumeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Its binding exposes llMyResumeInfo, the container that onBindViewHolder clears and then
         * refills with addtext, addpic and addvideo.
         */
        LayoutHomecardShowMyresumeBinding binding;

        public MyResumeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    //v+名片 我的栏目
    class ColumnInformationViewHolder extends RecyclerView.ViewHolder {
        LayoutHomecardShowColumnInformationBinding binding;

        public ColumnInformationViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    /**
     * 图片放大
     *
     * @param imgurl
     */
    public void piconetobig(String imgurl, ImageView newpic) {
        // Opens a single-image viewer over the CDN URL of imgurl, with newpic as the source view
        // the viewer opens from.
        new XPopup.Builder(mContext).asImageViewer(newpic, AppConstant.getCdnUrl(imgurl), new LargeImgLoader()).show();
    }

    /**
     * 作用: 计算内容的高度，宽度最大为给定宽度，高度不受限制
     *
     * @param context  上下文
     * @param textStr  内容
     * @param textSize 内容的大小(px)
     * @param width    内容最大的宽度
     * @return 测量得到的高度
     */
    public static int getHeight(Context context, String textStr, int textSize, int width) {
        // Measures with an off-screen TextView: AT_MOST caps the width so the text wraps at the
        // given pixel width, and UNSPECIFIED lets the height grow to fit every line. The result is
        // in pixels, because the text size is set in COMPLEX_UNIT_PX.
        TextView textView = new TextView(context);
        textView.setText(textStr);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        return textView.getMeasuredHeight();
    }

    @Override
    public int getItemViewType(int position) {
        // Raw codes 22 and 23 share the business-introduction row. Code 8 and every code not
        // listed fall to the default row, and code 18 maps to the colleague row. This method logs
        // on every call, and RecyclerView calls it for each bind.
        Log.d("getItemViewType", "getItemViewType: " + mLists.get(position).getType());
        switch (mLists.get(position).getType()) {
            case 24:
                return TYPE_COLUMN_INFORMATION;
            case 25:
                return TYPE_MYRESUME;
            case 1://我的信息
                return TYPE_MYINFO;
            case 2://我的照片
                return TYPE_MYPHOTO;
            case 3://我的视频
                return TYPE_MYVIDEO;
            case 18://我的同事
                return TYPE_MYCOLLEAGUE;
            case 5://资讯
                return TYPE_ARTICLE_INFORMATION;
            case 6://视频
                return TYPE_VIDEO_INFORMATION;
            case 7://产品介绍
                return TYPE_PRODUCT_INTRODUCTION;
            case 22://简介
            case 23://企业百科
                return TYPE_BUSINESS_INTRODUCTION;
            case 19://宣传册
                return TYPE_BROCHURE;
            default:
                return TYPE_DEFAULT;
        }
    }

    @Override
    public int getItemCount() {
        // Reports the size of whatever list is currently stored, including a list replaced through
        // setLists.
        return mLists.size();
    }
}
