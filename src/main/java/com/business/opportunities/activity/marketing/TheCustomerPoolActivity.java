/*
 * Shows a paged, keyword-searchable customer pool list and lets the user take a customer from the
 * pool for follow-up. Every return to the foreground reloads page 1 through getTrafficPage, whose
 * callback replaces or appends adapter data depending on whether the refresh layout is loading
 * more. mPage and keywords are shared by search, pull-to-refresh and load-more. A follow-up tap
 * records the tapped parent and child indices, confirms through a dialog and calls
 * getCustomerFromSea, whose success updates that row through the adapter and broadcasts a change
 * event. Results from the detail screen come back through onActivityResult to rename or remove a
 * row.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.CustomerParentAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityTheCustomerPoolBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CustomerParentListEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 客户池
 */

public class TheCustomerPoolActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityTheCustomerPoolBinding binding;
    CustomerParentAdapter mCustomerParentAdapter;
    BaseTipDialog  mTipDialog;
    DefaultSearchDialog mKeywordsPopup;
    /**
     * Search keyword sent with every page request; it is empty until the search dialog returns a
     * value, and it stays in effect for later refreshes and load-more.
     */
    String keywords = "";
    /**
     * 1-based number of the last requested page; load-more increments it before requesting, and a
     * failed request rolls it back.
     */
    int mPage = 1;
    /**
     * Parent and child positions of the row last tapped for follow-up, read by
     * getCustomerFromSea's success callback to update that row; a second tap before the response
     * overwrites them.
     */
    private int mParentIndex;
    private int mChildIndex;

    public static void start(Context context) {
        Intent starter = new Intent(context, TheCustomerPoolActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_customer_pool);
        initView();
    }

    private void initView() {
        // The title is built from a configurable label, so the screen text follows whatever
        // AppConstant.getText returns for 客户.
        binding.LLTitle.setTitle(String.format("%s池", AppConstant.getText("客户")));
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the height is increased only once, on the
                // first layout pass; otherwise each later layout would add the bar height again.
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                layoutParams.height += ScreenUtils.getBarHeight(TheCustomerPoolActivity.this);
                binding.LLTop.setLayoutParams(layoutParams);
            }
        });
        mKeywordsPopup = new DefaultSearchDialog(this);
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String values) {
                // A new search restarts from page 1, and the list is replaced because the refresh
                // layout is not in its load-more state.
                keywords = values;

                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String flag) {
                // Flags are strings sent by the title layout: "back" closes the screen and
                // "operation1" opens the keyword search dialog; any other flag is ignored.
                switch (flag) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        if (mKeywordsPopup != null) mKeywordsPopup.show();
                        break;
                }
            }
        });
        mCustomerParentAdapter = new CustomerParentAdapter(this, true);
        binding.RvData.setAdapter(mCustomerParentAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        mCustomerParentAdapter.setOnItemClickListenr(new CustomerParentAdapter.OnItemClickListenr() {
            @Override
            public void onFollowUp(int parentPosition, int childPosition, String trafficId) {
                mParentIndex = parentPosition;
                mChildIndex = childPosition;

                // The dialog is created once and reused; setDone is called on every tap, so the
                // confirm button always acts on the trafficId of the latest tapped row.
                if (mTipDialog == null) mTipDialog = new BaseTipDialog(TheCustomerPoolActivity.this);
                mTipDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         getCustomerFromSea(trafficId);
                    }
                });
                mTipDialog.setTip("确认跟进?");
                mTipDialog.show();

            }

            @Override
            public void onFilterPerson(int parentPosition, int childPosition, int index) {

            }

            @Override
            public void toCustomerInfo(int position, CustomerParentListEntity.DataBean.ListBean item) {
                // Request code 18 ties this launch to onActivityResult; operateIndex travels to
                // the detail screen and back so the returned edit lands on the same row.
                Intent intent = new Intent(TheCustomerPoolActivity.this, CustomerDetailsManagerActivity.class);
                intent.putExtra("operateIndex", position);
                intent.putExtra("userId", item.getShareUserId());
                intent.putExtra("trafficId", item.getTrafficId());
                startActivityForResult(intent, 18);
            }

            @Override
            public void moreClick(int groupPosition, CustomerParentListEntity.DataBean.ListBean groupEntity, View view) {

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
    }

    @Override
    protected void onResume() {
        // The list is loaded here rather than in initView, so page 1 is fetched on first start and
        // again every time the screen comes back, such as after the detail screen closes; the
        // indicator from showTip is dismissed in the request callbacks.
        showTip();

        mPage = 1;
        getTrafficPage(mPage);
        super.onResume();
    }

    /**
     * 客户池--客户跟进
     */
    public void getCustomerFromSea(String trafficId) {
        // Takes the customer identified by trafficId from the pool; the indicator is dismissed in
        // both callbacks.
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/operate/execGetCustomerFromSea");
        getRequest.params("trafficId", trafficId);

        getRequest.execute(new ExSimpleCallBack<BaseEntity>(TheCustomerPoolActivity.this) {
            @Override
            public void onSuccess(BaseEntity response) {
                dismissTip();
                if (response.isSuccess()) {
                    // Updates the row saved in onFollowUp instead of reloading, then posts true on
                    // the changeCustomerInfo channel so observers elsewhere can refresh their
                    // customer data.
                    mCustomerParentAdapter.changeState(mParentIndex, mChildIndex);
                    LiveEventBus.get("changeCustomerInfo").post(true);
                    ToastMySystem.makeText(TheCustomerPoolActivity.this, "跟进成功", Toast.LENGTH_SHORT).show();
                } else {
                    ToastMySystem.makeText(TheCustomerPoolActivity.this, "跟进失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ApiException e) {
                // The base ExSimpleCallBack handling runs first, then the indicator is hidden and
                // the error message is shown.
                super.onError(e);
                dismissTip();
                ToastMySystem.makeText(TheCustomerPoolActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches one page of 20 customers for the current keyword with shareUserId 0; page is final
     * so both callbacks can compare it against mPage.
     */
    public void getTrafficPage(final int page) {

        GetRequest getRequest = EasyHttp.get("/api/operate/getCustomerPageList");
        getRequest.params("currentPage", String.valueOf(page));
        getRequest.params("pageSize", "20");
        getRequest.params("shareUserId", "0");
        getRequest.params("keyword", keywords);

        getRequest.execute(new SimpleCallBack<CustomerParentListEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                // Rolls back only a failed load-more that is still the latest request: if
                // load-more moved mPage from 2 to 3 and page 3 fails, mPage returns to 2; a failed
                // page 1 stays at 1, and if a refresh has already reset mPage to 1, it is left
                // alone.
                if (page > 1 && page == mPage) mPage--;
                ToastMySystem.makeText(TheCustomerPoolActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(CustomerParentListEntity response) {
                dismissTip();
                if (response.isSuccess()) {
                    // Append or replace is chosen from the refresh layout's footer state, not from
                    // page: a load-more appends, while search, refresh and onResume fetches
                    // replace the list.
                    if (binding.Srf.getState().isFooter) {
                        mCustomerParentAdapter.addLists(response.getData().getList());
                    } else {
                        mCustomerParentAdapter.setLists(response.getData().getList());
                    }

                    // a page shorter than the requested page size is the last one
                    if (response.getData().getList().size() < 20)
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    else
                        binding.Srf.resetNoMoreData();
                }
                // Both finish calls run whatever triggered the request and whether or not the
                // response succeeded, so neither the header nor the footer animation is left
                // running; an unsuccessful response leaves the list unchanged.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the detail screen launched with code 18 and returned with RESULT_OK
        // and data are handled.
        if (requestCode == 18 && resultCode == RESULT_OK && data != null) {
            String operateType = data.getStringExtra("operateType");
            if ("changeName".equals(operateType)) {
                String customerName = data.getStringExtra("customerName");
                // A missing operateIndex arrives as -1 and is passed to the adapter unchanged.
                int operateIndex = data.getIntExtra("operateIndex", -1);
                mCustomerParentAdapter.changeCustomerName(operateIndex, customerName);
            } else if ("deleteCustomer".equals(operateType)) {
                int operateIndex = data.getIntExtra("operateIndex", -1);
                mCustomerParentAdapter.removeItem(operateIndex);
            }
        }
    }

    /**
     * Claims the pool entry as a clue; only a successful response shows the confirmation toast,
     * and an unsuccessful one shows nothing.
     */
    public void getClueFromSea(String trafficId) {
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/operate/execGetClueFromSea");
        getRequest.params("trafficId", trafficId);

        getRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(TheCustomerPoolActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity response) {
                dismissTip();
                if (response.isSuccess()) {
                    ToastMySystem.makeText(TheCustomerPoolActivity.this, String.format("您已成功领取该%s", AppConstant.getText("线索")), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the Img_levelCount view is handled; it opens the distribution screen with the
        // argument "1".
        switch (v.getId()) {
            case R.id.Img_levelCount:
                //客户分布
                ClueCustomerDistributionActivity.start(this, "1");
                break;
        }
    }

}
