/*
 * Shows filter options as tags with exactly one highlighted. The option at selectIndex gets a blue
 * border and blue text, and the rest get a light border and dark text. Tapping a tag makes it the
 * selection and redraws every row.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.graphics.Color;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.coorchice.library.SuperTextView;

public class RecruitFilterItemAdapter extends BaseRecycleViewAdapter<String> {
    /**
     * Starts at 0, so the first option is highlighted before any tap.
     */
    private int selectIndex = 0;

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adpater_recruit_filter_item;
    }

    @Override
    public void convert(ViewHolder holder, String data, int position) {

        SuperTextView superTextView = (SuperTextView) holder.getView(R.id.tv);

        holder.setText(R.id.tv, data);

        if (selectIndex == position) {
            superTextView.setStrokeColor(Color.parseColor("#4F91FF"));
            superTextView.setTextColor(Color.parseColor("#4F91FF"));
        } else {
            superTextView.setStrokeColor(Color.parseColor("#f8f8f8"));
            superTextView.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full refresh rebinds every row, which repaints the old selection and renews
                // each row's captured position.
                selectIndex = position;
                notifyDataSetChanged();
            }
        });
    }
}
