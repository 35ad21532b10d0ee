/*
 * Binds a number question through the typed view binding: numbered title, description, required
 * marker, unit text, a sign hint and the input placeholder. A missing number config is created on
 * the bean itself during bind, so this method and the PopFormNumber opened on tap can both read it
 * without a null check. Edits come back through the popup's complete callback, which replaces the
 * bean at the reported index. Deletions come back through its remove callback, and each callback
 * ends with a full refresh.
 */
package com.business.opportunities.activity.form.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.abs.FormAdapter;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.abs.FormViewHolder;
import com.business.opportunities.activity.form.pop.PopFormNumber;
import com.business.opportunities.databinding.FormNumberItemBinding;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;

public class FormNumberAdapter implements FormAdapter<FormNumberItemBinding> {


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_number_item, parent, false);
        return new FormViewHolder<FormNumberItemBinding>(layout);
    }

    @Override
    public void convert(FormViewHolder<FormNumberItemBinding> holder, FormBean data, int position) {
        // The new config is assigned to the bean's field, so it stays for later binds and is the
        // one the popup sees.
        if (data.numberConfig == null) {
            //赋值
            data.numberConfig = new FormBean.NumberConfig();
        }

        // The int sum is formed first, so position 0 gives "1." plus the title, and a null title
        // shows "null".
        holder.binding.formTitle.setText(position + 1 + "." + data.title);

        holder.binding.TvDescription.setText(data.description);
        holder.binding.TvNecessary.setVisibility(data.isNecessary == 1 ? View.VISIBLE : View.GONE);
        // Both parts go through %s, so a null value prints as the word null; unit "kg" with a null
        // icon path gives "null kg".
        holder.binding.TvUnitName.setText(String.format("%s %s", data.iconPath, data.unit));
        //正数
        holder.binding.TvNegative.setVisibility(data.numberConfig.negativeFlag == 1 ? View.GONE : View.VISIBLE);

        holder.binding.TvHint.setHint(data.placeholder);


        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup receives the bean after the config default above has been applied.
                PopFormNumber popFormNumber = new PopFormNumber(holder.getContext(), data, position);
                popFormNumber.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
                        // The callback's own position shadows the bind position, so the popup
                        // chooses the index replaced.
                        holder.getAdapter().replace(bean, position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                popFormNumber.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
                        // Titles carry position + 1, so removing one item needs a full refresh to
                        // renumber the rest.
                        holder.getAdapter().remove(position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                new XPopup.Builder(holder.getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(popFormNumber).show();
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
