/*
 * Searches the user's own clues by keyword and shows them in a paged list with pull-to-refresh,
 * load-more, and per-item open, share and delete actions. onCreate binds the layout, and initView
 * wires the listeners. Each search or refresh resets mPage to 1 before calling getData, while
 * load-more advances mPage first. getData either appends or replaces the adapter contents,
 * depending on the refresh layout's state. delItem shows a progress HUD, calls the remove
 * endpoint, and on success drops the row at the mPosition recorded by the delete callback.
 */
package com.business.opportunities.activity.share;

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
import com.zhouyou.http.request.GetRequest;

public class SearchShareCluesActivity extends BaseEyeActivity {
    ActivitySearchShareCluesBinding binding;
    ShareCluesAdapter mCluesAdapter;
    /**
     * 1-based page number of the last requested page; it is pre-incremented for load-more and
     * rolled back when that request fails.
     */
    private int mPage;
    /**
     * Adapter position of the row being deleted, stored in OnDelItem just before delItem runs and
     * read back in its success callback.
     */
    private int mPosition;
    private SVProgressHUD mSVProgressHUD;

    public static void startToActivity(Context context){
        Intent intent = new Intent(context, SearchShareCluesActivity.class);
        context.startActivity(intent);
    }

    /**
     * Creates the HUD lazily and only shows it when it is not already visible, so repeated calls
     * do not restart it.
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
     * Also creates the HUD when it is missing, so callers can dismiss before anything was ever
     * shown.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }


    /**
     * Updated only when a search is submitted, so refresh and load-more reuse the last submitted
     * keyword, not whatever is currently typed.
     */
    String keyword="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search_share_clues);
        binding.setLifecycleOwner(this);
        initView();
    }

    void initView(){
        binding.TvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCluesAdapter = new ShareCluesAdapter(this);
        mCluesAdapter.setOnItemClickListener(new ShareCluesAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, ShareCluesEntity.DataBean.ListBean item) {
                ShareCluesDetailsActivity.start(SearchShareCluesActivity.this,String.valueOf(item.getClueId()));
            }

            @Override
            public void OnCheckItem(int position, ShareCluesEntity.DataBean.ListBean item) {
                ShareInformationActivity.startToActivity(SearchShareCluesActivity.this,String.valueOf(item.getClueId()),"clues",item.getClueName());
            }

            @Override
            public void OnDelItem(int position, ShareCluesEntity.DataBean.ListBean item) {
                mPosition =position;
                delItem(String.valueOf(item.getClueId()));
            }
        });
        binding.RvClues.addItemDecoration(new SpacesItemDecoration(1));
        binding.RvClues.setAdapter(mCluesAdapter);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request and rolled back on error, so a
                // failed load-more retries that page on the next attempt.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from page 1 with the current keyword.
                getData(mPage =1);
            }
        });

        binding.EtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to the keyboard's search action; returning false leaves the event to
                // the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v.getText().toString().trim();
                    getData(mPage =1);
                }
                return false;
            }
        });


        binding.TvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = binding.EtKeywords.getText().toString().trim();
                getData(mPage =1);
            }
        });
    }

    /**
     * Requests one page of 50 clues for the given page number and current keyword, then updates
     * the list and ends whichever refresh or load-more animation is running.
     */
    public void getData(int page) {

        EasyHttp.get("/api/common/findOwnCluePageList")
                .params("currentPage", String.valueOf(page))
                .params("keyword", keyword)
                .params("pageSize", "50")
                .execute(new SimpleCallBack<ShareCluesEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                        // Rolls back only for a load-more page that is still the latest request.
                        // For example, with mPage at 3, a failed page-3 request sets mPage to 2,
                        // so the next load-more asks for page 3 again. If a refresh has already
                        // set mPage to 1, then 3 != 1 and no rollback happens.
                        if (page > 1 && page == mPage) {
                            mPage--;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ShareCluesEntity entity) {
                        if ("200".equals(entity.getCode()) && entity.isSuccess()) {

                            // Footer state means a load-more is in progress, so the results are
                            // appended. Otherwise the list is replaced and the empty image is
                            // toggled.
                            if (binding.Srf.getState().isFooter) {
                                mCluesAdapter.addList(entity.getData().getList());
                            } else {
                                if (entity.getData().getList().size() > 0) {
                                    binding.ImgEmpty.setVisibility(View.GONE);
                                } else {
                                    binding.ImgEmpty.setVisibility(View.VISIBLE);
                                }
                                mCluesAdapter.setList(entity.getData().getList());
                            }
                            // A page shorter than the page size of 50 is treated as the last page,
                            // e.g. 37 rows disables load-more. Exactly 50 rows keeps load-more
                            // enabled even if no more rows follow.
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData(); //没有更多数据
                            } else {
                                binding.Srf.resetNoMoreData(); //恢复加载更多
                            }

                        } else if (page > 1 && page == mPage) {
                            // A reply that is not a success undoes the page advance in the same
                            // way as a network error.
                            mPage--;
                        }
                        // Both finish calls run on every outcome, so the active animation stops
                        // whether this was a refresh or a load-more.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Deletes one clue by id while the HUD blocks the screen; both callbacks dismiss the HUD.
     */
    public void delItem(String clueId) {
        showDialog();
        EasyHttp.get("/api/common/removeClue")
                .params("clueId", clueId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(SearchShareCluesActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissDialog();
                        if (entity.isSuccess()) {
                            // The row is removed by the stored position, not matched by clueId.
                            mCluesAdapter.removeItem(mPosition);
                        } else {
                            ToastMySystem.makeText(SearchShareCluesActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

}
