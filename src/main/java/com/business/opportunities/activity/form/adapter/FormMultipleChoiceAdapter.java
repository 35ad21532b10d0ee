/*
 * Binds a choice question: a numbered title, an optional description and a nested list of its
 * options, each drawn by a FormOptionAdapter. Tapping the row or any option opens a PopFormRadio
 * editor for the whole question. The editor's complete callback replaces the bean in the outer
 * adapter, and its remove callback deletes it; each is followed by a full refresh. The option list
 * is rebuilt from data.optionList on every bind, so it reflects the bean currently at this
 * position.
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

public class FormMultipleChoiceAdapter implements FormAdapter {
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_multiple_choice_item, parent, false);
        return new FormViewHolder(layout);
    }


    @Override
    public void convert(FormViewHolder holder, FormBean data, int position) {
        //设置标题
        StringBuffer title = new StringBuffer();
        title.append((position + 1) + ".");
        if (data.isNecessary == 1) {
            title.append(data.title + "*");
            SpannableStringBuilder builder = new SpannableStringBuilder(title.toString());
            // The span covers only the last character, because its start is the built length minus
            // the length of the one-character marker; the colour string is opaque red in ARGB
            // form.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF0000")), title.length() - "*".length(), title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.form_title, builder);
        } else {
            // The StringBuffer itself is passed as the CharSequence text, after the space and
            // title are appended to it.
            holder.setText(R.id.form_title, title.append(" ").append(data.title + ""));
        }
        //说明
        if (TextUtils.isEmpty(data.description)) {
            holder.getView(R.id.tv_description).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_description, data.description);
            holder.getView(R.id.tv_description).setVisibility(View.VISIBLE);
        }

        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row tap and the option tap below build identical popups with the same bean
                // and outer position.
                PopFormRadio popFormRadio = new PopFormRadio(holder.getContext(), data, position);
                popFormRadio.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
                        // Here position is the callback's own parameter, shadowing the bind
                        // position, so the popup decides which index is replaced.
                        holder.getAdapter().replace(bean, position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                popFormRadio.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
                        // Titles embed position + 1, so after a removal the full refresh renumbers
                        // every later row.
                        holder.getAdapter().remove(position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                new XPopup.Builder(holder.getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(popFormRadio).show();
            }
        });

        // A new layout manager and option adapter are attached on every bind, replacing whatever
        // the nested list showed for an earlier question.
        RecyclerView rv = (RecyclerView) holder.getView(R.id.form_rv);
        rv.setLayoutManager(new LinearLayoutManager(holder.getContext()));

        FormOptionAdapter formOptionAdapter = new FormOptionAdapter();
        formOptionAdapter.setData(data.optionList);
        // The adapter also gets the whole bean, whose type picks the option icon set in
        // FormOptionAdapter.
        formOptionAdapter.setFormBean(data);
        rv.setAdapter(formOptionAdapter);

        // Any option tap opens the same question-level popup as a row tap. The tapped option's
        // index position1 is not passed on, and position stays the outer question index.
        formOptionAdapter.setOnItemClickListener(new OnItemClickListener<FormBean.Option>() {
            @Override
            public void onClick(FormBean.Option option, int position1) {
                //单选
                PopFormRadio popFormRadio = new PopFormRadio(holder.getContext(), data, position);
                popFormRadio.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
                        // This position shadows the outer one and is the index reported by the
                        // popup.
                        holder.getAdapter().replace(bean, position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                popFormRadio.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean bean, int position) {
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
    public boolean isSubmit() {
        return false;
    }

    @Override
    public FormBean getValue() {
        return null;
    }
}
