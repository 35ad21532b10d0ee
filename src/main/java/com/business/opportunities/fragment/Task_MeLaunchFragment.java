/*
 * Shows the tasks the user launched as one paged list (queryType 1, 20 per page), with
 * pull-to-refresh for page one and a pull-up footer for the next pages. getlaunchtasklist reads
 * the shared currentpage, so callers set it first: refresh and the three EventBus events reset it
 * to 1, and load-more increments it. Page 1 replaces the adapter's data and toggles the
 * empty-state image, while later pages append. A failed load-more rolls the counter back so the
 * same page is requested again.
 */
package com.business.opportunities.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.ShareTaskDetailActivity;
import com.business.opportunities.adapter.ShareMyLaunchTaskAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentTaskMelaunchBinding;
import com.business.opportunities.entity.PromoteTaskBean;
import com.business.opportunities.entity.PromoteTaskMoreEntity;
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

public class Task_MeLaunchFragment extends BaseFragment<FragmentTaskMelaunchBinding> {
    SpringView myspringview;
    ImageView iv_nodata;
    RecyclerView recyc_task;
    ShareMyLaunchTaskAdapter shareMyLaunchTaskAdapter;
    LinearLayoutManager shareMyTasklinearLayoutManager;
    /**
     * The page the next or ongoing request asks for, starting at 1 and rolled back when a later
     * page fails.
     */
    int currentpage = 1;
    String mSearchKeyword = "";

    public static Task_MeLaunchFragment newInstance() {
        Bundle args = new Bundle();
        Task_MeLaunchFragment fragment = new Task_MeLaunchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads only on the first time the page becomes visible while isFirst is set.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirst) {
            getlaunchtasklist();
            isFirst = false;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_task_melaunch;
    }

    @Override
    public void initFragmentView() {
        // Avoids registering twice when initFragmentView runs again, which EventBus would reject
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        myspringview = (SpringView) binding.getRoot().findViewById(R.id.myspringview);
        iv_nodata = (ImageView) binding.getRoot().findViewById(R.id.iv_nodata);
        recyc_task = (RecyclerView) binding.getRoot().findViewById(R.id.recyc_task);
        initView();
    }

    private void initView() {
        myspringview.setHeader(new DefaultHeader(getActivity()));
        // Setting a footer enables the pull-up gesture that calls onLoadmore.
        myspringview.setFooter(new DefaultHeader(getActivity()));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                currentpage = 1;
                getlaunchtasklist();
            }

            @Override
            public void onLoadmore() {
                //加载更多
                currentpage++;
                // The counter moves before the request; if the request fails, the callback moves
                // it back.
                getlaunchtasklist();
            }
        });
        shareMyTasklinearLayoutManager = new LinearLayoutManager(getActivity());
        shareMyTasklinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shareMyLaunchTaskAdapter = new ShareMyLaunchTaskAdapter(getActivity());
        recyc_task.setLayoutManager(shareMyTasklinearLayoutManager);
        recyc_task.setAdapter(shareMyLaunchTaskAdapter);
        shareMyLaunchTaskAdapter.setMyonitemclicklistener(new ShareMyLaunchTaskAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, PromoteTaskBean promoteTaskBean) {
                //任务详情
                Log.i("Kai", "任务id: " + promoteTaskBean.getTaskId());
                ShareTaskDetailActivity.start(getActivity(),String.valueOf(promoteTaskBean.getTaskId()),true);
            }
        });
    }


    /*
     * 获取我发起的任务列表
     * */
    private void getlaunchtasklist() {
        GetRequest requestTask = EasyHttp.get("/api/operate/task/queryList");
        // Unlike the group expansion on the other tab, this request also sends the status filter
        // from MyApplication.
        requestTask.params("queryType", String.valueOf(1));
        requestTask.params("currentPage", String.valueOf(currentpage));/*查看第几页*/
        if (!"".equals(MyApplication.getInstance().getMtaskstatus())) {
            requestTask.params("states", MyApplication.getInstance().getMtaskstatus());
        }
        if (!"".equals(MyApplication.getInstance().getMtasktype())) {
            requestTask.params("types", MyApplication.getInstance().getMtasktype());
        }
        if (!"".equals(mSearchKeyword)) {
            requestTask.params("keyword", mSearchKeyword);
        }
        requestTask.params("pageSize", String.valueOf(20));
        // Records which page this request is for, since currentpage may change before the reply
        // arrives.
        final int requestPage = currentpage;

        requestTask.execute(new ExSimpleCallBack<PromoteTaskMoreEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                //加载失败或结束后，执行结束
                myspringview.onFinishFreshAndLoad();
                // Rolls back only for later pages, and only if no newer request changed the
                // counter. Example: page 2 fails while currentpage is still 2, so it returns to 1
                // and the next pull-up asks for page 2 again.
                if (requestPage > 1 && currentpage == requestPage) {
                    currentpage--;
                }
            }

            @Override
            public void onSuccess(PromoteTaskMoreEntity promoteTaskMoreEntity) {
                myspringview.onFinishFreshAndLoad();
                if (promoteTaskMoreEntity.isSuccess()) {
                    if (promoteTaskMoreEntity.getData() != null) {
                        // Branches on the counter as it stands when the reply arrives, not on
                        // requestPage.
                        if (currentpage == 1) {
                            if (promoteTaskMoreEntity.getData().getList() != null && promoteTaskMoreEntity.getData().getList().size() > 0) {
                                shareMyLaunchTaskAdapter.setDatas(promoteTaskMoreEntity.getData().getList());
                                iv_nodata.setVisibility(View.GONE);
                            } else {
                                shareMyLaunchTaskAdapter.setDatas(null);
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty later page leaves the list unchanged and shows no message.
                            if (promoteTaskMoreEntity.getData().getList() != null && promoteTaskMoreEntity.getData().getList().size() > 0) {
                                shareMyLaunchTaskAdapter.addDatas(promoteTaskMoreEntity.getData().getList());
                            }
                        }
                    } else {
                        // A success reply without data appends null and shows the empty-state
                        // image.
                        shareMyLaunchTaskAdapter.addDatas(null);
                        iv_nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A reply the server marks as failed gets the same page rollback as onError.
                    if (requestPage > 1 && currentpage == requestPage) {
                        currentpage--;
                    }
                    shareMyLaunchTaskAdapter.addDatas(null);
                    iv_nodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(FlashTaskListEvent event) {
        //刷新任务列表
        currentpage = 1;
        getlaunchtasklist();
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CreateTaskFlashListEvent event) {
        //刷新任务列表
        currentpage = 1;
        getlaunchtasklist();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(FlashTaskKeywordEvent event) {
        //刷新任务列表
        currentpage = 1;
        // The keyword is kept for every later page and refresh until another keyword event
        // arrives.
        mSearchKeyword = event.getKeyword();
        getlaunchtasklist();
    }

    @Override
    public void onDestroy() {
        // Unregisters before teardown so events stop reaching the destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
