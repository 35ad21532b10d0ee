/*
 * Lists attached files by title, or by source path when the title is empty; in edit mode each row
 * shows a remove icon. Removing deletes the entity from the adapter's data and redraws the whole
 * list, with no request sent. Tapping a row opens a preview page in VasSonicActivity, but only
 * when both the file's sourceId and the applyRecordId set through setApplyRecordId are non-empty.
 */
package com.business.opportunities.activity.marketing.partner.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.partner.entity.FileEntity;
import com.business.opportunities.activity.sonic.VasSonicActivity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.zhouyou.http.EasyHttp;

/**
 * 合伙人详情文件列表适配器
 * 合伙人申请单:点击展示资源的预览
 *
 */
public class PartnerFileAdapter extends BaseRecycleViewAdapter<FileEntity> {
    private boolean isEditable=false;
    /**
     * One record id shared by all rows; while it is null or empty, taps open nothing.
     */
    private String applyRecordId;

    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public boolean isEditable() {
        return isEditable;
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_attachments_item;
    }

    @Override
    public void convert(ViewHolder holder, final FileEntity data, int position) {
        if (!TextUtils.isEmpty(data.getTitle())) {
            holder.setText(R.id.tv_filename, data.getTitle());
        } else {
            holder.setText(R.id.tv_filename, data.getSourcePath());
        }
        if (isEditable()) {
            holder.getView(R.id.iv_remove).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_remove).setVisibility(View.GONE);
        }

        // The listener is attached in every mode; only the icon's visibility keeps it from being
        // used outside edit mode.
        holder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PartnerFileAdapter.this.remove(data);
                PartnerFileAdapter.this.notifyDataSetChanged();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either id is empty the tap does nothing.
                if (!TextUtils.isEmpty(data.getSourceId())&&!TextUtils.isEmpty(applyRecordId)) {
                    Intent intent = new Intent(v.getContext(), VasSonicActivity.class);
                    // For example, applyRecordId "12" and sourceId "7" give the base URL followed
                    // by "/business/partnerpreview.html?applyRecordId=12&sourceId=7".
                    String url = String.format(EasyHttp.getBaseUrl()+"/business/partnerpreview.html?applyRecordId=%s&sourceId=%s", applyRecordId+"", data.getSourceId()+"");
                    intent.putExtra("param_title", data.getTitle());
                    intent.putExtra("param_url", url);
                    v.getContext().startActivity(intent);
                }
            }
        });
    }
}
