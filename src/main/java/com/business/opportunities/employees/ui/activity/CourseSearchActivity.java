/*
 * Course search screen with a search box, a saved history of past terms, hot-search tags fetched
 * from the server, and a two-column grid of paged results. The history is kept in shared
 * preferences as a single comma-joined string, which getsearchhistory parses back into a list. A
 * search from the box, a history row or a hot tag resets the page counter to 1 and calls
 * getCourseSearchList, which reads the box text and fills a shared result buffer. On each
 * response, and when the box is cleared, the history, hot-search, result-grid and empty-image
 * views are switched together, and isshowhistory decides what pulling up loads next.
 */
package com.business.opportunities.employees.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.customview.Search_Linear;
import com.business.opportunities.employees.entity.CourseListBean;
import com.business.opportunities.employees.entity.HotSearchEntity;
import com.business.opportunities.employees.entity.SearchCourseEntity;
import com.business.opportunities.employees.ui.adapter.NewSearchCourseAdapter;
import com.business.opportunities.employees.ui.adapter.NewSearchHistoryAdapter;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.widget.FlowLayout;
import com.example.com.statusbarutil.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseSearchActivity extends BaseEyeActivity {
    /**
     * Only the search box is injected by ButterKnife; initview finds every other view with
     * findViewById.
     */
    @BindView(R.id.LL_search)
    Search_Linear mLLSearch;

    NewSearchHistoryAdapter searchHistoryAdapter;
    RecyclerView recyc_searchresult;
    ImageView iv_nodata;

    private LayoutInflater mInflater;

    NewSearchCourseAdapter searchCourseAdapter;

    HotSearchEntity hotSearchEntity;

    /**
     * getsearchhistory replaces this with a new list parsed from preferences, so any reference
     * kept to an earlier list no longer sees changes.
     */
    List<String> searchhistory;

    LinearLayout ll_search_record;//搜索历史

    LinearLayout ll_hotsearch;//热门搜索

    FlowLayout fl_hotsearch;//热门搜索
    TextView tv_clearallhistory;//清空全部历史
    RecyclerView recyc_searchhistory;//搜索历史

    LinearLayoutManager linearLayoutManager;
    GridLayoutManager gridLayoutManager;
    /**
     * True only while the result grid holds items. It is set in the search callback and cleared on
     * an empty response or when the box is cleared.
     */
    boolean isshowhistory;
    /**
     * 1-based page number sent as currentPage. It is reset to 1 before each new search and
     * increased by load-more.
     */
    int mcurrent = 1;
    SpringView myspringview;
    /**
     * Reused buffer for the loaded results; it is cleared when page 1 is loaded successfully.
     */
    List<CourseListBean> getcoursedata = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_coursesearch);
        // Must follow setContentView so that LL_search exists when it is looked up.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // initview must run before getsearchhistory, which uses ll_search_record and
        // searchHistoryAdapter created there.
        initview();

        getsearchhistory();

        // Fetches the hot-search tags; the response arrives later through the callback.
        getScorePlanList();
        mLLSearch.setHint("搜索课程");

    }

    private void initview() {
        iv_nodata = findViewById(R.id.iv_nodata);
        myspringview = (SpringView) findViewById(R.id.myspringview);
        recyc_searchresult = findViewById(R.id.recyc_searchresult);
        ll_hotsearch = findViewById(R.id.ll_hotsearch);
        fl_hotsearch = findViewById(R.id.fl_hotsearch);
        ll_search_record = findViewById(R.id.ll_search_record);
        tv_clearallhistory = findViewById(R.id.tv_clearallhistory);
        recyc_searchhistory = findViewById(R.id.recyc_searchhistory);
        searchhistory = new ArrayList<String>();

        mInflater = getLayoutInflater();

        // Two spans per row, so results appear as a two-column grid.
        gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchCourseAdapter = new NewSearchCourseAdapter(this);
        recyc_searchresult.setAdapter(searchCourseAdapter);
        recyc_searchresult.setLayoutManager(gridLayoutManager);


        linearLayoutManager = new LinearLayoutManager(this);
        searchHistoryAdapter = new NewSearchHistoryAdapter(this);
        recyc_searchhistory.setLayoutManager(linearLayoutManager);
        recyc_searchhistory.setAdapter(searchHistoryAdapter);


        mLLSearch.setOnSearchListener(new Search_Linear.OnSearchListener() {
            @Override
            public void onSearch(String s) {
                // The box text is compared against every saved entry, so a term that was already
                // searched is not appended a second time.
                boolean isadd = false;

                if (searchhistory != null && searchhistory.size() > 0) {
                    for (int i = 0; i < searchhistory.size(); i++) {

                        if (searchhistory.get(i).equals(mLLSearch.getText())) {
                            isadd = true;
                        }
                    }
                }

                if (!isadd) {

                    searchhistory.add(mLLSearch.getText());
                    // List.toString gives "[a, b]". Removing spaces and brackets stores "a,b",
                    // which getsearchhistory splits on commas. Spaces inside a term are removed
                    // too, so "a b" is stored as "ab".
                    SharePreUtil.saveData(CourseSearchActivity.this, AppConstant.SEARCHHISTORY, searchhistory.toString().replace(" ", "").replace(" ", "").replace("[", "").replace("]", ""));
                }
                // Resetting the page makes the callback clear the buffer, so the new results
                // replace the old ones instead of being added to them.
                mcurrent = 1;


                getCourseSearchList();

            }

            @Override
            public void clearedit() {
                if (hotSearchEntity != null && hotSearchEntity.getData() != null && hotSearchEntity.getData().size() > 0) {
                    ll_hotsearch.setVisibility(View.VISIBLE);
                } else {
                    ll_hotsearch.setVisibility(View.GONE);
                }
                ll_search_record.setVisibility(View.VISIBLE);
                isshowhistory = false;
                recyc_searchresult.setVisibility(View.GONE);
                iv_nodata.setVisibility(View.GONE);
            }

            @Override
            public void back() {
                finish();
            }
        });

        myspringview.setFooter(new DefaultFooter(this));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // isshowhistory is true while search results are shown, so the next page is loaded.
                if (isshowhistory) {
                    mcurrent++;
                    getCourseSearchList();
                } else {
                    // When history rather than results is on screen and there are more than 20
                    // entries, the full list replaces the first 20 that getsearchhistory shows.
                    if (searchhistory != null && searchhistory.size() > 0 && searchhistory.size() > 20) {
                        searchHistoryAdapter.setDatas(searchhistory);
                    }
                }


                // The footer animation ends immediately; any next page is added later, when the
                // request's callback runs.
                myspringview.onFinishFreshAndLoad();

            }
        });


        tv_clearallhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing "" and reloading sends getsearchhistory into its empty branch, which
                // sets the adapter's data to null.
                searchhistory.clear();
                SharePreUtil.saveData(CourseSearchActivity.this, AppConstant.SEARCHHISTORY, "");
                getsearchhistory();

            }
        });

        searchCourseAdapter.setOnClickListener(new NewSearchCourseAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                Bundle bundle=new Bundle();
                // position indexes the adapter's current data, which is the result list set by
                // getCourseSearchList.
                bundle.putInt("courseid", searchCourseAdapter.getDatas().get(position).getCourseId());
                bundle.putString("courseType",searchCourseAdapter.getDatas().get(position).getCourseType());
                AppTools.startForwardActivity(CourseSearchActivity.this, H5PayCourseActivity.class,bundle,false);

            }
        });

        searchHistoryAdapter.setOnClickListener(new NewSearchHistoryAdapter.OnClickListener() {
            @Override
            public void onDeleteClickListener(String item) {
                if (searchhistory != null && searchhistory.size() > 0) {
                    // Removes the first entry equal to item. The list is then saved and reloaded,
                    // which also applies the 20-entry display cap again.
                    searchhistory.remove(item);
                    SharePreUtil.saveData(CourseSearchActivity.this, AppConstant.SEARCHHISTORY, searchhistory.toString().replace(" ", "").replace("[", "").replace("]", ""));
                } else {

                    SharePreUtil.saveData(CourseSearchActivity.this, AppConstant.SEARCHHISTORY, "");
                }

                getsearchhistory();
            }

            @Override
            public void onTextClickListener(int position) {

                // The history order is left unchanged. After the reload, position indexes the
                // reloaded adapter data, and that entry is put in the box before the request reads
                // it.
                SharePreUtil.saveData(CourseSearchActivity.this, AppConstant.SEARCHHISTORY, searchhistory.toString().replace(" ", "").replace(" ", "").replace("[", "").replace("]", ""));

                getsearchhistory();

                mcurrent = 1;
                mLLSearch.setText(searchHistoryAdapter.getDatas().get(position));
                getCourseSearchList();

            }
        });
    }


    /**
     * Rebuilds the tag views from scratch. It is called both on hot-search success and on an empty
     * search result, so the old tags are removed first to avoid duplicates.
     */
    private void initflowlayout(List<HotSearchEntity.DataBean> flowitemlist) {

        fl_hotsearch.removeAllViews();

        for (int i = 0; i < flowitemlist.size(); i++) {

            // Passing the parent with attachToRoot false gives the label its layout params without
            // adding it; it is added explicitly below.
            TextView tv_label = (TextView) mInflater.inflate(R.layout.flowitem_search, fl_hotsearch, false);
            tv_label.setText(flowitemlist.get(i).getDetail());


            String s = tv_label.getText().toString();

            // The loop index is copied to a final local so the click handler can read the tag's
            // text.
            final int finalI = i;
            tv_label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    searchhistory.add(mLLSearch.getText());
                    SharePreUtil.saveData(CourseSearchActivity.this, AppConstant.SEARCHHISTORY, searchhistory.toString().replace(" ", "").replace(" ", "").replace("[", "").replace("]", ""));

                    getsearchhistory();

                    mcurrent = 1;


                    // The box text is set before getCourseSearchList, because that method sends
                    // the box text as its condition.
                    mLLSearch.setText(flowitemlist.get(finalI).getDetail());

                    getCourseSearchList();

                }
            });

            fl_hotsearch.addView(tv_label);
        }

    }


    /**
     * A non-empty stored value is split on commas and copied into an ArrayList, because
     * Arrays.asList is fixed-size and add or remove would fail on it. For display, the list is
     * capped at its first 20 entries: 25 stored terms show 20. When the stored value is empty, the
     * adapter gets null and the record section's visibility is left as it was.
     */
    private void getsearchhistory() {


        String shistory = SharePreUtil.getData(getApplicationContext(), AppConstant.SEARCHHISTORY, "");


        if (shistory != null && !shistory.equals("")) {
            List<String> newslist = Arrays.asList(shistory.split(","));
            searchhistory = new ArrayList<String>(newslist);
            ll_search_record.setVisibility(View.VISIBLE);
            if (searchhistory.size() > 20) {
                List<String> stringlist = new ArrayList<>();

                for (int i = 0; i < 20; i++) {
                    stringlist.add(searchhistory.get(i));
                }

                searchHistoryAdapter.setDatas(stringlist);

            } else {
                searchHistoryAdapter.setDatas(searchhistory);
            }


            ll_search_record.setVisibility(View.VISIBLE);


        } else {

            searchHistoryAdapter.setDatas(null);
        }

    }


    /**
     * Loads the hot-search tags. The entity is kept for clearedit and for the empty-result branch.
     * A failure only logs, so hotSearchEntity stays null and the tags stay hidden.
     */
    private void getScorePlanList() {

        EasyHttp.get("/api/operate/getHotSearch")
                .execute(new SimpleCallBack<HotSearchEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        Log.i("Dev", "热门数据失败: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(HotSearchEntity entiey) {

                        hotSearchEntity = entiey;


                        if (entiey.getData() != null && entiey.getData().size() > 0) {

                            ll_hotsearch.setVisibility(View.VISIBLE);

                            initflowlayout(entiey.getData());
                        } else {
                            ll_hotsearch.setVisibility(View.GONE);
                        }


                    }
                });
    }

    /**
     * Requests page mcurrent, 20 items per page, with the box text as the condition. Page 1
     * replaces the grid contents; later pages are appended.
     */
    private void getCourseSearchList() {
        // Every parameter is sent as a string. pageSize is fixed at 20 and currentPage comes from
        // mcurrent.
        EasyHttp.get("/api/course/getAllCourseSelectionList")
                .params("currentPage", "" + mcurrent)
                .params("pageSize", "20")
                .params("isExtend", "1")
                .params("condition", "" + mLLSearch.getText())//搜索的内容
                .params("sortType", "1")
                .execute(new SimpleCallBack<SearchCourseEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        Log.i("Dev", "搜索失败: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(SearchCourseEntity entiey) {

                        Log.i("Dev", "搜索数据: " + entiey);

                        // The buffer is cleared only when page 1 succeeds, so a failed first-page
                        // request leaves the previous results in the grid.
                        if (mcurrent == 1) getcoursedata.clear();
                        // Each entry in the response list has its own course list, and these are
                        // flattened into the buffer. For example, groups with 3 and 2 courses add
                        // 5 items.
                        if (entiey.getData() != null && entiey.getData().getList() != null && entiey.getData().getList().size() > 0) {

                            for (int i = 0; i < entiey.getData().getList().size(); i++) {

                                if (entiey.getData().getList().get(i).getCourseList() != null)
                                    getcoursedata.addAll(entiey.getData().getList().get(i).getCourseList());
                            }

                        }

                        // The buffer holds every page loaded so far. If a later page comes back
                        // empty after earlier ones had results, the grid stays visible and paging
                        // stays enabled.
                        if (getcoursedata != null && getcoursedata.size() > 0) {

                            ll_hotsearch.setVisibility(View.GONE);
                            ll_search_record.setVisibility(View.GONE);
                            recyc_searchresult.setVisibility(View.VISIBLE);
                            isshowhistory = true;
                            iv_nodata.setVisibility(View.GONE);

                        } else {
                            // When there are no results, the tags are rebuilt but their section
                            // stays hidden, and only the empty image is shown.
                            if (hotSearchEntity != null && hotSearchEntity.getData() != null && hotSearchEntity.getData().size() > 0) {

                                ll_hotsearch.setVisibility(View.GONE);

                                initflowlayout(hotSearchEntity.getData());
                            } else {
                                ll_hotsearch.setVisibility(View.GONE);
                            }

                            ll_search_record.setVisibility(View.GONE);
                            recyc_searchresult.setVisibility(View.GONE);
                            iv_nodata.setVisibility(View.VISIBLE);
                            isshowhistory = false;


                        }

                        // The adapter always receives this same list object. The result click
                        // handler indexes it by position.
                        searchCourseAdapter.setDatas(getcoursedata);

                    }
                });
    }


}
