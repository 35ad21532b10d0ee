/*
 * Shows the student's homework list as pages of 50 rows fetched from the homework endpoint, with
 * pull-to-refresh, load-more, keyword search and tap-through to a detail screen. Every load goes
 * through findExamPageListForStu(), which reads the shared currentPage, mSearch_key and
 * listZuoyeEntity fields. A null listZuoyeEntity means the next success replaces the list, and a
 * non-null one means the rows are appended. So each reset path (first view, refresh, search
 * result, refresh event) sets currentPage to 1 and listZuoyeEntity to null before calling it.
 */
package com.business.opportunities.fragment.course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentStudentHomeWorkListBinding;
import com.business.opportunities.employees.entity.ListZuoyeEntity;
import com.business.opportunities.employees.entity.ReflashZuoYeEvent;
import com.business.opportunities.employees.ui.activity.ZuoyeDaiPiGaiDetailActivity;
import com.business.opportunities.employees.ui.activity.ZuoyeDetailActivity;
import com.business.opportunities.employees.ui.activity.ZuoyeLookDetailActivity;
import com.business.opportunities.employees.ui.activity.ZuoyeRevisionDetailActivity;
import com.business.opportunities.employees.ui.adapter.ZuoyeListAdapter;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentHomeWorkListFragment extends BaseFragment<FragmentStudentHomeWorkListBinding> implements AdapterView.OnItemClickListener {
    /**
     * 1-based page number sent as currentPage. Load-more advances it, and a failed request steps
     * it back, never below 1.
     */
    private int currentPage = 1;
    /**
     * Rows now on screen, as the same DataBean handed to adapter.setData. Later pages are appended
     * to its list in place.
     */
    private ListZuoyeEntity.DataBean listZuoyeEntity;
    private ZuoyeListAdapter adapter;
    /**
     * Keyword returned by the search screen. Once set, it is sent with every later list request,
     * including refreshes and load-more.
     */
    private String mSearch_key;

    public static StudentHomeWorkListFragment newInstance() {
        Bundle bundle = new Bundle();
        StudentHomeWorkListFragment fragment = new StudentHomeWorkListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_student_home_work_list;
    }

    @Override
    public void initFragmentView() {
        // Start from page 1 with no list, so the first response replaces rather than appends.
        currentPage = 1;
        listZuoyeEntity = null;
        adapter = new ZuoyeListAdapter(mActivity);
        binding.lvMlistNotices.setAdapter(adapter);
        binding.lvMlistNotices.setOnItemClickListener(this);
        // The ListView shows ivNoContent whenever the adapter reports no rows.
        binding.lvMlistNotices.setEmptyView(binding.ivNoContent);
        findExamPageListForStu();

        // Runs independently of the list load. Its result is only logged.
        refreshStudyPage();

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            /*
             * 加载更多
             *
             */
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if the request fails, onError steps it
                // back.
                currentPage++;
                findExamPageListForStu();
            }

            /*
             * 刷新
             *
             */
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh keeps mSearch_key, so a pull-down reloads page 1 of the current search.
                currentPage = 1;
                listZuoyeEntity = null;
                findExamPageListForStu();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 387 is handled. The returned key replaces any
        // earlier one, and the list restarts at page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 387) {
            mSearch_key = data.getStringExtra("search_key");
            LLog.w("onActivityResult: " + mSearch_key);

            currentPage = 1;
            listZuoyeEntity = null;
            findExamPageListForStu();
        }
    }

    private void refreshStudyPage() {
        // Sends type 2 to the server. The list is not touched on either outcome.
        EasyHttp.get("/api/common/refreshStudyPage")
                .params("type", "2")
                .execute(new ExSimpleCallBack<String>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.e("###############　" + "ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.e("refreshStudyPage:  " + response);
                    }
                });
    }

    /**
     * Builds the request from currentPage, page size 50 and projectid 16, and adds keyword only
     * when a search key is set. The success handler then replaces or appends depending on
     * listZuoyeEntity.
     */
    private void findExamPageListForStu() {
        GetRequest request = EasyHttp.get("/api/homework/findExamPageListForStu")
                .params("currentPage", "" + currentPage)
                .params("pageSize", "50")
                .params("projectid", "16");

        if (!TextUtils.isEmpty(mSearch_key)) {
            request.params("keyword", mSearch_key);
        }

        request.execute(new ExSimpleCallBack<ListZuoyeEntity>(mActivity) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　" + "ApiException message: " + e.getMessage());
                // Example: a failed request for page 3 rolls back to 2, so the next load-more asks
                // for page 3 again. A failed page 1 stays at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                // Both finish calls run on either outcome, so whichever spinner started the
                // request stops.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ListZuoyeEntity response) {
                LLog.w("ListCCWithPage  response: " + response);

                // A page shorter than 50 rows is taken as the last page. For example, 37 rows
                // turns load-more off until the next full page resets it. An absent data or
                // list is treated the same way.
                if (response.getData() == null || response.getData().getList() == null
                        || response.getData().getList().size() < 50) {
                    binding.Srf.finishLoadMoreWithNoMoreData();
                } else {
                    binding.Srf.resetNoMoreData();
                }

                // Non-null means an earlier page is shown, so rows are appended and the adapter is
                // only told to redraw. Example: page 1 with 50 rows, then page 2 with 37 rows,
                // gives 87 rows.
                if (listZuoyeEntity != null) {
                    LLog.w("-- loadMore --");

                    if (response.getData() != null) {
                        if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                            //加载更多时追加到现有列表
                            listZuoyeEntity.getList().addAll(response.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // If getData() is null here, the field stays null, so the next response is
                    // again treated as a first page.
                    listZuoyeEntity = response.getData();
                    adapter.setData(response.getData());
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }

    /**
     * Variant that always sends the given keyword. Its error path neither rolls back currentPage
     * nor stops the refresh layout, and its success path leaves the no-more-data state unchanged.
     */
    private void findExamPageListForStu(String key) {
        EasyHttp.get("/api/homework/findExamPageListForStu")
                .params("currentPage", "" + currentPage)
                .params("pageSize", "50")
                .params("keyword", key)
                .params("projectid", "16")
                .execute(new ExSimpleCallBack<ListZuoyeEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　" + "ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ListZuoyeEntity response) {
                        LLog.w("ListCCWithPage  response: " + response);

                        if (listZuoyeEntity != null) {
                            LLog.w("-- loadMore --");

                            if (response.getData() != null) {
                                if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                                    //加载更多时追加到现有列表
                                    listZuoyeEntity.getList().addAll(response.getData().getList());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            listZuoyeEntity = response.getData();
                            adapter.setData(response.getData());
                        }
                    }
                });
    }

    /**
     * 收到作业刷新事件后重新加载列表
     *
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReflashZuoYeEvent event) {
        // Priority 999 makes EventBus hand this event to this subscriber before lower-priority
        // subscribers on the same posting thread.
        LLog.w("------------ReflashZuoYeEvent-----------------");
        // The subscriber runs on ThreadMode.MAIN, so this Handler posts to the main looper. After
        // 500 ms it closes three detail screens by class simple name, leaving
        // ZuoyeLookDetailActivity open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityManager.destoryActivity(ZuoyeDaiPiGaiDetailActivity.class.getSimpleName());
                ActivityManager.destoryActivity(ZuoyeDetailActivity.class.getSimpleName());
                ActivityManager.destoryActivity(ZuoyeRevisionDetailActivity.class.getSimpleName());
            }
        }, 500);

        currentPage = 1;
        listZuoyeEntity = null;
        // A fresh adapter replaces the old one, so the reload's first response fills an empty
        // list. The search key is kept.
        adapter = new ZuoyeListAdapter(mActivity);
        binding.lvMlistNotices.setAdapter(adapter);
        binding.lvMlistNotices.setOnItemClickListener(this);
        findExamPageListForStu();
    }

    /**
     * listView点击事件
     *
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // position indexes listZuoyeEntity's list, which must match the rows the adapter shows.
        // State 0 and 4 open ZuoyeDetailActivity, 1 opens ZuoyeDaiPiGaiDetailActivity, 2 opens
        // ZuoyeRevisionDetailActivity and 3 opens ZuoyeLookDetailActivity. Any other state opens
        // nothing.
        switch (listZuoyeEntity.getList().get(position).getState()) {
            case "0":
                // The row travels under key ListZuoyeEntity. The cast throws ClassCastException if
                // its type is not Serializable.
                bundle.putSerializable("ListZuoyeEntity", (Serializable) listZuoyeEntity.getList().get(position));
                AppTools.startForwardActivity(mActivity, ZuoyeDetailActivity.class, bundle, false);
                break;
            case "1":
                bundle.putSerializable("ListZuoyeEntity", (Serializable) listZuoyeEntity.getList().get(position));
                AppTools.startForwardActivity(mActivity, ZuoyeDaiPiGaiDetailActivity.class, bundle, false);
                break;
            case "2":
                bundle.putSerializable("ListZuoyeEntity", (Serializable) listZuoyeEntity.getList().get(position));
                AppTools.startForwardActivity(mActivity, ZuoyeRevisionDetailActivity.class, bundle, false);
                break;
            case "3":
                bundle.putSerializable("ListZuoyeEntity", (Serializable) listZuoyeEntity.getList().get(position));
                AppTools.startForwardActivity(mActivity, ZuoyeLookDetailActivity.class, bundle, false);
                break;
            case "4":
                bundle.putSerializable("ListZuoyeEntity", (Serializable) listZuoyeEntity.getList().get(position));
                AppTools.startForwardActivity(mActivity, ZuoyeDetailActivity.class, bundle, false);
                break;
        }
    }
}
