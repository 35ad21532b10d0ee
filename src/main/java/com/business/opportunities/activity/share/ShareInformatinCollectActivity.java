/*
 * Shows the collected items as a paged list with pull-to-refresh and load-more, and every path
 * ends in getCollects. Each return to the page reloads page 1. A refresh also asks for page 1, and
 * load-more asks for the page after the last one that loaded. On a usable response, getCollects
 * replaces the list for page 1 and appends to it otherwise. It treats a page shorter than
 * PAGE_SIZE as the last one. mPage moves only after a usable response, so a failed load-more asks
 * for the same page again.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ShareFragmentListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityShareInformatinCollectBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.popupwindows.PopupWindowShareList;
import com.business.opportunities.setting.Interface;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;


/**
 * The shared materials the user has collected (收藏), paged: a row opens the material, its share button shares it.
 */
public class ShareInformatinCollectActivity extends BaseEyeActivity {
    /**
     * Sent as pageSize and also used as the end test: a page with fewer rows than this ends
     * load-more.
     */
    private static final int PAGE_SIZE = 20;
    private ActivityShareInformatinCollectBinding binding;
    private ShareFragmentListAdapter mAdapter;
    /**
     * Last page that loaded, counting from 1; load-more asks for mPage + 1.
     */
    private int mPage = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShareInformatinCollectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_informatin_collect);
        binding.TabCollect.addTab(binding.TabCollect.newTab().setText("我的收藏"), true);
        mAdapter = new ShareFragmentListAdapter(this);
        binding.RvCollect.setLayoutManager(new LinearLayoutManager(this));
        binding.RvCollect.setEmptyView(binding.ImgEmpty);
        binding.RvCollect.setAdapter(mAdapter);
        mAdapter.setOnItemCliclListener(new ShareFragmentListAdapter.OnTopItemCliclListener() {
            @Override
            public void OnItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                ShareInformationActivity.startToActivity(ShareInformatinCollectActivity.this, "information", bean, "");
            }

            @Override
            public void OnEditItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
            }

            @Override
            public void OnCheckInformation(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
            }

            @Override
            public void OnShareItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                new XPopup.Builder(ShareInformatinCollectActivity.this)
                        .asCustom(new PopupWindowShareList(ShareInformatinCollectActivity.this, bean))
                        .show();
            }

            // A video row opens the same information page as a plain row.
            @Override
            public void OnVideoItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                ShareInformationActivity.startToActivity(ShareInformatinCollectActivity.this, "information", bean, "");
            }
        });
        // A pull resets to page 1; load-more asks for the page after the last one shown.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCollects(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCollects(mPage + 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate does no fetch, so this is also the first load; repeating it on every resume
        // lets the list pick up changes made while another page was on top.
        getCollects(1);
    }

    private void getCollects(int page) {
        // The page number goes under the key in Interface.shareData.currentPage, and the size goes
        // under "pageSize".
        EasyHttp.get(Interface.shareData.GetHomePageFavouritesListPATH)
                .params(Interface.shareData.currentPage, String.valueOf(page))
                .params("pageSize", String.valueOf(PAGE_SIZE))
                .execute(new SimpleCallBack<ShareDataHomePageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both finish calls run on every result, so the spinner stops whether a
                        // refresh or a load-more started the request.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                        ToastMySystem.makeText(ShareInformatinCollectActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity entity) {
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                        // A failed, empty-bodied or list-less reply leaves mPage and the rows as
                        // they were, so the next load-more retries the same page.
                        if (!entity.isSuccess() || entity.getData() == null || entity.getData().getList() == null) {
                            return;
                        }
                        // mPage changes only here. For example, once page 2 arrives mPage becomes
                        // 2 and the next load-more asks for 3.
                        mPage = page;
                        if (page == 1) {
                            mAdapter.setDatas(entity.getData().getList());
                        } else {
                            mAdapter.addDatas(entity.getData().getList());
                        }
                        // With PAGE_SIZE 20, a page of 7 rows ends load-more, while a full 20
                        // clears the no-more flag. The reset lets a later refresh turn load-more
                        // back on after the end was reached.
                        if (entity.getData().getList().size() < PAGE_SIZE) {
                            binding.Srf.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.Srf.resetNoMoreData();
                        }
                    }
                });
    }
}
