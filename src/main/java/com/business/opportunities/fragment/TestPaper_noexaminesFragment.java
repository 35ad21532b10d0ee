/*
 * Shows one homework's student list filtered by state 2 in a vertical list, fetched 50 rows per
 * page. Tapping a row opens TheH5TestPaper_NoExaminesActivity for a result. onAttach copies the
 * homework id and name from the host activity, onCreateView builds the list and fetches page 1,
 * and load-more pulls fetch later pages through the same request method. The shared currentpage
 * field decides which page is requested and whether a response replaces the list (page 1) or is
 * appended. reflashdata reloads from page 1.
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
import com.business.opportunities.activity.TheH5TestPaper_NoExaminesActivity;
import com.business.opportunities.adapter.TestpaperExamines_noexAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.TestpaperExaminesListEntity;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class TestPaper_noexaminesFragment extends Fragment {

    /**
     * Kept for the fragment's lifetime, so only the first onCreateView inflates the layout; later
     * calls reuse it and attach a new adapter.
     */
    private View rootView;
    SpringView myspringview;
    ImageView iv_nodata;

    RecyclerView recyc_testpaper;
    TestpaperExamines_noexAdapter testpaperExamines_noexAdapter;

    LinearLayoutManager linearLayoutManager;
    /**
     * Shared by the load-more listener, the request and both callbacks. The callbacks read it when
     * the response arrives.
     */
    int currentpage = 1;
    /**
     * Filled in onAttach before any fetch, and sent both as a request parameter and as an extra to
     * the detail screen.
     */
    int homeworkId;
    String gethomeworkname;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_testpapernoexamines, container, false);
        }
        myspringview = (SpringView) rootView.findViewById(R.id.myspringview);
        iv_nodata = (ImageView) rootView.findViewById(R.id.iv_nodata);

        recyc_testpaper = (RecyclerView) rootView.findViewById(R.id.recyc_testpaper);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        testpaperExamines_noexAdapter = new TestpaperExamines_noexAdapter(getActivity());
        recyc_testpaper.setAdapter(testpaperExamines_noexAdapter);
        recyc_testpaper.setLayoutManager(linearLayoutManager);

        // Fetches from page 1, so a recreated view refills its new adapter from the start.
        currentpage = 1;
        getpaperexamineslist();

        myspringview.setFooter(new DefaultHeader(getActivity()));
        myspringview.setListener(new SpringView.OnFreshListener() {
            // Pull-down refresh is a no-op; a reload from page 1 comes through reflashdata.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before fetching; it is reverted if the request fails, not if
                // it returns nothing.
                currentpage = currentpage + 1;
                getpaperexamineslist();
            }
        });


        testpaperExamines_noexAdapter.setMyonitemclicklistener(new TestpaperExamines_noexAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Opened for a result with request code 998, so the result is delivered to this
                // fragment. The row at position in the adapter's current list supplies the
                // student's name and user id.
                startActivityForResult(new Intent(getActivity(), TheH5TestPaper_NoExaminesActivity.class)
                        .putExtra("studentname", testpaperExamines_noexAdapter.getDatas().get(position).getRealName())
                        .putExtra("homeworkname", gethomeworkname)
                        .putExtra("homeworkId", homeworkId)
                        .putExtra("userId", testpaperExamines_noexAdapter.getDatas().get(position).getMyUserId()), 998  );
            }
        });

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting requires TestPaperExaminesListActivity as host; another host throws
        // ClassCastException.
        TestPaperExaminesListActivity testPaperExaminesListActivity = (TestPaperExaminesListActivity) context;
        homeworkId = testPaperExaminesListActivity.gethomeworkid();
        gethomeworkname = testPaperExaminesListActivity.gethomeworkname();

    }

    /**
     * Fetches one page with homeworkId, state 2, currentpage and page size 50. Example: the third
     * page covers rows 101 to 150.
     */
    private void getpaperexamineslist() {
        EasyHttp.get("/api/homework/getHomeworkUserList")
                .params("homeworkId", homeworkId + "")
                .params("state", "2")
                .params("currentPage", currentpage + "")
                .params("pageSize", "50")
                .execute(new ExSimpleCallBack<TestpaperExaminesListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
                        // Page 1 is never rolled back below 1. Example: a failed load of page 2
                        // sets currentpage back to 1, so the next pull retries page 2.
                        if (currentpage > 1) {
                            currentpage = currentpage - 1;
                        }
                        myspringview.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(TestpaperExaminesListEntity testpaperexamineslistdata) {

                        // A successful response ends the spring view's loading state only on API
                        // 21 (Lollipop) and above.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            myspringview.onFinishFreshAndLoad();
                        }
                        // The page-1 branch replaces the rows and updates the empty-state image;
                        // other pages append without touching that image.
                        if (currentpage == 1) {
                            if (testpaperexamineslistdata != null && testpaperexamineslistdata.getData() != null && testpaperexamineslistdata.getData().getList() != null && testpaperexamineslistdata.getData().getList().size() > 0) {
                                iv_nodata.setVisibility(View.GONE);
                            } else {
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                            // Only the response and its data are checked, so a null or empty
                            // page-1 list is still handed to the adapter.
                            if (testpaperexamineslistdata != null && testpaperexamineslistdata.getData() != null) {
                                testpaperExamines_noexAdapter.setDatas(testpaperexamineslistdata.getData().getList());
                            }
                        } else {
                            // An empty later page appends nothing, and currentpage is not rolled
                            // back for it.
                            if (testpaperexamineslistdata != null && testpaperexamineslistdata.getData() != null && testpaperexamineslistdata.getData().getList() != null && testpaperexamineslistdata.getData().getList().size() > 0) {
                                testpaperExamines_noexAdapter.addDatas(testpaperexamineslistdata.getData().getList());
                            }
                        }
                    }

                });
    }

    /**
     * Restarting at page 1 makes the next response replace the list and re-evaluate the
     * empty-state image.
     */
    public void reflashdata() {
        currentpage = 1;
        getpaperexamineslist();
    }

}
