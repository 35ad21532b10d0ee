/*
 * Shows one task's progress list for one user, fetched 50 per page, and reports a title with
 * loaded and target counts to an optional listener. Rows go to one of two adapters, chosen by the
 * response type: 2 uses the order adapter, anything else the detail adapter. With both ids from
 * the two-argument factory, refresh and load-more fetch pages. Without them, paging is off and
 * setList fills the detail adapter from a bean the caller supplies. mDataBean must be set through
 * setDataBean before any successful response is handled, because onSuccess reads it without a null
 * check.
 */
package com.business.opportunities.fragment.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.ShareTaskDetailOtherEntity;
import com.business.opportunities.adapter.ShareTaskDetailAdapter;
import com.business.opportunities.adapter.ShareTaskOrderAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentShareTaskConditionBinding;
import com.business.opportunities.entity.ShareTaskDetailEntity;
import com.business.opportunities.setting.AppConstant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class ShareTaskConditionFragment extends Fragment {
    FragmentShareTaskConditionBinding binding;
    /**
     * The page last requested. Refresh and setDataBean reset it to 1, and load-more increments it.
     */
    int mPage = 1;
    private String mTaskId;
    private String mUserId;
    ShareTaskDetailAdapter mTaskDetailAdapter;
    ShareTaskOrderAdapter mShareTaskOrderAdapter;
    /**
     * Supplies the detail type and target number for the title. It is set only by setDataBean.
     */
    ShareTaskDetailEntity.DataBean mDataBean;
    OnTitleListener mOnTitleListener;

    public static ShareTaskConditionFragment newInstance(String taskId, String userid) {
        Bundle args = new Bundle();
        args.putString("taskId", taskId);
        args.putString("userId", userid);
        ShareTaskConditionFragment fragment = new ShareTaskConditionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves both ids null, which initView treats as the case where paging is disabled.
     */
    public static ShareTaskConditionFragment newInstance() {
        Bundle args = new Bundle();
        ShareTaskConditionFragment fragment = new ShareTaskConditionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the bean and immediately fetches page 1. The request uses the ids read in initView
     * and the callback uses binding, so this call belongs after onCreateView.
     */
    public void setDataBean(ShareTaskDetailEntity.DataBean dataBean) {
        mDataBean = dataBean;
        mPage = 1;
        getUserList(mPage);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_task_condition, container, false);

        initView();
        return binding.getRoot();
    }

    private void initView() {
        Bundle bundle = getArguments();
        mUserId = bundle.getString("userId");
        mTaskId = bundle.getString("taskId");

        mTaskDetailAdapter = new ShareTaskDetailAdapter(getContext());
        mShareTaskOrderAdapter = new ShareTaskOrderAdapter(getContext());
        binding.RvData.setEmptyView(binding.ImgEmpty);

        // If either id is empty, both gestures are turned off, and rows only arrive through
        // setList.
        if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mTaskId)) {
            binding.Srf.setEnableRefresh(false);
            binding.Srf.setEnableLoadMore(false);
        } else {
            binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    mPage++;
                    getUserList(mPage);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    mPage = 1;
                    getUserList(mPage);
                }
            });
            // The server-paged mode passes false with the argument task id, whereas setList passes
            // true with the bean's own task id.
            mTaskDetailAdapter.setSelf(false, mTaskId);
        }
    }


    /**
     * Fetches one page of 50 progress rows for mTaskId and mUserId, then routes them to the
     * adapter that matches the response type.
     */
    public void getUserList(int page) {
        GetRequest getRequest = EasyHttp.get("/api/operate/task/queryPageForProgress")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("taskId", mTaskId)
                .params("userId", mUserId);

        getRequest.execute(new ExSimpleCallBack<ShareTaskDetailOtherEntity>(getActivity()) {
            @Override
            public void onSuccess(ShareTaskDetailOtherEntity data) {

                // An adapter is chosen only while none is attached, so the first response decides
                // which list is shown. This runs before the isSuccess check.
                if (binding.RvData.getAdapter() == null) {
                    if (data.getData().getType() == 2) {
                        binding.RvData.setAdapter(mShareTaskOrderAdapter);
                    } else {
                        binding.RvData.setAdapter(mTaskDetailAdapter);
                    }
                }

                if (data.isSuccess()) {

                    // The same type test picks the target adapter. In footer state rows are
                    // appended; otherwise they replace the list.
                    if (data.getData().getType() == 2) {
                        if (binding.Srf.getState().isFooter) {
                            mShareTaskOrderAdapter.addLists(data.getData().getList());
                        } else {
                            mShareTaskOrderAdapter.setLists(data.getData().getList());
                        }
                    } else {
                        if (binding.Srf.getState().isFooter) {
                            mTaskDetailAdapter.addLists(data.getData().getList());
                        } else {
                            mTaskDetailAdapter.setLists(data.getData().getList());
                        }
                    }

                    // A page shorter than 50 marks the end. A full page re-enables load-more after
                    // an earlier short page.
                    if (data.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }

                    String detailName = "";
                    // Detail types 1 to 4 each get a label. Any other value leaves detailName
                    // empty.
                    switch (mDataBean.getDetail().getType()) {
                        case 1:
                            detailName = String.format("跟进%s", AppConstant.getText("客户"));
                            break;
                        case 2:
                            detailName = "新增阅读";
                            break;
                        case 3:
                            detailName = String.format("新获得%s", AppConstant.getText("精准流量"));
                            break;
                        case 4:
                            detailName = "新增订单";
                            break;
                    }
                    if (mOnTitleListener != null) {
                        // realCount is the item count of the attached adapter after this page is
                        // merged. For example, 50 rows from page one plus 20 from page two reports
                        // 70.
                        mOnTitleListener.title(detailName, binding.RvData.getAdapter() instanceof ShareTaskDetailAdapter ? mTaskDetailAdapter.getItemCount() : mShareTaskOrderAdapter.getItemCount(), mDataBean.getDetail().getTargetNum());
                    }

                }



                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null.
                ToastMySystem.makeText(ShareTaskConditionFragment.this.getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }

    public void setOnTitleListener(OnTitleListener onTitleListener) {
        mOnTitleListener = onTitleListener;
    }

    /**
     * Does nothing until onCreateView has created the adapters. It then attaches the detail
     * adapter if none is attached, switches it to self mode with the bean's task id, and replaces
     * its rows.
     */
    public void setList(ShareTaskDetailEntity.DataBean dataBean) {
        if (mTaskDetailAdapter != null) {
            if (binding.RvData.getAdapter() == null) {
                binding.RvData.setAdapter(mTaskDetailAdapter);
            }
            mTaskDetailAdapter.setSelf(true, String.valueOf(dataBean.getDetail().getTaskId()));
            mTaskDetailAdapter.setLists(dataBean.getList());
        }
    }

    /**
     * Receives the label built in getUserList, the number of rows loaded so far, and the target
     * number from the detail.
     */
    public interface OnTitleListener {
        void title(String title, int realCount, int targetCount);
    }
}
