/*
 * Starts with an order id, a type and an express text. onCreate shows the express text or hides
 * its line, then getData fetches the track list for that order id and type through GetSendDetail.
 * The list is handed to LogisticsAdapter.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.LogisticsAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityLogisticsDetailsBinding;
import com.business.opportunities.entity.MarketingSendDetailEntity;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;

/**
 * 物流详情：订单的物流轨迹，最新的一条在最上面
 */
public class LogisticsDetailsActivity extends BaseEyeActivity {
    private ActivityLogisticsDetailsBinding mBinding;
    private LogisticsAdapter mAdapter;

    /**
     * @param orderId 订单id
     * @param type    物流类型（查询参数 type）
     * @param express 物流公司和单号，为空时不显示
     */
    public static void start(Context context, int orderId, int type, String express) {
        // onCreate and getData read these extras back under the same keys.
        Intent starter = new Intent(context, LogisticsDetailsActivity.class);
        starter.putExtra("orderId", orderId);
        starter.putExtra("type", type);
        starter.putExtra("express", express);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_logistics_details);
        mBinding.titlelayout.setOnTitleClickListener(key -> {
            if ("back".equals(key)) {
                finish();
            }
        });
        String express = getIntent().getStringExtra("express");
        // TextUtils.isEmpty covers both null and "", so a screen started without express text
        // hides that line completely.
        if (TextUtils.isEmpty(express)) {
            mBinding.TvExpress.setVisibility(View.GONE);
        } else {
            mBinding.TvExpress.setText(express);
        }
        mAdapter = new LogisticsAdapter(this);
        mBinding.RvLogistics.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        // The ints are read from the intent for each request; a missing extra is sent as "0".
        EasyHttp.get(Interface.GetSendDetail.PATH)
                .params(Interface.GetSendDetail.orderId, String.valueOf(getIntent().getIntExtra("orderId", 0)))
                .params(Interface.GetSendDetail.type, String.valueOf(getIntent().getIntExtra("type", 0)))
                .bindLife(this)
                .execute(new ExSimpleCallBack<MarketingSendDetailEntity>(this) {
                    @Override
                    public void onSuccess(MarketingSendDetailEntity entity) {
                        // A null, failed or list-less response leaves the list empty and shows no
                        // message.
                        if (entity != null && entity.isSuccess() && entity.getData() != null && entity.getData().getList() != null) {
                            mAdapter.setLists(entity.getData().getList());
                        }
                    }
                });
    }
}
