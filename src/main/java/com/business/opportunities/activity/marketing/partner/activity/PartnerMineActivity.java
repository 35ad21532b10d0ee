/*
 * Shows a paged, searchable list of partners and hands the tapped one back through LiveEventBus
 * before closing. The refresh, load-more and search listeners share currentPage and keyword: each
 * sets them and then calls getPartner(), which reads them to build the request. Page 1 results
 * replace the list, and later pages append.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.partner.adapter.PartnerMineAdapter;
import com.business.opportunities.activity.marketing.partner.entity.PartnerEntity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.databinding.ActivityPartnerMineBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.List;

public class PartnerMineActivity extends BaseEyeActivity {
    private ActivityPartnerMineBinding mBinding;
    private PartnerMineAdapter mPartnerMineAdapter;

    /**
     * 1-based page number sent as currentPage; refresh and search reset it to 1.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private DefaultSearchDialog mKeywordsPopup;
    /**
     * Search text; when it is null or empty, no keyword parameter is sent. Refresh clears it, so
     * pulling to refresh always returns the unfiltered list.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_partner_mine);
        initView();
        getPartner();
    }

    private void initView() {
        mPartnerMineAdapter = new PartnerMineAdapter();
        mBinding.recyclerView.setAdapter(mPartnerMineAdapter);
        // ivNodata is shown while the adapter has no items.
        mBinding.recyclerView.setEmptyView(mBinding.ivNodata);
        mPartnerMineAdapter.setOnItemClickListener(new OnItemClickListener<PartnerEntity.DataDTO.ListDTO>() {
            @Override
            public void onClick(int pos, PartnerEntity.DataDTO.ListDTO item) {
                // Posts the tapped item under the key PartnerEntity.DataDTO.ListDTO; a screen
                // observing that key receives it once this activity finishes.
                LiveEventBus.get("PartnerEntity.DataDTO.ListDTO").post(item);
                finish();
            }
        });
        mBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                keyword = null;
                getPartner();
            }
        });
        mBinding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request and rolled back if the request
                // fails, so a retry asks for the same page.
                currentPage++;
                getPartner();
            }
        });
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKeywordsPopup = new DefaultSearchDialog(v.getContext());
                mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                    @Override
                    public void OnValues(String values) {
                        // A new search replaces the keyword and restarts at page 1, so its results
                        // replace the list instead of appending.
                        keyword = values;
                        mKeywordsPopup.dismiss();
                        currentPage = 1;
                        getPartner();
                    }
                });
                mKeywordsPopup.show();
            }
        });
    }

    private void getPartner() {
        GetRequest getRequest = EasyHttp.get("/api/operate/getPartnerPageList");
        // TextUtils.isEmpty treats null and empty alike, so a cleared keyword sends no filter.
        if (!TextUtils.isEmpty(keyword)) {
            getRequest.params("keyword", keyword);
        }
        // bindLife ties the request to this activity's lifecycle.
        getRequest.params("currentPage", "" + currentPage)
                .params("pageSize", "" + pageSize)
                .bindLife(this)
                .execute(new SimpleCallBack<PartnerEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(PartnerMineActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        // The guard never takes the page below 1; e.g. a failed load of page 3
                        // leaves currentPage at 2, and a failed page 1 stays at 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        mBinding.srl.finishLoadMore(false);
                        mBinding.srl.finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(PartnerEntity partnerEntity) {
                        List<PartnerEntity.DataDTO.ListDTO> list = partnerEntity.getData().getList();
                        // Page 1 replaces the list (after a refresh or new search); later pages
                        // append, e.g. page 2 adds up to 20 more rows.
                        if (currentPage == 1) {
                            mPartnerMineAdapter.setData(list);
                        } else {
                            mPartnerMineAdapter.addData(list);
                        }
                        mPartnerMineAdapter.notifyDataSetChanged();
                        // Both the refresh and load-more indicators are finished, whichever one
                        // started the request.
                        mBinding.srl.finishLoadMore(200);
                        mBinding.srl.finishRefresh(200);
                    }
                });
    }
}
