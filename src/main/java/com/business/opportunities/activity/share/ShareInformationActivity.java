/*
 * Shows one shared web page in a WebView and a floating ShareView button whose tap opens either an
 * operations dialog (share, review, edit, delete, reload, copy link, favourite) or a share popup.
 * The launch extras decide the URL and the starting mBean in initView, and initWebView then loads
 * it. When a loaded page path contains "/information/", onPageFinished takes the id from the URL
 * and getDetail fetches the record, replaces mBean and reconfigures the dialog and button. The
 * class also answers the page's file inputs from picker results in onActivityResult, saves
 * long-pressed images, serves JavaScript bridge calls, and sends review, delete and favourite
 * requests.
 */
package com.business.opportunities.activity.share;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.GloableWebUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.X5Util;
import com.business.opportunities.Util.webUtils.ImageUtil;
import com.business.opportunities.Util.webUtils.ReWebChomeClient;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.piclive.CreatePicItemListActivity;
import com.business.opportunities.activity.share.folder.FileUriUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ShareView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityShareInformationBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.InformationCheckDialog;
import com.business.opportunities.dialog.InformationOperationDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.getHomePageDetailEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareList;
import com.business.opportunities.popupwindows.PopupWindowShareOnlyLink;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the file chooser callbacks declared by ReWebChomeClient; initWebView builds that
 * client with this activity as its argument.
 */
public class ShareInformationActivity extends BaseEyeActivity implements View.OnClickListener,
        ReWebChomeClient.OpenFileChooserCallBack{

    /**
     * Set in onCreate before anything else runs; finish and onResume still null-check it before
     * touching the WebView.
     */
    ActivityShareInformationBinding binding;
    /**
     * Built only by initDialog, which runs only when mBean is non-null, so it stays null for pages
     * opened without a bean until getDetail supplies one.
     */
    InformationOperationDialog mOperationDialog;
    /**
     * Created lazily on the first review tap and reused afterwards, so its verify listener is
     * attached once.
     */
    InformationCheckDialog mInformationCheckDialog;
    LiveHelper mLiveHelper;

    /**
     * Comes from the "bean" extra, is built by hand for "picLive", or is replaced by getDetail;
     * when it is null the share button offers only a link-sharing popup.
     */
    private ShareDataHomePageEntity.DataBean.ListBean mBean;
    /**
     * Raw "id" extra substituted into the page URL; "picLive" also parses it with Long.parseLong,
     * which throws NumberFormatException on a non-numeric id.
     */
    private String mId;
    /**
     * When non-empty it replaces EasyHttp.getBaseUrl() as the base of every URL built in initView,
     * and onPageFinished then keeps the share button hidden.
     */
    private String mBusDomian;
    /**
     * Used as the title bar text only when no bean was passed.
     */
    private String mTitle;
    /**
     * Non-empty means the page is a preview: it overrides the URL computed for
     * "information"/"pubinfo", and its presence is passed as a boolean to PopupWindowShareList.
     */
    private String mPreViewUrl;
    /**
     * Filled by initView, loaded by initWebView and shared as plain text by showShare1; it stays
     * empty when the type matches no case.
     */
    String url="";
    /**
     * All three start helpers put a "type" extra; initView switches on it, and a switch on a null
     * String throws NullPointerException.
     */
    private String mType;
    /**
     * The floating button; finish and onDestroy null it after destroying it, which is why later
     * callbacks check it for null.
     */
    ShareView mShareView;
    /**
     * Id parsed from the last "/information/" page URL; it stops getDetail from refetching the
     * same record on reload and is the id sent by verifyHomePageInfo, so it is null until such a
     * page has finished loading.
     */
    private String mInformationId;
    /**
     * Text the page sends through InformationAssociatedText; it is copied onto mBean just before a
     * share list popup is built.
     */
    private String mAssociated;
    /**
     * Delete confirmation dialog, created on first use so its confirm listener is attached once.
     */
    BaseTipDialog mTipDialog;
    /**
     * Codes 0 and 1 fall into the same branch of onActivityResult, which resolves a file path
     * through ImageUtil.retrievePath.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    private static final int P_CODE_PERMISSIONS = 101;
    /**
     * Single-Uri upload callback used below Lollipop; it is answered once from onActivityResult
     * and then cleared.
     */
    ValueCallback<Uri> mUploadMsg;
    /**
     * Multi-Uri upload callback stored by openFileChooserCallBackAndroid5; WebView waits for
     * exactly one answer through it.
     */
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;
    /**
     * Passed to ImageUtil.retrievePath together with the result intent when resolving a captured
     * or picked image path.
     */
    private Intent mSourceIntent;
    /**
     * Created once in initWebView and reused if that method runs again.
     */
    private SuperWebViewClient webViewClient;

    /**
     * Message codes for mHandler; the background saving thread posts these so the toasts are shown
     * on the thread that owns the handler.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;
    /**
     * The no-argument Handler constructor binds to the looper of the thread creating the activity,
     * which is the main thread, so its toasts run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    ToastMySystem.makeText(ShareInformationActivity.this, "图片保存成功,请到相册查找", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_FAILURE:
                    ToastMySystem.makeText(ShareInformationActivity.this, "图片保存失败,请稍后再试...", Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_BEGIN:
                    ToastMySystem.makeText(ShareInformationActivity.this, "开始保存图片", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Opens a page by id without a bean; the title shown comes from the title argument because
     * mBean stays null.
     */
    public static void startToActivity(Context context, String id, String type, String title) {
        Intent intent = new Intent(context, ShareInformationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Opens a page for an existing bean; preUrl goes into "preView", so when non-empty it is
     * loaded instead of the computed URL.
     */
    public static void startToActivity(Context context, String type, ShareDataHomePageEntity.DataBean.ListBean bean, String preUrl) {
        Intent intent = new Intent(context, ShareInformationActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        intent.putExtra("preView", preUrl);
        context.startActivity(intent);
    }

    /**
     * Same as the bean variant, but preUrl is stored under "busDomian", so it becomes the base
     * domain for the built URL rather than the whole URL.
     */
    public static void startToActivityWithMain(Context context, String type, ShareDataHomePageEntity.DataBean.ListBean bean, String preUrl) {
        Intent intent = new Intent(context, ShareInformationActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        intent.putExtra("busDomian", preUrl);
        context.startActivity(intent);
    }

    /**
     * Portrait shows the button again through showImgOperation and leaves fullscreen; landscape
     * hides the button and enters fullscreen. Because showImgOperation only ever shows, users who
     * are neither administrator nor owner keep a hidden button after rotating back.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:  //竖屏
                showImgOperation();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE: //横屏
                if (mShareView != null) {
                    mShareView.hide();
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_information);
        binding.setLifecycleOwner(this);
        mLiveHelper = new LiveHelper(this);
        // The button starts hidden; initView, getDetail, showImgOperation or
        // InformationAssociatedText reveal it later depending on the page and user.
        mShareView = new ShareView(this);
        if (mShareView != null) {
            mShareView.hide();
        }
        // initView can call finish, and the overridden finish destroys the WebView, so loading
        // must not continue after that.
        initView();
        if (isFinishing()) {
            return;
        }
        // url is the field filled by initView just above.
        initWebView(url);
        mShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Administrators and owners get the operations dialog unless the info type is "13"
                // or "15"; everyone else gets the share list, with any associated text the page
                // reported copied onto the bean first.
                if (mBean != null) {
                    if ((MyApplication.getInstance().isIsadministrator()
                            || mBean.getUserId() == AppConstant.userInfoEntity.getData().getUserId())
                            && !"13".equals(mBean.getInfoType()) && !"15".equals(mBean.getInfoType())) {
                        if (mOperationDialog!=null) {
                            mOperationDialog.show();
                        }
                    } else {
                        if (!TextUtils.isEmpty(mAssociated)) {
                            mBean.setAssociated(mAssociated);
                        }
                        new XPopup.Builder(ShareInformationActivity.this)
                                .asCustom(new PopupWindowShareList(ShareInformationActivity.this, mBean,!TextUtils.isEmpty(mPreViewUrl)))
                                .show();
                    }
                } else {
                    // Without a bean only the current page title and URL can be shared, and
                    // nothing happens until the WebView has a URL.
                    if (binding.webview!=null&&binding.webview.getUrl()!=null){
                        new XPopup.Builder(ShareInformationActivity.this)
                                .asCustom(new PopupWindowShareOnlyLink(ShareInformationActivity.this,binding.LLTitle.getTitle().getText().toString().trim(),
                                        binding.webview.getUrl()))
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Creates the dialog and its listeners once, but reapplies the visibility rules on every call
     * because getDetail calls it again after replacing mBean. mBean must be non-null, since the
     * rules below read its info type.
     */
    private void initDialog() {
        if (mOperationDialog==null) {
            mOperationDialog=new InformationOperationDialog(this);
            mOperationDialog.setOnItemClickListener(new InformationOperationDialog.OnItemClickListener() {
                @Override
                public void OnItemShare() {
                    if (!TextUtils.isEmpty(mAssociated)) {
                        mBean.setAssociated(mAssociated);
                    }
                    new XPopup.Builder(ShareInformationActivity.this)
                            .asCustom(new PopupWindowShareList(ShareInformationActivity.this, mBean, !TextUtils.isEmpty(mPreViewUrl)))
                            .show();
                }

                @Override
                public void OnItemCheck() {
                    if(mInformationCheckDialog==null){
                        mInformationCheckDialog=new InformationCheckDialog(ShareInformationActivity.this);
                        mInformationCheckDialog.setOnVerifyListener(new InformationCheckDialog.OnVerifyListener() {
                            @Override
                            public void listener(boolean isSure, String text) {
                                verifyHomePageInfo(isSure,text);
                            }
                        });
                    }
                    mInformationCheckDialog.show();
                }

                @Override
                public void OnItemEdit() {
                    if ("1".equals(mBean.getInfoType())) {
                        MyWebViewActivity.startToActivity(ShareInformationActivity.this, String.format("%s/business/addinfo.html?aid=%d&addtype=1",
                                EasyHttp.getBaseUrl(),
                                mBean.getCommonHomepageInfoId()), "编辑短视频");
                    } else if ("21".equals(mBean.getInfoType())) {
                        CreatePicItemListActivity.start(ShareInformationActivity.this, mBean.getCommonHomepageInfoId());
                        // Only this branch closes the activity, which also destroys its WebView;
                        // the other branches keep it open so onResume can reload the edited page
                        // when shouldRefresh is still true.
                        finish();
                    } else if (1 == mBean.getIsUrlInfo()) {
                        //若为外链
                        MyWebViewActivity.startToActivity(ShareInformationActivity.this, String.format("%s/business/addinfo.html?aid=%d&addtype=99",
                                EasyHttp.getBaseUrl(), mBean.getCommonHomepageInfoId()), "编辑链接");
                    } else {
                        // Types missing from the switch keep an empty title but still open the
                        // editor.
                        String title = "";
                        switch (mBean.getInfoType()) {
                            case "0":
                                title = "编辑资讯";
                                break;
                            case "3":
                                title = "编辑图片";
                                break;
                            case "4":
                                title = "编辑问答";
                                break;
                            case "5":
                                title = "编辑百科";
                                break;
                            case "6":
                                title = "编辑产品";
                                break;
                            case "7":
                                title = "编辑案例";
                                break;
                            case "2":
                                title = "编辑招聘";
                                break;
                            case "8":
                                title = "编辑合作伙伴";
                                break;
                            case "9":
                                title = "编辑企业荣誉";
                                break;
                            case "10":
                                title = "编辑企业资质";
                                break;
                            default:
                                break;
                        }
                        // A right flag of "0" is forwarded to the editor as rightFlag=0; any other
                        // value omits the parameter.
                        if ("0".equals(mBean.getRightFlag())) {
                            MyWebViewActivity.startToActivity(ShareInformationActivity.this, String.format("%s/business/addinfo.html?aid=%d&addtype=%s&rightFlag=0",
                                    EasyHttp.getBaseUrl(),
                                    mBean.getCommonHomepageInfoId(),
                                    mBean.getInfoType()), title);
                        } else {
                            MyWebViewActivity.startToActivity(ShareInformationActivity.this, String.format("%s/business/addinfo.html?aid=%d&addtype=%s",
                                    EasyHttp.getBaseUrl(),
                                    mBean.getCommonHomepageInfoId(),
                                    mBean.getInfoType()), title);
                        }
                    }
                }

                @Override
                public void OnItemDel() {
                    if (mTipDialog==null){
                        mTipDialog=new BaseTipDialog(ShareInformationActivity.this);
                        mTipDialog.setTip("确认删除？");
                        mTipDialog.setDone("", 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delItem();
                            }
                        });
                    }
                    mTipDialog.show();
                }

                @Override
                public void OnItemRefresh() {
                    if(binding.webview!=null){
                        binding.webview.reload();
                    }
                }

                @Override
                public void OnMove() {

                }

                @Override
                public void OnCopy() {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", binding.webview.getUrl()));
                    Toast.makeText(ShareInformationActivity.this,"链接已复制!",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void OnCollect() {
                    if (mBean != null) {
                        if (mBean.isFavourite()) {
                            removeCollect();
                        } else {
                            collect();
                        }
                    }
                }
            });
        }
        // For type "14" editing is always hidden, and delete and favourite are hidden only for
        // partners; every other type shows edit here.
        if ("14".equals(mBean.getInfoType())){
            if (MyApplication.getInstance().isIspartner()) {
                mOperationDialog.setDelVisiable(View.GONE);
                mOperationDialog.collectState(View.GONE);
            }else{
                mOperationDialog.setDelVisiable(View.VISIBLE);
                mOperationDialog.collectState(View.VISIBLE);
            }
            mOperationDialog.setEditVisiable(View.GONE);
        }else{
            mOperationDialog.setEditVisiable(View.VISIBLE);
        }
        // Runs after the type-"14" block, so for "21" it overrides the edit visibility set just
        // above and hides favourite for everyone.
        if ("21".equals(mBean.getInfoType())) {
            //图片集合隐藏收藏
            mOperationDialog.collectState(View.GONE);
            if (MyApplication.getInstance().isIspartner()){
                mOperationDialog.setEditVisiable(View.GONE);
                mOperationDialog.setDelVisiable(View.GONE);
            }
        }
    }

    /**
     * Sends the review decision for mInformationId; a refuse reason is included only when
     * rejecting. On approval the dialog switches to the same layout getDetail uses for state "1":
     * share and copy shown, review hidden. A successful rejection only dismisses the progress tip.
     */
    public void verifyHomePageInfo(final boolean isSure, String text){
        showTip();
        PostRequest request = EasyHttp.post("/api/common/verifyHomepageInfo");
        request.json("commonHomepageInfoId",mInformationId);
        request.json("verifyState",isSure);
        if(!isSure){
            request.json("refuseReason",text);
        }
        request.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing a null reference.
                ToastMySystem.makeText(ShareInformationActivity.this,e.getMessage()+"",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();
                if (isSure && baseEntity.isSuccess()){
                    ToastMySystem.makeText(ShareInformationActivity.this,"审核通过",Toast.LENGTH_SHORT).show();
                    if (mOperationDialog!=null){
                        mOperationDialog.shareState(View.VISIBLE);
                        mOperationDialog.copyState(View.VISIBLE);
                        mOperationDialog.checkState(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Reads all launch extras, sets the title, and builds the URL for the page type; each case
     * uses mBusDomian as base when it is non-empty, otherwise EasyHttp.getBaseUrl(). For type
     * "clues", an empty domain, base B and id "7" the URL is
     * B/business/clue.html?clueId=7&channel=7.
     */
    private void initView() {
        mBean = (ShareDataHomePageEntity.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        mType = getIntent().getStringExtra("type");
        mPreViewUrl = getIntent().getStringExtra("preView");
        mBusDomian = getIntent().getStringExtra("busDomian");
        mTitle = getIntent().getStringExtra("title");
        mId = getIntent().getStringExtra("id");
        if (mBean==null){
            binding.LLTitle.setTitle(mTitle);
        }else{
            binding.LLTitle.setTitle(mBean.getTitle());
            initDialog();
        }
        switch (mType) {
            case "editform":
                mShareView.setImgRes(R.drawable.icon_information_page_share);
                url = String.format("%s/aroom/#/simplify/clueformdetail/%s&channel=7",
                        TextUtils.isEmpty(mBusDomian) ? EasyHttp.getBaseUrl() : mBusDomian, mId);
                break;
            case "clues":
                mShareView.setImgRes(R.drawable.icon_information_page_share);
                url = String.format("%s/business/clue.html?clueId=%s&channel=7",
                        TextUtils.isEmpty(mBusDomian) ? EasyHttp.getBaseUrl() : mBusDomian, mId);
                break;
            // Clears shouldRefresh so onResume never reloads a form the user may be filling, and
            // writes the global AppConstant description and source parameters for this form.
            case "form":
                mShareView.setImgRes(R.drawable.icon_information_page_share);
                shouldRefresh=false;
                url = String.format("%s/portal/form.html?formId=%s",
                        TextUtils.isEmpty(mBusDomian) ? EasyHttp.getBaseUrl() : mBusDomian, mId);
                AppConstant.H5_Desc = "表单列表";
                AppConstant.DescMapParParam.put("sourceType", "5");
                AppConstant.DescMapParParam.put("sourceId", mId);
                break;
            // Builds a minimal bean holding only the parsed id and type "21", so initDialog, the
            // button and the edit path can run before any detail is fetched.
            case "picLive":
                mBean = new ShareDataHomePageEntity.DataBean.ListBean();
                mBean.setCommonHomepageInfoId(Long.parseLong(mId));
                mBean.setInfoType("21");
                initDialog();
                if (mShareView != null) {
                    mShareView.show();
                }
                if ((MyApplication.getInstance().isIsadministrator()
                        || mBean.getUserId() == AppConstant.userInfoEntity.getData().getUserId())) {
                    mShareView.setImgRes(R.drawable.icon_information_page_edit);
                } else {
                    mShareView.setImgRes(R.drawable.icon_information_page_share);
                }
                url = String.format("%s/business/pictureLive.html?picLiveId=%s",
                        TextUtils.isEmpty(mBusDomian) ? EasyHttp.getBaseUrl() : mBusDomian, mId);
                break;
            case "pubinfo":
            case "information":
                // Without an id a bean is required, and without either the activity finishes here;
                // onCreate then sees isFinishing and skips initWebView.
                if (TextUtils.isEmpty(mId)) {
                    if (mBean == null) {
                        finish();
                        return;
                    } else {
                        if (mShareView != null) {
                            mShareView.show();
                        }
                        if ((MyApplication.getInstance().isIsadministrator()
                                || mBean.getUserId() == AppConstant.userInfoEntity.getData().getUserId())
                                && !"13".equals(mBean.getInfoType())) {
                            mShareView.setImgRes(R.drawable.icon_information_page_edit);
                        } else {
                            mShareView.setImgRes(R.drawable.icon_information_page_share);
                        }
                        // A preview URL always wins; otherwise types "13" and "15" load the
                        // pubinfo page with the share icon, external-link beans load their own
                        // URL, and the rest load the information page.
                        if(TextUtils.isEmpty(mPreViewUrl)) {
                            switch (mBean.getInfoType()) {
                                case "13":
                                case "15":
                                    mShareView.setImgRes(R.drawable.icon_information_page_share);
                                    url = String.format("%s/pubinfo/%s.html",
                                            TextUtils.isEmpty(mBusDomian) ? EasyHttp.getBaseUrl() : mBusDomian,
                                            String.valueOf(mBean.getCommonHomepageInfoId()));
                                    break;
                                default:
                                    if (1 == mBean.getIsUrlInfo()) {
                                        //若为外链
                                        url = mBean.getInfoUrl();
                                    }else{
                                        // For base B and id 42 this gives B/information/42.shtml;
                                        // onPageFinished later reads "42" back out of this path.
                                        url = String.format("%s/information/%s.shtml",
                                                TextUtils.isEmpty(mBusDomian) ? EasyHttp.getBaseUrl() : mBusDomian,
                                                String.valueOf(mBean.getCommonHomepageInfoId()));
                                    }
                                    break;
                            }
                        }else{
                            url=mPreViewUrl;
                        }
                    }
                } else {
                    // When an id is given no bean is needed; getDetail fills one after the page
                    // loads.
                    if(TextUtils.isEmpty(mPreViewUrl)) {
                        url = String.format("%s/information/%s.shtml",
                                TextUtils.isEmpty(mBusDomian) ? EasyHttp.getBaseUrl() : mBusDomian, mId);
                    }else{
                        url=mPreViewUrl;
                    }
                }
                AppConstant.H5_Desc = "资讯列表";
                break;
            // Unmatched types leave url empty, and that empty string is what initWebView loads.
            default:
                break;
        }
    }

    /**
     * When true, every onResume reloads the page. The "form" type and the photo and video pickers
     * clear it, and no shown code sets it back, so once cleared it stays false for the activity's
     * life.
     */
    boolean shouldRefresh=true;

    /**
     * Sets the login cookie and settings, installs the chrome and view clients, exposes this
     * activity to page scripts, loads the URL with X5Util headers, and wires downloads and
     * long-press image saving.
     */
    private void initWebView(String url) {
        GloableWebUtils.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        GloableWebUtils.initWebViewSettings(binding.webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        binding.webview.getSettings().setUserAgentString(AppTools.getUserAgent(this));
        binding.webview.setWebChromeClient(new ReWebChomeClient(this) {
            WebChromeClient.CustomViewCallback mCallback;
            /**
             * 获取网页标题
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles and titles that merely repeat the URL are ignored; shop item and
                // wap info pages set the title without giving the button a chance to appear.
                if (!TextUtils.isEmpty(title)) {
                    if (title.equals(view.getUrl())) {
                        return;
                    }
                    if (view.getUrl().contains("/shop/item.html?")||view.getUrl().contains("/pages/wap/info.html?")) {
                        binding.LLTitle.setTitle(title);
                    } else {
                        showImgOperation();
                        binding.LLTitle.setTitle(title);
                    }
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                Log.i("ToVmp", "onShowCustomView");
                if (mBean!=null){
                    "14".equals(mBean.getInfoType());
                }
                binding.webview.setVisibility(View.GONE);
                binding.flVideoContainer.setVisibility(View.VISIBLE);
                binding.flVideoContainer.addView(view);
                this.mCallback = callback;
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                Log.i("ToVmp", "onHideCustomView");
                if (mBean!=null){
                    "14".equals(mBean.getInfoType());
                }
                binding.webview.setVisibility(View.VISIBLE);
                binding.flVideoContainer.setVisibility(View.GONE);
                binding.flVideoContainer.removeAllViews();
                super.onHideCustomView();
            }
        });
        binding.webview.requestFocus();
        binding.webview.setWebViewClient(webViewClient);
        // Registered under both "Android" and "android", so page scripts using either name reach
        // the same @JavascriptInterface methods.
        binding.webview.addJavascriptInterface(this, "Android");
        binding.webview.addJavascriptInterface(this, "android");
        binding.webview.loadUrl(url, X5Util.setHeaders(this));
        // Downloads are not handled in-app; the URL is handed to whatever activity handles
        // ACTION_VIEW.
        binding.webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // Only plain image and image-link hits trigger saving; the hit's extra is the image URL or
        // data string. Returning false leaves the long press unconsumed, so default handling still
        // runs.
        binding.webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = binding.webview.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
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

    /**
     * The pre-Lollipop path ignores the accept type and always opens the photo picker.
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        this.mUploadMsg = uploadMsg;
        showOptions(false);
    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.mUploadMsgForAndroid5 = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        LLog.d("openFileChooserCallBackAndroid5 " + acceptTypes);
        switch (chooseFile(acceptTypes)) {
            case "*/*":
                chooseFile("*/*");
                break;
            case "image/*":
                showOptions(false);
                break;
            case "video/*":
                showOptions(true);
                break;
            case "audio/*":
                showOptions(true);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + chooseFile(acceptTypes));
        }
        return true;
    }

    /**
     * Only when every requested storage permission is granted does it open ACTION_GET_CONTENT for
     * openable documents; the result comes back to onActivityResult under code 1004.
     */
    public void chooseFile(String acceptTypes) {
        XXPermissions.with(ShareInformationActivity.this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent allfile = new Intent(Intent.ACTION_GET_CONTENT);
                            allfile.setType(acceptTypes);
                            allfile.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(allfile, 1004);
                        } else {
                            ToastMySystem.makeText(ShareInformationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public String chooseFile(String[] acceptTypes) {
        String type = "*/*";
        if (acceptTypes == null || acceptTypes.length <= 0) {
            type = "*/*";
        } else if (acceptTypes.length == 1 && acceptTypes[0].contains("image/")) {
            type = "image/*";
        } else {
            boolean hasImg = false;
            boolean hasVideo = false;
            boolean hasMusic = false;
            for (String acceptType : acceptTypes) {
                if (acceptType.contains("video/")) {
                    hasVideo = true;
                }
                if (acceptType.contains("image/")) {
                    hasImg = true;
                }
                if (acceptType.contains("audio/")) {
                    hasMusic = true;
                }
            }
            type = hasImg ? "image/*" : type;
            type = hasVideo ? "video/*" : type;
            type = hasMusic ? "audio/*" : type;
        }
        return type;
    }

    /**
     * Clearing shouldRefresh keeps onResume from reloading the page that is waiting for the chosen
     * files.
     */
    private void choosePhoto() {
        shouldRefresh=false;
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 9, false, new ArrayList<>(), 4);
    }

    /**
     * Same reasoning as choosePhoto: the page must survive the trip to the picker.
     */
    private void chooseVideo() {
        shouldRefresh=false;
        ChooseUtils.ChooseCardVideo(this, new ArrayList<>(), 3);
    }

    public void showOptions(boolean isVideo) {
        if (isVideo) {
            chooseVideo();
        } else {
            choosePhoto();
        }
    }

    /**
     * Flips the requested orientation; onConfigurationChanged then applies the matching fullscreen
     * flags and button visibility.
     */
    private void fullScreen() {
        if (this.getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp", "横屏");
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");
        }
    }
    /**
     * After storage permission, any string containing a comma is treated as inline base64 data and
     * decoded on the callback thread by savePicture; anything else is downloaded on a pooled
     * thread. A plain URL whose query contains a comma therefore also takes the base64 path.
     */
    public void requestWrite(final String imageUrl) {
        XXPermissions.with(ShareInformationActivity.this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++"+imageUrl);
                            if (imageUrl.contains(",")){
                                savePicture(imageUrl);
                            }else{
                                ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Posted through mHandler because this runs on a worker
                                        // thread and the toast must be shown from the main looper.
                                        mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                                        Bitmap bitMap = returnBitMap(imageUrl);
                                        saveImageToPhotos(ShareInformationActivity.this, bitMap);
                                    }
                                });
                            }
                        } else {
                            ToastMySystem.makeText(ShareInformationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Blocking download and decode; it must run off the main thread, where Android rejects network
     * access. It returns null for a malformed URL, an I/O error or data BitmapFactory cannot
     * decode, and saveImageToPhotos turns that null into the failure message.
     */
    public final static Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Keeps everything after the first comma as base64 text, decodes it and writes the raw bytes
     * to DCIM/Camera named with the current milliseconds, always with a .png extension. A write
     * failure reports failure and returns false; success triggers a media scan and a toast on the
     * UI thread.
     */
    private boolean savePicture(String url) {
        //设置文件的保存路径
        int index=url.indexOf(",");
        String data = url.substring(index + 1, url.length());
        String filePath = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File file = new File(filePath,System.currentTimeMillis()+".png");
        String fileString = file.toString();
        byte[] bitmapArray = Base64.decode(data, Base64.DEFAULT);

        for (int i = 0; i < bitmapArray.length; i++) {
            if (bitmapArray[i] < 0) {
                bitmapArray[i] += 256;
            }
        }

        try {
            OutputStream out = new FileOutputStream(fileString);
            out.write(bitmapArray);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return false;
        }
        // 最后通知图库更新
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        localIntent.setData(Uri.fromFile(file));
        sendBroadcast(localIntent);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastMySystem.makeText(ShareInformationActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
            }
        });


        return true;
    }
    /**
     * Writes the bitmap as JPEG at quality 100 into a "zdb" folder under external storage, named
     * by the current milliseconds. If mkdir fails, opening the stream throws FileNotFoundException
     * and the failure message is sent; results go through mHandler because this runs on the worker
     * thread.
     */
    private void saveImageToPhotos(Context context, Bitmap bmp) {
        if (bmp == null) {
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        File appDir = new File(Environment.getExternalStorageDirectory(), "zdb");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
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

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Reloads on every resume while shouldRefresh is true, including the first resume right after
     * onCreate has just loaded the page and the return from the editors this activity opens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (binding!=null&&shouldRefresh){
            binding.webview.reload();
        }
    }

    private class SuperWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            Log.i("孙onPageStarted", "view的url1:  " + s);
        }

        /**
         * Pay and app-launch URLs go to an external app and then close this activity whether or
         * not launching succeeded; tel: links go to callPhone. Returning true stops the WebView
         * loading them, while every other URL falls through to default loading.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if ((url.contains("platformapi") && url.contains("startApp")) || url.startsWith("weixin://wap/pay")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastMySystem.makeText(ShareInformationActivity.this, "打开支付失败", Toast.LENGTH_SHORT).show();
                }
                finish();
                return true;
            } else if (url.startsWith("tel:")) {
                callPhone(url);
                return true;
            } else if (url.startsWith("tel:")) {
                callPhone(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            Log.i("孙onPageFinished", "view的url1:  " + url);
            binding.flLodding.setVisibility(View.GONE);
            super.onPageFinished(webView, url);
            GloableWebUtils.imgReset(binding.webview);
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (!TextUtils.isEmpty(url)) {
                //商城详情/商品列表、购物车/商品列表
                if (url.contains("/shop/item.html?")||url.contains("/pages/wap/info.html?")
                        ||url.contains("/pages/wap/ware.html")
                        ||url.contains("/shop/shoppingCart")) {
                    if (mShareView!=null) {
                        mShareView.hide();
                    }
                }else if(!TextUtils.isEmpty(mBusDomian)){
                    if (mShareView != null) {
                        mShareView.hide();
                    }
                }else{
                    if (url.contains("/information/")){
                        // 13 is the length of "/information/", so the id runs from just after it
                        // up to the last dot; ".../information/42.shtml" gives "42". A reload of
                        // the same id does not fetch again.
                        String substring = url.substring(url.indexOf("/information/") + 13, url.lastIndexOf("."));
                        if (!TextUtils.isEmpty(substring)
                                &&!substring.equals(mInformationId)){
                            mInformationId=substring;
                            //判断为商机/资讯详情页面，直接根据id获取详情页信息
                            getDetail(mInformationId);
                        }
                    }
                }
            } else {
                if (mShareView != null) {
                    mShareView.hide();
                }
            }
        }
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }

    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    /**
     * Shares the url field computed at start-up, not the page the user may have navigated to,
     * through a chooser titled with the app name.
     */
    private void showShare1() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);//设置分享行为
        shareIntent.setType("text/plain");//设置分享内容的类型
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);//添加分享内容
        //创建分享的Dialog
        shareIntent = Intent.createChooser(shareIntent, AppConstant.appName());
        startActivity(shareIntent);
    }

    /**
     * 获取关联文档的内容，在分享判断是否可以分享到商机和商圈
     */
    @JavascriptInterface
    public void InformationAssociatedText(String s) {
        mAssociated = s;
        showImgOperation();
    }

    @JavascriptInterface
    public void openAssociated() {
        if (mShareView != null) {
            mShareView.hide();
        }
    }

    /**
     * Sends a DELETE whose JSON body holds the bean id and state "0"; for id 42 the body carries
     * commonHomepageInfoId 42 and state "0". On success it posts "1" on the fileUpload
     * LiveEventBus channel, sets the global refresh flag for the list, and closes the page;
     * otherwise it shows the server message.
     */
    public void delItem() {
        showTip();
        Map<String, Object> map=new HashMap<>();
        map.put("commonHomepageInfoId",mBean.getCommonHomepageInfoId());
        map.put("state","0");
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map));
        DeleteRequest request=EasyHttp.delete("/api/common/delCommonPageInfo").requestBody(body);
        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(ShareInformationActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                dismissTip();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();
                if (baseEntity.isSuccess()) {
                    LiveEventBus.get(AppConstant.fileUpload).post("1");
                    AppConstant.refreshInformationList=true;
                    finish();
                }else{
                    ToastMySystem.makeText(ShareInformationActivity.this,baseEntity.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens the dialer prefilled from the tel: URI only after the phone permission is granted; a
     * launch failure shows a toast.
     */
    public void callPhone(final String tel) {
        XXPermissions.with(ShareInformationActivity.this)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse(tel);
                                intent.setData(data);
                                startActivity(intent);
                            } catch (Exception e) {
                                ToastMySystem.makeText(ShareInformationActivity.this, "拨打电话失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ShareInformationActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Adds the bean to favourites; the progress tip is dismissed on both outcomes, and on a
     * returned response the bean flag and dialog state are set before the success toast is chosen.
     */
    public void collect() {
        if (mBean == null) {
            return;
        }
        showTip();
        PostRequest postRequest = EasyHttp.post("/api/common/addHomepageFavourites")
                .json("homepageInfoId", mBean.getCommonHomepageInfoId());
        postRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(ShareInformationActivity.this, "收藏失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity s) {
                dismissTip();
                if (mBean != null) {
                    mBean.setFavourite(true);
                }
                if (mOperationDialog!=null) {
                    mOperationDialog.setCollect(true);
                }
                if (s.isSuccess()) {
                    ToastMySystem.makeText(ShareInformationActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                } else {
                    ToastMySystem.makeText(ShareInformationActivity.this, "收藏失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Mirror of collect that removes the favourite and resets the bean flag and dialog state.
     */
    public void removeCollect() {
        if (mBean == null) {
            return;
        }
        showTip();
        PostRequest postRequest = EasyHttp.post("/api/common/unlikeFavourite")
                .json("homepageInfoId", mBean.getCommonHomepageInfoId());
        postRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(ShareInformationActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity s) {
                dismissTip();
                if (mBean != null) {
                    mBean.setFavourite(false);
                }
                if (mOperationDialog!=null) {
                    mOperationDialog.setCollect(false);
                }
                if (s.isSuccess()) {
                    ToastMySystem.makeText(ShareInformationActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                } else {
                    ToastMySystem.makeText(ShareInformationActivity.this, "取消收藏失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Detaches and destroys the WebView before the activity closes, then tears down the button and
     * nulls it so onDestroy does not destroy it again.
     */
    @Override
    public void finish() {
        if (binding.webview !=null){
            ViewParent parent = binding.webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.webview );
            }
            binding.webview.stopLoading();
            binding.webview.getSettings().setJavaScriptEnabled(false);
            binding.webview.clearHistory();
            binding.webview.clearView();
            binding.webview.clearCache(true);
            binding.webview.removeAllViews();
            binding.webview.destroy();
        }
        if (mShareView!=null) {
            mShareView.destory();
            mShareView=null;
        }
        super.finish();
    }

    /**
     * Delivers picker results to whichever upload callback matches the API level and clears it so
     * it is answered only once. The return statements exit the whole method when no callback is
     * waiting. A null data intent throws inside the try and is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE:
                case REQUEST_CODE_IMAGE_CAPTURE://只拍了照片
                    try {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            if (mUploadMsg == null) return;
                            String imagePath = ImageUtil.retrievePath(this, mSourceIntent, data);
                            if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
                                File image = new File(imagePath);
                                Uri result = Uri.fromFile(image);
                                mUploadMsg.onReceiveValue(result);
                                mUploadMsg = null;
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (mUploadMsgForAndroid5 == null) return;
                            String imagePath = ImageUtil.retrievePath(this, mSourceIntent, data);
                            if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
                                File image = new File(imagePath);
                                Uri result = Uri.fromFile(image);
                                mUploadMsgForAndroid5.onReceiveValue(new Uri[]{result});
                                mUploadMsgForAndroid5 = null;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    try {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            if (mUploadMsg == null) return;
                            // Below Lollipop only the first selected file can be delivered, and
                            // only when its real path exists on disk.
                            List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                            if (pathList != null && pathList.size() > 0 && !TextUtils.isEmpty(pathList.get(0).getRealPath()) &&
                                    new File(pathList.get(0).getRealPath()).exists()) {
                                File image = new File(pathList.get(0).getRealPath());
                                Uri result = Uri.fromFile(image);
                                mUploadMsg.onReceiveValue(result);
                                mUploadMsg = null;
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (mUploadMsgForAndroid5 == null) return;
                            // On Lollipop and later every selected item is delivered; a null list
                            // delivers an empty array, which still completes the WebView request.
                            List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                            Uri[] results = new Uri[]{};
                            if (pathList != null) {
                                results = new Uri[pathList.size()];
                                for (int i = 0; i < pathList.size(); i++) {
                                    File image = new File(pathList.get(i).getRealPath());
                                    results[i] = Uri.fromFile(image);
                                }
                            }
                            mUploadMsgForAndroid5.onReceiveValue(results);
                            mUploadMsgForAndroid5 = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1004:
                    try {
                        // The content Uri from the system picker is turned into a file path first;
                        // if the path is empty or missing, the callback is not answered here.
                        Uri uri = data.getData();
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            if (mUploadMsg == null) return;
                            String filePathFromUri = FileUriUtils.getPath(this, uri);
                            if (!TextUtils.isEmpty(filePathFromUri) && new File(filePathFromUri).exists()) {
                                File image = new File(filePathFromUri);
                                Uri result = Uri.fromFile(image);
                                mUploadMsg.onReceiveValue(result);
                                mUploadMsg = null;
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (mUploadMsgForAndroid5 == null) return;
                            String filePathFromUri = FileUriUtils.getPath(this, uri);
                            if (!TextUtils.isEmpty(filePathFromUri) && new File(filePathFromUri).exists()) {
                                File image = new File(filePathFromUri);
                                Uri result = Uri.fromFile(image);
                                mUploadMsgForAndroid5.onReceiveValue(new Uri[]{result});
                                mUploadMsgForAndroid5 = null;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        } else {
            // Any non-OK result answers the waiting callbacks with null, which tells the page the
            // selection was cancelled.
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
            }
            if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * The button may already be gone because finish destroys it; the null check prevents a second
     * destroy.
     */
    @Override
    protected void onDestroy() {
        if (mShareView!=null) {
            mShareView.destory();
            mShareView=null;
        }
        super.onDestroy();
    }

    /**
     * Fetches the record behind the page id; an error hides the button, and a success shows it,
     * replaces mBean with the returned data and stores the parsed id on it. Integer.parseInt
     * throws on a non-numeric id. The dialog is then built or reconfigured, and its review, share
     * and copy entries follow the record state.
     */
    public void getDetail(String id) {
        GetRequest getRequest = EasyHttp.get("/api/common/getHomepageDetail").params("commonHomepageInfoId", id);
        getRequest.execute(new SimpleCallBack<getHomePageDetailEntity>() {
            @Override
            public void onError(ApiException e) {
                if (mShareView != null) {
                    mShareView.hide();
                }
            }

            @Override
            public void onSuccess(getHomePageDetailEntity itemEntities) {
                if (itemEntities.isSuccess()) {
                    if (mShareView != null) {
                        mShareView.show();
                    }
                    mBean = itemEntities.getData();
                    mBean.setCommonHomepageInfoId(Integer.parseInt(id));
                    // Administrators and owners get the edit icon except for type "15", which
                    // keeps the share icon; everyone else gets the share icon.
                    if ((MyApplication.getInstance().isIsadministrator() || mBean.getUserId() == AppConstant.userInfoEntity.getData().getUserId())
                        && !"13".equals(mBean.getInfoType())) {
                        if (mShareView!=null) {
                            switch (mBean.getInfoType()){
                                case "13":
                                case "15":
                                    mShareView.setImgRes(R.drawable.icon_information_page_share);
                                    break;
                                default:
                                    mShareView.setImgRes(R.drawable.icon_information_page_edit);
                                    break;
                            }
                        }
                    } else {
                        if (mShareView!=null) {
                            mShareView.setImgRes(R.drawable.icon_information_page_share);
                        }
                    }
                    initDialog();
                    if (mOperationDialog!=null) {
                        // States "4" and "5" hide share and copy, and only administrators see the
                        // review entry; state "1" shows share and copy without review. Any other
                        // state leaves the previous visibility unchanged.
                        switch (itemEntities.getData().getState()) {
                            case "4":
                            case "5":
                                //管理员审核资讯
                                if (MyApplication.getInstance().isIsadministrator()) {
                                    mOperationDialog.checkState(View.VISIBLE);
                                    mOperationDialog.shareState(View.GONE);
                                    mOperationDialog.copyState(View.GONE);
                                }else{
                                    mOperationDialog.checkState(View.GONE);
                                    mOperationDialog.shareState(View.GONE);
                                    mOperationDialog.copyState(View.GONE);
                                }
                                showImgOperation();
                                break;
                            case "1":
                                mOperationDialog.checkState(View.GONE);
                                mOperationDialog.shareState(View.VISIBLE);
                                mOperationDialog.copyState(View.VISIBLE);
                                showImgOperation();
                                break;
                        }
                        mOperationDialog.setCollect(itemEntities.getData().isFavourite());
                    }
                }
            }
        });
    }

    /**
     * Only ever shows the button, for administrators or owners when the type is not "13"; it never
     * hides it. Type "15" passes this check, but tapping then opens the share list because the
     * click handler excludes "15".
     */
    public void showImgOperation() {
        if (mBean == null) {
            return;
        }
        if (((MyApplication.getInstance().isIsadministrator()
                || mBean.getUserId() == AppConstant.userInfoEntity.getData().getUserId())
                && !"13".equals(mBean.getInfoType()))) {
            if (mShareView != null) {
                mShareView.show();
            }
        }
    }
}
