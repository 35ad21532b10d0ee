/*
 * Lists, 50 per page, the submitted answers to a single form item. The item and the form id arrive
 * through the intent, and the item's type and scoring settings configure the adapter. getData then
 * pages through the submit records for that form and item number. Pull-to-refresh restarts at page
 * 1, load-more asks for the next page, and each response either replaces or appends to the
 * adapter's list.
 */
package com.business.opportunities.activity.form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.CheckFormUserItemDetailAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityCheckFormUserItemDetailBinding;
import com.business.opportunities.entity.FormStatResultByShareIdEntity;
import com.business.opportunities.entity.FormSubmitItemDetailEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class CheckFormUserItemDetailActivity extends BaseEyeActivity {

    ActivityCheckFormUserItemDetailBinding binding;

    CheckFormUserItemDetailAdapter mCheckFormUserItemDetailAdapter;

    private FormStatResultByShareIdEntity.DataBean.ItemListBean mItemListBean;

    private String mFormId;

    int mPage = 1;

    /**
     * initView reads back the keys "itemListBean" and "formId".
     */
    public static void start(Context mContext, String formId, FormStatResultByShareIdEntity.DataBean.ItemListBean mItemListBean) {
        Intent mIntent = new Intent(mContext, CheckFormUserItemDetailActivity.class);
        mIntent.putExtra("itemListBean", mItemListBean);
        mIntent.putExtra("formId", formId);
        mContext.startActivity(mIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_form_user_item_detail);
        initView();
    }

    private void initView() {
        mItemListBean = (FormStatResultByShareIdEntity.DataBean.ItemListBean) getIntent().getSerializableExtra("itemListBean");
        mFormId = getIntent().getStringExtra("formId");
        // getData reads the item's number, so without the item bean nothing is set up or requested
        // and the screen stays open but empty.
        if (mItemListBean == null) {
            return;
        }

        mCheckFormUserItemDetailAdapter = new CheckFormUserItemDetailAdapter(this);
        mCheckFormUserItemDetailAdapter.setType(mItemListBean.getType());
        // Scoring settings reach the adapter only for type "08" and only when the item carries a
        // scoring config. Other types receive just the type.
        if ("08".equals(mItemListBean.getType()) && mItemListBean.getScoringConfig() != null) {
            mCheckFormUserItemDetailAdapter.setIconNum(mItemListBean.getScoringConfig().getIconNum());
            mCheckFormUserItemDetailAdapter.setMaxVal(mItemListBean.getScoringConfig().getMaxVal());
        }

        binding.RvData.setAdapter(mCheckFormUserItemDetailAdapter);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the page after the last one loaded: after pages 1 and 2, this asks for
                // 3.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                getData(mPage);

            }
        });

        mPage = 1;
        getData(mPage);
    }

    public void getData(int page){
        EasyHttp.get("/api/common/findFormSubmitRecordPageList")
                .params("pageSize", "50")
                .params("formId", mFormId)
                .params("currentPage", String.valueOf(page))
                .params("itemNum", String.valueOf(mItemListBean.getNum()))
                .bindLife(this)
                .execute(new ExSimpleCallBack<FormSubmitItemDetailEntity>(this) {
                    @Override
                    public void onSuccess(FormSubmitItemDetailEntity mFormSubmitItemDetailEntity) {
                        if (mFormSubmitItemDetailEntity.isSuccess()) {
                            // The footer state means a load-more is running, so the new page is
                            // appended. A refresh or the first load replaces the list instead.
                            if (binding.Srf.getState().isFooter) {
                                mCheckFormUserItemDetailAdapter.addLists(mFormSubmitItemDetailEntity.getData().getList());
                            } else {
                                mCheckFormUserItemDetailAdapter.setLists(mFormSubmitItemDetailEntity.getData().getList());

                            }
                            //真表示没有更多数据了
                            if (mFormSubmitItemDetailEntity.getData().getList().size()< 50) {
                                // A short page, such as 37 records against the page size of 50,
                                // marks the end of the data. A full page of 50 clears that mark so
                                // load-more stays available. This 50 must match the pageSize
                                // parameter.
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }

                        }
                        // Both indicators are stopped whichever one started this request, even
                        // when isSuccess is false.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure, both indicators are stopped the same way once the base
                        // callback has handled the error.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });

    }
}
