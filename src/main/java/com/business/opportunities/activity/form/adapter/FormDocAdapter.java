/*
 * Draws a numbered document row with title, optional description and required marker; tapping it
 * opens PopFormAddPic in its "doc" mode for the row bean. The popup's complete and remove
 * callbacks update the shared list through the holder's FormAdapterImpl and refresh all rows.
 */
package com.business.opportunities.activity.form.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.abs.FormAdapter;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.abs.FormViewHolder;
import com.business.opportunities.activity.form.popupwindows.PopFormAddPic;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;

/**
 * 文档
 */
public class FormDocAdapter implements FormAdapter {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_doc_item, parent, false);
        return new FormViewHolder(view);
    }

    @Override
    public void convert(FormViewHolder holder, FormBean data, int position) {
        // TextUtils.isEmpty treats null and "" alike, so a missing title falls back to a fixed
        // label; position 2 puts "3." in front of it.
        holder.setText(R.id.form_title, (position + 1) + "." + (TextUtils.isEmpty(data.title) ? "文档" : data.title));
        // The description view is shown only when it has text.
        if (!TextUtils.isEmpty(data.description)) {
            holder.getView(R.id.form_content).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.form_content).setVisibility(View.GONE);
        }

        holder.getView(R.id.Tv_necessary).setVisibility(data.isNecessary == 1 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.form_content, data.description);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on each tap with the bean and position from the last bind; the full
                // refresh after each callback rebinds the rows, so these stay current.
                PopFormAddPic popInsertChoice = new PopFormAddPic(holder.getContext(), data, position, "doc");
                popInsertChoice.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean data, int position) {
                        // Callback arguments come from the popup and shadow the row's; replace and
                        // remove do not notify, so the list is refreshed here.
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
    }

    @Override
    public FormBean getValue() {
        return null;
    }


}
