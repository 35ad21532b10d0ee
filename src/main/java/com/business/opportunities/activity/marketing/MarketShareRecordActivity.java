/*
 * Shows a paged list of share records loaded from the server, with pull-to-refresh, load-more and
 * a keyword search dialog. Each request is built by getData from three fields: the shared page
 * counter mPage, the current keyword and the optional share user id read from the launch intent.
 * Refresh and search reset the counter to 1, and load-more raises it. The response callback checks
 * whether the refresh layout is in its footer (load-more) state. That state decides whether rows
 * are appended or replace the list, and whether the page counter is rolled back after a failure.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MarketRecordAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityMarketShareRecordBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.AllShareMarketRecordEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class MarketShareRecordActivity extends BaseEyeActivity {

    ActivityMarketShareRecordBinding binding;
    /**
     * One-based page number of the last requested page. It is set to 1 at start, on refresh and on
     * a new search, and raised by load-more.
     */
    int mPage = 1;
    MarketRecordAdapter mRecordAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MarketShareRecordActivity.class));
    }

    /**
     * 指定用户
     */
    public static void start(Context context,String userId) {
        Intent intent = new Intent(context, MarketShareRecordActivity.class);
        // The "userId" extra is read back in initView into mShareUserId, which restricts every
        // request to that share user.
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }

    DefaultSearchDialog mKeywordsPopup;
    /**
     * Starts empty, so the first load and every refresh before a search send an empty keyword.
     */
    String keyword="";
    private String mShareUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_share_record);
        initView();
    }

    /**
     * The parameter shadows the field of the same name, so the field is changed only by the
     * listeners and the callbacks below.
     */
    public void getData(int mPage) {
        GetRequest request = EasyHttp.get(" /api/operate/getNewSharePageList")
                .params("currentPage", String.valueOf(mPage))
                .params("pageSize", "50")
                .params("keyword", keyword)
                .params("versionCode", "1006");
        // shareUserId is added only when the activity was started with a non-empty user id.
        if(!TextUtils.isEmpty(mShareUserId)){
            request.params("shareUserId",mShareUserId);
        }
                request.execute(new ExSimpleCallBack<AllShareMarketRecordEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // A footer state means this request came from load-more, so the counter is
                        // stepped back and the same page is asked for on the next load-more.
                        if (binding.Srf.getState().isFooter) {
                            MarketShareRecordActivity.this.mPage--;
                        }
                        // Both finish calls run because the callback does not know which gesture
                        // started the request.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        ToastMySystem.makeText(MarketShareRecordActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AllShareMarketRecordEntity entity) {
                        if (entity.isSuccess()) {
                            // Load-more appends the new page; a refresh, a search or the first
                            // load replaces the whole list.
                            if (binding.Srf.getState().isFooter) {
                                mRecordAdapter.addLists(entity.getData().getList());
                            } else {
                                mRecordAdapter.setLists(entity.getData().getList());
                            }
                            // A page shorter than the requested pageSize of 50 is treated as the
                            // last one. For example, 37 rows stops load-more, while exactly 50
                            // rows re-enables it even if the next page turns out empty.
                            if (entity.getData().getList().size()<50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else{
                                binding.Srf.resetNoMoreData();
                            }
                        } else if (binding.Srf.getState().isFooter) {
                            MarketShareRecordActivity.this.mPage--;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    private void initView() {
        // Must be read before the first getData call at the end of this method so the first page
        // is already filtered.
        mShareUserId=getIntent().getStringExtra("userId");
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String mode) {
                switch (mode){
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        // The dialog is created only further down, so this null check guards taps
                        // that arrive before it exists.
                        if (mKeywordsPopup != null) {
                            mKeywordsPopup.show();
                        }
                        break;
                }
            }
        });
        mKeywordsPopup = new DefaultSearchDialog(this);
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String keyword) {
                // The stored keyword is reused by later load-more and refresh requests until
                // another search replaces it.
                MarketShareRecordActivity.this.keyword=keyword;
                    mKeywordsPopup.dismiss();
                mPage = 1;
                getData(1);
            }
        });
        mRecordAdapter = new MarketRecordAdapter(this);
        binding.RvData.setAdapter(mRecordAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request and rolled back when it fails, so a
                // failed page is fetched again on the next load-more.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });
        // Initial load of the first page.
        mPage = 1;
        getData(mPage);
    }
}
