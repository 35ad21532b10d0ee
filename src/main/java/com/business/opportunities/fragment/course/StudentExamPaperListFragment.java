/*
 * Shows a student's exam-paper list under a two-tab drop-down filter (category and done/to-do
 * status), with pull-to-refresh, paging by 50 and a search screen. initFragmentView builds the
 * views, loads the categories and requests page 1. Every filter change, search result, refresh or
 * returning screen resets or advances currentPage and calls getUserHomeworkList, whose response
 * showListView either replaces or appends to the adapter data. Tapping a row checks server time
 * against the open, close and answer-show times, then opens a web page in H5ExamsDetailActivity
 * with query flags chosen by the paper's state. A redo event from EventBus asks for confirmation,
 * posts a redo request and opens the page in redo mode.
 */
package com.business.opportunities.fragment.course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentStudentExamPaperListBinding;
import com.business.opportunities.databinding.LayoutFrgLazyExamsBinding;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.HomeClassifyEntity;
import com.business.opportunities.employees.entity.HomeworkDetailBean;
import com.business.opportunities.employees.entity.ListUserHomeworkListEntity;
import com.business.opportunities.employees.ui.activity.AnswerSearchActivity;
import com.business.opportunities.employees.ui.activity.H5ExamsDetailActivity;
import com.business.opportunities.employees.ui.adapter.ConstellationAdapter;
import com.business.opportunities.employees.ui.adapter.ConstellationNewAdapter;
import com.business.opportunities.employees.ui.adapter.ListUserHome2WorkAdapter;
import com.business.opportunities.employees.ui.listener.OnRedoHomeworkLoadExams2Event;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.TimeUtils;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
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

public class StudentExamPaperListFragment extends BaseFragment<FragmentStudentExamPaperListBinding> {
    private LayoutFrgLazyExamsBinding mViewBinding;
    private ListUserHomeworkListEntity.DataBean listUserHomeworkListEntity;
    private ListUserHome2WorkAdapter adapter;
    private String mValue;
    private List<View> popupViews = new ArrayList<>();
    /**
     * Tab titles for the drop-down menu; their order must match popupViews, which initView fills
     * with the category panel first and the status panel second.
     */
    private String[] headers = {"选择分类", "选择类别"};
    private ConstellationAdapter cityAdapter;
    private ConstellationAdapter constellationAdapter;
    private List<String> citys = new ArrayList<>();
    /**
     * Status choices; the tapped index minus one becomes the state query value, so index 0 ("全部")
     * sends no state, index 1 sends 0 and index 2 sends 1.
     */
    private String[] constellations = {"全部", "待做的", "已做的"};

    /**
     * One-based page index sent as currentPage; showListView uses it to choose between replacing
     * the list (page 1) and appending to it (page above 1).
     */
    private int currentPage = 1;
    /**
     * Category list from the server with an extra "全部" row at index 0; while it is still null,
     * getUserHomeworkList leaves out the category filter.
     */
    private HomeClassifyEntity mHomeClassifyEntity = null;

    /**
     * Index into mHomeClassifyEntity's data, where -1 means nothing has been picked yet; both -1
     * and the "全部" row end up sending no category parameter.
     */
    private int mHomeClassifyLocation = -1;
    /**
     * State value sent to the server as is; -1 means the state parameter is left out.
     */
    private int mHomeworkStatesLocation = -1;

    /**
     * Set from the search screen's result and reused by every later request until another search
     * replaces it.
     */
    private String mSearchKey;
    private ConstellationNewAdapter cityadapter_new;
    private ConstellationNewAdapter constellationadapter_new;
    private StaggeredGridLayoutManager cityadapter_newmanager;
    private StaggeredGridLayoutManager constellationadapter_newmanager;

    /**
     * 实例化当前Fragment
     *
     * @return StudentExamPaperListFragment
     */
    public static StudentExamPaperListFragment newInstance() {
        Bundle bundle = new Bundle();
        StudentExamPaperListFragment fragment = new StudentExamPaperListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_student_exam_paper_list;
    }

    @Override
    public void initFragmentView() {
        try {
            // greenrobot EventBus throws if the same subscriber registers twice, so registration
            // is checked first; the fragment stays registered until onDestroy.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            binding.ivAnswerSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, AnswerSearchActivity.class);
                    intent.putExtra("title", "试卷");
                    // Request code 387 marks the search screen; onActivityResult reads its
                    // "search_key" extra and reloads from page 1.
                    startActivityForResult(intent, 387);
                }
            });

            // initView must run before the category and list requests, because their callbacks use
            // cityAdapter, mViewBinding and adapter, which initView creates.
            initView();
            getHomeworkClassifyList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These calls sit after the try block, so they are sent even when the code inside it
        // throws.
        refreshStudyPage();
        currentPage = 1;
        listUserHomeworkListEntity = null;
        getUserHomeworkList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops the redo event handler from firing on this fragment once it is
        // being destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void refreshStudyPage() {
        // Sends type 3 and only logs the outcome; nothing on this screen reads the response.
        GetRequest request = EasyHttp.get("/api/common/refreshStudyPage");
        request.params("type", "3");
        request.execute(new ExSimpleCallBack<String>(mActivity) {
            @Override
            public void onError(ApiException e) {
                LLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(String response) {
                LLog.e("refreshStudyPage:  " + response);
            }
        });
    }

    private void getHomeworkClassifyList() {
        com.zhouyou.http.request.GetRequest getRequest = EasyHttp.get("/api/homework/getHomeworkClassifyList");
        getRequest.execute(new ExSimpleCallBack<HomeClassifyEntity>(mActivity) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(HomeClassifyEntity response) {
                LLog.w("HomeClassifyEntity  response: " + response);
                mHomeClassifyEntity = response;
                HomeClassifyEntity.DataBean dataBean = new HomeClassifyEntity.DataBean();
                dataBean.setClassifyName("全部");
                dataBean.setHomeworkClassifyId(-1);
                // The response object is changed in place; the inserted "全部" row with id -1 shifts
                // every server category up by one, so popup position 1 is the server's first
                // category.
                mHomeClassifyEntity.getData().add(0, dataBean);
                citys.clear();
                for (int i = 0; i < mHomeClassifyEntity.getData().size(); i++) {
                    HomeClassifyEntity.DataBean dataBean1 = mHomeClassifyEntity.getData().get(i);
                    // citys is cleared first, so a second successful call lists each name once.
                    citys.add(dataBean1.getClassifyName());
                }
                cityAdapter.setData(citys);
            }
        });
    }

    private void initView() {
        if (null == popupViews) {
            popupViews = new ArrayList<>();
        } else {
            popupViews.clear();
        }

        // Both panels are inflated from the same layout, each holding a GridView backed by
        // ConstellationAdapter and a RecyclerView backed by ConstellationNewAdapter; the tap
        // handlers below are set on the RecyclerView adapters.
        final View constellationView = getLayoutInflater().inflate(R.layout.homework_custom_layout, null);
        GridView constellation = (GridView) constellationView.findViewById(R.id.constellation);
        RecyclerView constellation_new = (RecyclerView) constellationView.findViewById(R.id.constellation_new);
        constellation.setAdapter(cityAdapter = new ConstellationAdapter(mActivity, citys));
        cityadapter_new = new ConstellationNewAdapter(mActivity);
        // Three columns laid out vertically.
        cityadapter_newmanager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        constellation_new.setAdapter(cityadapter_new);
        constellation_new.setLayoutManager(cityadapter_newmanager);
        cityadapter_new.setDatas(citys);


        final View xianxingView = getLayoutInflater().inflate(R.layout.homework_custom_layout, null);
        GridView xianxing = (GridView) xianxingView.findViewById(R.id.constellation);
        RecyclerView xianxing_new = (RecyclerView) xianxingView.findViewById(R.id.constellation_new);
        xianxing.setAdapter(constellationAdapter = new ConstellationAdapter(mActivity, Arrays.asList(constellations)));
        constellationadapter_new = new ConstellationNewAdapter(mActivity);
        constellationadapter_newmanager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        xianxing_new.setAdapter(constellationadapter_new);
        xianxing_new.setLayoutManager(constellationadapter_newmanager);
        constellationadapter_new.setDatas(Arrays.asList(constellations));

        // The order of these two adds pairs each panel with the header at the same index.
        popupViews.add(constellationView);
        popupViews.add(xianxingView);

        cityadapter_new.setOnClickListener(new ConstellationNewAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // A category tap marks the item, stores its index, closes the menu and reloads
                // from page 1, so the newly filtered results replace the list instead of being
                // appended.
                cityadapter_new.setCheckItem(position);
                mHomeClassifyLocation = position;
                binding.dropDownMenu.closeMenu();
                currentPage = 1;
                listUserHomeworkListEntity = null;
                getUserHomeworkList();
            }
        });

        constellationadapter_new.setOnClickListener(new ConstellationNewAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                constellationadapter_new.setCheckItem(position);
                // Worked example: tapping "待做的" at position 1 stores 0, which is sent as state=0;
                // tapping "全部" at position 0 stores -1, so no state is sent.
                mHomeworkStatesLocation = position - 1;
                binding.dropDownMenu.closeMenu();
                currentPage = 1;
                listUserHomeworkListEntity = null;
                getUserHomeworkList();
            }
        });

        // init bodyView
        final View contentView = getLayoutInflater().inflate(R.layout.layout_frg_lazy_exams, null);
        // The body below the menu gets its own binding, separate from the fragment's binding, and
        // is handed to the drop-down menu as its content view.
        mViewBinding = DataBindingUtil.bind(contentView);
        mViewBinding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more bumps the page before the request; if the request fails, onError
                // steps currentPage back.
                listUserHomeworkListEntity = null;
                currentPage++;
                getUserHomeworkList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1, so showListView replaces the data rather than
                // appending it.
                currentPage = 1;
                getUserHomeworkList();
            }
        });
        adapter = new ListUserHome2WorkAdapter(mActivity);
        mViewBinding.lvFrgTest.setAdapter(adapter);
        // ivNoContent is shown whenever the adapter has no rows.
        mViewBinding.lvFrgTest.setEmptyView(mViewBinding.ivNoContent);
        mViewBinding.lvFrgTest.setOnItemClickListener(new OnItemClickListener());

        // init contentViewLV
        try {
            binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * listView的item的点击事件
     *
     */
    private class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            final HomeworkDetailBean listUserHomeworkEntity = adapter.getItem(position);
            // The server time recorded from the last API response is preferred; the device clock
            // is used only when none has been recorded yet (value 0).
            long timeStamp = ApiResult.timeStamp;
            if (timeStamp == 0) {
                timeStamp = System.currentTimeMillis();
            }
            LLog.w("listUserHomeworkEntity.getQuestionShowWay():  " + listUserHomeworkEntity.getQuestionShowWay());
            // A tap on a paper that has not opened yet is ignored, with no message.
            if (listUserHomeworkEntity.getGmtOpen() > timeStamp) return;
            String urlStr = "";
            // Each state adds its own URL flags: "0" has none, "1" adds answerDraft=1, and every
            // other state adds detail=1. All states except "0" are blocked with a dialog until
            // answerShowTime, and "0" and "1" are also blocked, silently, once gmtClose has
            // passed.
            switch (listUserHomeworkEntity.getState()) {
                case "0":   //开始做单页页面（学生）
                    urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?" +
                            "homeworkId=" + listUserHomeworkEntity.getHomeworkId() +
                            "&userId=" + AppConstant.USERID;
                    // 如果已经过考试关闭时间，则不能再答题了
                    if (listUserHomeworkEntity.getGmtClose() < timeStamp) return;
                    break;
                case "1":   //重做页面(学生) (开始重做单页)
                    urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?" +
                            "homeworkId=" + listUserHomeworkEntity.getHomeworkId() +
                            "&userId=" + AppConstant.USERID + "&answerDraft=1";

                    // 答案尚未公布时弹窗提示，不能查看
                    if (timeStamp < listUserHomeworkEntity.getAnswerShowTime()) {
                        // The dialog text is gmtOpen formatted as year/month/day and time.
                        String msg = com.business.opportunities.employees.utils.TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                        LLog.w("formatMillisTo:  " + msg);
                        showDanIOSDiaglog(mActivity, msg);
                        return;
                    }

                    // 如果已经过考试关闭时间，则不能再重做
                    if (listUserHomeworkEntity.getGmtClose() < timeStamp) return;
                    break;
                case "2": // (查看详情页面)
                    urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?" +
                            "homeworkId=" + listUserHomeworkEntity.getHomeworkId() +
                            "&userId=" + AppConstant.USERID + "&detail=1";
                    // 答案尚未公布时弹窗提示，不能查看
                    if (timeStamp < listUserHomeworkEntity.getAnswerShowTime()) {
                        String msg = com.business.opportunities.employees.utils.TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                        LLog.w("formatMillisTo:  " + msg);
                        showDanIOSDiaglog(mActivity, msg);
                        return;
                    }
                    break;
                case "3":
                    urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?" +
                            "homeworkId=" + listUserHomeworkEntity.getHomeworkId() +
                            "&userId=" + AppConstant.USERID + "&detail=1";
                    // 答案尚未公布时弹窗提示，不能查看
                    if (timeStamp < listUserHomeworkEntity.getAnswerShowTime()) {
                        String msg = com.business.opportunities.employees.utils.TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                        LLog.w("formatMillisTo:  " + msg);
                        showDanIOSDiaglog(mActivity, msg);
                        return;
                    }
                    break;
                default:
                    urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?" +
                            "homeworkId=" + listUserHomeworkEntity.getHomeworkId() +
                            "&userId=" + AppConstant.USERID + "&detail=1";
                    // 答案尚未公布时弹窗提示，不能查看
                    if (timeStamp < listUserHomeworkEntity.getAnswerShowTime()) {
                        String msg = com.business.opportunities.employees.utils.TimeUtils.formatMillisTo(listUserHomeworkEntity.getGmtOpen(), "yyyy/MM/dd HH:mm:ss");
                        LLog.w("formatMillisTo:  " + msg);
                        showDanIOSDiaglog(mActivity, msg);
                        return;
                    }
                    break;
            }
            // Homework type "3" appends cardQuestion=1 after the state flag, for example
            // ...&userId=X&detail=1&cardQuestion=1.
            if ("3".equals(listUserHomeworkEntity.getHomeworkType())) {
                urlStr = urlStr + "&cardQuestion=1";
            }

            Intent intent = new Intent(mActivity, H5ExamsDetailActivity.class);
            intent.putExtra("urlStr", urlStr);
            intent.putExtra("homeworkname", listUserHomeworkEntity.getHomeworkName());
            // Launched through the host activity with request code 388, the same code that
            // onActivityResult handles by reloading page 1.
            mActivity.startActivityForResult(intent, 388);
        }
    }

    /**
     * 获取试卷列表
     *
     */
    private void getUserHomeworkList() {
        // Builds the query from the current fields: the page, a fixed page size of 50 and
        // projectid 16, plus the optional filters below.
        GetRequest get = EasyHttp.get("/api/homework/getUserHomeworkList");
        get.params("currentPage", "" + currentPage);
        get.params("pageSize", "50");
        get.params("projectid", "16");
        // Both checks are needed, because a picked index is only usable once the categories have
        // loaded. For example, index 0 maps to id -1 and is skipped, while index 2 sends the
        // second server category's id.
        if (mHomeClassifyLocation != -1 && null != mHomeClassifyEntity) {
            HomeClassifyEntity.DataBean dataBean = mHomeClassifyEntity.getData().get(mHomeClassifyLocation);
            int id = dataBean.getHomeworkClassifyId();
            if (-1 != id) {
                get.params("homeworkClassifyId", "" + id);
            }
        }
        if (mHomeworkStatesLocation != -1) {
            get.params("state", "" + mHomeworkStatesLocation);
        }
        // A null or empty search key sends no condition parameter.
        if (!TextUtils.isEmpty(mSearchKey)) {
            get.params("condition", mSearchKey);
        }
        get.execute(new ExSimpleCallBack<ListUserHomeworkListEntity>(mActivity) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                super.onError(e);
                if (currentPage > 1) {
                    currentPage--;
                }
                // Both finish calls are made, so whichever spinner started this request (refresh
                // or load more) stops.
                mViewBinding.Srf.finishLoadMore();
                mViewBinding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ListUserHomeworkListEntity response) {
                LLog.w("ListUserHomeworkListEntity  response: " + response.toString());
                LLog.w("ApiResult.timeStamp: " + ApiResult.timeStamp);
                showListView(response);
            }
        });
    }

    private void showListView(final ListUserHomeworkListEntity response) {
        LLog.w("-- loadMore --");
        if (currentPage > 1) {
            // Pages after the first are appended; page 1 replaces the whole list.
            adapter.addData(response.getData().getList());
        } else {
            adapter.setData(response.getData().getList());
        }
        // The threshold matches the requested page size of 50. A page of 50 rows may have more
        // behind it, while a page of 37 rows is the last one and disables load more;
        // resetNoMoreData turns load more back on after a full page.
        if (response.getData().getList().size() < 50) {
            //到底啦
            mViewBinding.Srf.finishLoadMoreWithNoMoreData();
        } else {
            //正常加载下一页
            mViewBinding.Srf.resetNoMoreData();
        }
        mViewBinding.Srf.finishLoadMore();
        mViewBinding.Srf.finishRefresh();
    }

    /**
     * 接收 StartActivityForResult 返回后的监听
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK acts, so a cancelled search leaves both the list and the search key
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 387:
                    currentPage = 1;
                    listUserHomeworkListEntity = null;
                    // The new key replaces the old one, and the list restarts at page 1 with it.
                    mSearchKey = data.getStringExtra("search_key");
                    getUserHomeworkList();
                    break;
                case 388:
                    // Returning from the paper page reloads the first page, so the row states
                    // match the latest server data.
                    currentPage = 1;
                    listUserHomeworkListEntity = null;
                    getUserHomeworkList();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 当前时间小于答案公布时间，点击去查看时提示的alertDialog，只有一个按钮的（知道了）
     *
     * @param context
     */
    public void showDanIOSDiaglog(Activity context, String msg) {

        // A single-button dialog whose button handler only writes a log line.
        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(context).builder().
                setMsg(msg).
                setTitle("答案未公布，无法查看试卷").
                setPositiveTextRedColor().
                setPositiveButton("知道了",
                        v -> LLog.w("---exit Login---"));
        // These colors are set after the builder calls, so they override the red positive text set
        // above.
        confirmAlertDialog.getBtn_pos().setTextColor(getResources().getColor(R.color.textColor_269));
        confirmAlertDialog.txt_title.setTextColor(getResources().getColor(R.color.textColor_666));
        confirmAlertDialog.txt_msg.setTextColor(getResources().getColor(R.color.textColor_999));
        confirmAlertDialog.show();

    }

    /**
     * Delivered on the main thread; priority 999 puts this handler ahead of lower-priority
     * subscribers of the same event in the same thread mode. The event's index is read from the
     * current adapter contents, so it must point at a row that is still there.
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnRedoHomeworkLoadExams2Event event) {
        showExitIOSDiaglog(mActivity, adapter.getItem(event.getIndex()));
    }

    /**
     * 点击【重做】弹出 exit dialog
     *
     * @param context
     */
    public void showExitIOSDiaglog(Activity context, final HomeworkDetailBean entity) {
        // Confirming starts the redo request; cancelling does nothing.
        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(context).builder();
        confirmAlertDialog.setMsg("重做将会清空已提交的内容，并且不可恢复，是否继续？").
                setPositiveTextRedColor().
                setPositiveButton("确认",
                        v -> startRedoHomework(entity)).
                setNegativeButton("取消",
                        v -> {
                        }).
                show();
    }

    private void startRedoHomework(final HomeworkDetailBean entity) {
        // homeworkId and userId from the item go in the JSON body, and projectid 15 goes as a
        // separate parameter.
        PostRequest request = EasyHttp.post("/api/homework/startRedoHomework");
        request.json("homeworkId", "" + entity.getHomeworkId());
        request.json("userId", "" + entity.getUserId());
        request.params("projectid", "15");
        request.execute(new ExSimpleCallBack<String>(mActivity) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                super.onError(e);
            }

            @Override
            public void onSuccess(String response) {
                LLog.w("String  response: " + response);
                // Success is detected by the raw body containing "true"; any other body leaves the
                // screen unchanged and shows no message.
                if (response.contains("true")) {
                    Intent intent = new Intent(mActivity, H5ExamsDetailActivity.class);
                    // The redo URL carries redo=1 and takes its userId from AppConstant.USERID,
                    // not from the item.
                    String urlStr = EasyHttp.getBaseUrl() + "/myroom/#/singlePaper?" +
                            "homeworkId=" + entity.getHomeworkId() +
                            "&userId=" + AppConstant.USERID + "&redo=1";
                    if ("3".equals(entity.getHomeworkType())) {
                        urlStr = urlStr + "&cardQuestion=1";
                    }
                    LLog.w("urlStr: " + urlStr);
                    intent.putExtra("urlStr", urlStr);
                    intent.putExtra("homeworkname", entity.getHomeworkName());
                    // Uses code 388, so returning from the redo page reloads the list the same way
                    // as returning from a normal paper.
                    mActivity.startActivityForResult(intent, 388);
                }
            }
        });
    }
}
