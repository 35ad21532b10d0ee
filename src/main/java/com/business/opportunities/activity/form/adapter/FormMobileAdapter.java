/*
 * Binds one mobile-number question of a form list into the form_mobile_item layout, reading its
 * views through the typed binding held by FormViewHolder. Tapping the row opens a PopFormMobile
 * editor for that question. The editor's complete callback swaps the edited bean into the owning
 * adapter at the index it reports, and its remove callback deletes that index. Both callbacks then
 * refresh the whole list.
 */
package com.business.opportunities.activity.form.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.abs.FormAdapter;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.abs.FormViewHolder;
import com.business.opportunities.activity.form.pop.PopFormMobile;
import com.business.opportunities.databinding.FormMobileItemBinding;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;

public class FormMobileAdapter implements FormAdapter<FormMobileItemBinding> {


    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_mobile_item, parent, false);
        return new FormViewHolder<FormMobileItemBinding>(layout);
    }

    @Override
    public void convert(FormViewHolder<FormMobileItemBinding> holder, FormBean data, int position) {
        // Numbering is one-based, and the sum is computed as an int before the string is joined:
        // position 2 gives "3." followed by the title, and a null title prints as "null".
        holder.binding.formTitle.setText(position + 1 + "." + data.title);
        holder.binding.TvDescription.setText(data.description);
        holder.binding.TvHint.setHint(data.placeholder);

        // Both flags are compared against 1 only; any other value, including 0, hides the required
        // marker and the SMS-code row.
        holder.binding.TvNecessary.setVisibility(data.isNecessary == 1 ? View.VISIBLE : View.GONE);
        holder.binding.LLSmsCode.setVisibility(data.isSendSms == 1 ? View.VISIBLE : View.GONE);

        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets this bind's bean and position, and is built anew on every tap.
                PopFormMobile popFormMobile = new PopFormMobile(holder.getContext(), data, position);
                popFormMobile.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
                        // The position used here is the callback's own parameter, shadowing the
                        // bind position, so the index comes from the popup.
                        holder.getAdapter().replace(bean, position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                popFormMobile.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
                        // Removal shifts every later item up one index, and titles embed position
                        // + 1, so the whole list is refreshed to renumber them.
                        holder.getAdapter().remove(position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                // Destroying on dismiss releases the popup instead of keeping it for a later tap.
                new XPopup.Builder(holder.getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(popFormMobile).show();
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
