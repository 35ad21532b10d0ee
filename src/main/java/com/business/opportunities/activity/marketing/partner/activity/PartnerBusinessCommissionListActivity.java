/*
 * Lists commission records in pages of 50 in a pull-to-refresh and load-more layout, under a title
 * bar whose right button is shown on request. The showAdd flag from the intent does two jobs: it
 * shows that button, and it adds the user id held by MyApplication as a filter to every page
 * request. getList sends the request. Its callback replaces or appends rows, switches load-more on
 * or off, and closes both indicators. mPage is read by load-more and written only by a successful
 * response, and unlike the partner commission screen no totals are shown here.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.partners.PartnerBusinessCommissionAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.databinding.ActivityPartnerBusinessCommissionListBinding;
import com.business.opportunities.entity.PartnerBusinessCommissionListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

//我的佣金
public class PartnerBusinessCommissionListActivity extends BaseEyeActivity {

    ActivityPartnerBusinessCommissionListBinding binding;
    /**
     * Last successfully loaded page, reset to 1 on refresh and on resume.
     */
    int mPage = 1;
    PartnerBusinessCommissionAdapter mPartnerBusinessCommissionAdapter;
    /**
     * Copied from the intent once in initView; false when the extra is missing.
     */
    private boolean mShowAdd;

    //是否显示右上角新增按钮
    public static void start(Context c, boolean showAdd) {
        Intent intent = new Intent(c, PartnerBusinessCommissionListActivity.class);
        intent.putExtra("showAdd", showAdd);

        c.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_business_commission_list);
        initView();
    }

    private void initView() {
        // The flag is read in onCreate, before onResume makes the first getList call, so the very
        // first request already knows whether to add the user filter.
        mShowAdd = getIntent().getBooleanExtra("showAdd", false);
        binding.LLTitle.setRightImg1Visiable(mShowAdd ? View.VISIBLE : View.GONE);
        mPartnerBusinessCommissionAdapter = new PartnerBusinessCommissionAdapter(this);
        binding.RvData.setAdapter(mPartnerBusinessCommissionAdapter);

        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String title) {
                // The title layout reports clicks by name; only back and operation1 are handled,
                // and any other name does nothing.
                switch (title) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        // operation1 opens PartnerCentsActivity from this screen.
                        PartnerCentsActivity.start(PartnerBusinessCommissionListActivity.this);
                        break;
                }
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested and mPage is advanced only when that page loads.
                getList(mPage + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getList(1);
            }
        });
    }

    @Override
    protected void onResume() {
        // Each resume restarts from page 1, so the list is reloaded after returning from
        // PartnerCentsActivity or any other screen.
        mPage = 1;
        getList(1);
        super.onResume();
    }

    public void getList(final int page) {

        GetRequest params = EasyHttp.get("/api/operate/partner/commission/queryPage")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50");
        // With mShowAdd the request is limited to the user id held by MyApplication; without it
        // only the paging parameters are sent.
        if (mShowAdd) {
            params.params("userId", String.valueOf(MyApplication.getInstance().getMyUserId()));
        }
        params.bindLife(this)
                .execute(new ExSimpleCallBack<PartnerBusinessCommissionListEntity>(this) {
                    @Override
                    public void onSuccess(PartnerBusinessCommissionListEntity partnerBusinessCommissionListEntity) {
                        if (partnerBusinessCommissionListEntity.isSuccess()) {
                            // mPage moves to the requested page only on a successful response,
                            // e.g. a load-more for page 3 that fails leaves mPage at 2.
                            mPage = page;

                            // The layout's footer state marks a load-more, whose rows are
                            // appended; a refresh or resume replaces them.
                            if (binding.Srf.getState().isFooter) {
                                mPartnerBusinessCommissionAdapter.addLists(partnerBusinessCommissionListEntity.getData().getList());

                            } else {
                                mPartnerBusinessCommissionAdapter.setLists(partnerBusinessCommissionListEntity.getData().getList());
                            }
                            // Fewer than 50 rows is treated as the last page, so load-more stays
                            // off until a full page arrives again.
                            if (partnerBusinessCommissionListEntity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }

                        }
                        // Both finish calls run even when isSuccess is false; onError stops them
                        // when the request fails.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback handles the error first, then both indicators are
                        // stopped.
                        super.onError(e);
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }


}
