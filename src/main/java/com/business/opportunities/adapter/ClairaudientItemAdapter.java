/*
 * Feeds a RecyclerView of visited content items and picks one of six row layouts for each item
 * from its access business type, video flag and picture path. getItemViewType chooses the layout,
 * onCreateViewHolder inflates it into a data-binding holder, and onBindViewHolder fills the row
 * and attaches a click that routes by access business type to a native screen, a web page or a
 * mini-program. setUser gives every row a visitor strip, and a click on that strip asks the server
 * for a share id through getShareId. File items open through openPreview, which fetches preview
 * info and picks a player, an image popup or a web preview by suffix. setLists replaces the list
 * and addLists appends to it.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppMiniUtils;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.ClassDetailActivity;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.cloud.pop.ImagePreviewPop;
import com.business.opportunities.activity.cloud.res.CloudRes;
import com.business.opportunities.activity.marketing.DynamicVideoShowActivity;
import com.business.opportunities.activity.marketing.ShareThePathAnalyseActivity;
import com.business.opportunities.activity.marketing.ViewRadarUserActivity;
import com.business.opportunities.activity.share.PropagandaActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.activity.share.folder.activity.FolderAudioActivity;
import com.business.opportunities.activity.sonic.VasSonicActivity;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemClairaudientCardStyleBinding;
import com.business.opportunities.databinding.ItemClairaudientFolderBinding;
import com.business.opportunities.databinding.ItemClairaudientOnePicBinding;
import com.business.opportunities.databinding.ItemClairaudientThreePicBinding;
import com.business.opportunities.databinding.ItemClairaudientTitleBinding;
import com.business.opportunities.databinding.ItemClairaudientVideoBinding;
import com.business.opportunities.entity.ClairaudientDataEntity.DataBean;
import com.business.opportunities.entity.FilePreviewInfo;
import com.business.opportunities.entity.NewShareIdEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activity as the context for inflating, toasts and launching screens. The list is the
 * only source for position lookups in every callback.
 */
public class ClairaudientItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mInflater;
    Activity mContext;
    List<DataBean.ListBean> mLists;
    /**
     * View-type ids that getItemViewType returns and that onCreateViewHolder and onBindViewHolder
     * switch on; each id maps to one layout and one holder class.
     */
    public static final int TYPE_ONE_PIC = 17;
    public static final int TYPE_THREE_PIC = 18;
    public static final int TYPE_ONE_VIDEO = 19;
    public static final int TYPE_ONE_TITLE = 20;
    public static final int TYPE_ONE_FOLDER = 21;
    public static final int TYPE_ONE_CARD = 22;

    /**
     * Starts with an empty list, so getItemCount returns zero and addLists can append before any
     * setLists call.
     */
    public ClairaudientItemAdapter(Activity context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so later addLists calls add into that same list. A
     * full refresh is signalled because the old and new contents are not compared.
     */
    public void setLists(List<DataBean.ListBean> list) {
        mLists = list;
        notifyDataSetChanged();
    }

    /**
     * Appends and reports only the new range. The start is the size after adding minus the added
     * count, which is the old size. Example: 10 rows plus 5 gives size 15, so items 10 to 14 are
     * announced as inserted. An empty list reports a zero-length range.
     */
    public void addLists(List<DataBean.ListBean> list) {
        mLists.addAll(list);
        notifyItemRangeInserted(mLists.size() - list.size(), list.size());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type gets its own inflated layout and holder. Any type value outside the six
        // constants falls back to the one-picture layout.
        switch (viewType) {
            case TYPE_ONE_PIC:
                return new OnePicViewHolder(mInflater.inflate(R.layout.item_clairaudient_one_pic, parent, false));
            case TYPE_THREE_PIC:
                return new ThreePicViewHolder(mInflater.inflate(R.layout.item_clairaudient_three_pic, parent, false));
            case TYPE_ONE_VIDEO:
                return new OneVideoViewHolder(mInflater.inflate(R.layout.item_clairaudient_video, parent, false));
            case TYPE_ONE_TITLE:
                return new OneTitleViewHolder(mInflater.inflate(R.layout.item_clairaudient_title, parent, false));
            case TYPE_ONE_FOLDER:
                return new FolderViewHolder(mInflater.inflate(R.layout.item_clairaudient_folder, parent, false));
            case TYPE_ONE_CARD:
                return new CardStyleViewHolder(mInflater.inflate(R.layout.item_clairaudient_card_style, parent, false));
            default:
                return new OnePicViewHolder(mInflater.inflate(R.layout.item_clairaudient_one_pic, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click listener is set on every bind. It replaces the listener left by the item this
        // recycled holder showed before, and it captures this bean.
        DataBean.ListBean bean = mLists.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Routes by the access business type code; a code not listed here makes the click
                // do nothing.
                switch (bean.getAccessBusType()) {

                    // These codes open the native article share screen with the item id and title.
                    case "001":
                    case "002":
                    case "001002":
                        ShareInformationActivity.startToActivity(mContext, String.valueOf(bean.getBusId()), "information", bean.getBusTitle());
                        break;
                    // These codes open the article as a web page built from the API base URL and
                    // the item id, e.g. the base plus /information/42.shtml for id 42.
                    case "003":
                    case "004":
                    case "005":
                    case "006":
                    case "007":
                        MyWebViewActivity.startIdToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())), String.valueOf(bean.getBusId()));
                        break;
                    // Opens the promotion screen, titled by the entry under key 13 in the app-wide
                    // function-name map.
                    case "014":
                        PropagandaActivity.start(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("13"));
                        break;
                    // With no business string the site root opens; otherwise the string names a
                    // .shtml page under the base URL.
                    case "103":
                        if (TextUtils.isEmpty(bean.getBusStr())) {
                            MyWebViewActivity.startToActivity(mContext, EasyHttp.getBaseUrl());
                        } else {
                            MyWebViewActivity.startToActivity(mContext, String.format("%s/%s.shtml", EasyHttp.getBaseUrl(), bean.getBusStr()));
                        }

                        break;
                    // A cloud file. A zero id means there is no file, so a short toast is shown
                    // instead of requesting preview info.
                    case "108":
                        if (0 != bean.getBusId()) {
                            openPreview(String.valueOf(bean.getBusId()), bean.getBusTitle());
                        } else {
                            ToastMySystem.makeText(mContext, "文件ID为空", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // Opens a form preview page keyed by the id; %d formats the numeric id
                    // directly.
                    case "301":
                        if (0 != bean.getBusId()) {
                            String url = String.format("%s/portal/form/preview.html?formId=%d", EasyHttp.getBaseUrl(), bean.getBusId());
                            MyWebViewActivity.startToActivity(mContext, url);
                        } else {
                            ToastMySystem.makeText(mContext, "表单ID为空", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // The item's picture path goes into the shared static field before the product
                    // page opens, so code that reads that field sees this item's image.
                    case "302":
                    case "303":
                    case "307":
                        AppConstant.goodsImg = bean.getBusPicPath();
                        MyWebViewActivity.startToActivity(mContext, String.format("%s/pages/wap/info.html?cid=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getBusId())));
                        break;
                    // Opens the class detail screen and passes the id as an int extra under
                    // coursewareId; a zero id only shows a toast.
                    case "304":
                        if (0 != bean.getBusId()) {
                            mContext.startActivity(new Intent(mContext, ClassDetailActivity.class).putExtra("coursewareId", Integer.parseInt("" + bean.getBusId())));
                        } else {
                            ToastMySystem.makeText(mContext, "直播ID为空", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // Does the same static picture handoff as above, then opens the shop item page
                    // with the item's title.
                    case "305":
                        AppConstant.goodsImg = bean.getBusPicPath();
                        MyWebViewActivity.startToActivity(mContext, String.format("%s/shop/item.html?itemid=%d", EasyHttp.getBaseUrl(), bean.getBusId()), bean.getBusTitle());
                        break;
                    // A business card: with an encrypted id the mini-program jump runs, otherwise
                    // a long toast is shown.
                    case "601":
                        if (TextUtils.isEmpty(bean.getBusIdEncrypt())) {
                            ToastMySystem.makeText(mContext, "TA还没有创建名片", Toast.LENGTH_LONG).show();
                        } else {
                            AppMiniUtils.jumpMiniWx("jump", mContext, bean.getBusIdEncrypt());
                        }
                        break;
                    // Assessment items: the API host without its scheme is appended to each
                    // outgoing link.
                    case "807":
                        String apihost = EasyHttp.getBaseUrl();
                        String curhost = apihost.substring(EasyHttp.getBaseUrl().indexOf("//") + 2);
                        // The scale type picks the entry link. A service id of 0 opens the start
                        // page; any other value is used as a record id to open that record's
                        // result page. An unlisted scale type does nothing.
                        switch (bean.getScaleType()) {
                            case "01":
                                if ("0".equals(bean.getServiceId())) {
                                    String url = "https://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=module%2FmoduleDetail%3FmoduleId%3D" + bean.getBusId() + "%26channel%3D&formappurl=" + curhost;
                                    MyWebViewActivity.startWebToActivity(mContext, url, bean.getBusTitle(), String.valueOf(bean.getBusId()),"28");
                                } else {

                                    String loginurl = "https://ceping.wxbig.cn/scale-h5server/examV3/index.html?timestamp=1637717722778#/module/moduleResult?browserRecordId=" + bean.getServiceId() + "&moduleId=" + bean.getBusId() + "&channel=WJYBOY";
                                    MyWebViewActivity.startToActivity(mContext, loginurl);
                                }
                                break;
                            // Type 02 always opens its list link and has no result branch.
                            case "02":
                                String platelisturl = "https://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=plate%2flist%3fplateId%3d" + bean.getBusId() + "%26type%3d1%26channel%3d&formappurl=" + curhost;
                                MyWebViewActivity.startWebToActivity(mContext, platelisturl, bean.getBusTitle(), String.valueOf(bean.getBusId()),"28");
                                break;
                            // Uses the same split as type 01, with the detail link and the result
                            // link for type 03.
                            case "03":
                                if ("0".equals(bean.getServiceId())) {
                                    String url = "https://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=V2.9%2fplate%2fplateDetail%3fplateId%3d" + bean.getBusId() + "%26type%3d1%26channel%3d&formappurl=" + curhost;
                                    MyWebViewActivity.startWebToActivity(mContext, url, bean.getBusTitle(), String.valueOf(bean.getBusId()),"28");
                                } else {
                                    String loginurl = "https://ceping.wxbig.cn/scale-h5server/examV3/index.html?timestamp=1637718046762#/V2.9/plate/result?plateId=" + bean.getBusId() + "&channel=WJYBOY&browserRecordId=" + bean.getServiceId();
                                    MyWebViewActivity.startToActivity(mContext, loginurl);
                                }
                                break;
                        }

                        break;
                }
            }
        });
        // Filling the layout uses the same type decision as onCreateViewHolder, so each cast below
        // matches the holder created for this position.
        switch (getItemViewType(position)) {
            case TYPE_ONE_PIC:
                OnePicViewHolder onePicViewHolder = (OnePicViewHolder) holder;
                // The visitor text is parsed as HTML, so any markup in it shows as styled text.
                onePicViewHolder.binding.layout.TvViewCount.setText(android.text.Html.fromHtml(bean.getVisitor()));
                setUser(onePicViewHolder.binding.layout.LLUser, bean, onePicViewHolder.binding.layout.RvIcon);
                onePicViewHolder.binding.setBean(bean);
                // The scale type is set on every bind because a recycled holder would otherwise
                // keep the last item's setting. Shop items (305) are shown whole; other items are
                // cropped to fill.
                if ("305".equals(bean.getAccessBusType())) {
                    onePicViewHolder.binding.ImgCorver.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    onePicViewHolder.binding.ImgCorver.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                onePicViewHolder.binding.executePendingBindings();
                break;
            case TYPE_THREE_PIC:
                ThreePicViewHolder threePicViewHolder = (ThreePicViewHolder) holder;
                threePicViewHolder.binding.layout.TvViewCount.setText(android.text.Html.fromHtml(bean.getVisitor()));
                setUser(threePicViewHolder.binding.layout.LLUser, bean, threePicViewHolder.binding.layout.RvIcon);
                threePicViewHolder.binding.setBean(bean);
                threePicViewHolder.binding.executePendingBindings();

                // Up to three comma-separated paths fill the three slots, and the third slot is
                // cleared when there is no third path. Example: a,b sets pic1 to a, pic2 to b and
                // pic3 to null.
                if (bean.getBusPicPath().contains(",")) {
                    String[] picList = bean.getBusPicPath().split(",");
                    if (picList.length > 0) {
                        threePicViewHolder.binding.setPic1(picList[0]);
                    }
                    if (picList.length > 1) {
                        threePicViewHolder.binding.setPic2(picList[1]);
                    }
                    if (picList.length > 2) {
                        threePicViewHolder.binding.setPic3(picList[2]);
                    } else {
                        threePicViewHolder.binding.setPic3(null);
                    }
                }
                break;
            case TYPE_ONE_VIDEO:
                OneVideoViewHolder oneVideoViewHolder = (OneVideoViewHolder) holder;
                oneVideoViewHolder.binding.layout.TvViewCount.setText(android.text.Html.fromHtml(bean.getVisitor()));
                setUser(oneVideoViewHolder.binding.layout.LLUser, bean, oneVideoViewHolder.binding.layout.RvIcon);
                oneVideoViewHolder.binding.setBean(bean);
                oneVideoViewHolder.binding.executePendingBindings();
                break;
            case TYPE_ONE_TITLE:
                OneTitleViewHolder oneTitleViewHolder = (OneTitleViewHolder) holder;
                oneTitleViewHolder.binding.layout.TvViewCount.setText(android.text.Html.fromHtml(bean.getVisitor()));
                setUser(oneTitleViewHolder.binding.layout.LLUser, bean, oneTitleViewHolder.binding.layout.RvIcon);
                oneTitleViewHolder.binding.setBean(bean);
                oneTitleViewHolder.binding.executePendingBindings();
                break;
            case TYPE_ONE_FOLDER:
                FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
                // Records which item this holder now shows, so the async image callbacks below can
                // tell whether the holder has been reused for another item.
                folderViewHolder.coverBean = bean;
                folderViewHolder.binding.layout.TvViewCount.setText(android.text.Html.fromHtml(bean.getVisitor()));
                setUser(folderViewHolder.binding.layout.LLUser, bean, folderViewHolder.binding.layout.RvIcon);
                folderViewHolder.binding.TvTitle.setText(bean.getBusTitle());
                // The visit time is shown as year/month/day hour:minute.
                folderViewHolder.binding.TvTime.setText(DateTimeUtils.format(bean.getGmtVisit(), "yyyy/MM/dd HH:mm"));
                if (!TextUtils.isEmpty(bean.getBusPicPath())) {
                    // try the "!small" thumbnail first, fall back to the original image on failure
                    if (!bean.getBusPicPath().contains("!small.")) {
                        // The bean itself is changed, so the thumbnail path persists, and the
                        // contains check stops the marker from being inserted again on the next
                        // bind. Example: the path x.jpg becomes x!small.jpg.
                        bean.setBusPicPath(bean.getBusPicPath().replace(".", "!small."));
                    }

                    // A fallback of an earlier item may still be loading into the reused cover.
                    Glide.with(mContext).clear(folderViewHolder.binding.ImgCover);
                    GlideUtils.load(mContext, bean.getBusPicPath()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Only the item this holder still shows may set the cover; a late
                            // result for an earlier item is dropped.
                            if (resource != null && folderViewHolder.coverBean == bean) {
                                folderViewHolder.binding.ImgCover.setImageDrawable(resource);
                            }
                        }

                        @Override
                        public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {

                            // Stale failures are ignored, so a reused holder never loads an
                            // earlier item's original image.
                            if (folderViewHolder.coverBean != bean) {
                                return;
                            }
                            // Removing every !small marker gives back the original path for the
                            // retry.
                            GlideUtils.load(mContext, bean.getBusPicPath().replace("!small", "")).into(folderViewHolder.binding.ImgCover);
                            super.onLoadFailed(errorDrawable);
                        }
                    });

                    // The cover is made visible before the suffix check, so the picture shows even
                    // when the title has no extension.
                    folderViewHolder.binding.ImgCover.setVisibility(View.VISIBLE);
                    // A title without a dot has no suffix to test, so the bind returns here.
                    if (!bean.getBusTitle().contains(".")) {
                        return;
                    }
                    // The suffix is the text after the last dot, e.g. clip.mp4 gives mp4. It is
                    // stored on the bean and decides whether the play icon shows.
                    bean.setSuffix(bean.getBusTitle().substring(bean.getBusTitle().lastIndexOf(".") + 1));
                    boolean isPlay = CloudRes.getInstance().isVideo(bean.getSuffix());
                    folderViewHolder.binding.ImgPlay.setVisibility(isPlay ? View.VISIBLE : View.GONE);

                } else {
                    // Without a cover picture, a titled file with an extension gets a server icon
                    // named after its suffix, e.g. icon_file/pdf.png under the base URL. A title
                    // without an extension gets the local no-file image.
                    if (!TextUtils.isEmpty(bean.getBusTitle())) {
                        if (bean.getBusTitle().contains(".")) {
                            bean.setSuffix(bean.getBusTitle().substring(bean.getBusTitle().lastIndexOf(".") + 1));
                            boolean isPlay = CloudRes.getInstance().isVideo(bean.getSuffix());
                            folderViewHolder.binding.ImgPlay.setVisibility(isPlay ? View.VISIBLE : View.GONE);
                            String pdfIconUrl = String.format("%s/appstatic/images/icon_file/%s.png", EasyHttp.getBaseUrl(), bean.getSuffix());
                            GlideUtils.load(mContext, pdfIconUrl).into(folderViewHolder.binding.ImgCover);
                        } else {
                            GlideUtils.load(mContext, R.mipmap.ic_cloud_no).into(folderViewHolder.binding.ImgCover);
                            folderViewHolder.binding.ImgPlay.setVisibility(View.GONE);
                        }
                    } else {
                        // With no picture and no title, only the play icon is hidden.
                        folderViewHolder.binding.ImgPlay.setVisibility(View.GONE);
                    }
                }

                break;
            case TYPE_ONE_CARD:
                CardStyleViewHolder cardStyleViewHolder = (CardStyleViewHolder) holder;
                cardStyleViewHolder.binding.layout.TvViewCount.setText(android.text.Html.fromHtml(bean.getVisitor()));
                setUser(cardStyleViewHolder.binding.layout.LLUser, bean, cardStyleViewHolder.binding.layout.RvIcon);
                // The card info is filled from the item's picture path and title before it is
                // handed to the card view. Without card info the card view is not updated.
                if (bean.getCardInfo() != null) {
                    bean.getCardInfo().setAvatar(bean.getBusPicPath());
                    bean.getCardInfo().setCardName(bean.getBusTitle());
                    cardStyleViewHolder.binding.cardStyle.setvCardInfo(bean.getCardInfo());

                    // The layout code picks the card style. Code 4 maps to cardStyle6 and code 5
                    // to cardStyle5. An unknown code applies no style.
                    switch (bean.getCardInfo().getLayout()) {
                        case "0":
                            cardStyleViewHolder.binding.cardStyle.cardStyle1_1();
                            break;
                        case "1":
                            cardStyleViewHolder.binding.cardStyle.cardStyle2();
                            break;
                        case "2":
                            cardStyleViewHolder.binding.cardStyle.cardStyle3();
                            break;
                        case "3":
                            cardStyleViewHolder.binding.cardStyle.cardStyle4();
                            break;
                        case "4":
                            cardStyleViewHolder.binding.cardStyle.cardStyle6();
                            break;
                        case "5":
                            cardStyleViewHolder.binding.cardStyle.cardStyle5();
                            break;
                    }
                }

                break;
        }

    }


    /**
     * Splits the comma-separated visitor avatars into a list and makes the visitor row open
     * share-path analysis through getShareId. The avatar strip shows only when the list is
     * non-empty. A value without commas becomes a single entry, and an empty or null value hides
     * the strip.
     */
    public void setUser(View view, DataBean.ListBean bean, EmptyRecyclerView rvIcon) {
        String visitorAvatars = bean.getVisitorAvatars();
        List<String> vA = new ArrayList<>();
        if (!TextUtils.isEmpty(visitorAvatars)) {
            if (visitorAvatars.contains(",")) {
                String[] ss = visitorAvatars.split(",");
                for (String s : ss) {
                    vA.add(s);
                }
            } else {
                vA.add(visitorAvatars);
            }
        }
        // Passes an empty business string; getShareId reads the business string from the bean
        // itself.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getShareId(bean, "");

            }
        });
        if (vA.size() > 0) {
            // A fresh icon adapter is set on every bind, so a recycled strip never keeps the
            // previous item's avatars.
            rvIcon.setAdapter(new ViewRadarFilterIconAdapter(mContext, vA));
            rvIcon.setVisibility(View.VISIBLE);
        } else {
            rvIcon.setVisibility(View.GONE);
        }

        // let touches on the avatar list reach the user row so its click still fires
        rvIcon.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns whatever the row returns, so the strip consumes a touch only when the
                // row does.
                return view.onTouchEvent(event);
            }
        });
    }

    /**
     * Asks the server for the newest share id of this item, and for types 103 and 601 also sends
     * the bean's business string. A non-zero id opens the share-path analysis screen. A zero id
     * opens the visitor radar list, keyed by the business string for 103 and by the id otherwise.
     * A reply not marked success does nothing, and a request error is shown as a toast.
     */
    public void getShareId(DataBean.ListBean bean, String busStr) {
        GetRequest request = EasyHttp.get("/api/operate/getNewShareIdByAccessBusId")
                .params("accessBusType", bean.getAccessBusType())
                .params("busId", String.valueOf(bean.getBusId()));
        if ("103".equals(bean.getAccessBusType()) || "601".equals(bean.getAccessBusType())) {
            request.params("busStr", bean.getBusStr());
        }
        request.execute(new SimpleCallBack<NewShareIdEntity>() {
            @Override
            public void onError(ApiException e) {
                // Appending an empty string turns a null message into the text null, so the toast
                // always gets a string.
                ToastMySystem.makeText(mContext, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(NewShareIdEntity newShareIdEntity) {
                if (newShareIdEntity.isSuccess()) {
                    if (newShareIdEntity.getData().getNewShareId() != 0) {
                        ShareThePathAnalyseActivity.start(mContext, String.valueOf(newShareIdEntity.getData().getNewShareId()), true);
                    } else {
                        if ("103".equals(bean.getAccessBusType())) {
                            ViewRadarUserActivity.startBus(mContext, bean.getAccessBusType(), String.valueOf(bean.getBusStr()), bean.getBusTitle());
                        } else {
                            ViewRadarUserActivity.startBus(mContext, bean.getAccessBusType(), String.valueOf(bean.getBusId()), bean.getBusTitle());
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first match wins: 108 gives a folder, 601 a card, info
        // type 1 a video, no picture a title-only row, comma-separated pictures a three-picture
        // row, and anything else a one-picture row. Example: a 108 item with several pictures is
        // still a folder.
        DataBean.ListBean listBean = mLists.get(position);
        if ("108".equals(listBean.getAccessBusType())) {
            return TYPE_ONE_FOLDER;
        }
        if ("601".equals(listBean.getAccessBusType())) {
            return TYPE_ONE_CARD;
        }
        if ("1".equals(listBean.getInfoType())) {
            return TYPE_ONE_VIDEO;
        }
        if (TextUtils.isEmpty(listBean.getBusPicPath())) {
            return TYPE_ONE_TITLE;
        }
        if (listBean.getBusPicPath().contains(",")) {
            return TYPE_THREE_PIC;
        }
        return TYPE_ONE_PIC;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Each holder binds its inflated view once with data binding and keeps that binding for reuse
     * across binds.
     */
    class OnePicViewHolder extends RecyclerView.ViewHolder {

        ItemClairaudientOnePicBinding binding;

        public OnePicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class ThreePicViewHolder extends RecyclerView.ViewHolder {

        ItemClairaudientThreePicBinding binding;

        public ThreePicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class OneVideoViewHolder extends RecyclerView.ViewHolder {

        ItemClairaudientVideoBinding binding;

        public OneVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class OneTitleViewHolder extends RecyclerView.ViewHolder {

        ItemClairaudientTitleBinding binding;

        public OneTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class FolderViewHolder extends RecyclerView.ViewHolder {

        ItemClairaudientFolderBinding binding;
        /**
         * The item last bound to this holder; the cover callbacks compare it by identity.
         */
        DataBean.ListBean coverBean;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class CardStyleViewHolder extends RecyclerView.ViewHolder {

        ItemClairaudientCardStyleBinding binding;

        public CardStyleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    /**
     * Fetches preview info for a cloud file and chooses how to show it by suffix. Suffixes in the
     * video class play: mp3 goes to the audio screen with the download link, and other suffixes go
     * to the video screen only when the isPreview flag is non-zero. Other previewable files show
     * images in a popup and anything else in the web preview. Unsupported types and request errors
     * only show a toast, and an unsuccessful reply does nothing.
     */
    public void openPreview(String fileId, String name) {
        GetRequest request = EasyHttp.get("/api/common/cloud/getPreviewInfo")
                .params("busType", "document_cloud")
                .params("fileId", fileId)
                .params("userId", String.valueOf(MyApplication.getInstance().getMyUserId()));
        request.execute(new SimpleCallBack<FilePreviewInfo>() {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(FilePreviewInfo filePreviewInfo) {
                if (filePreviewInfo.isSuccess()) {
                    String fileType = filePreviewInfo.getData().getSuffix();
                    if (CloudRes.getInstance().isVideo(fileType)) {
                        if ("mp3".equals(fileType)) {
                            Intent intent = new Intent(mContext, FolderAudioActivity.class);
                            // The download and preview links are relative, so the API base URL is
                            // prefixed and isApp=1 is appended.
                            intent.putExtra("audiopath", EasyHttp.getBaseUrl() + filePreviewInfo.getData().getDownloadUrl() + "?isApp=1");
                            intent.putExtra("audioname", name);
                            mContext.startActivity(intent);
                        } else {
                            // A zero isPreview flag means no playable preview yet, so only a toast
                            // is shown.
                            if (filePreviewInfo.getData().getIsPreview() == 0) {
                                ToastMySystem.makeText(mContext, "转码中 , 请稍候查看", Toast.LENGTH_SHORT).show();
                            } else {

                                Intent intent = new Intent(mContext, DynamicVideoShowActivity.class);
                                intent.putExtra("videopath", EasyHttp.getBaseUrl() + filePreviewInfo.getData().getPreviewUrl() + "?isApp=1");
                                intent.putExtra("videoname", name);
                                mContext.startActivity(intent);
                            }
                        }
                    } else if (CloudRes.getInstance().isPreview(fileType)) {
                        if (CloudRes.getInstance().isImage(fileType)) {
                            new XPopup.Builder(mContext)
                                    .asCustom(new ImagePreviewPop(mContext, EasyHttp.getBaseUrl() + filePreviewInfo.getData().getDownloadUrl()))
                                    .show();
                        } else {
                            Intent intent = new Intent(mContext, VasSonicActivity.class);
                            intent.putExtra("param_title", name);

                            // The document preview URL is used as returned, without the base URL
                            // prefix that the media links get.
                            intent.putExtra("param_url", filePreviewInfo.getData().getPptPreviewUrl() + "?isApp=1");
                            mContext.startActivity(intent);
                        }
                    } else {
                        ToastMySystem.makeText(mContext, "该文件不支持预览", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

}
