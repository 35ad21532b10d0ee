/*
 * Binds CircleTypeListBean chips in a DragFlowLayout, showing each type name after a "+ " prefix
 * and storing the bean in the view tag, which getData reads back to turn a touched child view into
 * its bean.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.entity.CircleTypeListBean;
import com.heaven7.android.dragflowlayout.DragAdapter;

public class LibrarySettingLittleTypeAdapter extends DragAdapter<CircleTypeListBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.crad_tags_item;
    }

    @Override
    public void onBindData(View view, int position, CircleTypeListBean circleTagsBean) {
        view.setTag(circleTagsBean);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText("+ " + circleTagsBean.getTypeName());
    }

    @Override
    public CircleTypeListBean getData(View child) {
        return (CircleTypeListBean) child.getTag();
    }
}
