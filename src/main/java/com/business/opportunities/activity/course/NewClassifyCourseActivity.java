/*
 * Shows the courses of one classification as a paged, two-column grid, with pull-to-refresh and
 * load-more. The id and title come in through start's extras. Every load goes through
 * getcourselist, which reads the shared currentpage counter: refresh sets it to 1 and load-more
 * raises it before the request. The response then either replaces the list (page 1) or appends to
 * it (later pages), and sets the no-data image and the no-more-data state. Tapping a course opens
 * the H5 course page for it.
 */
package com.business.opportunities.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.NewCourseAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.ui.activity.H5PayCourseActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.entity.CourseListNewEntity;
import com.business.opportunities.widget.PreloadSmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class NewClassifyCourseActivity extends BaseEyeActivity {

    PreloadSmartRefreshLayout Srf;
    EmptyRecyclerView recyc_newclassifycourse;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    NewCourseAdapter newCourseAdapter;

    ImageView iv_nodata;

    /**
     * Page number sent with each request and read again inside the callbacks, so a page's result
     * is handled under the page it was asked for.
     */
    int currentpage = 1;
    /**
     * Starts empty, so no keyword parameter is sent unless it is given a value.
     */
    String mKeyword = "";

    /**
     * The extra keys "classifyId" and "title" must match the ones read in onCreate.
     */
    public static void start(Context context, int classifyId, String title){
        Intent intent = new Intent(context, NewClassifyCourseActivity.class);
        intent.putExtra("classifyId", classifyId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    BaseTitle_Layout ll_title;
    int getClassifyId;
    String getTitleStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newclassifycourse);
        // A missing id reads as 0 and a missing title as null.
        getClassifyId = getIntent().getIntExtra("classifyId", 0);
        getTitleStr = getIntent().getStringExtra("title");

        // initview must run before getcourselist, because the callbacks use Srf, iv_nodata and the
        // adapter that it sets up.
        initview();
        getcourselist();
    }

    private void initview() {
        ll_title = findViewById(R.id.ll_title);

        Srf = findViewById(R.id.refreshLayout);
        recyc_newclassifycourse = findViewById(R.id.recyc_newclassifycourse);
        iv_nodata = findViewById(R.id.iv_nodata);

        // Sets the passed title first; the switch below overrides it with a fixed title for ten
        // specific ids and leaves any other id unchanged.
        ll_title.setTitle(getTitleStr);

        switch (getClassifyId){
            case 2626890:
                ll_title.setTitle("销售技巧");
                break;

            case 2626891:
                ll_title.setTitle("接待礼仪");
                break;

            case 2626892:
                ll_title.setTitle("心理学");
                break;

            case 2626893:
                ll_title.setTitle("客户服务");
                break;

            case 2626894:
                ll_title.setTitle("创新思维");
                break;

            case 2626895:
                ll_title.setTitle("历史智慧");
                break;

            case 2626896:
                ll_title.setTitle("个人成长");
                break;

            case 2626897:
                ll_title.setTitle("沟通演讲");
                break;

            case 2626898:
                ll_title.setTitle("陶冶性情");
                break;

            case 2626899:
                ll_title.setTitle("办公应用");
                break;

        }

        // Two columns, laid out vertically.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        newCourseAdapter = new NewCourseAdapter(this);
        recyc_newclassifycourse.setLayoutManager(staggeredGridLayoutManager);

        recyc_newclassifycourse.setAdapter(newCourseAdapter);

        Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and rolled back in onError, so a
                // failed load-more retries that page on the next try.
                currentpage++;
                getcourselist();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always reloads from page 1, so onSuccess replaces the adapter's data
                // instead of appending to it.
                currentpage = 1;
                getcourselist();
            }
        });

        newCourseAdapter.setOnClickListener(new NewCourseAdapter.OnClickListener() {
            @Override
            public void onClick(CourseListNewEntity.DataBean.ListBean listBean) {
                // Sends the course id and type, with isCompanyCourse always true, to the H5 course
                // screen.
                Bundle bundle = new Bundle();
                bundle.putInt("courseid", listBean.getCourseId());
                bundle.putString("courseType",listBean.getCourseType());
                bundle.putBoolean("isCompanyCourse", true);
                AppTools.startForwardActivity(NewClassifyCourseActivity.this, H5PayCourseActivity.class, bundle, false);
            }
        });
    }

    CourseListNewEntity courseListNewEntity;
    public void getcourselist(){

        // Requests 20 items per page; the 20 here must match the size check in onSuccess, which
        // decides whether more pages exist.
        GetRequest getRequest = EasyHttp.get("/api/course/platformCourse/courseList")
                .params("currentPage", String.valueOf(currentpage)).params("pageSize", "20")
                .params("classifyId", getClassifyId);
        if (!TextUtils.isEmpty(mKeyword)) {
            getRequest.params("keyword", mKeyword);
        }
        getRequest.execute(new ExSimpleCallBack<CourseListNewEntity>(this) {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(NewClassifyCourseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                // Rolls back the page that load-more advanced; page 1 stays as it is, so a failed
                // refresh keeps the counter at 1.
                if (currentpage > 1) {
                    currentpage--;
                }
                // Both are called because only one of refresh and load-more is active; this clears
                // whichever spinner is showing.
                Srf.finishLoadMore();
                Srf.finishRefresh();
            }

            @Override
            public void onSuccess(CourseListNewEntity courseListEntity) {

                if (courseListEntity.getData() != null) {
                    // 判断是否有搜索结果，改变加载页面状态
                    if (currentpage == 1) {
                        if (null != courseListEntity.getData().getList() && courseListEntity.getData().getList().size() > 0) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    // Page 1 replaces the list and keeps the response in courseListNewEntity;
                    // later pages append, and a null list is skipped.
                    if (currentpage == 1) {
                        courseListNewEntity = courseListEntity;
                        newCourseAdapter.setDatas(courseListNewEntity.getData().getList());
                    } else {
                        if (courseListEntity.getData().getList() != null)
                        newCourseAdapter.addDatas(courseListEntity.getData().getList());
                    }
                    // A short page ends paging. For example, 20 items reset the state so load-more
                    // can fetch page 2; 7 items mark no more data. A null list also resets the
                    // state.
                    if (courseListEntity.getData().getList() != null
                            && courseListEntity.getData().getList().size() < 20) {
                        Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        Srf.resetNoMoreData();
                    }
                } else {
                    //获取不到数据
                    // 判断是否有搜索结果，改变加载页面状态
                    if (currentpage == 1)
                    iv_nodata.setVisibility(View.VISIBLE);
                }
                // Runs after both branches, so the spinners stop even when data is null.
                Srf.finishLoadMore();
                Srf.finishRefresh();

            }

        });

    }

}
