/*
 * Shows a feed of MarketDataBaseEntity records in a RecyclerView using four row layouts, and turns
 * taps on those rows into navigation to many detail, list and web screens. getItemViewType picks
 * the layout from busType, isPublic and hasChildren, and onBindViewHolder fills that layout and
 * attaches click listeners that route by busType, actionType or visitorType codes. Grouped rows
 * embed a second MarketingListAdapter that lists the children plus a copy of the parent. The
 * shared state is mLists, which setLists replaces, addLists extends, and refreshItemClue and
 * changeActionType edit in place before notifying. getDetail and openPreview fetch data over
 * EasyHttp before they open a screen, and encrypt builds an encoded user-id parameter for some web
 * pages.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.Base64;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.activity.H5AgreementActivity;
import com.business.opportunities.activity.MainCourseActivity;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.card.CardEditActivity;
import com.business.opportunities.activity.cloud.pop.ImagePreviewPop;
import com.business.opportunities.activity.cloud.res.CloudRes;
import com.business.opportunities.activity.data.RechargeActivity;
import com.business.opportunities.activity.enterprisewebsite.BusinessEncyclopediaActivity;
import com.business.opportunities.activity.enterprisewebsite.BusinessPhotoActivity;
import com.business.opportunities.activity.enterprisewebsite.EnterpriseHiringActivity;
import com.business.opportunities.activity.marketing.DynamicCompanyActivity;
import com.business.opportunities.activity.marketing.DynamicDetailActivity;
import com.business.opportunities.activity.marketing.DynamicVideoShowActivity;
import com.business.opportunities.activity.marketing.MarketingOrderDetailActivity;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerApplyActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerBusinessCommissionListActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerCentsActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerCompanyRewordActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerInfoActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerWithdrawalApplyDetailListActivity;
import com.business.opportunities.activity.share.GoodsActivity;
import com.business.opportunities.activity.share.InformationVideoListActivity;
import com.business.opportunities.activity.share.LibraryActivity;
import com.business.opportunities.activity.share.PosterCreateActivity;
import com.business.opportunities.activity.share.PropagandaActivity;
import com.business.opportunities.activity.share.ServiceDetailActivity;
import com.business.opportunities.activity.share.ShareFolderActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.activity.share.ShareTaskDetailActivity;
import com.business.opportunities.activity.share.album.ShareAlbumActivity;
import com.business.opportunities.activity.share.coupon.CouponsActivity;
import com.business.opportunities.activity.share.folder.activity.FolderAudioActivity;
import com.business.opportunities.activity.shopmanager.LookBitmapDetailsActivity;
import com.business.opportunities.activity.shopmanager.ShopManagerEvaluateActivity;
import com.business.opportunities.activity.shopmanager.ShopManagerVipCardActivity;
import com.business.opportunities.activity.wallet.MyWalletActivity;
import com.business.opportunities.customview.PartnerNoPermissionToast;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemMarketingTypeLibraryBinding;
import com.business.opportunities.databinding.ItemMarketingTypeOneBinding;
import com.business.opportunities.databinding.ItemMarketingTypeThreeBinding;
import com.business.opportunities.databinding.ItemMarketingTypeTwoBinding;
import com.business.opportunities.entity.CustomerServiceChatListEntity;
import com.business.opportunities.entity.FilePreviewInfo;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.getHomePageDetailEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupSupplementToClues;
import com.business.opportunities.popupwindows.PopupSupplementToCustomer2;
import com.business.opportunities.popupwindows.PopupWindowShareList;
import com.business.opportunities.popupwindows.PopupWindowShareSendCircle;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Uses the base RecyclerView.ViewHolder type because onCreateViewHolder returns one of four holder
 * subclasses. onBindViewHolder casts the holder back to the subclass that matches the same view
 * type, so both methods must always agree on the type-to-holder mapping.
 */
public class MarketingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * An Activity rather than a plain Context, because listeners call startActivity on it and
     * XPopup builders take it as their host. Nested adapters that are created for grouped rows
     * receive the same instance.
     */
    Activity mContext;
    /**
     * Backing list for every position-based lookup. setLists stores the caller's reference
     * directly, so later edits made through this adapter also change the caller's list. The
     * constructor starts it as an empty ArrayList, so getItemCount is 0 until data arrives.
     */
    List<MarketDataBaseEntity> mLists;
    /**
     * These four values are returned by getItemViewType and are switched on in both
     * onCreateViewHolder and onBindViewHolder. Renumbering one requires keeping all three places
     * consistent.
     */
    public static final int TYPE_ONE = 1;//普通
    public static final int TYPE_TWO = 2;//展开
    public static final int TYPE_THREE = 3;//客服
    public static final int TYPE_LIBRARY = 4;//企业库
    /**
     * May stay null. Every call site checks it before calling, so rows still bind and other taps
     * still work when no listener is set.
     */
    OnItemClickListener mOnItemClickListener;
    /**
     * Created lazily the first time getDetail shares an item of infoType 18, then reused for every
     * later share from this adapter.
     */
    PopupWindowShareSendCircle mShareSendCirclePop;

    /**
     * The list starts empty and is replaced or extended later through setLists or addLists.
     */
    public MarketingListAdapter(Activity context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Replaces the whole data set and redraws every row. The argument must not be null, because
     * getItemCount calls size on it.
     */
    public void setLists(List<MarketDataBaseEntity> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     *
     * @param lists
     */
    public void addLists(List<MarketDataBaseEntity> lists) {
        // Appends a page and notifies only the new range. The start index is the old size, which
        // is recovered after addAll as the new size minus the page size. Example: 10 rows plus a
        // page of 5 gives size 15, so notification starts at 15 − 5 = 10 with count 5. The current
        // list must accept addAll; a read-only list passed to setLists would make this throw.
        this.mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    /**
     * Replaces any earlier listener. Passing null turns off the shield and review callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 本地转化线索
     *
     * @param visitorType
     * @param clueId
     * @param position
     */
    private void refreshItemClue(int visitorType, long clueId, int position) {
        // The position was captured when the row was bound, and the list may have shrunk since
        // then (for example after a new setLists). An out-of-range position is ignored instead of
        // throwing.
        if (mLists.size() > position) {
            mLists.get(position).setVisitorType(visitorType);
            mLists.get(position).setClueId(clueId);
            notifyItemChanged(position);
        }
    }

    /**
     * The order of the checks decides the layout. The library layout is checked first because it
     * also requires isPublic 1, and the next check would otherwise claim those rows for
     * TYPE_THREE.
     */
    @Override
    public int getItemViewType(int position) {
        // Example: busType "105" or "107" with isPublic 1 gives TYPE_LIBRARY, while busType "001"
        // with isPublic 1 falls through to TYPE_THREE.
        if (("105".equals(mLists.get(position).getBusType()) || "107".equals(mLists.get(position).getBusType())) && 1 == mLists.get(position).getIsPublic()) {
            return TYPE_LIBRARY;
        }
        if (1 == mLists.get(position).getIsPublic()) {
            return TYPE_THREE;
        }
        // Only non-public rows reach this point. A hasChildren of 0 gives the plain row, and any
        // positive count (for example 3) gives the expandable group row.
        if (0 == mLists.get(position).getHasChildren()) {
            return TYPE_ONE;
        } else if (0 < mLists.get(position).getHasChildren()) {
            return TYPE_TWO;
        }
        // Reached only when hasChildren is negative; such rows use the plain layout.
        return TYPE_ONE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the view itself. An
        // unknown view type falls back to the plain layout, which matches the default branch of
        // onBindViewHolder.
        switch (viewType) {
            case TYPE_ONE:
                return new ViewHolderOne(LayoutInflater.from(mContext).inflate(R.layout.item_marketing_type_one, parent, false));
            case TYPE_TWO:
                return new ViewHolderTwo(LayoutInflater.from(mContext).inflate(R.layout.item_marketing_type_two, parent, false));
            case TYPE_THREE:
                return new ViewHolderThree(LayoutInflater.from(mContext).inflate(R.layout.item_marketing_type_three, parent, false));
            case TYPE_LIBRARY:
                return new ViewHolderLibrary(LayoutInflater.from(mContext).inflate(R.layout.item_marketing_type_library, parent, false));
            default:
                return new ViewHolderOne(LayoutInflater.from(mContext).inflate(R.layout.item_marketing_type_one, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Declared final because the many anonymous listeners below capture it. Each listener acts
        // on the entity for this bind, not on whatever the holder shows later.
        final MarketDataBaseEntity bean = mLists.get(position);
        String title = bean.getRadarTitle();
        // Turns the server's private markers into HTML that Html.fromHtml can render: the colour
        // marker becomes a font tag in #4F91FF and the line-break marker becomes br. Example: a
        // title wrapped as <#$color@!>Tom</#$color@!> becomes <font color="#4F91FF">Tom</font>.
        // getRadarTitle must be non-null, because replace is called on it directly.
        title = title.replace("<#$color@!>", "<font color=\"#4F91FF\">").replace("</#$color@!>", "</font>").replace("<$#lineBreak@!>", "<br>");
        // Recomputes the type from the same entity that onCreateViewHolder used, so the casts in
        // each branch match the holder that was created for this position.
        switch (getItemViewType(position)) {
            case TYPE_THREE:
                ViewHolderThree ViewHolderThree = (ViewHolderThree) holder;
                ViewHolderThree.binding.TvVisitorName.setText(bean.getPublisherName());
                ViewHolderThree.binding.TvRadarTitle.setText(Html.fromHtml(title));
                // Hands the entity to the layout's binding expressions. executePendingBindings
                // then runs them at once instead of on the next frame, so a recycled holder never
                // shows the previous row's values.
                ViewHolderThree.binding.setBean(bean);
                ViewHolderThree.binding.executePendingBindings();
                // The check is on the converted title, which is empty only when the raw title was
                // empty. Hiding the view removes the blank gap.
                if (TextUtils.isEmpty(title)) {
                    ViewHolderThree.binding.TvRadarTitle.setVisibility(View.GONE);
                } else {
                    ViewHolderThree.binding.TvRadarTitle.setVisibility(View.VISIBLE);
                }
                ViewHolderThree.binding.TvTitle.setText(bean.getNewsTitle());
                // busType 804 hides the news title even when one is present.
                if (TextUtils.isEmpty(bean.getNewsTitle()) || "804".equals(bean.getBusType())) {
                    ViewHolderThree.binding.TvTitle.setVisibility(View.GONE);
                } else {
                    ViewHolderThree.binding.TvTitle.setVisibility(View.VISIBLE);
                }
                //业务类型：302 课程 305 商品 306 会员
                if ("302".equals(bean.getBusType()) || "305".equals(bean.getBusType()) || "306".equals(bean.getBusType())) {
                    ViewHolderThree.binding.LLContent.setVisibility(View.GONE);
                    ViewHolderThree.binding.TvTime.setVisibility(View.VISIBLE);
                    ViewHolderThree.binding.TvTime.setText(DateTimeUtils.formatDateTime(bean.getGmtCreate()));
                    ViewHolderThree.binding.TvGmtCreate.setText(String.format("%s %s %s", bean.getClientIp(), bean.getIpAddress(), bean.getOsName()));
                } else {
                    ViewHolderThree.binding.LLContent.setVisibility(View.VISIBLE);
                    ViewHolderThree.binding.TvGmtCreate.setText(DateTimeUtils.formatDateTime(bean.getGmtCreate()));
                    ViewHolderThree.binding.TvTime.setVisibility(View.GONE);
                }
                // The publisher avatar is always loaded. The visitor picture below is optional.
                GlideUtils.loadHeaderIcon(mContext, bean.getPublisherAvatar(), ViewHolderThree.binding.ImgSchoolAvatar);
                // With no visitor picture the whole frame is hidden. Otherwise the image loads
                // centre-cropped with a default drawable shown while loading and on error.
                if (TextUtils.isEmpty(bean.getVisitorAvatar())) {
                    ViewHolderThree.binding.FrVisitorAvatar.setVisibility(View.GONE);
                } else {
                    ViewHolderThree.binding.FrVisitorAvatar.setVisibility(View.VISIBLE);
                    //业务类型：001 资讯 002 视频
                    GlideUtils.load(mContext, bean.getVisitorAvatar())
                            .centerCrop()
                            .error(R.drawable.icon_img_default)
                            .placeholder(R.drawable.icon_img_default)
                            .into(ViewHolderThree.binding.ImgVisitorAvatar);
                    // Only busType 002 shows the play overlay on the picture.
                    if ("002".equals(bean.getBusType())) {
                        ViewHolderThree.binding.ImgPlay.setVisibility(View.VISIBLE);
                    } else {
                        ViewHolderThree.binding.ImgPlay.setVisibility(View.GONE);
                    }
                }
                // Only actionType 23 makes the title tappable, and the tap dials actionVal. Any
                // other actionType clears the listener and also sets clickable to false, because
                // removing the listener leaves the view clickable; a recycled view would otherwise
                // still consume taps.
                if ("23".equals(bean.getActionType())) {
                    ViewHolderThree.binding.TvRadarTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_DIAL only opens the dialer with the number filled in and does
                            // not place the call. Failures such as no dialer app are caught and
                            // shown as a toast.
                            try {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + bean.getActionVal());
                                intent.setData(data);
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                ToastMySystem.makeText(mContext, "拨打电话失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    ViewHolderThree.binding.TvRadarTitle.setOnClickListener(null);
                    ViewHolderThree.binding.TvRadarTitle.setClickable(false);
                }
                // Routes a tap on the whole service row by busType. A busType not listed here does
                // nothing.
                ViewHolderThree.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (bean.getBusType()) {
                            // Information and video items need the full homepage detail first, so
                            // getDetail fetches it and then opens it in "jump" mode.
                            case "001":
                            case "002": //资讯,视频类型
                                getDetail(bean, "jump");
                                break;
                            case "104": //动态详情
                                Log.i("DevTag", "bean.getBusId(): " + bean.getBusId());
                                // busId is narrowed to int because the detail screen reads the
                                // extra "dynamicId" as an int.
                                mContext.startActivity(new Intent(mContext, DynamicDetailActivity.class)
                                        .putExtra("dynamicId", (int) bean.getBusId()));
                                break;
                            case "110": //小程序分享
                                // Mini-program shares go through getDetail in "share" mode, so the
                                // share popup opens after the fetch.
                                getDetail(bean, "share");
                                break;
                            case "116"://合作伙伴 合伙人通知
                                // Partner notices route by actionType. The commission codes 55 and
                                // 56 open the same list, and 54, 57 and 58 open the cash-reward
                                // screen with serviceId. Codes not listed fall through and do
                                // nothing.
                                switch (bean.getActionType()) {
                                    case "49"://暂无
                                    case "50"://方案
                                    case "51"://方案
                                    case "52"://方案
                                        //方案
                                        PartnerApplyActivity.start(mContext);
                                        break;
                                    case "53"://公司奖励
                                        //直邀奖励
                                        PartnerCompanyRewordActivity.start(mContext, (int) bean.getBusId());
                                        break;
                                    case "54"://现金奖励
                                        //现金奖励
                                        PartnerCentsActivity.start(mContext, bean.getServiceId());
                                        break;
                                    case "55"://业务提成
                                        //业务提成
                                        PartnerBusinessCommissionListActivity.start(mContext, true);
                                        break;
                                    case "56"://提成发放
                                        //业务提成
                                        PartnerBusinessCommissionListActivity.start(mContext, true);
                                        break;
                                    case "57"://年底返
                                        //现金奖励
                                        PartnerCentsActivity.start(mContext, bean.getServiceId());
                                        break;
                                    case "58"://补贴
                                        //现金奖励
                                        PartnerCentsActivity.start(mContext, bean.getServiceId());
                                        break;
                                    case "59"://提现
                                        PartnerWithdrawalApplyDetailListActivity.start(mContext);
                                        break;
                                    case "60"://打款
                                        PartnerWithdrawalApplyDetailListActivity.start(mContext);
                                        break;
                                    case "61"://拒绝
                                        PartnerWithdrawalApplyDetailListActivity.start(mContext);
                                        break;

                                }
                                break;
                            case "302": //课程
                                // A course row without a serviceId is not tied to an order. busId
                                // 0 opens the course list, and any other busId opens that course's
                                // web page built from the base URL.
                                if (TextUtils.isEmpty(bean.getServiceId())) {
                                    if (0 == bean.getBusId()) {
                                        mContext.startActivity(new Intent(mContext, MainCourseActivity.class));
                                    } else {
                                        MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/wap/info.html?cid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())));
                                    }
                                } else {
                                    // A serviceId is treated as an order id. If it is not a valid
                                    // int, parseInt throws, the exception is only printed, and the
                                    // tap does nothing.
                                    try {
                                        MarketingOrderDetailActivity.start(mContext, Integer.parseInt(bean.getServiceId()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            // For busType 304 an empty serviceId means there is nothing to open,
                            // so the handler returns before parsing.
                            case "304":
                                if (TextUtils.isEmpty(bean.getServiceId())) {
                                    return;
                                }
                                try {
                                    MarketingOrderDetailActivity.start(mContext, Integer.parseInt(bean.getServiceId()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "305": //商品
                                // actionType 87 (evaluation) wins over every other rule for goods.
                                // The early return stops the order and item routing below.
                                if ("87".equals(bean.getActionType())) {
                                    ShopManagerEvaluateActivity.start(mContext, String.valueOf(bean.getBusId()), bean.getServiceId());
                                    return;
                                }
                                // Goods treat only an empty serviceId as having no order. A
                                // serviceId of "0" is still parsed and opens the order detail with
                                // id 0, unlike the member branch below, which also treats "0" as
                                // having no order.
                                if (TextUtils.isEmpty(bean.getServiceId())) {
                                    if (0 == bean.getBusId()) {
                                        GoodsActivity.start(mContext, "商品");
                                    } else {
                                        MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/item.html?itemid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), bean.getActionVal());
                                    }
                                } else {
                                    try {
                                        MarketingOrderDetailActivity.start(mContext, Integer.parseInt(bean.getServiceId()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            case "306": //会员
                                if ("87".equals(bean.getActionType())) {
                                    ShopManagerEvaluateActivity.start(mContext, String.valueOf(bean.getBusId()), bean.getServiceId());
                                    return;
                                }
                                // A member row with an empty serviceId or one of "0" shows the
                                // card: busId 0 opens the card list and any other busId opens that
                                // card's web page titled with actionVal. Any other serviceId is
                                // parsed as an order id.
                                if (TextUtils.isEmpty(bean.getServiceId()) || "0".equals(bean.getServiceId())) {
                                    if (0 == bean.getBusId()) {
                                        ShopManagerVipCardActivity.start(mContext);
                                    } else {
                                        MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/vipItem.html?itemid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), bean.getActionVal());
                                    }
                                } else {
                                    try {
                                        MarketingOrderDetailActivity.start(mContext, Integer.parseInt(bean.getServiceId()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            case "401": //钱包
                                mContext.startActivity(new Intent(mContext, MyWalletActivity.class));
                                break;
                            case "403": //充值 赠送
                                // Opens the recharge screen with argument 1. The value is passed
                                // as is.
                                RechargeActivity.start(mContext, 1);
                                break;
                            case "804": //任务提醒
                                // Task reminders pass busId as a string and false as the second
                                // argument.
                                ShareTaskDetailActivity.start(mContext, String.valueOf(bean.getBusId()), false);
                                break;
                            case "013": //海报生成
                                // The poster screen receives the row's visitor picture as its
                                // image together with busId as an int.
                                PosterCreateActivity.startToActivity(mContext, bean.getVisitorAvatar(), (int) bean.getBusId());
                                break;
                            case "801": //雷达
                                // A radar notice opens the traffic detail for visitorType 0 and
                                // the customer detail for 1 or 2. Any other visitorType does
                                // nothing.
                                if (bean.getVisitorType() == 0) {
                                    RadarDetailActivity.start(mContext, bean);
                                } else if (1 == bean.getVisitorType()) {
                                    RadarCustomerDetailActivity.start(mContext, bean);
                                } else if (2 == bean.getVisitorType()) {
                                    RadarCustomerDetailActivity.start(mContext, bean);
                                }
                                break;
                        }
                    }
                });
                // The share button exists only for busTypes 001, 002, 013 and 105, and is hidden
                // when publisherType is "3". Every other busType hides it.
                switch (bean.getBusType()) {
                    case "001":
                    case "002":
                    case "013":
                    case "105":
                        if ("3".equals(bean.getPublisherType())) {
                            ViewHolderThree.binding.TvShare.setVisibility(View.GONE);
                        } else {
                            ViewHolderThree.binding.TvShare.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        ViewHolderThree.binding.TvShare.setVisibility(View.GONE);
                        break;
                }
                // Runs after the visibility switch above, so it can only set the label or hide the
                // button again. For review actions 80 and 81 only administrators see the review
                // label; other users lose the button.
                switch (bean.getActionType()) {
                    case "00":
                        ViewHolderThree.binding.TvShare.setText("分享");
                        break;
                    case "80":
                    case "81":
                        if (MyApplication.getInstance().isIsadministrator()) {
                            ViewHolderThree.binding.TvShare.setText("审核");
                        } else {
                            ViewHolderThree.binding.TvShare.setVisibility(View.GONE);
                        }
                        break;
                }
                // The tap is decided when it happens, not at bind time. Review actions call
                // OnItemCheck with the bind-time position so the owner can later call
                // changeActionType. Plain actions share by busType: 013 opens the poster screen
                // directly, and the others fetch the detail first.
                ViewHolderThree.binding.TvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (bean.getActionType()) {
                            case "80": //审核
                            case "81": //审核拒绝
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener.OnItemCheck(position, bean);
                                }
                                break;
                            case "00": //普通类型
                                switch (bean.getBusType()) {
                                    case "001":
                                    case "002":
                                    case "105":
                                        getDetail(bean, "share");
                                        break;
                                    case "013":
                                        PosterCreateActivity.startToActivity(mContext, bean.getVisitorAvatar(), (int) bean.getBusId());
                                        break;
                                }
                                break;
                        }
                    }
                });
                break;
            case TYPE_TWO:
                ViewHolderTwo ViewHolderTwo = (ViewHolderTwo) holder;
                // openRv holds the expand state on the entity, so a rebind restores it. The hidden
                // side is given height 1 as well as GONE, and the visible side gets WRAP_CONTENT.
                if (bean.isOpenRv()) {
                    ViewHolderTwo.binding.FrTypeTwo.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    ViewHolderTwo.binding.FrTypeTwo.setVisibility(View.GONE);
                    ViewHolderTwo.binding.LLMore.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ViewHolderTwo.binding.LLMore.setVisibility(View.VISIBLE);
                } else {
                    ViewHolderTwo.binding.LLMore.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    ViewHolderTwo.binding.LLMore.setVisibility(View.GONE);
                    ViewHolderTwo.binding.FrTypeTwo.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ViewHolderTwo.binding.FrTypeTwo.setVisibility(View.VISIBLE);
                }
                ViewHolderTwo.binding.setBean(bean);
                ViewHolderTwo.binding.executePendingBindings();
                ViewHolderTwo.binding.TvToClues.setVisibility(View.VISIBLE);
                ViewHolderTwo.binding.TvRadarTitle.setText(Html.fromHtml(title));
                // sex "0" shows the woman icon and "1" the man icon. Any other value, including
                // null, hides the icon.
                if ("0".equals(bean.getSex())) {
                    ViewHolderTwo.binding.ImgSex.setVisibility(View.VISIBLE);
                    ViewHolderTwo.binding.ImgSex.setImageResource(R.drawable.icon_woman);
                } else if ("1".equals(bean.getSex())) {
                    ViewHolderTwo.binding.ImgSex.setVisibility(View.VISIBLE);
                    ViewHolderTwo.binding.ImgSex.setImageResource(R.drawable.icon_man);
                } else {
                    ViewHolderTwo.binding.ImgSex.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(title)) {
                    ViewHolderTwo.binding.TvRadarTitle.setVisibility(View.GONE);
                } else {
                    ViewHolderTwo.binding.TvRadarTitle.setVisibility(View.VISIBLE);
                }
                // A nested adapter is created on every bind, so the child list always reflects the
                // current entity. Any child action is forwarded to the outer listener as "shield"
                // with the child's entity. Review callbacks from child rows are dropped.
                MarketingListAdapter adapter = new MarketingListAdapter(mContext);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void OnItemClick(String action, MarketDataBaseEntity listBean) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick("shield", listBean);
                        }
                    }

                    @Override
                    public void OnItemCheck(int pos, MarketDataBaseEntity data) {

                    }
                });
                // getChildList must be non-null, because addAll on null throws.
                List<MarketDataBaseEntity> childList = new ArrayList<>();
                childList.addAll(bean.getChildList());
                // If clone fails, the freshly constructed entity is used in its place.
                MarketDataBaseEntity copyBean = new MarketDataBaseEntity();
                try {
                    copyBean = (MarketDataBaseEntity) bean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                // The parent's copy goes in as the first child with hasChildren 0 and no children.
                // In the nested adapter it therefore never becomes a group row again, which stops
                // the nesting from repeating. Example: a parent with 2 children gives 3 nested
                // rows and the label count 3.
                copyBean.setHasChildren(0);
                copyBean.setChildList(new ArrayList<>());
                childList.add(0, copyBean);
                adapter.setLists(childList);
                ViewHolderTwo.binding.TvMsgCount.setText(String.format("展开%d条消息", childList.size()));
                ViewHolderTwo.binding.RvDataMore.setAdapter(adapter);
                // When the parent is tracked, its own radarId feeds the replay link. Otherwise the
                // first child whose trackFlag is "1" supplies the radarId, and the icon shows only
                // if such a child exists. The copied parent at index 0 is skipped in effect, since
                // its flag is not "1" in this branch.
                String isTrackFlag = "0";
                if ("1".equals(bean.getTrackFlag())) {
                    ViewHolderTwo.binding.ImgTrack.setVisibility(View.VISIBLE);
                    clickTrackRoute(ViewHolderTwo.binding.ImgTrack, bean.getRadarId());
                } else {
                    for (MarketDataBaseEntity entity : childList) {
                        if ("1".equals(entity.getTrackFlag())) {
                            isTrackFlag = entity.getTrackFlag();
                            clickTrackRoute(ViewHolderTwo.binding.ImgTrack, entity.getRadarId());
                            break;
                        }
                    }
                    ViewHolderTwo.binding.ImgTrack.setVisibility("1".equals(isTrackFlag) ? View.VISIBLE : View.GONE);
                }
                // Converts the visitor one stage up. Traffic (type 0) opens the clue popup, and
                // its result id becomes the clueId with type 1. A clue (type 1) opens the customer
                // popup only for non-partners; on success the type becomes 2 and the clueId is
                // kept. Partners get a no-permission toast, and other types do nothing. Both
                // callbacks update the outer list at the position captured at bind time.
                ViewHolderTwo.binding.TvToClues.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getVisitorType() == 0) {
                            PopupSupplementToClues popupSupplementToClues = new PopupSupplementToClues(mContext, bean.getTrafficId());
                            popupSupplementToClues.setOnResultListener(new PopupSupplementToClues.OnResultListener() {
                                @Override
                                public void onResult(long data) {
                                    refreshItemClue(1, data, position);
                                }
                            });
                            new XPopup.Builder(mContext).asCustom(popupSupplementToClues).show();
                        } else if (bean.getVisitorType() == 1) {
                            if (!MyApplication.getInstance().isIspartner()) {
                                PopupSupplementToCustomer2 popupSupplementToCustomer = new PopupSupplementToCustomer2(mContext, bean.getTrafficId());
                                popupSupplementToCustomer.setOnStateListener(new PopupSupplementToCustomer2.OnStateListener() {
                                    @Override
                                    public void onSuccess() {
                                        refreshItemClue(2, bean.getClueId(), position);
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                                new XPopup.Builder(mContext).asCustom(popupSupplementToCustomer).show();
                            } else {
                                PartnerNoPermissionToast.makeText(mContext).show();
                            }
                        }
                    }
                });
                // Shielding is left to the owner of the listener. The adapter itself removes
                // nothing.
                ViewHolderTwo.binding.TvShield.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick("shield", bean);
                        }
                    }
                });
                ViewHolderTwo.binding.TvSendWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the visitor's name to the clipboard under the label "wxName",
                        // confirms with a toast, and then calls WXAPI.shareText with a fixed
                        // greeting.
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("wxName", bean.getVisitorName());
                        clipboard.setPrimaryClip(clip);
                        ToastMySystem.makeText(mContext, "昵称复制成功!", Toast.LENGTH_SHORT).show();
                        WXAPI.shareText("您好");
                    }
                });
                // Each stage uses the same RGB for its text and, with alpha 0x1A (about 10%
                // opacity), for its badge background. Labels come through AppConstant.getText.
                // Customers (2) and closed customers (3) hide the conversion button, because they
                // are at the last stage.
                switch ((int) bean.getVisitorType()) {
                    case 0: //精准流量
                        ViewHolderTwo.binding.TvToClues.setText(String.format("转%s", AppConstant.getText("线索")));
                        ViewHolderTwo.binding.TvVisitorType.setText(AppConstant.getText("精准流量"));
                        ViewHolderTwo.binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1ADB30C9"));
                        ViewHolderTwo.binding.TvVisitorType.setTextColor(Color.parseColor("#DB30C9"));
                        break;
                    case 1: //线索
                        ViewHolderTwo.binding.TvToClues.setText(String.format("转%s", AppConstant.getText("客户")));
                        ViewHolderTwo.binding.TvVisitorType.setText(AppConstant.getText("线索"));
                        ViewHolderTwo.binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1AAE9CFC"));
                        ViewHolderTwo.binding.TvVisitorType.setTextColor(Color.parseColor("#7A55E9"));
                        break;
                    case 2: //客户
                        ViewHolderTwo.binding.TvVisitorType.setText(AppConstant.getText("客户"));
                        ViewHolderTwo.binding.TvToClues.setVisibility(View.GONE);
                        ViewHolderTwo.binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1A4F91FF"));
                        ViewHolderTwo.binding.TvVisitorType.setTextColor(Color.parseColor("#4F91FF"));
                        break;
                    case 3: //成交
                        ViewHolderTwo.binding.TvVisitorType.setText(String.format("已成交%s", AppConstant.getText("客户")));
                        ViewHolderTwo.binding.TvToClues.setVisibility(View.GONE);
                        ViewHolderTwo.binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1A4F91FF"));
                        ViewHolderTwo.binding.TvVisitorType.setTextColor(Color.parseColor("#4F91FF"));
                        break;
                }
                // Expands the group in place by the same view changes as the openRv branch above,
                // without notifying the adapter. Storing true on the entity keeps the group
                // expanded when the row is rebound.
                ViewHolderTwo.binding.LLMsgCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewHolderTwo.binding.FrTypeTwo.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        ViewHolderTwo.binding.FrTypeTwo.setVisibility(View.GONE);
                        ViewHolderTwo.binding.LLMore.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ViewHolderTwo.binding.LLMore.setVisibility(View.VISIBLE);
                        bean.setOpenRv(true);
                    }
                });
                // Collapsing restores the card height: the dp_150 dimension without forward
                // visitors and dp_190 with them, the same two heights setUserIcon applies. Here
                // getForwardTrafficList must be non-null, because isEmpty is called on it
                // directly.
                ViewHolderTwo.binding.LLClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewHolderTwo.binding.LLMore.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        ViewHolderTwo.binding.LLMore.setVisibility(View.GONE);
                        if (bean.getForwardTrafficList().isEmpty()) {
                            ViewHolderTwo.binding.FrTypeTwo.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.dp_150)));
                        } else {
                            ViewHolderTwo.binding.FrTypeTwo.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.dp_190)));
                        }
                        ViewHolderTwo.binding.FrTypeTwo.setVisibility(View.VISIBLE);
                        bean.setOpenRv(false);
                    }
                });
                // A tap on the group row opens the traffic detail for type 0 and the customer
                // detail for types 1 and 2.
                ViewHolderTwo.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getVisitorType() == 0) {
                            RadarDetailActivity.start(mContext, bean);
                        } else if (1 == bean.getVisitorType()) {
                            RadarCustomerDetailActivity.start(mContext, bean);
                        } else if (2 == bean.getVisitorType()) {
                            RadarCustomerDetailActivity.start(mContext, bean);
                        }
                    }
                });
                // The checks run in order: actionType 23 dials, 87 opens the evaluation, 83 opens
                // the chat, busType 807 opens an assessment page, and anything else opens the
                // visitor detail. Because actionType is checked first, an 807 row with actionType
                // 23 dials instead of opening the assessment.
                ViewHolderTwo.binding.TvRadarTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("23".equals(bean.getActionType())) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + bean.getActionVal());
                                intent.setData(data);
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                ToastMySystem.makeText(mContext, "拨打电话失败", Toast.LENGTH_SHORT).show();
                            }
                        } else if ("87".equals(bean.getActionType())) {
                            ShopManagerEvaluateActivity.start(mContext, String.valueOf(bean.getBusId()), bean.getServiceId());
                        } else if ("83".equals(bean.getActionType())) {
                            CustomerServiceChatListEntity.DataBean dataBean = new CustomerServiceChatListEntity.DataBean();
                            dataBean.setCardIdStr(bean.getShareCardIdStr());
                            dataBean.setVisitorId(bean.getVisitorId());
                            dataBean.setAvatar(bean.getVisitorAvatar());
                            dataBean.setName(bean.getVisitorName());
                            dataBean.setVisitorUserId(bean.getVisitorUserId() + "");
                            ServiceDetailActivity.start(mContext, dataBean);
                        } else if ("807".equals(bean.getBusType())) {
                            String path = "";
                            // scaleType picks the assessment page. For types 01 and 03, a
                            // serviceId of "0" opens the entry page keyed by busId; any other
                            // serviceId is placed in the URL as the record id so the result page
                            // opens. Type 02 always opens the list page for busId.
                            switch (bean.getScaleType()) {
                                case "01"://单量表
                                    if ("0".equals(bean.getServiceId())) {
                                        path = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=module%2FmoduleDetail%3FmoduleId%3D" + bean.getBusId() + "%26channel%3D";
                                    } else {
                                        path = "https://ceping.wxbig.cn/scale-h5server/examV3/index.html?timestamp=1637717722778#/module/moduleResult?browserRecordId=" + bean.getServiceId() + "&moduleId=" + bean.getBusId() + "&channel=WJYBOY";
                                    }
                                    break;
                                case "02"://单板块
                                    path = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=plate%2flist%3fplateId%3d" + bean.getBusId() + "%26type%3d1%26channel%3d";
                                    break;
                                case "03"://多板块
                                    if ("0".equals(bean.getServiceId())) {
                                        path = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=V2.9%2fplate%2fplateDetail%3fplateId%3d" + bean.getBusId() + "%26type%3d1%26channel%3d";
                                    } else {
                                        path = "https://ceping.wxbig.cn/scale-h5server/examV3/index.html?timestamp=1637718046762#/V2.9/plate/result?plateId=" + bean.getBusId() + "&channel=WJYBOY&browserRecordId=" + bean.getServiceId();
                                    }
                                    break;
                            }
                            MyWebViewActivity.startToActivity(mContext, path);
                        } else {
                            if (bean.getVisitorType() == 0) {
                                RadarDetailActivity.start(mContext, bean);
                            } else if (1 == bean.getVisitorType()) {
                                RadarCustomerDetailActivity.start(mContext, bean);
                            } else if (2 == bean.getVisitorType()) {
                                RadarCustomerDetailActivity.start(mContext, bean);
                            }
                        }
                    }
                });
                // The send-to-contact button shows only when there are no forward visitors.
                // getForwardTrafficList must therefore be non-null here.
                ViewHolderTwo.binding.TvSendWx.setVisibility(bean.getForwardTrafficList().isEmpty() ? View.VISIBLE : View.GONE);
                // Passing the group frame lets setUserIcon resize it to match whether the avatar
                // strip is shown.
                setUserIcon(ViewHolderTwo.binding.FrTypeTwo, ViewHolderTwo.binding.LLUser, ViewHolderTwo.binding.RvIcon, bean);
                setMsg(ViewHolderTwo.binding.ImgMsg, bean);
                break;
            case TYPE_LIBRARY:
                ViewHolderLibrary ViewHolderLibrary = (ViewHolderLibrary) holder;
                ViewHolderLibrary.binding.TvRadarTitle.setText(Html.fromHtml(title));
                GlideUtils.loadHeaderIcon(mContext, bean.getPublisherAvatar(), ViewHolderLibrary.binding.ImgVisitorAvatar);
                ViewHolderLibrary.binding.TvVisitorName.setText(bean.getPublisherName());
                if ("0".equals(bean.getSex())) {
                    ViewHolderLibrary.binding.ImgSex.setVisibility(View.VISIBLE);
                    ViewHolderLibrary.binding.ImgSex.setImageResource(R.drawable.icon_woman);
                } else if ("1".equals(bean.getSex())) {
                    ViewHolderLibrary.binding.ImgSex.setVisibility(View.VISIBLE);
                    ViewHolderLibrary.binding.ImgSex.setImageResource(R.drawable.icon_man);
                } else {
                    ViewHolderLibrary.binding.ImgSex.setVisibility(View.GONE);
                }
                ViewHolderLibrary.binding.TvGmtCreate.setText(DateTimeUtils.formatDateTime(bean.getGmtCreate()));
                if (TextUtils.isEmpty(bean.getVisitorAvatar())) {
                    // Without a picture the standalone text share button shows in place of the
                    // picture frame; with a picture the frame's own share control is used.
                    ViewHolderLibrary.binding.FrPic.setVisibility(View.GONE);
                    ViewHolderLibrary.binding.TvShare.setVisibility(View.VISIBLE);
                } else {
                    ViewHolderLibrary.binding.FrPic.setVisibility(View.VISIBLE);
                    ViewHolderLibrary.binding.TvShare.setVisibility(View.GONE);
                    GlideUtils.load(mContext, bean.getVisitorAvatar().startsWith("http") ? bean.getVisitorAvatar() : EasyHttp.getBaseUrl() + bean.getVisitorAvatar())
                            .centerCrop()
                            .error(R.drawable.icon_img_default)
                            .placeholder(R.drawable.icon_img_default)
                            .into(ViewHolderLibrary.binding.ImgPic);
                    if ("107".equals(bean.getBusType())) {
                        ViewHolderLibrary.binding.ImgPlay.setVisibility(View.VISIBLE);
                    } else {
                        ViewHolderLibrary.binding.ImgPlay.setVisibility(View.GONE);
                    }
                }
                ViewHolderLibrary.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the library item without a network fetch. The info screen gets a
                        // ListBean built here with infoType "13", the news title and busId as the
                        // homepage info id.
                        ShareDataHomePageEntity.DataBean.ListBean listBean = new ShareDataHomePageEntity.DataBean.ListBean();
                        listBean.setTitle(bean.getNewsTitle());
                        listBean.setUserId(bean.getShareUserId());
                        listBean.setInfoType("13");
                        listBean.setCommonHomepageInfoId((int) bean.getBusId());
                        ShareInformationActivity.startToActivity(mContext, "information", listBean, "");
                    }
                });
                // Both share controls fetch the full detail in "share" mode, so whichever one is
                // visible behaves the same way.
                ViewHolderLibrary.binding.LLShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDetail(bean, "share");
                    }
                });
                ViewHolderLibrary.binding.TvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDetail(bean, "share");
                    }
                });
                break;
            default:
                // Plain rows are bound here. The default label also catches any view type not
                // matched above.
                ViewHolderOne ViewHolderOne = (ViewHolderOne) holder;
                ViewHolderOne.binding.setBean(bean);
                ViewHolderOne.binding.executePendingBindings();
                // The conversion button is made visible first, because a recycled holder may have
                // hidden it. The stage switch below hides it again for customers.
                ViewHolderOne.binding.TvToClues.setVisibility(View.VISIBLE);
                if ("0".equals(bean.getSex())) {
                    ViewHolderOne.binding.ImgSex.setVisibility(View.VISIBLE);
                    ViewHolderOne.binding.ImgSex.setImageResource(R.drawable.icon_woman);
                } else if ("1".equals(bean.getSex())) {
                    ViewHolderOne.binding.ImgSex.setVisibility(View.VISIBLE);
                    ViewHolderOne.binding.ImgSex.setImageResource(R.drawable.icon_man);
                } else {
                    ViewHolderOne.binding.ImgSex.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(title)) {
                    ViewHolderOne.binding.TvRadarTitle.setVisibility(View.GONE);
                    ViewHolderOne.binding.TvRadarTitle.setVisibility(View.GONE);
                } else {
                    ViewHolderOne.binding.TvRadarTitle.setVisibility(View.VISIBLE);
                }
                ViewHolderOne.binding.TvRadarTitle.setText(Html.fromHtml(title));
                switch ((int) bean.getVisitorType()) {
                    case 0: //精准流量
                        ViewHolderOne.binding.TvToClues.setText(String.format("转%s", AppConstant.getText("线索")));
                        ViewHolderOne.binding.TvVisitorType.setText(AppConstant.getText("精准流量"));
                        ViewHolderOne.binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1ADB30C9"));
                        ViewHolderOne.binding.TvVisitorType.setTextColor(Color.parseColor("#DB30C9"));
                        break;
                    case 1: //线索
                        ViewHolderOne.binding.TvToClues.setText(String.format("转%s", AppConstant.getText("客户")));
                        ViewHolderOne.binding.TvVisitorType.setText(AppConstant.getText("线索"));
                        ViewHolderOne.binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1AAE9CFC"));
                        ViewHolderOne.binding.TvVisitorType.setTextColor(Color.parseColor("#7A55E9"));
                        break;
                    case 2: //客户
                        ViewHolderOne.binding.TvToClues.setVisibility(View.GONE);
                        ViewHolderOne.binding.TvVisitorType.setText(AppConstant.getText("客户"));
                        ViewHolderOne.binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1A4F91FF"));
                        ViewHolderOne.binding.TvVisitorType.setTextColor(Color.parseColor("#4F91FF"));
                        break;
                    case 3: //成交
                        ViewHolderOne.binding.TvToClues.setVisibility(View.GONE);
                        ViewHolderOne.binding.TvVisitorType.setText(String.format("已成交%s", AppConstant.getText("客户")));
                        ViewHolderOne.binding.LLVisitorTypeBg.setBackgroundColor(Color.parseColor("#1A4F91FF"));
                        ViewHolderOne.binding.TvVisitorType.setTextColor(Color.parseColor("#4F91FF"));
                        break;
                }
                // A tap on a plain row opens the traffic detail for type 0 and the customer detail
                // for types 1 and 2. Other types do nothing.
                ViewHolderOne.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getVisitorType() == 0) {
                            RadarDetailActivity.start(mContext, bean);
                        } else if (1 == bean.getVisitorType()) {
                            RadarCustomerDetailActivity.start(mContext, bean);
                        } else if (2 == bean.getVisitorType()) {
                            RadarCustomerDetailActivity.start(mContext, bean);
                        }
                    }
                });
                // Same conversion flow as the group row: clue popup for traffic, customer popup
                // for clues (partners are refused), and refreshItemClue on the captured position.
                ViewHolderOne.binding.TvToClues.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getVisitorType() == 0) {
                            PopupSupplementToClues popupSupplementToClues = new PopupSupplementToClues(mContext, bean.getTrafficId());
                            popupSupplementToClues.setOnResultListener(new PopupSupplementToClues.OnResultListener() {
                                @Override
                                public void onResult(long data) {
                                    refreshItemClue(1, data, position);
                                }
                            });
                            new XPopup.Builder(mContext).asCustom(popupSupplementToClues).show();
                        } else if (bean.getVisitorType() == 1) {
                            if (!MyApplication.getInstance().isIspartner()) {
                                PopupSupplementToCustomer2 popupSupplementToCustomer = new PopupSupplementToCustomer2(mContext, bean.getTrafficId());
                                popupSupplementToCustomer.setOnStateListener(new PopupSupplementToCustomer2.OnStateListener() {
                                    @Override
                                    public void onSuccess() {
                                        refreshItemClue(2, bean.getClueId(), position);
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                                new XPopup.Builder(mContext).asCustom(popupSupplementToCustomer).show();
                            } else {
                                PartnerNoPermissionToast.makeText(mContext).show();
                            }
                        }
                    }
                });
                ViewHolderOne.binding.TvSendWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("wxName", bean.getVisitorName());
                        clipboard.setPrimaryClip(clip);
                        ToastMySystem.makeText(mContext, "昵称复制成功!", Toast.LENGTH_SHORT).show();
                        WXAPI.shareText("您好");
                    }
                });
                ViewHolderOne.binding.TvShield.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnItemClick("shield", bean);
                        }
                    }
                });
                // Same precedence as in the group row: actionType 23, 87 and 83 are checked before
                // busType 807, and everything else opens the visitor detail.
                ViewHolderOne.binding.TvRadarTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("23".equals(bean.getActionType())) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + bean.getActionVal());
                                intent.setData(data);
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                ToastMySystem.makeText(mContext, "拨打电话失败", Toast.LENGTH_SHORT).show();
                            }
                        } else if ("87".equals(bean.getActionType())) {
                            ShopManagerEvaluateActivity.start(mContext, String.valueOf(bean.getBusId()), bean.getServiceId());
                        } else if ("83".equals(bean.getActionType())) {
                            CustomerServiceChatListEntity.DataBean dataBean = new CustomerServiceChatListEntity.DataBean();
                            dataBean.setCardIdStr(bean.getShareCardIdStr());
                            dataBean.setVisitorId(bean.getVisitorId());
                            dataBean.setVisitorUserId(bean.getVisitorUserId() + "");
                            dataBean.setAvatar(bean.getVisitorAvatar());
                            dataBean.setName(bean.getVisitorName());
                            ServiceDetailActivity.start(mContext, dataBean);
                        } else if ("807".equals(bean.getBusType())) {
                            String path = "";
                            // Same scaleType rules as in the group row. A serviceId of "0" opens
                            // the entry page, and any other value opens the result page for that
                            // record.
                            switch (bean.getScaleType()) {
                                case "01":
                                    if ("0".equals(bean.getServiceId())) {
                                        path = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=module%2FmoduleDetail%3FmoduleId%3D" + bean.getBusId() + "%26channel%3D";
                                    } else {
                                        path = "https://ceping.wxbig.cn/scale-h5server/examV3/index.html?timestamp=1637717722778#/module/moduleResult?browserRecordId=" + bean.getServiceId() + "&moduleId=" + bean.getBusId() + "&channel=WJYBOY";
                                    }
                                    break;
                                case "02":
                                    path = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=plate%2flist%3fplateId%3d" + bean.getBusId() + "%26type%3d1%26channel%3d";
                                    break;
                                case "03":
                                    if ("0".equals(bean.getServiceId())) {
                                        path = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=V2.9%2fplate%2fplateDetail%3fplateId%3d" + bean.getBusId() + "%26type%3d1%26channel%3d";
                                    } else {
                                        path = "https://ceping.wxbig.cn/scale-h5server/examV3/index.html?timestamp=1637718046762#/V2.9/plate/result?plateId=" + bean.getBusId() + "&channel=WJYBOY&browserRecordId=" + bean.getServiceId();
                                    }
                                    break;
                            }
                            MyWebViewActivity.startToActivity(mContext, path);
                        } else {
                            if (bean.getVisitorType() == 0) {
                                RadarDetailActivity.start(mContext, bean);
                            } else if (1 == bean.getVisitorType()) {
                                RadarCustomerDetailActivity.start(mContext, bean);
                            } else if (2 == bean.getVisitorType()) {
                                RadarCustomerDetailActivity.start(mContext, bean);
                            }
                        }
                    }
                });
                ViewHolderOne.binding.TvSendWx.setVisibility(bean.getForwardTrafficList().isEmpty() ? View.VISIBLE : View.GONE);
                // null stands in for the frame, so plain rows keep their height and only the
                // avatar strip visibility changes.
                setUserIcon(null, ViewHolderOne.binding.LLUser, ViewHolderOne.binding.RvIcon, bean);
                //线索有内容时展示内容框
                if (!TextUtils.isEmpty(bean.getActionVal())) {
                    if ("202".equals(bean.getBusType()) || "203".equals(bean.getBusType()) || "205".equals(bean.getBusType()) || "206".equals(bean.getBusType()) || "207".equals(bean.getBusType())) {
                        ViewHolderOne.binding.LLDefaultContent.setVisibility(View.GONE);
                        ViewHolderOne.binding.LLVideoContent.setVisibility(View.VISIBLE);
                        ViewHolderOne.binding.TvTitle.setText(Html.fromHtml(title));
                        try {
                            MarketDataBaseEntity.ActionValBean actionValBean = new Gson().fromJson(bean.getActionVal(), MarketDataBaseEntity.ActionValBean.class);
                            GlideUtils.load(mContext, actionValBean.getThumb()).into(ViewHolderOne.binding.ImgVideoCover);
                            ViewHolderOne.binding.ImgPlay.setVisibility("video".equals(actionValBean.getType()) ? View.VISIBLE : View.GONE);
                            ViewHolderOne.binding.LLVideoContent.setOnClickListener(v -> {
                                if ("video".equals(actionValBean.getType())) {
                                    Intent intent = new Intent(mContext, DynamicVideoShowActivity.class);
                                    intent.putExtra("videopath", AppConstant.getCdnUrl(actionValBean.getFileUrl()));
                                    intent.putExtra("videoname", "");
                                    mContext.startActivity(intent);
                                } else {
                                    new XPopup.Builder(mContext)
                                            .asImageViewer(new ImageView(mContext), actionValBean.getFileUrl(), new LargeImgLoader())
                                            .show();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ViewHolderOne.binding.LLDefaultContent.setVisibility(View.VISIBLE);
                        ViewHolderOne.binding.LLVideoContent.setVisibility(View.GONE);
                    }
                } else {
                    // Rows without actionVal always use the default content box.
                    ViewHolderOne.binding.LLDefaultContent.setVisibility(View.VISIBLE);
                    ViewHolderOne.binding.LLVideoContent.setVisibility(View.GONE);
                }
                setMsg(ViewHolderOne.binding.ImgMsg, bean);
                // Plain rows always link the track icon to their own radarId.
                clickTrackRoute(ViewHolderOne.binding.ImgTrack, bean.getRadarId());
                break;
        }
    }

    /**
     * Replaces the icon's listener on each bind. The tap opens the replay page from the base URL,
     * with radarId as a query parameter.
     */
    private void clickTrackRoute(ImageView ImgTrack, String radarId) {
        ImgTrack.setOnClickListener(view -> {
            String url = String.format("%s/pages/rrwebPlayer.html?radarId=%s", EasyHttp.getBaseUrl(), radarId);
            MyWebViewActivity.startToActivity(mContext, url);
        });
    }

    /**
     * 在线客服设置
     *
     * @param bean
     */
    public void setMsg(ImageView imageView, MarketDataBaseEntity bean) {
        if (TextUtils.isEmpty(bean.getVisitorAvatar())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServiceChatListEntity.DataBean dataBean = new CustomerServiceChatListEntity.DataBean();
                dataBean.setCardIdStr(bean.getShareCardIdStr());
                dataBean.setVisitorId(bean.getVisitorId());
                dataBean.setAvatar(bean.getVisitorAvatar());
                dataBean.setName(bean.getVisitorName());
                dataBean.setVisitorUserId(bean.getVisitorUserId() + "");
                ServiceDetailActivity.start(mContext, dataBean);
            }
        });
    }

    /**
     * 设置用户icon
     *
     * @param LLUser
     * @param RvIcon
     * @param bean
     */
    public void setUserIcon(FrameLayout FrTypeOne, LinearLayout LLUser, RecyclerView RvIcon, MarketDataBaseEntity bean) {
        if (bean.getForwardTrafficList() == null) {
            return;
        }
        // Copies the list so that the partner entry added next does not change the entity's own
        // list on every rebind.
        List<MarketDataBaseEntity.ForwardTrafficListBean> lists = new ArrayList<>();
        lists.addAll(bean.getForwardTrafficList());
        // A partner is appended as the last avatar, marked with visitorType "99" so that the click
        // handler can tell it apart.
        if (bean.isPartner()) {
            MarketDataBaseEntity.ForwardTrafficListBean partnerBean = new MarketDataBaseEntity.ForwardTrafficListBean();
            partnerBean.setAvatar(bean.getPartnerHeadPortrait());
            partnerBean.setVisitorType("99");
            lists.add(partnerBean);
        }
        if (lists.isEmpty()) {
            LLUser.setVisibility(View.GONE);
            if (FrTypeOne != null) {
                // New params are built from the existing ones so width and other values are kept
                // and only the height changes: dp_150 without avatars, dp_190 with them.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrTypeOne.getLayoutParams());
                params.height = (int) mContext.getResources().getDimension(R.dimen.dp_150);
                FrTypeOne.setLayoutParams(params);
            }
        } else {
            LLUser.setVisibility(View.VISIBLE);
            if (FrTypeOne != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrTypeOne.getLayoutParams());
                params.height = (int) mContext.getResources().getDimension(R.dimen.dp_190);
                FrTypeOne.setLayoutParams(params);
            }
        }
        MainMarketUserIconAdapter adapter = new MainMarketUserIconAdapter(mContext, lists);
        adapter.setOnItemClickListener(new MainMarketUserIconAdapter.OnItemClickListener() {
            // The partner entry is checked first. When it is present it holds the last index, so
            // the business routing below is reached only for rows without a partner entry.
            // Example: 2 forward visitors and no partner give indexes 0 and 1; tapping 1 routes by
            // busType and tapping 0 opens that visitor.
            @Override
            public void OnItem(int pos) {
                if (lists.size() > pos && "99".equals(lists.get(pos).getVisitorType())) {
                    PartnerInfoActivity.start(mContext, bean.getShareUserId());
                    return;
                }
                if (pos == lists.size() - 1) {
                    //跳业务详情时用业务类型区分
                    switch (bean.getBusType()) {
                        case "001": //资讯
                            if (bean.getBusId() == 0) {
                                InformationVideoListActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("2"), "0", 0);
                            } else {
                                ShareInformationActivity.startToActivity(mContext, String.valueOf(bean.getBusId()), "information", bean.getActionVal());
                            }
                            break;
                        case "002": //视频号
                            if (bean.getBusId() == 0) {
                                InformationVideoListActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("4"), "1", 0);
                            } else {
                                ShareInformationActivity.startToActivity(mContext, String.valueOf(bean.getBusId()), "information", bean.getActionVal());
                            }
                            break;
                        case "003": //招聘
                            if (bean.getBusId() == 0) {
                                EnterpriseHiringActivity.start(mContext);
                            } else {
                                MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), String.valueOf(bean.getBusId()));
                            }
                            break;
                        case "004": //案例
                            if (bean.getBusId() == 0) {
                                BusinessEncyclopediaActivity.start(mContext, "案例展示", "7");
                            } else {
                                MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), String.valueOf(bean.getBusId()));
                            }
                            break;
                        case "005": //产品
                            if (bean.getBusId() == 0) {
                                BusinessEncyclopediaActivity.start(mContext, "产品介绍", "6");
                            } else {
                                MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), String.valueOf(bean.getBusId()));
                            }
                            break;
                        case "006": //技能
                            if (bean.getBusId() == 0) {
                                BusinessEncyclopediaActivity.start(mContext, "业务百科", "5");
                            } else {
                                MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), String.valueOf(bean.getBusId()));
                            }
                            break;
                        case "007": //问答
                            if (bean.getBusId() == 0) {
                                BusinessEncyclopediaActivity.start(mContext, String.format("%s问答", AppConstant.getText("客户")), "4");
                            } else {
                                MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), String.valueOf(bean.getBusId()));
                            }
                            break;
                        case "008": //图片
                            if (bean.getBusId() == 0) {
                                BusinessPhotoActivity.start(mContext);
                            } else {
                                MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), String.valueOf(bean.getBusId()));
                            }
                            break;
                        case "009": // 企业资质
                            if (0 != bean.getBusId()) {
                                MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), String.valueOf(bean.getBusId()));
                            } else {
                                // Company pages with no item id take the current user id,
                                // encrypted by encrypt, as their query parameter, with a fixed
                                // page title. busType 012 always opens this way.
                                MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/qualification.html?diliater=%s", EasyHttp.getBaseUrl(),
                                        encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))), "企业资质");
                            }
                            break;
                        case "010": //企业荣誉
                            if (0 != bean.getBusId()) {
                                MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), String.valueOf(bean.getBusId()));
                            } else {
                                MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/honour.html?diliater=%s", EasyHttp.getBaseUrl(),
                                        encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))), "企业荣誉");
                            }
                            break;
                        case "011": //合作伙伴
                            if (0 != bean.getBusId()) {
                                MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), String.valueOf(bean.getBusId()));
                            } else {
                                MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/partner.html?diliater=%s", EasyHttp.getBaseUrl(),
                                        encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))), "合作伙伴");
                            }
                            break;
                        case "012": //企业简介
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/company/basicInfo.html?diliater=%s", EasyHttp.getBaseUrl(),
                                    encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))), "企业介绍");
                            break;
                        case "013": //海报生成
                            PosterCreateActivity.startToActivity(mContext, bean.getVisitorAvatar(), (int) bean.getBusId());
                            break;
                        case "014": //海报分享
                            PropagandaActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("13"));
                            break;
                        case "101": // 学校名字
                            // Opens the base URL itself, titled with the school name saved in
                            // preferences; the name is empty when none is stored.
                            MyWebViewActivity.startToActivity(mContext, EasyHttp.getBaseUrl(), MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
                            break;
                        case "102": //学校新闻资讯
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/wap/newslist.html", EasyHttp.getBaseUrl()), "新闻资讯");
                            break;
                        case "103": // 学校二级页
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/erjiye.shtml", EasyHttp.getBaseUrl()), "二级页");
                            break;
                        case "104":// 企业动态
                            if ((int) bean.getBusId() != 0) {
                                mContext.startActivity(new Intent(mContext, DynamicDetailActivity.class).putExtra("dynamicId", (int) bean.getBusId()));
                            } else {
                                mContext.startActivity(new Intent(mContext, DynamicCompanyActivity.class));
                            }
                            break;
                        case "105":// 资料库
                            if (0 != bean.getBusId()) {
                                ShareDataHomePageEntity.DataBean.ListBean listBean = new ShareDataHomePageEntity.DataBean.ListBean();
                                listBean.setTitle(bean.getActionVal());
                                listBean.setUserId(bean.getShareUserId());
                                listBean.setInfoType("13");
                                listBean.setCommonHomepageInfoId((int) bean.getBusId());
                                ShareInformationActivity.startToActivity(mContext, "information", listBean, "");
                            } else {
                                LibraryActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("1"));
                            }
                            break;
                        case "106": // 朋友圈
                            if (0 != bean.getBusId()) {
                                ShareDataHomePageEntity.DataBean.ListBean listBean = new ShareDataHomePageEntity.DataBean.ListBean();
                                listBean.setTitle(bean.getActionVal());
                                listBean.setUserId(bean.getShareUserId());
                                listBean.setInfoType("14");
                                listBean.setCommonHomepageInfoId((int) bean.getBusId());
                                ShareInformationActivity.startToActivity(mContext, "information", listBean, "");
                            } else {
                                ShareAlbumActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("3"));
                            }
                            break;
                        case "108":// 合作文档
                            if (0 == bean.getBusId()) {
                                ShareFolderActivity.start(mContext);
                            } else {
                                // A shared document with a non-zero busId is fetched first, and
                                // openPreview picks the viewer from the file suffix.
                                openPreview(String.valueOf(bean.getBusId()));
                            }
                            break;
                        case "202": //我的相册
                            // These card pages read the card id from the static
                            // AppConstant.vCardInfo, which must already be set.
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/vscard/myphoto.html?vcardId=%s", EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()));
                            break;
                        case "203": //视频集锦
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/vscard/myvideo.html?vcardId=%s", EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()));
                            break;
                        case "204": //同事介绍
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/vscard/mycolleague.html?vcardId=%s", EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()));
                            break;
                        case "301": //动态表单
                            // A form submission opens only for a real serviceId. An empty value or
                            // "0" makes the tap do nothing.
                            if (!TextUtils.isEmpty(bean.getServiceId()) && !"0".equals(bean.getServiceId())) {
                                MyWebViewActivity.startToActivity(mContext, String.format("%s/business/clueformdetails.html?formUserSubmitId=%s", EasyHttp.getBaseUrl(), bean.getServiceId()));
                            }
                            break;
                        case "302": //课程
                            if (0 == bean.getBusId()) {
                                mContext.startActivity(new Intent(mContext, MainCourseActivity.class));
                            } else {
                                MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/wap/info.html?cid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())));
                            }
                            break;
                        case "303": //班级
                            if (0 == bean.getBusId()) {
                                mContext.startActivity(new Intent(mContext, MainCourseActivity.class));
                            } else {
                                MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/bundle.html?cid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())));
                            }
                            break;
                        case "304": //新推课程
                            if (0 == bean.getBusId()) {
                                MainCourseActivity.start(mContext, "推课程");
                            } else {
                                MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/ware.html?cid=&rid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())));
                            }
                            break;
                        case "305":// 商品
                            // Here, unlike the service-row branch for goods, a serviceId of "0"
                            // also counts as having no order.
                            if (TextUtils.isEmpty(bean.getServiceId()) || "0".equals(bean.getServiceId())) {
                                if (0 == bean.getBusId()) {
                                    GoodsActivity.start(mContext, "商品");
                                } else {
                                    MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/item.html?itemid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), bean.getActionVal());
                                }
                            } else {
                                try {
                                    MarketingOrderDetailActivity.start(mContext, Integer.parseInt(bean.getServiceId()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case "306":// 会员
                            // The evaluation action takes priority here as well. The return stops
                            // the order and card routing below.
                            if ("87".equals(bean.getActionType())) {
                                ShopManagerEvaluateActivity.start(mContext, String.valueOf(bean.getBusId()), bean.getServiceId());
                                return;
                            }
                            if (TextUtils.isEmpty(bean.getServiceId()) || "0".equals(bean.getServiceId())) {
                                if (0 == bean.getBusId()) {
                                    ShopManagerVipCardActivity.start(mContext);
                                } else {
                                    MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/vipItem.html?itemid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), bean.getActionVal());
                                }
                            } else {
                                try {
                                    MarketingOrderDetailActivity.start(mContext, Integer.parseInt(bean.getServiceId()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case "308":// 优惠券
                            CouponsActivity.start(mContext, "优惠券");
                            break;
                        case "404":// 看图相册
                            if (0 != bean.getBusId()) {
                                LookBitmapDetailsActivity.Companion.start(mContext, bean.getBusId());
                            } else {
                                MyWebViewActivity.startToActivity(mContext, String.format("%s/vscard/lookpicList.html", EasyHttp.getBaseUrl()), true);
                            }
                            break;
                        case "601":// 编辑名片
                            mContext.startActivity(new Intent(mContext, CardEditActivity.class));
                            break;
                        case "702": //复制微信
                            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("wxName", bean.getVisitorName());
                            clipboard.setPrimaryClip(clip);
                            ToastMySystem.makeText(mContext, "昵称复制成功!", Toast.LENGTH_SHORT).show();
                            WXAPI.shareText("您好");
                            break;
                        case "701"://打电话
                            try {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + bean.getActionVal());
                                intent.setData(data);
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                ToastMySystem.makeText(mContext, "拨打电话失败", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        // busType "0" is the catch-all and opens the entity's innerUrl directly.
                        case "0":// 兜底
                            MyWebViewActivity.startToActivity(mContext, bean.getInnerUrl());
                            break;
                    }
                } else {
                    // Any other avatar opens that forward visitor. A minimal entity carries only
                    // trafficId, clueId and the stage parsed from the string visitorType, and true
                    // is passed to the detail screen. Unknown stage strings do nothing.
                    if (lists.size() > pos) {
                        MarketDataBaseEntity.ForwardTrafficListBean listBean = lists.get(pos);
                        MarketDataBaseEntity dataBean = new MarketDataBaseEntity();
                        dataBean.setTrafficId(listBean.getTrafficId());
                        dataBean.setClueId(listBean.getClueId());
                        switch (listBean.getVisitorType()) {
                            case "0": //精准流量
                                dataBean.setVisitorType(0);
                                RadarDetailActivity.start(mContext, dataBean, true);
                                break;
                            case "1": //线索
                                dataBean.setVisitorType(1);
                                RadarCustomerDetailActivity.start(mContext, dataBean, true);
                                break;
                            case "2": //客户
                                dataBean.setVisitorType(2);
                                RadarCustomerDetailActivity.start(mContext, dataBean, true);
                                break;
                        }
                    }
                }
            }
        });
        // The strip gets a new adapter on each bind, holding the list built above.
        RvIcon.setAdapter(adapter);
    }

    /**
     * Encrypts content with AES in ECB mode, using the UTF-8 bytes of token as the key, and
     * returns the ciphertext as Base64. Any failure is printed and null is returned. Example: a
     * 5-byte user id is padded to one 16-byte block, which standard Base64 renders as 24
     * characters.
     */
    private static String encrypt(String content) {
        String token = "AES_KEY_16_BYTES";
        try {
            // AES needs a key of 16, 24 or 32 bytes. If the UTF-8 length of token is anything
            // else, init throws and the method returns null.
            byte[] raw = token.getBytes("utf-8");
            SecretKey secretKey = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey); //参数为加密模式和秘钥
            byte[] encrypt = cipher.doFinal(content.getBytes("utf-8"));
            return Base64.encode(encrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 打开预览
     *
     * @param fileId
     */
    public void openPreview(String fileId) {
        EasyHttp.get("/api/common/cloud/getPreviewInfo")
                .params("busType", "document_cloud")
                .params("fileId", fileId)
                .params("userId", String.valueOf(MyApplication.getInstance().getMyUserId()))
                .execute(new SimpleCallBack<FilePreviewInfo>() {
                    @Override
                    public void onSuccess(FilePreviewInfo response) {
                        String fileType = response.getData().getSuffix();
                        if (CloudRes.getInstance().isVideo(fileType)) {

                            // Inside the isVideo branch, the suffix mp3 opens the audio player on
                            // the download URL. All other media use the preview URL instead.
                            if ("mp3".equals(fileType)) {
                                Intent intent = new Intent(mContext, FolderAudioActivity.class);
                                intent.putExtra("audiopath", EasyHttp.getBaseUrl() + response.getData().getDownloadUrl() + "?isApp=1");
                                intent.putExtra("audioname", response.getData().getFileName());
                                mContext.startActivity(intent);

                            } else {
                                // isPreview 0 means the server has not yet produced a playable
                                // preview. The user gets a toast to try later and nothing opens.
                                if (response.getData().getIsPreview() == 0) {
                                    ToastMySystem.makeText(mContext, "转码中 , 请稍候查看", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Intent intent = new Intent(mContext, DynamicVideoShowActivity.class);
                                intent.putExtra("videopath", EasyHttp.getBaseUrl() + response.getData().getPreviewUrl() + "?isApp=1");
                                intent.putExtra("videoname", response.getData().getFileName());
                                mContext.startActivity(intent);

                            }
                        } else if (CloudRes.getInstance().isPreview(fileType)) {
                            // Images open in a popup on the full download URL. Other previewable
                            // files open pptPreviewUrl in the web activity, with "?isApp=1"
                            // appended like the media URLs.
                            if (CloudRes.getInstance().isImage(fileType)) {
                                new XPopup.Builder(mContext)
                                        .asCustom(new ImagePreviewPop(mContext, EasyHttp.getBaseUrl() + response.getData().getDownloadUrl()))
                                        .show();

                            } else {
                                Intent intent = new Intent(mContext, H5AgreementActivity.class);
                                intent.putExtra("weburl", response.getData().getPptPreviewUrl() + "?isApp=1");
                                intent.putExtra("title", response.getData().getFileName());
                                mContext.startActivity(intent);
                            }
                        } else {
                            ToastMySystem.makeText(mContext, "该文件不支持预览", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of throwing.
                        ToastMySystem.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });

    }

    /**
     * 修改actionType
     *
     * @param pos
     * @param actionType
     */
    public void changeActionType(int pos, String actionType) {
        if (mLists.size() > pos) {
            mLists.get(pos).setActionType(actionType);
            notifyItemChanged(pos);
        }
    }

    /**
     * 获取主页详情
     */
    public void getDetail(MarketDataBaseEntity listBean, String action) {
        EasyHttp.get("/api/common/getHomepageDetail")
                .params("commonHomepageInfoId", String.valueOf(listBean.getBusId()))
                .execute(new SimpleCallBack<getHomePageDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(getHomePageDetailEntity entity) {
                        if (entity.isSuccess()) {
                            ShareDataHomePageEntity.DataBean.ListBean data = entity.getData();
                            // The detail response is given back the row's busId as its homepage
                            // info id before it is passed on to the screens.
                            data.setCommonHomepageInfoId(listBean.getBusId());
                            if ("3".equals(listBean.getPublisherType())) {
                                //第三方商家信息
                                ShareInformationActivity.startToActivityWithMain(mContext, "information", data, "https://" + listBean.getBusDomain());
                            } else {
                                switch (action) {
                                    case "jump":
                                        ShareInformationActivity.startToActivity(mContext, "information", data, "");
                                        break;
                                    case "share":
                                        // infoType 18 uses the circle-share popup. Its title goes
                                        // to Utils.copy, and when there are no computer pic paths,
                                        // one is built from each attachment (source id, path,
                                        // resolution). Every other infoType shows the general
                                        // share list popup.
                                        if ("18".equals(data.getInfoType())) {
                                            //发朋友圈
                                            if (mShareSendCirclePop == null) {
                                                mShareSendCirclePop = new PopupWindowShareSendCircle(mContext);
                                                mShareSendCirclePop.setBusType("27");
                                            }
                                            if (mShareSendCirclePop != null) {
                                                Utils.copy(data.getTitle(), mContext);
                                                if (data.getComputerPicPaths().isEmpty()) {
                                                    List<ShareDataHomePageEntity.ComputerPicPath> picPaths = new ArrayList<>();
                                                    for (ShareDataHomePageEntity.AttachmentList list : data.getAttachmentList()) {
                                                        picPaths.add(new ShareDataHomePageEntity.ComputerPicPath(list.getCommonSourceId(), list.getSourcePath(), list.getResolution()));
                                                    }
                                                    data.setComputerPicPaths(picPaths);
                                                }
                                                new XPopup.Builder(mContext).asCustom(mShareSendCirclePop).show();
                                                // The data is handed to the shared popup right after
                                                // it is shown, and each new share overwrites the
                                                // previous item on the reused instance.
                                                mShareSendCirclePop.setListBean(data);
                                            }
                                        } else {
                                            new XPopup.Builder(mContext).asCustom(new PopupWindowShareList(mContext, data)).show();
                                        }
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Counts the entries in mLists, including child rows that were added as top-level entries.
     */
    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * DataBindingUtil.bind attaches the generated binding to the view onCreateViewHolder inflated.
     * The layout must therefore be a data-binding layout, or binding is null.
     */
    class ViewHolderOne extends RecyclerView.ViewHolder {
        ItemMarketingTypeOneBinding binding;

        public ViewHolderOne(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class ViewHolderTwo extends RecyclerView.ViewHolder {
        ItemMarketingTypeTwoBinding binding;

        public ViewHolderTwo(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class ViewHolderThree extends RecyclerView.ViewHolder {
        ItemMarketingTypeThreeBinding binding;

        public ViewHolderThree(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class ViewHolderLibrary extends RecyclerView.ViewHolder {
        ItemMarketingTypeLibraryBinding binding;

        public ViewHolderLibrary(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callbacks that the adapter leaves to its owner. OnItemClick currently always receives the
     * action "shield", from a row or from a nested child. OnItemCheck receives the bind-time
     * position together with the entity, for the review actions.
     */
    public interface OnItemClickListener {
        void OnItemClick(String action, MarketDataBaseEntity listBean);

        void OnItemCheck(int pos, MarketDataBaseEntity data);
    }
}
