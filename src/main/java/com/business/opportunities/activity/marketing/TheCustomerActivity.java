/*
 * Shows a paged, pull-to-refresh list of customers for one staff member and a level filter. Every
 * change of input resets mPage to 1 and calls getCustomerPage, which reads the current
 * mShareUserId and mClueLevel. Such changes are a level button, a staff filter result, a person
 * picked from a row, or a pull to refresh. Only a load-more advances the page, and the reply
 * replaces or appends rows depending on whether the refresh footer is active. Results from the
 * details screen patch a single row in place instead of reloading.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.CustomerParentAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.PartnerNoPermissionToast;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityTheCustomerBinding;
import com.business.opportunities.entity.CustomerParentListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 客户: one staff member's (or, with "-1", everyone's) customers, by level A to D or all, fifty to
 * a page. A row opens the customer's details; the filter picks another staff member.
 */
public class TheCustomerActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Request codes that tell the staff filter result apart from the details result in
     * onActivityResult.
     */
    private static final int REQUEST_PERSON = 17;
    private static final int REQUEST_DETAIL = 18;

    ActivityTheCustomerBinding binding;
    CustomerParentAdapter mCustomerParentAdapter;
    String mShareUserId = "-1";
    String mUserName = "";
    /** "-1" for every level, else "0" to "3" for A to D. */
    String mClueLevel = "-1";
    /**
     * The page last requested. onLoadMore raises it before the call, and a failed load-more lowers
     * it again, so the next attempt asks for the same page.
     */
    int mPage = 1;

    public static void start(Context context) {
        // Opens for all staff with an empty name, so the title falls back to 客户.
        start(context, "-1", "");
    }

    public static void start(Context context, String shareUserId, String userName) {
        Intent starter = new Intent(context, TheCustomerActivity.class);
        starter.putExtra("shareUserId", shareUserId);
        starter.putExtra("userName", userName);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_customer);
        // A missing or empty extra keeps "-1", meaning all staff.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shareUserId"))) {
            mShareUserId = getIntent().getStringExtra("shareUserId");
        }
        mUserName = getIntent().getStringExtra("userName");
        binding.LLTitle.setTitle(TextUtils.isEmpty(mUserName) ? "客户" : mUserName);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String title) {
                if ("back".equals(title)) {
                    finish();
                }
            }
        });
        mCustomerParentAdapter = new CustomerParentAdapter(this, false);
        binding.RvData.setAdapter(mCustomerParentAdapter);
        mCustomerParentAdapter.setOnItemClickListenr(new CustomerParentAdapter.OnItemClickListenr() {
            @Override
            public void onFollowUp(int index, int position, String trafficId) {
            }

            @Override
            public void moreClick(int index, CustomerParentListEntity.DataBean.ListBean item, View view) {
                ClientEditActivity.start(TheCustomerActivity.this, item.getTrafficId());
            }

            @Override
            public void onFilterPerson(int filterSign, int userType, int shareUserId) {
                // The row hands back an int id, which is stored in its string form so
                // getCustomerPage sends it like any other id; the title is not changed.
                mShareUserId = String.valueOf(shareUserId);
                showTip();
                mPage = 1;
                getCustomerPage(mPage);
            }

            @Override
            public void toCustomerInfo(int index, CustomerParentListEntity.DataBean.ListBean item) {
                // operateIndex travels to the details screen and back, so onActivityResult knows
                // which row to rename or remove.
                Intent intent = new Intent(TheCustomerActivity.this, CustomerDetailsManagerActivity.class);
                intent.putExtra("operateIndex", index);
                intent.putExtra("userId", item.getShareUserId());
                intent.putExtra("trafficId", item.getTrafficId());
                startActivityForResult(intent, REQUEST_DETAIL);
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: after a first page, page 2 is requested, and mPage already holds
                // 2 while the request runs.
                getCustomerPage(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getCustomerPage(mPage);
            }
        });
        binding.Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the four level buttons maps to "-1", which
                // getCustomerPage leaves out of the request.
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
                    default:
                        mClueLevel = "-1";
                        break;
                }
                showTip();
                mPage = 1;
                getCustomerPage(mPage);
            }
        });
        binding.ImgFilter.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgRecord.setOnClickListener(this);
        binding.ImgAddCustomer.setOnClickListener(this);
        binding.ImgLevelCount.setOnClickListener(this);
        binding.layout.LLCustomerPool.setOnClickListener(this);
        // showTip opens the loading tip, which both callbacks of getCustomerPage dismiss.
        showTip();
        getCustomerPage(mPage);
    }

    /**
     * Asks for 50 rows of the given page. shareUserId is sent when it is non-empty, and clueLevel
     * only when a level is chosen.
     */
    public void getCustomerPage(int page) {
        GetRequest request = EasyHttp.get("/api/operate/getCustomerPageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50");
        if (!TextUtils.isEmpty(mShareUserId)) {
            request.params("shareUserId", mShareUserId);
        }
        if (!"-1".equals(mClueLevel)) {
            request.params("clueLevel", mClueLevel);
        }
        request.bindLife(this).execute(new SimpleCallBack<CustomerParentListEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(TheCustomerActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                // Only a failed load-more rolls the page back, since after a refresh mPage is
                // already 1. Example: load-more sets mPage to 3, the call fails, and mPage returns
                // to 2.
                if (binding.Srf.getState().isFooter && mPage > 1) {
                    mPage--;
                }
                // Both are called because either a refresh or a load-more may have started this
                // request.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(CustomerParentListEntity response) {
                if (response.isSuccess()) {
                    // While the footer is loading, the page is appended. Otherwise the list is
                    // replaced, as on first load, refresh and every filter change.
                    if (binding.Srf.getState().isFooter) {
                        mCustomerParentAdapter.addLists(response.getData().getList());
                    } else {
                        mCustomerParentAdapter.setLists(response.getData().getList());
                    }
                    // A short page ends paging. With 120 customers, pages 1 and 2 bring 50 rows
                    // each, page 3 brings 20 and turns load-more off; a full page turns it back
                    // on.
                    if (response.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                    // The empty image shows only when the first page is empty; an empty later page
                    // leaves the rows already shown.
                    binding.ImgEmpty.setVisibility(1 == mPage && response.getData().getList().isEmpty() ? View.VISIBLE : View.GONE);
                }
                // Reached also when the success flag is false, so the indicators and the tip are
                // closed even though the list stays as it was.
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
                dismissTip();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_customer_pool:
                if (MyApplication.getInstance().isIspartner()) {
                    PartnerNoPermissionToast.makeText(this).show();
                } else {
                    TheCustomerPoolActivity.start(this);
                }
                break;
            case R.id.Img_levelCount:
                // Passes the current member, so the distribution covers the same staff as the
                // list.
                ClueCustomerDistributionActivity.start(this, "2", mShareUserId);
                break;
            case R.id.Img_filter:
                startActivityForResult(new Intent(this, TheCluePersonnelFilterActivity.class), REQUEST_PERSON);
                break;
            case R.id.Img_search:
                CustomerSearchActivity.start(this, "2");
                break;
            case R.id.Img_record:
                CustomerCluesHistoryRecordActivity.start(this, mShareUserId, mUserName);
                break;
            case R.id.Img_addCustomer:
                AddCustomerInfoActivity.start(this, "1", "2", "0", null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless the started screen returned RESULT_OK with data, for either
        // request code.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PERSON) {
            mShareUserId = data.getStringExtra("shareUserId");
            mUserName = data.getStringExtra("userName");
            binding.LLTitle.setTitle(mUserName);
            showTip();
            mPage = 1;
            getCustomerPage(mPage);
        } else if (requestCode == REQUEST_DETAIL) {
            // Rows are patched at the index sent with the request, without reloading the pages
            // already loaded.
            int operateIndex = data.getIntExtra("operateIndex", -1);
            if ("changeName".equals(data.getStringExtra("operateType"))) {
                mCustomerParentAdapter.changeCustomerName(operateIndex, data.getStringExtra("customerName"));
            } else if ("deleteCustomer".equals(data.getStringExtra("operateType"))) {
                mCustomerParentAdapter.removeItem(operateIndex);
            }
        }
    }
}
