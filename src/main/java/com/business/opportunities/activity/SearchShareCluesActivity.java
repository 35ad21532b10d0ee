/*
 * Searches the user's own clues by keyword and shows them 20 per page, with delete support.
 * Nothing loads when the screen opens; the search button or keyboard search sets keyword, clears
 * the no-more-data flag and requests page 1. Refresh and load-more reuse the same keyword and
 * mPage. Deleting a row records its adapter position in mPosition, shows a progress overlay and
 * calls the remove endpoint. The reply removes that position from the adapter or shows the
 * server's message.
 */
package com.business.opportunities.activity;

import com.business.opportunities.activity.share.ShareInformationActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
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
import com.business.opportunities.databinding.ActivitySearchShareCluesBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ShareCluesEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class SearchShareCluesActivity extends BaseEyeActivity {

    ActivitySearchShareCluesBinding binding;

    public static void startToActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, SearchShareCluesActivity.class));
    }

    ShareCluesAdapter mCluesAdapter;
    private SVProgressHUD mSVProgressHUD;
    /**
     * Starts at 0 and is first set to 1 by a search or refresh; load-more pre-increments it before
     * requesting.
     */
    private int mPage;
    /**
     * Position of the row whose delete is in flight; the delete callback reads it only when the
     * reply arrives, so it holds the most recently tapped row.
     */
    private int mPosition;
    /**
     * Trimmed query from the last submitted search; empty until the user searches.
     */
    String keyword = "";

    /**
     * Creates the overlay lazily on first use and skips showing it if it is already visible, so
     * repeated calls stack nothing.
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
     * Also creates the overlay if it is missing, so dismissing before any show is harmless; it
     * only dismisses while visible.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_share_clues);
        binding.setLifecycleOwner(this);

        initView();
    }

    void initView() {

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
                ShareInformationActivity.startToActivity(SearchShareCluesActivity.this, String.valueOf(itemPdfBean.getClueId()), "clues", itemPdfBean.getClueName());
            }

            @Override
            public void OnDelItem(int pos, ShareCluesEntity.DataBean.ListBean itemPdfBean) {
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

        binding.EtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮
                    keyword = v.getText().toString().trim();
                    // A previous search may have ended with no-more-data; clearing that flag
                    // re-enables load-more for the new query.
                    binding.Srf.setNoMoreData(false);
                    getData(mPage = 1);
                }
                return false;
            }
        });

        binding.TvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = binding.EtKeywords.getText().toString().trim();
                binding.Srf.setNoMoreData(false);
                getData(mPage = 1);
            }
        });
    }


    /**
     * Requests one page for the current keyword. Success ends refresh and load-more normally. An
     * error or a non-success reply ends both with the failure flag, so the layout shows the failed
     * state instead of hanging.
     */
    public void getData(int what) {
        EasyHttp.get("/api/common/findOwnCluePageList")
                .params("currentPage", String.valueOf(what))
                .params("keyword", keyword)
                .params("pageSize", "20")
                .execute(new SimpleCallBack<ShareCluesEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                        binding.Srf.finishLoadMore(false);
                        binding.Srf.finishRefresh(false);
                        ToastMySystem.makeText(SearchShareCluesActivity.this, SearchShareCluesActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(ShareCluesEntity response) {
                        if ("200".equals(response.getCode())) {
                            if (response.isSuccess()) {

                                // Fewer than 20 items marks the end of the results; for example,
                                // 20 items keeps load-more enabled, and 19 turns it off.
                                if (response.getData().getList().size() < 20) {
                                    binding.Srf.finishLoadMoreWithNoMoreData();
                                }

                                // In footer state the reply is a load-more and is appended;
                                // otherwise it replaces the list and toggles the empty image.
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
                                // Returning here keeps the failure-finish calls below for replies
                                // whose code is not "200" or that report no success.
                                return;
                            }
                        }
                        binding.Srf.finishLoadMore(false);
                        binding.Srf.finishRefresh(false);
                    }
                });

    }

    /**
     * Shows the overlay, asks the server to remove the clue, and dismisses the overlay on either
     * outcome before acting on the reply.
     */
    public void delItem(String clueId) {
        showDialog();
        EasyHttp.get("/api/common/removeClue")
                .params("clueId", clueId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(SearchShareCluesActivity.this, SearchShareCluesActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Removes the row locally by the stored position instead of reloading
                            // the page, so the other loaded pages stay in place.
                            mCluesAdapter.removeItem(mPosition);
                        } else {
                            ToastMySystem.makeText(SearchShareCluesActivity.this, SearchShareCluesActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
