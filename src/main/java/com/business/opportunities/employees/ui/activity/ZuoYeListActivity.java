/*
 * Shows a paged list of ListZuoyeEntity rows, 20 per page, fetched over HTTP, with
 * pull-to-refresh, load-more and a keyword search whose text comes back from SearchZuoYeActivity.
 * The refresh layout's callbacks, the search result handler and the event handler share
 * currentPage, searchKey and listZuoyeEntity. Each one sets these fields and then calls one of the
 * two request methods, whose callbacks either replace the shown rows or append to them. Tapping a
 * row opens a detail screen chosen by the row's state string. A ReflashZuoYeEvent closes those
 * detail screens and reloads page 1. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.ListZuoyeEntity;
import com.business.opportunities.employees.entity.ReflashZuoYeEvent;
import com.business.opportunities.employees.ui.adapter.ZuoyeListAdapter;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.FlashNoticeEvent;
import com.business.opportunities.employees.widget.LoadMoreListView;
import com.example.com.statusbarutil.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZuoYeListActivity extends BaseEyeActivity implements LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener {


    @BindView(R.id.lv_mlist_notices)
    ListView lv_mlist_notices;

    private ZuoyeListAdapter adapter;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.iv_answer_search)
    ImageView iv_answer_search;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    /**
     * Rows gathered across all loaded pages; null means the next successful response replaces what
     * the adapter shows instead of being appended.
     */
    private ListZuoyeEntity.DataBean listZuoyeEntity;
    /**
     * Page number sent with each request, starting at 1; it is raised before a load-more and
     * lowered again when that request fails.
     */
    private int currentPage = 1;
    /**
     * Keyword of the active search, or null for the unfiltered list; load-more uses it to pick
     * which request method to call.
     */
    private String searchKey;
    @BindView(R.id.srf)
    SmartRefreshLayout mSrf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuoye_list);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // Binding comes after setContentView because the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        currentPage = 1;
        listZuoyeEntity = null;
        adapter = new ZuoyeListAdapter(this);
        lv_mlist_notices.setAdapter(adapter);
        lv_mlist_notices.setOnItemClickListener(this);

        // The loading overlay stays up until the first page's callback hides it, on success or on
        // error.
        fl_lodding.setVisibility(View.VISIBLE);
        iv_no_content.setVisibility(View.GONE);
        // The page request and the refreshStudyPage call go out back to back and neither waits for
        // the other.
        findExamPageListForStu();
        refreshStudyPage();
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request and rolled back on error, so a
                // failed load-more retries that page on the next attempt.
                currentPage = currentPage + 1;
                if (searchKey != null) {
                    findExamPageListForStu(searchKey);
                } else {
                    findExamPageListForStu();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always drops any search and asks for unfiltered page 1; because
                // currentPage is then 1, the success callback replaces the rows instead of
                // appending.
                currentPage = 1;
                searchKey = null;
                findExamPageListForStu();
            }
        });

        iv_answer_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZuoYeListActivity.this, SearchZuoYeActivity.class);
                intent.putExtra("title", "作业");
                // Request code 387 is what onActivityResult checks to recognise the search
                // screen's answer.
                startActivityForResult(intent, 387);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result intent is assumed non-null here.
        if (resultCode == RESULT_OK && requestCode == 387) {
            String searchKey = data.getStringExtra("search_key");
            this.searchKey = searchKey;
            LLog.w("onActivityResult: " + searchKey);
            // The old rows are cleared right away by installing a fresh adapter and nulling
            // listZuoyeEntity, so the search's first page replaces them rather than being
            // appended.
            currentPage = 1;
            listZuoyeEntity = null;
            adapter = new ZuoyeListAdapter(this);
            lv_mlist_notices.setAdapter(adapter);
            lv_mlist_notices.setOnItemClickListener(this);
            findExamPageListForStu(searchKey);
        }

    }

    private void refreshStudyPage() {

        // Sends a GET with type 2 and only logs the outcome; nothing on screen depends on its
        // answer.
        EasyHttp.get("/api/common/refreshStudyPage")
                .params("type", "2")
                .execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(String response) {
                         LLog.e("refreshStudyPage:  " + response);
                    }
                });
    }


    private void findExamPageListForStu() {
        // Loads currentPage of the unfiltered list; the callbacks end both the refresh and the
        // load-more indicators, since either gesture can lead here.
        EasyHttp.get("/api/homework/findExamPageListForStu")
                .params("currentPage", "" + currentPage)
                .params("pageSize", "20")
                .params("projectid", "16")
                .execute(new ExSimpleCallBack<ListZuoyeEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        mSrf.finishLoadMore();
                        mSrf.finishRefresh();
                        // Page 1 is never lowered, so currentPage stays at 1 or above.
                        if (currentPage > 1) {
                            currentPage = currentPage - 1;
                        }
                        fl_lodding.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                    }


                    @Override
                    public void onSuccess(ListZuoyeEntity response) {
                        LLog.w("ListCCWithPage  response: " + response);
                        mSrf.finishLoadMore();
                        mSrf.finishRefresh();
                        // a page shorter than the requested page size is the last one
                        if (response.getData() == null || response.getData().getList() == null
                                || response.getData().getList().size() < 20) {
                            // For example, 13 rows ends load-more, and null data or a null list
                            // counts as zero rows; exactly 20 rows keeps load-more on, so a final
                            // page of exactly 20 needs one more request that returns fewer rows
                            // before the end is shown.
                            mSrf.finishLoadMoreWithNoMoreData();
                        } else {
                            mSrf.resetNoMoreData();
                        }
                        fl_lodding.setVisibility(View.GONE);
                        // Page 1 always replaces the rows already shown; later pages are appended.
                        if (listZuoyeEntity != null && currentPage > 1) {
                            LLog.w("-- loadMore --");

                            if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                                // For example, a page 2 of 20 rows after a first page of 20 leaves
                                // 40 rows in listZuoyeEntity, and an empty later page changes
                                // nothing.
                                listZuoyeEntity.getList().addAll(response.getData().getList());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // On page 1 the response's data object itself becomes listZuoyeEntity,
                            // so it is null when the response carries no data.
                            listZuoyeEntity = response.getData();
                            adapter.setData(response.getData());
                        }

                        // The empty-content image shows when no rows remain at all, whether the
                        // data object or its list is null or the list is empty.
                        if (listZuoyeEntity != null && listZuoyeEntity.getList() != null && listZuoyeEntity.getList().size() != 0) {
                            iv_no_content.setVisibility(View.GONE);
                        } else {
                            iv_no_content.setVisibility(View.VISIBLE);
                        }

                    }
                });

    }


    /**
     * Search variant of the page load. It only ends the load-more indicator, so the no-more-data
     * state from earlier loads stays as it was.
     */
    private void findExamPageListForStu(String searchKey) {
        // Sends the same request as the unfiltered load, plus the keyword parameter.
        EasyHttp.get("/api/homework/findExamPageListForStu")
                .params("currentPage", "" + currentPage)
                .params("pageSize", "20")
                .params("keyword", searchKey)
                .params("projectid", "16")
                .execute(new ExSimpleCallBack<ListZuoyeEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // Only the load-more indicator is ended here; onRefresh always calls the
                        // unfiltered method, so a refresh never ends up in this callback.
                        mSrf.finishLoadMore();
                        if (currentPage > 1) {
                            currentPage = currentPage - 1;
                        }
                        fl_lodding.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                    }


                    @Override
                    public void onSuccess(ListZuoyeEntity response) {
                        LLog.w("ListCCWithPage  response: " + response);
                        mSrf.finishLoadMore();
                        fl_lodding.setVisibility(View.GONE);
                        // Unlike the unfiltered load, this choice ignores currentPage: any
                        // non-null listZuoyeEntity gets appended to. This works only because
                        // onActivityResult clears the field before it requests the search's page
                        // 1.
                        if (listZuoyeEntity != null) {
                            LLog.w("-- loadMore --");

                            if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                                listZuoyeEntity.getList().addAll(response.getData().getList());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            listZuoyeEntity = response.getData();
                            adapter.setData(response.getData());
                        }

                        if (listZuoyeEntity == null) {
                            iv_no_content.setVisibility(View.VISIBLE);
                        } else if (listZuoyeEntity.getList() != null && listZuoyeEntity.getList().size() != 0) {
                            iv_no_content.setVisibility(View.GONE);
                        } else {
                            iv_no_content.setVisibility(View.VISIBLE);
                        }

                    }
                });

    }

    @Override
    public void onloadMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle mBundle = new Bundle();
        // Each state string opens its own detail screen, with the tapped row as a Serializable
        // extra under "ListZuoyeEntity"; states "0" and "4" lead to the same screen, and any other
        // state does nothing.
        switch (listZuoyeEntity.getList().get(position).getState()) {
            case "0":
                //进入提醒作答页
                mBundle.putSerializable("ListZuoyeEntity", listZuoyeEntity.getList().get(position));
                AppTools.startForwardActivity(this, ZuoyeDetailActivity.class, mBundle, false);
                break;
            case "1":
                //进入待批改列表
                mBundle.putSerializable("ListZuoyeEntity", listZuoyeEntity.getList().get(position));
                AppTools.startForwardActivity(this, ZuoyeDaiPiGaiDetailActivity.class, mBundle, false);
                break;
            case "2":
                //进入订正页
                mBundle.putSerializable("ListZuoyeEntity", listZuoyeEntity.getList().get(position));
                AppTools.startForwardActivity(this, ZuoyeRevisionDetailActivity.class, mBundle, false);
                break;
            case "3":
                //进入查看页
                mBundle.putSerializable("ListZuoyeEntity", listZuoyeEntity.getList().get(position));
                AppTools.startForwardActivity(this, ZuoyeLookDetailActivity.class, mBundle, false);
                break;
            case "4":
                //进入提醒作答页面
                mBundle.putSerializable("ListZuoyeEntity", listZuoyeEntity.getList().get(position));
                AppTools.startForwardActivity(this, ZuoyeDetailActivity.class, mBundle, false);
                break;
        }


    }

    /**
     * Delivered on the main thread with priority 999, so this subscriber gets the event before
     * lower-priority subscribers on the same thread mode.
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReflashZuoYeEvent event) {
        LLog.w("------------ReflashZuoYeEvent-----------------");

        // The three detail screens are closed by simple class name after 500 ms, while the list
        // reset below happens at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityManager.destoryActivity(ZuoyeDaiPiGaiDetailActivity.class.getSimpleName());
                ActivityManager.destoryActivity(ZuoyeDetailActivity.class.getSimpleName());
                ActivityManager.destoryActivity(ZuoyeRevisionDetailActivity.class.getSimpleName());
            }
        }, 500);
        // Same reset as a search result but without a keyword, so the list returns to unfiltered
        // page 1 on a fresh adapter.
        currentPage = 1;
        searchKey = null;
        listZuoyeEntity = null;
        adapter = new ZuoyeListAdapter(this);
        lv_mlist_notices.setAdapter(adapter);
        lv_mlist_notices.setOnItemClickListener(this);
        findExamPageListForStu();

    }


    @Override
    protected void onDestroy() {
        // The notice event is posted before this activity unregisters from EventBus and before
        // CrashHandler drops it.
        EventBus.getDefault().post(new FlashNoticeEvent(""));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
