/*
 * Shows a paged grid of shared homepage items under a row of shortcut tiles, both fetched from the
 * server, with the shortcut JSON also cached in shared preferences. onCreateView registers with
 * EventBus and inflates the binding. initView then builds the adapters and listeners and first
 * draws the cached shortcuts, before the shortcut list and page 1 are requested. Pull-to-refresh
 * and load-more move mPage through getData, whose response replaces or appends rows depending on
 * whether the refresh layout's footer is active. Shortcut taps dispatch on the tile id, and some
 * ids are gated by flags that onResume sets from the login menu. Edit, delete and review actions
 * store the tapped row in mPosition, and the later server responses use it to update the adapter.
 */
package com.business.opportunities.fragment.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.EnterprisePublicActivity;
import com.business.opportunities.activity.MainCourseActivity;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.enterprisewebsite.BusinessEncyclopediaActivity;
import com.business.opportunities.activity.marketing.DynamicCompanyActivity;
import com.business.opportunities.activity.share.GoodsActivity;
import com.business.opportunities.activity.share.InformationVideoListActivity;
import com.business.opportunities.activity.share.LibraryActivity;
import com.business.opportunities.activity.share.MapLabelActivity;
import com.business.opportunities.activity.share.PosterActivity;
import com.business.opportunities.activity.share.PropagandaActivity;
import com.business.opportunities.activity.share.ShareCreateCourseActivity;
import com.business.opportunities.activity.share.ShareFolderActivity;
import com.business.opportunities.activity.share.ShareMoreOperateActivity;
import com.business.opportunities.activity.share.WordsTechniqueActivity;
import com.business.opportunities.activity.share.album.ShareAlbumActivity;
import com.business.opportunities.activity.share.coupon.CouponsActivity;
import com.business.opportunities.adapter.ShareFragmentListAdapter;
import com.business.opportunities.adapter.ShareFragmentTopListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentMainSharePromoteBinding;
import com.business.opportunities.dialog.CreateLinkQrCodeDialog;
import com.business.opportunities.dialog.InformationCheckDialog;
import com.business.opportunities.dialog.ShareCardDialog;
import com.business.opportunities.dialog.ShareEditDelDialog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.FunctionTopListEntity;
import com.business.opportunities.entity.LoginMenuEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.TopFunctionBean;
import com.business.opportunities.eventbus.EventMarketShareCount;
import com.business.opportunities.eventbus.ReflashShareFragmentTop;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupShareInformationFilter;
import com.business.opportunities.service.IGeTuiUtils;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.ActionView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements View.OnClickListener only to handle the filter icon, which initView wires to this
 * fragment.
 */
public class Main_Share_PromoteFragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView. The network callbacks in getData touch binding.Srf, so they rely
     * on the view having been created.
     */
    FragmentMainSharePromoteBinding binding;

    /**
     * These three flags start false and are read when shortcut ids "10", "11" and "18" are tapped.
     * getLoginMenu sets them from the matching rights, and onResume sets all three for students.
     */
    boolean isFastLive = false;
    boolean isVideoShare = false;
    boolean isMeeting = false;

    private static final String CHANNEL_ID = "ZDBPush";

    LiveHelper mLiveHelper;
    /**
     * Loading HUD shown around the delete request, created lazily from the current context.
     */
    private SVProgressHUD mSVProgressHUD;

    /**
     * Creates the HUD on first use and shows it only when it isn't already showing, so repeated
     * calls don't restart it.
     */
    public void showDialog() {
        if (mSVProgressHUD == null)
            mSVProgressHUD = new SVProgressHUD(getContext());
        if (!mSVProgressHUD.isShowing())
            mSVProgressHUD.showWithStatus("加载中...");
    }

    /**
     * Creating the HUD here too keeps the isShowing check from ever running on null. It is
     * dismissed only when visible.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null)
            mSVProgressHUD = new SVProgressHUD(getContext());
        if (mSVProgressHUD.isShowing())
            mSVProgressHUD.dismiss();
    }

    public static Main_Share_PromoteFragment newInstance() {
        Bundle args = new Bundle();
        Main_Share_PromoteFragment fragment = new Main_Share_PromoteFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The order matters: EventBus registration, then the binding, then initView (which needs the
     * binding), and only then the network calls whose callbacks use the adapters built in
     * initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Guarded because registration lasts until onDestroy, while this method can run again when
        // the view is recreated.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_share_promote, container, false);
        // Lets LiveData-bound views in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        mLiveHelper = new LiveHelper(getActivity());
        initView();

        // Students never see the create button. Its click listener still exists but cannot be
        // reached.
        if (AppConstant.isStudent()) {
            binding.ImgCreate.setVisibility(View.GONE);
        }

        //获取置顶功能列表
        gettopfunctionlist();

        // The first load always starts from page 1.
        mPage = 1;
        getData(mPage);
        return binding.getRoot();
    }


    /**
     * Fetches the shortcut tiles as raw JSON and hands the body to inittopfunction for parsing.
     * Errors are ignored, so the cached tiles drawn in initView stay on screen.
     */
    public void gettopfunctionlist() {
        EasyHttp.get("/api/school/getItemSpread")
                .execute(new ExSimpleCallBack<String>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String body) {
                        inittopfunction(body);
                    }
                });
    }

    /**
     * Current page of the item grid. It is reset to 1 on refresh and increased by one on each
     * load-more.
     */
    private int mPage;
    /**
     * Visibility filter sent as isOnly. It is empty for all items and set by the filter popup in
     * initView.
     */
    private String mIsOnly = "";

    /**
     * Requests one page of items. The page size of 50 sent here must match the 50 checked below,
     * which decides whether more pages exist.
     */
    public void getData(int page){
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("isOnly", mIsOnly)
                .params("versionCode", "1001")
                .params("isQueryStat", "1")
                .params("verifyMode", "true")
                .execute(new ExSimpleCallBack<ShareDataHomePageEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        // Both finish calls run so that whichever indicator, refresh or load-more,
                        // is spinning gets stopped.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        LLog.d(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity entity) {

                        if (entity.isSuccess()) {
                            // Clears the global reload request so onResume won't fetch the list
                            // again until something sets it.
                            AppConstant.refreshInformationList = false;

                            // An active footer means this response answers a load-more, so rows
                            // are appended. Otherwise it is a refresh, so the list is replaced and
                            // scrolled to the top.
                            if (binding.Srf.getState().isFooter) {
                                mShareListAdapter.addDatas(entity.getData().getList());
                            } else {
                                mShareListAdapter.setDatas(entity.getData().getList());
                                binding.RvShare.smoothScrollToPosition(0);
                            }
                            // For example, a page of 37 rows marks the end and disables further
                            // load-more, while a full page of 50 re-enables it.
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData(); // 将不会再次触发加载更多事件
                            } else {
                                binding.Srf.resetNoMoreData();//重置加载更多
                            }
                        }
                        // Runs whether or not entity.isSuccess(), so the indicators never stay
                        // spinning after a reply.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Index of the last row the user edited or reviewed. The delete and review responses read it
     * when they arrive.
     */
    private int mPosition;

    /**
     * Sends a DELETE with a JSON body holding the item id and state "0", and shows the HUD until
     * the reply.
     */
    public void delItem(String commonHomepageInfoId) {

        showDialog();
        HashMap hashMap = new HashMap();
        hashMap.put("commonHomepageInfoId", commonHomepageInfoId);
        hashMap.put("state", "0");

        // Gson turns the raw map into a JSON object with two fields: commonHomepageInfoId, and
        // state set to the string "0".
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));

        EasyHttp.delete("/api/common/delCommonPageInfo")
                .requestBody(body)
                .execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissDialog();

                        if (entity.isSuccess()) {
                            // mPosition is read when the response arrives, not when the request
                            // was sent.
                            mShareListAdapter.removeItem(mPosition);
                        } else {
                            // The server's message is shown as-is when it refuses the delete.
                            ToastMySystem.makeText(getContext(), entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Loads the user's rights using the stored token, or an empty string if none is saved, and
     * turns specific rightsUrl values into the three permission flags.
     */
    public void getLoginMenu() {
        EasyHttp.get("/api/right/getLoginMenuList")
                .params("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))
                .execute(new ExSimpleCallBack<LoginMenuEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginMenuEntity entity) {

                        // Both the "200" code and isSuccess must hold. Otherwise the flags keep
                        // their current values.
                        if ("200".equals(entity.getCode()) && entity.isSuccess()) {
                            // Every entry is scanned, so the order of rights in the response does
                            // not matter.
                            for (LoginMenuEntity.DataBean bean : entity.getData()) {
                                if ("createlive".equals(bean.getRightsUrl())) {
                                    isFastLive = true;
                                }
                                if ("cloudvideo".equals(bean.getRightsUrl())) {
                                    isVideoShare = true;
                                }
                                if ("teammeeting".equals(bean.getRightsUrl())) {
                                    isMeeting = true;
                                }
                            }
                        }
                    }
                });
    }


    /**
     * A reload runs only when AppConstant.refreshInformationList has been set. getData clears it
     * on success.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (AppConstant.refreshInformationList) {
            mPage = 1;
            getData(mPage);
        }

        // Students skip the rights request and get all three shortcuts unlocked.
        if (!AppConstant.isStudent()) {
            getLoginMenu();
        } else {
            isFastLive = true;
            isVideoShare = true;
            isMeeting = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the floating action view when the fragment pauses.
        binding.actionView.close(0);

    }

    ShareEditDelDialog mShareEditDelDialog;
    InformationCheckDialog mInformationCheckDialog;
    /**
     * Row currently under review. verifyHomePageInfo reads its id, so it must be set before the
     * review dialog can submit.
     */
    ShareDataHomePageEntity.DataBean.ListBean mOperaBean;

    ShareFragmentListAdapter mShareListAdapter;
    ShareFragmentTopListAdapter mShareFragmentTopListAdapter;

    ShareCardDialog mShareCardDialog;
    CreateLinkQrCodeDialog mQrCodeDialog;

    /**
     * Filter popup built in initView. onClick recreates it only if it is somehow null.
     */
    PopupShareInformationFilter mInformationFilter;

    /**
     * The top adapter is set before inittopfunction runs, because inittopfunction pushes its
     * parsed list into that adapter.
     */
    void initView() {

        mShareFragmentTopListAdapter = new ShareFragmentTopListAdapter(getContext());
        binding.RvTop.setAdapter(mShareFragmentTopListAdapter);
        // Cached shortcut JSON from the last good response. The empty default makes
        // inittopfunction return at once.
        String info = SharePreUtil.getData(getActivity(), AppConstant.main_share_topfunction, "");
        inittopfunction(info);

        binding.actionView.setOnItemClickListener(new ActionView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Action items 0 and 1 open the same web page with addtype 0 or 1. Any other
                // position does nothing.
                switch (position) {
                    case 0:
                        MyWebViewActivity.startToActivity(getContext(), EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=0", "发布资讯");
                        break;
                    case 1:
                        MyWebViewActivity.startToActivity(getContext(), EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=1", "发布短视频");
                        break;

                }
            }

            @Override
            public void onOpen(Boolean isOpen) {

            }
        });
        binding.ImgFilter.setOnClickListener(this);

        mShareListAdapter = new ShareFragmentListAdapter(getActivity());
        //宫格样式
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(2));
        binding.RvShare.setAdapter(mShareListAdapter);

        // The empty-state image is shown by the list view when the adapter has no rows.
        binding.RvShare.setEmptyView(binding.ImgEmpty);

        //创建顶部筛选条件
        mInformationFilter = new PopupShareInformationFilter(getContext());
        mInformationFilter.setOnItemClickListener(new PopupShareInformationFilter.OnItemClickListener() {
            @Override
            public void onItem(int position, String content) {
                // Scrolls back to the top over 300 ms before the filtered reload.
                binding.scroll.smoothScrollTo(0, 0, 300);
                //全部：0，公开：1；私密：2；
                switch (position) {
                    case 0:
                        mIsOnly = "";
                        break;
                    case 1:
                        mIsOnly = "2";
                        break;
                    case 2:
                        mIsOnly = "1";
                        break;
                }
                // autoRefresh triggers onRefresh below, which reloads the shortcuts and page 1
                // with the new isOnly value.
                binding.Srf.autoRefresh();
            }
        });

        binding.ImgCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same page as action item 0.
                MyWebViewActivity.startToActivity(getContext(), EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=0", "发布资讯");
            }
        });

        //顶部功能点击
        mShareFragmentTopListAdapter.setOnItemCliclListener(new ShareFragmentTopListAdapter.OnItemCliclListener() {
            @Override
            public void OnItem(int position, TopFunctionBean bean) {
                // Dispatches on the tile id from the server. Ids not listed here do nothing except
                // the badge update at the end.
                switch (bean.getId()) {
                    case "1":
                        LibraryActivity.start(getContext(), bean.getName());
                        break;
                    case "2":
                        // Ids "2", "4" and "12" zero their global counter and refresh the badge in
                        // slots 1, 2 and 3 before opening the page.
                        AppConstant.informationCount = 0;
                        mShareFragmentTopListAdapter.refreshCount(1, AppConstant.informationCount);
                        InformationVideoListActivity.start(getContext(), bean.getName(), "0", 0);
                        break;
                    case "3":
                        ShareAlbumActivity.start(getActivity(), bean.getName());
                        break;
                    case "4":
                        AppConstant.shortVideoCount = 0;
                        mShareFragmentTopListAdapter.refreshCount(2, AppConstant.shortVideoCount);
                        InformationVideoListActivity.start(getContext(), bean.getName(), "1", 0);
                        break;
                    case "5":
                        GoodsActivity.start(getContext(), bean.getName());
                        break;
                    case "6":
                        //课程系列,与角标个数没有关联
                        MainCourseActivity.start(getContext(), bean.getName());

                        break;
                    case "7":
                        EnterprisePublicActivity.start(getContext(), bean.getName());
                        break;
                    case "9":
                        //优惠券
                        if (AppConstant.isStudent()) {
                            ToastMySystem.makeText(getContext(), "暂无访问权限", Toast.LENGTH_SHORT).show();
                        } else {
                            CouponsActivity.start(getContext(), bean.getName());
                        }

                        break;
                    case "10":
                        //快速开播

                        if (isFastLive) {
                            ShareCreateCourseActivity.startToActivity(getContext(), bean.getName(), 5);
                        } else {
                            ToastMySystem.makeText(getContext(), "暂无权限", Toast.LENGTH_SHORT).show();
                        }


                        break;

                    case "11":

                        //创建会议

                        if (isMeeting) {
                            ShareCreateCourseActivity.startToActivity(getContext(), bean.getName(), 7);
                        } else {
                            ToastMySystem.makeText(getContext(), "暂无权限", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "12":
                        //营销海报
                        AppConstant.posterCount = 0;
                        mShareFragmentTopListAdapter.refreshCount(3, AppConstant.posterCount);


                        PosterActivity.startToActivity(getContext(), bean.getName());
                        break;
                    case "13":
                        //宣传资料
                        PropagandaActivity.start(getContext(), bean.getName());

                        break;
                    case "14":
                        //口令卡
                        if (mShareCardDialog == null) {
                            mShareCardDialog = new ShareCardDialog(getActivity());
                        }
                        mShareCardDialog.show();
                        break;
                    case "15":
                        //发布动态
                        startActivity(new Intent(getActivity(), DynamicCompanyActivity.class).putExtra("title", bean.getName()));
                        break;

                    case "16":
                        //文案脚本
                        WordsTechniqueActivity.start(getActivity(), bean.getName());
                        break;
                    case "17":
                        //链接码
                        if (mQrCodeDialog == null) {
                            mQrCodeDialog = new CreateLinkQrCodeDialog(getActivity());
                        }
                        mQrCodeDialog.show();
                        break;

                    case "18":
                        //创建直播
                        if (isVideoShare) {
                            ShareCreateCourseActivity.startToActivity(getContext(), bean.getName(), 6);
                        } else {
                            ToastMySystem.makeText(getContext(), "暂无权限", Toast.LENGTH_SHORT).show();
                        }
                        break;


                    case "19":
                        //创建文件夹
                        ShareFolderActivity.start(getContext());
                        break;
                    case "20":
                        //标注地图

                        startMapLabel();

                        break;
                    case "21":
                        //产品介绍
                        BusinessEncyclopediaActivity.start(getContext(), "产品介绍", "6");
                        break;
                    case "22":
                        //案例展示
                        BusinessEncyclopediaActivity.start(getContext(), "案例展示", "7");
                        break;
                    case "999":
                        //更多操作功能
                        ShareMoreOperateActivity.start(getContext(), morelist);
                        break;
                }

                // 角标点击之后,更新Api小红点
                IGeTuiUtils.setHwCount(getContext());
            }
        });


        mShareListAdapter.setOnItemCliclListener(new ShareFragmentListAdapter.OnTopItemCliclListener() {
            @Override
            public void OnShareItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {

            }

            @Override
            public void OnVideoItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {

            }

            @Override
            public void OnEditItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                // Stored before the dialog opens so a later delete can find the row.
                mPosition = position;
                if (mShareEditDelDialog == null)
                    mShareEditDelDialog = new ShareEditDelDialog(getContext());
                // The listener is replaced on each tap so it captures this row's bean, while the
                // dialog itself is reused.
                mShareEditDelDialog.setOnItemClickListener(new ShareEditDelDialog.OnItemClickListener() {
                    @Override
                    public void OnItem(String action) {

                        switch (action) {
                            case "edit":
                                //编辑
                                if ("1".equals(bean.getInfoType())) {
                                    MyWebViewActivity.startToActivity(getContext(), EasyHttp.getBaseUrl() + "/pages/wechat/addshortvideo.html?aId=" + bean.getCommonHomepageInfoId());
                                } else {
                                    MyWebViewActivity.startToActivity(getContext(), EasyHttp.getBaseUrl() + "/pages/wechat/addinfo.html?aid=" + bean.getCommonHomepageInfoId());
                                }
                                break;
                            case "del":
                                //删除
                                delItem(String.valueOf(bean.getCommonHomepageInfoId()));
                                break;
                        }

                    }
                });
                mShareEditDelDialog.show();
            }

            @Override
            public void OnItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {

            }

            @Override
            public void OnCheckInformation(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                //审核

                mPosition = position;
                mOperaBean = bean;

                // The dialog and its listener are created only once. The listener does not capture
                // a bean, and verifyHomePageInfo reads mOperaBean, so each submit acts on the most
                // recently tapped row.
                if (mInformationCheckDialog == null) {
                    mInformationCheckDialog = new InformationCheckDialog(getContext());
                    mInformationCheckDialog.setOnVerifyListener(new InformationCheckDialog.OnVerifyListener() {
                        @Override
                        public void listener(boolean isVerify, String refuseReason) {
                            verifyHomePageInfo(isVerify, refuseReason);
                        }
                    });

                }
                mInformationCheckDialog.show();
            }
        });

        // This sticky observer is bound to the fragment's lifecycle, so it also receives the last
        // posted value on registration. It ignores the event payload and redraws badge slot 0 from
        // AppConstant.informationCount.
        LiveEventBus
                .get("radarShareCount", EventMarketShareCount.class)
                .observeSticky(this, new Observer<EventMarketShareCount>() {
                    @Override
                    public void onChanged(EventMarketShareCount eventMarketShareCount) {
                        mShareFragmentTopListAdapter.refreshCount(0, AppConstant.informationCount);

                    }
                });


        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more asks for the next page. getData appends the rows because the
                // footer is active.
                mPage += 1;
                getData(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //获取置顶功能列表
                gettopfunctionlist();
                mPage = 1;
                getData(mPage);
            }
        });
    }

    /**
     * Requests fine location through XXPermissions. all is false when only some of the requested
     * permissions were granted, and then the app settings screen opens with a failure toast.
     */
    public void startMapLabel() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {

                            MapLabelActivity.start(getContext());
                        } else {
                            AppTools.getAppDetailSettingIntent(getContext());
                            ToastMySystem.makeText(getContext(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Submits the review for mOperaBean. The host activity must be a BaseEyeActivity for the tip
     * calls, which are skipped when the fragment is detached.
     */
    public void verifyHomePageInfo(boolean isVerify, String refuseReason) {

        if (getActivity() != null) ((BaseEyeActivity) getActivity()).showTip();
        // Each json call adds a field to the JSON body of this POST.
        PostRequest request = EasyHttp.post("/api/common/verifyHomepageInfo");
        request.json("commonHomepageInfoId", mOperaBean.getCommonHomepageInfoId());
        request.json("verifyState", isVerify);
        // refuseReason is sent only when isVerify is false, and is left out otherwise.
        if (!isVerify)
            request.json("refuseReason", refuseReason);

        request.execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {

                if (getActivity() != null)
                    ((BaseEyeActivity) getActivity()).dismissTip();
                // Concatenating with "" yields a String even when the message is null.
                ToastMySystem.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity entity) {

                if (getActivity() != null) ((BaseEyeActivity) getActivity()).dismissTip();
                // Skips the update if the server rejects the review or the adapter has not been
                // created.
                if (mShareListAdapter != null && entity.isSuccess()) {
                    // The row state is updated locally to "1" or "5", based on isVerify, once the
                    // server has accepted the review.
                    mShareListAdapter.changeState(mPosition, isVerify ? "1" : "5");
                }
            }
        });

    }

    /**
     * Parses shortcut JSON from either the network or the cache. TextUtils.isEmpty already covers
     * both null and "", so the second test never changes the outcome.
     */
    private void inittopfunction(String s) {
        if (TextUtils.isEmpty(s) || "".equals(s)) {
            return;
        } else {


            // Gson returns null for empty input, so the null check below covers that case.
            FunctionTopListEntity entity = new Gson().fromJson(s, FunctionTopListEntity.class);
            // The check passes when only one list is non-null, so each addAll below skips a
            // missing list.
            if (entity != null && (entity.getItemSpreadList() != null || entity.getOtherList() != null)) {
                if (getActivity() != null) {
                    // The JSON is saved only after it parsed into at least one list, so the cache
                    // keeps the last usable response.
                    SharePreUtil.saveData(getActivity(), AppConstant.main_share_topfunction, s);
                }
                // Both lists are cleared before being refilled so repeated calls don't pile up
                // duplicates.
                showlist.clear();
                morelist.clear();
                if (entity.getItemSpreadList() != null)
                    showlist.addAll(entity.getItemSpreadList());
                if (entity.getOtherList() != null)
                    morelist.addAll(entity.getOtherList());

                // Rebuilds the app-wide id-to-name map. Overflow entries are written last, so if
                // id "5" appears in both lists the overflow name is the one kept.
                MyApplication.getInstance().getTopfunctionnameMap().clear();
                for (TopFunctionBean i : showlist) {
                    MyApplication.getInstance().getTopfunctionnameMap().put(i.getId(), i.getName());
                }
                for (TopFunctionBean i : morelist) {
                    MyApplication.getInstance().getTopfunctionnameMap().put(i.getId(), i.getName());
                }

                // The More tile is appended after the refill, so it is always the last visible
                // tile. The overflow list never receives one.
                TopFunctionBean item_more = new TopFunctionBean();
                item_more.setId("999");
                item_more.setName("更多");
                showlist.add(item_more);
                mShareFragmentTopListAdapter.setDatas(showlist);
            }
        }

    }


    /**
     * showlist backs the visible tile row, including the trailing More tile. morelist is what the
     * More tile opens.
     */
    List<TopFunctionBean> showlist = new ArrayList<>();
    List<TopFunctionBean> morelist = new ArrayList<>();

    /**
     * Returns the live list field, so changes made by callers affect this fragment's state.
     */
    public List<TopFunctionBean> getShowlist() {
        return showlist;
    }

    public List<TopFunctionBean> getMorelist() {
        return morelist;
    }

    /**
     * The popup is shown only when neither refresh nor load-more is running, so the filter cannot
     * change in the middle of a load.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.Img_filter) {
            if (mInformationFilter == null)
                mInformationFilter = new PopupShareInformationFilter(getContext());
            if (binding.Srf.getState().isHeader || binding.Srf.getState().isFooter) {

            } else {
                mInformationFilter.showAsDropDown(binding.ImgFilter);
            }
        }
    }

    /**
     * Delivered on the main thread with priority 999. The lists are emptied right away, before the
     * refetch answers, and are refilled only if the new response parses.
     */
    @Subscribe(threadMode = ThreadMode.MainThread, priority = 999)
    public void onEventMainThread(ReflashShareFragmentTop event) {
        showlist.clear();
        morelist.clear();
        //获取置顶功能列表
        gettopfunctionlist();
    }

    @Override
    public void onDestroy() {
        // Unregisters here rather than in onDestroyView, matching the guarded registration in
        // onCreateView.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
