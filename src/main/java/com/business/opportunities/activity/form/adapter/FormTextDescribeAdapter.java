/*
 * Renders a form item that shows a block of descriptive text, with a title and content taken from
 * the FormBean. Clicking the row opens a PopFormAddPic popup built with the "text" argument. Its
 * completion and remove callbacks replace or delete the bean in the holder's list adapter, then
 * refresh the entire list.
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

public class FormTextDescribeAdapter implements FormAdapter {
    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_text_describe_item, parent, false);
        return new FormViewHolder<>(itemView);
    }

    @Override
    public void convert(FormViewHolder holder, FormBean data, int position) {
        // An empty or null title falls back to "文字". For example, position 2 with no title shows
        // "3.文字".
        holder.setText(R.id.form_title, (position + 1) + "." + (!TextUtils.isEmpty(data.title) ? data.title : "文字"));
        // The body text shown is the bean's description field.
        holder.setText(R.id.form_content, data.description);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same popup class is reused here and is told which mode to use through the
                // "text" argument.
                PopFormAddPic formAddPic = new PopFormAddPic(holder.getContext(), data, position, "text");
                formAddPic.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean val, int pos) {
                        // The edited bean is written back at the index the popup reports, and a
                        // full refresh rebinds every row.
                        holder.getAdapter().replace(val, pos);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                formAddPic.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean val, int pos) {
                        // A removal redraws all rows, because the number prefix of each later
                        // title shifts down by one.
                        holder.getAdapter().remove(pos);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                new XPopup.Builder(holder.getContext()).isDestroyOnDismiss(true).asCustom(formAddPic).show();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A single layout is used, so the view type is always 0.
        return 0;
    }

    @Override
    public boolean isSubmit() {
        // This adapter contributes no submission of its own; isSubmit is false and getValue is
        // null.
        return false;
    }

    @Override
    public FormBean getValue() {
        return null;
    }
}
