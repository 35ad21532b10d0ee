/*
 * Shows payment statistics: four totals and four chart series, from a single GET request. onCreate
 * runs initView before getData because the response callback writes into the charts adapter that
 * initView creates. On success the four totals go into text views. The four series are passed to
 * the adapter together with a legend list in the same order. An error or an unsuccessful response
 * changes nothing on screen.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.StatisticalChartsAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityPayStatisticalBinding;
import com.business.opportunities.entity.ListDataBean;
import com.business.opportunities.entity.PayStatisticalEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class PayStatisticalActivity extends BaseEyeActivity {
    /**
     * Set in onCreate before initView and getData, both of which use it.
     */
    ActivityPayStatisticalBinding binding;

    /**
     * Starts this screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PayStatisticalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_statistical);
        initView();
        // Must follow initView, so that mChartsAdapter exists when the callback calls setLists.
        getData();
    }

    private void getData() {
        // Uses no query parameters, so the range of the statistics is decided by the server.
        EasyHttp.get("/api/school/getPayAmountStats")
                .bindLife(this)
                .execute(new ExSimpleCallBack<PayStatisticalEntity>(this) {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(PayStatisticalEntity payStatisticalEntity) {
                        // Only a response flagged as successful updates the views.
                        if (payStatisticalEntity.isSuccess()) {

                            binding.TvOrderCountTotal.setText(payStatisticalEntity.getData().getOrderCountTotal());
                            binding.TvOrderSumTotal.setText(payStatisticalEntity.getData().getOrderSumTotal());
                            binding.TvPaidUserTotal.setText(payStatisticalEntity.getData().getPaidUserTotal());
                            binding.TvConsumerPrice.setText(payStatisticalEntity.getData().getConsumerPrice());

                            // Series and legends are parallel lists: the series at each index is
                            // labelled by the legend at that index.
                            List<List<ListDataBean>> lists = new ArrayList<>();

                            List<String> legends = new ArrayList<>();

                            legends.add("订单数");
                            legends.add("支付金额");
                            legends.add("付费人数");
                            legends.add("人均消费");

                            lists.add(payStatisticalEntity.getData().getOrderCountChart());
                            lists.add(payStatisticalEntity.getData().getPayAmountChart());
                            lists.add(payStatisticalEntity.getData().getPaidUserChart());
                            lists.add(payStatisticalEntity.getData().getConsumerPriceChart());

                            // Hands all four series and their legends to the adapter in one call.
                            mChartsAdapter.setLists(lists, legends);
                        }
                    }
                });
    }

    /**
     * Created in initView; getData's callback relies on it being set first.
     */
    StatisticalChartsAdapter mChartsAdapter;

    /**
     * Attaches the charts adapter while it is still empty; series arrive later through setLists.
     */
    private void initView() {

        mChartsAdapter = new StatisticalChartsAdapter(this);
        binding.RvChart.setAdapter(mChartsAdapter);
    }

}
