/*
 * Shows paged recharge records for one of three kinds and lets the user buy more. mType holds the
 * kind being shown. selectType switches it, recolours the tabs and reloads page 1. Pull-to-refresh
 * resets mPage to 1 and load-more increments it, and both call getRecords, which fills the
 * adapter. The buy button hands the current mType to the single dialog before showing it.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.DataRechargeRecordAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.dialog.DataRechargeDialog;
import com.business.opportunities.entity.RechargeListEntity;
import com.business.opportunities.setting.Interface;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

/**
 * Buying traffic, meeting minutes and text messages: the records of one kind, 20 a page, and a
 * button that opens {@link DataRechargeDialog} for that kind, which orders and pays through the
 * server. Opened from the quota warnings: 2 (the meeting list) shows meetings, 0 and 1 (the data
 * card, the live and video lists, the gift notice) show traffic.
 */
public class RechargeActivity extends BaseEyeActivity {

    /**
     * Lined up by index with mTabs: tab i selects TYPES[i]. The same strings are passed to the
     * dialog and the adapter.
     */
    static final String[] TYPES = {"cdn", "smallClass", "sms"};

    DataRechargeRecordAdapter mRecordAdapter;
    DataRechargeDialog mRechargeDialog;
    SmartRefreshLayout mRefresh;
    TextView[] mTabs;
    String mType = "cdn";
    /**
     * Pages start at 1. Page 1 replaces the list and later pages are appended.
     */
    int mPage = 1;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, RechargeActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("充值");
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        mRecordAdapter = new DataRechargeRecordAdapter(this);
        ((RecyclerView) findViewById(R.id.RvData)).setAdapter(mRecordAdapter);
        mRefresh = findViewById(R.id.Srf);
        // The assignment inside the call resets mPage before the request, so the next load-more
        // asks for page 2.
        mRefresh.setOnRefreshListener(refreshLayout -> getRecords(mPage = 1));
        mRefresh.setOnLoadMoreListener(refreshLayout -> getRecords(++mPage));
        mTabs = new TextView[]{findViewById(R.id.Tv_cdn), findViewById(R.id.Tv_smallClass), findViewById(R.id.Tv_sms)};
        for (int i = 0; i < mTabs.length; i++) {
            // Copied into a local so each tab's lambda keeps its own kind.
            String type = TYPES[i];
            mTabs[i].setOnClickListener(v -> selectType(type));
        }
        mRechargeDialog = new DataRechargeDialog(this);
        findViewById(R.id.Tv_buy).setOnClickListener(v -> {
            mRechargeDialog.setType(mType);
            mRechargeDialog.show();
        });
        // Only 2 opens on "smallClass". 0, 1, a missing extra or any other value opens on "cdn",
        // so the SMS tab is never the first one shown.
        selectType(getIntent().getIntExtra("type", 0) == 2 ? "smallClass" : "cdn");
    }

    void selectType(String type) {
        mType = type;
        for (int i = 0; i < mTabs.length; i++) {
            // The selected tab gets default_color and the others get textColor333.
            mTabs[i].setTextColor(getResources().getColor(TYPES[i].equals(type) ? R.color.default_color : R.color.textColor333));
        }
        getRecords(mPage = 1);
    }

    /**
     * Traffic and meetings come from the flow recharge list by recharge type (2 and 3, as the
     * dialog orders them), text messages from the SMS recharge list.
     */
    void getRecords(int page) {
        // The kind is captured here so the callback can tell whether the answer still matches the
        // kind on screen.
        String type = mType;
        GetRequest request;
        if ("sms".equals(type)) {
            request = EasyHttp.get(Interface.dataInterface.ListSmsChargePath);
        } else {
            // Example: "cdn" sends rechargeType "2" and "smallClass" sends "3".
            request = EasyHttp.get(Interface.dataInterface.FlowRechargeListPath)
                    .params(Interface.dataInterface.rechargeType, "cdn".equals(type) ? "2" : "3");
        }
        request.params(Interface.dataInterface.currentPage, String.valueOf(page))
                .params(Interface.dataInterface.pageSize, "20")
                .execute(new ExSimpleCallBack<RechargeListEntity>(this) {
                    @Override
                    public void onSuccess(RechargeListEntity response) {
                        // Both refresh ends are stopped before the checks, so the spinner never
                        // keeps running after a dropped or failed answer.
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                        // An answer for a kind no longer shown is dropped.
                        if (!type.equals(mType) || !response.isSuccess() || response.getData() == null
                                || response.getData().getList() == null) {
                            return;
                        }
                        if (page == 1) {
                            mRecordAdapter.setLists(response.getData().getList(), type);
                        } else {
                            mRecordAdapter.addLists(response.getData().getList());
                        }
                        // A full page of 20 leaves load-more on, and fewer means the last page.
                        // Example: 20 rows on page 3 keep it on, while 7 rows turn it off.
                        mRefresh.setEnableLoadMore(response.getData().getList().size() >= 20);
                    }
                });
    }
}
