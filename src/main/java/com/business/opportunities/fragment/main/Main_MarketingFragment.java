/*
 * Shows the marketing radar screen: a row of shortcut cells with count badges above a paged list
 * of radar records. onCreateView binds the layout, builds the header and dialogs in initView,
 * prepares the month picker and loads page 1 through getHomeData. That request reads shared fields
 * (mFilter, mKeyword, chooseStartTime, chooseEndTime, mPage) that the filter popup, search dialog,
 * picker and refresh layout set before calling it. onResume and LiveEventBus events refresh the
 * badges and the new-message and new-order tips. setHeader stores each cell's adapter position in
 * the index fields, and -1 means the cell is absent, so its count is never refreshed.
 */
package com.business.opportunities.fragment.main;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.activity.marketing.AIReportActivity;
import com.business.opportunities.activity.marketing.ClairaudientActivity;
import com.business.opportunities.activity.marketing.DynamicSquareActivity;
import com.business.opportunities.activity.marketing.MarketingNewCustomerActivity;
import com.business.opportunities.activity.marketing.MarketingOrderListActivity;
import com.business.opportunities.activity.marketing.RadarNotificationSettingActivity;
import com.business.opportunities.activity.marketing.ViewRadarFilterActivity;
import com.business.opportunities.activity.marketing.partner.activity.ThePartnerActivity;
import com.business.opportunities.activity.share.ShareMessageNoticeActivity;
import com.business.opportunities.adapter.DataHeaderAdapter;
import com.business.opportunities.adapter.MarketingListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentMainMarketingBinding;
import com.business.opportunities.dialog.BaseBottomCheckDialog;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.dialog.InformationCheckDialog;
import com.business.opportunities.entity.AppVersionFetchForAppEntity;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.DataHeaderResourceEntity;
import com.business.opportunities.entity.DefaultBottomTxtEntity;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.MarketingHomePageEntity;
import com.business.opportunities.entity.OwnRadarSummaryEntity;
import com.business.opportunities.entity.PartnerProgressingCountEntity;
import com.business.opportunities.entity.RadarPendingDeliveryOrderSquareCountEntity;
import com.business.opportunities.eventbus.EventMarketShareCount;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupShareMarketFilter;
import com.business.opportunities.service.IGeTuiUtils;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener so one onClick method serves the eight header and tip views
 * registered near the end of initView.
 */
public class Main_MarketingFragment extends Fragment implements View.OnClickListener {

    /**
     * Page last requested from the server. It is reset to 1 for every new query and incremented by
     * load-more.
     */
    int mPage = 1;
    DataHeaderAdapter mHeaderAdapter;
    MarketingListAdapter mMarketingListAdapter;
    PopupShareMarketFilter mShareMarketFilter;
    DefaultSearchDialog mKeywordsPopup;
    BaseBottomCheckDialog mCheckChatDialog;
    BaseTipDialog mShieldDialog;
    InformationCheckDialog mInformationCheckDialog;
    /**
     * Value sent as filterType. An empty string means all records, the filter popup sets codes "0"
     * to "3", and it becomes null while a month range is being chosen.
     */
    private String mFilter = "";
    /**
     * Keyword from the search dialog. It is kept across paging and filter changes until a new
     * search replaces it.
     */
    private String mKeyword = "";
    FragmentMainMarketingBinding binding;
    /**
     * Epoch milliseconds sent to the square count request. It is read from SPUtils in onCreateView
     * and moved to the current time whenever the dynamic-square cell is opened.
     */
    long startTime = 0;
    /**
     * Adapter positions of the header cells, filled by setHeader. A value of -1 means the cell is
     * not shown, and the count methods and onResume check it before touching that cell.
     */
    int costomerIndex = -1, trafficIndex = -1, partnerIndex = -1, dynamicIndex = -1, aiIndex = -1;
    RadarPendingDeliveryOrderSquareCountEntity mordersquareCountEntity;
    OwnRadarSummaryEntity ownRadarSummaryEntity;
    /**
     * Month range in epoch milliseconds. 0 means the list request sends no bound, and every choice
     * in the filter popup resets both to 0 first.
     */
    private long chooseStartTime;
    private long chooseEndTime;
    private TimePickerView pvTime1;
    private String mCostomerNameAlias;
    SVProgressHUD mSvp;
    /**
     * Row and position captured by OnItemCheck. verifyHomePageInfo reads them later, so a
     * verification must always follow a check tap.
     */
    private MarketDataBaseEntity mOperaBean;
    private int mOperaIndex;

    //显示加载
    public void showTip() {
        // The HUD is created lazily, and the isShowing test stops repeated calls from stacking
        // another show.
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getContext());
        }
        if (!mSvp.isShowing()) {
            mSvp.showWithStatus("加载中...");
        }
    }

    //取消加载
    public void dismissTip() {
        // Creates the HUD if needed, so dismissTip is safe to call before showTip has ever run.
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getContext());
        }
        if (mSvp.isShowing()) {
            mSvp.dismiss();
        }
    }

    /**
     * When the fragment leaves the pager's visible page, it closes the filter popup and the
     * search, chat and shield dialogs so they do not remain over another page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (mShareMarketFilter != null) {
                mShareMarketFilter.dismiss();
            }
            if (mKeywordsPopup != null) {
                mKeywordsPopup.dismiss();
            }
            if (mCheckChatDialog != null) {
                mCheckChatDialog.dismiss();
            }
            if (mShieldDialog != null) {
                mShieldDialog.dismiss();
            }
        }
    }

    public static Main_MarketingFragment newInstance() {

        Bundle args = new Bundle();

        Main_MarketingFragment fragment = new Main_MarketingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be set before initView runs, because every step there goes through it.
        View root = inflater.inflate(R.layout.fragment_main_marketing, container, false);
        binding = (FragmentMainMarketingBinding) DataBindingUtil.bind(root);
        initView();
        inittimer();
        // 0 means nothing has been stored yet. In that case the square count starts 12 * 60 * 60 *
        // 1000 = 43,200,000 ms, or 12 hours, before now.
        startTime = SPUtils.getInstance().getLong(AppConstant.dynamicSquareTime, 0);
        if (0 == startTime) {
            startTime = System.currentTimeMillis() - 12 * 60 * 60 * 1000;
        }
        // The first load always asks for page 1 with the empty filter and keyword.
        mPage = 1;
        getHomeData(mPage);
        return root;
    }

    private void initView() {
        binding.Srf.setPreloadCount(80);
        //初始化顶部数据
        mHeaderAdapter = new DataHeaderAdapter(getActivity());
        binding.RvHeader.setAdapter(mHeaderAdapter);

        mMarketingListAdapter = new MarketingListAdapter(getActivity());

        // Rows report two kinds of taps: named actions ("shield" and "wx") and OnItemCheck for the
        // verification dialog.
        mMarketingListAdapter.setOnItemClickListener(new MarketingListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(String action, MarketDataBaseEntity bean) {
                switch (action) {
                    case "shield":
                        // The dialog and its text are built once. The done listener is set again
                        // on each tap so it captures the bean of the row just tapped.
                        if (mShieldDialog == null) {
                            mShieldDialog = new BaseTipDialog(getContext());
                            mShieldDialog.setTip("确认屏蔽该用户的互动提醒?");
                        }
                        mShieldDialog.setDone("屏蔽", Color.parseColor("#4F91FF"), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mShieldDialog.dismiss();
                                // Shielding sends a request, and a successful response reloads the
                                // list from page 1.
                                trafficShield(bean.getTrafficId());
                            }
                        });
                        mShieldDialog.show();
                        break;
                    case "wx":
                        // The two-option sheet is built once. Its listener is replaced on every
                        // tap so the SMS branch reads the current row.
                        if (mCheckChatDialog == null) {
                            mCheckChatDialog = new BaseBottomCheckDialog(getContext());
                            ArrayList<DefaultBottomTxtEntity> list = new ArrayList<>();
                            list.add(new DefaultBottomTxtEntity("发微信（已复制用户昵称）", Color.parseColor("#4F91FF")));
                            list.add(new DefaultBottomTxtEntity("发私信", Color.parseColor("#4F91FF")));
                            mCheckChatDialog.setList(list);
                        }
                        mCheckChatDialog.setOnItemClickListener(new BaseBottomCheckDialog.OnItemClickListener() {
                            @Override
                            public void OnItemClick(int pos, String action2) {
                                switch (pos) {
                                    case 0:
                                        // Option 0 passes a fixed greeting to WXAPI.shareText.
                                        WXAPI.shareText("您好");
                                        break;
                                    case 1:
                                        Uri uri = Uri.parse("smsto:");
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        // The recipient extra is added only when the row's action
                                        // type is "23" and its value is non-empty. Otherwise the
                                        // SMS screen opens without an address.
                                        if ("23".equals(bean.getActionType())
                                                && !TextUtils.isEmpty(bean.getActionVal())) {
                                            intent.putExtra("address", bean.getActionVal());
                                        }

                                        intent.putExtra("sms_body", "短信内容");
                                        intent.setType("vnd.android-dir/mms-sms");
                                        startActivity(intent);
                                        break;
                                }
                            }
                        });
                        mCheckChatDialog.show();
                        break;
                }
            }

            @Override
            public void OnItemCheck(int pos, MarketDataBaseEntity bean) {
                // Stored before the dialog opens because the verify callback takes no row
                // arguments and reads these fields instead.
                mOperaIndex = pos;
                mOperaBean = bean;
                // Created once with a listener that forwards the yes/no choice and reason to
                // verifyHomePageInfo.
                if (mInformationCheckDialog == null) {
                    mInformationCheckDialog = new InformationCheckDialog(getContext());
                    mInformationCheckDialog.setOnVerifyListener(new InformationCheckDialog.OnVerifyListener() {
                        @Override
                        public void listener(boolean isYes, String str) {
                            verifyHomePageInfo(isYes, str);
                        }
                    });
                }
                mInformationCheckDialog.show();
            }
        });
        binding.RvData.setAdapter(mMarketingListAdapter);

        // Posted so it runs after the view is attached. The getActivity check skips the padding if
        // the fragment has been detached by then, and the top padding equals
        // ScreenUtils.getBarHeight.
        binding.RvHeader.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    binding.RvHeader.setPadding(0, ScreenUtils.getBarHeight(getActivity()), 0, 0);
                }
            }
        });

        // Built eagerly here, while onClick builds it again only if this field is null.
        mKeywordsPopup = new DefaultSearchDialog(getContext());
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String value) {
                // A new keyword restarts at page 1 and keeps the current filter and month range.
                mKeyword = value;
                mKeywordsPopup.dismiss();
                mPage = 1;
                getHomeData(mPage);
            }
        });
        mShareMarketFilter = new PopupShareMarketFilter(getContext());
        mShareMarketFilter.setOnItemClickListener(new PopupShareMarketFilter.OnItemClickListener() {
            @Override
            public void onItem(String item) {
                // Any choice, even one that does not reload, clears the month range. Only "按时间筛选"
                // sets a new one, through the picker.
                chooseStartTime = 0;
                chooseEndTime = 0;
                switch (item) {
                    // Each list label maps to a filterType code and reloads page 1. For example,
                    // "支付交易的" sends "3".
                    case "全部":
                        mFilter = "";
                        mPage = 1;
                        getHomeData(mPage);
                        break;
                    case "拨我电话的":
                        mFilter = "1";
                        mPage = 1;
                        getHomeData(mPage);
                        break;
                    case "加我微信的":
                        mFilter = "2";
                        mPage = 1;
                        getHomeData(mPage);
                        break;
                    case "支付交易的":
                        mFilter = "3";
                        mPage = 1;
                        getHomeData(mPage);
                        break;
                    case "填写手机号":
                        mFilter = "0";
                        mPage = 1;
                        getHomeData(mPage);
                        break;
                    // This choice leaves the list and mFilter untouched. It stores 0 under
                    // marketingCustomerIndex, posts orderRefreshCount and opens
                    // MarketingNewCustomerActivity.
                    case "触发最多的":
                        SPUtils.getInstance().put(AppConstant.marketingCustomerIndex, 0);
                        LiveEventBus.get("orderRefreshCount").post(new EventMarketShareCount());
                        MarketingNewCustomerActivity.start(getActivity(), 0);
                        break;
                    case "按时间筛选":
                        // mFilter becomes null and nothing reloads here. The reload happens in
                        // onTimeSelect, so closing the picker without choosing leaves the old list
                        // on screen with a null filter for the next request.
                        mFilter = null;
                        pvTime1.show();
                        break;
                }
                if ("3".equals(item)) {
                } else if ("4".equals(item)) {
                } else {
                }
            }
        });

        // All eight views share this fragment's onClick.
        binding.TvNewMsgTip.setOnClickListener(this);
        binding.TvNewOrderTip.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgView.setOnClickListener(this);
        binding.ImgEar.setOnClickListener(this);
        binding.ImgFilter.setOnClickListener(this);
        binding.ImgSetting.setOnClickListener(this);
        binding.FrMsgCount.setOnClickListener(this);

        // observeSticky, tied to this fragment's lifecycle, also delivers the last posted event
        // when it subscribes, so the tip is updated once during setup. Each successful page-1 load
        // posts this event.
        LiveEventBus.get("radarShareCount", EventMarketShareCount.class).observeSticky(this, new Observer<EventMarketShareCount>() {
            @Override
            public void onChanged(EventMarketShareCount s) {
                getNewMsgCount();
            }
        });

        // Posted by the filter popup and by the new-order tip click after they change
        // AppConstant.orderCount or related state.
        LiveEventBus.get("orderRefreshCount", EventMarketShareCount.class).observeSticky(this, new Observer<EventMarketShareCount>() {
            @Override
            public void onChanged(EventMarketShareCount s) {
                checkOrderCount();
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is incremented before the request and is rolled back when it fails, so
                // the next load-more asks for the same page again.
                getHomeData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always discards paging and reloads page 1.
                mPage = 1;
                getHomeData(mPage);
            }
        });

        // Runs last because it fills mHeaderAdapter, which was created at the top of initView.
        setHeader();
    }

    /**
     * Builds the year-month picker used by the "按时间筛选" filter. A choice turns the picked month
     * into chooseStartTime and chooseEndTime and reloads page 1.
     */
    private void inittimer() {
        //时间选择器
        TimePickerView.Builder builder = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Start of range is day 1 of the picked month at 00:00:00.
                Calendar start = Calendar.getInstance();
                start.setTime(date);
                start.set(Calendar.DAY_OF_MONTH, 1);
                start.set(Calendar.HOUR_OF_DAY, 0);
                start.set(Calendar.MINUTE, 0);
                start.set(Calendar.SECOND, 0);
                Date startDate = start.getTime();
                chooseStartTime = startDate.getTime();

                // End of range: go to day 1, add a month, then subtract a day to reach the month's
                // last day, and set 23:59:59. For a date in a 30-day month, day 1 becomes the
                // first of the next month and then day 30.
                Calendar end = Calendar.getInstance();
                end.setTime(date);
                end.set(Calendar.DAY_OF_MONTH, 1);
                end.add(Calendar.MONTH, 1);
                end.add(Calendar.DAY_OF_MONTH, -1);
                end.set(Calendar.HOUR_OF_DAY, 23);
                end.set(Calendar.MINUTE, 59);
                end.set(Calendar.SECOND, 59);
                Date endDate = end.getTime();
                chooseEndTime = endDate.getTime();
                mPage = 1;
                getHomeData(mPage);
            }
        });
        // The earliest selectable month comes from MyApplication.getRadarMinData(), and the latest
        // is the current time.
        Calendar endtime = Calendar.getInstance();
        endtime.setTimeInMillis(MyApplication.getInstance().getRadarMinData());
        builder.setRangDate(endtime, Calendar.getInstance());
        // The boolean array shows only the year and month columns, so the day, hour, minute and
        // second labels are never displayed.
        pvTime1 = builder.setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setTitleText("请选择")
                .isCenterLabel(false).setRangDate(endtime, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setBackgroundId(0x50000000)
                .setDecorView(null)
                .build();
    }

    /**
     * Reads the shared AppConstant.orderCount. Any positive value shows the tip, for example 4
     * shows "4 条订单", and 0 or less hides it.
     */
    public void checkOrderCount() {
        if (AppConstant.orderCount > 0) {
            binding.TvNewOrderTip.setText(String.format("%d 条订单", AppConstant.orderCount));
            binding.TvNewOrderTip.setVisibility(View.VISIBLE);
        } else {
            binding.TvNewOrderTip.setVisibility(View.GONE);
        }
    }

    /**
     * Re-labels the customer cell with the menu alias, or AppConstant.getText("客户") when there is
     * no alias. It does nothing before setHeader has found that cell.
     */
    public void changeSchoolType() {
        if (mHeaderAdapter != null) {
            if (costomerIndex != -1) {
                String alias = !TextUtils.isEmpty(mCostomerNameAlias) ? mCostomerNameAlias : AppConstant.getText("客户");
                mHeaderAdapter.refreshName(costomerIndex, alias);
            }
        }
    }

    //屏蔽
    public void trafficShield(String trafficId) {
        // Shows the HUD, posts shieldState "1" for the row's traffic id, and dismisses the HUD on
        // both error and success.
        showTip();
        PostRequest request = EasyHttp.post("/api/operate/modifyTrafficShieldState");
        request.json("shieldState", "1");
        request.json("trafficId", trafficId);
        request.execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(getContext(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
                dismissTip();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    ToastMySystem.makeText(getContext(), "屏蔽成功", Toast.LENGTH_SHORT).show();
                    mPage = 1;
                    getHomeData(mPage);
                } else {
                    ToastMySystem.makeText(getContext(), "屏蔽失败", Toast.LENGTH_SHORT).show();
                }
                dismissTip();
            }
        });
    }

    /**
     * Caches the response and passes the pending order count to MyApplication as a red-point
     * value. Failures only reach the callback's default handling.
     */
    public void getOrderCount() {
        GetRequest request = EasyHttp.get("/api/operate/getRadarPendingDeliveryOrderCount").bindLife(this);
        request.execute(new ExSimpleCallBack<RadarPendingDeliveryOrderSquareCountEntity>(getActivity()) {
            @Override
            public void onSuccess(RadarPendingDeliveryOrderSquareCountEntity bean) {
                if (bean.isSuccess()) {
                    mordersquareCountEntity = bean;
                    MyApplication.getInstance().setRedpoint_order((int)bean.getData().getOrderCount());
                }
            }
        });
    }

    public void getNewMsgCount() {
        // The tip is hidden while the list is refreshing or when AppConstant.radarCount is 0 or
        // less. Otherwise it shows the count, for example "7 条新消息".
        if (binding.Srf.isRefreshing() || AppConstant.radarCount <= 0) {
            binding.TvNewMsgTip.setVisibility(View.GONE);
        } else {
            binding.TvNewMsgTip.setText(String.format("%d 条新消息", AppConstant.radarCount));
            binding.TvNewMsgTip.setVisibility(View.VISIBLE);
        }
    }

    /***
     * 获取radar消息数量
     */
    public void getRadarCount() {
        // Fetches the radar summary, caches it in ownRadarSummaryEntity, and copies five summary
        // counts into MyApplication red-point values before updating the header cells.
        GetRequest request = EasyHttp.get("/api/operate/getOwnRadarSummary").params("dataCode", "014");
        request.execute(new ExSimpleCallBack<OwnRadarSummaryEntity>(getActivity()) {
            @Override
            public void onSuccess(OwnRadarSummaryEntity bean2) {
                ownRadarSummaryEntity = bean2;
                if (bean2.isSuccess()) {
                    MyApplication.getInstance().setRedpoint_traffic((int)bean2.getData().getSummaryInfo().getTrafficCountF());
                    MyApplication.getInstance().setRedpoint_clues((int)bean2.getData().getSummaryInfo().getclueCountF());
                    MyApplication.getInstance().setRedpoint_customer(bean2.getData().getSummaryInfo().getcustomerCountF());
                    MyApplication.getInstance().setRedpoint_viewPeronCount((int)bean2.getData().getSummaryInfo().getViewPeronCountF());
                    MyApplication.getInstance().setRedpoint_shareCount((int)bean2.getData().getSummaryInfo().getShareCountF());
                    // The header update runs about 200 ms later: a pooled thread sleeps and then
                    // posts to the UI thread. The getActivity check skips the update if the
                    // fragment has been detached meanwhile.
                    ThreadUtils.CachedThreadPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(200);
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (costomerIndex != -1) {
                                                // The customer cell shows traffic + clue + customer
                                                // counts cast to int. For example, 3 + 2 + 5 shows
                                                // 10.
                                                mHeaderAdapter.refreshCount(costomerIndex,
                                                        (int) ((int) bean2.getData().getSummaryInfo().getTrafficCountF()
                                                                + bean2.getData().getSummaryInfo().getclueCountF()
                                                                + bean2.getData().getSummaryInfo().getcustomerCountF()));
                                            }

                                            if (trafficIndex != -1) {
                                                // The traffic cell shows view-person count plus
                                                // share count, read from the cached field rather
                                                // than the local bean2.
                                                mHeaderAdapter.refreshCount(trafficIndex, (int) (ownRadarSummaryEntity.getData().getSummaryInfo().getViewPeronCountF() + ownRadarSummaryEntity.getData().getSummaryInfo().getShareCountF()));
                                            }
                                        }
                                    });
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            // Errors are ignored, so the header counts keep their previous values.
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /***
     * 动态广场统计
     */
    public void getRadarSquare() {
        // Counts square items since startTime and writes the result into the dynamic cell.
        // onResume calls it only when dynamicIndex is not -1.
        GetRequest request = EasyHttp.get("/api/operate/getRadarSquareCount").bindLife(this)
                .params("startTime", String.valueOf(startTime));
        request.execute(new ExSimpleCallBack<RadarPendingDeliveryOrderSquareCountEntity>(getActivity()) {
            @Override
            public void onSuccess(RadarPendingDeliveryOrderSquareCountEntity bean) {
                if (bean.isSuccess()) {
                    mHeaderAdapter.refreshCount(dynamicIndex, (int) (bean.getData().getCount()));
                }
            }
        });
    }

    //信息核实审核
    public void verifyHomePageInfo(boolean isYes, String reasonMsg) {
        // The host activity must be a BaseEyeActivity, because its HUD is used here. The null
        // check covers a detached fragment.
        if (getActivity() != null) {
            ((BaseEyeActivity) getActivity()).showTip();
        }

        PostRequest request = EasyHttp.post("/api/common/verifyHomepageInfo");
        // Uses the row stored by the last OnItemCheck. A refusal also sends the reason text.
        request.json("commonHomepageInfoId", mOperaBean.getBusId());
        request.json("verifyState", isYes);
        //如果不同意要传拒绝原因
        if (!isYes) {
            request.json("refuseReason", reasonMsg);
        }
        request.execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                if (getActivity() != null) {
                    ((BaseEyeActivity) getActivity()).dismissTip();
                }
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (getActivity() != null) {
                    ((BaseEyeActivity) getActivity()).dismissTip();
                }
                if (mMarketingListAdapter != null && baseEntity.isSuccess()) {
                    //如果同意赋值为00 拒绝赋值 81
                    String actionType = isYes ? "00" : "81";
                    // Updates only the row at mOperaIndex in the adapter, without reloading the
                    // list.
                    mMarketingListAdapter.changeActionType(mOperaIndex, actionType);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tips are refreshed from the shared counters first, then the counts are requested again.
        // The partner and dynamic requests are sent only when those cells exist.
        getNewMsgCount();
        checkOrderCount();
        if (-1 != dynamicIndex) {
            getRadarSquare();
        }
        getRadarCount();
        getOrderCount();
        if (-1 != partnerIndex) {
            getPartnerCount();
        }
        // Another screen can set AppConstant.refreshRadar to force a reload. A successful page-1
        // load clears it.
        if (AppConstant.refreshRadar) {
            mPage = 1;
            getHomeData(mPage);
        }
    }

    public void getPartnerCount() {
        // Writes the partner count into the partner cell. It is called only when partnerIndex is
        // not -1.
        GetRequest request = EasyHttp.get("/api/operate/getPartnerProgressingCount").bindLife(this);
        request.execute(new ExSimpleCallBack<PartnerProgressingCountEntity>(getActivity()) {
            @Override
            public void onSuccess(PartnerProgressingCountEntity bean) {
                if (bean.isSuccess()) {
                    mHeaderAdapter.refreshCount(partnerIndex, (int) (bean.getData().getPartnerNum()));
                }
            }
        });
    }

    //获取雷达数据
    public void getHomeData(int pageIndex){
        // IGeTuiUtils.setHwCount is called before every list request, including paging.
        IGeTuiUtils.setHwCount(getContext());
        PostRequest request = EasyHttp.post("/api/operate/getOwnRadarPageList").bindLife(this);
        // Page size and version code are sent as fixed strings, and the page number is sent as a
        // string.
        request.json("pageSize", "200");
        request.json("filterType", mFilter);
        request.json("keyword", mKeyword);
        request.json("versionCode", "1006");
        request.json("currentPage", String.valueOf(pageIndex));
        // Date bounds are sent only when non-zero, so a cleared range means no date filter.
        if (0 != chooseStartTime) {
            request.json("startDate", chooseStartTime);
        }
        if (0 != chooseEndTime) {
            request.json("endDate", chooseEndTime);
        }
        request.execute(new ExSimpleCallBack<MarketingHomePageEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(getContext(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
                // For example, if mPage is 3 and page 3 fails, mPage goes back to 2. A failure on
                // page 1, or on a page that is no longer current, leaves mPage as it is.
                if (1 != pageIndex && pageIndex == mPage) {
                    mPage--;
                }
                // Both finish calls are made because the callback does not know whether a refresh
                // or a load-more started the request.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(MarketingHomePageEntity bean) {
                if (bean.isSuccess()) {
                    if (1 != pageIndex) {
                        mMarketingListAdapter.addLists(bean.getData().getList());
                    } else {
                        // A page-1 load clears the new-message counter and the forced-refresh
                        // flag, stores the refresh time, replaces the list, and posts
                        // radarShareCount so the message tip is re-evaluated.
                        AppConstant.radarCount = 0;
                        AppConstant.refreshRadar = false;
                        SPUtils.getInstance().put(AppConstant.radarRefreshTime, System.currentTimeMillis());
                        mMarketingListAdapter.setLists(new ArrayList<>());
                        mMarketingListAdapter.setLists(bean.getData().getList());
                        LiveEventBus.get("radarShareCount").post(new EventMarketShareCount());
                    }
                    //如果Size小于50 是最后一页了
                    if (bean.getData().getList().size() < 50) {
                        // For example, a page of 30 rows ends load-more, while a page of 120 rows
                        // re-enables it.
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }

    /**
     * Builds the header cells from AppConstant.AppFetchBean. It uses only the first menu entry
     * with sequence "01" and adds a cell for each child whose sequence is one of five known codes.
     * The counter i assigns positions in insertion order, so the index fields match the adapter
     * positions.
     */
    private void setHeader() {
        /*创建一个实体类的集合*/
        List<DataHeaderResourceEntity> datas = new ArrayList<>();
        if (AppConstant.AppFetchBean != null) {
            int i = 0;
            /*从后台获取Menu菜单，如果获取不到，给默认值*/
            finish:
            for (AppVersionFetchForAppEntity.DataBean.ListBean bean1 : AppConstant.AppFetchBean.getList()) {
                if ("01".equals(bean1.getSequence())) {
                    for (AppVersionFetchForAppEntity.DataBean.ListBean.ChildrenBean bean2 : bean1.getChildren()) {
                        switch (bean2.getSequence()) {
                            case "0201":
                                costomerIndex = i;
                                mCostomerNameAlias = bean2.getAlias();
                                String alias = !TextUtils.isEmpty(mCostomerNameAlias) ? mCostomerNameAlias : AppConstant.getText("客户");
                                datas.add(new DataHeaderResourceEntity(0, alias, R.drawable.icon_marketing_customer));
                                i++;
                                break;
                            case "0301":
                                trafficIndex = i;
                                String traffic = !TextUtils.isEmpty(bean2.getAlias()) ? bean2.getAlias() : "私域流量";
                                datas.add(new DataHeaderResourceEntity(1, traffic, R.drawable.icon_marketing_clairvoyance_new));
                                i++;
                                break;
                            case "0401":
                                partnerIndex = i;
                                String partner = !TextUtils.isEmpty(bean2.getAlias()) ? bean2.getAlias() : "合伙人";
                                datas.add(new DataHeaderResourceEntity(2, partner, R.drawable.icon_marketing_partner));
                                i++;
                                break;
                            case "0501":
                                dynamicIndex = i;
                                String dynamic = !TextUtils.isEmpty(bean2.getAlias()) ? bean2.getAlias() : "动态广场";
                                datas.add(new DataHeaderResourceEntity(3, dynamic, R.drawable.icon_marketing_dynamic));
                                i++;
                                break;
                            case "0601":
                                aiIndex = i;
                                String ai = !TextUtils.isEmpty(bean2.getAlias()) ? bean2.getAlias() : "AI报表";
                                datas.add(new DataHeaderResourceEntity(4, ai, R.drawable.icon_marketing_ai_new));
                                i++;
                                break;
                        }
                    }
                    // The labeled break stops the outer loop after the first "01" entry, so later
                    // entries with the same sequence are ignored.
                    break finish;
                }
            }
        } else {
            // Without menu data all five default cells are shown, but the index fields stay -1.
            // Their counts are never refreshed, and onResume skips the partner and square
            // requests.
            datas.add(new DataHeaderResourceEntity(0, AppConstant.getText("客户"), R.drawable.icon_marketing_customer));
            datas.add(new DataHeaderResourceEntity(1, "私域流量", R.drawable.icon_marketing_clairvoyance_new));
            datas.add(new DataHeaderResourceEntity(2, "合伙人", R.drawable.icon_marketing_partner));
            datas.add(new DataHeaderResourceEntity(3, "动态广场", R.drawable.icon_marketing_dynamic));
            datas.add(new DataHeaderResourceEntity(4, "AI报表", R.drawable.icon_marketing_ai_new));
        }
        mHeaderAdapter.setDatas(datas);
        mHeaderAdapter.setOnItemClickListener(new DataHeaderAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos, String name) {
                // Values 0 to 4 open the customer, traffic, partner, dynamic-square and AI-report
                // screens.
                switch (pos) {
                    case 0:
                        MarketingNewCustomerActivity.start(getActivity(), -1);
                        break;
                    case 1:
                        ViewRadarFilterActivity.start(getContext());
                        break;
                    case 2:
                        ThePartnerActivity.start(getContext());
                        break;
                    case 3:
                        // Opening the square moves startTime to now and persists it, so the next
                        // square count includes only items after this visit.
                        startTime = System.currentTimeMillis();
                        SPUtils.getInstance().put(AppConstant.dynamicSquareTime, startTime);
                        startActivity(new Intent(getActivity(), DynamicSquareActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), AIReportActivity.class));
                        break;
                    default:
                        break;
                }
                // IGeTuiUtils.setHwCount runs after every header tap, including unmatched values.
                IGeTuiUtils.setHwCount(getContext());
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Fr_msgCount://离线消息
                // Opening the offline-message screen resets the shared unread count.
                AppConstant.WsUnReadCount = 0;
                ShareMessageNoticeActivity.start(getContext());
                break;
            case R.id.Img_setting:
                RadarNotificationSettingActivity.start(getContext());
                break;
            case R.id.Tv_newOrderTip://新订单
                // Clears the order counter, stores 3 under marketingCustomerIndex, and posts
                // orderRefreshCount so checkOrderCount hides the tip before the order list opens.
                AppConstant.orderCount = 0;
                SPUtils.getInstance().put(AppConstant.marketingCustomerIndex, 3);
                LiveEventBus.get("orderRefreshCount").post(new EventMarketShareCount());
                MarketingOrderListActivity.start(getActivity(), 0);
                break;
            case R.id.Tv_newMsgTip://新消息
                // Scrolls to the top and starts a refresh. The refresh hides this tip and reloads
                // page 1.
                binding.RvData.smoothScrollToPosition(0);
                binding.Srf.autoRefresh();
                break;
            case R.id.Img_search:
                // Ignored while the refresh header is active or the list is not idle, because
                // scroll state 0 is RecyclerView's idle state.
                if (binding.Srf.getState().isHeader || binding.RvData.getScrollState() != 0) {
                    return;
                }
                // Rebuilt with the same keyword listener only if the field is null. Otherwise the
                // dialog built in initView is reused.
                if (mKeywordsPopup == null) {
                    mKeywordsPopup = new DefaultSearchDialog(getContext());
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String value) {
                            mKeyword = value;
                            mKeywordsPopup.dismiss();
                            mPage = 1;
                            getHomeData(mPage);
                        }
                    });
                }
                mKeywordsPopup.show();
                break;
            case R.id.Img_filter:
                // A popup built here has no item listener, unlike the one from initView. The same
                // busy check as search then blocks showing it.
                if (mShareMarketFilter == null) {
                    mShareMarketFilter = new PopupShareMarketFilter(getContext());
                }
                if (binding.Srf.getState().isHeader || binding.RvData.getScrollState() != 0) {
                    return;
                }
                mShareMarketFilter.showAsDropDown(binding.ImgFilter);
                break;
            case R.id.Img_ear:
                ClairaudientActivity.start(getContext());
                break;
            case R.id.Img_view:
                ViewRadarFilterActivity.start(getContext());
                break;
        }
    }
}
