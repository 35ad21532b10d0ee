/*
 * Shows the extra functions passed in by the caller as a list and opens the screen or dialog each
 * one maps to. The list arrives as a serializable intent extra. After the first layout, the header
 * area's height is set from the number of items. A tap dispatches on the item's string id. Three
 * entries (ids "10", "11" and "18") depend on flags that getLoginMenu sets from the server's menu
 * rights. Until that request succeeds, those entries only show a no-permission toast. The map
 * entry first asks for fine location permission.
 */
package com.business.opportunities.activity.share;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.EnterprisePublicActivity;
import com.business.opportunities.activity.MainCourseActivity;
import com.business.opportunities.activity.enterprisewebsite.BusinessEncyclopediaActivity;
import com.business.opportunities.activity.marketing.DynamicCompanyActivity;
import com.business.opportunities.activity.share.album.ShareAlbumActivity;
import com.business.opportunities.activity.share.coupon.CouponsActivity;
import com.business.opportunities.adapter.ShareFragmentTopListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityShareMoreOperateBinding;
import com.business.opportunities.dialog.CardQrCodeDialog;
import com.business.opportunities.dialog.CreateLinkQrCodeDialog;
import com.business.opportunities.dialog.RecursiveCardDialog;
import com.business.opportunities.dialog.ShareCardDialog;
import com.business.opportunities.entity.LoginMenuEntity;
import com.business.opportunities.entity.TopFunctionBean;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 更多与运营
 *
 */
public class ShareMoreOperateActivity extends BaseEyeActivity {
    ActivityShareMoreOperateBinding binding;
    ShareFragmentTopListAdapter mTopListAdapter;
    CardQrCodeDialog mCardQrCodeDialog;
    /**
     * The dialogs opened from the list are created on first use and reused afterwards.
     */
    ShareCardDialog  mShareCardDialog;
    RecursiveCardDialog  mRecursiveCardDialog;
    CreateLinkQrCodeDialog mQrCodeDialog;
    LiveHelper mLiveHelper;
    /**
     * The list's runtime class must implement Serializable, or the cast throws before the intent
     * is sent.
     */
    public static void start(Context context, List<TopFunctionBean> list) {
        Intent starter = new Intent(context, ShareMoreOperateActivity.class);
        starter.putExtra("morelist", (Serializable) list);
        context.startActivity(starter);
    }
    /**
     * This default is replaced by the intent extra in getintentdata. start must supply that extra,
     * because initView calls setDatas and size() on the list.
     */
    List<TopFunctionBean> morelist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityShareMoreOperateBinding) DataBindingUtil.setContentView(this, R.layout.activity_share_more_operate);
        // The list is read before initView, which depends on it. The rights request runs last.
        getintentdata();
        initView();
        getLoginMenu();
    }

    private void getintentdata() {
        morelist = (List<TopFunctionBean>) getIntent().getSerializableExtra("morelist");
    }

    /**
     * These flags stay false until getLoginMenu succeeds, and are only ever set to true.
     */
    boolean isFastLive = false ;
    boolean isVideoShare = false ;
    boolean isMeeting = false;
    private void initView() {
        mLiveHelper = new LiveHelper(this);
        binding.titlelayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so that the setLayoutParams calls below, which
                // trigger another layout pass, do not run this code again.
                binding.titlelayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.titlelayout.getLayoutParams());
                // Pushes the title down by the height that ScreenUtils.getBarHeight returns.
                layoutParams.topMargin = ScreenUtils.getBarHeight(ShareMoreOperateActivity.this);
                binding.titlelayout.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams1  ;
                // The height grows in steps every five items: 1–5 items give the bar height plus
                // dp_135, 6–10 plus dp_204, 11–15 plus dp_271, and more than 15 plus dp_338. For
                // example, 7 items take the second branch.
                if (morelist.size() < 6) {
                    layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getBarHeight(ShareMoreOperateActivity.this) + (int) getResources().getDimension(R.dimen.dp_135));
                } else if (morelist.size() < 11) {
                    layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getBarHeight(ShareMoreOperateActivity.this) + (int) getResources().getDimension(R.dimen.dp_204));
                } else if (morelist.size() < 16) {
                    layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getBarHeight(ShareMoreOperateActivity.this) + (int) getResources().getDimension(R.dimen.dp_271));
                } else {
                    layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getBarHeight(ShareMoreOperateActivity.this) + (int) getResources().getDimension(R.dimen.dp_338));
                }
                binding.llOutlayout.setLayoutParams(layoutParams1);

            }
        });
        mTopListAdapter = new ShareFragmentTopListAdapter(this);
        binding.RvData.setAdapter(mTopListAdapter);
        mTopListAdapter.setDatas(morelist);
        mTopListAdapter.setOnItemCliclListener(new ShareFragmentTopListAdapter.OnItemCliclListener() {
            @Override
            public void OnItem(int position, TopFunctionBean topFunctionBean) {
                // Dispatches on the item's string id. An id with no matching case does nothing.
                switch (topFunctionBean.getId()) {
                    case "1":
                        LibraryActivity.start(ShareMoreOperateActivity.this, topFunctionBean.getName());

                        break;
                    case "2":
                        // The shared count in AppConstant is reset before the list opens. Its "0"
                        // type argument separates it from the "1" used for id "4".
                        AppConstant.informationCount = 0;
                        InformationVideoListActivity.start(ShareMoreOperateActivity.this, topFunctionBean.getName(), "0", 0);

                        break;
                    case "4":
                        AppConstant.shortVideoCount = 0;
                        InformationVideoListActivity.start(ShareMoreOperateActivity.this, topFunctionBean.getName(), "1", 0);
                        break;
                    case "3":
                        ShareAlbumActivity.start(ShareMoreOperateActivity.this, topFunctionBean.getName());
                        break;
                    case "5":
                        //产品
                        GoodsActivity.start(ShareMoreOperateActivity.this, topFunctionBean.getName());
                        break;
                    case "6":
                        MainCourseActivity.start(ShareMoreOperateActivity.this, topFunctionBean.getName());

                        break;
                    // Opens a new instance of this same screen with the same list, stacked on top
                    // of this one.
                    case "999": //更多
                        start(ShareMoreOperateActivity.this, morelist);
                        break;
                    case "7":
                        EnterprisePublicActivity.start(ShareMoreOperateActivity.this, topFunctionBean.getName());
                        break;
                    case "9":
                        // Student accounts get a toast instead of the coupons screen.
                        if (AppConstant.isStudent()) {
                            ToastMySystem.makeText(ShareMoreOperateActivity.this, "暂无访问权限", Toast.LENGTH_SHORT).show();
                        } else {
                            CouponsActivity.start(ShareMoreOperateActivity.this, topFunctionBean.getName());
                        }
                        break;
                    case "12":
                        AppConstant.posterCount = 0;
                        PosterActivity.startToActivity(ShareMoreOperateActivity.this, topFunctionBean.getName());
                        break;
                    case "13":
                        PropagandaActivity.start(ShareMoreOperateActivity.this, topFunctionBean.getName());
                        break;
                    case "14":
                        if (mShareCardDialog == null)
                        {
                            mShareCardDialog =  new ShareCardDialog(ShareMoreOperateActivity.this);
                        }
                        mShareCardDialog.show();
                        break;
                    case "15":
                        //动态

                        ShareMoreOperateActivity.this.startActivity(new Intent(ShareMoreOperateActivity.this, DynamicCompanyActivity.class));
                        break;
                    case "16":
                        //话术
                        WordsTechniqueActivity.start(ShareMoreOperateActivity.this, topFunctionBean.getName());
                        break;

                    case "17":
                        //二维码
                        if (mQrCodeDialog == null)
                        {
                            mQrCodeDialog = new CreateLinkQrCodeDialog(ShareMoreOperateActivity.this);
                        }
                        mQrCodeDialog.show();
                        break;
                    case "19":
                        //文件夹

                        ShareFolderActivity.start(ShareMoreOperateActivity.this);
                        break;
                    case "21":
                        //产品介绍

                        BusinessEncyclopediaActivity.start(ShareMoreOperateActivity.this, "产品介绍","6");
                        break;
                    case "22":
                        //案例展示

                        BusinessEncyclopediaActivity.start(ShareMoreOperateActivity.this, "案例展示","7");
                        break;
                    case "11": // 云会议
                        if (isMeeting)
                        {
                            // The name and number passed here (7, 5 or 6) select which creation
                            // mode ShareCreateCourseActivity opens in. A tap made before
                            // getLoginMenu returns sees false and gets the toast.
                            ShareCreateCourseActivity.startToActivity(ShareMoreOperateActivity.this,"云会议",7);
                        }else
                        {
                            ToastMySystem.makeText(ShareMoreOperateActivity.this,"暂无权限",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "10":// 创建直播
                        if (isFastLive)
                        {
                            ShareCreateCourseActivity.startToActivity(ShareMoreOperateActivity.this,"创建直播",5);
                        }else
                        {
                            ToastMySystem.makeText(ShareMoreOperateActivity.this,"暂无权限",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "20": // 地图轨迹
                        startMapLabel();
                        break;
                    case "18": // 云视频
                        if (isVideoShare)
                        {
                            ShareCreateCourseActivity.startToActivity(ShareMoreOperateActivity.this,"云视频",6);
                        }else
                        {
                            ToastMySystem.makeText(ShareMoreOperateActivity.this,"暂无权限",Toast.LENGTH_SHORT).show();
                        }
                        break;
                }

            }
        });
    }

    /**
     * The map opens only when every requested permission is granted. Otherwise the app's settings
     * page opens and a failure toast shows.
     */
    public void startMapLabel()
    {
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {

                if (all) {
                    MapLabelActivity.start(ShareMoreOperateActivity.this);
                } else {
                    AppTools.getAppDetailSettingIntent(ShareMoreOperateActivity.this);
                    ToastMySystem.makeText(ShareMoreOperateActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }

            }


        });
    }


    /**
     * Sends the stored token, or an empty string when none is saved. Only the rights urls
     * "createlive", "cloudvideo" and "teammeeting" are read, and each one turns its flag on. A
     * failed request is only logged, so all three gated entries stay blocked.
     */
    public void getLoginMenu()
    {
        EasyHttp.get("/api/right/getLoginMenuList")
                .params("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))
                .execute(new SimpleCallBack<LoginMenuEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginMenuEntity loginMenuEntity) {
                        // The flags are set only when the code is "200" and isSuccess is also
                        // true.
                        if ("200".equals(loginMenuEntity.getCode()))
                        {
                            if (loginMenuEntity.isSuccess())
                            {
                                for (LoginMenuEntity.DataBean data: loginMenuEntity.getData())
                                {
                                    if ("createlive".equals(data.getRightsUrl()))
                                    {
                                        isFastLive = true ;
                                    }
                                    if ("cloudvideo".equals(data.getRightsUrl()))
                                    {
                                        isVideoShare = true;
                                    }
                                    if ("teammeeting".equals(data.getRightsUrl()))
                                    {
                                        isMeeting = true;
                                    }
                                }
                            }
                        }
                    }
                });
    }


}
