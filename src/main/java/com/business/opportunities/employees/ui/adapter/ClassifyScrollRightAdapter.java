/*
 * Runs the right-hand sectioned list: the base adapter sends header entries to convertHead, which
 * shows the entry's header string, and ordinary entries to convert, which shows the text of the
 * wrapped item t. The constructor takes separate layouts for item rows and header rows.
 */
package com.business.opportunities.employees.ui.adapter;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.ScrollBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassifyScrollRightAdapter extends BaseSectionQuickAdapter<ScrollBean, BaseViewHolder> {

    public ClassifyScrollRightAdapter(int resId, int headerResId, List<ScrollBean> data) {
        super(resId, headerResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ScrollBean item) {
        helper.setText(R.id.right_title,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollBean item) {
        helper.setText(R.id.right_text,item.t.getText());
    }

}
