/*
 * Shows a web page or raw HTML inside a WebView and connects it to native screens, sharing, file
 * picking and image saving. The static start methods put a link or HTML, plus at most one entity,
 * into the launch intent. initView reads those extras, wires the floating share button and the
 * title bar, and then initWeb configures and loads the WebView. SuperWebViewClient and
 * xWebChromeClient react to navigation, page titles and full-screen video, and page scripts call
 * the JavaScript-annotated methods to finish the screen with a result or a bus event. File inputs
 * from the page are stored as ValueCallbacks, routed to a picker or to the system content chooser,
 * and answered in onActivityResult.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.GloableWebUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.X5Util;
import com.business.opportunities.Util.webUtils.ImageUtil;
import com.business.opportunities.Util.webUtils.PermissionUtil;
import com.business.opportunities.Util.webUtils.ReWebChomeClient;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.activity.marketing.AddCustomerClueActivity;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.activity.marketing.RadarDetailActivity;
import com.business.opportunities.activity.share.PosterCreateActivity;
import com.business.opportunities.activity.share.folder.FileUriUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ShareView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.ShowCourseLiveDialog;
import com.business.opportunities.entity.CloudFile;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.entity.CourseListEntity;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.GetPostDisplaySettingEntity;
import com.business.opportunities.entity.MallGoodsDetailBean;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.ShopManagerOrderVipListEntity;
import com.business.opportunities.entity.TrafficInfoByFusIdEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareFile;
import com.business.opportunities.popupwindows.PopupWindowShareList;
import com.business.opportunities.popupwindows.PopupWindowShareListClass;
import com.business.opportunities.popupwindows.PopupWindowShareListCourse;
import com.business.opportunities.popupwindows.PopupWindowShareListGoods;
import com.business.opportunities.popupwindows.PopupWindowShareListVipCard;
import com.business.opportunities.popupwindows.PopupWindowShareOnlyLink;
import com.business.opportunities.popupwindows.PopupWindowSharePropaganda;
import com.business.opportunities.setting.AppConstant;
import com.coorchice.library.SuperTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the chooser callback so that xWebChromeClient, which receives this activity in its
 * constructor, can hand file-input requests here; it also implements OnClickListener for the "use
 * template" button.
 */
public class MyWebViewActivity extends BaseEyeActivity implements ReWebChomeClient.OpenFileChooserCallBack, View.OnClickListener {
    /**
     * Title passed in through the "title" extra. It is shown at once by initWeb, and
     * onReceivedTitle keeps it over the page title only on the listrmation pages for busType 2 to
     * 7.
     */
    String mTitle = "";
    /**
     * Last page title reported by onReceivedTitle that was non-empty and not equal to the URL; the
     * share popups use it as their text.
     */
    String mWebTitle = "";
    /**
     * Raw HTML from startToActivityHtml. When it is non-empty, initWeb loads it instead of
     * mApilink.
     */
    private String mHtml;
    private String mUrl;
    /**
     * When set, the share button skips every entity check and opens the link popup with this id
     * and mBusType, or with "-1" when mBusType is empty.
     */
    private String mId;
    private String mBusType;
    @BindView(R.id.video_view)
    FrameLayout FrVideoView;
    @BindView(R.id.LL_title)
    BaseTitle_Layout mLLTitle;
    @BindView(R.id.My_WebView)
    WebView mMyWebView;
    @BindView(R.id.fl_lodding)
    FrameLayout mFlLoading;
    @BindView(R.id.Fr_template)
    FrameLayout mFrTemplate;
    @BindView(R.id.Tv_useTemplate)
    SuperTextView mTvTemplate;
    WebChromeClient.CustomViewCallback mCallback;
    LiveHelper mLiveHelper;
    /**
     * Created lazily on the first goods-poster request and then reused for later ones.
     */
    ShowCourseLiveDialog dialog = null;
    ShareView mShareView;
    private CourseListEntity.DataBean.ListBean.CourseListBean pushcoursebean;
    private CouponGoodsBean mgoodsbean;
    private ShopManagerOrderVipListEntity.DataBean.ListBean mVipBean;
    private ShareCreateListEntity.DataBean.ListBean.CourseWaresBean mCourseBean;
    private EnterpriseListEntity.DataBean.ListBean mEnterPriseEn;
    /**
     * Launch link. Besides loading, it selects the share popup for evaluation and card pages and
     * steers informationCreateSuccess by its query text.
     */
    private String mApilink;
    /**
     * Set by onPageStarted to 1 on the publish-info page and to 2 on the publish-video page. Other
     * pages leave the previous value, and 0 makes the association actions do nothing.
     */
    int associatedtype = 0;
    //true为竖屏   false为为横屏
    private Boolean islandport = true;
    private CloudFile.DTOFile mDTOFile;
    /**
     * When true, onPageFinished never calls show on the share button, though the other branches
     * can still hide it.
     */
    boolean isforbidshare;
    private String mFormId;//表单id
    /**
     * Parsed from the loaded URL in onPageFinished. Once it is non-empty, the title is forced to
     * the form title and the right title action calls operateTrafficInfo with it.
     */
    private String mFormUserSubmitId;//表单用户提交id
    private boolean mIsTask;//是否是来自任务

    //***************************WebChromeClient start*************************//
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;
    /**
     * Single-Uri callback used below Lollipop, answered and cleared the same way as
     * mUploadMsgForAndroid5.
     */
    ValueCallback<Uri> mUploadMsg;
    //***************************WebChromeClient end*************************//
    //全屏时视频加载view
    private View xCustomView;
    private xWebChromeClient xwebchromeclient;
    private Intent mSourceIntent;
    /**
     * Request code that onRequestPermissionsResult matches for the permissions asked by
     * requestPermissionsAndroidM.
     */
    private static final int P_CODE_PERMISSIONS = 101;
    /**
     * onActivityResult also matches REQUEST_CODE_PICK_IMAGE + 188, which is 188, for the
     * multi-select picker results.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    /**
     * Static field that every start method overwrites with the launching context and that
     * onDestroy sets to null. onPageFinished checks it to hide sharing when the caller was
     * LoginActivity.
     */
    private static Context mContext;

    /**
     * Each starter records the context and sets the "apilink" extra. The entity variants below add
     * exactly one serializable extra, and initView uses that extra to pick the share popup.
     */
    public static void startToActivity(Context context, String apiLink) {
        mContext = context;
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("apilink", apiLink));
    }

    /**
     * With isforbidshare true, the share button stays hidden on every page that this screen loads.
     */
    public static void startToActivity(Context context, String apiLink, boolean isforbidshare) {
        mContext = context;
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("forbidshare", isforbidshare).putExtra("apilink", apiLink));
    }

    public static void startToActivity(Context context, String apiLink, EnterpriseListEntity.DataBean.ListBean bean) {
        mContext = context;
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("bean", bean).putExtra("apilink", apiLink));
    }

    public static void startToActivity(Context context, String apiLink, ShopManagerOrderVipListEntity.DataBean.ListBean bean) {
        mContext = context;
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("vipBean", bean).putExtra("apilink", apiLink));
    }

    public static void startToActivity(Context context, String apiLink, CourseListEntity.DataBean.ListBean.CourseListBean bean) {
        mContext = context;
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("pushcoursebean", bean).putExtra("apilink", apiLink));
    }

    public static void startToActivity(Context context, String apiLink, CouponGoodsBean bean) {
        mContext = context;
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("goodsbean", bean).putExtra("apilink", apiLink));
    }

    /**
     * The "id" extra makes the share button use the id-based link popup instead of any entity
     * popup.
     */
    public static void startIdToActivity(Context context, String apiLink, String id) {
        mContext = context;
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("apilink", apiLink).putExtra("id", id));
    }

    /**
     * With "formId" set, onPageFinished shows the template overlay on the form preview page, and
     * the template button opens CreateFormActivity.
     */
    public static void startFormIdToActivity(Context context, String apiLink, String formId) {
        mContext = context;
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("apilink", apiLink).putExtra("formId", formId));
    }

    /**
     * Sends no "apilink", so initWeb takes its HTML branch and loads the string with a null base
     * URL.
     */
    public static void startToActivityHtml(Context context, String html) {
        mContext = context;
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("html", html));
    }

    public static void startToActivity(Context context, String apiLink, String title) {
        mContext = context;
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("apilink", apiLink).putExtra("title", title));
    }

    /**
     * The DTOFile extra outranks every other entity when the share button picks its popup.
     */
    public static void startToActivity(Context context, String apiLink, String title, CloudFile.DTOFile dtoFile) {
        mContext = context;
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("apilink", apiLink).putExtra("title", title).putExtra("DTOFile", dtoFile));
    }

    /**
     * Supplies both the id and the business type that the id-based share popup receives.
     */
    public static void startWebToActivity(Context context, String apiLink, String title, String id, String busType) {
        mContext = context;
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("apilink", apiLink).putExtra("title", title).putExtra("id", id).putExtra("busType", busType));
    }

    public static void startToActivity(Activity context, String apiLink, ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean) {
        mContext = context;
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("apilink", apiLink).putExtra("courseBean", bean));
    }

    /**
     * Adds full-screen video handling and title syncing on top of ReWebChomeClient. The callback
     * passed to the constructor, which is this activity, receives the page's file chooser
     * requests.
     */
    public class xWebChromeClient extends ReWebChomeClient {
        /**
         * Stores the callback of the video view now shown, so onHideCustomView can tell the page
         * when the view goes away.
         */
        WebChromeClient.CustomViewCallback mCallback;
        private Bitmap xdefaltvideo;
        private View xprogressvideo;

        public xWebChromeClient(ReWebChomeClient.OpenFileChooserCallBack openFileChooserCallBack) {
            super(openFileChooserCallBack);
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            if (islandport) {
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mMyWebView.setVisibility(View.GONE);
            if (xCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            FrVideoView.addView(view);
            xCustomView = view;
            mCallback = callback;
            FrVideoView.setVisibility(View.VISIBLE);
            // onHideCustomView clears this flag before anything else, even when no custom view is
            // present.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public void onHideCustomView() {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (xCustomView == null)
                return;
            // Portrait is forced here rather than restored from islandport, so the screen leaves
            // video in portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            xCustomView.setVisibility(View.GONE);
            FrVideoView.removeView(xCustomView);
            xCustomView = null;
            FrVideoView.setVisibility(View.GONE);
            mCallback.onCustomViewHidden();
            mMyWebView.setVisibility(View.VISIBLE);

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            Log.i("林", "WebViewUrl " + view.getUrl());
            if (!TextUtils.isEmpty(title)) {
                // A title equal to the URL returns early and leaves both the bar and mWebTitle
                // unchanged.
                if (title.equals(view.getUrl())) {
                    return;
                } else {
                    mWebTitle = title;
                }
            }
            // getUrl is read again below for each suffix test, so a page without a URL stops here.
            if (view.getUrl() == null) {
                return;
            }
            if (!TextUtils.isEmpty(mTitle)) {
                if (view.getUrl().endsWith("listrmation.html?busType=2")
                        || view.getUrl().endsWith("listrmation.html?busType=3")
                        || view.getUrl().endsWith("listrmation.html?busType=4")
                        || view.getUrl().endsWith("listrmation.html?busType=5")
                        || view.getUrl().endsWith("listrmation.html?busType=6")
                        || view.getUrl().endsWith("listrmation.html?busType=7")
                ) {
                    mLLTitle.setTitle(mTitle);
                } else
                    mLLTitle.setTitle(title);
            } else {
                // With no launch title, the bar changes only for a non-empty page title that is
                // not the literal string "false".
                if (!TextUtils.isEmpty(title) && !"false".equals(title)) {
                    mLLTitle.setTitle(title);
                }
            }
            // The form-submission title wins over everything chosen above, once onPageFinished has
            // found a submit id.
            if (!TextUtils.isEmpty(mFormUserSubmitId)) {
                mLLTitle.setTitle("填写的表单");
            }
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initView, because initView uses the bound title bar,
        // template button and WebView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        ButterKnife.bind(this);
        mLiveHelper = new LiveHelper(this);
        initView(getIntent());
        // Fetches the card share text and cover in the background; the card-page branch of the
        // share button reads them from the application object.
        getShareCoverAndContent();
    }

    /**
     * Answers the pending chooser with null when a dialog is cancelled, so the page's file input
     * can be opened again.
     */
    private class DialogOnCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
            restoreUploadMsg();
        }
    }

    @Override
    public void onBackPressed() {
        if (inCustomView()) {
            hideCustomView();
        } else {
            checkWebBack();
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        initView(intent);
        super.onNewIntent(intent);
    }

    /**
     * Each field below is overwritten from the intent, so an extra that is missing becomes null or
     * false instead of keeping its earlier value.
     */
    public void initView(Intent intent) {
        mApilink = intent.getStringExtra("apilink");
        mTitle = intent.getStringExtra("title");
        mHtml = intent.getStringExtra("html");
        mId = intent.getStringExtra("id");
        mFormId = intent.getStringExtra("formId");
        mBusType = intent.getStringExtra("busType");
        mIsTask = intent.getBooleanExtra("isTask", false);
        mEnterPriseEn = (EnterpriseListEntity.DataBean.ListBean) intent.getSerializableExtra("bean");
        mVipBean = (ShopManagerOrderVipListEntity.DataBean.ListBean) intent.getSerializableExtra("vipBean");
        mCourseBean = (ShareCreateListEntity.DataBean.ListBean.CourseWaresBean) intent.getSerializableExtra("courseBean");
        pushcoursebean = (CourseListEntity.DataBean.ListBean.CourseListBean) intent.getSerializableExtra("pushcoursebean");
        mgoodsbean = (CouponGoodsBean) intent.getSerializableExtra("goodsbean");
        isforbidshare = intent.getBooleanExtra("forbidshare", false);
        mDTOFile = (CloudFile.DTOFile) intent.getSerializableExtra("DTOFile");
        // A new share button is made on each call and stays hidden until onPageFinished decides
        // whether to show it.
        mShareView = new ShareView(this);
        mShareView.setImgRes(R.drawable.icon_information_page_share);
        mShareView.hide();
        mShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when a page URL exists. Without mId the order decides: file,
                // enterprise, course ware, pushed course, VIP card, goods, evaluation link, card
                // page, and a plain link as the default.
                if (mMyWebView != null && mMyWebView.getUrl() != null) {
                    if (TextUtils.isEmpty(mId)) {
                        if (mDTOFile != null) {
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareFile(MyWebViewActivity.this, mDTOFile)).show();
                        } else if (mEnterPriseEn != null) {
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowSharePropaganda(MyWebViewActivity.this, mEnterPriseEn, mMyWebView.getUrl())).show();
                        } else if (mCourseBean != null) {
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareListClass(MyWebViewActivity.this, mCourseBean, true)).show();
                        } else if (pushcoursebean != null) {
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareListCourse(MyWebViewActivity.this, pushcoursebean, mMyWebView.getUrl())).show();
                        } else if (mVipBean != null) {
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareListVipCard(MyWebViewActivity.this, mVipBean, true)).show();
                        } else if (mgoodsbean != null) {
                            PopupWindowShareListGoods windowShareListGoods = new PopupWindowShareListGoods(MyWebViewActivity.this, mgoodsbean, mMyWebView.getUrl());
                            // Turns the goods into a course-ware bean whose name and introduction
                            // are both the shop name and whose cover is the goods cover. The
                            // shared poster dialog then draws it for the given URL.
                            windowShareListGoods.setOnCreatePoster(new PopupWindowShareListGoods.onCreatePoster() {
                                @Override
                                public void onCreatePoster(CouponGoodsBean data, String url) {
                                    if (dialog == null) {
                                        dialog = new ShowCourseLiveDialog(MyWebViewActivity.this);
                                    }
                                    ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseBean = new ShareCreateListEntity.DataBean.ListBean.CourseWaresBean();
                                    courseBean.setCourseWareName(data.getShopName());
                                    courseBean.setIntroduce(data.getShopName());
                                    courseBean.setCover(data.getCover());
                                    dialog.createPoster(courseBean, url);
                                    dialog.show(getSupportFragmentManager(), "tag");
                                }

                                // The overload that takes only a URL has no effect on this screen.
                                @Override
                                public void onCreatePoster(String url) {

                                }
                            });
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(windowShareListGoods).show();
                        } else if (!TextUtils.isEmpty(mApilink) && mApilink.startsWith("https://ceping.vendor.example")) {//测评处理
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareOnlyLink(MyWebViewActivity.this, mWebTitle, mApilink)).show();
                        } else if (!TextUtils.isEmpty(mApilink) && mApilink.contains("/vscard/views.html")) {//名片类型
                            // Card pages use the card text that getShareCoverAndContent stored.
                            // When both text and cover are empty, the page title is used instead.
                            if (TextUtils.isEmpty(MyApplication.getInstance().getCardInfoContent()) && TextUtils.isEmpty(MyApplication.getInstance().getCardInfoCover())) {
                                new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareOnlyLink(MyWebViewActivity.this, mWebTitle, mMyWebView.getUrl())).show();
                            } else {
                                new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareOnlyLink(MyWebViewActivity.this, MyApplication.getInstance().getCardInfoContent(), mMyWebView.getUrl())).show();
                            }
                        } else {
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareOnlyLink(MyWebViewActivity.this, mWebTitle, mMyWebView.getUrl())).show();
                        }
                    } else {
                        // With an id, the business type passed on is mBusType, or "-1" when it is
                        // empty.
                        if (TextUtils.isEmpty(mBusType)) {
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareOnlyLink(MyWebViewActivity.this, mWebTitle, mMyWebView.getUrl(), "-1", mId)).show();
                        } else {
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareOnlyLink(MyWebViewActivity.this, mWebTitle, mMyWebView.getUrl(), mBusType, mId)).show();
                        }
                    }
                }
            }
        });
        mLLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String click) {
                // "back" walks WebView history before closing. "tvoperation1" is the right title
                // shown for form submissions. "operation1" is the right image shown on publish
                // pages.
                switch (click) {
                    case "back":
                        if (mMyWebView.canGoBack()) {
                            mMyWebView.goBack();
                        } else {
                            finish();
                        }
                        break;
                    case "tvoperation1":
                        operateTrafficInfo();
                        break;
                    case "operation1":
                        if (1 == associatedtype) {
                            // The association type in the URL is associatedtype minus one: info
                            // (1) sends type=0 and video (2) sends type=1.
                            String userUrl = String.format("%s/business/defaultAssociation.html?type=%s", EasyHttp.getBaseUrl(), 0);
                            startToActivity(MyWebViewActivity.this, userUrl);
                        } else if (2 == associatedtype) {
                            String userUrl = String.format("%s/business/defaultAssociation.html?type=%s", EasyHttp.getBaseUrl(), 1);
                            startToActivity(MyWebViewActivity.this, userUrl);
                        }
                        break;
                }
            }
        });
        mTvTemplate.setOnClickListener(this);
        initWeb();
    }

    public void checkWebBack() {
        // Steps back in page history when it can; otherwise it finishes. Nothing happens when the
        // WebView is null.
        if (mMyWebView != null) {
            if (mMyWebView.canGoBack()) {
                mMyWebView.goBack();
            } else {
                finish();
            }
        }
    }


    /**
     * Looks up the visitor behind mFormUserSubmitId and opens the matching detail screen. A
     * spinner stays visible from showTip until either callback dismisses it.
     */
    public void operateTrafficInfo() {
        showTip();
        EasyHttp.get("/api/operate/getTrafficInfoByFusId")
                .params("formUserSubmitId", mFormUserSubmitId)
                .bindLife(this)
                .execute(new ExSimpleCallBack<TrafficInfoByFusIdEntity>(this) {
                    @Override
                    public void onSuccess(TrafficInfoByFusIdEntity model) {
                        dismissTip();
                        // An empty traffic id together with clue id 0 means no record exists. The
                        // screen closes, and the add-clue screen opens already linked to this
                        // submission.
                        if (TextUtils.isEmpty(model.getData().getTrafficId()) && model.getData().getClueId() == 0) {//没数据直接新增线索
                            ToastMySystem.makeText(MyWebViewActivity.this, "用户不存在，请手动新增", Toast.LENGTH_SHORT).show();
                            finish();
                            AddCustomerClueActivity.start(MyWebViewActivity.this, "1", "0", mFormUserSubmitId);
                        } else {//判断流量类型
                            MarketDataBaseEntity marketEntity = new MarketDataBaseEntity();
                            marketEntity.setTrafficId(model.getData().getTrafficId());
                            marketEntity.setClueId(model.getData().getClueId());

                            // Type 0 opens the user detail, and types 1 and 2 open the clue detail
                            // with the type copied over. Any other value opens nothing, and the
                            // spinner has already been dismissed.
                            switch ((int) model.getData().getVisitorType()) {
                                case 0://不确定,跳用户
                                    marketEntity.setVisitorType(0);
                                    // This screen is used as the context, since mContext may
                                    // already be cleared by another instance.
                                    RadarDetailActivity.start(MyWebViewActivity.this, marketEntity);
                                    break;
                                case 1://有机会,跳线索
                                case 2://无机会,跳线索
                                    marketEntity.setVisitorType((int) model.getData().getVisitorType());
                                    RadarCustomerDetailActivity.start(MyWebViewActivity.this, marketEntity);
                                    break;
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        super.onError(e);
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        AppConstant.shareTitle = "";
    }

    private void initWeb() {
        // The launch title is shown at once and published as the global share title before the
        // page reports its own.
        if (!TextUtils.isEmpty(mTitle)) {
            mLLTitle.setTitle(mTitle);
            AppConstant.shareTitle = mTitle;
        }
        GloableWebUtils.initWebViewSettings(mMyWebView);
        //设置头部
        GloableWebUtils.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        xwebchromeclient = new xWebChromeClient(this);
        mMyWebView.setWebChromeClient(xwebchromeclient);
        mMyWebView.setWebViewClient(new SuperWebViewClient());
        // The same object is registered under both names, so scripts that call "android" or
        // "Android" reach the same annotated methods.
        mMyWebView.addJavascriptInterface(this, "android");
        mMyWebView.addJavascriptInterface(this, "Android");
        mMyWebView.getSettings().setUserAgentString(AppTools.getUserAgent(this));
        mMyWebView.setDownloadListener(new MWebViewDownLoadListener());
        // HTML takes precedence over a link. With neither present, the screen shows a toast and
        // finishes without loading anything.
        if (TextUtils.isEmpty(mHtml)) {
            if (!TextUtils.isEmpty(mApilink)) {
                HashMap<String, String> header = X5Util.setHeaders(this);
                // Links to the payment host matched here get a fixed Referer header in addition to
                // the headers from X5Util.
                if (mApilink.contains("//wx.tenpay.com/")) {
                    header.put("Referer", "https://sys.partner.example/");
                }
                mMyWebView.loadUrl(mApilink.startsWith("http") ? mApilink : "https://" + mApilink, header);
            } else {
                Toast.makeText(this, "链接为空", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        } else {
            mMyWebView.loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null);
        }
        mMyWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Acts only on image hits, where getExtra holds the image URL or data URI.
                // Returning false lets the WebView's own long-press handling continue.
                WebView.HitTestResult result = mMyWebView.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    try {
                        requestWrite(result.getExtra());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
    }


    //webview 是否已经是全屏了
    public boolean inCustomView() {
        // True while a full-screen video view is attached.
        return (xCustomView != null);
    }

    //WEBVIEW全屏了，设置全屏的viewmog 影藏掉
    public void hideCustomView() {
        // Delegates to the chrome client so that the flags, the orientation and the page callback
        // are reset together.
        xwebchromeclient.onHideCustomView();
    }

    /**
     * Fetches the card share text and image into the application object. A response without data
     * clears both to empty strings, and an error leaves the earlier values as they were.
     */
    private void getShareCoverAndContent() {
        EasyHttp.get("/api/vcard/showItemSetting")
                .params("withShareImage", "true").execute(new SimpleCallBack<GetPostDisplaySettingEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(GetPostDisplaySettingEntity response) {
                if (response.getData() != null && response.getData().getShareImage() != null) {
                    MyApplication.getInstance().setCardInfoContent(response.getData().getShareImage().getText());
                    MyApplication.getInstance().setCardInfoCover(response.getData().getShareImage().getImage());
                } else {
                    MyApplication.getInstance().setCardInfoContent("");
                    MyApplication.getInstance().setCardInfoCover("");
                }
            }
        });
    }


    /**
     * Flips the requested orientation away from the current one: portrait becomes landscape, and
     * anything else becomes portrait.
     */
    private void fullScreen() {
        if (MyWebViewActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp", "横屏");

        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == newConfig.ORIENTATION_LANDSCAPE) {
            Log.i("webview", "  现在是横屏1");
            islandport = false;

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.i("webview", "  现在是竖屏1");
            islandport = true;

        }
    }

    //    申请WRITE_EXTERNAL_STORAGE权限
    public void requestWrite(final String extra) {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++" + extra);
                            // A "data:" prefix with a comma marks a data URI, which is decoded
                            // locally. Anything else is treated as a URL and downloaded on a
                            // background thread.
                            if (extra.startsWith("data:") && extra.contains(",")) {
                                savePicture(extra);
                            } else {
                                //保存图片
                                ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                                        Bitmap bitmap = returnBitMap(extra);
                                        saveImageToPhotos(MyWebViewActivity.this, bitmap);
                                    }
                                });
                            }
                        } else {
                            ToastMySystem.makeText(MyWebViewActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            AppTools.getAppDetailSettingIntent(MyWebViewActivity.this);
                        }
                    }
                });
    }

    //将string类型的图片地址转换成bitmap
    public static final Bitmap returnBitMap(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoInput(true);
            conn.connect();
            return BitmapFactory.decodeStream(conn.getInputStream());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存图片
     * 将base64数据保存为图片文件并通知本地相册
     * 1、解析base64编码为byte数组
     * 2、将byte数组写入文件
     * 3、通知相册更新
     */
    private boolean savePicture(String data) {
        // Everything after the first comma is the base64 payload, so "data:image/png;base64,AAAA"
        // yields "AAAA".
        String zdata = data.substring(data.indexOf(",") + 1, data.length());

        String SDCard = Environment.getExternalStorageDirectory() + "";
        // Files go to DCIM/Camera on external storage, named by the current millisecond with a
        // ".png" suffix whatever the real type. A missing folder makes the write fail, and the
        // method returns false without a toast.
        String pathName = SDCard + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File fileDir = new File(pathName);
        File file = new File(fileDir, System.currentTimeMillis()
                + ".png");
        String fileName = file.toString();
        byte[] base64Data = Base64.decode(zdata, Base64.DEFAULT);
        for (int i = 0; i < base64Data.length; ++i) {
            if (base64Data[i] < 0) {
                base64Data[i] += 256;
            }
        }
        OutputStream outStream = null;
        try {
            outStream = new FileOutputStream(fileName);
            outStream.write(base64Data);
            outStream.flush();
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // The media scan and the "saved" toast run only after the write succeeded.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);
        // This path can run off the main thread, so the toast is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastMySystem.makeText(MyWebViewActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
        return true;
    }

    /**
     * Built with the no-argument constructor on the thread that creates the activity, so the
     * worker's SAVE_* messages show their toasts on the UI thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    ToastMySystem.makeText(MyWebViewActivity.this, "图片保存成功,请到相册查找", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_FAILURE:
                    ToastMySystem.makeText(MyWebViewActivity.this, "图片保存失败,请稍后再试...", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_BEGIN:
                    ToastMySystem.makeText(MyWebViewActivity.this, "开始保存图片", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    /**
     * Message codes shared by the worker and mHandler; each maps to one toast.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;

    /**
     * This runs on the worker thread and reports through mHandler. A null bitmap posts only
     * SAVE_FAILURE, and so does a failed write. Otherwise SAVE_SUCCESS is posted.
     */
    private void saveImageToPhotos(Context context, Bitmap bmp) {
        // 图片下载失败时提示保存失败
        if (bmp == null) {
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "zdb";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Named by the current millisecond, so two saves in the same millisecond would write the
        // same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        //保存图片后发送广播通知更新数据库
        Uri uri = Uri.fromFile(file);
        // The media scan broadcast lets the gallery index the new file. SAVE_SUCCESS is posted
        // only after it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    /**
     * Hands page downloads to whatever app handles the URL.
     */
    private class MWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            // Blob URLs exist only inside the page, so they are dropped instead of being passed to
            // another app.
            if (url.startsWith("blob")) return;
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMsg = uploadMsg;
        showOptions(false);
    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView,
                                                   ValueCallback<Uri[]> filePathCallback,
                                                   WebChromeClient.FileChooserParams fileChooserParams) {
        // The callback is stored before any picker opens, because the result arrives later in
        // onActivityResult or restoreUploadMsg.
        mUploadMsgForAndroid5 = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        LLog.d("openFileChooserCallBackAndroid5 " + acceptTypes);
        // The accept types reduce to one of four values. For example, ["video/mp4"] opens the
        // video picker and ["image/png","audio/mpeg"] opens the system chooser for audio.
        // Returning true tells the WebView that this activity will answer the callback.
        switch (chooseFile(acceptTypes)) {
            case "image/*":
                showOptions(false);
                break;
            case "video/*":
                showOptions(true);
                break;
            case "audio/*":
                chooseFile("audio/*");
                break;
            case "*/*":
                chooseFile("*/*");
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + chooseFile(acceptTypes));
        }
        return true;
    }

    /**
     * Opens the system content chooser for the given MIME type once both storage permissions are
     * granted. The result returns under request code 1004.
     */
    public void chooseFile(String type) {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType(type);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, 1004);
                        } else {
                            ToastMySystem.makeText(MyWebViewActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public String chooseFile(String[] strings) {
        String type = "image/*";
        if (strings == null || strings.length <= 0) {
            return "*/*";
        }
        if (strings.length == 1 && strings[0].contains("image/")) {
            return type;
        }
        boolean image = false;
        boolean video = false;
        boolean audio = false;
        for (String string : strings) {
            if (string.contains("video/")) {
                video = true;
            }
            if (string.contains("image/")) {
                image = true;
            }
            if (string.contains("audio/")) {
                audio = true;
            }
        }
        if (!image) {
            type = "*/*";
        }
        if (video) {
            type = "video/*";
        }
        if (audio) {
            type = "audio/*";
        }
        return type;
    }

    //h5填写表单发布成功刷新列表
    @JavascriptInterface
    public void informationCreateSuccess(int flag) {
        if (mApilink.contains("rightFlag=0")) {//编辑课件1编辑 0发布
            LiveEventBus.get(AppConstant.fileUpload).post("1");
            finish();
            return;
        }
        // Flag 1 is a short-video publish: it signals the article screen, marks the information
        // list for refresh, and closes.
        if (flag == 1) {//短视频发布成功
            LiveEventBus.get("jumpCreateArticle").post(true);
            AppConstant.refreshInformationList = true;
            finish();
        } else {//发布图文
            // "aid=0" marks a new post, which shows a publish toast and refreshes the list. Other
            // addinfo links with an addtype, such as "aid=12&addtype=0", show the edit toast
            // instead. Both close.
            if (mApilink.contains("addinfo.html?aid=0&addtype=")) {//资讯,视频 0为发布资讯成功1为发布视频成功
                ToastMySystem.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
                AppConstant.refreshInformationList = true;
            } else if (mApilink.contains("addinfo.html?") && mApilink.contains("addtype=")) {//资讯,视频 0为编辑资讯成功1为编辑视频成功
                ToastMySystem.makeText(this, "编辑成功", Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }

    //h5资讯视频关联通知
    @JavascriptInterface
    public void InformationAssociatedSuccess() {
        ToastMySystem.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
        Log.i("林", "mTitlexxx: " + mTitle);
        if (1 == associatedtype) {
            String Infoformlink = EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=0";
            startToActivity(this, Infoformlink, "发布资讯");
        } else if (2 == associatedtype) {
            String VideoFormLink = EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=1";
            startToActivity(this, VideoFormLink, "发布短视频");
        }
    }

    //h5课件关联 通知
    @JavascriptInterface
    public void AlbumAssociated(String aid) {
        LLog.d("AlbumAssociated " + aid);
        Intent intent = new Intent();
        intent.putExtra("id", aid);
        setResult(RESULT_OK, intent);
        finish();
    }

    //h5合伙人协议模板 通知
    @JavascriptInterface
    public void getProtocolTemplatePathForAndroid(String path) {
        LLog.d("合伙人协议模板path " + path);
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    @JavascriptInterface
    public void delAllEditFormForAndroid() {
        finish();
    }

    //h5任务关联 通知
    @JavascriptInterface
    public void TaskAssociated(String s) {
        LLog.d("TaskAssociated " + s);
        if (s.startsWith("[") && s.endsWith("]")) {
            s = s.substring(1, s.length() - 1);
        }
        Intent intent = new Intent();
        intent.putExtra("TaskAssociated", s);
        setResult(RESULT_OK, intent);
        finish();
    }

    //h5任务关联 取消
    @JavascriptInterface
    public void TaskAssociatedCancel() {
        finish();
    }

    //海报商铺选择模板
    @JavascriptInterface
    public void chooseResourceAction(String activityID, String posterurl, String chooseSupportTemplate) {//模板id 图片路径  显示隐藏
        Intent intent2 = null;
        try {
            // Only when a card id exists is the URL decoded and tagged, so "a%3Fb%3D1" becomes
            // "a?b=1&att=<card id>". Without a card id the raw URL is returned.
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                posterurl = URLDecoder.decode(posterurl, "UTF-8");
                posterurl = posterurl + "&att=" + AppConstant.vCardInfo.getVisitingCardIdStr();
            }
            intent2 = new Intent(this, PosterCreateActivity.class).putExtra("picurl", posterurl);
            setResult(99, intent2);
            Log.i("林", "获取海报图片posterurl: " + posterurl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tv_useTemplate:
                //模板添加webview跳转
                if (!TextUtils.isEmpty(mFormId)) {//点击"使用此模板"传formid
                    CreateFormActivity.start(this, mFormId, true);
                    finish();
                }
                break;
        }
    }

    /**
     * Description：申请拨打电话的权限后调用系统的拨号程序
     */
    public void callPhone(final String s) {
        XXPermissions.with(this)
                .permission(Permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse(s));
                                startActivity(intent);
                            } catch (Exception e) {
                                ToastMySystem.makeText(MyWebViewActivity.this, "拨打电话失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(MyWebViewActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @JavascriptInterface
    public void getCopyText() {
        // Hops to the UI thread, because bridge calls arrive on another thread and the clipboard
        // and loadUrl are used from the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData;
                if (cm == null) {
                    return;
                }
                //获取剪贴板管理器：
                mClipData = cm.getPrimaryClip();
                if (mClipData == null || mClipData.getItemCount() <= 0) {
                    return;
                }
                ClipData.Item item = mClipData.getItemAt(0);
                if (item == null) {
                    return;
                }
                // 剪贴板内容作为转义后的字符串字面量传给js
                String data = "javascript:jsCopy(" + JSONObject.quote(item.coerceToText(MyWebViewActivity.this).toString()) + ")";
                if (mMyWebView != null) {
                    mMyWebView.loadUrl(data);
                }

            }
        });
    }


    @JavascriptInterface
    public void jsCallAndroid() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Native share popups come first, in the same course-ware then VIP order as the
                // share button.
                if (mCourseBean != null) {//原生分享
                    new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareListClass(MyWebViewActivity.this, mCourseBean, true)).show();
                } else if (mVipBean != null) {//原生分享
                    new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareListVipCard(MyWebViewActivity.this, mVipBean, true)).show();
                } else {//动态图片分享
                    if (mMyWebView.getUrl().contains("/business/lookpic.html?homepageInfoId=")) {
                        try {
                            ShareDataHomePageEntity.DataBean.ListBean bean = new ShareDataHomePageEntity.DataBean.ListBean();
                            bean.setInfoType("23");
                            // "homepageInfoId=" is 15 characters long, so
                            // ".../lookpic.html?homepageInfoId=42" gives 42. Any trailing
                            // parameters make parseLong throw, the exception is caught, and no
                            // popup appears.
                            bean.setCommonHomepageInfoId(Long.parseLong(mMyWebView.getUrl().substring(mMyWebView.getUrl().indexOf("homepageInfoId=") + 15)));
                            new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareList(MyWebViewActivity.this, bean)).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        new XPopup.Builder(MyWebViewActivity.this).asCustom(new PopupWindowShareOnlyLink(MyWebViewActivity.this, mWebTitle, mMyWebView.getUrl())).show();
                    }
                }
            }
        });
    }

    /**
     * Shares the URL of the last finished page as plain text through the system chooser, titled
     * with the app name. An empty string is shared when no page has finished.
     */
    private void showShare1() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(mUrl) ? "" : mUrl);
        startActivity(Intent.createChooser(intent, AppConstant.appName()));
    }

    //H5返回要查看的商品路径呀 跳转
    @JavascriptInterface
    public void getShopDetailPathForAndroid(String path, String cid) {
        Log.i("林", "h5获取的path: " + path);
        MallGoodsDetailBean bean = new MallGoodsDetailBean(path, cid);
        LiveEventBus.get(AppConstant.GoodsDetailPath).post(bean);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mMyWebView != null) {
            // The WebView is detached from its parent before destroy, and JavaScript is turned off
            // first so that no bridge calls arrive during teardown.
            ViewGroup vp = (ViewGroup) mMyWebView.getParent();
            if (vp != null) {
                vp.removeView(mMyWebView);
            }
            mMyWebView.clearCache(true);
            mMyWebView.getSettings().setJavaScriptEnabled(false);
            mMyWebView.removeAllViews();
            mMyWebView.destroy();
        }
        if (mShareView != null) {
            mShareView.destory();
            mShareView = null;
        }
        // The static field is shared by every instance, so destroying this screen clears it for
        // the others too.
        mContext = null;
        super.onDestroy();
    }

    //选择图片
    private void choosePhoto() {
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 9, false, new ArrayList<>(), 4);
    }

    //选择视频
    private void chooseVideo() {
        ChooseUtils.ChooseCardVideo(this, new ArrayList<>(), 3);
    }

    /**
     * Opens the video or the photo picker after both storage permissions are granted. On denial it
     * shows a toast and opens the system permission page.
     */
    public void showOptions(final boolean isVideo) {
        XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (isVideo) {
                                chooseVideo();
                            } else {
                                choosePhoto();
                            }
                        } else {
                            ToastMySystem.makeText(MyWebViewActivity.this, "请同意用户存储权限", Toast.LENGTH_SHORT).show();
                            XXPermissions.startPermissionActivity(MyWebViewActivity.this);
                        }
                    }
                });
    }

    /**
     * Answers at most one pending callback with null, the legacy one first, which tells the page
     * that no file was chosen.
     */
    private void restoreUploadMsg() {
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        } else if (mUploadMsgForAndroid5 != null) {
            mUploadMsgForAndroid5.onReceiveValue(null);
            mUploadMsgForAndroid5 = null;
        }
    }

    private class SuperWebViewClient extends WebViewClient {

        /**
         * Shows the association image only on the two publish pages and records which one is open.
         * A "rightFlag=0" link hides it again, because that check runs last.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i("林", "我的h5页面加载开始: " + url);
            if (!TextUtils.isEmpty(url) && url.contains("business/addinfo.html?aid=0&addtype=0")) {
                mLLTitle.setRightImg1Visiable(View.VISIBLE);
                associatedtype = 1;
            } else if (!TextUtils.isEmpty(url) && url.contains("business/addinfo.html?aid=0&addtype=1")) {
                mLLTitle.setRightImg1Visiable(View.VISIBLE);
                associatedtype = 2;
            } else {
                mLLTitle.setRightImg1Visiable(View.GONE);
            }
            if (url.contains("rightFlag=0")) {//编辑课件隐藏关联对象
                mLLTitle.setRightImg1Visiable(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("林", "shouldOverrideUrlLoading:  " + url);
            // Links to payment and app-launch schemes go to the system. The screen finishes even
            // when no app could handle them.
            if ((url.contains("platformapi") && url.contains("startApp")) || url.startsWith("weixin://wap/pay") || url.contains("open.weixin.qq.com")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    // 防止没有安装的情况
                    e.printStackTrace();
                }
                finish();
                return true;
            }
            // Phone links never load in the page; callPhone asks for permission and opens the
            // dialer.
            if (url.startsWith("tel:")) {
                callPhone(url);
                return true;
            }

            try {
                if (url.startsWith("http") || url.startsWith("https")//不过滤http http url
                ) {
                } else if (url.contains("://")) {//处理一些微信支付宝跳转
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (url.contains("http")) {
                    url = url.substring(url.indexOf("http"), url.length());
                    try {
                        url = URLDecoder.decode(url, "GBK");
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }
                    view.loadUrl(url);
                    return true;
                }
            }
            // Both branches keep navigation inside this WebView. Below API 26 the view is told to
            // load the URL itself, and from 26 on it returns false so the WebView carries on with
            // the load.
            if (Build.VERSION.SDK_INT < 26) {
                view.loadUrl(url);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Re-sends form data at once, without asking the user, whenever a page with POST data
            // is reloaded.
            resend.sendToTarget();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("林", "onPageFinished:  " + url);
            // The loading overlay is hidden even when the URL is empty.
            mFlLoading.setVisibility(View.GONE);
            super.onPageFinished(view, url);
            mUrl = url;
            if (TextUtils.isEmpty(mUrl)) {
                return;
            }
            GloableWebUtils.imgReset(mMyWebView);
            // The share button is hidden on publish, editing, payment, form-preview, playback,
            // agreement, order and account pages, and on task launches. Elsewhere it is shown
            // unless sharing was forbidden.
            if ("发布资讯".equals(mTitle) || "发布短视频".equals(mTitle)
                    || url.contains("/pages/wap/bundle") || url.contains("/shop/shoppingCart")
                    || url.contains("addshortvideo") || url.contains("addinfo.html?")//addshortvideo编辑课件,addinfo发布或编辑资讯短视频
                    || url.contains("/business/defaultAssociation")//资讯关联
                    || url.contains("views/wap/livecourse_wap")//直播录播关联短视频
                    || url.contains("business/shareRoute.html")
                    || url.contains("portal/form/preview.html")//表单预览
                    || url.contains("portal/form.html?formId=450093")
                    || url.contains("www.promo.example/xuanchuanye.shtml")
                    || url.contains("rrwebPlayer.html")//会话轨迹
                    || url.contains("/business/partneragreement.html")//合伙人协议
                    || url.contains("/shop/my/order/place.html")//确认下单页
                    || url.contains("/pages/mobileWxPay.html")
                    || url.contains("/pages/schoolRegister/ios/userLogoutzdb.html")//注销账号
                    || mIsTask) {//分享问题处理
                mShareView.hide();
            } else {
                if (!isforbidshare) {
                    mShareView.show();
                }
            }
            if (mContext != null && mContext instanceof LoginActivity) {//从登录页进入时隐藏分享按钮
                mShareView.hide();
            }

            // Only launches with a form id show the template overlay: on the preview page, and
            // only for administrators.
            if (!TextUtils.isEmpty(mFormId)) {//判断是否为从模板点击过来，是跳转出模板添加浮层
                if (url.contains("portal/form/preview.html")) {
                    mShareView.hide();
                    if (MyApplication.getInstance().isIsadministrator()) {
                        mFrTemplate.setVisibility(View.VISIBLE);
                    } else {
                        mFrTemplate.setVisibility(View.GONE);
                    }
                } else {
                    mFrTemplate.setVisibility(View.GONE);
                }
            }

            if (mUrl.contains("formUserSubmitId=")) {//判断填写的表单是否为官方主账户
                if (mUrl.contains("&hasp=1")) {//只有线索页跳入sp标志
                    // "formUserSubmitId=" is 17 characters long. "...formUserSubmitId=88&hasp=1"
                    // gives "88", while "...formUserSubmitId=88&x=1" keeps the whole tail
                    // "88&x=1".
                    mFormUserSubmitId = mUrl.substring(mUrl.indexOf("formUserSubmitId=") + 17, mUrl.indexOf("&hasp=1"));
                } else {
                    mFormUserSubmitId = mUrl.substring(mUrl.indexOf("formUserSubmitId=") + 17);
                }
                if (!TextUtils.isEmpty(mFormUserSubmitId)) {
                    mLLTitle.setRightTitle("用户详情");
                    mLLTitle.setTitle("填写的表单");
                    mLLTitle.setRightTitleColor(getResources().getColor(R.color.default_color));
                    mShareView.hide();
                    mLLTitle.setRightTitleVisiable(View.VISIBLE);
                } else {
                    mLLTitle.setRightTitleVisiable(View.GONE);
                }
            }
            // Download pages are stepped back from right after they load, so the user stays on the
            // earlier page.
            if (url.contains("/vip/download/") || url.contains("/apk-xxbrowser/download/")) {//下载官方主账户app页面
                view.goBack();//返回前一个页面
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, and the WebView then shows its error page.
            handler.cancel();//证书校验失败时取消加载
        }
    }

    /**
     * Asks for storage and camera permissions only on Marshmallow and later; the answer comes back
     * under P_CODE_PERMISSIONS.
     */
    private void requestPermissionsAndroidM() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<String>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.CAMERA);
            PermissionUtil.requestPermissions(this, P_CODE_PERMISSIONS, permissions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick must still answer the page with null. Otherwise the WebView
        // file input stays blocked and won't open again. Both callbacks are answered here and
        // their fields cleared.
        if (resultCode != RESULT_OK) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
            if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);
                mUploadMsgForAndroid5 = null;
            }
            return;
        }
        switch (requestCode) {
            // Camera and gallery results resolve a file path through ImageUtil. A Uri is passed,
            // and the callback cleared, only when that path names an existing file.
            case REQUEST_CODE_IMAGE_CAPTURE: {
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (null == this.mUploadMsg) {
                            return;
                        }
                        String picturePath = ImageUtil.retrievePath(this, mSourceIntent, data);
                        if (!TextUtils.isEmpty(picturePath) && new File(picturePath).exists()) {
                            Uri result = Uri.fromFile(new File(picturePath));
                            mUploadMsg.onReceiveValue(result);
                            this.mUploadMsg = null;
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (null == this.mUploadMsgForAndroid5) {
                            return;
                        }
                        String picturePath = ImageUtil.retrievePath(this, mSourceIntent, data);
                        if (!TextUtils.isEmpty(picturePath) && new File(picturePath).exists()) {
                            Uri result = Uri.fromFile(new File(picturePath));
                            mUploadMsgForAndroid5.onReceiveValue(new Uri[]{result});
                            this.mUploadMsgForAndroid5 = null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
            }
            case REQUEST_CODE_PICK_IMAGE: {
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (null == this.mUploadMsg) {
                            return;
                        }
                        String picturePath = ImageUtil.retrievePath(this, mSourceIntent, data);
                        if (!TextUtils.isEmpty(picturePath) && new File(picturePath).exists()) {
                            Uri result = Uri.fromFile(new File(picturePath));
                            mUploadMsg.onReceiveValue(result);
                            this.mUploadMsg = null;
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (null == this.mUploadMsgForAndroid5) {
                            return;
                        }
                        String picturePath = ImageUtil.retrievePath(this, mSourceIntent, data);
                        if (!TextUtils.isEmpty(picturePath) && new File(picturePath).exists()) {
                            Uri result = Uri.fromFile(new File(picturePath));
                            mUploadMsgForAndroid5.onReceiveValue(new Uri[]{result});
                            this.mUploadMsgForAndroid5 = null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
            }
            // Multi-select picker results. The legacy callback gets the first item only, while
            // newer platforms get one Uri per item, or an empty array when the list is null.
            case REQUEST_CODE_PICK_IMAGE + 188: {
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (null == this.mUploadMsg) {
                            return;
                        }
                        List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                        if (pathList != null && pathList.size() > 0 && !TextUtils.isEmpty(pathList.get(0).getRealPath()) && new File(pathList.get(0).getRealPath()).exists()) {
                            Uri result = Uri.fromFile(new File(pathList.get(0).getRealPath()));
                            mUploadMsg.onReceiveValue(result);
                            this.mUploadMsg = null;
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (null == this.mUploadMsgForAndroid5) {
                            return;
                        }
                        List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                        Uri[] uris = new Uri[0];
                        if (pathList != null) {
                            uris = new Uri[pathList.size()];
                            for (int i = 0; i < pathList.size(); i++) {
                                uris[i] = Uri.fromFile(new File(pathList.get(i).getRealPath()));
                            }
                        }
                        mUploadMsgForAndroid5.onReceiveValue(uris);
                        this.mUploadMsgForAndroid5 = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
            }
            // System content chooser results, whose content Uri FileUriUtils turns into a file
            // path before the same existence check.
            case 1004: {
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (null == this.mUploadMsg) {
                            return;
                        }
                        String picturePath = FileUriUtils.getPath(this, data.getData());
                        if (!TextUtils.isEmpty(picturePath) && new File(picturePath).exists()) {
                            Uri result = Uri.fromFile(new File(picturePath));
                            mUploadMsg.onReceiveValue(result);
                            this.mUploadMsg = null;
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (null == this.mUploadMsgForAndroid5) {
                            return;
                        }
                        String picturePath = FileUriUtils.getPath(this, data.getData());
                        if (!TextUtils.isEmpty(picturePath) && new File(picturePath).exists()) {
                            Uri result = Uri.fromFile(new File(picturePath));
                            mUploadMsgForAndroid5.onReceiveValue(new Uri[]{result});
                            this.mUploadMsgForAndroid5 = null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case P_CODE_PERMISSIONS:
                // After the tip shows, the pending chooser is answered with null whether or not
                // the permissions were granted.
                requestResult(permissions, grantResults);
                restoreUploadMsg();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    /**
     * Collects the denied permissions, on Marshmallow and later only, and toasts their names. Each
     * name is added with a leading comma, and substring(1) drops the first comma, so denied
     * storage and camera read "storage,storage,camera".
     */
    public void requestResult(String[] permissions, int[] grantResults) {
        List<String> deniedPermission = new ArrayList<String>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (PermissionUtil.isOverMarshmallow()) {
                    deniedPermission.add(permissions[i]);
                }
            }
        }
        if (deniedPermission.size() > 0) {
            StringBuilder permissionTip = new StringBuilder();
            for (int i = 0; i < deniedPermission.size(); i++) {
                String per = deniedPermission.get(i);
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(per)) {
                    permissionTip.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(per)) {
                    permissionTip.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.CAMERA.equals(per)) {
                    permissionTip.append("," + getString(R.string.permission_camera));
                }
            }
            Toast.makeText(this, "请允许使用\"" + permissionTip.substring(1).toString() + "\"权限, 以正常使用APP的所有功能.", Toast.LENGTH_SHORT).show();
        }
    }
}
