/*
 * Shows a paged, searchable list of clues for the user id passed to start(), and returns the
 * tapped entry through LiveEventBus before finishing. Refresh, load-more and the search dialog
 * update the shared currentPage and keyword, then call getData(). getData() builds the request
 * from those fields and mUserId. Page 1 replaces the adapter data, and later pages append.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.partner.adapter.PartnerMineClientAdapter;
import com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityPartnerMineClientBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

import java.util.List;

public class PartnerMineClientActivity extends BaseEyeActivity {
    /**
     * The userId extra is read once in onCreate and sent with every page request.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, PartnerMineClientActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    private ActivityPartnerMineClientBinding mBinding;
    private PartnerMineClientAdapter mPartnerMineClientAdapter;
    private String mUserId;
    private int currentPage = 1;
    private int pageSize = 20;
    private DefaultSearchDialog mKeywordsPopup;
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the first getData() call in onCreate, which sends it.
        mUserId = getIntent().getStringExtra("userId");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_partner_mine_client);
        initView();
        getData();
    }

    private void initView() {
        mPartnerMineClientAdapter = new PartnerMineClientAdapter();
        mBinding.recyclerView.setAdapter(mPartnerMineClientAdapter);
        mBinding.recyclerView.setEmptyView(mBinding.ivNodata);
        mPartnerMineClientAdapter.setOnItemClickListener(new OnItemClickListener<PartnerClientEntity.DataDTO.ListDTO>() {
            @Override
            public void onClick(int pos, PartnerClientEntity.DataDTO.ListDTO item) {
                // Posts the item under the key PartnerClientEntity.DataDTO.ListDTO for any screen
                // observing that key, then closes.
                LiveEventBus.get("PartnerClientEntity.DataDTO.ListDTO").post(item);
                finish();
            }
        });
        mBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // Refresh drops the search keyword as well as going back to page 1.
                keyword = null;
                getData();
            }
        });
        mBinding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before the request, because getData() reads the new value
                // when it builds the parameters.
                currentPage++;
                getData();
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
                        // replace the list.
                        keyword = values;
                        mKeywordsPopup.dismiss();
                        currentPage = 1;
                        getData();
                    }
                });
                mKeywordsPopup.show();
            }
        });
    }

    private void getData() {
        // This endpoint names its parameters key and pageNum, while the partner list uses keyword
        // and currentPage.
        GetRequest getRequest = EasyHttp.get("/api/crm/getClueListPage");
        if (!TextUtils.isEmpty(keyword)) {
            getRequest.params("key", keyword);
        }
        getRequest.params("userId", "" + mUserId)
                .params("pageNum", "" + currentPage)
                .params("pageSize", "" + pageSize)
                .execute(new ExSimpleCallBack<PartnerClientEntity>(this) {
                    @Override
                    public void onSuccess(PartnerClientEntity partnerClientEntity) {
                        List<PartnerClientEntity.DataDTO.ListDTO> list = partnerClientEntity.getData().getList();
                        // Page 1 replaces the list; later pages append, e.g. pageNum 3 adds the
                        // third block of up to 20.
                        if (currentPage == 1) {
                            mPartnerMineClientAdapter.setData(list);
                        } else {
                            mPartnerMineClientAdapter.addData(list);
                        }
                        // Finishes both indicators after 200 ms, whichever one started the
                        // request.
                        mBinding.srl.finishRefresh(200);
                        mBinding.srl.finishLoadMore(200);
                        mPartnerMineClientAdapter.notifyDataSetChanged();
                    }
                });
    }
}
