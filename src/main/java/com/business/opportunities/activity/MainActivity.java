/*
 * The app's main screen builds its bottom tabs and the fragment under each one, and keeps them in
 * two lists where each index is one tab. The server menu, read before any tab is added, decides
 * which tabs are present. The log-in and school information is loaded into AppConstant for the
 * pages to read. The share tab's badge shows how much new promotion material there is. The screen
 * also holds the visitors' chat socket. Screens reach the socket through LiveEventBus: WsSend
 * sends a frame, WsRestart opens the socket again, and each frame received is posted as WsMessage.
 */
package com.business.opportunities.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.FragmentCheckUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.dialog.WsMessageDialog;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.employees.entity.SchoolPlatformInfo;
import com.business.opportunities.employees.ui.fragment.bottomBar.BottomBarTab;
import com.business.opportunities.entity.AppVersionFetchForAppEntity;
import com.business.opportunities.entity.SchoolModuleCountEntity;
import com.business.opportunities.entity.TalkLoginEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.fragment.main.Main_DataFragment;
import com.business.opportunities.fragment.main.Main_MarketingFragment;
import com.business.opportunities.fragment.main.Main_MarketingPartnerFragment;
import com.business.opportunities.fragment.main.Main_MineFragment;
import com.business.opportunities.fragment.main.Main_NewCourseFragment;
import com.business.opportunities.fragment.main.Main_ShareFragment;
import com.business.opportunities.fragment.shopmanager.Main_ShopManagerFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.setting.Interface;
import com.dhh.rxlifecycle.RxLifecycle;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketInfo;
import com.dhh.websocket.WebSocketSubscriber;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.WebSocket;
import rx.Subscription;

/**
 * The business app's main screen: a bottom bar of tabs, each hosting one fragment of
 * fragment/main. The server menu (AppConstant.AppFetchBean, fetched before this screen opens)
 * decides which of the first three are shown: "01" marketing, "02" share, "03" shop; without a
 * menu all are shown. Course, data and mine are always there. Marketing shows its partner page
 * beside it when the school shows partners (PartnerDisplayFlag "1").
 */
public class MainActivity extends BaseEyeActivity {
    /**
     * mFragments and mTabs grow together in addTab, so the same index means the same tab in both.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private FragmentCheckUtils mFragmentCheckUtils;
    /** The position of the share tab, which carries the count of new promotion material; -1 when not shown. */
    private int mShareTab = -1;
    /** Set by a page that opens the system file picker. */
    public boolean isJumpSelectFile;
    /** The visitors' chat socket, its subscription, and the test environment's view of its frames. */
    private Subscription mWsSubscription;
    private WebSocket mWebSocket;
    private WsMessageDialog mWsMessageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The three log-in requests are started first. The tabs do not wait for their replies.
        loadLogin();
        initTabs();
        // Built after initTabs, so the list it is given already holds every page.
        mFragmentCheckUtils = new FragmentCheckUtils(this, R.id.main_framelayout, mFragments);
        // Tab 0 is whichever tab was added first. That is marketing when the menu shows it, and
        // otherwise the next tab shown.
        selectTab(0);
        // Called after initTabs, because that is where mShareTab is set. Without a share tab it
        // does nothing.
        reflashPromote();
        LiveEventBus.get(AppConstant.WsRestart, Boolean.class).observe(this, restart -> openWebSocket());
        LiveEventBus.get(AppConstant.WsSend, String.class).observe(this, this::sendFrame);
        openWebSocket();
    }

    private void initTabs() {
        Set<String> menu = new HashSet<>();
        // No fetched menu, or a menu without a list, shows every tab. An empty list shows only the
        // three fixed tabs.
        boolean all = AppConstant.AppFetchBean == null || AppConstant.AppFetchBean.getList() == null;
        if (!all) {
            for (AppVersionFetchForAppEntity.DataBean.ListBean bean : AppConstant.AppFetchBean.getList()) {
                menu.add(bean.getSequence());
            }
        }
        if (all || menu.contains("01")) {
            // The flag is read from SPUtils. Anything other than "1", including a missing value,
            // chooses the plain marketing page.
            boolean showPartner = "1".equals(SPUtils.getInstance().getString(AppConstant.PartnerDisplayFlag));
            addTab(showPartner ? Main_MarketingPartnerFragment.newInstance() : Main_MarketingFragment.newInstance(),
                    R.drawable.selector_ic_tab_infomation, "营销");
        }
        if (all || menu.contains("02")) {
            // The share tab's index is its position before it is added. For example, it is 1 when
            // marketing comes before it, and 0 when marketing is hidden.
            mShareTab = mTabs.size();
            addTab(Main_ShareFragment.newInstance(), R.drawable.selector_ic_tab_exams, "分享");
        }
        if (all || menu.contains("03")) {
            addTab(Main_ShopManagerFragment.newInstance(true), R.drawable.selector_ic_tab_livecourse, "商城");
        }
        addTab(Main_NewCourseFragment.newInstance(), R.drawable.selector_ic_tab_course_new, "课程");
        addTab(Main_DataFragment.newInstance(), R.drawable.selector_ic_tab_learnning, "数据");
        addTab(Main_MineFragment.newInstance(), R.drawable.selector_ic_tab_me, "我的");
    }

    private void addTab(Fragment fragment, int icon, String title) {
        // The index is fixed when the tab is added, so each click selects its own tab.
        final int position = mTabs.size();
        BottomBarTab tab = new BottomBarTab(this, icon, title);
        tab.setTabPosition(position);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(position);
            }
        });
        LinearLayout bar = findViewById(R.id.ll_bottom_bar);
        // Width 0 with weight 1 gives every tab an equal share of the bar.
        bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        mFragments.add(fragment);
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabs.size(); i++) {
            // Only the tab at position is marked selected; every other tab is unselected.
            mTabs.get(i).setSelected(i == position);
        }
        // mFragmentCheckUtils holds the same fragment list, so position picks the fragment from
        // the same index.
        mFragmentCheckUtils.getFragment(position);
    }

    /**
     * What the pages read after a start with a saved log-in, which skips LoginActivity: the log-in
     * user, the user's card, and the school's type (tasks are for type "2", enterprises).
     */
    private void loadLogin() {
        // Failures of these three requests are ignored, so the values they would set stay as they
        // were.
        EasyHttp.get(Interface.LOGINUSERINFO).params("projectid", "45").execute(new SimpleCallBack<LoginUserEntity>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(LoginUserEntity userInfoEntity) {
                AppConstant.userInfoEntity = userInfoEntity;
                MyApplication.getInstance().setUserId(userInfoEntity.getData().getMyUserId());
                // The user is marked as administrator only when the exact user type is
                // "SCHOOL_MANAGER".
                MyApplication.getInstance().setIsadministrator("SCHOOL_MANAGER".equals(userInfoEntity.getData().getUserTypeExact()));
            }
        });
        if (AppConstant.vCardInfo == null) {
            // An empty card is put in place before the request, so pages that read it before the
            // reply find an empty card rather than null.
            AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
        }
        EasyHttp.get("/api/vcard/getVCardInfo").execute(new SimpleCallBack<VCardInfoEntity>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(VCardInfoEntity vCardInfoEntity) {
                if (vCardInfoEntity.isSuccess()) {
                    AppConstant.vCardInfo = vCardInfoEntity.getData().getVCardInfo();
                }
            }
        });
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName").params("projectid", "40").execute(new SimpleCallBack<SchoolPlatformInfo>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(SchoolPlatformInfo schoolPlatformInfo) {
                AppConstant.SchoolType = schoolPlatformInfo.getData().getSchoolType();
                // The school type is posted as well as stored, so pages that are already showing
                // can react to it.
                LiveEventBus.get(AppConstant.LiveSchoolType).post(AppConstant.SchoolType);
            }
        });
    }

    /**
     * Counts again the promotion material (articles, videos, posters) added since each list was
     * last refreshed, and shows the sum on the share tab.
     */
    public void reflashPromote() {
        // Without a share tab there is nowhere to show the count, so no request is made.
        if (mShareTab < 0) {
            return;
        }
        EasyHttp.get("/api/operate/getSchoolModuleCount")
                .params("newsReturn", "true")
                .params("videoReturn", "true")
                .params("posterReturn", "true")
                .params(AppConstant.urlNewsStartTime, String.valueOf(SPUtils.getInstance().getLong(AppConstant.urlNewsStartTime, 0)))
                .params(AppConstant.todayVideoStartTime, String.valueOf(SPUtils.getInstance().getLong(AppConstant.todayVideoStartTime, 0)))
                .params(AppConstant.companyPosterStartTime, String.valueOf(SPUtils.getInstance().getLong(AppConstant.companyPosterStartTime, 0)))
                .execute(new SimpleCallBack<SchoolModuleCountEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(SchoolModuleCountEntity entity) {
                        // The index is checked against the tab list before it is used.
                        if (entity.isSuccess() && entity.getData() != null && mShareTab < mTabs.size()) {
                            SchoolModuleCountEntity.DataBean data = entity.getData();
                            // The badge shows the sum of the three counts. For example, 2 news, 1
                            // video and 0 posters show 3.
                            mTabs.get(mShareTab).changenum(data.getNewsCount() + data.getVideoCount() + data.getPosterCount());
                        }
                    }
                });
    }

    /**
     * Opens the visitors' chat socket at websocketHost for the logged-in user (the token logs in
     * after each open) and posts each frame as WsMessage; a WsRestart opens it again.
     */
    private void openWebSocket() {
        if (mWsSubscription != null) {
            // The previous subscription is dropped first, so a WsRestart does not leave two
            // sockets open.
            mWsSubscription.unsubscribe();
        }
        mWsSubscription = RxWebSocketUtil.getInstance().getWebSocketInfo(AppConstant.websocketHost + "customerService", getApplicationContext())
                .compose(RxLifecycle.with(this).<WebSocketInfo>bindOnDestroy())
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onOpen(WebSocket webSocket) {
                        mWebSocket = webSocket;
                        AppConstant.isConnect = true;
                        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
                        // A login frame with the saved token is sent on every open, including
                        // reopens after a restart.
                        webSocket.send(new TalkLoginEntity(token, "login", "Android TH app").toJSONObj().toString());
                    }

                    @Override
                    public void onMessage(String text) {
                        showFrame(text);
                        // The frame is shown in the test dialog before it is posted to the
                        // screens.
                        LiveEventBus.get(AppConstant.WsMessage).post(text);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After an error or completion, isConnect is false until the next onOpen
                        // sets it again.
                        AppConstant.isConnect = false;
                    }

                    @Override
                    public void onCompleted() {
                        AppConstant.isConnect = false;
                    }
                });
    }

    /** Sends a frame that a screen posted as WsSend. */
    private void sendFrame(String frame) {
        // Nothing is sent before the first open. OkHttp's send returns false when the frame cannot
        // be queued, and then the frame is not shown.
        if (mWebSocket != null && mWebSocket.send(frame)) {
            showFrame(frame);
        }
    }

    /** In the test environment each frame, received or sent, shows in WsMessageDialog. */
    private void showFrame(String frame) {
        if (AppConstant.isTest) {
            if (mWsMessageDialog == null) {
                // One dialog is created the first time and reused, so each new frame replaces the
                // text shown.
                mWsMessageDialog = new WsMessageDialog(this);
            }
            mWsMessageDialog.setText(frame);
            mWsMessageDialog.show();
        }
    }
}
