/*
 * Fills the bubble for each highlight by using the entry's x value as an index into the list that
 * fed the chart. The bubble is then offset so that it sits centred above the point.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.business.opportunities.entity.ClientVisitListEntity;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/** The bubble over the visits chart's selected day: the date and the visits from the website, the app and the mini program. */
public class MyDataMarkerView extends MarkerView {

    /**
     * Must be in the chart's x order: an entry with x = 3 reads the fourth bean.
     */
    private final List<ClientVisitListEntity.DataBean> mLists;
    private final TextView mTvContent;

    public MyDataMarkerView(List<ClientVisitListEntity.DataBean> lists, Context context, int layoutResource) {
        super(context, layoutResource);
        this.mLists = lists;
        // The text view is built in code and added on top of the view inflated from
        // layoutResource.
        mTvContent = new TextView(context);
        mTvContent.setTextColor(Color.WHITE);
        mTvContent.setBackgroundColor(0xCC333333);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        mTvContent.setPadding(padding, padding, padding, padding);
        addView(mTvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x is cast to int, so 2.0 becomes 2; an x outside the list makes get throw.
        ClientVisitListEntity.DataBean bean = mLists.get((int) e.getX());
        mTvContent.setText(String.format("%s\n官网 %d\nAPP %d\n小程序 %d",
                bean.getDateTime(), bean.getWebCount(), bean.getAppCount(), bean.getMiniCount()));
        // super runs after setText so the marker is measured and laid out with the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Negative half the width and negative the full height move the bubble left by half its
        // width and up by its height, so it sits centred above the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
