/*
 * Draws a numbered attachment row showing the stored file name and, from the first tap, opens
 * PopUpload for the row bean. Complete and remove callbacks from the popup write into the shared
 * list through the holder's FormAdapterImpl and refresh every row. The row is not submittable and
 * getValue returns null.
 */
package com.business.opportunities.activity.form.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.abs.FormAdapter;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.abs.FormViewHolder;
import com.business.opportunities.activity.form.pop.PopUpload;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;

/**
 * 文件描述
 */
public class FormDocDescribeAdapter implements FormAdapter {
    @Override
    public boolean isSubmit() {
        return false;
    }

    @Override
    public int getItemViewType(int viewType) {
        return 0;
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_doc_describe_item, parent, false);
        return new FormViewHolder(view);
    }

    @Override
    public void convert(FormViewHolder holder, FormBean data, int position) {
        // Row numbers count from one: position 4 gives "5." before a fixed label.
        holder.setText(R.id.form_title, new StringBuffer().append((position + 1) + ".").append("附件"));
        holder.setText(R.id.TvLabel,data.fileName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap installs this listener and runs it at once, so the upload popup
                // opens from the first tap onward.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup receives the bean and position captured when this row was last
                        // bound.
                        PopUpload popInsertChoice = new PopUpload(holder.getContext(), data, position);
                        popInsertChoice.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                            @Override
                            public void onClick(FormBean data, int position) {
                                // The shadowing parameters carry the popup's bean and position;
                                // the full refresh is needed because replace and remove leave
                                // notification to the caller.
                                holder.getAdapter().replace(data, position);
                                holder.getAdapter().notifyDataSetChanged();
                            }
                        });
                        popInsertChoice.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                            @Override
                            public void onClick(FormBean data, int position) {
                                holder.getAdapter().remove(position);
                                holder.getAdapter().notifyDataSetChanged();
                            }
                        });

                        new XPopup.Builder(holder.getContext()).isDestroyOnDismiss(true).asCustom(popInsertChoice).show();

                    }
                });
                // performClick runs the listener just set, not this one; the next bind restores
                // this outer listener.
                holder.itemView.performClick();
            }
        });
    }

    @Override
    public FormBean getValue() {
        return null;
    }


}
