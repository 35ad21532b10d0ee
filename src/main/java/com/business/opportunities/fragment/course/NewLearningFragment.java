/*
 * Drives a learning home screen with three parts: a sign-in button whose state follows the date
 * picked in a calendar popup, a list of course-ware for that date, and a grid of the user's
 * courses grouped under classification titles. On resume and on pull-to-refresh, getNewCourseWare
 * requests course-ware for getselectdate, and only its success path then calls getMyClassifyList,
 * so the two requests run in sequence. A search keyword posted on the live event bus is kept in
 * mKeyword and reloads only the course grid. Picking a date updates getselectdate and
 * secletlongtime, which feed both the request and the course-ware adapter. Shortcut views and a
 * popup menu open other activities.
 */
package com.business.opportunities.fragment.course;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.course.NewSelectCourseActivity;
import com.business.opportunities.activity.course.NewStudentExapPaperActivity;
import com.business.opportunities.activity.share.folder.bean.SelectBean;
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop;
import com.business.opportunities.adapter.NewRcvGridTitleAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentNewLearningBinding;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.entity.MyClassifyListEntity;
import com.business.opportunities.employees.entity.newCourseWareEntity;
import com.business.opportunities.activity.AnswerListActivity;
import com.business.opportunities.employees.ui.activity.MainShopActivity;
import com.business.opportunities.employees.ui.activity.StudyRankActivity;
import com.business.opportunities.employees.ui.activity.StudyRecordActivity;
import com.business.opportunities.employees.ui.activity.StudyReportActivity;
import com.business.opportunities.employees.ui.activity.TimeTableActivity;
import com.business.opportunities.employees.ui.adapter.ChooseTitleItem;
import com.business.opportunities.employees.ui.adapter.GridItem;
import com.business.opportunities.employees.ui.adapter.NewCourseWareAdapter;
import com.business.opportunities.employees.ui.adapter.RcvMyCoursesAdapter;
import com.business.opportunities.employees.ui.listener.OnChooseEvent;
import com.business.opportunities.employees.ui.popupwindows.MainSignPopupWindow;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewLearningFragment extends BaseFragment<FragmentNewLearningBinding> {
    private RcvMyCoursesAdapter myCoursesAdapter;
    //签到
    private MainSignPopupWindow signPopupWindow;//签到选择日期
    /**
     * Starts as today's date in FORMAT_SHORT and is sent as the date parameter of the course-ware
     * request; it changes only when a date is picked in the sign popup.
     */
    private String getselectdate=DateTimeUtils.getDateToString(System.currentTimeMillis(),DateTimeUtils.FORMAT_SHORT);
    /**
     * Stays zero until a date is picked; refreshCourseWareListView passes it to the adapter only
     * when it is non-zero.
     */
    private long secletlongtime;
    /**
     * The grid adapter is built with this same list object, so refreshClassifyListView clears and
     * refills it in place rather than assigning a new list.
     */
    List dataList;
    /**
     * The bundle is empty, so the fragment takes no arguments.
     */
    public static NewLearningFragment newInstance(){
        Bundle bundle=new Bundle();
        NewLearningFragment fragment = new NewLearningFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initFragmentView() {
        // initPopup registers the sign and date-picker click handlers and creates signPopupWindow,
        // which the date-picker handler needs when it is clicked.
        initPopup();
        GridLayoutManager manager = new GridLayoutManager(getActivity(),2);
        binding.rvClassifyList.setLayoutManager(manager);
        if (Build.VERSION.SDK_INT>=21){
            binding.rvClassifyList.setNestedScrollingEnabled(false);
        }
        // dataList and adapter must exist before any classify-list response arrives, because
        // refreshClassifyListView clears both without a null check.
        dataList = new ArrayList<>();
        adapter = new NewRcvGridTitleAdapter(mActivity, dataList);
        //答卷
        binding.LLPaper.setOnClickListener(view -> {
            NewStudentExapPaperActivity.start(mActivity);
        });
        //问列表
        binding.LLAsk.setOnClickListener(view -> {
            AnswerListActivity.start(mActivity);
        });
        //时间表
        binding.LLStudy.setOnClickListener(view -> {
            TimeTableActivity.start(mActivity,true);
        });
        //选择课程
        binding.LLSelectCourse.setOnClickListener(view -> {
            NewSelectCourseActivity.start(mActivity,true);
        });
        // llMore and LLMore are different views: llMore opens course selection, while LLMore opens
        // the popup menu below.
        binding.llMore.setOnClickListener(view -> {
            NewSelectCourseActivity.start(mActivity,true);
        });
        //更多
        binding.LLMore.setOnClickListener(view -> {
            morePopup(binding.LLMore);
        });
        // Posting defers the resize until the view is attached; the header height becomes the
        // status-bar height from ScreenUtils plus the dp_45 dimension.
        binding.ImgTop.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getBarHeight(mActivity)+(int)getActivity().getResources().getDimension(R.dimen.dp_45));
                binding.ImgTop.setLayoutParams(layoutParams);
            }
        });
        // A refresh reloads course-ware first, and its success handler then reloads the course
        // grid.
        binding.Srf.setOnRefreshListener(refreshLayout -> getNewCourseWare());
        // Shows the weekday for the current time until the user picks another date.
        initSignData(System.currentTimeMillis());
        // The observer is bound to this fragment's lifecycle; the keyword is stored so later grid
        // reloads keep the same filter.
        LiveEventBus.get(AppConstant.NewCourseSearch, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mKeyword=s;
                getMyClassifyList();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches course-ware for the currently selected date.
        getNewCourseWare();

    }
    /**
     * The menu popup is built on first use and reused afterwards, so the item list and click
     * handler are set up only once.
     */
    private BasePopupView mPopupView;
    public void morePopup(View view){
        if (mPopupView==null){
            FileTypeSelectPop fileTypeSelectPop=new FileTypeSelectPop(mActivity);
            ArrayList<SelectBean> list=new ArrayList<>();
            list.add(new SelectBean(R.drawable.ic_student_recording_new,"记录"));
            list.add(new SelectBean(R.drawable.ic_student_report_new,"报告"));
            list.add(new SelectBean(R.drawable.ic_student_rank_new,"排名"));
            list.add(new SelectBean(R.drawable.icon_share_goods_new,"喜选"));
            fileTypeSelectPop.setList(list);
            mPopupView=new XPopup.Builder(mActivity).atView(view).hasShadowBg(false).asCustom(fileTypeSelectPop);
            fileTypeSelectPop.setItemClickListener((selectBean, position) -> {
                // Dispatch goes by the title text, so each case label must match the text added to
                // the list exactly; a title with no matching case does nothing.
                switch (selectBean.getTitle()){
                    case "记录":
                        mActivity.startActivity(new Intent(mActivity, StudyRecordActivity.class));
                        break;
                    case "报告":
                        mActivity.startActivity(new Intent(mActivity, StudyReportActivity.class));
                        break;
                    case "排名":
                        mActivity.startActivity(new Intent(mActivity, StudyRankActivity.class));
                        break;
                    case "喜选":
                        mActivity.startActivity(new Intent(mActivity, MainShopActivity.class));
                        break;
                }
            });
        }
        mPopupView.show();
    }

    // 设置屏幕透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host window; 0.5 dims it while the sign popup is open and
        // the dismiss listener puts it back to 1.
        if (getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }
    private void initPopup() {
        //签到
        binding.sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });
        //选择签到日期
        binding.signTitleLayout.setOnClickListener(view -> {
            // The popup is shown only when the fragment is attached; the dimming is applied only
            // on API 23 and above.
            if (getActivity()!=null){
                signPopupWindow.showCenter(binding.signTitleLayout, getActivity());
            }
            if (Build.VERSION.SDK_INT >= 23) {
                setBackgroundAlpha(0.5f);
            }

        });
        // Created after the click handlers are set, which works because the handler reads
        // signPopupWindow only when clicked.
        signPopupWindow = new MainSignPopupWindow(getActivity());
        signPopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        signPopupWindow.setSelectDateListener(new MainSignPopupWindow.SelectDateListener() {
            @Override
            public void select(CalendarDay date, boolean isSigned, boolean today) {
                // Year, month and day are joined with slashes and no zero padding, then parsed
                // back with the yyyy/MM/dd pattern to get the chosen day's time value.
                String time=date.getYear()+"/"+date.getMonth()+"/"+date.getDay();
                secletlongtime=DateTimeUtils.dateToLong(time,"yyyy/MM/dd");
                initSignData(secletlongtime);
                getselectdate=DateTimeUtils.getDateToString(secletlongtime,DateTimeUtils.FORMAT_SHORT);
                //按所选日期重新加载课件列表
                getNewCourseWare();
                // Three button states: a signed date shows as signed and disabled; an unsigned
                // today stays clickable; any other unsigned date shows as not signed and disabled.
                if (isSigned) {
                    binding.sign.setText("已签到");
                    binding.sign.setEnabled(false);
                } else if (today) {
                    binding.sign.setText("签到");
                    binding.sign.setEnabled(true);
                } else {
                    binding.sign.setText("未签到");
                    binding.sign.setEnabled(false);
                }
            }
            @Override
            public void todaySigned(boolean b) {
                if (b) {
                    binding.sign.setText("已签到");
                    binding.sign.setEnabled(false);
                } else {
                    binding.sign.setText("签到");
                    binding.sign.setEnabled(true);
                }
            }
        });
    }

    private void initSignData(long l) {
        binding.date.setText(DateTimeUtils.getWeek(l));
    }

    /**
     * 签到
     */
    private void signIn() {
        // onError has an empty body, so on failure the button keeps its current text and state.
        EasyHttp.get("/api/score/signIn")
                .params("projectid", "40")
                .bindLife(this)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        binding.sign.setText("已签到");
                        binding.sign.setEnabled(false);
                        signPopupWindow.getSignDate();
                    }
                });
    }
    private NewCourseWareAdapter courseWareAdapter;
    private void getNewCourseWare(){
        // Page 1 with a page size of 999 asks for the whole list in one response; the cache key is
        // the path, not the date.
        EasyHttp.get("/api/course/newCourseWare")
                .params("currentPage", "1")
                .params("pageSize", "999")
                .params("projectid", "37")
                .params("date", getselectdate)
                .cacheKey("/api/course/newCourseWare")
                .execute(new ExSimpleCallBack<newCourseWareEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.e("###############　ApiException message: " + e.getCode());
                        // Both finish calls are made so that whichever indicator, load-more or
                        // refresh, is running gets stopped.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(newCourseWareEntity response) {
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        // The grid reload is chained after the list is drawn; if drawing throws,
                        // the exception is only printed and the grid is not reloaded in that pass.
                        try {
                            refreshCourseWareListView(response.getData());
                            getMyClassifyList();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    public void refreshCourseWareListView(newCourseWareEntity.DataBean dataBean){
        // A new adapter is created on every response instead of the old one being updated; its
        // count is later read by refreshClassifyListView to decide whether the empty image is
        // shown.
        courseWareAdapter=new NewCourseWareAdapter(mActivity,dataBean);
        if (secletlongtime!=0){
            courseWareAdapter.setChooseday(secletlongtime);
        }
        try {
            if (Build.VERSION.SDK_INT>=21){
                binding.lvNewcourseList.setNestedScrollingEnabled(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.lvNewcourseList.setAdapter(courseWareAdapter);
        binding.lvNewcourseList.setVerticalScrollBarEnabled(false);
        binding.lvNewcourseList.setFastScrollEnabled(false);
    }
    /**
     * 获取我的课程
     */
    String mKeyword;
    private void getMyClassifyList() {
        GetRequest getRequest=EasyHttp.get("/api/course/getMyClassifyList")
                .params("projectid", "37");
        // The keyword parameter is added only when mKeyword is non-null and non-empty, so an empty
        // search string requests the unfiltered list.
        if (!TextUtils.isEmpty(mKeyword)){
            getRequest.params("keyword",mKeyword);
        }
        getRequest.execute(new ExSimpleCallBack<MyClassifyListEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        // Only the refresh indicator is stopped here, and the grid keeps its
                        // previous contents.
                        LLog.e("###############　ApiException message: " + e.getCode());
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(MyClassifyListEntity response) {
                        LLog.w("response: " + " MyClassifyListEntity " + response);
                        binding.Srf.finishRefresh();
                        refreshClassifyListView(response.getData());
                    }
                });
    }
    NewRcvGridTitleAdapter adapter;
    private void refreshClassifyListView(List<MyClassifyListEntity.DataBean> dataBeanList) {
        // Both the item list and the adapter's title table are cleared so entries from the last
        // response don't remain.
        dataList.clear();
        adapter.clearTitleData();
        // titlePosition counts grid slots: each title takes one slot and each course one slot. For
        // two groups with 3 and 2 courses, the titles go to positions 0 and 4, and the count ends
        // at 7.
        int titlePosition = 0;
        for (int i = 0; i < dataBeanList.size(); i++) {
            List<MyClassifyListEntity.DataBean.CourseSubListBean> courseSubList = dataBeanList.get(i).getCourseSubList();
            adapter.addTitle(titlePosition, new ChooseTitleItem(dataBeanList.get(i).getClassifyName(),dataBeanList.get(i).getCourseClassifyId()));
            titlePosition += 1;
            for (int j = 0; j < courseSubList.size(); j++) {
                titlePosition += 1;
                GridItem item = new GridItem();
                item.setCourseName(courseSubList.get(j).getCourseName());
                item.setIntroduce(courseSubList.get(j).getIntroduce());
                // The cover path from the response is prefixed with the HTTP base URL to form a
                // full image address.
                item.setCover(EasyHttp.getBaseUrl()+courseSubList.get(j).getCover());
                item.setCourseWareCount(courseSubList.get(j).getCourseWareCount());
                item.setCourseId(courseSubList.get(j).getCourseId());
                item.setCourseClassifyId(dataBeanList.get(i).getCourseClassifyId());
                item.setTeacherList(courseSubList.get(j).getTeacherList());
                dataList.add(item);
            }
        }
        // The adapter is set again on every reload so the grid rebinds to the refilled data.
        binding.rvClassifyList.setAdapter(adapter);
        adapter.setChooseClickListener(new NewRcvGridTitleAdapter.OnChooseClickListener() {
            @Override
            public void onClick(int position, String title) {
                // The click ignores the position and title it receives; it sets
                // MainActivity.isJump1 and posts two sticky events, an OnChooseEvent with -1 and
                // the 全部 label, and the integer 1.
                try {
                    //跳轉全部
                    MainActivity.isJump1 = true;
                    EventBus.getDefault().postSticky(new OnChooseEvent(-1, "全部"));
                    EventBus.getDefault().postSticky(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The empty image is shown only when the grid has no items and the course-ware list is
        // either not yet loaded (null adapter) or has a count of zero.
        if (adapter.getItemCount()==0&&(courseWareAdapter==null||courseWareAdapter.getCount()==0)){
            binding.ivNocourse.setVisibility(View.VISIBLE);
        }else {
            binding.ivNocourse.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayout() {
        // Layout resource that the base class inflates into the binding.
        return R.layout.fragment_new_learning;
    }
}
