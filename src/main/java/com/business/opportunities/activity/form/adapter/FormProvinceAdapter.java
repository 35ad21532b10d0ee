/*
 * Binds a province question with a numbered title, its description and a required marker, and
 * opens PopFormAddPic in "province" mode on tap. Edits return through the popup's complete
 * callback, which replaces the bean at the reported index. Removals return through its remove
 * callback. Each triggers a full refresh, so the numbering stays in step with the list.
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

public class FormProvinceAdapter implements FormAdapter {
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_province_item, parent, false);
        return new FormViewHolder(layout);
    }


    @Override
    public void convert(FormViewHolder holder, FormBean data, int position) {
        // A null or empty title falls back to a fixed default label; position 4 titled "Address"
        // shows "5.Address".
        holder.setText(R.id.form_title, (position + 1) + "." + (!TextUtils.isEmpty(data.title) ? data.title : "省市区"));
        // The description is always set and never hidden for this row type.
        holder.setText(R.id.form_content, data.description);
        // Only isNecessary equal to 1 shows the required marker.
        holder.getView(R.id.Tv_necessary).setVisibility(data.isNecessary == 1 ? View.VISIBLE : View.GONE);

        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopFormAddPic popFormAddPic = new PopFormAddPic(holder.getContext(), data, position, "province");
                popFormAddPic.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
                        // This position is the callback's parameter and shadows the bind position,
                        // so the popup decides which index is replaced.
                        holder.getAdapter().replace(bean, position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                popFormAddPic.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
                        // Titles embed position + 1, so a removal needs a full refresh to renumber
                        // the rows after it.
                        holder.getAdapter().remove(position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                // Destroying on dismiss releases the popup; each tap constructs a fresh one for
                // this row's current bean and position.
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
