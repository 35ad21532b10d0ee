/*
 * Shows one homework's student list filtered by state 3 in a vertical list, fetched 50 rows per
 * page, and opens a detail screen for a tapped student. onAttach copies the homework id and name
 * from the host activity, and onCreateView builds the list and fetches page 1. A load-more pull
 * fetches further pages through the same request method. The shared currentpage field picks the
 * page to request and, when a response arrives, whether it replaces the list (page 1) or is
 * appended. reflashdata lets a caller reload from page 1.
 */
package com.business.opportunities.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.TestPaperExaminesListActivity;
import com.business.opportunities.activity.TheH5TestPaper_ExaminesActivity;
import com.business.opportunities.adapter.TestpaperExamines_exAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.TestpaperExaminesListEntity;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class TestPaper_examinesFragment extends Fragment {

    /**
     * Inflated once per fragment instance and kept when the view is recreated, so later
     * onCreateView calls look up child views in the same tree instead of inflating again.
     */
    private View rootView;
    SpringView myspringview;
    ImageView iv_nodata;

    RecyclerView recyc_testpaper;
    TestpaperExamines_exAdapter testpaperExamines_exAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Page of the latest request, starting at 1. The response callbacks read it when they run to
     * choose replace or append, and onError rolls it back.
     */
    int currentpage = 1;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the first fetch
     * already has it.
     */
    int homeworkId;
    String gethomeworkname;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_examines, container, false);
        }
        myspringview = (SpringView) rootView.findViewById(R.id.myspringview);
        iv_nodata = (ImageView) rootView.findViewById(R.id.iv_nodata);

        recyc_testpaper = (RecyclerView) rootView.findViewById(R.id.recyc_testpaper);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        testpaperExamines_exAdapter = new TestpaperExamines_exAdapter(getActivity());
        recyc_testpaper.setAdapter(testpaperExamines_exAdapter);
        recyc_testpaper.setLayoutManager(linearLayoutManager);


        // Runs on every onCreateView from page 1, so a recreated view refills its new adapter
        // from the start.
        currentpage = 1;
        getpaperexamineslist();


        myspringview.setFooter(new DefaultHeader(getActivity()));
        // onRefresh is empty, so pulling down does nothing. Reloading from page 1 goes through
        // reflashdata instead.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // The page advances before the request; it is rolled back on error but not on an
                // empty page, so later pulls after an empty page skip ahead.
                currentpage = currentpage + 1;
                getpaperexamineslist();
            }
        });


        // position indexes the adapter's current list, so after a page-1 replace it refers to the
        // new rows. The student's name and user id come from that row, while the homework id and
        // name come from onAttach.
        testpaperExamines_exAdapter.setMyonitemclicklistener(new TestpaperExamines_exAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                startActivity(new Intent(getActivity(), TheH5TestPaper_ExaminesActivity.class)
                        .putExtra("studentname", testpaperExamines_exAdapter.getDatas().get(position).getRealName())
                        .putExtra("homeworkname", gethomeworkname)
                        .putExtra("homeworkId", homeworkId)
                        .putExtra("userId", testpaperExamines_exAdapter.getDatas().get(position).getMyUserId()));

            }
        });

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host to be TestPaperExaminesListActivity; any other host throws
        // ClassCastException here.
        TestPaperExaminesListActivity testPaperExaminesListActivity = (TestPaperExaminesListActivity) context;
        homeworkId = testPaperExaminesListActivity.gethomeworkid();
        gethomeworkname = testPaperExaminesListActivity.gethomeworkname();

    }

    /**
     * Requests one page with homeworkId, state 3, the current page and a fixed page size of 50 as
     * parameters. Example: after two successful load-more pulls currentpage is 3, so rows 101 to
     * 150 are asked for.
     */
    private void getpaperexamineslist() {
        EasyHttp.get("/api/homework/getHomeworkUserList")
                .params("homeworkId", homeworkId + "")
                .params("state", "3")
                .params("currentPage", currentpage + "")
                .params("pageSize", "50")
                .execute(new ExSimpleCallBack<TestpaperExaminesListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
                        // Only a load-more page is rolled back; a failed page-1 fetch keeps
                        // currentpage at 1. Example: a failed page 3 returns it to 2, so the next
                        // pull asks for page 3 again.
                        if (currentpage > 1) {
                            currentpage = currentpage - 1;
                        }
                        myspringview.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(TestpaperExaminesListEntity testpaperexamineslistdata) {

                        // On success the spring view's loading state is ended only on API 21
                        // (Lollipop) and above.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        // Page 1 replaces the adapter contents and decides whether the empty-state
                        // image shows; later pages only append.
                        if (currentpage == 1) {
                            if (testpaperexamineslistdata != null && testpaperexamineslistdata.getData() != null && testpaperexamineslistdata.getData().getList() != null && testpaperexamineslistdata.getData().getList().size() > 0) {
                                iv_nodata.setVisibility(View.GONE);
                            } else {
                                // Shown when the response, its data or its list is null, or when
                                // the list has no rows.
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                            // Checks only the response and its data, so the adapter receives page
                            // 1's list even when that list is null or empty.
                            if (testpaperexamineslistdata != null && testpaperexamineslistdata.getData() != null) {
                                testpaperExamines_exAdapter.setDatas(testpaperexamineslistdata.getData().getList());
                            }
                        } else {
                            // A missing or empty later page adds nothing and leaves currentpage
                            // advanced.
                            if (testpaperexamineslistdata != null && testpaperexamineslistdata.getData() != null && testpaperexamineslistdata.getData().getList() != null && testpaperexamineslistdata.getData().getList().size() > 0) {
                                testpaperExamines_exAdapter.addDatas(testpaperexamineslistdata.getData().getList());
                            }
                        }
                    }

                });
    }

    /**
     * Resets paging and refetches page 1, so the success callback takes the replace branch and
     * checks the empty-state image again.
     */
    public void reflashdata() {
        currentpage = 1;
        getpaperexamineslist();
    }
}
