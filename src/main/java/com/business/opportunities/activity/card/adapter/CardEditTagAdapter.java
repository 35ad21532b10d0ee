/*
 * Binds each TagBean to a card_edit_tag_item view and stores the bean as the view tag, so getData
 * can read it back from a dragged or clicked view.
 */
package com.business.opportunities.activity.card.adapter;

import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.TagBean;
import com.heaven7.android.dragflowlayout.DragAdapter;

public class CardEditTagAdapter extends DragAdapter<TagBean> {
    @Override
    public void onBindData(View view, int i, TagBean bean) {
        view.setTag(bean);
        TextView tvTag = view.findViewById(R.id.tv_tag);
        tvTag.setText(bean.tag);
    }

    @Override
    public TagBean getData(View view) {
        return (TagBean) view.getTag();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.card_edit_tag_item;
    }
}
