/*
 * Shows a list of plain strings, each set as the text of the single label in the common title row
 * layout.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;

public class CommonTileAdapter extends BaseRecycleViewAdapter<String> {
    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_common_title;
    }

    @Override
    public void convert(ViewHolder holder, String data, int position) {

        holder.setText(R.id.tv, data);

    }
}
