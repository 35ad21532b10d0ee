/*
 * Shows the user's homework as a paged list with two drop-down filters: categories loaded from the
 * server and a fixed pair of state labels. It also supports pull-to-refresh, load-more, a search
 * screen and opening an item in a web exam page. getUserHomeworkList reads the shared fields
 * currentPage, mHomeClassifyLocation and mHomeworkStatesLocation, and showListView replaces rows
 * when the page is 1 and appends them otherwise. A row tap compares the server timestamp with the
 * item's open, close and answer-show times to pick a URL or show a dialog. A redo request arrives
 * as an EventBus event, passes through a confirm dialog and a POST, then opens the exam page with
 * request code 388, whose return reloads the list.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.HomeClassifyEntity;
import com.business.opportunities.employees.entity.HomeworkDetailBean;
import com.business.opportunities.employees.entity.ListUserHomeworkListEntity;
import com.business.opportunities.employees.ui.adapter.ConstellationAdapter;
import com.business.opportunities.employees.ui.adapter.ConstellationNewAdapter;
import com.business.opportunities.employees.ui.adapter.ListUserHome2WorkAdapter;
import com.business.opportunities.employees.ui.listener.OnRedoHomeworkLoadExams2Event;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.TimeUtils;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
import com.business.opportunities.employees.widget.DropDownMenu;
import com.example.com.statusbarutil.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeWorkListActivity extends BaseEyeActivity {

    /**
     * Hosts the two header tabs, their popup panels (popupViews) and the list content view, all
     * wired together in initView.
     */
    private DropDownMenu dropDownMenu;
    /**
     * Index 0 is the category panel and index 1 the state panel; this order must match headers.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * GridView adapter for categories; getHomeworkClassifyList pushes the loaded names into it.
     */
    private ConstellationAdapter cityAdapter;
    private ConstellationAdapter constellationAdapter;
    /**
     * RecyclerView adapter for categories; its click position is used directly as an index into
     * mHomeClassifyEntity.getData().
     */
    private ConstellationNewAdapter cityadapter_new;
    private ConstellationNewAdapter constellationadapter_new;
    /**
     * Three-column vertical staggered grid, built the same way for both panels.
     */
    private StaggeredGridLayoutManager cityadapter_newmanager;
    private StaggeredGridLayoutManager constellationadapter_newmanager;
    /**
     * Tab titles, positionally paired with popupViews.
     */
    private String headers[] = {"选择分类", "选择类别"};
    /**
     * Category names added in server order, so name i always belongs to getData().get(i).
     */
    private List<String> citys = new ArrayList<>();
    /**
     * Fixed state labels; the chosen position (0 or 1) is sent as the "state" parameter.
     */
    private String constellations[] = {"待做的", "已做的"};
    private ImageView iv_no_content;


    /**
     * 1-based page number. 1 means the next response replaces the list, and anything larger means
     * it is appended.
     */
    private int currentPage = 1;
    /**
     * Loading overlay, hidden once any list response arrives.
     */
    private FrameLayout fl_lodding;
    private Activity mCtx;
    private ListView lv_frg_test;
    private LinearLayout ll_exams_one;
    private TextView tv_exams_one;
    private SmartRefreshLayout mSrf;
    /**
     * Holds the HomeworkDetailBean rows; both row taps and redo events read items from it by
     * position.
     */
    private ListUserHome2WorkAdapter adapter;
    /**
     * 分类
     */
    private HomeClassifyEntity mHomeClassifyEntity = null;
    /**
     * 分类定位
     */
    private int mHomeClassifyLocation = -1;
    /**
     * 状态定位
     */
    private int mHomeworkStatesLocation = -1;
    private String mValue;
    /**
     * Set only in the search branch of onActivityResult and cleared by the next onResume. Android
     * calls onActivityResult before onResume on return, so the flag is already set when onResume
     * checks it.
     */
    private boolean mSkipResumeReload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind and every findViewById below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_home_work_list);

        ButterKnife.bind(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.setImmersiveStatusBar(this, true);
        mCtx = this;
        // Event registration, menu setup and the category request share one try block. If it
        // throws, the failure is only printed and the list requests below still run.
        try {
            // EventBus rejects a second register of the same subscriber, hence the check.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            dropDownMenu = findViewById(R.id.dropDownMenu);
            findViewById(R.id.iv_answer_search).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mCtx, AnswerSearchActivity.class);
                    intent.putExtra("title", "试卷");
                    // Request code 387 is handled by the search branch of onActivityResult.
                    startActivityForResult(intent, 387);
                }
            });

            //init dropdownview
            initView();
            // Must follow initView, because the success callback calls cityAdapter.setData and
            // cityAdapter is only created in initView.
            getHomeworkClassifyList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Its result is only logged; nothing else waits on it.
        refreshStudyPage();
        getUserHomeworkList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A resume right after a search result keeps those results; every other resume reloads
        // from page 1, which also covers returning from other screens;
        // onCreate has already requested once, so the first start sends two list requests.
        if (mSkipResumeReload) {
            mSkipResumeReload = false;
            return;
        }
        // Resetting to page 1 makes showListView replace the rows instead of appending to them.
        currentPage = 1;
        getUserHomeworkList();
    }

    /**
     * 刷新学习页面接口
     */
    private void refreshStudyPage() {
        // Fire-and-forget GET: both callbacks only log, and no state changes either way.
        GetRequest request = EasyHttp.get("/api/common/refreshStudyPage")
                .params("type", "3");
        request.execute(new ExSimpleCallBack<String>(HomeWorkListActivity.this) {
            @Override
            public void onError(ApiException e) {
                LLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(String s) {
                LLog.e("refreshStudyPage:  " + s);
            }
        });
    }

    /**
     * 加载分类
     */
    private void getHomeworkClassifyList() {
        // Sends no parameters; the response lists every category the filter panel can offer.
        GetRequest request = EasyHttp.get("/api/homework/getHomeworkClassifyList");
        request.execute(new ExSimpleCallBack<HomeClassifyEntity>(HomeWorkListActivity.this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(HomeClassifyEntity response) {
                LLog.w("HomeClassifyEntity  response: " + response);
                // Kept so getUserHomeworkList can turn a selected index into a homeworkClassifyId.
                mHomeClassifyEntity = response;
                // Appends to citys without clearing it, which is consistent only because this runs
                // once, from onCreate.
                for (int i = 0; i < mHomeClassifyEntity.getData().size(); i++) {
                    HomeClassifyEntity.DataBean dataBean = mHomeClassifyEntity.getData().get(i);
                    citys.add(dataBean.getClassifyName());
                }
                // Only the GridView adapter is refreshed here; the RecyclerView adapter was handed
                // the same citys list in initView.
                cityAdapter.setData(citys);
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initView() {
        //init city menu
        if (popupViews == null) {
            popupViews = new ArrayList<>();
        } else {
            // Clearing prevents a repeated call from adding panels beyond the two headers.
            popupViews.clear();
        }
        // The same layout is inflated once per panel, and each copy gets both a GridView and a
        // RecyclerView with their own adapters.
        final View cityView = getLayoutInflater().inflate(R.layout.homework_custom_layout, null);
        GridView constellation = (GridView) cityView.findViewById(R.id.constellation);
        RecyclerView constellation_new = (RecyclerView) cityView.findViewById(R.id.constellation_new);
        // The assignment inside setAdapter is what stores the cityAdapter field used later by the
        // category callback.
        constellation.setAdapter(cityAdapter = new ConstellationAdapter(this, citys));
        cityadapter_new = new ConstellationNewAdapter(this);
        cityadapter_newmanager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        constellation_new.setAdapter(cityadapter_new);
        constellation_new.setLayoutManager(cityadapter_newmanager);
        // Receives citys itself, which is still empty at this point because the category request
        // has not finished.
        cityadapter_new.setDatas(citys);

        final View constellationView = getLayoutInflater().inflate(R.layout.homework_custom_layout, null);
        GridView constellation2 = (GridView) constellationView.findViewById(R.id.constellation);
        RecyclerView constellation_new2 = (RecyclerView) constellationView.findViewById(R.id.constellation_new);
        constellation2.setAdapter(constellationAdapter = new ConstellationAdapter(this, Arrays.asList(constellations)));
        constellationadapter_new = new ConstellationNewAdapter(this);
        constellationadapter_newmanager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        constellation_new2.setAdapter(constellationadapter_new);
        constellation_new2.setLayoutManager(constellationadapter_newmanager);
        constellationadapter_new.setDatas(Arrays.asList(constellations));

        popupViews.add(cityView);
        popupViews.add(constellationView);

        // Marks the chip, stores its index, closes the menu and reloads from page 1 so the
        // filtered rows replace the old ones. For example, tapping the third chip stores 2, and
        // the next request sends getData().get(2).getHomeworkClassifyId().
        cityadapter_new.setOnClickListener(new ConstellationNewAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                cityadapter_new.setCheckItem(position);
                mHomeClassifyLocation = position;
                dropDownMenu.closeMenu();
                currentPage = 1;
                getUserHomeworkList();
            }
        });
        // Same flow for the state panel. Tapping the second label stores 1, and the request then
        // carries state=1.
        constellationadapter_new.setOnClickListener(new ConstellationNewAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                constellationadapter_new.setCheckItem(position);
                mHomeworkStatesLocation = position;
                dropDownMenu.closeMenu();
                currentPage = 1;
                getUserHomeworkList();
            }
        });
        //init context view
        final View contentView = getLayoutInflater().inflate(R.layout.layout_frg_lazy_exams, null);
        lv_frg_test = contentView.findViewById(R.id.lv_frg_test);
        ll_exams_one = contentView.findViewById(R.id.ll_exams_one);
        iv_no_content = contentView.findViewById(R.id.iv_no_content);
        fl_lodding = contentView.findViewById(R.id.fl_lodding);
        tv_exams_one = contentView.findViewById(R.id.tv_exams_one);

        mSrf = contentView.findViewById(R.id.srf);
        // Load-more increments the page before requesting, so showListView sees a page above 1 and
        // appends. Refresh resets the page to 1, so showListView replaces.
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                getUserHomeworkList();//上拉 加载更多的时候，不能清空数据
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getUserHomeworkList();//清空原有列表数据，重新加载
            }
        });
        // Created before setDropDownMenu so the list already has an adapter when the content view
        // is attached.
        adapter = new ListUserHome2WorkAdapter(mCtx);
        lv_frg_test.setAdapter(adapter);
        lv_frg_test.setOnItemClickListener(new MyOnItemClickListener());

        //init dropdownview
        try {
            // Runs last because popupViews and contentView must both be fully built before the
            // menu takes them.
            dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getUserHomeworkList() {
        // A pageSize of 15 matches the threshold showListView uses to decide whether more pages
        // exist.
        GetRequest request = EasyHttp.get("/api/homework/getUserHomeworkList")
                .params("currentPage", currentPage + "")
                .params("pageSize", 15 + "")
                .params("projectid", "16");
        // The category filter is added only when a chip was chosen and the categories have loaded.
        // Without both, the request is unfiltered by category.
        if (mHomeClassifyLocation != -1) {
            if (mHomeClassifyEntity != null)
                request.params("homeworkClassifyId", mHomeClassifyEntity.getData().get(mHomeClassifyLocation).getHomeworkClassifyId() + "");
        }
        // The state index is sent as-is; -1 means no state filter.
        if (mHomeworkStatesLocation != -1) {
            request.params("state", mHomeworkStatesLocation + "");
        }

        request.execute(new ExSimpleCallBack<ListUserHomeworkListEntity>(mCtx) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // The base callback's own error handling runs before the spinners are stopped and
                // the empty image is shown.
                super.onError(e);
                mSrf.finishLoadMore();
                mSrf.finishRefresh();
                fl_lodding.setVisibility(View.GONE);
                iv_no_content.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(ListUserHomeworkListEntity response) {
                LLog.w("ListUserHomeworkListEntity  response: " + response.toString());
                LLog.w("ApiResult.timeStamp: " + ApiResult.timeStamp);
                // Both views are hidden first; showListView may show the empty image again when
                // page 1 comes back empty.
                fl_lodding.setVisibility(View.GONE);
                iv_no_content.setVisibility(View.GONE);
                showListView(response);
            }
        });
    }

    private void showListView(ListUserHomeworkListEntity response) {
        LLog.w("-- loadMore --");
        // Appending on later pages keeps earlier rows, as the load-more comment requires.
        if (currentPage > 1) {
            adapter.addData(response.getData().getList());
        } else {
            adapter.setData(response.getData().getList());
        }

        mSrf.finishLoadMore();
        mSrf.finishRefresh();

        // Worked cases: page 1 with 0 rows shows the empty image. Page 2 with 7 rows is below 15,
        // so load-more ends with no more data. Any page with 15 rows re-enables load-more and
        // hides the image. An empty page 1 does not mark no-more-data.
        if (response.getData().getList().size() == 0 && currentPage == 1) {
            iv_no_content.setVisibility(View.VISIBLE);
        } else if (response.getData().getList().size() < 15) {
            mSrf.finishLoadMoreWithNoMoreData();
        } else {
            mSrf.resetNoMoreData();
            iv_no_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns do nothing here, and onResume then reloads page 1.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 387://搜索是 387
                    // Keeps the following onResume from replacing the search results with the
                    // default list.
                    mSkipResumeReload = true;
                    currentPage = 1;
                    // A separate request: it carries no category or state filter, only the search
                    // key, and uses a page size of 10.
                    GetRequest request = EasyHttp.get("/api/homework/getUserHomeworkList")
                            .params("currentPage", currentPage + "")
                            .params("pageSize", 10 + "")
                            .params("projectid", "16");

                    String search_key = data.getStringExtra("search_key");
                    // An empty key sends no condition, so the result is the first page without any
                    // filter.
                    if (!TextUtils.isEmpty(search_key)) {
                        request.params("condition", search_key + "");
                    }
                    request.execute(new ExSimpleCallBack<ListUserHomeworkListEntity>(mCtx) {
                        @Override
                        public void onError(ApiException e) {
                            HttpLog.e("###############　ApiException message: " + e.getMessage());
                            super.onError(e);
                            mSrf.finishLoadMore();
                            mSrf.finishRefresh();
                        }

                        @Override
                        public void onSuccess(ListUserHomeworkListEntity response) {
                            LLog.w("ListUserHomeworkListEntity  response: " + response);
                            mSrf.finishLoadMore();
                            mSrf.finishRefresh();
                            fl_lodding.setVisibility(View.GONE);
                            // currentPage was set to 1 above, so the search results replace the
                            // current rows.
                            showListView(response);
                        }
                    });
                    break;
                // 388 comes back from the exam page. This reload runs, and then onResume reloads
                // page 1 again because the skip flag is false.
                case 388://答题页返回是 388
                    currentPage = 1;
                    getUserHomeworkList();
                    break;
            }
        }
    }

    private class MyOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Entries come from the list adapter, so position is the row tapped in the ListView.
            HomeworkDetailBean listUserHomeworkEntity = adapter.getItem(position);
            // ApiResult.timeStamp is the server time recorded from responses; 0 means none has
            // been recorded yet, so the device clock is used instead.
            long nowtime = ApiResult.timeStamp;
            if (nowtime == 0) {
                nowtime = System.currentTimeMillis();
            }
            LLog.w("listUserHomeworkEntity.getQuestionShowWay():  " + listUserHomeworkEntity.getQuestionShowWay());
            String urlStr;
            //0、待做 结束时间前可以一直答题
            //1、已做 在答案展示时间前显示弹窗；结束时间后不能进入
            //2、3 及其他 在答案展示时间前显示弹窗，之后展示该试卷的详情页
            if (listUserHomeworkEntity.getGmtOpen() > nowtime) {//当前时间在开放时间前，不许进入答题
                return;
            }
            // Example with open=100, answerShow=500, close=900 on a state "1" item: at now=300 the
            // dialog shows, at now=600 the page opens, and at now=1000 nothing happens. A state
            // "0" item at now=1000 is also refused, while state "2", "3" and any other state
            // ignore the close time.
            switch (listUserHomeworkEntity.getState()) {
                case "0":
                    urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID;
                    if (listUserHomeworkEntity.getGmtClose() < nowtime) {//结束时间前可以一直答题，结束之后无法答题
                        return;
                    }
                    break;
                case "1":
                    urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID + "&answerDraft=1";
                    if (nowtime < listUserHomeworkEntity.getAnswerShowTime()) {//在答案展示时间前，显示弹窗
                        // The dialog text is the item's open time, formatted as yyyy/MM/dd
                        // HH:mm:ss.
                        String description = TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                        LLog.w("formatMillisTo:  " + description);
                        showDanIOSDiaglog(HomeWorkListActivity.this, description);
                        return;
                    }
                    if (listUserHomeworkEntity.getGmtClose() < nowtime) {//结束时间前可以一直答题，结束之后无法答题
                        return;
                    }
                    break;
                case "2":
                    urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID + "&detail=1";
                    if (nowtime < listUserHomeworkEntity.getAnswerShowTime()) {//在答案展示时间前，显示弹窗
                        String description = TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                        LLog.w("formatMillisTo:  " + description);
                        showDanIOSDiaglog(HomeWorkListActivity.this, description);
                        return;
                    }
                    break;
                case "3":
                    urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID + "&detail=1";
                    if (nowtime < listUserHomeworkEntity.getAnswerShowTime()) {//在答案展示时间前，显示弹窗
                        String description = TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                        LLog.w("formatMillisTo:  " + description);
                        showDanIOSDiaglog(HomeWorkListActivity.this, description);
                        return;
                    }
                    break;
                default:
                    urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + listUserHomeworkEntity.getHomeworkId() + "&userId=" + AppConstant.USERID + "&detail=1";
                    if (nowtime < listUserHomeworkEntity.getAnswerShowTime()) {//在答案展示时间前，显示弹窗
                        String description = TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                        LLog.w("formatMillisTo:  " + description);
                        showDanIOSDiaglog(HomeWorkListActivity.this, description);
                        return;
                    }
                    break;
            }
            // Homework type "3" gets the extra cardQuestion flag on whichever URL was chosen
            // above.
            if ("3".equals(listUserHomeworkEntity.getHomeworkType())) {
                urlStr += "&cardQuestion=1";
            }
            Intent intent = new Intent(mCtx, H5ExamsDetailActivity.class);
            intent.putExtra("urlStr", urlStr);
            intent.putExtra("homeworkname", listUserHomeworkEntity.getHomeworkName());
            // Code 388 makes onActivityResult reload the list when the exam page returns OK.
            startActivityForResult(intent, 388);
        }

    }

    /**
     * 答案未公布提示
     *
     * @param activity
     * @param string
     */
    public void showDanIOSDiaglog(Activity activity, String string) {
        // builder() must run before the setters and before the button and text fields below are
        // styled.
        ConfirmAlertDialog dialog = new ConfirmAlertDialog(activity).builder();
        dialog.setMsg(string)
                .setTitle("答案未公布，无法查看试卷")
                .setPositiveTextRedColor()
                .setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LLog.w("---exit Login---");
                    }
                });
        // Colours are applied after building, overriding those set by the builder.
        dialog.getBtn_pos().setTextColor(getResources().getColor(R.color.textColor_269));
        dialog.txt_title.setTextColor(getResources().getColor(R.color.textColor_666));
        dialog.txt_msg.setTextColor(getResources().getColor(R.color.textColor_999));
        dialog.show();
    }

    /**
     * 主线程中执行的方法
     *
     * @param event
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnRedoHomeworkLoadExams2Event event) {
        // The row is read from the list adapter; event.getIndex() must be a valid position in
        // it, or getItem() throws.
        showExitIOSDiaglog(mCtx, adapter.getItem(event.getIndex()));
    }

    /**
     * 重做去做答页面
     */
    public void showExitIOSDiaglog(Activity activity, HomeworkDetailBean dataBean) {
        // Only the confirm button starts the redo request; cancel just closes the dialog.
        new ConfirmAlertDialog(activity).builder().setMsg("重做将会清空已提交的内容，并且不可恢复，是否继续？").setPositiveTextRedColor()
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startRedoHomework(dataBean);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * 重做再考确认再进入答题页面
     *
     * @param dataBean
     */
    private void startRedoHomework(HomeworkDetailBean dataBean) {
        // homeworkId and userId go in the JSON body, while projectid is sent as a separate
        // parameter.
        PostRequest postRequest = EasyHttp.post("/api/homework/startRedoHomework")
                .json("homeworkId", dataBean.getHomeworkId() + "")
                .json("userId", dataBean.getUserId() + "")
                .params("projectid", "15");
        postRequest.execute(new ExSimpleCallBack<String>(mCtx) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                super.onError(e);
            }

            @Override
            public void onSuccess(final String response) {
                LLog.w("String  response: " + response);
                // Success is judged by the raw response text containing "true"; any other text
                // opens nothing and shows nothing.
                if (response.contains("true")) {
                    Intent intent = new Intent(mCtx, H5ExamsDetailActivity.class);
                    // redo=1 marks the page as a redo; the cardQuestion rule matches the one used
                    // for row taps.
                    String urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?homeworkId=" + dataBean.getHomeworkId() + "&userId=" + AppConstant.USERID + "&redo=1";
                    if ("3".equals(dataBean.getHomeworkType())) {
                        urlStr += "&cardQuestion=1";
                    }
                    LLog.w("urlStr: " + urlStr);
                    intent.putExtra("urlStr", urlStr);
                    intent.putExtra("homeworkname", dataBean.getHomeworkName());
                    // Uses 388 so the list reloads when the redone exam returns.
                    startActivityForResult(intent, 388);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so events stop reaching this activity once it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
