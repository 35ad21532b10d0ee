/*
 * Shows a paged list of forms in a pull-to-refresh list, fetched 20 per page from the forms
 * endpoint. initView wires the adapter, the item and share callbacks and the refresh/load-more
 * listener, then loads page 1. Every later load goes through getData with the page counter mPage,
 * which refresh resets to 1 and load-more advances. The reply callback appends rows while the
 * layout is loading more and replaces the list otherwise, switching the empty image only when it
 * replaces.
 */
package com.business.opportunities.activity;

import com.business.opportunities.activity.share.ShareInformationActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.adapter.ShareTableListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.databinding.ActivityShareTableBinding;
import com.business.opportunities.entity.ShareTableListEntity;
import com.business.opportunities.popupwindows.PopupWindowShareTableList;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class ShareTableActivity extends BaseEyeActivity {

    ActivityShareTableBinding binding;
    ShareTableListAdapter mTableListAdapter;
    /**
     * Page number of the most recent request; set to 1 in initView and onRefresh, raised by one in
     * onLoadMore.
     */
    private int mPage;

    public static void startToActivity(Context context){
        Intent intent = new Intent(context,ShareTableActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_table);
        // Giving the binding a lifecycle owner lets LiveData-backed expressions in the layout
        // follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        // initView reaches every view through binding, so it must run after setContentView has
        // assigned it.
        initView();
    }


    /**
     * Fetches one page of 20 forms. A reply whose code is not "200" or is not successful leaves
     * the list untouched, and errors are logged; the indicators are finished in every case.
     */
    public void getData(int currentPage){
        GetRequest getRequest =EasyHttp.get("/api/common/findFormPageListForStu")
                .params("currentPage", String.valueOf(currentPage))
                .params("pageSize","20");

        getRequest.execute(new SimpleCallBack<ShareTableListEntity>() {
            @Override
            public void onError(ApiException e) {
                LLog.d(e.getMessage());
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ShareTableListEntity response) {
                LLog.d(response.toString());
                if ("200".equals(response.getCode()) && response.isSuccess()) {

                    // A short page marks the end: with 20 per page, a reply of 7 rows stops the
                    // footer from offering more, while exactly 20 leaves load-more open.
                    if (response.getData().getList().size() < 20) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    }
                    // isFooter is true while a load-more is running, so those rows are appended;
                    // the first load or a refresh replaces the whole list instead.
                    if (binding.Srf.getState().isFooter){
                        mTableListAdapter.addList(response.getData().getList());
                    }else {

                        // The empty image depends only on a replacing load, so an empty load-more
                        // page never shows it over rows already listed.
                        if (response.getData().getList().size()>0){
                            binding.ImgEmpty.setVisibility(View.GONE);
                        }else {
                            binding.ImgEmpty.setVisibility(View.VISIBLE);
                        }

                        mTableListAdapter.setList(response.getData().getList());
                    }

                }
                // Both finish calls are made so whichever gesture started the request stops
                // its indicator.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }

    void initView(){
        mTableListAdapter = new ShareTableListAdapter(this);
        binding.RvShare.setAdapter(mTableListAdapter);
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(1));
        mTableListAdapter.setOnItemClickListener(new ShareTableListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, ShareTableListEntity.DataBean.ListBean table) {
                // The form id goes as a string, together with the type "form" and the form's
                // title.
                ShareInformationActivity.startToActivity(ShareTableActivity.this,
                        String.valueOf(table.getFormId()),"form",table.getTitle());
            }

            @Override
            public void OnShare(int position, ShareTableListEntity.DataBean.ListBean table) {
                XPopup.Builder builder = new XPopup.Builder(ShareTableActivity.this);
                // The popup receives the tapped row so it can share that particular form.
                builder.asCustom(new PopupWindowShareTableList(ShareTableActivity.this, table)).show();

            }
        });

        binding.TvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: from page 1 this requests page 2, and the counter moves before
                // the reply arrives, whether the request succeeds or fails.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage=1;
                getData(mPage);
            }
        });

        // The first load starts here rather than through the refresh gesture, with mPage set to
        // match the page requested.
        mPage =1;
        getData(1);
    }
}
