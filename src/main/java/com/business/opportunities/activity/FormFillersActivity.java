/*
 * Paged list of the users who filled in a form. initView reads the form id and optional source
 * filters, and closes the screen if the id is empty. getData requests one page of 50 at a time.
 * Page 1 replaces the adapter's list and later pages append to it. The refresh layout resets the
 * page on pull-down and advances it on load-more.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.FormFillersAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityFormFillersBinding;
import com.business.opportunities.entity.FormFillersEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 表单填写者名单
 */
public class FormFillersActivity extends BaseEyeActivity {
    ActivityFormFillersBinding binding;

    private String mFormId;
    private String mSourceId;
    private String mSourceType;


    FormFillersAdapter mFillersAdapter;
    int mPage = 1;


    /**
     * This overload adds the source id and type, which getData sends only when they are non-empty.
     */
    public static void start(Context context, String formId, String sourceId, String sourceType) {
        Intent intent = new Intent(context, FormFillersActivity.class);
        intent.putExtra("formId", formId);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("sourceType", sourceType);
        context.startActivity(intent);
    }

    /**
     * This overload sends only the form id, so no source filter is applied.
     */
    public static void start(Context context, String formId) {
        Intent intent = new Intent(context, FormFillersActivity.class);
        intent.putExtra("formId", formId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_fillers);
        initView();
        mPage = 1;
        getData(mPage);
    }

    /**
     * formId is always sent. The source filters are added only when non-empty, and the page size
     * is fixed at 50.
     */
    public void getData(int page) {
        GetRequest get = EasyHttp.get("/api/common/getFormUserPageList")
                .params("formId", mFormId);
        if (!TextUtils.isEmpty(mSourceId)) {
            get.params("sourceId", mSourceId);
        }
        if (!TextUtils.isEmpty(mSourceType)) {
            get.params("sourceType", mSourceType);
        }
        get.params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .execute(new ExSimpleCallBack<FormFillersEntity>(this) {

                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(FormFillersActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(FormFillersEntity entity) {
                        if (entity.isSuccess()) {
                            // Page 1 replaces the list; any other page appends to it.
                            if (1 != page) {
                                mFillersAdapter.addLists(entity.getData().getList());
                            } else {
                                mFillersAdapter.setLists(entity.getData().getList());
                            }
                            // A page shorter than 50 marks the end. For example, pages of 50 then
                            // 12 items turn on no-more-data after the second. A full page clears
                            // that state again.
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both spinners are stopped even when the response reports failure.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    private void initView() {
        mFormId = getIntent().getStringExtra("formId");
        // An empty form id shows a toast and closes the screen.
        if (TextUtils.isEmpty(mFormId)) {
            Toast.makeText(this, "ID为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        mSourceId = getIntent().getStringExtra("sourceId");
        mSourceType = getIntent().getStringExtra("sourceType");

        mFillersAdapter = new FormFillersAdapter(this);
        binding.RvFormFillers.setAdapter(mFillersAdapter);
        binding.RvFormFillers.setEmptyView(binding.Empty);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request is sent.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from page 1, which replaces the list.
                mPage = 1;
                getData(mPage);

            }
        });

    }
}
