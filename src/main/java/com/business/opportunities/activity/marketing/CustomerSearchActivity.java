/*
 * Lets the user search by keyword in one of two modes chosen by the "visitorType" extra. With "2",
 * it loads customer groups in pages of 50 with pull-to-refresh and load-more. Tapping a customer
 * either transfers a contact to it through the server or posts it on LiveEventBus and closes. With
 * any other value, it loads one unpaged traffic list and regroups it by visitor type. The IME
 * search action, the refresh layout and the initial load in initView all call the same request
 * methods, which share the keywords and mPage fields.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.CustomerSearchAdapter;
import com.business.opportunities.adapter.SearchCustomerInfoAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCustomerSearchBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CustomerGroupPageListEntity;
import com.business.opportunities.entity.TrafficPageListEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class CustomerSearchActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityCustomerSearchBinding binding;
    CustomerSearchAdapter mSearchAdapter;
    SearchCustomerInfoAdapter mCustomerInfoAdapter;
    List<TrafficPageListEntity.DataBean.ListBean> listBeans;
    /**
     * Search text sent with every request; it starts as an empty string and changes only when the
     * keyboard search action fires, so refresh and load-more reuse the last submitted text.
     */
    String keywords = "";
    /**
     * One-based page number for the customer-group mode; reset to 1 on a new search or refresh and
     * incremented before each load-more request.
     */
    int mPage = 1;

    private String mVisitorType;
    private String mTrafficId;

    /**
     * Puts only visitorType in the intent, so an activity opened this way has no trafficId and
     * customer clicks take the LiveEventBus branch.
     */
    public static void start(Context context, String visitorType) {
        Intent starter = new Intent(context, CustomerSearchActivity.class);
        starter.putExtra("visitorType", visitorType);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_search);

        initView();
    }

    private void initView() {
        mVisitorType = getIntent().getStringExtra("visitorType");
        // Read from the launching intent; when it is non-empty, a customer click becomes a
        // transfer request instead of a selection.
        mTrafficId = getIntent().getStringExtra("trafficId");
        if ("2".equals(mVisitorType)) {
            mCustomerInfoAdapter = new SearchCustomerInfoAdapter(this);
            binding.RvData.setAdapter(mCustomerInfoAdapter);
            mCustomerInfoAdapter.setOnItemClickListenr(new SearchCustomerInfoAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(int position, CustomerGroupPageListEntity.DataBean.ListBean item) {
                    if (!TextUtils.isEmpty(mTrafficId)) {
                        transferCustomer(item.getTrafficId());
                    } else {
                        // 将选中的客户回传给调用方
                        LiveEventBus.get("customerInfo").post(item);
                        finish();
                    }
                }
            });
            binding.EtSearch.setHint(String.format("请输入%s名称", AppConstant.getText("客户")));
        } else {
            // Traffic mode fetches the whole list in one request, so both pull gestures are turned
            // off.
            binding.Srf.setEnableRefresh(false);
            binding.Srf.setEnableLoadMore(false);
            mSearchAdapter = new CustomerSearchAdapter(this);
            binding.RvData.setAdapter(mSearchAdapter);
        }
        // RvData is given ImgEmpty as its empty view, for results with no items.
        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.EtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action starts a query; returning false for other actions
                // leaves their default handling in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = textView.getText().toString().trim();
                    if ("2".equals(mVisitorType)) {
                        // A new search restarts paging so the first page replaces the adapter
                        // contents instead of being appended.
                        mPage = 1;
                        getCustomerInfo(mPage);
                    } else {
                        getTrafficPage();
                    }
                    return true;
                }
                return false;
            }
        });
        binding.FlSearch.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself before setting padding, so the padding is
                        // applied once and the layout pass caused by setPadding does not call it
                        // again.
                        binding.FlSearch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Pads the top of the search bar by the height returned from
                        // ScreenUtils.getBarHeight.
                        binding.FlSearch.setPadding(0, ScreenUtils.getBarHeight(CustomerSearchActivity.this), 0, 0);
                    }
                });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if ("2".equals(mVisitorType)) {
                    // Pre-increment sends the next page number, for example page 2 after the first
                    // load, and stores it for the following load-more.
                    getCustomerInfo(++mPage);
                } else {
                    getTrafficPage();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if ("2".equals(mVisitorType)) {
                    mPage = 1;
                    getCustomerInfo(mPage);
                } else {
                    getTrafficPage();
                }
            }
        });
        binding.ImgBack.setOnClickListener(this);
        binding.TvCancel.setOnClickListener(this);

        // Initial load, using the same branch as a search.
        if ("2".equals(mVisitorType)) {
            mPage = 1;
            getCustomerInfo(mPage);
        } else {
            getTrafficPage();
        }

    }

    /**
     * 转让联系人
     * trafficId 联系人id
     * parentTrafficId 选中的客户id
     */
    public void transferCustomer(String trafficId) {
        showTip();

        // Sends the contact from the intent as trafficId and the tapped customer's id as
        // parentTrafficId.
        EasyHttp.get("/api/operate/transferCustomer")
                .params("trafficId", mTrafficId)
                .params("parentTrafficId", trafficId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(CustomerSearchActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity res) {
                        dismissTip();
                        // Sets the shared refreshRadar flag in AppConstant on success, before the
                        // result and finish calls.
                        AppConstant.refreshRadar = true;
                        ToastMySystem.makeText(CustomerSearchActivity.this, "联系人转让成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        // Returns RESULT_OK with an empty intent, so the caller learns only that a
                        // transfer succeeded.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    public void getCustomerInfo(int page) {
        EasyHttp.get("/api/operate/getCustomerGroupPageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("keyword", keywords)
                .execute(new ExSimpleCallBack<CustomerGroupPageListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(CustomerGroupPageListEntity response) {
                        if (response.isSuccess()) {
                            // The refresh layout's state tells whether this response answers a
                            // load-more, to append, or a refresh or search, to replace.
                            if (binding.Srf.getState().isFooter) {
                                mCustomerInfoAdapter.addLists(response.getData().getList());
                            } else {
                                mCustomerInfoAdapter.setLists(response.getData().getList());
                            }
                            // A short page means the end of the data. For example, 20 items on
                            // page 3 disable further load-more, while a full page of 50 re-enables
                            // it after an earlier no-more-data state.
                            if (response.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }

                        // Runs whether or not the response reports success, so the refresh and
                        // load-more animations always stop.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    public void getTrafficPage() {
        showTip();
        EasyHttp.get("/api/operate/getTrafficPageList")
                .params("keyword", keywords)
                .params("visitorType", mVisitorType)
                .execute(new ExSimpleCallBack<TrafficPageListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        ToastMySystem.makeText(CustomerSearchActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(TrafficPageListEntity response) {
                        dismissTip();
                        if (response.isSuccess()) {
                            // A fresh list is built on every response, so each search replaces the
                            // previous results.
                            listBeans = new ArrayList<>();

                            // Three passes over the response order the items with visitorType 2
                            // first, then 1, then 0, keeping server order inside each group and
                            // dropping any other type. Only the first item of each group is
                            // flagged to show a header. For example, server types 1,0,2,1 become
                            // 2(header),1(header),1,0(header).
                            boolean isFirstType2 = true;
                            for (TrafficPageListEntity.DataBean.ListBean listBean : response.getData().getList()) {
                                if (2 == listBean.getVisitorType()) {
                                    if (isFirstType2) {
                                        // The header flag is set on the response objects
                                        // themselves, which the adapter then receives.
                                        listBean.setShowHeader(true);
                                        isFirstType2 = false;
                                    }
                                    listBeans.add(listBean);
                                }
                            }
                            boolean isFirstType1 = true;
                            for (TrafficPageListEntity.DataBean.ListBean listBean : response.getData().getList()) {
                                if (1 == listBean.getVisitorType()) {
                                    if (isFirstType1) {
                                        listBean.setShowHeader(true);
                                        isFirstType1 = false;
                                    }
                                    listBeans.add(listBean);
                                }
                            }
                            boolean isFirstType = true;
                            for (TrafficPageListEntity.DataBean.ListBean listBean : response.getData().getList()) {
                                if (listBean.getVisitorType() == 0) {
                                    if (isFirstType) {
                                        listBean.setShowHeader(true);
                                        isFirstType = false;
                                    }
                                    listBeans.add(listBean);
                                }
                            }
                            mSearchAdapter.setLists(listBeans);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the back icon and the cancel text close the screen without setting a result.
        if (id == R.id.Img_back || id == R.id.Tv_cancel) {
            finish();
        }
    }
}
