/*
 * Shows one row per File with its name and a remove button that removes that row from the base
 * adapter's items.
 */
package com.business.opportunities.adapter;

import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseRecycleViewAdapter;

import java.io.File;

/**
 * 多文件列表adapter，可移除单个文件
 */
public class AttachmentsAdapter extends BaseRecycleViewAdapter<File> {
    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_attachments_item;
    }

    @Override
    public void convert(ViewHolder holder, File item, int positon) {
        holder.setText(R.id.tv_filename, item.getName()+"");
        holder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position was captured at bind time. The full refresh that follows rebinds
                // every row, so the rows after the removed one pick up their shifted positions.
                remove(positon);
                notifyDataSetChanged();
            }
        });
    }

}
