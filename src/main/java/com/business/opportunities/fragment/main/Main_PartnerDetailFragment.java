/*
 * Shows one partner's profile, balances, capability radar and smart-label circle, and sends taps
 * to the related partner screens. The partner id comes from the arguments. An id of 0 means none
 * of the three requests carries an id, and it also changes which action buttons are visible. Each
 * resume fires the profile and radar requests. The label request is issued only from the profile
 * success callback, so the label handler can read the avatar from partnerInfobean. Label results
 * go to a main-looper Handler, which sizes the label container and feeds the circle layout.
 */
package com.business.opportunities.fragment.main;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.partner.activity.EntryIntroducePartnerActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerAddBonusRecordActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerBusinessCommissionActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerCentsActivity;
import com.business.opportunities.activity.marketing.partner.activity.PartnerCompanyRewordActivity;
import com.business.opportunities.activity.marketing.partner.custom.PartnerLabelCircleLayout;
import com.business.opportunities.activity.marketing.partner.entity.PartnerEntity;
import com.business.opportunities.activity.marketing.partner.entity.SmartLabelBean;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.MyRadarView;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.AIRadarBean;
import com.business.opportunities.entity.AIRadarEntity;
import com.business.opportunities.entity.PartnerAllInfoEntity;
import com.business.opportunities.entity.PartnerLabelEntity;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcw.library.stickerview.Putil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener itself, so the one switch in onClick handles every view registered in
 * initView.
 */
public class Main_PartnerDetailFragment extends Fragment implements View.OnClickListener {

    RoundImageView iv_avatar;
    TextView tv_name, tv_tele, tv_check, tv_balance_num, tv_introduce, tv_redpacket, tv_commission;
    CardView cv_company;
    TextView tv_company_num;
    CardView cv_business;
    TextView tv_business_num;
    MyRadarView myradar;
    PartnerLabelCircleLayout labelcirclelayout;
    RelativeLayout rl_labelcirclelayout;
    ImageView iv_sex;
    LinearLayout LL_top;

    /**
     * Partner id read from the arguments. 0 selects the variant where requests carry no partner id
     * and the introduce button replaces the red-packet and commission buttons.
     */
    int getPartnerId;
    LiveHelper mLiveHelper;
    /**
     * Last successful profile response. The label handler and most click cases read it, so they
     * need getpartnerdata to have succeeded first.
     */
    PartnerAllInfoEntity partnerInfobean;
    /**
     * Latest label response, written by the label callback just before it posts to mHandler, which
     * reads it.
     */
    PartnerLabelEntity bean;
    /**
     * Partner state copied from the last successful profile response into a public field.
     */
    public String mState;

    /**
     * Packs the id and the status-bar padding flag into the arguments. onCreateView and initView
     * read these back with no null check, so the fragment expects to be built here.
     */
    public static Main_PartnerDetailFragment newInstance(int mPartnerId, boolean margainBar) {

        Bundle args = new Bundle();
        args.putInt("mPartnerId", mPartnerId);
        args.putBoolean("margainBar", margainBar);
        Main_PartnerDetailFragment fragment = new Main_PartnerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflater_view = inflater.inflate(R.layout.fragment_main_partnerdetail, container, false);
        getPartnerId = getArguments().getInt("mPartnerId");



        iv_avatar = inflater_view.findViewById(R.id.iv_avatar);
        tv_name = inflater_view.findViewById(R.id.tv_name);
        LL_top = inflater_view.findViewById(R.id.LL_top);
        iv_sex = inflater_view.findViewById(R.id.iv_sex);
        tv_check = inflater_view.findViewById(R.id.tv_check);
        tv_tele = inflater_view.findViewById(R.id.tv_tele);
        tv_balance_num = inflater_view.findViewById(R.id.tv_balance_num);
        tv_introduce = inflater_view.findViewById(R.id.tv_introduce);
        tv_redpacket = inflater_view.findViewById(R.id.tv_redpacket);
        tv_commission = inflater_view.findViewById(R.id.tv_commission);
        cv_company = inflater_view.findViewById(R.id.cv_company);
        tv_company_num = inflater_view.findViewById(R.id.tv_company_num);
        cv_business = inflater_view.findViewById(R.id.cv_business);
        tv_business_num = inflater_view.findViewById(R.id.tv_business_num);
        myradar = inflater_view.findViewById(R.id.myradar);
        rl_labelcirclelayout = inflater_view.findViewById(R.id.rl_labelcirclelayout);
        labelcirclelayout = inflater_view.findViewById(R.id.labelcirclelayout);
        // initView must run after the lookups above, since it registers listeners and sets
        // visibility on these views.
        initView();
        return inflater_view;
    }

    private void initView() {
        // The padding is posted to LL_top so that it runs once the view is attached and
        // getActivity() can supply the bar height. It replaces all four paddings with just the bar
        // height on top.
        if (getArguments().getBoolean("margainBar")){
            LL_top.post(new Runnable() {
                @Override
                public void run() {
                    LL_top.setPadding(0, ScreenUtils.getBarHeight(getActivity()),0,0);
                }
            });
        }
        mLiveHelper = new LiveHelper(getActivity());

        iv_avatar.setOnClickListener(this);
        tv_check.setOnClickListener(this);
        tv_redpacket.setOnClickListener(this);
        tv_introduce.setOnClickListener(this);
        tv_commission.setOnClickListener(this);
        cv_company.setOnClickListener(this);
        cv_business.setOnClickListener(this);
        // A partner id shows the red-packet and commission actions. Id 0 shows only the introduce
        // action, matching the cases handled in onClick.
        if (getPartnerId != 0) {
            tv_introduce.setVisibility(View.GONE);
            tv_redpacket.setVisibility(View.VISIBLE);
            tv_commission.setVisibility(View.VISIBLE);
        } else {
            tv_introduce.setVisibility(View.VISIBLE);
            tv_redpacket.setVisibility(View.GONE);
            tv_commission.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        // Both requests are re-sent on every resume, so the data refreshes when returning from the
        // screens opened in onClick.
        super.onResume();
        getpartnerdata();
        getradar();
    }

    /**
     * 获取合伙人信息
     */
    public void getpartnerdata() {
        GetRequest request = EasyHttp.get("/api/operate/getPartnerUserInfo");
        // With id 0 the request goes out without partnerUserId.
        if (getPartnerId != 0){
            request.params("partnerUserId", String.valueOf(getPartnerId));
        }
        request
                .execute(new ExSimpleCallBack<PartnerAllInfoEntity>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(PartnerAllInfoEntity bean) {
                        // Only a successful body updates the views. A failed one leaves the
                        // previous values shown and skips the label request.
                        if (bean.isSuccess()) {
                            partnerInfobean = bean;
                            GlideUtils.loadHttpHeaderPic(getContext(), bean.getData().getPartnerInfo().getHeadPortrait(), iv_avatar);
                            tv_name.setText(bean.getData().getPartnerInfo().getRealName());
                            // Broadcasts the real name on the PartnerName channel of LiveEventBus
                            // for any observer.
                            LiveEventBus.get(AppConstant.PartnerName).post(bean.getData().getPartnerInfo().getRealName());
                            // Sex "0" shows the woman icon and "1" the man icon. Anything else
                            // hides the icon, including null, because equals is called on the
                            // literal.
                            if ("0".equals(bean.getData().getPartnerInfo().getSex())) {
                                iv_sex.setImageResource(R.drawable.icon_woman);
                                iv_sex.setVisibility(View.VISIBLE);
                            } else if ("1".equals(bean.getData().getPartnerInfo().getSex())) {
                                iv_sex.setImageResource(R.drawable.icon_man);
                                iv_sex.setVisibility(View.VISIBLE);
                            } else {
                                iv_sex.setVisibility(View.GONE);
                            }
                            tv_tele.setText(bean.getData().getPartnerInfo().getMobile());
                            // Each of the three amounts is passed through Utils.formatData with
                            // 100 and prefixed with ￥.
                            tv_balance_num.setText(String.format("￥%s", Utils.formatData(bean.getData().getBalance(), 100)));
                            tv_company_num.setText(String.format("￥%s", Utils.formatData(bean.getData().getRewardBonus(), 100)));
                            tv_business_num.setText(String.format("￥%s", Utils.formatData(bean.getData().getCommissionBonus(), 100)));
                            mState = bean.getData().getState();
                            // Label data is fetched only here, after partnerInfobean is set,
                            // because the label handler reads the avatar URL from it.
                            getlabeldata();

                        }
                    }
                });
    }


    /**
     * 获取雷达图
     */
    private void getradar() {
        GetRequest request = EasyHttp.get("/api/operate/getCapabilityRadarChartData");
        if (getPartnerId != 0){
            request.params("shareUserId", String.valueOf(getPartnerId));
        }
        request
                .execute(new ExSimpleCallBack<AIRadarEntity>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(AIRadarEntity entity) {
                        Map<String, Integer> map = new HashMap<>();
                        if (entity.isSuccess() && entity.getData() != null) {
                            if (entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                                // Collects each item's activeDegree under its dataType and tracks
                                // the largest degree. maxDegree starts at 0, so it stays 0 if all
                                // degrees are 0 or below. A repeated dataType keeps the last
                                // item's degree. Example: degrees 3, 7 and 5 give a max value of
                                // 7.
                                int maxDegree = 0;
                                for (int i = 0; i < entity.getData().getList().size(); i++) {
                                    AIRadarBean bean = entity.getData().getList().get(i);
                                    if (bean.getActiveDegree() > maxDegree) {
                                        maxDegree = bean.getActiveDegree();
                                    }
                                    map.put(bean.getDataType(), bean.getActiveDegree());
                                }

                                // 设置最大数据
                                try {
                                    myradar.setMaxValue(maxDegree);
                                    // The six axes are filled in the fixed key order 0, 2, 3, 4,
                                    // 5, 1. If any key is missing, map.get returns null and
                                    // unboxing it throws, which the catch swallows. By then
                                    // setMaxValue has already been applied, but setmData has not.
                                    myradar.setmData(new int[]{map.get("0"), map.get("2"), map.get("3"), map.get("4"), map.get("5"), map.get("1")});
                                } catch (Exception e) {
                                    // 异常捕获，防止map取不到值时崩溃
                                }
                            }
                        }
                    }
                });
    }


    public void getlabeldata() {
        // Called after the profile succeeds. An error hides the label area, and a success hands
        // the response to mHandler.
        GetRequest request = EasyHttp.get("/api/operate/getSmartLabelListByUserId");
        if (getPartnerId != 0){
            request.params("partnerUserId", String.valueOf(getPartnerId));
        }

        request
                .execute(new ExSimpleCallBack<PartnerLabelEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        rl_labelcirclelayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(PartnerLabelEntity partnerLabelEntity) {
                        bean = partnerLabelEntity;
                        // The response is stored in a field and message 291 is sent, so the layout
                        // work runs in handleMessage on the main looper.
                        mHandler.sendEmptyMessage(291);
                    }
                });
    }

    /**
     * Handles only message 291. Other codes fall through the switch and do nothing.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 291:
                    // A null data object, a null list or an empty list hides the label area.
                    if (bean.getData() != null && bean.getData().getSmartLabelList() != null && bean.getData().getSmartLabelList().size() > 0) {
                        List<SmartLabelBean> list = new ArrayList<>();
                        // Copies the label references into a new list and gives every label degree
                        // -1. This list later gets an extra entry at index 0 that the response
                        // list does not have.
                        list.addAll(bean.getData().getSmartLabelList());
                        if (list.size() > 0) {
                            //默认为-1
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setDegree(-1);
                            }
                        }

                        // Only entries 1 and 3 of the returned list are used, as a vertical span.
                        // With entry 1 = -120 and entry 3 = 200, the span is 320, so the container
                        // is 350 tall (plus 30), the max height is 336 (plus 16) and the center Y
                        // is 128 (120 plus 8).
                        List<Integer> list1 = labelcirclelayout.getmaxXYlist(bean.getData().getSmartLabelList());

                        initlaeblcircleview(list1);

                        rl_labelcirclelayout.setVisibility(View.VISIBLE);
                        maxhighnum = list1.get(3) - list1.get(1) + 16;
                        // Needs partnerInfobean from the profile response for the avatar URL.
                        labelcirclelayout.setcornerurl(partnerInfobean.getData().getPartnerInfo().getHeadPortrait());
                        labelcirclelayout.setMaxHigh(maxhighnum);
                        labelcirclelayout.setCalculateCenterY(-list1.get(1) + 8);
                        // An extra label with degree -2, unlike the -1 given to the real labels,
                        // is placed first before the list goes to the circle layout.
                        SmartLabelBean bean = new SmartLabelBean();
                        bean.setDegree(-2);
                        list.add(0, bean);
                        labelcirclelayout.setSourceList(list);
                    } else {
                        rl_labelcirclelayout.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };
    /**
     * Height given to the circle layout on the last label render: the span of entries 1 and 3,
     * plus 16.
     */
    int maxhighnum;

    private void initlaeblcircleview(List<Integer> list) {
        // Skipped when detached. The width is the full screen width, the height is the span of
        // entries 3 and 1 plus 30, and the margins are dp_30 on top and dp_15 below.
        if (getActivity()!=null){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Putil.getScreenW(getActivity()), list.get(3) - list.get(1) + 30);
            layoutParams.topMargin = (int) getActivity().getResources().getDimension(R.dimen.dp_30);
            layoutParams.bottomMargin = (int) getActivity().getResources().getDimension(R.dimen.dp_15);
            rl_labelcirclelayout.setLayoutParams(layoutParams);
        }

    }

    /**
     * 获取bitmap
     *
     * @param frameLayout view
     * @param width       界面宽度
     * @param height      界面高度
     * @return Bitmap
     */
    public static Bitmap getBitmapByView(FrameLayout frameLayout, int width, int height) {
        //生成相同大小的图片
        Bitmap temBitmap_bottom = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        // Draws the layout into a new RGB_565 bitmap of the given size. RGB_565 has no alpha
        // channel, so transparent areas come out opaque, and any part of the view beyond width or
        // height is cut off.
        Canvas canvas = new Canvas(temBitmap_bottom);
        frameLayout.draw(canvas);
        return temBitmap_bottom;
    }

    /**
     * @param bmp     获取的bitmap数据
     * @param context 用于显示提示的上下文
     */
    public void saveImageToGallery(Context context, final Bitmap bmp) {
        // Returns at once when detached. The callback re-checks getActivity() because the
        // permission result can arrive after the fragment has left its activity.
        if (getActivity() == null) return;
        XXPermissions.with(Main_PartnerDetailFragment.this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Saves only when every requested permission was granted. Otherwise it
                        // shows a toast using the passed context and calls
                        // AppTools.getAppDetailSettingIntent.
                        if (all) {
                            if (getActivity() != null){
                                FileUtils.saveViewBitmap(bmp,true);
                            }
                        } else {
                            if (getActivity() != null){
                                Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                                AppTools.getAppDetailSettingIntent(getActivity());
                            }

                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Most cases read partnerInfobean, so they expect the profile request to have succeeded
        // first.
        switch (view.getId()) {
            case R.id.iv_avatar:
                List<Object> list = new ArrayList<>();
                list.add(partnerInfobean.getData().getPartnerInfo().getHeadPortrait());
                // Shows the avatar URL in a one-image viewer opened from iv_avatar.
                // onSrcViewUpdate keeps iv_avatar as the source view for every position.
                new XPopup.Builder(getActivity())
                        .asImageViewer(iv_avatar, 0, list, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                popupView.updateSrcView(iv_avatar);
                            }
                        }, new LargeImgLoader())
                        .show();
                break;
            case R.id.tv_check:
                String url;
                // A non-empty protocolPath is appended to the base URL. Otherwise the agreement
                // URL is built with the partner id; for example, id 0 gives PartnerAgreementUrl +
                // "?partnerUserId=0".
                if (partnerInfobean.getData().getProtocolPath() != null && !("".equals(partnerInfobean.getData().getProtocolPath()))) {
                    url = EasyHttp.getBaseUrl() + partnerInfobean.getData().getProtocolPath();
                    MyWebViewActivity.startToActivity(getActivity(), url, true);
                } else {
                    url = EasyHttp.getBaseUrl() + AppConstant.PartnerAgreementUrl + "?partnerUserId=" + getPartnerId;
                    MyWebViewActivity.startToActivity(getActivity(), url, true);
                }
                break;
            case R.id.cv_company:
                PartnerCompanyRewordActivity.start(getActivity(), getPartnerId);
                break;
            case R.id.cv_business:
                PartnerBusinessCommissionActivity.start(getActivity(), getPartnerId);
                break;
            case R.id.tv_introduce:
                EntryIntroducePartnerActivity.start(getActivity());
                break;
            case R.id.tv_redpacket:
                // The bonus screen gets a ListDTO that carries only the partner id and the avatar.
                PartnerEntity.DataDTO.ListDTO listDTO = new PartnerEntity.DataDTO.ListDTO();
                listDTO.setPartnerUserId(getPartnerId);
                listDTO.setHeadPortrait(partnerInfobean.getData().getPartnerInfo().getHeadPortrait());
                PartnerAddBonusRecordActivity.start(getActivity(), listDTO);
                break;
            case R.id.tv_commission:
                PartnerCentsActivity.start(getActivity(), partnerInfobean.getData().getPartnerInfo().getHeadPortrait(), getPartnerId);
                break;
        }
    }


}
