/*
 * Shows the pool of unclaimed clues as a paged list that can be filtered by level and by keyword,
 * and lets the user claim one after confirming. Every change of filter, search, refresh or
 * load-more goes through getTrafficPage, which reads the shared mPage, mClueLevel and keywords. A
 * claim request removes the claimed row from the adapter at the position saved when the row's
 * button was tapped. The level-count icon opens the distribution screen.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.TheCluePoolAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityTheCluePoolBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.TrafficPageListEntity;
import com.business.opportunities.setting.AppConstant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class TheCluePoolActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityTheCluePoolBinding binding;

    DefaultSearchDialog mKeywordsPopup;
    TheCluePoolAdapter mTheCluePoolAdapter;
    BaseTipDialog mTipDialog;

    /**
     * "-1" means no level filter, and getTrafficPage omits clueLevel in that case; the radio
     * buttons set "0" to "3".
     */
    String mClueLevel = "-1";
    String keywords = "";

    /**
     * Adapter position of the clue being claimed; it is saved on tap and read by getClueFromSea's
     * success callback to remove that row.
     */
    private int mPosition;

    /**
     * Current page: reset to 1 on search, refresh and level change, increased on load-more, and
     * reduced again when a later page fails.
     */
    int mPage = 1;

    /**
     * Starts the screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TheCluePoolActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_clue_pool);

        initView();
    }

    private void initView() {
        binding.LLTitle.setTitle(String.format("%s池", AppConstant.getText("线索")));

        // Runs once: the listener removes itself and then grows the top bar's height by the status
        // bar height, working on a copy of the layout params.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);//防止调用多次
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                layoutParams.height += ScreenUtils.getBarHeight(TheCluePoolActivity.this);
                binding.LLTop.setLayoutParams(layoutParams);
            }
        });

        mKeywordsPopup = new DefaultSearchDialog(this);
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String values) {
                // A new keyword restarts from page 1, so the adapter's list is replaced.
                keywords = values;
                mPage = 1;
                getTrafficPage(mPage);
            }
        });

        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String title) {
                switch (title) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        if (mKeywordsPopup != null) {
                            mKeywordsPopup.show();
                        }
                        break;
                }
            }
        });

        mTheCluePoolAdapter = new TheCluePoolAdapter(this);
        binding.RvData.setAdapter(mTheCluePoolAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        mTheCluePoolAdapter.setOnItemGetClueListener(new TheCluePoolAdapter.OnItemGetClueListener() {
            @Override
            public void getClue(int position, TrafficPageListEntity.DataBean.ListBean bean) {
                // One dialog is created lazily and reused; setDone is rebound on every tap so that
                // confirming claims the clue that was tapped last.
                if (mTipDialog == null) {
                    mTipDialog = new BaseTipDialog(TheCluePoolActivity.this);
                }
                mPosition = position;
                mTipDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getClueFromSea(bean.getTrafficId());
                    }
                });
                mTipDialog.setTip("确认跟进?");
                mTipDialog.show();
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getTrafficPage(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getTrafficPage(mPage);
            }
        });

        binding.Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // An id outside these cases leaves mClueLevel unchanged, but the list still
                // reloads.
                switch (checkedId) {
                    case R.id.Rb_a:
                        mClueLevel = "0";
                        break;
                    case R.id.Rb_b:
                        mClueLevel = "1";
                        break;
                    case R.id.Rb_c:
                        mClueLevel = "2";
                        break;
                    case R.id.Rb_d:
                        mClueLevel = "3";
                        break;
                    case R.id.Rb_all:
                        mClueLevel = "-1";
                        break;
                }
                // The indicator shown here is closed by dismissTip in getTrafficPage's callbacks.
                showTip();
                mPage = 1;
                getTrafficPage(mPage);

            }
        });

        binding.ImgLevelCount.setOnClickListener(this);
        mPage = 1;
        getTrafficPage(mPage);
    }

    public void getTrafficPage(int page) {

        // Requests the clue list with fixed shareUserId "0", visitorType "1" and page size 50,
        // plus the current level and keyword.
        GetRequest getRequest = EasyHttp.get("/api/operate/getTrafficPageList")
                .params("currentPage", String.valueOf(page))
                .params("shareUserId", "0")
                .params("pageSize", "50");

        if (!"-1".equals(mClueLevel)) {
            getRequest.params("clueLevel", mClueLevel);
        }

        getRequest.params("keyword", keywords)
                .params("visitorType", "1")
                .execute(new SimpleCallBack<TrafficPageListEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // Only the latest load-more page is rolled back. If loading page 3 fails,
                        // mPage returns to 2 and the next load-more asks for page 3 again; a
                        // refresh that has already set mPage to 1 is left alone.
                        if (page > 1 && page == mPage) {
                            mPage--;
                        }
                        ToastMySystem.makeText(TheCluePoolActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(TrafficPageListEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {

                            // Here append or replace depends on the page number: page 1 replaces
                            // the list and any later page appends.
                            if (page != 1) {
                                mTheCluePoolAdapter.addLists(entity.getData().getList());
                            } else {
                                mTheCluePoolAdapter.setLists(entity.getData().getList());
                            }
                            // Fewer than 50 rows means the last page, so load-more is turned off;
                            // a full page turns it back on.
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        } else if (page > 1 && page == mPage) {
                            mPage--;
                        }

                        // Both the refresh and load-more states are closed after every reply.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    /**
     * 领取线索
     *
     * @param trafficId
     */
    public void getClueFromSea(String trafficId) {
        // Claims one clue. On success the row at mPosition is removed and a toast is shown; an
        // unsuccessful reply only closes the indicator.
        showTip();
        EasyHttp.get("/api/operate/execGetClueFromSea")
                .params("trafficId", trafficId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(TheCluePoolActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            mTheCluePoolAdapter.removeItem(mPosition);
                            ToastMySystem.makeText(TheCluePoolActivity.this, String.format("您已成功领取该%s", AppConstant.getText("线索")), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the level-count icon is handled; it opens the distribution screen with "1".
        switch (v.getId()) {
            case R.id.Img_levelCount:
                ClueCustomerDistributionActivity.start(this, "1");
                break;
        }
    }
}
