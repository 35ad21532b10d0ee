/*
 * Shows a paged list of homepage information items, either articles or short videos as chosen by
 * the infoType extra, together with a statistics panel. onCreate reads the extras, closes at once
 * when infoType is missing, removes the last tab when entertype is non-zero, and then initView
 * wires every listener and starts the first requests. The list request getData reads shared filter
 * fields (mIsOnly, mInfoTypeId, keyword, verifyMode, mPage) that tabs, category lists, search and
 * paging change, and every filter change restarts at page 1. The statistics panel is filled by a
 * chain: getinfoChartDate, then getInformationData, then getInfoRankList. When entertype is
 * non-zero the screen acts as a chooser: tapping a video loads its detail, hands it on through an
 * event bus and finishes.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.adapter.InformationClassIficationAdapter;
import com.business.opportunities.adapter.InformationVideoPageAdapter;
import com.business.opportunities.adapter.ShareFragmentListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityInformationVideoListBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.dialog.InformationCheckDialog;
import com.business.opportunities.dialog.SelectStartEndTimeDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.InfoChartDateEntity;
import com.business.opportunities.entity.InfoVideoRankListEntity;
import com.business.opportunities.entity.InformationVideoDataListEntity;
import com.business.opportunities.entity.InformationVideoEnumEntity;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.UploadOrcEntity;
import com.business.opportunities.entity.UploadtOCompanyEntity;
import com.business.opportunities.entity.getHomePageDetailEntity;
import com.business.opportunities.eventbus.OnChooseCardCompanyVdeioEvent;
import com.business.opportunities.eventbus.OnChooseCardVideoEvent;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.List;

/**
 * Implements View.OnClickListener so that one onClick method handles the tip, search, filter and
 * settings icons registered at the end of initView.
 */
public class InformationVideoListActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Adapter for the statistics page; it receives the date chart entry, the share and view
     * channel lists and the ranking list, in that order on first load.
     */
    InformationVideoPageAdapter informationVideoPageAdapter;
    ActivityInformationVideoListBinding binding;
    /**
     * 判断是单位端主页还是其他 有选择模式
     */
    private int mentertype;
    /**
     * 资讯0 短视频1
     */
    private String mInfoType;
    /**
     * 是否单位 "" 我的 1 只看个人 2 只看单位
     */
    private String mIsOnly = "";
    /**
     * Category id sent as infoTypeId; empty until one of the three category lists reports a tap.
     */
    private String mInfoTypeId = "";
    /**
     * Search text sent as keywords; only the search dialog in onClick sets it.
     */
    private String keyword = "";
    /**
     * Page number for getData; filter changes reset it to 1 inside the call argument, and
     * load-more increments it before the request.
     */
    private int mPage = 1;
    /**
     * Sent as verifyMode with every list request; every assignment in this file sets it to false.
     */
    private boolean verifyMode = false;

    /**
     * List position of the item under review, used in verifyHomePageInfo to update that row after
     * the server accepts the decision.
     */
    private int mPosition;
    /**
     * Position reported by OnTimeSelect in the statistics adapter.
     */
    private int mIndex;
    /**
     * Item currently under review; verifyHomePageInfo reads its id, so it must be set before the
     * review dialog can report.
     */
    ShareDataHomePageEntity.DataBean.ListBean mOperaBean;

    /**
     * Adapters for the three nested category levels; a tap on a level fills the next one with the
     * tapped entry's children.
     */
    InformationClassIficationAdapter mIficationAdapter1;
    InformationClassIficationAdapter mIficationAdapter2;
    InformationClassIficationAdapter mIficationAdapter3;

    /**
     * Search dialog, built on the first tap of the search icon and reused afterwards.
     */
    DefaultSearchDialog mKeywordsPopup;
    ShareFragmentListAdapter mShareListAdapter;
    /**
     * Date range picker for the statistics page, created in initView before any adapter callback
     * can use it.
     */
    SelectStartEndTimeDialog mTimeDialog;
    /**
     * Review dialog, built on the first review request and reused, so its listener is attached
     * only once.
     */
    InformationCheckDialog mInformationCheckDialog;
    LiveHelper mLiveHelper;

    /**
     * Puts title, infoType and entertype into the intent; infoType must be non-null or onCreate
     * finishes at once. An entertype of 0 means the normal list, while 1 to 4 select the chooser
     * behaviours handled in getDetail.
     */
    public static void start( Context context,String title, String infoType,int entertype) {
        Intent intent = new Intent(context, InformationVideoListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("infoType", infoType);
        intent.putExtra("entertype", entertype);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before the extras are checked, so even a screen that finishes at
        // once sets its content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_video_list);
        mInfoType = getIntent().getStringExtra("infoType");
        mentertype = getIntent().getIntExtra("entertype", 0);
        if (mInfoType == null) {
            finish();
            return;
        }
        mLiveHelper = new LiveHelper(this);

        // Picks a default title from infoType, but the title extra set a few lines below replaces
        // it in every case.
        switch (mInfoType) {
            case "0":
                binding.LLTitle.setTitle("资讯");
                break;
            case "1":
                binding.LLTitle.setTitle("短视频");
                break;
        }

        // Relabels the second tab with the text AppConstant.getText returns for the company label,
        // and only when at least two tabs exist.
        if (binding.TabInformation.getTabCount() > 1) {
            XTabLayout.Tab tabAt = binding.TabInformation.getTabAt(1);
            tabAt.setText(AppConstant.getText("企业"));
        }
        String extra = getIntent().getStringExtra("title");
        binding.LLTitle.setTitle(extra);

        // Chooser modes drop the last tab; any exception from removeTabAt, such as the index -1
        // when there are no tabs, is printed and ignored.
        if (mentertype!=0) {
            try {
                binding.TabInformation.removeTabAt(binding.TabInformation.getTabCount() - 1);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        initView();

    }

    /**
     * Loads the top-level categories into the first category list. A non-empty list gets a "全部"
     * entry with no id inserted at the front; an empty list is passed on unchanged, and a failed
     * response leaves the list alone.
     */
    public void getSetting() {
        EasyHttp.get("/api/common/listHomepageSetting")
                .execute(new ExSimpleCallBack<HomePageSettingEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(HomePageSettingEntity loadingEntity) {
                        dismissTip();
                        if (loadingEntity.isSuccess()) {
                            if (!loadingEntity.getData().isEmpty()) {
                                SettingChildrenBean bean = new SettingChildrenBean();
                                bean.setTypeName("全部");
                                loadingEntity.getData().add(0, bean);
                            }
                            mIficationAdapter1.setLists(loadingEntity.getData());
                        }

                    }
                });
    }

    /**
     * Shows the tip and fetches the item detail. Nothing happens unless the detail has a video
     * URL; without one the user sees the still-transcoding toast. With one, entertype 1 copies it
     * as a personal video, 2 and 3 register it as a company source, and 4 posts the detail on
     * LiveEventBus and finishes; any other value does nothing.
     */
    public void getDetail(String commonHomepageInfoId) {
        showTip();
        EasyHttp.get("/api/common/getHomepageDetail")
                .params("commonHomepageInfoId", commonHomepageInfoId)
                .execute( new SimpleCallBack<getHomePageDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(getHomePageDetailEntity loadingEntity) {
                        dismissTip();
                        if (loadingEntity.isSuccess()) {
                            if (!TextUtils.isEmpty(loadingEntity.getData().getVideoUrl())) {

                                if(1 == mentertype){
                                    video_Topersonalvideo(loadingEntity.getData().getVideoId(),loadingEntity);
                                }else if(2 == mentertype || 3 == mentertype){
                                    video_ToCompanyvideo(loadingEntity.getData().getVideoId(),loadingEntity);
                                }else if(4 == mentertype){
                                    //我的消息推送到资讯设置页面
                                    LiveEventBus.get("InformationSetting").post(loadingEntity.getData());
                                    finish();
                                }
                            } else {
                                Toast.makeText(InformationVideoListActivity.this, "该视频还在转码，请稍后选择", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Posts the video id as commonSourceId with busTypeName "video". Only a response with data and
     * a non-zero vcardSourceId posts OnChooseCardVideoEvent on the greenrobot EventBus and closes
     * the screen; a zero id keeps the screen open without any message, and errors are only logged.
     */
    public void video_Topersonalvideo(int sourceId,getHomePageDetailEntity homepagebean){
        PostRequest love = EasyHttp.post("/api/vcard/videoCopySetting");
        love.json("commonSourceId", sourceId);
        love.json("busTypeName", "video");
        love.execute(new ExSimpleCallBack<UploadOrcEntity>(InformationVideoListActivity.this) {
            @Override
            public void onError(ApiException e) {
                Log.i("Dev", "上传返回错误: "+e.getMessage().toString());
            }

            @Override
            public void onSuccess(UploadOrcEntity loadingEntity) {
                if (loadingEntity.getData() != null){
                    if(loadingEntity.getData().getVcardSourceId() != 0){
                        EventBus.getDefault().post(new OnChooseCardVideoEvent(loadingEntity.getData().getVcardSourceId(),homepagebean));
                        finish();
                    }


                }
            }
        });
    }


    /**
     * Posts the video id as fileId with fixed busType and fromType values. A non-zero returned
     * fileId posts OnChooseCardCompanyVdeioEvent and closes the screen; a zero fileId shows the
     * still-transcoding toast.
     */
    public void video_ToCompanyvideo(int fileId,getHomePageDetailEntity homepagebean){
        PostRequest love = EasyHttp.post("/api/common/cloud/useSource");
        love.json("fileId", fileId);
        love.json("busType", "enterprise_video");
        love.json("fromType", "media_video");

        love.execute(new ExSimpleCallBack<UploadtOCompanyEntity>(InformationVideoListActivity.this) {
            @Override
            public void onError(ApiException e) {
            dismissTip();
            }

            @Override
            public void onSuccess(UploadtOCompanyEntity loadingEntity) {
                dismissTip();
                if (loadingEntity.getData() != null){
                    if(loadingEntity.getData().getFileId() != 0){
                        // The boolean on the event is true only when entertype is 3, so modes 2
                        // and 3 share this request and differ only in this flag.
                        EventBus.getDefault().post(new OnChooseCardCompanyVdeioEvent(loadingEntity.getData().getFileId(),homepagebean,3 == mentertype?true:false));
                        finish();
                    }else{
                        Toast.makeText(InformationVideoListActivity.this, "该视频还在转码，请稍后选择", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void initView() {
        // Tab positions map to the isOnly filter: 0 sends "", 1 sends "2", 2 sends "1", and each
        // one shows the list, clears verifyMode and reloads page 1. Position 3 swaps the list for
        // the statistics scroll view, but only when entertype is 0; otherwise that position
        // changes nothing.
        binding.TabInformation.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 3:
                        if (mentertype==0) {
                            binding.Srf.setVisibility(View.GONE);
                            binding.ScInformation.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        binding.Srf.setVisibility(View.VISIBLE);
                        binding.ScInformation.setVisibility(View.GONE);
                        mIsOnly = "1";
                        verifyMode = false;
                        // The assignment inside the argument both resets mPage and passes 1, so
                        // later load-more calls count up from the first page.
                        getData(mPage = 1);
                        break;
                    case 1:
                        binding.Srf.setVisibility(View.VISIBLE);
                        binding.ScInformation.setVisibility(View.GONE);
                        mIsOnly = "2";
                        verifyMode = false;
                        getData(mPage = 1);
                        break;
                    case 0:
                        binding.Srf.setVisibility(View.VISIBLE);
                        binding.ScInformation.setVisibility(View.GONE);
                        mIsOnly = "";
                        verifyMode = false;
                        getData(mPage = 1);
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
        // Students and all chooser modes lose the create and settings icons; either condition
        // alone hides them.
        if (AppConstant.isStudent()) {
            binding.ImgCreate.setVisibility(View.GONE);
            binding.ImgSetting.setVisibility(View.GONE);
        }
        if (mentertype !=0){
            binding.ImgCreate.setVisibility(View.GONE);
            binding.ImgSetting.setVisibility(View.GONE);
        }
        mShareListAdapter = new ShareFragmentListAdapter(this);
        // Chooser modes switch the list adapter into its choose mode before any data arrives.
        if (mentertype !=0){
            mShareListAdapter.setchoosemode();
        }

        binding.RvShare.addItemDecoration(new SpacesItemDecoration(2));
        binding.RvShare.setAdapter(mShareListAdapter);
        binding.RvShare.setEmptyView(binding.ImgEmpty);
        initAdapter();

        // One-shot layout listener: it removes itself first so the top padding, equal to
        // ScreenUtils.getBarHeight, is applied only on the first layout pass and not again on
        // later passes.
        binding.RvClassify1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.RvClassify1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(binding.RvClassify1.getLayoutParams());
                binding.RvClassify1.setPadding(0, ScreenUtils.getBarHeight(InformationVideoListActivity.this), 0, 0);
            }

        });
        mShareListAdapter.setOnItemCliclListener(new ShareFragmentListAdapter.OnTopItemCliclListener() {
            @Override
            public void OnVideoItem(int position, ShareDataHomePageEntity.DataBean.ListBean listBean) {
                // Only chooser modes react to a video tap; in the normal list the tap does nothing
                // here.
                if (mentertype!=0){
                    getDetail(String.valueOf(listBean.getCommonHomepageInfoId()));
                }
            }

            @Override
            public void OnShareItem(int position, ShareDataHomePageEntity.DataBean.ListBean listBean) {

            }

            @Override
            public void OnEditItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                // Edit opens the web editor with addtype=1 when the item's infoType is "1" and
                // addtype=0 otherwise; the aid is the item id, so id 42 for a video gives
                // ".../business/addinfo.html?aid=42&addtype=1".
                if ("1".equals(bean.getInfoType())) {
                    MyWebViewActivity.startToActivity(InformationVideoListActivity.this, String.format("%s/business/addinfo.html?aid=%d&addtype=1", EasyHttp.getBaseUrl(), bean.getCommonHomepageInfoId()), "编辑短视频");
                } else {
                    MyWebViewActivity.startToActivity(InformationVideoListActivity.this, String.format("%s/business/addinfo.html?aid=%d&addtype=0", EasyHttp.getBaseUrl(), bean.getCommonHomepageInfoId()), "编辑资讯");
                }
            }

            @Override
            public void OnItem(int position, ShareDataHomePageEntity.DataBean.ListBean homePageBean) {
            }

            @Override
            public void OnCheckInformation(int position, ShareDataHomePageEntity.DataBean.ListBean mOperaBean) {
                // Position and bean are stored before the dialog opens because verifyHomePageInfo
                // takes them from these fields and not from the dialog callback.
                mPosition = position;
                InformationVideoListActivity.this.mOperaBean = mOperaBean;
                if (mInformationCheckDialog == null) {
                    mInformationCheckDialog = new InformationCheckDialog(InformationVideoListActivity.this);
                    mInformationCheckDialog.setOnVerifyListener(new InformationCheckDialog.OnVerifyListener() {
                        @Override
                        public void listener(boolean aBoolean, String content) {
                            verifyHomePageInfo(aBoolean, content);
                        }
                    });
                }
                mInformationCheckDialog.show();
            }
        });
        binding.ImgCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create opens the same web editor with aid=0; an infoType other than "0" or "1"
                // opens nothing.
                switch (mInfoType) {
                    case "0":

                        MyWebViewActivity.startToActivity(InformationVideoListActivity.this, EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=0", "发布资讯");
                        break;
                    case "1":

                        MyWebViewActivity.startToActivity(InformationVideoListActivity.this, EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=1", "发布短视频");
                        break;
                }
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 1, and load-more asks for the next page;
                // getData tells the two apart by the refresh layout's footer state.
                getData(mPage = 1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(++mPage);
            }
        });

        if (mTimeDialog == null) {
            mTimeDialog = new SelectStartEndTimeDialog(this);
        }
        informationVideoPageAdapter = new InformationVideoPageAdapter(this);
        binding.RvInformationVideo.setAdapter(informationVideoPageAdapter);
        informationVideoPageAdapter.setOnItemClickListener(new InformationVideoPageAdapter.OnItemClickListener() {
            // Opens the start or end picker for the chart range. The time listener is set again on
            // every call and passes the picked range on with position -1 and enable true, so the
            // panel is refreshed in place and the shown tip is dismissed later.
            @Override
            public void OnTimeSelect(int position, boolean startTime) {
                mIndex = position;
                if (startTime) {
                    mTimeDialog.showStart();
                } else {
                    mTimeDialog.showEnd();
                }
                mTimeDialog.setOnTimeSelectListener(new SelectStartEndTimeDialog.OnTimeSelectListener() {
                    @Override
                    public void time(String start, String end) {
                        mTimeDialog.dismiss();
                        getinfoChartDate(-1, true, start, end);
                    }
                });
                mTimeDialog.show();
            }

            @Override
            public void OnDaySelect(int position, String start, String end) {
                getinfoChartDate(position, true, start, end);
            }
        });
        // Default range runs from seven days ago to yesterday; if today is day 10 of a month,
        // start is day 3 and end is day 9. One is added to Calendar.MONTH because it is
        // zero-based.
        Calendar lastCalendar = Calendar.getInstance();
        Calendar nextCalendar = Calendar.getInstance();
        lastCalendar.add(Calendar.DATE, -1);
        nextCalendar.add(Calendar.DATE, -7);
        LLog.d("时间===" + " " + lastCalendar.get(Calendar.YEAR) + " " + (lastCalendar.get(Calendar.MONTH) + 1) + " " + lastCalendar.get(Calendar.DATE) + " ");
        mTimeDialog.setStartCalendarDay(CalendarDay.from(nextCalendar.get(Calendar.YEAR), nextCalendar.get(Calendar.MONTH) + 1, nextCalendar.get(Calendar.DATE)));
        mTimeDialog.setEndCalendarDay(CalendarDay.from(lastCalendar.get(Calendar.YEAR), lastCalendar.get(Calendar.MONTH) + 1, lastCalendar.get(Calendar.DATE)));
        // First statistics load, using position 1 and enable false, so the results are appended to
        // the empty adapter and the chain goes on to the ranking list. The dates are written as
        // year-month-day with dashes and no zero padding.
        getinfoChartDate(1, false, String.format("%d-%d-%d", nextCalendar.get(Calendar.YEAR), nextCalendar.get(Calendar.MONTH) + 1, nextCalendar.get(Calendar.DATE)),
                String.format("%d-%d-%d", lastCalendar.get(Calendar.YEAR), lastCalendar.get(Calendar.MONTH) + 1, lastCalendar.get(Calendar.DATE)));
        binding.ImgTip.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgFilter.setOnClickListener(this);
        binding.ImgSetting.setOnClickListener(this);
        // The category and first list requests start after the statistics chain has been started;
        // they run in parallel, and any of them may dismiss the shared tip first.
        getSetting();
        getData(mPage = 1);
    }

    /**
     * With enable true the call is a user refresh: it shows the tip and replaces the adapter
     * entries. With enable false it is the first build and appends them. An error still continues
     * to getInformationData, while a response that is not successful ends the chain here.
     */
    public void getinfoChartDate(int position, boolean enable, String start, String end) {
        if (enable) {
            showTip();
        }
        EasyHttp.get("/api/school/getInfoChartByDate")
                .params("beginDate", start)
                .params("endDate", end)
                .params("infoType", mInfoType)
                .execute(new ExSimpleCallBack<InfoChartDateEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        getInformationData(enable, start, end);
                    }

                    @Override
                    public void onSuccess(InfoChartDateEntity infoChartDateEntity) {
                        if (infoChartDateEntity.isSuccess()) {
                            // Only dates from the picker contain slashes; they are split as
                            // year/month/day into three numbers to set the dialog's start day.
                            // Dash dates from the first load skip this step, and parse errors are
                            // printed and ignored.
                            if (start.contains("/")) {
                                String[] spilt = start.split("/");
                                try {
                                    if (mTimeDialog != null) {
                                        mTimeDialog.setStartCalendarDay(CalendarDay.from(Integer.parseInt(spilt[0]), Integer.parseInt(spilt[1]), Integer.parseInt(spilt[2])));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (end.contains("/")) {
                                String[] spilt = end.split("/");
                                try {
                                    if (mTimeDialog != null) {
                                        mTimeDialog.setEndCalendarDay(CalendarDay.from(Integer.parseInt(spilt[0]), Integer.parseInt(spilt[1]), Integer.parseInt(spilt[2])));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The range and selected position are stored on the response entity so
                            // the adapter entry built from it can show which range is active.
                            infoChartDateEntity.setStartTime(start);
                            infoChartDateEntity.setEndTime(end);
                            infoChartDateEntity.setSelectPosition(position);
                            if (!enable) {
                                informationVideoPageAdapter.addDatas(new InformationVideoEnumEntity(infoChartDateEntity));
                            } else {
                                informationVideoPageAdapter.refresh(new InformationVideoEnumEntity(infoChartDateEntity));
                            }
                            getInformationData(enable, start, end);
                        }
                    }
                });
    }

    /**
     * Writes the four totals, then the share and view channel lists. On first build the lists are
     * appended and the ranking list is fetched next; on a refresh the lists are replaced, the tip
     * is dismissed and the ranking is not fetched again. Any error moves on to the ranking list
     * whatever enable is.
     */
    public void getInformationData(boolean enable, String start, String end) {
        EasyHttp.get("/api/school/getCommonInfoDataListByDate")
                .params("beginDate", start)
                .params("endDate", end)
                .execute(new ExSimpleCallBack<InformationVideoDataListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        getInfoRankList();
                    }

                    @Override
                    public void onSuccess(InformationVideoDataListEntity informationVideoDataListEntity) {
                        if (informationVideoDataListEntity.isSuccess()) {
                            // The four totals are written after the isSuccess check.
                            binding.TvClueTotal.setText(String.valueOf(informationVideoDataListEntity.getData().getClueTotal()));
                            binding.TvPraiseTotal.setText(String.valueOf(informationVideoDataListEntity.getData().getPraiseTotal()));
                            binding.TvPublishTotal.setText(String.valueOf(informationVideoDataListEntity.getData().getPublishTotal()));
                            binding.TvViewTotal.setText(String.valueOf(informationVideoDataListEntity.getData().getViewTotal()));
                            if (!enable) {
                                informationVideoPageAdapter.addDatas(new InformationVideoEnumEntity(informationVideoDataListEntity.getData().getShareList(), "shareChannel"));
                                informationVideoPageAdapter.addDatas(new InformationVideoEnumEntity(informationVideoDataListEntity.getData().getViewList(), "viewChannel"));
                                getInfoRankList();
                            } else {
                                dismissTip();
                                informationVideoPageAdapter.refresh(new InformationVideoEnumEntity(informationVideoDataListEntity.getData().getShareList(), "shareChannel"));
                                informationVideoPageAdapter.refresh(new InformationVideoEnumEntity(informationVideoDataListEntity.getData().getViewList(), "viewChannel"));
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the top 20 ranking for this infoType and always appends it; the tip is dismissed on
     * both success and error, which ends the first-load chain.
     */
    public void getInfoRankList() {
        EasyHttp.get("/api/common/getInfoRankList")
                .params("infoType", mInfoType)
                .params("limit", "20")
                .execute(new ExSimpleCallBack<InfoVideoRankListEntity>(InformationVideoListActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();

                    }

                    @Override
                    public void onSuccess(InfoVideoRankListEntity infoVideoRankListEntity) {
                        dismissTip();
                        if (infoVideoRankListEntity.isSuccess()) {
                            informationVideoPageAdapter.addDatas(new InformationVideoEnumEntity(infoVideoRankListEntity.getData(), "ranking"));
                        }
                    }
                });
    }

    /**
     * Sends the review decision for mOperaBean, with refuseReason only on rejection. On success
     * the row at mPosition changes locally to state "1" when approved or "5" when rejected,
     * without reloading the list.
     */
    public void verifyHomePageInfo(boolean verify, String reason) {
        showTip();
        PostRequest post = EasyHttp.post("/api/common/verifyHomepageInfo");
        post.json("commonHomepageInfoId", mOperaBean.getCommonHomepageInfoId());
        post.json("verifyState", verify);
        if (!verify) {
            post.json("refuseReason", reason);
        }
        post.execute(new ExSimpleCallBack<BaseEntity>(InformationVideoListActivity.this) {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(InformationVideoListActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();
                if (mShareListAdapter != null && baseEntity.isSuccess()) {
                    mShareListAdapter.changeState(mPosition, verify ? "1" : "5");
                }
            }
        });
    }

    /**
     * Builds the three category levels, each tagged with its own children key.
     */
    private void initAdapter() {
        mIficationAdapter1 = new InformationClassIficationAdapter(this, "children1");
        binding.RvClassify1.setAdapter(mIficationAdapter1);
        mIficationAdapter2 = new InformationClassIficationAdapter(this, "children2");
        binding.RvClassify2.setAdapter(mIficationAdapter2);
        mIficationAdapter3 = new InformationClassIficationAdapter(this, "children3");
        binding.RvClassify3.setAdapter(mIficationAdapter3);


        // A tap on level 1 hides levels 2 and 3. When the entry is selected, its children are
        // shown on level 2 with a "全部" entry in front that carries the parent's id. Because the
        // inserted entry carries that id, the check on the first child stops it from being added
        // twice on later taps. Selected or not, the tapped id becomes the filter and page 1
        // reloads.
        mIficationAdapter1.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean, boolean isSelect) {
                binding.RvClassify2.setVisibility(View.GONE);
                binding.RvClassify3.setVisibility(View.GONE);
                if (isSelect) {
                    List<SettingChildrenBean> children = bean.getChildren();
                    if (children.size() > 0 && children.get(0).getCommonHomepageInfoTypeId() != bean.getCommonHomepageInfoTypeId()) {
                        SettingChildrenBean bean1 = new SettingChildrenBean();
                        bean1.setTypeName("全部");
                        bean1.setCommonHomepageInfoTypeId(bean.getCommonHomepageInfoTypeId());
                        children.add(0, bean1);
                    }
                    mIficationAdapter2.setLists(children);
                    binding.RvClassify2.setVisibility(View.VISIBLE);
                }
                mInfoTypeId = String.valueOf(bean.getCommonHomepageInfoTypeId());
                getData(mPage = 1);
            }
        });

        // Level 2 follows the same rule for level 3, inserting its "全部" entry only once and always
        // reloading page 1 with the tapped id.
        mIficationAdapter2.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean, boolean isSelect) {
                binding.RvClassify3.setVisibility(View.GONE);
                if (isSelect) {
                    List<SettingChildrenBean> children = bean.getChildren();
                    if (children.size() > 0 && children.get(0).getCommonHomepageInfoTypeId() != bean.getCommonHomepageInfoTypeId()) {
                        SettingChildrenBean bean1 = new SettingChildrenBean();
                        bean1.setCommonHomepageInfoTypeId(bean.getCommonHomepageInfoTypeId());
                        bean1.setTypeName("全部");
                        children.add(0, bean1);
                    }
                    mIficationAdapter3.setLists(children);
                    binding.RvClassify3.setVisibility(View.VISIBLE);
                }
                mInfoTypeId = String.valueOf(bean.getCommonHomepageInfoTypeId());
                getData(mPage = 1);
            }
        });
        // The deepest level only sets the category filter and reloads page 1.
        mIficationAdapter3.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean, boolean isSelect) {
                mInfoTypeId = String.valueOf(bean.getCommonHomepageInfoTypeId());
                getData(mPage = 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume while AppConstant.refreshInformationList is true; the
        // flag is not cleared in this class.
        if (AppConstant.refreshInformationList) {
            getData(mPage = 1);
        }
    }

    /**
     * Requests pages of 50 items with the current filters and isQueryStat set to 1. A load-more
     * response is appended; any other response replaces the list and scrolls to the top. Fewer
     * than 50 items marks the end, so 37 items disables load-more while exactly 50 re-enables it.
     * Both the refresh and load-more indicators are stopped whether the request fails or succeeds.
     */
    public void getData(int page) {
        showTip();
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("infoType", mInfoType)
                .params("isOnly", mIsOnly)
                .params("infoTypeId", mInfoTypeId)
                .params("pageSize", "50")
                .params("isQueryStat", "1")
                .params("keywords", keyword)
                .params("verifyMode", verifyMode)
                .execute(new ExSimpleCallBack<ShareDataHomePageEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        LLog.d(e.getMessage());
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity listBeanShareDataHomePageEntity) {
                        dismissTip();
                        if (listBeanShareDataHomePageEntity.isSuccess()) {
                            // The footer state is true only during a load-more, which is how a
                            // next page is told apart from a refresh or a filter change that also
                            // reset mPage.
                            if (binding.Srf.getState().isFooter) {
                                mShareListAdapter.addDatas(listBeanShareDataHomePageEntity.getData().getList());
                            } else {
                                mShareListAdapter.setDatas(listBeanShareDataHomePageEntity.getData().getList());
                                binding.RvShare.smoothScrollToPosition(0);
                            }
                            if (listBeanShareDataHomePageEntity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });

    }

    @Override
    public void onClick(View v) {
        // The search dialog's listener stores the keyword, closes the dialog and reloads page 1.
        // The filter icon opens the right-hand drawer holding the category lists, and the settings
        // icon opens a web page whose type parameter is infoType.
        switch (v.getId()) {
            case R.id.Img_tip:
                binding.LLTip.show();
                break;
            case R.id.Img_search:
                if (mKeywordsPopup == null) {
                    mKeywordsPopup = new DefaultSearchDialog(this);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String values) {
                            keyword = values;
                            mKeywordsPopup.dismiss();
                            getData(mPage = 1);
                        }
                    });
                }
                mKeywordsPopup.show();
                break;
            case R.id.Img_filter:
                binding.drawer.openDrawer(binding.LLRight);
                break;
            case R.id.Img_setting:
                MyWebViewActivity.startToActivity(this, String.format("%s/business/defaultAssociation.html?type=%s", EasyHttp.getBaseUrl(), mInfoType));
                break;
        }
    }


}
