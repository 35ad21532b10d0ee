/*
 * Shows a study-time bubble over the line chart point the user selects. The chart calls
 * refreshContent with the highlighted entry, and the entry's x indexes the shared list of
 * ListDataBean. The bean's date and count become the bubble's text, and getOffset places the
 * bubble centred above the point.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.business.opportunities.entity.ListDataBean;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/** The bubble over a study-length chart's selected day: the date and the time studied. */
public class MyMarkerDateView extends MarkerView {

    private final List<ListDataBean> mLists;
    private final TextView mTvContent;

    /**
     * The layout resource is inflated by MarkerView, and the padded text view is added over it.
     * The padding is 6 dp, for example 12 px at density 2.
     */
    public MyMarkerDateView(List<ListDataBean> lists, Context context, int layoutResource) {
        super(context, layoutResource);
        this.mLists = lists;
        mTvContent = new TextView(context);
        mTvContent.setTextColor(Color.WHITE);
        mTvContent.setBackgroundColor(0xCC333333);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        mTvContent.setPadding(padding, padding, padding, padding);
        addView(mTvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is its index in the list, as the chart's data was built.
        ListDataBean bean = mLists.get((int) e.getX());
        mTvContent.setText(String.format("%s\n学习时长 %d", bean.getDateTime(), bean.getCount()));
        // The text is set before super, so that the marker is measured with the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the bubble left by half its width and up by its full height, so it sits centred
        // above the point. For a 120×60 bubble the offset is (-60, -60).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
