/*
 * Shows a business card with its contacts, visitor and praise counts and a list of content
 * sections, and lets the user share it, edit it, praise it or open its settings. getCardInfo
 * fetches the card, stores it in the static AppConstant fields, fills the contacts list and picks
 * a card style. When asked to, it then calls getViewCard, which rebuilds the section list and
 * starts a request for each shown section (getMyResumeIntro, getCompanyIntro, getData,
 * getBrochure); each reply fills its section in the shared adapter as it arrives. getMyResumeIntro
 * and praiseState read AppConstant.vCardInfo, so they rely on an earlier successful getCardInfo.
 * Loads start on first visibility, on resume while visible, on pull-to-refresh and on a sticky
 * card-switch event, and the card-switch path refreshes only the card head.
 */
package com.business.opportunities.fragment.share.shareFragment.businessCardFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.card.CardEditActivity;
import com.business.opportunities.activity.card.DisplaySettingsActivity;
import com.business.opportunities.activity.marketing.ViewRadarUserActivity;
import com.business.opportunities.adapter.HomeCardContactsAdapter;
import com.business.opportunities.adapter.HomeCardShowItemAdapter;
import com.business.opportunities.adapter.MainShareUserIconAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentBusinessCardBinding;
import com.business.opportunities.dialog.CardQrCodeDialog;
import com.business.opportunities.dialog.ShareCardDialog;
import com.business.opportunities.dialog.ShareCardSelectDialog;
import com.business.opportunities.entity.CardIntroEntity;
import com.business.opportunities.entity.CardIntroduceBean;
import com.business.opportunities.entity.CardMyResumeEntity;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.entity.VcardViewCardInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图文名片管理
 */
public class BusinessCardManagerFragment extends BaseFragment<FragmentBusinessCardBinding> implements View.OnClickListener {

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments
     * back.
     */
    public static BusinessCardManagerFragment newInstance() {
        Bundle args = new Bundle();
        BusinessCardManagerFragment fragment = new BusinessCardManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Calls MediaManager.release() on every pause, so the media it manages is released whenever
     * the fragment leaves the foreground; onDestroy calls it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        MediaManager.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaManager.release();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_business_card;
    }

    /**
     * Three adapters: contacts under the card head, the content sections, and the row of visitor
     * avatars; each is created once in initFragmentView.
     */
    HomeCardContactsAdapter mHomeCardContactsAdapter;
    HomeCardShowItemAdapter mHomeCardShowItemAdapter;
    MainShareUserIconAdapter mainShareUserIconAdapter;
    int mPage = 1;
    /**
     * Praise count from the latest viewCard reply; it is used only to build the "靠谱%d" label.
     */
    private int mPraiseCount;

    /**
     * True until the fragment first becomes visible to the user; setUserVisibleHint clears it, so
     * that path runs the full load only once and later reloads come from onResume, pull-to-refresh
     * or the card-switch event.
     */
    boolean isFirst = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed: visibility alone would reload on every page swipe, and
        // isFirst alone would load while the page is hidden.
        if (isVisibleToUser && isFirst) {
            getCardInfo(true);
            isFirst = false;
        }
    }

    @Override
    public void initFragmentView() {
        // Adapters are attached before any request starts, because every network callback below
        // writes straight into them.
        mHomeCardContactsAdapter = new HomeCardContactsAdapter(mActivity);
        binding.RvContact.setAdapter(mHomeCardContactsAdapter);
        mHomeCardShowItemAdapter = new HomeCardShowItemAdapter(mActivity);
        binding.RvShowItem.setAdapter(mHomeCardShowItemAdapter);
        binding.TvEditCard.setOnClickListener(this);
        binding.TvSendCard.setOnClickListener(this);
        binding.ImgCode.setOnClickListener(this);
        binding.ImgInvite.setOnClickListener(this);
        binding.LLUser.setOnClickListener(this);
        binding.LLLike.setOnClickListener(this);
        binding.ImgLike.setOnClickListener(this);
        binding.TvSetting.setOnClickListener(this);
        mainShareUserIconAdapter = new MainShareUserIconAdapter(mActivity);
        binding.RvIcon.setAdapter(mainShareUserIconAdapter);
        // Forwards touches on the avatar row to LLUser and returns its result, so tapping the
        // avatars acts like tapping the visitor area, which opens the visitor list in onClick.
        binding.RvIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return binding.LLUser.onTouchEvent(motionEvent);
            }
        });
        // Pull-to-refresh reloads everything, including the sections; the success and error
        // handlers of getCardInfo end the refresh animation.
        binding.Srf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCardInfo(true);
            }
        });
        // The sticky observer also receives a value posted before it registered, so
        // getCardInfo(false) can run right after setup; passing false refreshes contacts and card
        // style but leaves the sections, counts and praise state as they are.
        LiveEventBus.get(AppConstant.switchCardResult, boolean.class).observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getCardInfo(false);
            }
        });
    }

    /**
     * 分享名片
     */
    ShareCardSelectDialog mShareCardDialog;
    /**
     * The dialogs are created on first use in onClick and reused after that.
     */
    CardQrCodeDialog mCardQrCodeDialog;
    ShareCardDialog mShareDialog;
    /**
     * Starts at "-1" so a tap on the like icon does nothing until a viewCard reply sets the real
     * state.
     */
    String praiseState = "-1"; //点赞状态 1点赞 0未点赞 -1不能点赞

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume only while the page is visible; on first appearance
        // setUserVisibleHint may also fire, so two loads can run.
        if (getUserVisibleHint()) {
            getCardInfo(true);
        }
        // Partners never see the edit button, and the settings button shows only for
        // administrators who are not partners.
        binding.TvEditCard.setVisibility(MyApplication.getInstance().isIspartner() ? View.GONE : View.VISIBLE);
        binding.TvSetting.setVisibility(MyApplication.getInstance().isIspartner() || !MyApplication.getInstance().isIsadministrator() ? View.GONE : View.VISIBLE);
    }

    /**
     * Fetches the card's view data with attachments, fills the counts and avatars, then rebuilds
     * the section list in two passes so that the types handled in the first pass come before all
     * others in the adapter.
     */
    public void getViewCard(String cardId) {
        EasyHttp.get("/api/vcard/viewCard")
                .params("cardIdStr", cardId)
                .params("getAttach", "true")
                .execute(new ExSimpleCallBack<VcardViewCardInfoEntity>(mActivity) {
                    @Override
                    public void onSuccess(VcardViewCardInfoEntity entity) {
                        // Each call rebuilds the sections from scratch; without clearing the list,
                        // a refresh would append a second copy of every section.
                        binding.scroll.scrollTo(0, 0);
                        mHomeCardShowItemAdapter.setLists(new ArrayList<>());//清空item列表

                        mainShareUserIconAdapter.setDatas(entity.getData().getVCard().getVisitorAvatarList());
                        binding.TvPersonCount.setText(String.format("%d人看过", entity.getData().getVCard().getViewPersonCount()));
                        mPraiseCount = entity.getData().getVCard().getPraiseCount();
                        binding.TvPraiseCount.setText(String.format("靠谱%d", mPraiseCount));

                        // A total of zero or less hides the badge instead of showing "0".
                        if (entity.getData().getVCard().getTotalViewCount() <= 0) {
                            binding.TvCount.setVisibility(View.GONE);
                        } else {
                            binding.TvCount.setVisibility(View.VISIBLE);
                            binding.TvCount.setText(String.valueOf(entity.getData().getVCard().getTotalViewCount()));
                        }
                        // Stored here so the like tap in onClick can check it and praiseState can
                        // toggle it.
                        praiseState = entity.getData().getVCard().getPraiseState();
                        entity.getData().getShowItem();
                        // Records which company sections are enabled, so that after the loop one
                        // getCompanyIntro call can load the lists the enabled types need.
                        boolean isAddEnterprise = false;  //是否选中企业简介
                        boolean isAddBusinessIntroduction = false;  //是否选中业务简介
                        List<VcardViewCardInfoEntity.DataBean.ShowItemBean> showItem = entity.getData().getShowItem();
                        for (VcardViewCardInfoEntity.DataBean.ShowItemBean showItemBean : showItem) {
                            switch (showItemBean.getType()) {
                                // Type 1 is added even when its isShow flag is false.
                                case 1:
                                    mHomeCardShowItemAdapter.addItem(showItemBean);
                                    break;
                                case 2: //简介
                                case 25: //我的简介
                                case 3: // 成果相册
                                    // Every shown section of type 2, 25 or 3 starts its own
                                    // getMyResumeIntro call, so up to three identical requests can
                                    // be in flight, and each one writes the same resume data into
                                    // the adapter.
                                    if (showItemBean.isShow()) {
                                        mHomeCardShowItemAdapter.addItem(showItemBean);
                                        getMyResumeIntro();
                                    }
                                    break;
                                // Types 22 and 23 share one section: the first shown one of either
                                // type is added, and a later one only sets its flag. Example: 22
                                // and 23 both shown gives one item of type 22, both flags true,
                                // and getCompanyIntro("22", "23") loads both lists into it.
                                case 22:
                                    if (showItemBean.isShow()) {
                                        if (!isAddEnterprise && !isAddBusinessIntroduction) {
                                            mHomeCardShowItemAdapter.addItem(showItemBean);
                                        }
                                        isAddEnterprise = true;
                                    }
                                    break;
                                case 23:
                                    if (showItemBean.isShow()) {
                                        if (!isAddEnterprise && !isAddBusinessIntroduction) {
                                            mHomeCardShowItemAdapter.addItem(showItemBean);
                                        }
                                        isAddBusinessIntroduction = true;
                                    }
                                    break;
                            }
                        }
                        // A null argument marks a type that was not enabled; with both null,
                        // getCompanyIntro clears the company data and sends no request.
                        getCompanyIntro(isAddEnterprise ? "22" : null, isAddBusinessIntroduction ? "23" : null);
                        for (VcardViewCardInfoEntity.DataBean.ShowItemBean showItemBean : showItem) {
                            // Second pass: only types not listed here (5, 6, 7, 8, 19, 24 and
                            // others) are added, after the types handled in the first loop. Each
                            // shown one adds its item and, for 5, 6, 7, 19 and 24, starts a request
                            // that fills that item later.
                            if ((1 != showItemBean.getType()) && (2 != showItemBean.getType())
                                    && (3 != showItemBean.getType()) && (4 != showItemBean.getType())
                                    && (9 != showItemBean.getType()) && (10 != showItemBean.getType())
                                    && (11 != showItemBean.getType()) && (12 != showItemBean.getType())
                                    && (13 != showItemBean.getType()) && (14 != showItemBean.getType())
                                    && (15 != showItemBean.getType()) && (16 != showItemBean.getType())
                                    && (17 != showItemBean.getType()) && (18 != showItemBean.getType())
                                    && (20 != showItemBean.getType()) && (21 != showItemBean.getType())
                                    && (22 != showItemBean.getType()) && (23 != showItemBean.getType())
                                    && (25 != showItemBean.getType())
                            ) {
                                if (showItemBean.isShow()) {
                                    mHomeCardShowItemAdapter.addItem(showItemBean);
                                    switch (showItemBean.getType()) {
                                        case 5:
                                            // Section types map to request types as 5→"0", 6→"1",
                                            // 24→"0,1,19,20" in getData and 7→"6", 19→"11" in
                                            // getBrochure; the reply handlers map them back to the
                                            // section type, so both mappings have to change
                                            // together.
                                            getData("0");
                                            break;
                                        case 6:
                                            getData("1");
                                            break;
                                        case 7:
                                            getBrochure("6");
                                            break;
                                        case 19:
                                            getBrochure("11");
                                            break;
                                        case 24:
                                            getData("0,1,19,20");
                                            break;
                                    }

                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads the card with attachments. The success path saves it to AppConstant, fills contacts
     * and picks a style; isViewCard decides whether the counts and sections are reloaded too.
     */
    public void getCardInfo(boolean isViewCard) {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .params("getAttach", "true")
                .execute(new ExSimpleCallBack<VCardInfoEntity>(mActivity) {

                    @Override
                    public void onSuccess(VCardInfoEntity entity) {
                        // Both refresh states are ended on success and on error, so the
                        // pull-to-refresh indicator stops either way.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                        // These static fields are shared with other code; getMyResumeIntro and
                        // praiseState read vCardInfo from here.
                        AppConstant.vCardInfo = entity.getData().getVCardInfo();
                        AppConstant.AttachmentBean = entity.getData().getAttachment();
                        AppConstant.AttachmentBean = entity.getData().getAttachment();

                        List<VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean> contactList = entity.getData().getVCardInfo().getContactList();
                        List<VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean> contactListDao = new ArrayList<>();

                        // 微信联系方式排在最前
                        for (int i = 0; i < contactList.size(); i++) {
                            if ("webchat".equals(contactList.get(i).getContactType())) {
                                contactListDao.add(contactList.get(i));
                                contactList.remove(i);
                                i--;
                            }
                        }
                        contactListDao.addAll(contactList);

                        // A synthetic "card" contact is added last when either card image path is
                        // non-empty; it carries only a label, and the adapter handles its tap.
                        if (!TextUtils.isEmpty(entity.getData().getVCardInfo().getCardBackPath()) || !TextUtils.isEmpty(entity.getData().getVCardInfo().getCardFacePath())) {
                            VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean bean = new VCardInfoEntity.DataBean.VCardInfoBean.ContactListBean();
                            bean.setContactType("card");
                            bean.setContactVal("点击查看名片图片");
                            contactListDao.add(bean);
                        }

                        mHomeCardContactsAdapter.setShareQrImage(entity.getData().getVCardInfo().getShareQrImage());
                        mHomeCardContactsAdapter.setLists(contactListDao);
                        // The view-card request needs the card id from this reply, so it can only
                        // start here.
                        if (isViewCard) {
                            getViewCard(entity.getData().getVCardInfo().getVisitingCardIdStr());
                        }
                        binding.cardStyle.setvCardInfo(AppConstant.vCardInfo);
                        // Layouts "1", "2" and "4" use an inset style with a top margin; "0", "6",
                        // "3" and "5" lie flush. Any other value changes neither style nor
                        // margins. Each branch hides the style-switch icon for partners.
                        String layout = entity.getData().getVCardInfo().getLayout();
                        switch (layout) {
                            case "0":
                            case "6":
                                changeMarginTop(false);
                                binding.cardStyle.cardStyle1_1();
                                binding.cardStyle.getBinding_style1_1().ImgSwitchStyle.setVisibility(MyApplication.getInstance().isIspartner() ? View.GONE : View.VISIBLE);
                                break;
                            case "1":
                                changeMarginTop(true);
                                binding.cardStyle.cardStyle2();
                                binding.cardStyle.getBinding_style2().ImgSwitchStyle.setVisibility(MyApplication.getInstance().isIspartner() ? View.GONE : View.VISIBLE);
                                break;
                            case "2":
                                changeMarginTop(true);
                                binding.cardStyle.cardStyle3();
                                binding.cardStyle.getBinding_style3().ImgSwitchStyle.setVisibility(MyApplication.getInstance().isIspartner() ? View.GONE : View.VISIBLE);
                                break;
                            case "3":
                                changeMarginTop(false);
                                binding.cardStyle.cardStyle4();
                                binding.cardStyle.getBinding_style4().ImgSwitchStyle.setVisibility(MyApplication.getInstance().isIspartner() ? View.GONE : View.VISIBLE);
                                break;
                            case "5":
                                changeMarginTop(false);
                                binding.cardStyle.cardStyle5();
                                binding.cardStyle.getBinding_style5().ImgSwitchStyle.setVisibility(MyApplication.getInstance().isIspartner() ? View.GONE : View.VISIBLE);
                                break;
                            case "4":
                                changeMarginTop(true);
                                binding.cardStyle.cardStyle6();
                                binding.cardStyle.getBinding_style6().ImgSwitchStyle.setVisibility(MyApplication.getInstance().isIspartner() ? View.GONE : View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }


    //改变上边距
    public void changeMarginTop(boolean flag) {
        // Changes the margins on the next layout pass. The listener removes itself, so each call
        // applies once; copying the current layout params keeps width and height. A true flag sets
        // the top margin to ScreenUtils.getBarHeight and the side margins to dp_10; false sets all
        // three to zero.
        binding.cardStyle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器，避免重复调用
                binding.cardStyle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 在这里可以安全地获取控件的布局参数
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.cardStyle.getLayoutParams());
                params.topMargin = flag ? ScreenUtils.getBarHeight(mActivity) : 0;
                params.leftMargin = flag ? (int) getResources().getDimension(R.dimen.dp_10) : 0;
                params.rightMargin = flag ? (int) getResources().getDimension(R.dimen.dp_10) : 0;
                binding.cardStyle.setLayoutParams(params);
            }
        });
    }

    /**
     * 获取合作资讯
     */
    public void getData(String type) {
        // Loads the first page of six homepage items of the given infoType and writes the list
        // into the matching section.
        GetRequest getRequest = EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", "1")
                .params("pageSize", "6")
                .params("infoType", type)
                .params("versionCode", "1001")
                .params("isQueryStat", "1");

        // This branch runs only for the combined type string, which also maps to item 24 in
        // onSuccess. The callers shown pass "0", "1" or the combined string.
        if ("0,1,19,20".equals(type)) {
            // Only the combined type for section 24 sends verifyMode true with rightFlag and
            // isOnly set to 0; single types send verifyMode false.
            getRequest.params("verifyMode", true);
            getRequest.params("rightFlag", 0);
            getRequest.params("isOnly", 0);
        } else {
            getRequest.params("verifyMode", false);
        }
        // On error the refresh is ended and the message is logged; unlike getCardInfo,
        // super.onError is not called.
        getRequest.execute(new ExSimpleCallBack<ShareDataHomePageEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
                LLog.d(e.getMessage());
            }

            @Override
            public void onSuccess(ShareDataHomePageEntity baseEntity) {
                // A reply without success leaves the section as added, with no list set.
                if (baseEntity.isSuccess()) {
                    switch (type) {
                        case "0":
                            mHomeCardShowItemAdapter.setInformation(5, baseEntity.getData().getList());
                            break;
                        case "1":
                            mHomeCardShowItemAdapter.setInformation(6, baseEntity.getData().getList());
                            break;
                        case "0,1,19,20":
                            mHomeCardShowItemAdapter.setInformation(24, baseEntity.getData().getList());
                            break;
                    }
                }
            }
        });
    }

    /**
     * 获取产品手册(7,19)
     */
    public void getBrochure(String type) {
        // Same endpoint as getData but with empty keywords and no verifyMode; "6" fills section 7
        // and "11" fills section 19. Errors are ignored, so a failed section stays empty.
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", "1")
                .params("pageSize", "6")
                .params("infoType", type)
                .params("keywords", "")
                .execute(new ExSimpleCallBack<EnterpriseListEntity>(mActivity) {
                    @Override
                    public void onSuccess(EnterpriseListEntity entity) {
                        if (entity.isSuccess()) {
                            switch (type) {
                                case "6":
                                    mHomeCardShowItemAdapter.setBrochure(7, entity.getData().getList());
                                    break;
                                case "11":
                                    mHomeCardShowItemAdapter.setBrochure(19, entity.getData().getList());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }


    /**
     * 企业简介 业务简介 (22,23)
     */
    private void getCompanyIntro(String type1, String type2) {
        // With neither type enabled, the company data is cleared and no request is made.
        if (TextUtils.isEmpty(type2) && TextUtils.isEmpty(type1)) {
            mHomeCardShowItemAdapter.setCompany(new ArrayList<>());
            return;
        }
        // Uses a fixed cache key with cache-and-remote mode; each success rebuilds the list from
        // scratch, so repeated deliveries replace the data instead of adding to it.
        EasyHttp.get("/api/school/getEnterpriseSchool")
                .cacheKey("/api/school/getEnterpriseSchool")
                .cacheMode(CacheMode.CACHEANDREMOTE)
                .params("onlyNewIntro", String.valueOf(true))
                .params("newIntroVer2", String.valueOf(true))
                .execute(new ExSimpleCallBack<CardIntroEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(CardIntroEntity introEntity) {
                        List<CardIntroduceBean> introduceBeans = new ArrayList<>();
                        // Enterprise entries come first, then business entries, each only if its
                        // type was enabled.
                        if (!TextUtils.isEmpty(type1)) {
                            introduceBeans.addAll(introEntity.getData().getEnterpriseIntroduce());
                        }
                        if (!TextUtils.isEmpty(type2)) {
                            introduceBeans.addAll(introEntity.getData().getBusinessIntroduce());
                        }
                        mHomeCardShowItemAdapter.setCompany(introduceBeans);
                    }
                });
    }

    //我的简介
    private void getMyResumeIntro() {
        // bindLife(this) ties the request to this fragment's lifecycle. The card id comes from the
        // static vCardInfo that getCardInfo saved, so this must run after a successful
        // getCardInfo.
        EasyHttp.get("/api/vcard/getCardIntroduce")
                .params("cardIdStr", AppConstant.vCardInfo.getVisitingCardIdStr())
                .bindLife(this)
                .execute(new ExSimpleCallBack<CardMyResumeEntity>(mActivity) {
                    @Override
                    public void onSuccess(CardMyResumeEntity entity) {
                        mHomeCardShowItemAdapter.setCardMyResumeEntity(entity.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }


    @Override
    public void onClick(View view) {
        // Routes each click by view id; the visitor and like lists open the same activity, told
        // apart by the codes "601" and "1314".
        switch (view.getId()) {
            case R.id.Img_Invite://邀请
                // Invite and share use the same lazily created dialog, opened in mode 2 or mode 1.
                if (mShareCardDialog == null) {
                    mShareCardDialog = new ShareCardSelectDialog(mActivity);
                }
                mShareCardDialog.show(2);
                break;
            case R.id.Tv_sendCard://分享
                if (mShareCardDialog == null) {
                    mShareCardDialog = new ShareCardSelectDialog(mActivity);
                }
                mShareCardDialog.show(1);
                break;
            case R.id.Img_code://二维码
                if (mCardQrCodeDialog == null) {
                    mCardQrCodeDialog = new CardQrCodeDialog(mActivity);
                }
                mCardQrCodeDialog.show();
                break;
            case R.id.LL_user://查看我的名片的访客
                ViewRadarUserActivity.start(mActivity, "601", "查看我的名片");
                break;
            case R.id.Img_like://点赞
                // A state of "-1", which is also the start value, means praise is not allowed, so
                // the tap is ignored.
                if ("-1".equals(praiseState)) {
                    return;
                }
                praiseState();
                break;
            case R.id.LL_like://点赞我的名片的用户
                ViewRadarUserActivity.start(mActivity, "1314", "点赞我的名片");
                break;
            case R.id.Tv_EditCard://编辑名片跳转
                startActivity(new Intent(mActivity, CardEditActivity.class));
                break;
            case R.id.Tv_Setting://设置
                DisplaySettingsActivity.start(mActivity);
                break;
        }
    }

    /**
     * 修改点赞/靠谱状态
     */
    public void praiseState() {
        // Toggles praise on the server: it shows the activity's tip while the request runs and
        // hides it on success or error.
        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        EasyHttp.get("/api/vcard/modifyPraiseState")
                .params("visitingCardIdStr", AppConstant.vCardInfo.getVisitingCardIdStr())
                .params("state", "1".equals(praiseState) ? "0" : "1")
                .execute(new ExSimpleCallBack<Object>(mActivity) {
                    @Override
                    public void onSuccess(Object data) {
                        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                            ((BaseEyeActivity) mActivity).dismissTip();
                        }
                        // The local state flips only after the server accepts the change, so a
                        // failed request leaves it as it was.
                        praiseState = "1".equals(praiseState) ? "0" : "1";
                        binding.ImgLike.setImageResource(R.drawable.icon_home_card_like);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The error message is also shown in a short toast, after the base
                        // callback has handled the error.
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                            ((BaseEyeActivity) mActivity).dismissTip();
                        }
                    }
                });
    }

    /**
     * Decodes the image file at path s with inSampleSize 2, which halves each dimension; a
     * 4000×3000 file decodes to about 2000×1500, a quarter of the pixels. BitmapFactory returns
     * null when the file can't be decoded.
     */
    public Bitmap fileToBitmap(String s) {

        new File(s);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = 2;// 宽高各缩小一半
        Bitmap bm = BitmapFactory.decodeFile(s, options);

        return bm;
    }

    /**
     * Re-encodes the bitmap as JPEG at lower quality until it fits, then decodes those bytes into
     * a new bitmap. The pixel size stays the same; only the detail lost to JPEG compression
     * changes.
     */
    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 90;

        // The size check uses integer kilobytes, so the loop runs while the data is 129 × 1024
        // bytes or more. Example: a 500 KB result at quality 100 is re-encoded at 90, 80 and so
        // on, and the step size drops by 10 each pass until the output is under that limit.
        while (baos.toByteArray().length / 1024 > 128) {  //循环判断如果压缩后图片是否大于这个值kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中

        // Decoding from the compressed bytes is what carries the JPEG quality loss into the
        // returned bitmap.
        Bitmap compressedImage = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return compressedImage;

    }

}
