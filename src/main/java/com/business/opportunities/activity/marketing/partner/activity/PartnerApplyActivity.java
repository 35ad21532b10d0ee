/*
 * Shows a refreshable, paged list of partner applications fetched from the server, 20 per page.
 * Pull-to-refresh and the "PartnerMineRefresh" bus event both restart at page 1, which replaces
 * the adapter's data. Load-more asks for the next page, which is appended. currentPage is the
 * state shared between the listeners and the request callback.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.partner.adapter.PartnerApplyAdapter;
import com.business.opportunities.activity.marketing.partner.entity.PartnerApplyEntity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityPartenerApplyBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wj.editimg.uitl.DPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class PartnerApplyActivity extends BaseEyeActivity {
    private ActivityPartenerApplyBinding mBinding;
    private PartnerApplyAdapter mPartnerApplyAdapter;
    /**
     * Page last requested, starting at 1; the callback uses it to decide between replacing and
     * appending.
     */
    private int currentPage = 1;
    private int pageSize = 20;

    public static void start(Context context) {
        Intent starter = new Intent(context, PartnerApplyActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_partener_apply);
        initView();
        getApplylist();
    }

    /**
     * Requests currentPage with pageSize. On success, page 1 replaces the list and later pages are
     * appended, and then the whole adapter is redrawn.
     */
    private void getApplylist() {
        EasyHttp.get("/api/operate/partner/apply/list")
                .params("currentPage", "" + currentPage)
                .params("pageSize", "" + pageSize)
                .bindLife(this)
                .execute(new ExSimpleCallBack<PartnerApplyEntity>(this) {

                    @Override
                    public void onSuccess(PartnerApplyEntity partnerApplyEntity) {
                        if (currentPage == 1) {
                            mPartnerApplyAdapter.setData(partnerApplyEntity.getData().getList());
                        } else {
                            mPartnerApplyAdapter.addData(partnerApplyEntity.getData().getList());
                        }
                        mPartnerApplyAdapter.notifyDataSetChanged();
                        // Both indicators are stopped because either a refresh or a load-more may
                        // have started this request. onError stops them when the request fails.
                        mBinding.srl.finishLoadMore(200);
                        mBinding.srl.finishRefresh(200);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed page 1 stays at 1, while a failed later page steps back;
                        // failing page 3 leaves currentPage at 2.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        mBinding.srl.finishLoadMore(false);
                        mBinding.srl.finishRefresh(false);
                    }

                });
    }

    private void initView() {

        mPartnerApplyAdapter = new PartnerApplyAdapter();
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first item gets 10dp above and below, and later items get 10dp below only,
                // so every gap, including the one above the first row, is 10dp.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DPUtil.dip2px(parent.getContext(), 10);
                    outRect.bottom = DPUtil.dip2px(parent.getContext(), 10);
                } else {
                    outRect.bottom = DPUtil.dip2px(parent.getContext(), 10);
                }
            }
        });
        mBinding.recyclerView.setAdapter(mPartnerApplyAdapter);
        // ivNodata is registered as the list's empty view.
        mBinding.recyclerView.setEmptyView(mBinding.ivNodata);
        mBinding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request and is rolled back if the request
                // fails, so a retry asks for the same page.
                currentPage++;
                getApplylist();
            }
        });
        mBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getApplylist();
            }
        });

        // Any integer posted on "PartnerMineRefresh" reloads from page 1; the value itself is
        // ignored.
        LiveEventBus.get("PartnerMineRefresh", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                currentPage = 1;
                getApplylist();
            }
        });
    }
}
