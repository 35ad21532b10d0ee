/*
 * Shows one dropdown per spec, labelled with that spec's current choice, and lets the user pick a
 * value from a popup list. setData must run before binding, because it sizes the two per-row
 * arrays to the data and starts each row at its title with index 0. A pick updates the row's label
 * and index, then calls the item click listener with position -1.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.Gravity;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.GoodsSpecBean;
import com.business.opportunities.activity.card.bean.GoodsSpecValueBean;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.Arrays;
import java.util.List;

public class GoodsSpecScreenAdapter extends BaseRecycleViewAdapter<GoodsSpecBean> {

    /**
     * Current label for each row, indexed by adapter position.
     */
    public String[] mStrings;
    /**
     * Index chosen in each row's popup; 0 is the title entry, so an index i above 0 means
     * valueList entry i - 1.
     */
    public Integer[] mIntegers;

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_goods_spec_screen_item;
    }

    @Override
    public void convert(final ViewHolder holder, final GoodsSpecBean data, final int position) {
        holder.setText(R.id.tv_nva1, mStrings[position]);
        holder.getView(R.id.ll_nav1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // First entry is the spec title, followed by its values
                List<GoodsSpecValueBean> valueList = data.valueList;
                String[] items = new String[valueList.size() + 1];
                items[0] = data.title;
                for (int i = 0; i < valueList.size(); i++) {
                    items[i + 1] = valueList.get(i).standardValue;
                }
                new XPopup.Builder(view.getContext()).atView(view)
                        .popupPosition(PopupPosition.Bottom)
                        .maxHeight((int) (XPopupUtils.getScreenHeight(view.getContext()) * 0.67))
                        .asAttachList(items, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int itemPosition, String text) {
                                        // position is the row captured at bind time; the arrays
                                        // keep the choice so that a rebind shows it.
                                        mStrings[position] = text;
                                        mIntegers[position] = itemPosition;


                                        holder.setText(R.id.tv_nva1, text);
                                        if (getOnItemClickListener() != null) {
                                            // Passes -1 and null instead of a row position, so the
                                            // new choice has to be read from the arrays, not from
                                            // the arguments.
                                            getOnItemClickListener().onClick(-1, null);
                                        }
                                    }
                                }, R.layout.pop_select_rv, 0, Gravity.CENTER)
                        .show();
            }
        });
    }

    @Override
    public void setData(List<GoodsSpecBean> data) {
        super.setData(data);
        // The arrays are rebuilt on every setData, which discards any earlier choices.
        mStrings = new String[data.size()];
        mIntegers = new Integer[data.size()];
        for (int i = 0; i < mStrings.length; i++) {
            mStrings[i] = data.get(i).title;
        }
        Arrays.fill(mIntegers, 0);
    }
}
