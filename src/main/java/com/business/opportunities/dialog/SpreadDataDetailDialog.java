/*
 * A bottom-sheet dialog that draws a 30-day statistic as a line chart, with tabs that choose where
 * the numbers come from. The constructor starts three requests that fill shared fields: the
 * account list, per-account promotion data and mini-program data. showDialog(type) then rebuilds
 * the tabs and the chart from whichever of those have arrived. The tab listener reads mType and
 * the same fields to redraw the chart. The "访问量" type fetches its data per tab through
 * getSchoolData. When a series is empty, the chart falls back to a seven-day series of zeros.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.tool.InitChart;
import com.business.opportunities.databinding.DialogSpreadDataDetailBinding;
import com.business.opportunities.entity.AppMediaStatisticsEntity;
import com.business.opportunities.entity.ListDataBean;
import com.business.opportunities.entity.MediaAccountListEntity;
import com.business.opportunities.entity.SpreadDataViewAndPlayEntity;
import com.business.opportunities.entity.WebsiteSchoolDataEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class SpreadDataDetailDialog extends Dialog implements View.OnClickListener {


    DialogSpreadDataDetailBinding binding;
    private View customView;
    Context mContext;
    /**
     * Starts empty, so the first showDialog call with any non-empty type triggers a full rebuild.
     * A repeat call with the same type only refreshes the tip and the title.
     */
    private String mType = "";//统计类型
    /**
     * Replaced as a whole when the account request succeeds. Its order decides the order of the
     * per-account tabs in showDialog.
     */
    private List<MediaAccountListEntity.DataBean.ListBean> mMediaAccountList = new ArrayList<>();//所有账号信息
    /**
     * Stays null until the request succeeds. The tab listener treats null as no data and shows the
     * placeholder chart.
     */
    private List<SpreadDataViewAndPlayEntity.DataBean> mSpreadDataListEntity;//各账号推广数据
    /**
     * Stays null until the request succeeds or for good if it fails. Every reader checks for null
     * first.
     */
    private List<AppMediaStatisticsEntity.DataBean> mAppMediaStatisticsList;//小程序数据信息

    /**
     * setView and initView run before any data exists, because the chart and the tab listener must
     * be ready for the callbacks. The three requests are asynchronous, so showDialog may run
     * before any of them has filled its field.
     */
    public SpreadDataDetailDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_spread_data_detail, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
        getAccountList();
        getMediaViewStatistics();//获取媒介推广数据
        getAppMediaData();//获取小程序数据
    }


    /**
     * Only stores the result. Nothing is redrawn when it arrives, so a chart already built from an
     * empty list keeps its placeholder until the type changes or a tab is selected again.
     */
    public void getAppMediaData() {
        EasyHttp.get("/api/common/getAppMediaStatisticsByDate").execute(new SimpleCallBack<AppMediaStatisticsEntity>() {
            @Override
            public void onSuccess(AppMediaStatisticsEntity mAppMediaStatisticsEntity) {
                if (mAppMediaStatisticsEntity.isSuccess()) {
                    mAppMediaStatisticsList = mAppMediaStatisticsEntity.getData();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    //获取账号列表
    public void getAccountList() {
        // When a media type is shown, adds a tab for each account as soon as the list arrives, without clearing first. If
        // showDialog has already built its tabs, these are appended after them. A later showDialog
        // with a new type removes them and rebuilds from mMediaAccountList.
        EasyHttp.get("/api/common/findMediaAccountList").execute(new SimpleCallBack<MediaAccountListEntity>() {
            @Override
            public void onSuccess(MediaAccountListEntity t) {
                if (t.isSuccess()) {
                    mMediaAccountList = t.getData().getList();
                    // This condition guards only the for loop below. The account list is stored
                    // whatever the type.
                    if ("播放量".equals(mType) || "阅读量".equals(mType))
                    for (MediaAccountListEntity.DataBean.ListBean mData : t.getData().getList()) {
                        // The tab text is the account's media name. onTabSelected later matches
                        // that text against the names in mSpreadDataListEntity.
                        binding.xTab.addTab(binding.xTab.newTab().setText(mData.getMediaName()));
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    //获取账号三方媒介推广的数据
    public void getMediaViewStatistics() {
        // The range runs from one month ago today up to yesterday.
        Calendar mCalendarEnd = Calendar.getInstance();
        mCalendarEnd.add(Calendar.DATE, -1);//昨天

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.MONTH, -1);//一个月前
        // Calendar.MONTH is zero-based, hence the +1. Month and day values under 10 get a leading
        // 0, so month index 2 and day 5 become "03" and "05" in a yyyy-MM-dd string.
        EasyHttp.get("/api/common/getMediaViewStatistics")
                .params("startDate",
                        String.format("%d-%s-%s", mCalendar.get(Calendar.YEAR),
                                (mCalendar.get(Calendar.MONTH) + 1) < 10
                                        ? String.format("0%d", mCalendar.get(Calendar.MONTH) + 1)
                                        : mCalendar.get(Calendar.MONTH) + 1,
                                mCalendar.get(Calendar.DATE) < 10
                                        ? String.format("0%d", mCalendar.get(Calendar.DATE))
                                        : mCalendar.get(Calendar.DATE)))
                .params("endDate",
                        String.format("%d-%s-%s", mCalendarEnd.get(Calendar.YEAR),
                                (mCalendarEnd.get(Calendar.MONTH) + 1) < 10
                                        ? String.format("0%d", mCalendarEnd.get(Calendar.MONTH) + 1)
                                        : mCalendarEnd.get(Calendar.MONTH) + 1,
                                mCalendarEnd.get(Calendar.DATE) < 10
                                        ? String.format("0%d", mCalendarEnd.get(Calendar.DATE))
                                        : mCalendarEnd.get(Calendar.DATE)))
                .execute(new SimpleCallBack<SpreadDataViewAndPlayEntity>() {
                    @Override
                    public void onSuccess(SpreadDataViewAndPlayEntity t) {
                        if (t.isSuccess()) {
                            mSpreadDataListEntity = t.getData();
                            //数据反转
                            Collections.reverse(mSpreadDataListEntity);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    //折线图初始数据代替
    public List<ListDataBean> get7dayData() {
        List<ListDataBean> mList = new ArrayList<>();
        long day = 24 * 60 * 60 * 1000;
        long time = System.currentTimeMillis();
        for (int i = 0; i < 7; i++) {
            ListDataBean entity = new ListDataBean();
            entity.setDateTime(DateTimeUtils.format(time, "yyyy-MM-dd"));
            entity.setCount(0);
            mList.add(entity);
            time -= day;
        }
        Collections.reverse(mList);//反转集合
        return mList;
    }

    /**
     * Updates the content only and does not call show(). The tip and the title change on every
     * call, but the tabs and the chart are rebuilt only when the type differs from mType.
     */
    public void showDialog(String type) {
        binding.LLTip.setTip(String.format("%s：展示近30天的各端%s数据", type, type));
        binding.TvName.setText(type);//文字名称
        if (!type.equals(mType)) {
            // mType is set before the tabs are touched, so any tab-selection callback that runs
            // during the rebuild sees the new type.
            mType = type;
            binding.xTab.removeAllTabs();//设置标签页
            // The placeholder is drawn first, so the chart is never left showing the previous
            // type's data. This also covers a type that matches no case, which gets only the "全部"
            // tab.
            InitChart.setData(binding.LineChart, get7dayData());//初始数据代替
            binding.xTab.addTab(binding.xTab.newTab().setText("全部"));//默认添加下标0
            switch (type) {
                case "播放量":
                    if (mMediaAccountList != null) {
                        for (MediaAccountListEntity.DataBean.ListBean mData : mMediaAccountList) {
                            binding.xTab.addTab(binding.xTab.newTab().setText(mData.getMediaName()));
                        }
                    }
                    List<ListDataBean> mList = new ArrayList<>();
                    if (mAppMediaStatisticsList != null) {
                        for (AppMediaStatisticsEntity.DataBean mData : mAppMediaStatisticsList) {
                            //小程序播放量
                            mList.add(new ListDataBean(mData.getPlayCount(), mData.getDate()));
                        }
                    }
                    // The chart is replaced only when mini-program data exists. Otherwise the
                    // placeholder drawn above stays.
                    if (mList.size() != 0)
                        InitChart.setData(binding.LineChart, mList);
                    break;
                case "访问量"://PV
                    // Tab positions 0 to 3 are sent as clientType by onTabSelected, so the order
                    // of these tabs is the clientType mapping.
                    binding.xTab.addTab(binding.xTab.newTab().setText("PC端"));
                    binding.xTab.addTab(binding.xTab.newTab().setText("移动端"));
                    binding.xTab.addTab(binding.xTab.newTab().setText("小程序"));
                    // "0" sends no clientType filter, which matches the "全部" tab at position 0.
                    getSchoolData("0");
                    break;
                case "阅读量":
                    if (mMediaAccountList != null) {
                        for (MediaAccountListEntity.DataBean.ListBean mData : mMediaAccountList) {
                            binding.xTab.addTab(binding.xTab.newTab().setText(mData.getMediaName()));
                        }
                    }
                    List<ListDataBean> mList2 = new ArrayList<>();
                    if (mAppMediaStatisticsList != null) {
                        for (AppMediaStatisticsEntity.DataBean mData : mAppMediaStatisticsList) {
                            //小程序浏览量
                            mList2.add(new ListDataBean(mData.getViewCount(), mData.getDate()));
                        }
                    }
                    // Same rule as the play-count case, but with view counts.
                    if (mList2.size() != 0)
                        InitChart.setData(binding.LineChart, mList2);
                    break;
            }
        }
    }

    /**
     * Configures the chart once, hooks up the tip icon, and installs the single tab listener that
     * every later redraw goes through.
     */
    private void initView() {
        InitChart.initLineChart(binding.LineChart, false, false);
        binding.ImgShowTip.setOnClickListener(this);
        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                List<ListDataBean> mList;
                // Position 0 is the aggregate and uses the mini-program series. Other positions
                // are account tabs, which are looked up by their text, not by their index.
                switch (mType) {
                    case "播放量":
                        if (tab.getPosition() == 0) {//全部
                            mList = new ArrayList<>();
                            if (mAppMediaStatisticsList != null) {
                                for (AppMediaStatisticsEntity.DataBean mData : mAppMediaStatisticsList) {
                                    //小程序播放量
                                    mList.add(new ListDataBean(mData.getPlayCount(), mData.getDate()));
                                }
                            }
                            if (mList.size() == 0) {
                                InitChart.setData(binding.LineChart, get7dayData());//初始数据代替
                            } else {
                                InitChart.setData(binding.LineChart, mList);
                            }
                        } else {
                            //自媒体端
                            mList = new ArrayList<>();
                            if (mSpreadDataListEntity != null) {
                                for (SpreadDataViewAndPlayEntity.DataBean mData : mSpreadDataListEntity) {
                                    // The tab text comes from the account list endpoint and
                                    // mediaName from the statistics endpoint. The names must match
                                    // exactly after trimming, or the placeholder is shown.
                                    if (tab.getText().toString().trim().equals(mData.getMediaName())) {
                                        for (SpreadDataViewAndPlayEntity.DataBean.ListBean mListBean : mData.getList()) {
                                            //自媒体播放量
                                            mList.add(new ListDataBean((int) mListBean.getPlayCount(), mListBean.getDate()));
                                        }
                                        // Stops at the first account with this name, so duplicate
                                        // names always show the first one in the reversed list.
                                        break;
                                    }
                                }
                            }
                            if (mList.size() == 0) {
                                InitChart.setData(binding.LineChart, get7dayData());//初始数据代替
                            } else {
                                InitChart.setData(binding.LineChart, mList);
                            }
                        }
                        break;
                    case "访问量"://PV
                        // The tab index is passed straight through as clientType, for example the
                        // "PC端" tab at position 1 sends "1".
                        getSchoolData(String.valueOf(tab.getPosition()));
                        break;
                    case "阅读量":
                        if (tab.getPosition() == 0) {//全部
                            mList = new ArrayList<>();
                            if (mAppMediaStatisticsList != null) {
                                for (AppMediaStatisticsEntity.DataBean mData : mAppMediaStatisticsList) {
                                    //小程序浏览量
                                    mList.add(new ListDataBean(mData.getViewCount(), mData.getDate()));
                                }
                            }
                            if (mList.size() == 0) {
                                InitChart.setData(binding.LineChart, get7dayData());//初始数据代替
                            } else {
                                InitChart.setData(binding.LineChart, mList);
                            }
                        } else {
                            //自媒体端
                            mList = new ArrayList<>();
                            if (mSpreadDataListEntity != null) {
                                for (SpreadDataViewAndPlayEntity.DataBean mData : mSpreadDataListEntity) {
                                    // Same name lookup as the play-count case, with view counts
                                    // instead.
                                    if (tab.getText().toString().trim().equals(mData.getMediaName())) {
                                        for (SpreadDataViewAndPlayEntity.DataBean.ListBean mListBean : mData.getList()) {
                                            //自媒体浏览量
                                            mList.add(new ListDataBean((int) mListBean.getViewCount(), mListBean.getDate()));
                                        }
                                        break;
                                    }
                                }
                            }
                            if (mList.size() == 0) {
                                InitChart.setData(binding.LineChart, get7dayData());//初始数据代替
                            } else {
                                InitChart.setData(binding.LineChart, mList);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * Sets full width, content height and bottom gravity. Zero decor padding lets the layout reach
     * the screen edges.
     */
    private void setView() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);//添加动画
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM; // 位置
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view was inflated and bound in the constructor, so showDialog can update it before
        // the dialog is first shown.
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {
        // Only the tip icon is registered with this listener in the shown code.
        switch (v.getId()) {
            case R.id.Img_showTip:
                binding.LLTip.show();
                break;
        }
    }

    /**
     * An empty or "0" clientType sends no filter and returns data for all clients. The PV list is
     * handed to the chart as-is.
     */
    public void getSchoolData(String clientType) {
        //日统计信息
        GetRequest mPostRequest = EasyHttp.get("/api/school/getDataListByDate");
        //平台名称
        if (!TextUtils.isEmpty(clientType) && !"0".equals(clientType))
            mPostRequest.params("clientType", clientType);
        mPostRequest.execute(new SimpleCallBack<WebsiteSchoolDataEntity>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(WebsiteSchoolDataEntity t) {
                if (t.isSuccess()) {
                    // An empty PV list shows the placeholder chart.
                    if (t.getData().getPvList().size() != 0)
                        InitChart.setData(binding.LineChart, t.getData().getPvList());
                    else
                        InitChart.setData(binding.LineChart, get7dayData());//初始数据代替
                }
            }
        });
    }


}
