/*
 * Binds a picture question: a numbered title with a fixed fallback label, an optional description
 * and a required marker. Editing is delegated to PopFormAddPic in its "pic" mode. The popup's
 * complete callback replaces the bean at the index it reports, and its remove callback deletes
 * that index. Both are followed by a full refresh of the owning adapter.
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

public class FormPicAdapter implements FormAdapter {


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_pic_item, parent, false);
        return new FormViewHolder(layout);
    }


    @Override
    public void convert(FormViewHolder holder, FormBean data, int position) {
        // An empty or null title falls back to a fixed default label; position 1 titled "Photo"
        // shows "2.Photo".
        holder.setText(R.id.form_title, (position + 1) + "." + (!TextUtils.isEmpty(data.title) ? data.title : "图片"));
        // An empty or null description hides the content view. Both branches set visibility
        // explicitly, so the outcome never depends on the view's previous state.
        if (!TextUtils.isEmpty(data.description)) {
            holder.getView(R.id.form_content).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.form_content).setVisibility(View.GONE);
        }
        holder.getView(R.id.Tv_necessary).setVisibility(data.isNecessary == 1 ? View.VISIBLE : View.GONE);
        // The text is set after the visibility choice, so for an empty description it goes onto a
        // hidden view.
        holder.setText(R.id.form_content, data.description);
        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same popup class serves the name and province rows; the "pic" mode string is
                // what sets this use apart.
                PopFormAddPic popFormAddPic = new PopFormAddPic(holder.getContext(), data, position, "pic");
                popFormAddPic.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
                        // The callback's position parameter shadows the bind position, so the
                        // index comes from the popup.
                        holder.getAdapter().replace(bean, position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                popFormAddPic.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
                        // Removal shifts later items up one index, and titles embed position + 1,
                        // so the whole list is refreshed to renumber them.
                        holder.getAdapter().remove(position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                // The popup is destroyed when dismissed, and each tap constructs a fresh one for
                // this row's bean and position.
                new XPopup.Builder(holder.getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(popFormAddPic).show();
            }
        });
    }

    @Override
    public boolean isSubmit() {
        return false;
    }

    @Override
    public FormBean getValue() {
        return null;
    }
}
