/*
 * Fetches a course's wares once, from onCreate, and renders them in an ExpandableListView through
 * CourseListAdapter. A loading overlay is shown before the request and hidden on both outcomes. A
 * failure, a null body, null data or an empty list all end in the no-content picture. After the
 * adapter is set, every group is expanded in a loop.
 */
package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.CourseByIdWaresEntity;
import com.business.opportunities.employees.ui.adapter.CourseListAdapter;
import com.business.opportunities.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 课程目录: the chapters of a bought course (extra courseid) and their course wares, all opened, under
 * the course's title (extra title); a row opens its course ware. A picture says so when the course has
 * none.
 */
public class CourseListActivity extends BaseEyeActivity {

    @BindView(R.id.lv_course_list)
    ExpandableListView listView;
    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.Img_share)
    ImageView mImgShare;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    /**
     * Taken from the "courseid" extra; it is 0 when the extra is missing and is sent as is.
     */
    private int courseid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_course_list);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        courseid = getIntent().getIntExtra("courseid", 0);
        String title = getIntent().getStringExtra("title");
        // A missing title extra shows as an empty title rather than passing null to setTitle.
        tb_title_bar.setTitle(title == null ? "" : title);
        // Removes the default expand arrow from the group rows.
        listView.setGroupIndicator(null);
        getWaresByCourseId();
    }

    /** The whole directory, as one page of up to 999 items. */
    private void getWaresByCourseId() {
        fl_lodding.setVisibility(View.VISIBLE);
        EasyHttp.get("/api/course/getWaresByCourseId")
                .params("courseId", "" + courseid)
                .params("currentPage", "1")
                .params("pageSize", "999")
                .execute(new ExSimpleCallBack<CourseByIdWaresEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // Logged only as a warning; the user just sees the no-content picture.
                        LLog.w("getWaresByCourseId: " + e.getMessage());
                        fl_lodding.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(CourseByIdWaresEntity entity) {
                        fl_lodding.setVisibility(View.GONE);
                        // Each level of the reply is null-checked, so any missing part leads to
                        // the same empty state instead of an exception.
                        List<CourseByIdWaresEntity.DataBean.ListBean> list = entity == null || entity.getData() == null ? null : entity.getData().getList();
                        if (list == null || list.isEmpty()) {
                            iv_no_content.setVisibility(View.VISIBLE);
                            return;
                        }
                        iv_no_content.setVisibility(View.GONE);
                        CourseListAdapter adapter = new CourseListAdapter(CourseListActivity.this);
                        adapter.setData(list);
                        listView.setAdapter(adapter);
                        // Expands one group for each entry of list, the same list handed to
                        // setData above.
                        for (int i = 0; i < list.size(); i++) {
                            listView.expandGroup(i);
                        }
                    }
                });
    }
}
