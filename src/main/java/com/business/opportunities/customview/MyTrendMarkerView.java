/*
 * Shows a chart marker for one trading-trend data point. The constructor caches seven text views
 * from the layout. Each time the chart highlights an entry, refreshContent uses the entry's x
 * value as an index into the list and writes that item's date and six metrics into those views.
 * getOffset then places the marker above the touched point.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.entity.TradingTrendEntity;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * 自定义MarkerView
 * 通过refreshContent方法，确定数据
 */

public class MyTrendMarkerView extends MarkerView {

    List<TradingTrendEntity.DataBean> mLists;
    TextView mTvTime;

    TextView mTvpay_numValue;
    TextView mTvpay_personnumValue;
    TextView mTvticketscaleValue;

    TextView mTvusercountValue;
    TextView mTvorderacountValue;
    TextView mTvuvcountValue;


    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public MyTrendMarkerView(List<TradingTrendEntity.DataBean> lists, Context context, int layoutResource) {
        super(context, layoutResource);
        this.mLists = lists;

        mTvTime = findViewById(R.id.Tv_time);
        mTvpay_numValue = findViewById(R.id.mTvpay_numValue);
        mTvpay_personnumValue = findViewById(R.id.mTvpay_personnumValue);
        mTvticketscaleValue = findViewById(R.id.mTvticketscaleValue);
        mTvusercountValue = findViewById(R.id.mTvusercountValue);
        mTvorderacountValue = findViewById(R.id.mTvorderacountValue);
        mTvuvcountValue = findViewById(R.id.mTvuvcountValue);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        Log.d("refreshContent", "refreshContent: " + e.toString());
        // The x value is cast to int and used as a list index, so entries must have x from 0 to
        // size-1; an x of 2.0 picks the third item.
        TradingTrendEntity.DataBean dataBean = mLists.get((int) e.getX());


        String time_record = dataBean.getDateTime();
        try {
            // Drops everything up to and including the first hyphen, so a year-month-day value
            // becomes month-day; with no hyphen, indexOf returns -1 and the whole string is kept.
            String time_Show = time_record.substring(time_record.indexOf("-") + 1, time_record.length());
            mTvTime.setText(time_Show);
            // Amount fields are divided by 100.00 before formatting, so a stored 12345 shows as
            // 123.45; the count lines below use %d and need integral values.
            mTvpay_numValue.setText(String.format("支付金额 %s", ChangePointTwoDouble(dataBean.getPaymentAmount() / 100.00)));
            mTvpay_personnumValue.setText(String.format("付费用户数 %d", dataBean.getPaymentUserCount()));
            mTvticketscaleValue.setText(String.format("客单价 %s", ChangePointTwoDouble(dataBean.getPerTicketSales() / 100.00)));
            mTvusercountValue.setText(String.format("下单用户数 %d", dataBean.getUserCount()));
            mTvorderacountValue.setText(String.format("下单金额 %s", ChangePointTwoDouble(dataBean.getOrderAmount() / 100.00)));
            mTvuvcountValue.setText(String.format("访客数 %d", dataBean.getUvCount()));
        } catch (Exception exception) {
            throw exception;
        }
        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so a 200x80 view
        // gets (-100, -80) and sits centred above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    //保留两位小数,使用四舍五入
    private String ChangePointTwoDouble(double d){
        return String.format("%.2f",d);
    }

}
