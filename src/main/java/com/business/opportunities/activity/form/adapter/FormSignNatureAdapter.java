/*
 * Binds a signature question in the form editor list through a view-binding holder: a numbered
 * title, a description, and a separate required-marker view shown only when isNecessary is 1.
 * Tapping the row opens a PopFormSignNature popup for this bean and position. Its complete
 * callback replaces the bean in the outer adapter, and its remove callback deletes the row; each
 * is followed by a full rebind.
 */
package com.business.opportunities.activity.form.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.abs.FormAdapter;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.abs.FormViewHolder;
import com.business.opportunities.activity.form.pop.PopFormSignNature;
import com.business.opportunities.databinding.FormSignnatureItemBinding;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;

public class FormSignNatureAdapter implements FormAdapter<FormSignnatureItemBinding> {
    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_signnature_item, parent, false);
        return new FormViewHolder(view);
    }

    @Override
    public void convert(final FormViewHolder<FormSignnatureItemBinding> holder, final FormBean data, final int position) {
        // Evaluated left to right, so position + 1 is integer addition before any string joins.
        // Position 2 gives "3.Title".
        holder.binding.formTitle.setText(position + 1 + "." + data.title);
        holder.binding.TvDescription.setText(data.description);
        // The required mark is a separate view toggled here rather than a coloured span, so no
        // title text is built for it.
        holder.binding.TvNecessary.setVisibility(data.isNecessary == 1 ? View.VISIBLE : View.GONE);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup receives the bean itself and this bind's position, and it returns the
                // position its callbacks act on.
                PopFormSignNature popFormSignNature = new PopFormSignNature(holder.getContext(), data, position);
                popFormSignNature.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean formBean, int position) {
                        holder.getAdapter().replace(formBean, position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                popFormSignNature.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean formBean, int position) {
                        holder.getAdapter().remove(position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                // A new popup is made per tap and destroyed on dismiss.
                new XPopup.Builder(holder.getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(popFormSignNature).show();
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public FormBean getValue() {
        // getValue is always null and isSubmit is always false, so no answer is reported.
        return null;
    }

    @Override
    public boolean isSubmit() {
        return false;
    }
}
