/*
 * Shows per-share-user statistics for a form, which the server computes asynchronously.
 * getStatToken sends the stat command and, when a token comes back, schedules Handler message 1
 * after 500 ms. The Handler calls getStatResult while retryCount is below 60, and getStatResult
 * schedules the next query 1 s later while the status is 0 or after an error. Pull-to-refresh
 * clears the pending message and the counter and starts over; onDestroy stops the chain.
 */
package com.business.opportunities.fragment.form;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.form.CheckFormUserItemDetailActivity;
import com.business.opportunities.adapter.FormFillUserStatisticalAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentFormFillUserStatisticalBinding;
import com.business.opportunities.entity.FormStatResultByShareIdEntity;
import com.business.opportunities.entity.FormStatTokenEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * 表单填写-统计列表
 */
public class FormFillUserStatisticalFragment extends BaseFragment<FragmentFormFillUserStatisticalBinding> {
    FormFillUserStatisticalAdapter mStatisticalAdapter;

    public static FormFillUserStatisticalFragment newInstance(String formId) {
        Bundle bundle = new Bundle();
        bundle.putString("formId", formId);
        FormFillUserStatisticalFragment fragment = new FormFillUserStatisticalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_form_fill_user_statistical;
    }

    int mPage = 1;
    private String mFormId;
    private String mStatToken;

    @Override
    public void initFragmentView() {
        mFormId = getArguments().getString("formId");

        // An empty form id leaves the screen with no refresh listener, no adapter and no request.
        if (TextUtils.isEmpty(mFormId)) return;
        binding.Srf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Removing the pending message before asking for a new token keeps a single
                // polling chain, and resetting the counter gives it a fresh 60 queries.
                if (mHandler != null) {
                    mHandler.removeMessages(1);
                }
                retryCount = 0;
                getStatToken();
            }
        });
        mStatisticalAdapter = new FormFillUserStatisticalAdapter(mActivity);
        mStatisticalAdapter.setItemClickListener(new OnItemClickListener<FormStatResultByShareIdEntity.DataBean.ItemListBean>() {
            @Override
            public void itemClick(FormStatResultByShareIdEntity.DataBean.ItemListBean itemListBean, int position) {
                // A tapped row opens its detail screen with the form id and that row's item.
                CheckFormUserItemDetailActivity.start(mActivity, mFormId, itemListBean);
            }
        });
        binding.RvData.setAdapter(mStatisticalAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        getStatToken();
    }

    /**
     * Polling starts only when the response succeeds and carries a non-empty token; otherwise
     * nothing is scheduled.
     */
    public void getStatToken() {
        EasyHttp.get("/api/common/sendFormStatCmdByShareId")
                .params("formId", mFormId)
                .bindLife(this)
                .execute(new ExSimpleCallBack<FormStatTokenEntity>(mActivity) {

                    @Override
                    public void onSuccess(FormStatTokenEntity entity) {
                        if (entity.isSuccess()) {
                            if (!TextUtils.isEmpty(entity.getData().getStatToken())) {
                                mStatToken = entity.getData().getStatToken();
                                if (mHandler != null) {
                                    mHandler.sendEmptyMessageDelayed(1, 500);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取token 调用结果
     */
    int retryCount = 0;
    /**
     * A query runs only while retryCount is below 60; at 60 the message is dropped and polling
     * stops. onDestroy nulls this field.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (retryCount < 60) {
                    getStatResult();
                }
            }
        }
    };

    /**
     * Every response, success or error, raises retryCount. An error schedules another query 1 s
     * later.
     */
    public void getStatResult() {
        EasyHttp.get("/api/common/findFormStatResultByShareId")
                .params("statToken", mStatToken)
                .bindLife(this)
                .execute(new ExSimpleCallBack<FormStatResultByShareIdEntity>(mActivity) {
                    @Override
                    public void onSuccess(FormStatResultByShareIdEntity entity) {
                        retryCount++;
                        // The status is read only once isSuccess is confirmed. While it is 0 another
                        // query follows 1 s later, but the partial list returned with it is still
                        // shown below.
                        if (entity.isSuccess() && entity.getData().getStatus() == 0 && mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(1, 1000);
                        }
                        if (entity.isSuccess()) {
                            // Rows are appended only in the footer state; otherwise each poll
                            // replaces the list with the latest result. Fewer than 50 items, e.g.
                            // 7, turns off load-more.
                            if (binding.Srf.getState().isFooter) {
                                mStatisticalAdapter.addLists(entity.getData().getItemList());
                            } else {
                                mStatisticalAdapter.setLists(entity.getData().getItemList());
                            }
                            if (entity.getData().getItemList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        retryCount++;
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(1, 1000);
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }
}
