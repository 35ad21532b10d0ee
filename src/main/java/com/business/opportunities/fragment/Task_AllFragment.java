/*
 * Shows the user's tasks in one RecyclerView split into three sections: started, not started and
 * ended. Each section can be extended page by page. gettasklist loads the grouped view, flattens
 * the three groups in that order into PromoteTaskBeanlist and tells the adapter where the second
 * and third sections begin. A "see more" click calls gettaskmore, which fetches the next page of
 * one section, inserts its rows after the clicked row and moves the start offsets of the sections
 * below it. Pull-to-refresh and three EventBus events reset every section's page counter and
 * reload the grouped list.
 */
package com.business.opportunities.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.ShareTaskDetailActivity;
import com.business.opportunities.adapter.ShareMyTaskAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentTaskAllBinding;
import com.business.opportunities.entity.PromoteTaskBean;
import com.business.opportunities.entity.PromoteTaskMoreEntity;
import com.business.opportunities.entity.TaskListBeanEntity;
import com.business.opportunities.eventbus.CreateTaskFlashListEvent;
import com.business.opportunities.eventbus.FlashTaskKeywordEvent;
import com.business.opportunities.eventbus.FlashTaskListEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class Task_AllFragment extends BaseFragment<FragmentTaskAllBinding> {

    SpringView myspringview;
    ImageView iv_nodata;
    RecyclerView recyc_task;
    ShareMyTaskAdapter shareMyTaskAdapter;
    LinearLayoutManager shareMyTasklinearLayoutManager;
    /**
     * Holds the flattened grouped result; it is cleared, refilled and handed to the adapter whole
     * on each grouped load that has rows.
     */
    List<PromoteTaskBean> PromoteTaskBeanlist = new ArrayList<>();

    /**
     * Next page to request for each section's "see more"; each starts at 1, advances by one only
     * when a page adds rows, and is reset to 1 by refresh and by every event handler.
     */
    int startcurrentpage = 1;
    int unstartcurrentpage = 1;
    int endcurrentpage = 1;

    /**
     * Keyword sent with both queries; empty means no keyword filter. It changes only through
     * FlashTaskKeywordEvent.
     */
    String mSearchKeyword = "";

    /**
     * True when the grouped response for that section had more than two rows; the three flags are
     * passed to the adapter together through setshowmore.
     */
    boolean startboo = false;
    boolean nostartboo = false;
    boolean endboo = false;
    int nostartposition;    //已开始列表的数目（含加载更多），即未开始部分的起始位置
    int endposition;        //已开始和未开始列表的数目（含加载更多），即已结束部分的起始位置

    public static Task_AllFragment newInstance(){
        Bundle args = new Bundle();
        Task_AllFragment fragment = new Task_AllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //用于视图初次创建时处理不可见切换可见时 加载数据
        if(isVisibleToUser && isFirst){
            gettasklist();
            isFirst = false;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_task_all;
    }

    @Override
    public void initFragmentView() {

        // Registration is checked first so the event handlers below are registered only once, even
        // if the view is built again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        myspringview  = binding.getRoot().findViewById(R.id.myspringview);
        iv_nodata  = binding.getRoot().findViewById(R.id.iv_nodata);
        recyc_task = binding.getRoot().findViewById(R.id.recyc_task);

        initView();


    }

    private void initView() {

        myspringview.setHeader(new DefaultHeader(getActivity()));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts every section at page 1, because the grouped list it reloads
                // replaces all pages appended so far.
                startcurrentpage = 1;
                unstartcurrentpage = 1;
                endcurrentpage = 1;
                gettasklist();

            }

            @Override
            public void onLoadmore() {

            }
        });
        shareMyTasklinearLayoutManager = new LinearLayoutManager(getActivity());
        shareMyTasklinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        shareMyTaskAdapter = new ShareMyTaskAdapter(getActivity(),true);
        recyc_task.setLayoutManager(shareMyTasklinearLayoutManager);
        recyc_task.setAdapter(shareMyTaskAdapter);

        shareMyTaskAdapter.setMyonitemclicklistener(new ShareMyTaskAdapter.myOnItemClickListener() {

            @Override
            public void itemClickListener(View view, PromoteTaskBean PromoteTaskBean) {

                // 去任务详情类型页面
                // taskState;           // 任务状态 0-未开始 1-进行中 2-已结束
                ShareTaskDetailActivity.start(getActivity(),String.valueOf(PromoteTaskBean.getTaskId()),true);
            }

            @Override
            public void itemSeeMoreClickListener(String getseemoretype, int position) {
                // position is the adapter position of the clicked "see more" row; the fetched rows
                // are inserted after it.
                gettaskmore(getseemoretype,position);


            }
        });



    }

    // 查询任务列表
    private void gettasklist(){


        // queryType is always 2; the type and status filters from MyApplication and the keyword
        // are added only when they are not empty.
        GetRequest request = EasyHttp.get("/api/operate/task/queryGroup");
        request.params("queryType", String.valueOf(2));
        if (!"".equals(MyApplication.getInstance().getMtasktype())){
            request.params("types", MyApplication.getInstance().getMtasktype());
        }
        if (!"".equals(MyApplication.getInstance().getMtaskstatus())){
            request.params("states", MyApplication.getInstance().getMtaskstatus());
        }
        if (!"".equals(mSearchKeyword)){
            request.params("keyword", mSearchKeyword);
        }
        request.execute(new ExSimpleCallBack<TaskListBeanEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // On error only the refresh animation is stopped; the list on screen stays as it
                // was.
                myspringview.onFinishFreshAndLoad();
            }

            @Override
            public void onSuccess(TaskListBeanEntity taskListBeanEntity) {

                myspringview.onFinishFreshAndLoad();

                if(taskListBeanEntity.isSuccess() && taskListBeanEntity.getData() != null) {

                    // The list is rebuilt when at least one of the three groups has rows;
                    // otherwise the empty-state image is shown.
                    if(taskListBeanEntity.getData().getEnd() != null && taskListBeanEntity.getData().getEnd().size() > 0 ||
                            taskListBeanEntity.getData().getStart() != null && taskListBeanEntity.getData().getStart().size() > 0 ||
                            taskListBeanEntity.getData().getUnStart() != null && taskListBeanEntity.getData().getUnStart().size() > 0) {

                        PromoteTaskBeanlist.clear();

                        // The check above only guarantees that one of the groups has rows, so a
                        // null group is skipped and counted as empty.
                        if (taskListBeanEntity.getData().getStart() != null) PromoteTaskBeanlist.addAll(taskListBeanEntity.getData().getStart());
                        if (taskListBeanEntity.getData().getUnStart() != null) PromoteTaskBeanlist.addAll(taskListBeanEntity.getData().getUnStart());
                        if (taskListBeanEntity.getData().getEnd() != null) PromoteTaskBeanlist.addAll(taskListBeanEntity.getData().getEnd());
                        int startsize = taskListBeanEntity.getData().getStart() != null ? taskListBeanEntity.getData().getStart().size() : 0;
                        int unstartsize = taskListBeanEntity.getData().getUnStart() != null ? taskListBeanEntity.getData().getUnStart().size() : 0;

                        // Section offsets: with 3 started and 4 not-started tasks, the not-started
                        // section begins at 3 and the ended section at 7.
                        nostartposition = startsize;
                        endposition = startsize + unstartsize;
                        shareMyTaskAdapter.setNostartnum(nostartposition);
                        shareMyTaskAdapter.setEndnum(endposition);

                        if(taskListBeanEntity.getData().getStart() != null && taskListBeanEntity.getData().getStart().size() > 2){
                            startboo = true;
                        } else {
                            startboo = false;
                        }

                        if(taskListBeanEntity.getData().getUnStart() != null && taskListBeanEntity.getData().getUnStart().size() > 2){
                            nostartboo = true;
                        } else {
                            nostartboo = false;
                        }

                        if(taskListBeanEntity.getData().getEnd() != null && taskListBeanEntity.getData().getEnd().size() > 2){
                            endboo = true;
                        } else {
                            endboo = false;
                        }

                        shareMyTaskAdapter.setshowmore(startboo,nostartboo,endboo);

                        shareMyTaskAdapter.setDatas(PromoteTaskBeanlist);
                        iv_nodata.setVisibility(View.GONE);
                    } else {
                        // With no rows in any group the adapter is cleared; the section offsets
                        // and show-more flags keep their previous values.
                        shareMyTaskAdapter.setDatas(null);
                        iv_nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The same empty state is shown when the response reports failure or carries
                    // no data.
                    shareMyTaskAdapter.setDatas(null);
                    iv_nodata.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Fetches one page of 20 rows for a single section. The state code 1, 0 or 2 selects "start",
     * "unstart" or "end", and that section's own page counter sets the page. The global status
     * filter is not sent, since the section fixes the state.
     */
    private void gettaskmore(String getseemoretype,int position){

        GetRequest request = EasyHttp.get("/api/operate/task/queryList");

        request.params("queryType", String.valueOf(2));
        if("start".equals(getseemoretype)){
            request.params("currentPage", String.valueOf(startcurrentpage));
            request.params("states", "1");
        } else if ("unstart".equals(getseemoretype)) {
            request.params("currentPage", String.valueOf(unstartcurrentpage));
            request.params("states", "0");
        } else if ("end".equals(getseemoretype)) {
            request.params("currentPage", String.valueOf(endcurrentpage));
            request.params("states", "2");
        }
        request.params("pageSize", String.valueOf(20));
        if (!"".equals(MyApplication.getInstance().getMtasktype())){
            request.params("types", MyApplication.getInstance().getMtasktype());
        }
        if (!"".equals(mSearchKeyword)){
            request.params("keyword", mSearchKeyword);
        }
        // Any type other than "start" or "unstart" falls back to the ended counter. Page 1
        // overlaps the rows the grouped list already shows, so it skips 3; later pages skip
        // nothing.
        int requestedpage = "start".equals(getseemoretype) ? startcurrentpage : "unstart".equals(getseemoretype) ? unstartcurrentpage : endcurrentpage;
        final int skipcount = requestedpage == 1 ? 3 : 0;
        request.execute(new ExSimpleCallBack<PromoteTaskMoreEntity>(getActivity()) {
            @Override
            public void onSuccess(PromoteTaskMoreEntity promoteTaskMoreEntity) {
                // A failed response, missing data or a null list leaves the list unchanged and
                // shows no message.
                if(promoteTaskMoreEntity.isSuccess() && promoteTaskMoreEntity.getData() != null && promoteTaskMoreEntity.getData().getList() != null) {
                    // A page with no rows beyond those already shown adds nothing new, so it is
                    // treated as the end of the list.
                    if(promoteTaskMoreEntity.getData().getList().size() > skipcount){

                        // 前三条已在分组列表中显示，只追加其余的
                        List<PromoteTaskBean> nowlist = new ArrayList<>();
                        for(int i = 0;i < promoteTaskMoreEntity.getData().getList().size();i++){
                            // On the first page, rows 0 to 2 are skipped because the grouped list
                            // already shows them. For example, a first page of 20 appends 17 rows.
                            if(i >= skipcount){
                                nowlist.add(promoteTaskMoreEntity.getData().getList().get(i));
                            }
                        }

                        if("start".equals(getseemoretype)){
                            startcurrentpage += 1;
                            // Each "start" page adds its size minus the skipped rows (the first
                            // three of page 1 are already shown), so the unstart and end sections
                            // both shift down by that many. For example, a first page of 20 shifts
                            // both offsets by 17.
                            nostartposition += promoteTaskMoreEntity.getData().getList().size() - skipcount;
                            endposition += promoteTaskMoreEntity.getData().getList().size() - skipcount;
                            shareMyTaskAdapter.setNostartnum(nostartposition);
                            shareMyTaskAdapter.setEndnum(endposition);
                            Log.i("Lin","shareMyTaskAdapter.getNostartnum(): "+nostartposition);
                            Log.i("Lin","shareMyTaskAdapter.getEndnum(): "+endposition);
                        } else if ("unstart".equals(getseemoretype)) {
                            unstartcurrentpage += 1;
                            // Only the ended section lies below the not-started rows, so only its
                            // offset moves. It is read back from the adapter and shifted by the
                            // appended count; an end offset of 7 and a second page of 20 give 27.
                            int oldendposition = shareMyTaskAdapter.getEndnum();
                            endposition = oldendposition + promoteTaskMoreEntity.getData().getList().size() - skipcount;
                            shareMyTaskAdapter.setEndnum(endposition);
                        } else if ("end".equals(getseemoretype)) {
                            // Ended rows come last, so no section offset changes.
                            endcurrentpage += 1;
                        }
                        // The new rows are inserted starting right after the clicked row's
                        // position, once the section offsets above have been updated.
                        shareMyTaskAdapter.addDatas(position + 1,nowlist);
                    } else {
                        // Shown when the page had no rows beyond the skipped ones; the page
                        // counter is not advanced in this case.
                        Toast.makeText(getActivity(),"没有更多了",Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onError(ApiException e) {

            }
        });


    }


    /**
     * Each event handler runs on the main thread, resets all three page counters and reloads the
     * grouped list from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(FlashTaskListEvent event) {

        startcurrentpage = 1;
        unstartcurrentpage = 1;
        endcurrentpage = 1;
        gettasklist();

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(FlashTaskKeywordEvent event) {

        startcurrentpage = 1;
        unstartcurrentpage = 1;
        endcurrentpage = 1;
        // The stored keyword then applies to both the grouped and the per-section queries until
        // another keyword event replaces it.
        mSearchKeyword = event.getKeyword();
        gettasklist();

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CreateTaskFlashListEvent event) {

        startcurrentpage = 1;
        unstartcurrentpage = 1;
        endcurrentpage = 1;
        gettasklist();

    }


    @Override
    public void onDestroy() {
        // Unregisters to match the registration in initFragmentView, so events stop reaching the
        // fragment once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
