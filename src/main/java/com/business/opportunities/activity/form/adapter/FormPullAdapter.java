/*
 * Binds one drop-down form question in the form editor list: a numbered title, an optional
 * description and hint, and an option list that can be expanded or collapsed. Tapping the row or
 * any option opens a PopFormRadio popup built from this row's bean and position. Its complete
 * callback swaps the edited FormBean into the outer adapter, and its remove callback deletes the
 * row; each is followed by a full rebind. The expanded state is one isOpen field on the adapter
 * instance, not a per-row value, so toggling it rebinds and changes the whole list.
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

public class FormPullAdapter implements FormAdapter {

    /**
     * Shared by every row this adapter binds. It starts false, so option lists stay hidden until
     * the hint bar is tapped.
     */
    private boolean isOpen = false;

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_pull_item, parent, false);
        return new FormViewHolder(view);
    }

    @Override
    public void convert(final FormViewHolder holder, final FormBean data, final int position) {
        StringBuffer buffer = new StringBuffer();
        // Position is zero-based, so the first row reads "1." and the number follows the row's
        // current place in the list, not a stored index.
        buffer.append((position + 1) + ".");
        // Required questions (isNecessary == 1) get a trailing "*" with no space. Other questions
        // get a space before the title instead, e.g. "4. City".
        if (data.isNecessary == 1) {
            buffer.append(data.title + "*");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(buffer.toString());
            ForegroundColorSpan foregroundcolorspan = new ForegroundColorSpan(Color.parseColor("#FFFF0000"));
            // The span covers only the last character, the "*", so only the required marker turns
            // red. Example: "3.Name*" colours index 6 to 7.
            spannableStringBuilder.setSpan(foregroundcolorspan, buffer.length() - 1, buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.form_title, spannableStringBuilder);
        } else {
            // The "" + concatenation turns a null title into the text "null" rather than passing
            // null to setText.
            holder.setText(R.id.form_title, buffer.append(" ").append("" + data.title));
        }

        // Visibility is set in both branches, so a recycled row never keeps the previous
        // question's description state.
        if (TextUtils.isEmpty(data.description)) {
            holder.getView(R.id.tv_description).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_description, data.description);
            holder.getView(R.id.tv_description).setVisibility(View.VISIBLE);
        }

        // PopFormRadio hands the position back with its callbacks, and replace or remove act on
        // the outer adapter at that index. notifyDataSetChanged then rebinds every row, so
        // numbering stays consecutive after a removal.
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
                // A new popup with new listeners is built on each tap. isDestroyOnDismiss(true)
                // has XPopup release it when it closes.
                new XPopup.Builder(holder.getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(popFormRadio).show();
            }
        });

        // 描述
        holder.setText(R.id.tv_description, "" + data.description);
        // 提示语
        holder.setText(R.id.tv_hint, "" + data.placeholder);


        // 数据展示

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.form_rv);

        // The arrow sits at 90 degrees while collapsed and turns to 270 when open, following the
        // shared flag.
        holder.getView(R.id.ic_arrow).setRotation(isOpen ? 270 : 90);

        // When open, a new LinearLayoutManager and FormOptionAdapter are created on every bind.
        // They list data.optionList, and the option adapter also receives the whole bean.
        if (isOpen) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            FormOptionAdapter adapter = new FormOptionAdapter();
            adapter.setData(data.optionList);
            adapter.setFormBean(data);
            recyclerView.setAdapter(adapter);
            // Tapping an option opens the same editor as tapping the row. optionPosition is not
            // passed on, so the popup always edits the whole question at this row's position.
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
        } else {
            // Collapsing only hides the list. Any adapter attached during an earlier open bind
            // stays set on the RecyclerView.
            recyclerView.setVisibility(View.GONE);
        }

        // Registered on every bind, so the listener always belongs to the row's current holder.
        holder.getView(R.id.ll_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip the shared flag and rebind every row so all pull-down rows show the same
                // state.
                isOpen = !isOpen;
                holder.getAdapter().notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, because this adapter inflates the single layout form_pull_item.
        return 0;
    }

    @Override
    public FormBean getValue() {
        // This adapter reports no answer: getValue is always null and isSubmit is always false.
        return null;
    }

    @Override
    public boolean isSubmit() {
        return false;
    }
}
