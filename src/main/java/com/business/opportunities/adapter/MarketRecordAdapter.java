/*
 * Shows share records in a RecyclerView. Each record's busType string picks one of eight row
 * layouts, and the row is filled with its title, cover or icon, counts, share time and visitor
 * avatars. getItemViewType maps busType to a TYPE_ constant, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder back and fills it. The same busType then
 * drives the click handlers built during binding. Every row gets three actions: the body opens a
 * detail screen, the share button re-shares the record, and the path and avatar areas open
 * analysis screens. Which id those analysis screens receive depends on isAi and mVisitorInfoBean,
 * which are read when tapped.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.business.opportunities.R;
import com.business.opportunities.Util.Base64;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.cloud.res.CloudRes;
import com.business.opportunities.activity.enterprisewebsite.BusinessEncyclopediaActivity;
import com.business.opportunities.activity.enterprisewebsite.BusinessPhotoActivity;
import com.business.opportunities.activity.enterprisewebsite.EnterpriseHiringActivity;
import com.business.opportunities.activity.marketing.DynamicDetailActivity;
import com.business.opportunities.activity.marketing.MarketShareRecordDetailActivity;
import com.business.opportunities.activity.marketing.ShareThePathAnalyseActivity;
import com.business.opportunities.activity.marketing.ViewRadarUserActivity;
import com.business.opportunities.activity.share.PosterActivity;
import com.business.opportunities.activity.share.PropagandaActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.activity.share.coupon.CouponsActivity;
import com.business.opportunities.activity.shopmanager.LookBitmapDetailsActivity;
import com.business.opportunities.databinding.ItemMarketRecordCouponBinding;
import com.business.opportunities.databinding.ItemMarketRecordDefaultBinding;
import com.business.opportunities.databinding.ItemMarketRecordFormBinding;
import com.business.opportunities.databinding.ItemMarketRecordGoodsBinding;
import com.business.opportunities.databinding.ItemMarketRecordPicBinding;
import com.business.opportunities.databinding.ItemMarketRecordPropagandaBinding;
import com.business.opportunities.databinding.ItemMarketRecordVcardBinding;
import com.business.opportunities.databinding.ItemMarketRecordWebBinding;
import com.business.opportunities.dialog.CardQrCodeDialog;
import com.business.opportunities.dialog.RecursiveCardDialog;
import com.business.opportunities.dialog.ShareCardDialog;
import com.business.opportunities.entity.AllShareMarketRecordEntity;
import com.business.opportunities.entity.CloudFile;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupSharePublish;
import com.business.opportunities.popupwindows.PopupWindowShareFile;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MarketRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are what onCreateViewHolder and onBindViewHolder switch on. Several busType
     * values share one constant, as the trailing notes and getItemViewType show.
     */
    public final static int TYPE_default = 17;//默认
    public final static int TYPE_form = 18;//表单
    public final static int TYPE_pic = 19;//长图
    public final static int TYPE_propaganda = 20;//宣传册+动态+文件+专栏
    public final static int TYPE_vcard = 21;//名片
    public final static int TYPE_web = 22;//图文
    public final static int TYPE_goods = 23;//商品+海报+相册
    public final static int TYPE_coupons = 24;//卡券
    /**
     * Only consulted for busType "29" in shareAgain. While it is null, tapping share on such rows
     * does nothing.
     */
    OnItemShareListener mOnItemShareListener;
    /**
     * Used to inflate layouts, load images and start every screen and dialog this adapter opens.
     */
    Activity mContext;
    /**
     * Starts empty so getItemCount is 0 before any data arrives. setLists stores the caller's list
     * reference itself, so later addLists calls append into that same list.
     */
    List<AllShareMarketRecordEntity.DataBean.ListBean> mLists;
    PopupSharePublish mSharePublish;
    /**
     * When non-null, its type is copied into each bean as it is bound. Together with isAi, it
     * decides which id the path and avatar screens receive.
     */
    RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorInfoBean;//雷达用户

    public MarketRecordAdapter(Activity context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Does not refresh rows. Beans already bound keep the type copied earlier until they are bound
     * again.
     */
    public void setVisitorInfoBean(RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorInfoBean) {
        this.mVisitorInfoBean = visitorInfoBean;
    }

    /**
     * Switches the path and avatar handlers between the AI routes and the plain share-record
     * route. The flag is read at tap time, so changing it needs no rebind.
     */
    public void setAi(boolean ai) {
        isAi = ai;
    }

    boolean isAi = false;


    CardQrCodeDialog mCardQrCodeDialog;
    RecursiveCardDialog mRecursiveCardDialog;
    /**
     * Created on the first business-card re-share and reused for every later one.
     */
    ShareCardDialog mShareCardDialog;

    /**
     * Full refresh through notifyDataSetChanged. A null list would make getItemCount throw on the
     * next layout pass.
     */
    public void setLists(List<AllShareMarketRecordEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends and notifies only the new range. With 20 items and 10 added, the size becomes 30,
     * the start is 30 - 10 = 20 and the count is 10. The argument must be non-null and the stored
     * list must accept additions.
     */
    public void addLists(List<AllShareMarketRecordEntity.DataBean.ListBean> lists) {
        this.mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    //分享操作
    public void setOnItemShareListener(OnItemShareListener onItemShareListener) {
        this.mOnItemShareListener = onItemShareListener;
    }


    /**
     * Inflates the layout for the view type without attaching it to the parent. An unknown type
     * falls back to the default layout, so a holder is always returned. Each holder binds its view
     * with DataBindingUtil, so every layout here must be a data-binding layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_default:
                return new DefaultViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_default, parent, false));
            case TYPE_form:
                return new FormViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_form, parent, false));
            case TYPE_pic:
                return new PicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_pic, parent, false));
            case TYPE_propaganda:
                return new PropagandaViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_propaganda, parent, false));
            case TYPE_vcard:
                return new VCardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_vcard, parent, false));
            case TYPE_web:
                return new WebViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_web, parent, false));
            case TYPE_goods:
                return new GoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_goods, parent, false));
            case TYPE_coupons:
                return new CouponViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_coupon, parent, false));
            default:
                return new DefaultViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_record_default, parent, false));

        }
    }

    /**
     * Replaces the view's click listener with one that opens the share-path analysis. With isAi
     * and visitor type "1", it passes newShareId and true. With isAi and any other or missing
     * visitor, it passes shareId, isAi, false and the visitor bean. Without isAi, it passes
     * newShareId and true. The visitor and flag are read when tapped, not when bound.
     */
    public void toSharePath(View view, String shareId, String newShareId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享路径
                if (isAi) {
                    if (mVisitorInfoBean != null && "1".equals(mVisitorInfoBean.getType())) {
                        //AI外呼跳转 通过newShareId判断
                        Log.i("ShareLog", "logShareId1: " + newShareId);
                        ShareThePathAnalyseActivity.start(mContext, newShareId, true);
                    } else {
                        //AI分析跳转 通过shareId判断
                        Log.i("ShareLog", "logShareId2: " + shareId);
                        ShareThePathAnalyseActivity.start(mContext, isAi, shareId, false, mVisitorInfoBean);
                    }
                } else {
                    //分享访问记录跳转  通过newShareId判断
                    Log.i("ShareLog", "logShareId3: " + newShareId);
                    ShareThePathAnalyseActivity.start(mContext, newShareId, true);
                }


            }
        });
    }


    /**
     * Takes the bean at position, stamps the visitor type into it, sets the row click, builds the
     * shared texts, then switches on the view type. Every branch ends with the same three calls:
     * shareAgain, toSharePath and setUserIcon. Listeners are set again on each bind, so a recycled
     * holder never keeps the previous item's handlers.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AllShareMarketRecordEntity.DataBean.ListBean bean = mLists.get(position);

        // Writes into the bean held by mLists, so the type stays on the record and travels with it
        // when the row opens MarketShareRecordDetailActivity.
        if (mVisitorInfoBean != null) {
            bean.setType(mVisitorInfoBean.getType());//AI外呼还是AI分析
        }

        // The handler captures this bean. Business-card rows (busType "7") ignore taps on the row
        // body, but their share, path and avatar areas still respond.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //名片不跳转详情
                if (!"7".equals(bean.getBusType())) {
                    MarketShareRecordDetailActivity.start(mContext, bean);
                }

            }
        });

        //公共信息
        String info = String.format("获客<font color=\"#333333\">%s</font> · 浏览<font color=\"#333333\">%s</font> · 分享<font color=\"#333333\">%s</font>", bean.getUvCount(), bean.getViewCount(), bean.getShareCount());
        // The counts string above wraps the uv, view and share counts in font tags, so
        // Html.fromHtml shows the numbers darker than their labels. GmtShare is the formatted
        // share time that every layout puts in its footer.
        String GmtShare = DateTimeUtils.convertTimeToFormat2(bean.getGmtShare());//分享时间
        // title is only used by the business-card branch. typeInfo becomes the label shown in
        // TvName and is filled per busType below.
        String title = "";
        String typeInfo = "";//分享内容

        //不一样的布局
        switch (getItemViewType(position)) {
            // Coupon rows have no cover or type label, only the title, the counts and the common
            // footer.
            case TYPE_coupons:
                CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
                couponViewHolder.binding.layout.TvTime.setText(GmtShare);
                couponViewHolder.binding.TvTitle.setText(bean.getBusName());
                couponViewHolder.binding.TvCount.setText(Html.fromHtml(info));
                shareAgain(position, couponViewHolder.binding.layout.TvShare, bean);//再次分享
                // Picks the path id: a logShareId of 0 counts as absent. For example, logShareId
                // 57 passes "57", while logShareId 0 passes shareId as it is. Every branch repeats
                // this same choice.
                toSharePath(couponViewHolder.binding.layout.TvSharePath, bean.getLogShareId() != 0 ? String.valueOf(bean.getLogShareId()) : bean.getShareId(), bean.getNewShareId());//分享路径
                setUserIcon(couponViewHolder.binding.layout.LLUserIcon, couponViewHolder.binding.layout.RvIcon, bean);
                break;
            case TYPE_goods:
                GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
                //4商品 6海报 22相册
                switch (bean.getBusType()) {
                    case "4":
                        typeInfo = "分享商品";
                        goodsViewHolder.binding.TvName.setText(typeInfo);
                        break;
                    case "6":
                        typeInfo = "分享海报";
                        goodsViewHolder.binding.TvName.setText(typeInfo);
                        break;
                    case "22":
                        typeInfo = "分享相册";
                        goodsViewHolder.binding.TvName.setText(typeInfo);
                        break;
                }
                goodsViewHolder.binding.layout.TvTime.setText(GmtShare);
                goodsViewHolder.binding.TvTitle.setText(bean.getBusName());
                goodsViewHolder.binding.TvCount.setText(Html.fromHtml(info));

                // An empty cover hides the image. The other branch sets it VISIBLE again because a
                // recycled holder may arrive with the image hidden.
                if (TextUtils.isEmpty(bean.getCover())) {
                    goodsViewHolder.binding.ImgCover.setVisibility(View.GONE);
                } else {
                    goodsViewHolder.binding.ImgCover.setVisibility(View.VISIBLE);
                    // A failed load shows the default image drawable instead of leaving the view
                    // empty.
                    RequestOptions options = new RequestOptions()
                            .error(R.drawable.icon_img_default);
                    GlideUtils.load(mContext, bean.getCover()).apply(options).into(goodsViewHolder.binding.ImgCover);
                }
                shareAgain(position, goodsViewHolder.binding.layout.TvShare, bean);//再次分享
                toSharePath(goodsViewHolder.binding.layout.TvSharePath, bean.getLogShareId() != 0 ? String.valueOf(bean.getLogShareId()) : bean.getShareId(), bean.getNewShareId());//分享路径
                setUserIcon(goodsViewHolder.binding.layout.LLUserIcon, goodsViewHolder.binding.layout.RvIcon, bean);


                break;

            case TYPE_web:
                WebViewHolder webViewHolder = (WebViewHolder) holder;
                webViewHolder.binding.layout.TvTime.setText(GmtShare);
                webViewHolder.binding.TvTitle.setText(bean.getBusName());
                webViewHolder.binding.TvCount.setText(Html.fromHtml(info));
                shareAgain(position, webViewHolder.binding.layout.TvShare, bean);//再次分享
                toSharePath(webViewHolder.binding.layout.TvSharePath, bean.getLogShareId() != 0 ? String.valueOf(bean.getLogShareId()) : bean.getShareId(), bean.getNewShareId());//分享路径
                setUserIcon(webViewHolder.binding.layout.LLUserIcon, webViewHolder.binding.layout.RvIcon, bean);


                break;
            case TYPE_vcard:
                VCardViewHolder vCardViewHolder = (VCardViewHolder) holder;
                // The business-card footer hides its detail entry; row taps are also ignored for
                // this type.
                vCardViewHolder.binding.layout.TvDetail.setVisibility(View.GONE);
                vCardViewHolder.binding.layout.TvTime.setText(GmtShare);
                // typeInfo is still empty at this point, so a missing busName leaves the title
                // blank. Otherwise a busName "X" becomes "X的名片".
                title = !TextUtils.isEmpty(bean.getBusName()) ? String.format("%s的名片", bean.getBusName()) : typeInfo;
                vCardViewHolder.binding.TvTitle.setText(title);
                vCardViewHolder.binding.TvCount.setText(Html.fromHtml(info));
                if (TextUtils.isEmpty(bean.getCover())) {
                    vCardViewHolder.binding.ImgAvatar.setVisibility(View.GONE);
                } else {
                    GlideUtils.loadHeaderIcon(mContext, bean.getCover(), vCardViewHolder.binding.ImgAvatar);

                }
                shareAgain(position, vCardViewHolder.binding.layout.TvShare, bean);//再次分享
                toSharePath(vCardViewHolder.binding.layout.TvSharePath, bean.getLogShareId() != 0 ? String.valueOf(bean.getLogShareId()) : bean.getShareId(), bean.getNewShareId());//分享路径
                setUserIcon(vCardViewHolder.binding.layout.LLUserIcon, vCardViewHolder.binding.layout.RvIcon, bean);


                break;
            case TYPE_propaganda:
                PropagandaViewHolder propagandaViewHolder = (PropagandaViewHolder) holder;
                // Each of the five propaganda kinds sets its own typeInfo and chooses where the
                // icon comes from.
                switch (bean.getBusType()) {
                    case "16":
                        typeInfo = "宣传册";
                        // Brochure icon priority: picCover first, then cover, then sourceSuffix,
                        // then the local word icon.
                        if (!TextUtils.isEmpty(bean.getPicCover())) {
                            //mIndex文件
                            GlideUtils.load(mContext, bean.getPicCover()).centerCrop().dontAnimate().into(propagandaViewHolder.binding.ImgIcon);
                        } else if (!TextUtils.isEmpty(bean.getCover())) {
//mIndex文件没有的历史数据
                            if (bean.getCover().length() < 10) {
                                //截取后缀文件类型
                                String suffix = bean.getCover().substring(bean.getCover().lastIndexOf(".") + 1, bean.getCover().length());
                                // A cover shorter than 10 characters is read as a file type, not
                                // an image URL. The text after the last dot becomes the suffix.
                                // With no dot, lastIndexOf gives -1, so the whole string is used;
                                // "pdf" stays "pdf". The server icon for that suffix is loaded,
                                // falling back to the word icon on failure.
                                GlideUtils.load(mContext, switchFolderRes(suffix)).error(R.drawable.icon_share_word).into(propagandaViewHolder.binding.ImgIcon);
                            } else {
                                // Covers of 10 or more characters are loaded directly as image
                                // URLs, cropped to fill.
                                GlideUtils.load(mContext, bean.getCover()).centerCrop().dontAnimate().into(propagandaViewHolder.binding.ImgIcon);
                            }
                        } else if (!TextUtils.isEmpty(bean.getSourceSuffix())) {
                            // With no cover at all, the server icon for the recorded sourceSuffix
                            // is used.
                            GlideUtils.load(mContext, switchFolderRes(bean.getSourceSuffix())).error(R.drawable.icon_share_word).into(propagandaViewHolder.binding.ImgIcon);
                        } else {
                            propagandaViewHolder.binding.ImgIcon.setImageResource(R.drawable.icon_share_word);
                        }
                        break;
                    case "24":
                        typeInfo = "动态";

                        // Dynamic posts show their cover only when one exists; otherwise the icon
                        // view is hidden. The other branch makes it visible again for recycled
                        // holders.
                        if (TextUtils.isEmpty(bean.getCover())) {
                            propagandaViewHolder.binding.ImgIcon.setVisibility(View.GONE);
                        } else {
                            propagandaViewHolder.binding.ImgIcon.setVisibility(View.VISIBLE);
                            GlideUtils.load(mContext, bean.getCover()).centerCrop().into(propagandaViewHolder.binding.ImgIcon);

                        }
                        break;
                    case "25":
                        typeInfo = "分享文件";
                        // Shared files follow the same order: picCover, then cover, then the
                        // suffix of busName, then the default icon.
                        if (!TextUtils.isEmpty(bean.getPicCover())) {
                            //mIndex文件
                            if (!TextUtils.isEmpty(bean.getBusName())) {
                                String suffix = bean.getBusName().substring(bean.getBusName().lastIndexOf(".") + 1);
                                // The suffix comes from busName, so "a.jpg" gives "jpg". The URL
                                // is rewritten with replace(".", "!small.") only when CloudRes
                                // reports that suffix as an image.
                                if (CloudRes.getInstance().isImage(suffix)) {
                                    if (!bean.getPicCover().contains("!small.")) {
                                        // The rewritten URL is stored back into the bean. The
                                        // contains check above is what keeps a later rebind of the
                                        // same record from rewriting it again.
                                        bean.setPicCover(bean.getPicCover().replace(".", "!small."));
                                    }
                                }
                            }
                            GlideUtils.load(mContext, bean.getPicCover()).centerCrop().dontAnimate().into(propagandaViewHolder.binding.ImgIcon);

                        } else if (!TextUtils.isEmpty(bean.getCover())) {
//mIndex文件没有的历史数据
                            if (bean.getCover().length() < 10) {
                                //截取后缀文件类型
                                String suffix = bean.getCover().substring(bean.getCover().lastIndexOf(".") + 1, bean.getCover().length());
                                // Same short-cover rule as for brochures: a value under 10
                                // characters is read as a file type and mapped to a server icon.
                                GlideUtils.load(mContext, switchFolderRes(suffix)).error(R.drawable.icon_share_word).into(propagandaViewHolder.binding.ImgIcon);
                            } else {
                                if (!TextUtils.isEmpty(bean.getBusName())) {
                                    String suffix = bean.getBusName().substring(bean.getBusName().lastIndexOf(".") + 1);
                                    if (CloudRes.getInstance().isImage(suffix)) {
                                        if (!bean.getCover().contains("!small.")) {
                                            // Like picCover above, the rewritten cover is saved
                                            // into the bean, so the "!small." check stops repeated
                                            // rewrites across binds.
                                            bean.setCover(bean.getCover().replace(".", "!small."));
                                        }
                                    }
                                }
                                GlideUtils.load(mContext, bean.getCover()).centerCrop().dontAnimate().into(propagandaViewHolder.binding.ImgIcon);

                            }
                        } else if (!TextUtils.isEmpty(bean.getBusName()) && bean.getBusName().contains(".")) {
                            // Only names containing a dot reach here. For example, "report.docx"
                            // gives "docx", and the server icon for it is loaded with the word
                            // icon on failure.
                            String suffix = bean.getBusName().substring(bean.getBusName().lastIndexOf(".") + 1, bean.getBusName().length());
                            GlideUtils.load(mContext, switchFolderRes(suffix)).error(R.drawable.icon_share_word).into(propagandaViewHolder.binding.ImgIcon);
                        } else {
                            propagandaViewHolder.binding.ImgIcon.setImageResource(R.drawable.icon_share_word);
                        }
                        break;
                    case "29":
                        typeInfo = "分享专栏";
                        // Column rows load the cover with no empty check and no error drawable.
                        GlideUtils.load(mContext, bean.getCover()).into(propagandaViewHolder.binding.ImgIcon);

                        break;
                    case "30":
                        typeInfo = "分享专栏图片";
                        GlideUtils.load(mContext, bean.getCover()).into(propagandaViewHolder.binding.ImgIcon);

                        break;
                }
                // The label is set after the switch. getItemViewType routes only "16", "24", "25",
                // "29" and "30" here, so one case has always set typeInfo.
                propagandaViewHolder.binding.TvName.setText(typeInfo);
                propagandaViewHolder.binding.layout.TvTime.setText(GmtShare);
                propagandaViewHolder.binding.TvTitle.setText(bean.getBusName());
                propagandaViewHolder.binding.TvCount.setText(Html.fromHtml(info));
                shareAgain(position, propagandaViewHolder.binding.layout.TvShare, bean);//再次分享
                toSharePath(propagandaViewHolder.binding.layout.TvSharePath, bean.getLogShareId() != 0 ? String.valueOf(bean.getLogShareId()) : bean.getShareId(), bean.getNewShareId());//分享路径
                setUserIcon(propagandaViewHolder.binding.layout.LLUserIcon, propagandaViewHolder.binding.layout.RvIcon, bean);

                break;
            // Long-image rows show no title, only the cover, the counts and the footer.
            case TYPE_pic:
                PicViewHolder picViewHolder = (PicViewHolder) holder;
                picViewHolder.binding.layout.TvTime.setText(GmtShare);
                picViewHolder.binding.TvCount.setText(Html.fromHtml(info));
                if (TextUtils.isEmpty(bean.getCover())) {
                    picViewHolder.binding.ImgCover.setVisibility(View.GONE);
                } else {
                    picViewHolder.binding.ImgCover.setVisibility(View.VISIBLE);
                    GlideUtils.load(mContext, bean.getCover()).centerCrop().error(R.drawable.icon_img_default).into(picViewHolder.binding.ImgCover);
                }
                shareAgain(position, picViewHolder.binding.layout.TvShare, bean);//再次分享
                toSharePath(picViewHolder.binding.layout.TvSharePath, bean.getLogShareId() != 0 ? String.valueOf(bean.getLogShareId()) : bean.getShareId(), bean.getNewShareId());//分享路径
                setUserIcon(picViewHolder.binding.layout.LLUserIcon, picViewHolder.binding.layout.RvIcon, bean);
                break;
            // Form rows carry only a title, the counts and the footer.
            case TYPE_form:
                FormViewHolder formViewHolder = (FormViewHolder) holder;
                formViewHolder.binding.layout.TvTime.setText(GmtShare);
                formViewHolder.binding.TvTitle.setText(bean.getBusName());
                formViewHolder.binding.TvCount.setText(Html.fromHtml(info));
                shareAgain(position, formViewHolder.binding.layout.TvShare, bean);//再次分享
                toSharePath(formViewHolder.binding.layout.TvSharePath, bean.getLogShareId() != 0 ? String.valueOf(bean.getLogShareId()) : bean.getShareId(), bean.getNewShareId());//分享路径
                setUserIcon(formViewHolder.binding.layout.LLUserIcon, formViewHolder.binding.layout.RvIcon, bean);
                break;
            case TYPE_default:
                DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
                // The play badge is hidden first and shown only for video ("2"), so a recycled
                // holder never keeps the badge from an earlier video row.
                defaultViewHolder.binding.ImgPlay.setVisibility(View.GONE);
                // These cases mirror the default group in getItemViewType. Only the label differs,
                // except the video badge above.
                switch (bean.getBusType()) {
                    case "0":
                        typeInfo = "其他";
                        break;
                    case "1":
                        typeInfo = "分享资讯";

                        break;
                    case "2":
                        typeInfo = "分享视频";
                        defaultViewHolder.binding.ImgPlay.setVisibility(View.VISIBLE);

                        break;
                    case "3":
                        typeInfo = "分享课程";

                        break;
                    case "8":
                        typeInfo = "分享招聘";

                        break;
                    case "9":
                        typeInfo = "分享案例";

                        break;
                    case "10":
                        typeInfo = "分享产品";

                        break;
                    case "11":
                        typeInfo = "分享百科";

                        break;
                    case "12":
                        typeInfo = "分享问答";

                        break;
                    case "15":
                        typeInfo = "分享课件";

                        break;
                    case "17":
                        typeInfo = "分享企业资质";

                        break;
                    case "18":
                        typeInfo = "分享企业荣誉";

                        break;
                    case "19":
                        typeInfo = "合作伙伴";

                        break;
                    case "21":
                        typeInfo = "分享今日头条";

                        break;
                    case "23":
                        typeInfo = "分享今日视频";

                        break;
                    case "28":
                        typeInfo = "测评";

                        break;
                    case "31":
                        typeInfo = "图片直播";

                        break;
                    case "32":
                        typeInfo = "发图";

                        break;
                }
                if (TextUtils.isEmpty(bean.getCover())) {
                    defaultViewHolder.binding.ImgCover.setVisibility(View.GONE);
                } else {
                    defaultViewHolder.binding.ImgCover.setVisibility(View.VISIBLE);
                    // Default rows load their cover through loadHttpPic, unlike the plain load
                    // used by the other layouts.
                    GlideUtils.loadHttpPic(mContext, bean.getCover(), defaultViewHolder.binding.ImgCover);
                }
                defaultViewHolder.binding.TvTitle.setText(bean.getBusName());
                defaultViewHolder.binding.TvName.setText(typeInfo);
                defaultViewHolder.binding.layout.TvTime.setText(GmtShare);
                defaultViewHolder.binding.TvCount.setText(Html.fromHtml(info));

                shareAgain(position, defaultViewHolder.binding.layout.TvShare, bean);//再次分享
                toSharePath(defaultViewHolder.binding.layout.TvSharePath, bean.getLogShareId() != 0 ? String.valueOf(bean.getLogShareId()) : bean.getShareId(), bean.getNewShareId());//分享路径
                setUserIcon(defaultViewHolder.binding.layout.LLUserIcon, defaultViewHolder.binding.layout.RvIcon, bean);

                break;
        }
    }

    //根据文件后缀返回服务器上的文件图标地址
    public String switchFolderRes(String typeImg) {
        // Builds a server icon URL from the base URL and a suffix: "pdf" gives
        // "<baseUrl>/appstatic/images/icon_file/pdf.png". The suffix is inserted as given, with no
        // case change or trimming.
        return String.format("%s/appstatic/images/icon_file/%s.png", EasyHttp.getBaseUrl(), typeImg);
    }


    //再次分享，按业务类型跳转
    public void shareAgain(int position, View v, AllShareMarketRecordEntity.DataBean.ListBean mDataBean) {
        // Replaces the view's click listener; position and record are captured at bind time. Each
        // busType opens its own re-share route. "0" and "23" do nothing, and a busType with no
        // case also does nothing.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (mDataBean.getBusType()) {
                    case "31":
                        // Picture-live records re-share through the shared information screen with
                        // the kind "picLive" and the id as text.
                        ShareInformationActivity.startToActivity(mContext, String.valueOf(mDataBean.getBusId()), "picLive", mDataBean.getBusName());
                        break;
                    case "32":
                        // A busId of 0 means no specific item, so the general picture-list page
                        // opens in a web view instead.
                        if (0 != mDataBean.getBusId()) {
                            LookBitmapDetailsActivity.Companion.start(mContext, mDataBean.getBusId());
                        } else {
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/vscard/lookpicList.html", EasyHttp.getBaseUrl()), true);
                        }

                        break;
                    case "29":
                        // Column re-share is handed to the host along with the bound position.
                        // With no listener set, nothing happens.
                        if (mOnItemShareListener != null) {
                            mOnItemShareListener.OnItemShare(position, mDataBean);

                        }

                        break;
                    case "25":
                        // Builds a cloud-file object from the record for the share-file popup. The
                        // description is always empty.
                        CloudFile.DTOFile mCloudFile = new CloudFile.DTOFile();
                        mCloudFile.setFileId(mDataBean.getBusId());
                        mCloudFile.setFileName(mDataBean.getBusName());
                        mCloudFile.setDescription("");
                        // The suffix is taken from the name only when sourceSuffix is empty, e.g.
                        // "plan.xlsx" gives "xlsx". Otherwise no suffix is set on the object.
                        if (!TextUtils.isEmpty(mDataBean.getBusName()) && mDataBean.getBusName().contains(".") && TextUtils.isEmpty(mDataBean.getSourceSuffix())) {
                            String suffix = mDataBean.getBusName().substring(mDataBean.getBusName().lastIndexOf(".") + 1, mDataBean.getBusName().length());
                            mCloudFile.setSuffix(suffix);
                        }
                        // The thumbnail prefers picCover, which the bind step may already have
                        // rewritten, and falls back to cover.
                        if (!TextUtils.isEmpty(mDataBean.getPicCover())) {
                            mCloudFile.setThumb(mDataBean.getPicCover());
                        } else if (!TextUtils.isEmpty(mDataBean.getCover())) {
                            mCloudFile.setThumb(mDataBean.getCover());
                        }
                        PopupWindowShareFile mPopupWindowShareFile = new PopupWindowShareFile(mContext, mCloudFile);

                        // The popup is shown through the XPopup builder on the host activity.
                        new XPopup.Builder(mContext)
                                .asCustom(mPopupWindowShareFile)
                                .show();

                        break;
                    case "24":
                        // busId is narrowed to int for the "dynamicId" extra.
                        mContext.startActivity(new Intent(mContext, DynamicDetailActivity.class).putExtra("dynamicId", (int) mDataBean.getBusId()));

                        break;
                    case "0":
                        break;
                    case "1":
                    // Information and video records share through the same "information" route.
                    case "2":
                        ShareInformationActivity.startToActivity(mContext, String.valueOf(mDataBean.getBusId()), "information", mDataBean.getBusName());

                        break;
                    case "3":
                        // The course cover is published through the static AppConstant.goodsImg
                        // before the page opens, preferring cover and falling back to picCover. It
                        // must be assigned before startToActivity.
                        AppConstant.goodsImg = TextUtils.isEmpty(mDataBean.getCover()) ? mDataBean.getPicCover() : mDataBean.getCover();
                        MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/wap/info.html?cid=%s", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())));


                        break;
                    case "4":
                        AppConstant.goodsImg = mDataBean.getCover();
                        // busId is formatted with %d into the item page, after the goods cover is
                        // stored in AppConstant.goodsImg.
                        MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/item.html?itemid=%d", EasyHttp.getBaseUrl(), mDataBean.getBusId()), mDataBean.getBusName());

                        break;
                    case "5":
                        ShareInformationActivity.startToActivity(mContext, String.valueOf(mDataBean.getBusId()), "form", mDataBean.getBusName());

                        break;
                    case "6":
                        // Poster, brochure and coupon re-shares open their screens titled with
                        // whatever the app-wide function-name map holds for keys "12", "13" and
                        // "9".
                        PosterActivity.startToActivity(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("12"));
                        break;
                    case "7":
                        //名片
                        if (mShareCardDialog == null) {
                            mShareCardDialog = new ShareCardDialog(mContext);
                        }
                        // The card dialog is shown again on every tap without being rebuilt.
                        mShareCardDialog.show();
                        break;
                    case "8":
                        EnterpriseHiringActivity.start(mContext);

                        break;
                    case "9":
                        // For "9" through "13", a busId of 0 opens the matching category screen.
                        // Any other id opens that item's .shtml page and also passes the id.
                        if (mDataBean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(mContext, "案例展示", "7");
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));

                        }

                        break;
                    case "10":
                        if (mDataBean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(mContext, "产品介绍", "6");

                        } else {
                            MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));

                        }
                        break;

                    case "11":
                        if (mDataBean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(mContext, "业务百科", "5");

                        } else {
                            MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                        }
                        break;
                    case "12":
                        if (mDataBean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(mContext, "客户问答", "4");
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                        }
                        break;
                    case "13":
                        if (mDataBean.getBusId() == 0) {
                            BusinessPhotoActivity.start(mContext);
                        } else {
                            MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                        }
                        break;

                    case "14":
                        // Always opens the same page with the fixed title, whatever busId holds.
                        MyWebViewActivity.startToActivity(mContext, String.format("%s/erjiye.shtml", EasyHttp.getBaseUrl()), "二级页");

                        break;
                    case "15":
                        // The cid parameter is left empty and rid carries busId.
                        MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/ware.html?cid=&rid=%s", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())));

                        break;
                    case "16":
                        PropagandaActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("13"));

                        break;
                    case "17":
                        // For "17" to "19", a busId of 0 opens a page whose diliater parameter is
                        // the current user id run through encrypt. If encryption fails, encrypt
                        // returns null and String.format writes the text "null".
                        if (0 != mDataBean.getBusId()) {
                            MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                        } else {
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/qualification.html?diliater=%s", EasyHttp.getBaseUrl(), encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))), "企业资质");

                        }
                        break;
                    case "18":
                        if (0 != mDataBean.getBusId()) {
                            MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                        } else {
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/honour.html?diliater=%s", EasyHttp.getBaseUrl(), encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))), "企业荣誉");

                        }
                        break;
                    case "19":
                        if (0 != mDataBean.getBusId()) {
                            MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())), String.valueOf(mDataBean.getBusId()));
                        } else {
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/partner.html?diliater=%s", EasyHttp.getBaseUrl(), encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))), "合作伙伴");

                        }
                        break;
                    case "20":
                        CouponsActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("9"));

                        break;
                    case "21": //转资讯
                        // "21" and "22" build a home-page list bean with info types "13" and "14"
                        // and busId narrowed to int. Both then reuse the information share route
                        // with an empty extra.
                        ShareDataHomePageEntity.DataBean.ListBean listBean = new ShareDataHomePageEntity.DataBean.ListBean();
                        listBean.setTitle(mDataBean.getBusName());
                        listBean.setInfoType("13");
                        listBean.setCommonHomepageInfoId((int) mDataBean.getBusId());
                        ShareInformationActivity.startToActivity(mContext, "information", listBean, "");
                        break;
                    case "22": //转资讯
                        ShareDataHomePageEntity.DataBean.ListBean listBean2 = new ShareDataHomePageEntity.DataBean.ListBean();
                        listBean2.setTitle(mDataBean.getBusName());
                        listBean2.setInfoType("14");
                        listBean2.setCommonHomepageInfoId((int) mDataBean.getBusId());
                        ShareInformationActivity.startToActivity(mContext, "information", listBean2, "");
                        break;
                    case "23":
                        break;
                    case "28": {
                        //测评
                        AppConstant.MeasureContent = mDataBean.getBusName();
                        String img = mDataBean.getCover();
                        if (!TextUtils.isEmpty(img) && img.startsWith("http://")) {
                            AppConstant.MeasurePicUrl = img.replace("http://", "https://");
                        } else {
                            AppConstant.MeasurePicUrl = img;
                        }
                        String url = "";
                        // scaleType picks which page path carries busId. An unmatched scaleType
                        // leaves url empty, and then nothing opens.
                        switch (mDataBean.getScaleType()) {
                            case "01"://测评模块
                                url = "http://scale.example/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=CHANNEL_ID&path=module%2FmoduleDetail%3FmoduleId%3D" + mDataBean.getBusId() + "%26channel%3D";
                                break;
                            case "02"://测评量表
                                url = "http://scale.example/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=CHANNEL_ID&path=plate%2flist%3fplateId%3d" + mDataBean.getBusId() + "%26type%3d1%26channel%3d";
                                break;
                            case "03"://量表详情
                                url = "http://scale.example/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=CHANNEL_ID&path=V2.9%2fplate%2fplateDetail%3fplateId%3d" + mDataBean.getBusId() + "%26type%3d1%26channel%3d";
                                break;
                        }

                        if (!TextUtils.isEmpty(url)) {
                            // The web screen also gets the title, the id as text and the busType
                            // "28".
                            MyWebViewActivity.startWebToActivity(mContext, url, mDataBean.getBusName(), String.valueOf(mDataBean.getBusId()), "28");
                        }

                    }

                    break;
                }


            }
        });
    }

    //AES加密后Base64编码，失败返回null
    private static String encrypt(String content) {
        // Encrypts the UTF-8 bytes with AES in ECB mode and PKCS7 padding, then encodes the result
        // with the app's Util.Base64. Any exception is printed and null is returned. AES accepts
        // the key only if its UTF-8 bytes are 16, 24 or 32 long.
        try {
            String key = "YOUR_AES_KEY_16B";
            byte[] raw = key.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(content.getBytes("utf-8"));
            return Base64.encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 用户头像
     */
    //设置分享用户头像列表
    public void setUserIcon(LinearLayout LLUserIcon, RecyclerView recyclerView, AllShareMarketRecordEntity.DataBean.ListBean bean) {
        // A local list that shadows the adapter's mLists; it holds only this row's avatar URLs.
        List<String> mLists = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getVisitorAvatars())) {
            // A comma-separated value splits into one entry per part: "a,b" gives two. A value
            // without a comma becomes one entry, and an empty or null value leaves the list empty.
            // split drops trailing empty parts, so "a," gives one entry.
            if (bean.getVisitorAvatars().contains(",")) {
                String[] split = bean.getVisitorAvatars().split(",");
                for (String s : split) {
                    mLists.add(s);
                }
            } else {
                mLists.add(bean.getVisitorAvatars());
            }

        }


        // A new icon adapter is made on every bind and replaces whatever the recycled holder's
        // list showed before.
        MainShareUserIconAdapter mIconAdapter = new MainShareUserIconAdapter(mContext);
        recyclerView.setAdapter(mIconAdapter);
        mIconAdapter.setDatas(mLists);
        //触摸事件交给LLUserIcon处理，点击头像列表时触发LLUserIcon的点击
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the layout's own result consumes the event once the layout is
                // clickable, which the click listener below makes it. The avatar list therefore
                // never handles touches itself, and a tap on it counts as a tap on the layout.
                return LLUserIcon.onTouchEvent(event);
            }
        });


        LLUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The AI outbound route (visitor type "1") and the plain route use newShareId,
                // falling back to shareId when it is empty. The AI analysis route always uses
                // shareId. All three pass busName as well.
                if (isAi) {
                    //AI外呼还是AI分析
                    if (mVisitorInfoBean != null && "1".equals(mVisitorInfoBean.getType())) {
                        //AI外呼跳转 通过newShareId判断
                        ViewRadarUserActivity.startBus(mContext, TextUtils.isEmpty(bean.getNewShareId()) ? bean.getShareId() : bean.getNewShareId(), bean.getBusName());

                    } else {
                        //AI分析跳转 通过shareId判断
                        ViewRadarUserActivity.startBusAi(mContext, bean.getShareId(), bean.getBusName());
                    }
                } else {
                    //分享访问记录跳转  通过newShareId判断
                    ViewRadarUserActivity.startBus(mContext, TextUtils.isEmpty(bean.getNewShareId()) ? bean.getShareId() : bean.getNewShareId(), bean.getBusName());

                }

            }
        });

    }


    @Override
    public int getItemViewType(int position) {
        //0 其他  1 资讯  2 视频  3 课程  4 商品  5 表单  6 海报 7 名片  8 招聘 9 案例
        //10 产品 11 百科 12 问答 13 长图 14 图文 15 课件 16 小册 17 企业资质 18 企业荣誉
        // 19合作伙伴 20 卡券 21 今日头条 22 相册 23 今日视频   24动态  25 分享文件 28 测评
        //29专栏   30 专栏图片  31 图片直播  32 发图

        String busType = mLists.get(position).getBusType();
        // Switching on a String throws if busType is null. Every listed value must match a case in
        // onBindViewHolder's switch for its type.
        switch (busType) {
            case "0":   //其他
            case "1":   //资讯
            case "2":   //视频
            case "3":   //课程
            case "8":   //招聘
            case "9":   //案例
            case "10": //产品
            case "11": //百科
            case "12": //问答
            case "15": //课件
            case "17": //企业资质
            case "18": //企业荣誉
            case "19": //合作伙伴
            case "21": //今日头条
            case "23": //今日视频
            case "28"://测评模块
            case "31": //图片直播
            case "32":  //发图
                return TYPE_default;
            case "4":   //商品
            case "6":   //海报
            case "22":  //相册
                return TYPE_goods;
            case "7": //名片
                return TYPE_vcard;
            case "5": //表单
                return TYPE_form;
            case "14": //图文
                return TYPE_web;
            case "13": //长图
                return TYPE_pic;
            case "16": //小册
            case "24"://动态
            case "25"://文件
            case "29"://专栏
            case "30": //专栏图片
                return TYPE_propaganda;
            case "20": //卡券
                return TYPE_coupons;
        }

        // A busType outside these lists gets the base class's view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Counts the current list, whichever list setLists last stored.
        return mLists.size();
    }


    /**
     * Each holder keeps the generated binding for its layout. DataBindingUtil.bind attaches it to
     * the item view inflated in onCreateViewHolder.
     */
    class DefaultViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordDefaultBinding binding;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the form layout's binding; used only for busType "5".
     */
    class FormViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordFormBinding binding;

        public FormViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the long-image layout's binding; used only for busType "13".
     */
    class PicViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordPicBinding binding;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the binding shared by brochures, dynamics, files and columns.
     */
    class PropagandaViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordPropagandaBinding binding;

        public PropagandaViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the business-card binding, including its avatar view.
     */
    class VCardViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordVcardBinding binding;

        public VCardViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the binding for the picture-and-text type "14".
     */
    class WebViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordWebBinding binding;

        public WebViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the binding shared by goods, posters and albums, including the cover view.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordGoodsBinding binding;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the coupon binding; used only for busType "20".
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRecordCouponBinding binding;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Implemented by the host to re-share column records. It receives the position captured at
     * bind time and the record itself.
     */
    public interface OnItemShareListener {
        void OnItemShare(int position, AllShareMarketRecordEntity.DataBean.ListBean listBean);
    }

}
