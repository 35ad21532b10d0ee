/*
 * Lists the user's own clues 20 per page, without a keyword, and reloads page 1 every time the
 * screen resumes. Refresh resets mPage to 1, load-more pre-increments it, and both go through
 * getData. Success either replaces the adapter's list or appends to it, depending on the refresh
 * layout's footer state. The search title opens the keyword search screen. Delete stores the row
 * position in mPosition, shows a progress overlay and removes that row from the adapter once the
 * server confirms.
 */
package com.business.opportunities.activity;

import com.business.opportunities.activity.share.ShareInformationActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.adapter.ShareCluesAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityShareCluesBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ShareCluesEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class ShareCluesActivity extends BaseEyeActivity {

    ActivityShareCluesBinding binding;

    ShareCluesAdapter mCluesAdapter;
    private SVProgressHUD mSVProgressHUD;
    /**
     * Page index of the last request; onResume and refresh reset it to 1, and load-more advances
     * it.
     */
    private int mPage;
    private int mPosition;

    /**
     * Creates the progress overlay on first use and shows it only if it is not already visible.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Creates the overlay if missing so a dismiss before any show is harmless, and only dismisses
     * a visible one.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    public static void startToActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ShareCluesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_clues);
        binding.setLifecycleOwner(this);

        initView();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume means that returning from search, details or an editor shows
        // fresh page 1 data, so clues changed elsewhere appear without a manual refresh.
        mPage = 1;
        getData(1);
        super.onResume();
    }

    /**
     * Same endpoint as the search screen, but the keyword parameter is omitted, so the server's
     * unfiltered list of the user's clues comes back.
     */
    public void getData(int what) {
        EasyHttp.get("/api/common/findOwnCluePageList")
                .params("currentPage", String.valueOf(what))
                .params("pageSize", "20")
                .execute(new SimpleCallBack<ShareCluesEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                        // Errors end refresh and load-more without the failure flag and show the
                        // server message as a toast.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        ToastMySystem.makeText(ShareCluesActivity.this, ShareCluesActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(ShareCluesEntity response) {
                        if ("200".equals(response.getCode())) {
                            if (response.isSuccess()) {

                                // A page of fewer than 20 items ends load-more; a full page of 20
                                // leaves it enabled for the next request.
                                if (response.getData().getList().size() < 20) {
                                    binding.Srf.finishLoadMoreWithNoMoreData();
                                }

                                // In footer state the page is appended to the loaded rows;
                                // otherwise it replaces them and the empty image shows only when
                                // no rows came back.
                                if (binding.Srf.getState().isFooter) {
                                    mCluesAdapter.addList(response.getData().getList());
                                } else {
                                    if (response.getData().getList().size() > 0) {
                                        binding.ImgEmpty.setVisibility(View.GONE);
                                    } else {
                                        binding.ImgEmpty.setVisibility(View.VISIBLE);
                                    }
                                    mCluesAdapter.setList(response.getData().getList());
                                }

                                binding.Srf.finishLoadMore();
                                binding.Srf.finishRefresh();
                            }
                        }
                    }
                });

    }

    void initView() {
        binding.middletitleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the separate keyword search screen; when it closes, onResume reloads page
                // 1 here.
                SearchShareCluesActivity.startToActivity(ShareCluesActivity.this);
            }
        });
        binding.TvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCluesAdapter = new ShareCluesAdapter(this);
        mCluesAdapter.setOnItemClickListener(new ShareCluesAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos, ShareCluesEntity.DataBean.ListBean itemPdfBean) {


            }

            @Override
            public void OnCheckItem(int pos, ShareCluesEntity.DataBean.ListBean itemPdfBean) {
                // Opens the shared-information screen for this clue with its id, the "clues" type
                // and its name.
                ShareInformationActivity.startToActivity(ShareCluesActivity.this, String.valueOf(itemPdfBean.getClueId()), "clues", itemPdfBean.getClueName());
            }

            @Override
            public void OnDelItem(int pos, ShareCluesEntity.DataBean.ListBean itemPdfBean) {
                // The position is saved before the request so the success callback knows which row
                // to remove.
                mPosition = pos;
                delItem(String.valueOf(itemPdfBean.getClueId()));
            }
        });

        binding.RvClues.addItemDecoration(new SpacesItemDecoration(1));
        binding.RvClues.setAdapter(mCluesAdapter);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(mPage = 1);
            }

        });
    }

    /**
     * Removes one clue on the server with the overlay shown while the request runs; the overlay is
     * dismissed on both error and success.
     */
    public void delItem(String clueId) {
        showDialog();
        EasyHttp.get("/api/common/removeClue")
                .params("clueId", clueId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(ShareCluesActivity.this, ShareCluesActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // The local row is dropped by its stored position instead of
                            // reloading, so the scroll position and loaded pages stay as they are.
                            mCluesAdapter.removeItem(mPosition);
                        } else {
                            ToastMySystem.makeText(ShareCluesActivity.this, ShareCluesActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
