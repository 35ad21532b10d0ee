/*
 * Loads every directory of a course, flattens their coursewares into one list, and lets the user
 * pick from it. The adapter receives the ids already chosen and keeps the new picks in its select
 * map. On confirm, the map's values are copied into a new ArrayList, posted on the
 * "freeCoursewareSelect" bus key, and the screen closes. Refresh reloads the whole course.
 * Load-more is off because one request returns every directory.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.FreeCoursewareSelectAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityFreeCoursewareSelectBinding;
import com.business.opportunities.entity.FreeCoursewareEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择免费试看的课件：列出课程各目录下的课件，确定后把选中的课件发给 "freeCoursewareSelect"
 */
public class FreeCoursewareSelectActivity extends BaseEyeActivity {
    private ActivityFreeCoursewareSelectBinding mBinding;
    private FreeCoursewareSelectAdapter mAdapter;

    /**
     * @param idList 已选的课件id，用于限制还能选几个
     */
    public static void start(Context context, String courseId, String courseName, ArrayList<Integer> idList) {
        Intent intent = new Intent(context, FreeCoursewareSelectActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseName", courseName);
        // An ArrayList of Integer is Serializable, which is how this extra travels and why
        // onCreate reads it back with getSerializableExtra and a cast.
        intent.putExtra("idList", idList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_free_courseware_select);
        // The course name passed to start becomes the title.
        mBinding.LLTitle.setTitle(getIntent().getStringExtra("courseName"));
        mBinding.LLTitle.setOnTitleClickListener(tag -> {
            if ("back".equals(tag)) {
                finish();
            }
        });
        mAdapter = new FreeCoursewareSelectAdapter();
        // The cast matches the ArrayList that start puts in under "idList".
        mAdapter.setIdList((ArrayList<Integer>) getIntent().getSerializableExtra("idList"));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setEmptyView(mBinding.ivNodata);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Only refresh is enabled, since the whole list comes from one request.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setOnRefreshListener(refreshLayout -> getData());
        mBinding.TvEnsure.setOnClickListener(v -> {
            // With nothing picked, a toast is shown, nothing is posted and the screen stays open.
            if (mAdapter.getSelectMap().isEmpty()) {
                ToastMySystem.showToast(this, "请选择课件");
                return;
            }
            // The values are copied into a new list, so receivers get a list apart from the
            // adapter's map, in the map's iteration order.
            LiveEventBus.get("freeCoursewareSelect").post(new ArrayList<>(mAdapter.getSelectMap().values()));
            finish();
        });
        getData();
    }

    //课程目录及其课件
    private void getData() {
        // The course id is read from the intent on every call, so a refresh always reloads the
        // same course.
        EasyHttp.get("/api/course/getDirectoryList")
                .params("courseId", getIntent().getStringExtra("courseId"))
                .bindLife(this)
                .execute(new ExSimpleCallBack<FreeCoursewareEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On error only the spinner stops, and the earlier rows remain.
                        mBinding.srl.finishRefresh();
                    }

                    @Override
                    public void onSuccess(FreeCoursewareEntity entity) {
                        mBinding.srl.finishRefresh();
                        // The lists are flattened in directory order. For example, directories
                        // holding 2 wares, a null list and 3 wares give 5 rows.
                        List<FreeCoursewareEntity.DataDTO.ListDTO.CourseWaresDTO> wares = new ArrayList<>();
                        // A refused or incomplete answer leaves the list empty, and setting it
                        // clears the earlier rows.
                        if (entity != null && entity.isSuccess() && entity.getData() != null && entity.getData().getList() != null) {
                            for (FreeCoursewareEntity.DataDTO.ListDTO directory : entity.getData().getList()) {
                                if (directory.getCourseWares() != null) {
                                    wares.addAll(directory.getCourseWares());
                                }
                            }
                        }
                        // The adapter gets the new list, then a full redraw shows it.
                        mAdapter.setData(wares);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
