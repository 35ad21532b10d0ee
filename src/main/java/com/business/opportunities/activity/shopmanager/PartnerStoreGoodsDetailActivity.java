/*
 * Shows a paged, searchable list of goods from the shopExceptList endpoint and lets the user open
 * the multi-select screen to add more. currentPage and keyword are shared state read by getData.
 * Refresh, search and the GoodsSelect event reset the page to 1, and load-more advances it.
 * getData replaces the adapter's list on page 1 and appends to it on later pages. It also ends
 * both the refresh and load-more indicators.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.PartnerStoreGoodsDetailAdapter;
import com.business.opportunities.activity.shopmanager.bean.GoodsEntity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityPartnerStoreGoodsDetailBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wj.editimg.uitl.DPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 商品详情
 */
public class PartnerStoreGoodsDetailActivity extends BaseEyeActivity {
    private ActivityPartnerStoreGoodsDetailBinding mBinding;
    private DefaultSearchDialog mMKeywordsPopup;
    private PartnerStoreGoodsDetailAdapter mAdapter;
    /**
     * Current search text. When it is null or empty, no keyword parameter is sent.
     */
    private String keyword;
    private int currentPage = 1;
    private int pageSize = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_partner_store_goods_detail);
        initView();
        getData();
    }

    private void getData() {
        GetRequest mRequest = EasyHttp.get("/api/shop/refereeConfig/shopExceptList");
        if (!TextUtils.isEmpty(keyword)) {
            mRequest.params("keyword", keyword);
        }
        mRequest.params("currentPage", currentPage)
                .params("pageSize", pageSize)
                .execute(new SimpleCallBack<GoodsEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // The page counter never drops below 1, and the adapter is left unchanged
                        // on failure.
                        if (currentPage > 1) currentPage--;
                        mBinding.srl.finishRefresh();
                        // Both finish calls run whichever gesture started the request, since
                        // getData does not know whether it came from refresh or load-more.
                        mBinding.srl.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(GoodsEntity response) {
                        // A page-1 response, from refresh, search or the add event, replaces the
                        // list; later pages are appended. With pageSize 30, the second load adds
                        // the next batch of up to 30 items after the first 30.
                        if (currentPage == 1) {
                            mAdapter.setData(response.getData().getList());
                        } else {
                            mAdapter.addData(response.getData().getList());
                        }
                        mAdapter.notifyDataSetChanged();
                        mBinding.srl.finishRefresh();
                        mBinding.srl.finishLoadMore();
                    }
                });
    }

    private void initView() {
        mAdapter = new PartnerStoreGoodsDetailAdapter();
        mBinding.recyclerView.setEmptyView(mBinding.ivNodata);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets top spacing, while every item gets the same bottom
                // spacing, so the gaps above and between items are the same.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DPUtil.dip2px(parent.getContext(), getResources().getDimension(R.dimen.dp_4));
                }
                outRect.bottom = DPUtil.dip2px(parent.getContext(), getResources().getDimension(R.dimen.dp_4));
            }
        });
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // currentPage is incremented before the request and is rolled back on error, so
                // a failed load-more asks for that page again on the next try.
                currentPage++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getData();
            }
        });
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        mBinding.stvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), PartnerStoreSelectGoodsActivity.class));
            }
        });
        // PartnerStoreSelectGoodsActivity posts this after a successful add. The keyword is
        // cleared so the reload lists all goods from page 1.
        LiveEventBus.get(AppConstant.GoodsSelect, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                keyword = null;
                currentPage = 1;
                getData();
            }
        });
    }

    /**
     * The dialog is created once and reused. Each confirmed value becomes the keyword, closes the
     * dialog and restarts from page 1. An empty value removes the filter, because getData skips
     * empty keywords.
     */
    private void search() {
        if (mMKeywordsPopup == null) {
            mMKeywordsPopup = new DefaultSearchDialog(this);
            mMKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                @Override
                public void OnValues(String s) {
                    keyword = s;
                    mMKeywordsPopup.dismiss();
                    currentPage = 1;
                    getData();
                }
            });
        }
        mMKeywordsPopup.show();
    }
}
