/*
 * Chart marker for member statistics. Each highlighted entry's x value selects an item from the
 * list passed to the constructor. That item's date is shown through TimeUtil with a year/month/day
 * pattern, and its new-member count is shown with a fixed label.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.entity.VipMemberCountEntity;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * 自定义MarkerView
 * 通过refreshContent方法，确定数据
 */

public class MyVipAnalyseView extends MarkerView {

    List<VipMemberCountEntity.DataBean.ListBean> mLists;
    TextView vip_time;
    TextView vip_new_add;
    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public MyVipAnalyseView(List<VipMemberCountEntity.DataBean.ListBean> Lists, Context context, int layoutResource) {
        super(context, layoutResource);
        this.mLists = Lists;

        vip_time = findViewById(R.id.vip_time);
        vip_new_add = findViewById(R.id.vip_new_add);

    }




    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        Log.d("refreshContent", "refreshContent: " + e.toString());
        // Casting x to int makes it an index, so entries must be numbered 0 to size-1 in list
        // order.
        VipMemberCountEntity.DataBean.ListBean dataBean = mLists.get((int) e.getX());


        String time_Show = TimeUtil.getDateToString(dataBean.getDataDate(),"yyyy/MM/dd" );
        vip_time.setText(time_Show);


        vip_new_add.setText("新增会员:"+dataBean.getNewMemberCount());


        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally over the point with its bottom edge on it.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }



}
