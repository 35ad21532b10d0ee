/*
 * Shows one share record passed in through the intent: a header with view and visitor counts, a
 * cover image, the shared item's name and share time, and below it a refreshable list of viewers
 * loaded from the server 50 rows per page. The static start method records which context launched
 * the screen, and getViewList reads it back to choose between two list endpoints. The share-again
 * button switches on the record's busType to reopen the shared content through the matching
 * screen, web page or share popup. Some of those branches first make another request, encrypt the
 * user id for a URL, or write shared values into AppConstant, and finish clears one of those
 * values.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.Base64;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MainCourseActivity;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.card.CardEditActivity;
import com.business.opportunities.activity.enterprisewebsite.BusinessEncyclopediaActivity;
import com.business.opportunities.activity.enterprisewebsite.BusinessPhotoActivity;
import com.business.opportunities.activity.enterprisewebsite.EnterpriseHiringActivity;
import com.business.opportunities.activity.share.PosterActivity;
import com.business.opportunities.activity.share.PropagandaActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.activity.share.coupon.CouponsActivity;
import com.business.opportunities.activity.shopmanager.LookBitmapDetailsActivity;
import com.business.opportunities.adapter.MarketShareRecordDetailAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityMarketShareRecordDetailBinding;
import com.business.opportunities.entity.AllShareMarketRecordEntity;
import com.business.opportunities.entity.CloudFile;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.ShareRecordDetailEntity;
import com.business.opportunities.entity.ShareRecordListEntity;
import com.business.opportunities.entity.getHomePageDetailEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareFile;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MarketShareRecordDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Static and written by start on every launch, then read by getViewList; it holds whichever
     * context last called start, so a launch that does not go through start sees the previous
     * value or null.
     */
    private static Context context;
    ActivityMarketShareRecordDetailBinding binding;
    /**
     * The record read from the intent in initView; the activity finishes before any other use when
     * it is missing, so every later method treats it as non-null.
     */
    private AllShareMarketRecordEntity.DataBean.ListBean mDataBean;

    MarketShareRecordDetailAdapter mMarketShareRecordDetailAdapter;
    /**
     * One-based page index of the viewer list; refresh resets it to 1 and load-more increments it
     * before requesting.
     */
    int mPage = 1;
    LiveHelper mLiveHelper;

    /**
     * Stores the caller in the static field before launching so the new screen can tell which
     * screen opened it; the bean goes in as a Serializable extra under "bean", the same key
     * initView reads.
     */
    public static void start(Context context, AllShareMarketRecordEntity.DataBean.ListBean Bean) {
        MarketShareRecordDetailActivity.context = context;
        Intent intent = new Intent(context, MarketShareRecordDetailActivity.class);
        intent.putExtra("bean", Bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_share_record_detail);
        initView();
    }

    private void initView() {
        mDataBean = (AllShareMarketRecordEntity.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        // Without a record neither the header nor the list request can be built, so the screen
        // closes and returns before any view or listener is wired.
        if (mDataBean == null) {
            finish();
            return;
        }
        mLiveHelper = new LiveHelper(this);
        mMarketShareRecordDetailAdapter = new MarketShareRecordDetailAdapter(this);
        binding.RvData.setAdapter(mMarketShareRecordDetailAdapter);
        binding.TvShareAgain.setOnClickListener(this);
        // Both gestures go through getViewList; whether rows are replaced or appended is decided
        // there from the refresh layout's footer state, not from the page number.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getViewList(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getViewList(mPage);
            }
        });
        // The header is filled only from the intent record, with no request, and then the first
        // page of viewers is fetched.
        setHeaderData();
        mPage = 1;
        getViewList(mPage);
    }

    public void setHeaderData() {
        // Html.fromHtml renders the two counts in a darker colour inside the surrounding labels,
        // for example view count 12 and visitor count 5 become "浏览12 · 获客5" with both numbers
        // coloured.
        String contentText = String.format("浏览<font color=\"#333333\">%s</font> · 获客<font color=\"#333333\">%s</font> ",
                mDataBean.getViewCount(), mDataBean.getUvCount());
        binding.TvCount.setText(Html.fromHtml(contentText));
        // Types 14 and 20 always get a fixed local icon; types 16, 24 and 25 try their cover
        // fields in a set order; every other type loads cover as an image URL and hides the image
        // when cover is empty.
        if ("14".equals(mDataBean.getBusType())) {
            binding.ImgCover.setVisibility(View.VISIBLE);
            binding.ImgCover.setImageResource(R.drawable.icon_share_web);
        } else if ("16".equals(mDataBean.getBusType()) || "24".equals(mDataBean.getBusType()) || "25".equals(mDataBean.getBusType())) {
            binding.ImgCover.setVisibility(View.VISIBLE);
            switch (mDataBean.getBusType()) {
                case "16": {
                    // Order of preference for type 16: picCover, then cover, then a server icon
                    // chosen by sourceSuffix, and finally the local word icon.
                    if (TextUtils.isEmpty(mDataBean.getPicCover())) {
                        if (TextUtils.isEmpty(mDataBean.getCover())) {
                            if (!TextUtils.isEmpty(mDataBean.getSourceSuffix())) {
                                GlideUtils.load(this, switchFolderRes(mDataBean.getSourceSuffix()))
                                        .error(R.drawable.icon_share_word)
                                        .into(binding.ImgCover);
                            } else {
                                binding.ImgCover.setImageResource(R.drawable.icon_share_word);
                            }
                        } else {
                            // A cover shorter than 10 characters is taken as a file name or
                            // suffix, not an image URL: the text after the last dot names the
                            // icon, so "a.pdf" gives "pdf"; with no dot lastIndexOf returns -1 and
                            // the whole string is used.
                            if (mDataBean.getCover().length() < 10) {
                                GlideUtils.load(this,
                                        switchFolderRes(mDataBean.getCover().substring(mDataBean.getCover().lastIndexOf(".") + 1,
                                                mDataBean.getCover().length()))).error(R.drawable.icon_share_word).into(binding.ImgCover);
                            } else {
                                GlideUtils.load(this, mDataBean.getCover())
                                        .centerCrop()
                                        .dontAnimate()
                                        .into(binding.ImgCover);
                            }
                        }
                    } else {
                        GlideUtils.load(this, mDataBean.getPicCover()).centerCrop().dontAnimate().into(binding.ImgCover);
                    }
                    break;
                }
                case "24": {
                    // Type 24 has no icon fallback, so an empty cover hides the image instead of
                    // showing a placeholder.
                    if (TextUtils.isEmpty(mDataBean.getCover())) {
                        binding.ImgCover.setVisibility(View.GONE);
                    } else {
                        binding.ImgCover.setVisibility(View.VISIBLE);
                        GlideUtils.load(this, mDataBean.getCover())
                                .centerCrop()
                                .into(binding.ImgCover);
                    }
                    break;
                }
                case "25": {
                    // Same order as type 16, except that the last fallback takes the suffix from
                    // busName and only when it contains a dot, so "report.docx" loads the "docx"
                    // icon while a name without a dot shows the local word icon.
                    if (TextUtils.isEmpty(mDataBean.getPicCover())) {
                        if (TextUtils.isEmpty(mDataBean.getCover())) {
                            if (!TextUtils.isEmpty(mDataBean.getBusName()) && mDataBean.getBusName().contains(".")) {
                                GlideUtils.load(this,
                                        switchFolderRes(mDataBean.getBusName().substring(mDataBean.getBusName().lastIndexOf(".") + 1,
                                                mDataBean.getBusName().length()))).error(R.drawable.icon_share_word).into(binding.ImgCover);
                            } else {
                                binding.ImgCover.setImageResource(R.drawable.icon_share_word);
                            }
                        } else {
                            if (mDataBean.getCover().length() < 10) {
                                GlideUtils.load(this,
                                        switchFolderRes(mDataBean.getCover().substring(mDataBean.getCover().lastIndexOf(".") + 1,
                                                mDataBean.getCover().length()))).error(R.drawable.icon_share_word).into(binding.ImgCover);
                            } else {
                                GlideUtils.load(this, mDataBean.getCover())
                                        .centerCrop()
                                        .dontAnimate()
                                        .into(binding.ImgCover);
                            }
                        }
                    } else {
                        GlideUtils.load(this, mDataBean.getPicCover())
                                .centerCrop()
                                .dontAnimate()
                                .into(binding.ImgCover);
                    }
                    break;
                }
            }
        } else if ("20".equals(mDataBean.getBusType())) {
            binding.ImgCover.setVisibility(View.VISIBLE);
            binding.ImgCover.setImageResource(R.drawable.icon_share_coupon);
        } else {
            if (!TextUtils.isEmpty(mDataBean.getCover())) {
                binding.ImgCover.setVisibility(View.VISIBLE);
                // A cover not starting with "http" is appended as-is to EasyHttp's base URL;
                // thumbnail(0.5f) shows a half-size version while the full image loads, and load
                // errors show the default image.
                GlideUtils.load(this, mDataBean.getCover().startsWith("http") ? mDataBean.getCover() : EasyHttp.getBaseUrl() + mDataBean.getCover())
                        .thumbnail(0.5f)
                        .centerCrop()
                        .error(R.drawable.icon_img_default)
                        .into(binding.ImgCover);
            } else {
                binding.ImgCover.setVisibility(View.GONE);
            }
        }
        binding.TvBusName.setText(mDataBean.getBusName());
        // gmtShare is converted by DateTimeUtils and placed after the "share time" label.
        binding.TvTime.setText(String.format("分享时间：%s", DateTimeUtils.convertTimeToFormat2(mDataBean.getGmtShare())));
    }

    // Server icon URL for a file type suffix
    public String switchFolderRes(String suffix) {
        // The suffix is inserted unchanged, with no case change or escaping, so "pdf" becomes
        // "<base URL>/appstatic/images/icon_file/pdf.png"; a suffix with no icon on the server
        // falls back to the error drawable only where the caller set one.
        return String.format("%s/appstatic/images/icon_file/%s.png", EasyHttp.getBaseUrl(), suffix);
    }

    //资讯详情
    public void getInformationDetail(long commomonHomePageInfoId) {
        // The progress tip is shown before the request and dismissed in both callbacks, so it does
        // not stay on screen after a failure.
        showTip();
        EasyHttp.get("/api/common/getHomepageDetail")
                .params("commonHomepageInfoId", String.valueOf(commomonHomePageInfoId))
                .execute(new SimpleCallBack<getHomePageDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(MarketShareRecordDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(getHomePageDetailEntity response) {
                        dismissTip();
                        // A response that is not successful just dismisses the tip without a
                        // message or popup.
                        if (response.isSuccess()) {
                            // Copies the response's file info into a DTOFile for the share popup;
                            // fileId is the id passed in, not a value from the response, and
                            // folderFragment is set to false.
                            CloudFile.DTOFile mDtoFile = new CloudFile.DTOFile();
                            mDtoFile.setFileSize(response.getData().getFileInfo().getFileSize());
                            mDtoFile.setFileName(response.getData().getFileInfo().getFileName());
                            mDtoFile.setFileId(commomonHomePageInfoId);
                            mDtoFile.setSuffix(response.getData().getFileInfo().getSuffix());
                            mDtoFile.setThumb(response.getData().getFileInfo().getThumb());
                            mDtoFile.setFolderFragment(false);
                            mDtoFile.setDownloadUrl(response.getData().getFileInfo().getDownloadUrl());
                            new XPopup.Builder(MarketShareRecordDetailActivity.this).asCustom(new PopupWindowShareFile(MarketShareRecordDetailActivity.this, mDtoFile)).show();
                        }
                    }
                });
    }


    public void getDetail() {
        EasyHttp.get("/api/operate/getShareRecordDetail")
                .params("logShareId", String.valueOf(mDataBean.getLogShareId()))
                .params("isShow", "true")
                .params("busType", mDataBean.getBusType())
                .execute(new SimpleCallBack<ShareRecordDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure, shows the same fixed icons as setHeaderData for types 14 and
                        // 20, and for type 16 the server icon for sourceSuffix without an error
                        // drawable.
                        if ("14".equals(mDataBean.getBusType())) {
                            binding.ImgCover.setVisibility(View.VISIBLE);
                            binding.ImgCover.setImageResource(R.drawable.icon_share_web);
                        } else if ("16".equals(mDataBean.getBusType())) {
                            binding.ImgCover.setVisibility(View.VISIBLE);
                            GlideUtils.load(MarketShareRecordDetailActivity.this, switchFolderRes(mDataBean.getSourceSuffix())).into(binding.ImgCover);
                        } else if ("20".equals(mDataBean.getBusType())) {
                            binding.ImgCover.setVisibility(View.VISIBLE);
                            binding.ImgCover.setImageResource(R.drawable.icon_share_coupon);
                        }
                    }

                    @Override
                    public void onSuccess(ShareRecordDetailEntity response) {
                        if (response.isSuccess()) {
                            response.getData();
                        }
                    }
                });
    }

    public void getViewList(int page) {
        GetRequest getRequest;
        // Type "1" always uses the new-share list keyed by newShareId; any other type uses the
        // older list keyed by shareId only when start was last called from AiContactsMapActivity,
        // and the new-share list otherwise.
        if ("1".equals(mDataBean.getType())) {
            getRequest = EasyHttp.get("/api/operate/getNewShareViewPageList").params("newShareId", mDataBean.getNewShareId());
        } else {
            if (context instanceof AiContactsMapActivity) {
                getRequest = EasyHttp.get("/api/operate/getShareViewPageList").params("shareId", mDataBean.getShareId());
            } else {
                getRequest = EasyHttp.get("/api/operate/getNewShareViewPageList").params("newShareId", mDataBean.getNewShareId());
            }
        }
        // bindLife ties the request to this activity; the fixed page size of 50 must match the
        // "last page" check in onSuccess.
        getRequest.bindLife(this)
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .execute(new SimpleCallBack<ShareRecordListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both finish calls stop whichever indicator is running, so a failed
                        // refresh or load-more does not leave a spinner on screen.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        ToastMySystem.makeText(MarketShareRecordDetailActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(ShareRecordListEntity response) {
                        if (response.isSuccess()) {
                            // While a load-more is running the footer state is active and the new
                            // page is appended; on the first load and on pull-to-refresh the
                            // adapter's list is replaced.
                            if (binding.Srf.getState().isFooter) {
                                mMarketShareRecordDetailAdapter.addLists(response.getData().getList());
                            } else {
                                mMarketShareRecordDetailAdapter.setLists(response.getData().getList());
                            }
                            // A short page means the last one: for example 37 rows mark the list
                            // as having no more data, while a full 50 rows call resetNoMoreData so
                            // load-more works again after a refresh.
                            if (response.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Runs whatever isSuccess returns, so an unsuccessful response stops the
                        // indicators but leaves the current list unchanged.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the share-again button is handled; a busType with no case below does nothing.
        switch (v.getId()) {
            case R.id.Tv_shareAgain: {
                switch (mDataBean.getBusType()) {
                    case "1":
                    case "2": { //资讯
                        ShareInformationActivity.startToActivity(this, String.valueOf(mDataBean.getBusId()), "information", mDataBean.getBusName());
                        break;
                    }
                    case "3": {
                        MyWebViewActivity.startToActivity(this,
                                String.format("%s/pages/wap/info.html?cid=%d", EasyHttp.getBaseUrl(), mDataBean.getBusId())
                                , mDataBean.getBusName());
                        break;
                    }
                    case "4": { //服务/产品
                        // Publishes the cover through a global for the product web page; finish
                        // clears it again.
                        AppConstant.goodsImg = mDataBean.getCover();
                        MyWebViewActivity.startToActivity(this,
                                String.format("%s/shop/item.html?itemid=%d", EasyHttp.getBaseUrl(), mDataBean.getBusId())
                                , mDataBean.getBusName());
                        break;
                    }
                    case "5": { //表单
                        ShareInformationActivity.startToActivity(this, String.valueOf(mDataBean.getBusId()), "form", mDataBean.getBusName());
                        break;
                    }
                    case "6": { //海报
                        // The poster screen's title comes from the application-wide function name
                        // map under key "12"; the brochure and coupon branches read keys "13" and
                        // "9" the same way.
                        PosterActivity.startToActivity(this, MyApplication.getInstance().getTopfunctionnameMap().get("12"));
                        break;
                    }
                    case "7": { //名片
                        Intent intent2 = new Intent(this, CardEditActivity.class);
                        startActivity(intent2);
                        break;
                    }
                    case "8": //招聘
                        EnterpriseHiringActivity.start(this);
                        break;
                    case "9": //案例展示
                        // busId 0 opens the category list with its title and category code ("7"
                        // here); a nonzero busId opens that item's page at
                        // /information/<busId>.shtml. Types 10 to 13 follow the same rule with
                        // their own codes or screens.
                        if (mDataBean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(this, "案例展示", "7");
                        } else {//详情
                            MyWebViewActivity.startIdToActivity(this,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())),
                                    String.valueOf(mDataBean.getBusId()));
                        }
                        break;
                    case "10"://产品介绍
                        if (mDataBean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(this, "产品介绍", "6");
                        } else {//详情
                            MyWebViewActivity.startIdToActivity(this,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())),
                                    String.valueOf(mDataBean.getBusId()));
                        }
                        break;
                    case "11"://业务百科
                        if (mDataBean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(this, "业务百科", "5");
                        } else {//详情
                            MyWebViewActivity.startIdToActivity(this,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())),
                                    String.valueOf(mDataBean.getBusId()));
                        }
                        break;
                    case "12": //客户问答
                        if (mDataBean.getBusId() == 0) {
                            BusinessEncyclopediaActivity.start(this, "客户问答", "4");
                        } else {//详情
                            MyWebViewActivity.startIdToActivity(this,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())),
                                    String.valueOf(mDataBean.getBusId()));
                        }
                        break;
                    case "13": //企业相册
                        if (mDataBean.getBusId() == 0) {
                            BusinessPhotoActivity.start(this);
                        } else {
                            MyWebViewActivity.startIdToActivity(this,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())),
                                    String.valueOf(mDataBean.getBusId()));
                        }
                        break;
                    case "14": //二级页
                        MyWebViewActivity.startToActivity(this, String.format("%s/erjiye.shtml", EasyHttp.getBaseUrl()), "二级页");
                        break;
                    case "15": //推课程
                        // A zero busId opens the course screen; otherwise the web page gets busId
                        // as rid with cid left empty.
                        if (0 == mDataBean.getBusId()) {
                            MainCourseActivity.start(this, "推课程");
                        } else {
                            MyWebViewActivity.startToActivity(this,
                                    String.format("%s/pages/ware.html?cid=&rid=%s", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())));
                        }
                        break;
                    case "16": //宣传册
                        PropagandaActivity.start(this, MyApplication.getInstance().getTopfunctionnameMap().get("13"));
                        break;
                    case "17": //企业资质
                        // Types 17 to 19 open the item page when busId is nonzero; otherwise a
                        // company page whose diliater parameter carries the current user id
                        // encrypted by encrypt, and because encrypt returns null on failure,
                        // String.format then writes the text "null" into the URL.
                        if (0 != mDataBean.getBusId()) {
                            MyWebViewActivity.startIdToActivity(this,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())),
                                    String.valueOf(mDataBean.getBusId()));
                        } else {
                            MyWebViewActivity.startToActivity(this, String.format("%s/pages/qualification.html?diliater=%s", EasyHttp.getBaseUrl(),
                                    encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))), "企业资质");
                        }
                        break;
                    case "18": //企业荣誉
                        if (0 != mDataBean.getBusId()) {
                            MyWebViewActivity.startIdToActivity(this,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())),
                                    String.valueOf(mDataBean.getBusId()));
                        } else {
                            MyWebViewActivity.startToActivity(this, String.format("%s/pages/honour.html?diliater=%s", EasyHttp.getBaseUrl(),
                                    encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))), "企业荣誉");
                        }
                        break;
                    case "19": //合作伙伴
                        if (0 != mDataBean.getBusId()) {
                            MyWebViewActivity.startIdToActivity(this,
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(mDataBean.getBusId())),
                                    String.valueOf(mDataBean.getBusId()));
                        } else {
                            MyWebViewActivity.startToActivity(this, String.format("%s/pages/partner.html?diliater=%s", EasyHttp.getBaseUrl(),
                                    encrypt(String.valueOf(MyApplication.getInstance().getMyUserId()))), "合作伙伴");
                        }
                        break;
                    case "20": { //优惠券
                        CouponsActivity.start(this, MyApplication.getInstance().getTopfunctionnameMap().get("9"));
                        break;
                    }
                    case "21": {
                        // Types 21 and 22 build the same home page bean and differ only in
                        // infoType ("13" or "14"); busId is narrowed to int, so an id above
                        // Integer.MAX_VALUE would wrap to a different value.
                        ShareDataHomePageEntity.DataBean.ListBean mDataBeanImagePlusText = new ShareDataHomePageEntity.DataBean.ListBean();
                        mDataBeanImagePlusText.setTitle(mDataBean.getBusName());
                        mDataBeanImagePlusText.setInfoType("13");
                        mDataBeanImagePlusText.setCommonHomepageInfoId((int) mDataBean.getBusId());
                        ShareInformationActivity.startToActivity(this, "information", mDataBeanImagePlusText, "");
                        break;
                    }
                    case "22": {
                        ShareDataHomePageEntity.DataBean.ListBean mDataBeanImageText = new ShareDataHomePageEntity.DataBean.ListBean();
                        mDataBeanImageText.setTitle(mDataBean.getBusName());
                        mDataBeanImageText.setInfoType("14");
                        mDataBeanImageText.setCommonHomepageInfoId((int) mDataBean.getBusId());
                        ShareInformationActivity.startToActivity(this, "information", mDataBeanImageText, "");
                        break;
                    }
                    case "24": { //动态
                        // The dynamic id is also narrowed to int before it goes into the intent.
                        startActivity(new Intent(this, DynamicDetailActivity.class).putExtra("dynamicId", (int) mDataBean.getBusId()));
                        break;
                    }
                    case "25": {

                        // Unlike type 29, the popup's file is built from the record itself with no
                        // request; fileId is busId and the description is empty.
                        CloudFile.DTOFile mDtoFile = new CloudFile.DTOFile();
                        mDtoFile.setFileId(mDataBean.getBusId());
                        mDtoFile.setFileName(mDataBean.getBusName());
                        mDtoFile.setDescription("");
                        // The suffix is set from busName only when sourceSuffix is empty and the
                        // name has a dot, so "plan.xlsx" gives "xlsx"; in every other case no
                        // suffix is set.
                        if (!TextUtils.isEmpty(mDataBean.getBusName()) && mDataBean.getBusName().contains(".") && TextUtils.isEmpty(mDataBean.getSourceSuffix())) {
                            mDtoFile.setSuffix(mDataBean.getBusName().substring(mDataBean.getBusName().lastIndexOf(".") + 1,
                                    mDataBean.getBusName().length()));
                        }
                        // The thumbnail prefers picCover, then cover, and stays unset when both
                        // are empty.
                        if (!TextUtils.isEmpty(mDataBean.getPicCover())) {
                            mDtoFile.setThumb(mDataBean.getPicCover());
                        } else if (!TextUtils.isEmpty(mDataBean.getCover())) {
                            mDtoFile.setThumb(mDataBean.getCover());
                        }
                        new XPopup.Builder(this).asCustom(new PopupWindowShareFile(this, mDtoFile)).show();
                        break;
                    }
                    case "28": { //测评
                        AppConstant.MeasureContent = mDataBean.getBusName();
                        String url = "";
                        String cover = mDataBean.getCover();
                        if (!TextUtils.isEmpty(cover)) {
                            if (cover.startsWith("http://")) {
                                cover = cover.replace("http://", "https://");
                            }
                        }
                        AppConstant.MeasurePicUrl = cover;
                        // scaleType "01", "02" or "03" selects a URL template that carries busId
                        // inside its URL-encoded path; any other scaleType leaves url empty and no
                        // page opens.
                        switch (mDataBean.getScaleType()) {
                            case "01":
                                url = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=YOUR_CHANNEL&path=module%2FmoduleDetail%3FmoduleId%3D" + mDataBean.getBusId() + "%26channel%3D";
                                break;
                            case "02":
                                url = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=YOUR_CHANNEL&path=plate%2flist%3fplateId%3d" + mDataBean.getBusId() + "%26type%3d1%26channel%3d";
                                break;
                            case "03":
                                url = "http://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=YOUR_CHANNEL&path=V2.9%2fplate%2fplateDetail%3fplateId%3d" + mDataBean.getBusId() + "%26type%3d1%26channel%3d";
                                break;
                        }
                        if (!TextUtils.isEmpty(url)) {
                            MyWebViewActivity.startWebToActivity(this, url, mDataBean.getBusName(), String.valueOf(mDataBean.getBusId()), "28");
                        }
                        break;
                    }
                    case "29": { //云盘文件
                        // Unlike type 25, file details come from the server first, and the popup
                        // opens only from that request's success callback.
                        getInformationDetail(mDataBean.getBusId());
                        break;
                    }
                    case "31": {
                        ShareInformationActivity.startToActivity(this, String.valueOf(mDataBean.getBusId()), "picLive", mDataBean.getBusName());
                        break;
                    }
                    case "32": //智能名片图片
                        if (0 != mDataBean.getBusId()) {
                            // A nonzero busId opens the picture detail screen for that id; zero
                            // opens the picture list web page instead.
                            LookBitmapDetailsActivity.Companion.start(this, Long.valueOf(mDataBean.getBusId()));
                        } else {
                            MyWebViewActivity.startToActivity(this, String.format("%s/vscard/lookpicList.html", EasyHttp.getBaseUrl()), true);
                        }
                        break;
                }
                break;
            }
        }
    }

    /**
     * Encrypts the UTF-8 bytes of value with AES in ECB mode and PKCS7 padding, using the UTF-8
     * bytes of the key string as the key, and returns the Base64 text from the project's Base64
     * helper. The key bytes must have a valid AES length (16, 24 or 32); otherwise init throws,
     * and this or any other exception is printed and null is returned.
     */
    private static String encrypt(String value) {
        try {
            String KEY = "YOUR_16_BYTE_KEY";
            byte[] raw = KEY.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(value.getBytes("utf-8"));
            return Base64.encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void finish() {
        // Clears the product image global set by the type 4 branch so a later screen does not read
        // a stale value; it runs on every close, including the early finish when the record is
        // missing.
        AppConstant.goodsImg = null;
        super.finish();
    }
}
