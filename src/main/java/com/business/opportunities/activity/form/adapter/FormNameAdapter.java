/*
 * Binds a name question and hands editing to PopFormAddPic in its "name" mode; the same popup
 * class serves the picture and province rows with other mode strings. Tapping the row opens the
 * popup. Its complete callback replaces the bean at the reported index, and its remove callback
 * deletes it, each followed by a full list refresh.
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

public class FormNameAdapter implements FormAdapter {

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_name_item, parent, false);
        return new FormViewHolder(layout);
    }


    @Override
    public void convert(FormViewHolder holder, FormBean data, int position) {
        // An empty or null title falls back to a fixed default label, so position 0 with no title
        // shows "1." followed by that label.
        holder.setText(R.id.form_title, (position + 1) + "." + (!TextUtils.isEmpty(data.title) ? data.title : "姓名"));


        // The description view is never hidden in this row type; its text is set even when empty.
        holder.setText(R.id.form_content, data.description);
        // Only isNecessary equal to 1 shows the required marker; every other value removes it from
        // the layout.
        holder.getView(R.id.Tv_necessary).setVisibility(data.isNecessary == 1 ? View.VISIBLE : View.GONE);
        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fourth argument selects the popup's mode. The popup is destroyed on dismiss,
                // and a new one is built on each tap.
                PopFormAddPic popFormAddPic = new PopFormAddPic(holder.getContext(), data, position, "name");
                popFormAddPic.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
                        // The callback's position shadows the bind position, so the index replaced
                        // is the one the popup reports.
                        holder.getAdapter().replace(bean, position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                popFormAddPic.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
                        holder.getAdapter().remove(position);
                        // A full refresh renumbers the rows after the removed index, since each
                        // title embeds position + 1.
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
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
