/*
 * Lists a paged record of published items of the type named by the infoType extra, with
 * pull-to-refresh and load-more. mPage holds the page last requested: refresh resets it to 1 and
 * replaces the adapter contents, while load-more advances it and appends. Whether a response
 * appends or replaces depends on the refresh layout's current state, not on the page number passed
 * in. Pages hold 30 rows, and a shorter page marks the end of the data.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.SpreadDataPublishPicVideoAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivitySpreadDataPublishPicVideoBinding;
import com.business.opportunities.entity.ReleaseMediaRecordEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class SpreadDataPublishPicVideoActivity extends BaseEyeActivity {

    ActivitySpreadDataPublishPicVideoBinding binding;

    SpreadDataPublishPicVideoAdapter mPicVideoAdapter;
    private String mInfoType;
    int mPage = 1;

    public static void start(Context context, String infoType) {
        Intent intent = new Intent(context, SpreadDataPublishPicVideoActivity.class);
        intent.putExtra("infoType", infoType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spread_data_publish_pic_video);
        initView();
    }

    private void initView() {
        mInfoType = getIntent().getStringExtra("infoType");
        // Without an infoType there is nothing to query, so the screen closes before any adapter
        // or request is set up.
        if (TextUtils.isEmpty(mInfoType)) {
            finish();
            return;
        }
        // Any value other than "0" or "1" keeps the layout's default title and is still passed to
        // the adapter and the request.
        switch (mInfoType) {
            case "0":
                binding.LLTitle.setTitle("已发布图文");
                break;
            case "1":
                binding.LLTitle.setTitle("已发布视频");
                break;
        }
        mPicVideoAdapter = new SpreadDataPublishPicVideoAdapter(this, mInfoType);
        binding.RvPicVideo.setAdapter(mPicVideoAdapter);
        // Shown whenever the adapter holds no rows, including before the first page arrives.
        binding.RvPicVideo.setEmptyView(binding.Empty);
        mPage = 1;
        getData(mPage);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request; a failed load-more rolls it back, so
                // the next attempt asks for the same page again.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
    }

    /**
     * page is sent as currentPage; the error paths roll back mPage, not this argument, so callers
     * must pass mPage for the two to stay in step.
     */
    public void getData(int page) {
        GetRequest getRequest = EasyHttp.get("/api/common/getReleaseMediaRecord").params("infoType", mInfoType).
                params("currentPage", String.valueOf(page)).
                params("pageSize", "30").bindLife(this);
        getRequest.execute(new ExSimpleCallBack<ReleaseMediaRecordEntity>(this) {
            @Override
            public void onError(ApiException e) {
                // Only a load-more can have advanced the page, so the rollback is limited to the
                // footer state.
                if (binding.Srf.getState().isFooter)
                    mPage--;
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(ReleaseMediaRecordEntity data) {
                if (data.isSuccess()) {
                    // In the footer state the rows are appended; otherwise they replace the list,
                    // which is how refresh and the first load drop old rows.
                    if (binding.Srf.getState().isFooter)
                        mPicVideoAdapter.addLists(data.getData().getList());
                    else
                        mPicVideoAdapter.setLists(data.getData().getList());
                    // A full page of 30 rows re-enables load-more; a shorter one, such as 12 rows,
                    // tells the layout no further pages exist.
                    if (data.getData().getList().size() < 30)
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    else
                        binding.Srf.resetNoMoreData();
                } else if (binding.Srf.getState().isFooter) {
                    mPage--;
                }
                // Both finish calls run on every outcome, so neither the header nor the footer
                // indicator keeps spinning.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }
}
