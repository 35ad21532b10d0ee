/*
 * Lists the course wares of one course, grouped by chapter in an expandable list. One request
 * fetches the chapters for the "courseId" extra. The reply builds the adapter and the click
 * handler, and every chapter is opened. Tapping a course ware opens its detail page with its id.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ExListViewAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.entity.ClassListEntity;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The course wares of one course ("courseId", titled "classname"), by chapter; a course ware opens
 * its detail.
 */
public class CoursewareListActivity extends BaseEyeActivity {
    @BindView(R.id.Ex_listView)
    ExpandableListView mExListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courseware_list);
        // The binding must come after setContentView, because the view it binds is in that layout.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("classname"));
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra sends course id 0.
        getCourseWares(getIntent().getLongExtra("courseId", 0));
    }

    private void getCourseWares(long courseId) {
        EasyHttp.get(Interface.COURSE_CLASSLIST)
                .params("courseId", String.valueOf(courseId))
                .execute(new SimpleCallBack<ClassListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Joining with "" turns a null message into the text "null", so makeText
                        // always gets a string.
                        Toast.makeText(CoursewareListActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(ClassListEntity entity) {
                        // A reply without a list leaves the list view empty.
                        if (entity.getData() == null || entity.getData().getList() == null) {
                            return;
                        }
                        ExListViewAdapter adapter = new ExListViewAdapter(entity.getData().getList(), CoursewareListActivity.this);
                        mExListView.setAdapter(adapter);
                        mExListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                            @Override
                            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                                // The tapped course ware is found in the adapter's data by the
                                // chapter and item positions that the list view reports.
                                ClassListEntity.DataBean.ListBean.CourseWaresBean courseWare = adapter.getDatas().get(groupPosition).getCourseWares().get(childPosition);
                                startActivity(new Intent(CoursewareListActivity.this, ClassDetailActivity.class)
                                        .putExtra("coursewareId", courseWare.getCourseWareId()));
                                // Returning true marks the click as handled.
                                return true;
                            }
                        });
                        // Each chapter is opened after the adapter is set, so every course ware is
                        // visible at once.
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            mExListView.expandGroup(i);
                        }
                    }
                });
    }
}
