/*
 * Shows a pull-to-refresh list of pic-live entries, fetched from the homepage-list endpoint with
 * infoType 21, 50 items per page. A refresh or a resume with the shared
 * AppConstant.refreshInformationList flag set reloads page 1 and replaces the list. Load-more
 * advances mPage first and appends the results. The error callback steps mPage back. Partners get
 * no add entry; other users get a button that opens CreatePicLiveActivity.
 */
package com.business.opportunities.activity.marketing.piclive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.adapter.piclive.PicLiveListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityCreatePicLiveListBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class CreatePicLiveListActivity extends BaseEyeActivity {
    ActivityCreatePicLiveListBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, CreatePicLiveListActivity.class);
        context.startActivity(intent);
    }

    PicLiveListAdapter mPicLiveListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_create_pic_live_list);
        initView();
    }

    private void initView() {
        // Raising the shared flag here makes the onResume that follows onCreate fetch page 1, so
        // the first load happens there rather than in initView.
        AppConstant.refreshInformationList=true;
        mPicLiveListAdapter = new PicLiveListAdapter(this);
        binding.RvData.setAdapter(mPicLiveListAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, so mPage names the page last
                // asked for; a failed request steps it back.
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next load-more ask for page 2.
                mPage=1;
                getData(1);
            }
        });
        // Partners lose the whole add area; only non-partners get the click listener that opens
        // the create screen.
        if (MyApplication.getInstance().isIspartner()){
            binding.LLAdd.setVisibility(View.GONE);
        }else {
            binding.FlAdd.setOnClickListener(v -> CreatePicLiveActivity.start(this));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is a static field, so code outside this screen can set it to make a return here
        // reload from page 1.
        if (AppConstant.refreshInformationList) {
            mPage = 1;
            getData(1);
        }
    }

    /**
     * Holds the page most recently requested, not the page most recently received.
     */
    int mPage = 1;
    /**
     * Whether results append or replace is decided by the refresh layout's state when the response
     * arrives, not by currentPage.
     */
    public void getData(int currentPage){
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage",String.valueOf(currentPage))
                .params("pageSize","50")
                .params("infoType", "21")
                .bindLife(this)
                .execute(new SimpleCallBack<ShareDataHomePageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Steps back only when no newer request has moved mPage since. For
                        // example, a load-more from 2 to 3 that fails leaves mPage at 2, so the
                        // next load-more asks for 3 again. Page 1 is never stepped back.
                        if (currentPage > 1 && mPage == currentPage) {
                            mPage = currentPage - 1;
                        }
                        // Both finish calls are made because the failed request may have come from
                        // either a refresh or a load-more.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        LLog.d(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity response) {
                        // The list changes only when the code is "200" and isSuccess is true; in
                        // every other case the spinners below still stop.
                        if ("200".equals(response.getCode())) {
                            if (response.isSuccess()) {
                                // A footer state means a load-more is in progress, so items are
                                // appended. A refresh or a resume reload replaces the list.
                                if (binding.Srf.getState().isFooter) {
                                    mPicLiveListAdapter.addLists(response.getData().getList());
                                }else {
                                    mPicLiveListAdapter.setLists(response.getData().getList());
                                }
                                // A short page ends paging. For example, 37 items switch the
                                // footer to no-more-data, while a full 50 re-enables load-more
                                // even if the next page turns out empty.
                                if (response.getData().getList().size()<50){
                                    binding.Srf.finishLoadMoreWithNoMoreData();
                                }else {
                                    binding.Srf.resetNoMoreData();
                                }
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }
}
