/*
 * Shows one homework's student list filtered by state 01 in a vertical list, fetched 50 rows per
 * page, with no click handling on rows. onAttach takes the homework id and name from the host
 * activity, and onCreateView builds the list and fetches page 1. A load-more pull fetches the next
 * page through the same request method. currentpage is shared by the pull listener and the
 * response callbacks. It picks the page to request and whether a response replaces the list (page
 * 1) or is appended. reflashdata reloads from page 1.
 */
package com.business.opportunities.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.TestPaperExaminesListActivity;
import com.business.opportunities.adapter.TestpaperExamines_nocomAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.TestpaperExaminesListEntity;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class TestPaper_nocommitFragment extends Fragment {

    /**
     * Inflated only on the first onCreateView of this fragment instance; later calls reuse the
     * same view tree and look up its children again.
     */
    private View rootView;
    SpringView myspringview;
    ImageView iv_nodata;

    RecyclerView recyc_testpaper;
    TestpaperExamines_nocomAdapter testpaperExamines_nocomAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Page of the latest request. The callbacks read it when the response arrives, not when the
     * request was sent.
     */
    int currentpage = 1;
    int homeworkId;
    String gethomeworkname;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_nocommit, container, false);
        }
        myspringview = (SpringView) rootView.findViewById(R.id.myspringview);
        iv_nodata = (ImageView) rootView.findViewById(R.id.iv_nodata);
        recyc_testpaper = (RecyclerView) rootView.findViewById(R.id.recyc_testpaper);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        testpaperExamines_nocomAdapter = new TestpaperExamines_nocomAdapter(getActivity());
        recyc_testpaper.setAdapter(testpaperExamines_nocomAdapter);
        recyc_testpaper.setLayoutManager(linearLayoutManager);

        // Fetches from page 1, so a recreated view refills its new adapter from the start.
        currentpage = 1;
        getpaperexamineslist();

        myspringview.setFooter(new DefaultHeader(getActivity()));
        // Pull-down refresh has an empty handler; only load-more triggers a fetch here.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // Incremented before the request; undone on failure but not on an empty result.
                currentpage = currentpage + 1;
                getpaperexamineslist();
            }
        });


        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be TestPaperExaminesListActivity, or this cast throws ClassCastException.
        // It runs before onCreateView, so homeworkId is set before the first fetch.
        TestPaperExaminesListActivity testPaperExaminesListActivity = (TestPaperExaminesListActivity) context;
        homeworkId = testPaperExaminesListActivity.gethomeworkid();
        gethomeworkname = testPaperExaminesListActivity.gethomeworkname();

    }

    /**
     * Sends homeworkId, state 01, the current page and page size 50. Example: page 2 requests rows
     * 51 to 100.
     */
    private void getpaperexamineslist() {
        EasyHttp.get("/api/homework/getHomeworkUserList")
                .params("homeworkId", homeworkId + "")
                .params("state", "01")
                .params("currentPage", currentpage + "")
                .params("pageSize", "50")
                .execute(new ExSimpleCallBack<TestpaperExaminesListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
                        // Rolls back only pages above 1. Example: if page 4 fails, currentpage
                        // returns to 3 and the next pull retries page 4.
                        if (currentpage > 1) {
                            currentpage = currentpage - 1;
                        }
                        myspringview.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(TestpaperExaminesListEntity testpaperexamineslistdata) {
                        // Logs the whole response entity before it is applied.
                        Log.i("Dev", "试卷批阅列表response: " + testpaperexamineslistdata);
                        // The loading state is ended here only on API 21 (Lollipop) and above.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        // Page 1 replaces the adapter rows and sets the empty-state image; any
                        // later page can only append.
                        if (currentpage == 1) {
                            if (testpaperexamineslistdata != null && testpaperexamineslistdata.getData() != null && testpaperexamineslistdata.getData().getList() != null && testpaperexamineslistdata.getData().getList().size() > 0) {
                                iv_nodata.setVisibility(View.GONE);
                            } else {
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                            // Runs whenever data is present, so page 1's list reaches the adapter
                            // even when it is null or empty.
                            if (testpaperexamineslistdata != null && testpaperexamineslistdata.getData() != null) {
                                testpaperExamines_nocomAdapter.setDatas(testpaperexamineslistdata.getData().getList());
                            }
                        } else {
                            // A missing or empty later page leaves the list unchanged, and
                            // currentpage stays advanced.
                            if (testpaperexamineslistdata != null && testpaperexamineslistdata.getData() != null && testpaperexamineslistdata.getData().getList() != null && testpaperexamineslistdata.getData().getList().size() > 0) {
                                testpaperExamines_nocomAdapter.addDatas(testpaperexamineslistdata.getData().getList());
                            }
                        }
                    }

                });
    }

    /**
     * Sets paging back to page 1 before fetching, so the response replaces the adapter contents
     * instead of appending.
     */
    public void reflashdata() {
        currentpage = 1;
        getpaperexamineslist();
    }
}
