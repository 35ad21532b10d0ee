/*
 * Binds one single-choice form question in the form editor list: a numbered title with a red "*"
 * when required, a description that is hidden when empty, and an always-visible list of its
 * options. Tapping the row or any option opens a PopFormRadio popup built from this row's bean and
 * position. Completing the popup replaces the bean in the outer adapter, and removing deletes the
 * row; each is followed by a full rebind. There is no expand state, so the option list is rebuilt
 * on every bind.
 */
package com.business.opportunities.activity.form.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.abs.FormAdapter;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.abs.FormViewHolder;
import com.business.opportunities.activity.form.pop.PopFormRadio;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;

public class FormRadioAdapter implements FormAdapter {

    private static final String TAG = "FormRadioAdapter";

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_radio_item, parent, false);
        return new FormViewHolder(view);
    }

    @Override
    public void convert(final FormViewHolder holder, final FormBean data, final int position) {
        StringBuffer buffer = new StringBuffer();
        // The number is position + 1. After a removal and full refresh, later rows renumber, e.g.
        // deleting row "2." makes the old "3." read "2.".
        buffer.append((position + 1) + ".");
        // Required means isNecessary == 1. Any other value takes the else branch and shows no
        // marker.
        if (data.isNecessary == 1) {
            buffer.append(data.title + "*");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(buffer.toString());
            ForegroundColorSpan foregroundcolorspan = new ForegroundColorSpan(Color.parseColor("#FFFF0000"));
            // The span colours only the trailing "*"; for "2.Gender*" that is the last character.
            spannableStringBuilder.setSpan(foregroundcolorspan, buffer.length() - 1, buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.form_title, spannableStringBuilder);
        }else {
            // Non-required titles get a space after the number. The "" + concatenation prints a
            // null title as "null".
            holder.setText(R.id.form_title, buffer.append(" ").append("" + data.title));

        }

        // Both branches set visibility, so recycled rows never show a stale description.
        if (TextUtils.isEmpty(data.description)) {
            holder.getView(R.id.tv_description).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_description, data.description);
            holder.getView(R.id.tv_description).setVisibility(View.VISIBLE);
        }


        // The popup reports back a position, and replace or remove at that index in the outer
        // adapter. The full notifyDataSetChanged then renumbers all rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopFormRadio popFormRadio = new PopFormRadio(holder.getContext(), data, position);
                popFormRadio.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean formBean, int position) {
                        holder.getAdapter().replace(formBean, position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                popFormRadio.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean formBean, int position) {
                        holder.getAdapter().remove(position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                // A fresh popup is built per tap and destroyed on dismiss, so listeners never pile
                // up on one instance.
                new XPopup.Builder(holder.getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(popFormRadio).show();
            }
        });

        // 数据展示

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.form_rv);
        // A new layout manager and option adapter are attached on every bind, so a recycled row
        // shows this bean's optionList and not the previous bean's.
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        FormOptionAdapter adapter = new FormOptionAdapter();
        adapter.setData(data.optionList);
        adapter.setFormBean(data);
        recyclerView.setAdapter(adapter);

        // An option tap opens the same whole-question editor as a row tap. optionPosition is
        // ignored, and the popup gets this row's bean and position.
        adapter.setOnItemClickListener(new OnItemClickListener<FormBean.Option>() {
            @Override
            public void onClick(FormBean.Option option, int optionPosition) {
                PopFormRadio popFormRadio = new PopFormRadio(holder.getContext(), data, position);
                popFormRadio.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean formBean, int position) {
                        holder.getAdapter().replace(formBean, position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                popFormRadio.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean formBean, int position) {
                        holder.getAdapter().remove(position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                new XPopup.Builder(holder.getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(popFormRadio).show();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0: a single layout, form_radio_item, serves every row.
        return 0;
    }

    @Override
    public FormBean getValue() {
        // Reports no answer value: getValue is always null and isSubmit is always false.
        return null;
    }

    @Override
    public boolean isSubmit() {
        return false;
    }
}
