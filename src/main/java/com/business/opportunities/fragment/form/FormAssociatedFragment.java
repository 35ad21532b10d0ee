/*
 * Lists the source records of one form, named by the formId passed through newInstance, in a paged
 * pull-to-refresh list. View setup only wires the adapter and listeners, and the first page is
 * requested on every onResume. Pages of 50 come from the form-source endpoint. A refresh replaces
 * the list minus its first entry, a load-more appends the whole page, and the raw page size
 * controls the no-more-data footer.
 */
package com.business.opportunities.fragment.form;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.business.opportunities.R;
import com.business.opportunities.adapter.FormAssociatedInformationAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentFormAssociatedBinding;
import com.business.opportunities.entity.FormSourceInfoPageListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class FormAssociatedFragment extends BaseFragment<FragmentFormAssociatedBinding> {

    FormAssociatedInformationAdapter mFormAssociatedInformationAdapter;

    /**
     * The id is kept in a field because onResume and getData need it after initFragmentView's
     * local variable is gone. An empty value leaves the fragment inert.
     */
    private String mFormId;

    int mPage = 1;

    /**
     * The formId travels in the arguments Bundle, so it is restored along with the fragment.
     */
    public static FormAssociatedFragment newInstance(String formId) {
        Bundle args = new Bundle();
        args.putString("formId", formId);
        FormAssociatedFragment fragment = new FormAssociatedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_form_associated;
    }


    @Override
    public void initFragmentView() {
        // getArguments() is non-null here because newInstance always sets a Bundle. Building the
        // fragment any other way would throw on this line.
        String formId = getArguments().getString("formId");
        mFormId = formId;
        // Without a formId no adapter or listener is set up, and onResume then skips getData.
        if (TextUtils.isEmpty(formId)) {
            return;
        }

        mFormAssociatedInformationAdapter = new FormAssociatedInformationAdapter(mActivity);
        mFormAssociatedInformationAdapter.setFormId(formId);

        binding.RvData.setAdapter(mFormAssociatedInformationAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        if (TextUtils.isEmpty(mFormId)) {
            return;
        }
        // Each resume starts again from page 1, which replaces any pages loaded earlier by
        // scrolling.
        mPage = 1;
        getData(mPage);
    }

    public void getData(int page) {
        EasyHttp.get("/api/common/findFormSourceInfoPageList")
                .params("pageSize", "50")
                .params("currentPage", String.valueOf(page))
                .params("formId", mFormId)
                .bindLife(this)
                .execute(new ExSimpleCallBack<FormSourceInfoPageListEntity>(mActivity) {
                    @Override
                    public void onSuccess(FormSourceInfoPageListEntity entity) {
                        if (entity.isSuccess()) {
                            List<FormSourceInfoPageListEntity.DataBean.ListBean> list = entity.getData().getList();
                            if (binding.Srf.getState().isFooter) {
                                mFormAssociatedInformationAdapter.addLists(list);
                            } else {
                                // On a refresh or the first load, the page's first record is
                                // dropped from a copy, and the response list itself is left
                                // unchanged. An empty page stays empty. For example, 50 returned
                                // rows show as 49.
                                List<FormSourceInfoPageListEntity.DataBean.ListBean> newList = new ArrayList<>();
                                newList.addAll(list);
                                if(!newList.isEmpty()) {
                                    newList.remove(0);
                                }
                                mFormAssociatedInformationAdapter.setLists(newList);
                            }

                            // The unmodified list is checked, so a first page of 50 rows still
                            // counts as full and keeps load-more enabled even though only 49 are
                            // shown.
                            if (list.size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }

                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Both indicators are stopped before the base error handling runs, because
                        // either action may have started the call.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        super.onError(e);
                    }
                });

    }

}
