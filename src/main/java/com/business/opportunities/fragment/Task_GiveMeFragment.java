/*
 * Shows the tasks given to the user as one flat list split into three groups (in progress, not
 * started, ended). The groups are fetched together from the group endpoint, and each group can
 * then be expanded page by page through the list endpoint. gettasklist rebuilds the list and
 * records two boundary indexes, nostartposition and endposition, which the adapter uses to tell
 * the groups apart. gettaskmore inserts extra items after the clicked row and shifts those
 * boundaries. The three per-group page counters are reset to 1 on pull-to-refresh and on each of
 * three EventBus events before a refetch, so expansions start again from page one.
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
import com.business.opportunities.databinding.FragmentTaskGivemeBinding;
import com.business.opportunities.entity.PromoteTaskBean;
import com.business.opportunities.entity.PromoteTaskMoreEntity;
import com.business.opportunities.entity.TaskListBeanEntity;
import com.business.opportunities.eventbus.CreateTaskFlashListEvent;
import com.business.opportunities.eventbus.FlashTaskKeywordEvent;
import com.business.opportunities.eventbus.FlashTaskListEvent;
import com.business.opportunities.eventbus.GoAllTaskListEvent;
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

public class Task_GiveMeFragment extends BaseFragment<FragmentTaskGivemeBinding>{
    SpringView myspringview;
    ImageView iv_nodata;
    RecyclerView recyc_task;
    ShareMyTaskAdapter shareMyTaskAdapter;
    LinearLayoutManager shareMyTasklinearLayoutManager;
    int startcurrentpage = 1;//进行中的传参页数
    int unstartcurrentpage = 1;//未开始的传参页数
    int endcurrentpage = 1;//已结束的传参页数
    boolean firstgetdata=true;//是否是第一次获取数据
    /**
     * Index in the flat list where the not-started group begins. It equals the size of the
     * in-progress group and grows when that group is expanded.
     */
    int nostartposition;
    /**
     * Index where the ended group begins, equal to the sizes of the first two groups added
     * together.
     */
    int endposition;
    /**
     * Empty means no keyword parameter is sent. Only FlashTaskKeywordEvent changes it, and the
     * value then stays for every later group fetch and expansion.
     */
    String mSearchKeyword = "";
    /**
     * Backing list handed to the adapter. It is cleared and refilled whenever a group fetch
     * returns at least one task.
     */
    List<PromoteTaskBean> PromoteTaskBeanlist = new ArrayList<>();
    public static Task_GiveMeFragment newInstance() {
        Bundle args = new Bundle();
        Task_GiveMeFragment fragment = new Task_GiveMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_task_giveme;
    }

    @Override
    public void initFragmentView() {
        // initFragmentView can run more than once, and EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        myspringview = (SpringView) binding.getRoot().findViewById(R.id.myspringview);
        iv_nodata = (ImageView) binding.getRoot().findViewById(R.id.iv_nodata);
        recyc_task = (RecyclerView) binding.getRoot().findViewById(R.id.recyc_task);
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only the first time the page becomes visible while isFirst is set; after that,
        // reloads come from refresh or events.
        if (isVisibleToUser && isFirst) {
            gettasklist();
            isFirst=false;
        }
    }
    private void initView() {
        myspringview.setHeader(new DefaultHeader(getActivity()));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                startcurrentpage = 1;
                // Resetting every counter means the next "see more" on any group asks for page 1
                // again, where the first three items are skipped.
                unstartcurrentpage = 1;
                endcurrentpage = 1;
                gettasklist();
            }

            // Left empty and no footer is set, so groups grow only through the adapter's see-more
            // rows.
            @Override
            public void onLoadmore() {
            }
        });
        shareMyTasklinearLayoutManager = new LinearLayoutManager(getActivity());
        shareMyTasklinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shareMyTaskAdapter = new ShareMyTaskAdapter(getActivity(),false);
        recyc_task.setLayoutManager(shareMyTasklinearLayoutManager);
        recyc_task.setAdapter(shareMyTaskAdapter);
        shareMyTaskAdapter.setMyonitemclicklistener(new ShareMyTaskAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, PromoteTaskBean promoteTaskBean) {
                //任务详情
                ShareTaskDetailActivity.start(getActivity(),String.valueOf(promoteTaskBean.getTaskId()),false);
            }

            // seeMoreType is matched against "start", "unstart" and "end" in gettaskmore, and new
            // rows go in at position + 1, right after this row.
            @Override
            public void itemSeeMoreClickListener(String seeMoreType, int position) {
                //点击了查看更多
                gettaskmore(seeMoreType,position);
            }
        });
    }


    /*
     * 获取任务分组列表（进行中、未开始、已结束）
     * */
    private void gettasklist() {
        // queryType 0 selects tasks given to the user; the launched-task screen sends 1 instead.
        GetRequest taskrequest = EasyHttp.get("/api/operate/task/queryGroup");
        taskrequest.params("queryType",String.valueOf(0));
        // An empty filter value in MyApplication means the parameter is left off, so the server
        // applies no filter for it.
        if(!"".equals(MyApplication.getInstance().getMtasktype())){
            taskrequest.params("types", MyApplication.getInstance().getMtasktype());
        }
        if(!"".equals(MyApplication.getInstance().getMtaskstatus())){
            taskrequest.params("states", MyApplication.getInstance().getMtaskstatus());
        }
        if(!"".equals(mSearchKeyword)){
            taskrequest.params("keyword", mSearchKeyword);
        }

        taskrequest.execute(new ExSimpleCallBack<TaskListBeanEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                //加载失败或结束后，执行结束
                myspringview.onFinishFreshAndLoad();
            }

            @Override
            public void onSuccess(TaskListBeanEntity taskListBeanEntity) {
                // Stops the refresh animation on any reply, before the result is checked.
                myspringview.onFinishFreshAndLoad();
                if (taskListBeanEntity.isSuccess()) {
                    if (taskListBeanEntity.getData() != null) {
                        // Rebuilds the list if any one group has tasks; only when all three are
                        // null or empty does it fall to the empty-state branch.
                        if ((taskListBeanEntity.getData().getEnd() != null && taskListBeanEntity.getData().getEnd().size() > 0)
                                || (taskListBeanEntity.getData().getStart() != null && taskListBeanEntity.getData().getStart().size() > 0)
                                || (taskListBeanEntity.getData().getUnStart() != null && taskListBeanEntity.getData().getUnStart().size() > 0)) {
                            // Clearing first makes a refresh replace the rows instead of appending
                            // them.
                            PromoteTaskBeanlist.clear();
                            // The guard above only proves one group is non-empty, so a null
                            // group is skipped and counted as empty.
                            if (taskListBeanEntity.getData().getStart() != null) PromoteTaskBeanlist.addAll(taskListBeanEntity.getData().getStart());
                            if (taskListBeanEntity.getData().getUnStart() != null) PromoteTaskBeanlist.addAll(taskListBeanEntity.getData().getUnStart());
                            if (taskListBeanEntity.getData().getEnd() != null) PromoteTaskBeanlist.addAll(taskListBeanEntity.getData().getEnd());
                            int startsize = taskListBeanEntity.getData().getStart() != null ? taskListBeanEntity.getData().getStart().size() : 0;
                            int unstartsize = taskListBeanEntity.getData().getUnStart() != null ? taskListBeanEntity.getData().getUnStart().size() : 0;
                            // Example: 4 in progress, 2 not started, 5 ended gives nostartposition
                            // 4 and endposition 6, so indexes 0-3, 4-5 and 6-10 hold the three
                            // groups.
                            nostartposition = startsize;/*未开始部分的起始位置*/
                            endposition = startsize+unstartsize;/*已结束部分的起始位置*/
                            shareMyTaskAdapter.setNostartnum(nostartposition);
                            shareMyTaskAdapter.setEndnum(endposition);

                            boolean startshowmore;
                            boolean unstartshowmore;
                            boolean endshowmore;
                            // A group gets a see-more row only when it has more than 2 items, e.g.
                            // 3 items gives true and 2 gives false.
                            startshowmore = taskListBeanEntity.getData().getStart() != null && taskListBeanEntity.getData().getStart().size() > 2 ? true : false;
                            unstartshowmore = taskListBeanEntity.getData().getUnStart() != null && taskListBeanEntity.getData().getUnStart().size() > 2 ? true : false;
                            endshowmore = taskListBeanEntity.getData().getEnd() != null && taskListBeanEntity.getData().getEnd().size() > 2 ? true : false;
                            shareMyTaskAdapter.setshowmore(startshowmore,unstartshowmore,endshowmore);
                            shareMyTaskAdapter.setDatas(PromoteTaskBeanlist);
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            // Every group came back null or empty.
                            shareMyTaskAdapter.setDatas(null);
                            iv_nodata.setVisibility(View.VISIBLE);
                            // Only the first completed fetch that finds nothing posts
                            // GoAllTaskListEvent; later empty results just show the placeholder
                            // image.
                            if (firstgetdata){
                                EventBus.getDefault().post(new GoAllTaskListEvent());
                            }
                        }
                    } else {
                        shareMyTaskAdapter.setDatas(null);
                        iv_nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    shareMyTaskAdapter.setDatas(null);
                    iv_nodata.setVisibility(View.VISIBLE);
                }
                // Cleared after any successful reply whatever its content, but not in onError, so
                // a failed first fetch keeps the flag for the next try.
                firstgetdata = false;
            }
        });
    }
    /*
    * 点击更多获取更多数据
    * */
    private void gettaskmore(String seeMoreType, int position){
        // Fetches one page of a single group, 20 per page.
        GetRequest taskrequest = EasyHttp.get("/api/operate/task/queryList");
        taskrequest.params("queryType",String.valueOf(0));
        // Each group maps to a fixed states value: "start" to "1", "unstart" to "0", "end" to "2".
        // A type matching none sends neither page nor state.
        if("start".equals(seeMoreType)) {
            taskrequest.params("currentPage", String.valueOf(startcurrentpage));/*查看更多的第几页*/
            taskrequest.params("states", "1");
        }else if("unstart".equals(seeMoreType)) {
            taskrequest.params("currentPage", String.valueOf(unstartcurrentpage));/*查看更多的第几页*/
            taskrequest.params("states", "0");
        }else if("end".equals(seeMoreType)){
            taskrequest.params("currentPage", String.valueOf(endcurrentpage));/*查看更多的第几页*/
            taskrequest.params("states", "2");
        }
        taskrequest.params("pageSize", String.valueOf(20));/*每页的条数*/
        // The status filter from MyApplication is not sent here, because states is already fixed
        // by the group.
        if(!"".equals(MyApplication.getInstance().getMtasktype())){
            taskrequest.params("types", MyApplication.getInstance().getMtasktype());
        }
        if(!"".equals(mSearchKeyword)){
            taskrequest.params("keyword", mSearchKeyword);
        }
        taskrequest.execute(new ExSimpleCallBack<PromoteTaskMoreEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                //加载失败或结束后，执行结束
                myspringview.onFinishFreshAndLoad();
            }

            @Override
            public void onSuccess(PromoteTaskMoreEntity promoteTaskMoreEntity) {
                myspringview.onFinishFreshAndLoad();
                // A failed reply or one with no list only stops the spinner; no rows change and no
                // counter moves.
                if (promoteTaskMoreEntity.isSuccess()) {
                    if (promoteTaskMoreEntity.getData() != null) {
                        if(promoteTaskMoreEntity.getData().getList() != null){
                            // The first three items of a group's first page are already shown, so
                            // such a page of three or fewer adds nothing and counts as the end.
                            int skip = ("start".equals(seeMoreType) ? startcurrentpage : "unstart".equals(seeMoreType) ? unstartcurrentpage : endcurrentpage) == 1 ? 3 : 0;
                            // Page counters advance only when rows are actually appended, so an
                            // empty or short page is asked for again next time.
                            if(promoteTaskMoreEntity.getData().getList().size()>skip) {
                                //前三条已在列表中显示，只追加其后的数据
                                List<PromoteTaskBean> promoteTaskBeans = new ArrayList<>();
                                // Copies items from index skip onward, e.g. a 20-item first page
                                // appends 17.
                                for (int i = 0; i < promoteTaskMoreEntity.getData().getList().size(); i++) {
                                    if (i >= skip) {
                                        promoteTaskBeans.add(promoteTaskMoreEntity.getData().getList().get(i));
                                    }
                                }
                                // Example: boundaries 4 and 6 with a 20-item first page append 17
                                // rows, giving 21 and 23. Both boundaries move because the new
                                // rows sit before both later groups.
                                if ("start".equals(seeMoreType)) {
                                    startcurrentpage++;
                                    nostartposition+=(promoteTaskMoreEntity.getData().getList().size()-skip);
                                    endposition+=(promoteTaskMoreEntity.getData().getList().size()-skip);
                                    shareMyTaskAdapter.setNostartnum(nostartposition);
                                    shareMyTaskAdapter.setEndnum(endposition);
                                    Log.i("Kai","shareMyTaskAdapter.getNostartnum(): "+nostartposition);
                                    Log.i("Kai","shareMyTaskAdapter.getEndnum(): "+endposition);
                                } else if ("unstart".equals(seeMoreType)) {
                                    unstartcurrentpage++;
                                    // Growing the not-started group moves only the ended boundary.
                                    // It keeps endposition in step with the adapter's value.
                                    int mEndnum = shareMyTaskAdapter.getEndnum();
                                    endposition = mEndnum+(promoteTaskMoreEntity.getData().getList().size()-skip);
                                    shareMyTaskAdapter.setEndnum(endposition);
                                } else if ("end".equals(seeMoreType)) {
                                    // The ended group is last in the list, so neither boundary
                                    // moves.
                                    endcurrentpage++;
                                }
                                // Inserts the new rows directly after the see-more row that was
                                // clicked.
                                shareMyTaskAdapter.addDatas(position + 1, promoteTaskBeans);
                            }else {
                                // Shown when the page has no items beyond the ones already
                                // displayed.
                                Toast.makeText(getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Each of the three subscriptions resets all page counters before refetching the groups, for
     * the same reason as pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(FlashTaskListEvent event) {
        //刷新任务列表
        startcurrentpage = 1;
        unstartcurrentpage = 1;
        endcurrentpage = 1;
        gettasklist();
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(FlashTaskKeywordEvent event) {
        //刷新关键词搜索
        startcurrentpage = 1;
        unstartcurrentpage = 1;
        endcurrentpage = 1;
        // Storing the keyword here makes it apply to later refreshes and to group expansions too.
        mSearchKeyword = event.getKeyword();
        gettasklist();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CreateTaskFlashListEvent event) {
        //刷新任务列表
        startcurrentpage = 1;
        unstartcurrentpage = 1;
        endcurrentpage = 1;
        gettasklist();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the fragment is torn down so no events reach it after destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
