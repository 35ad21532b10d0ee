/*
 * Binds a rating question in the form editor list through a view-binding holder: a numbered title,
 * a description, a required marker, and a strip of rating icons driven by the bean's
 * scoringConfig. The strip's FormStarSelectAdapter is made once per strip RecyclerView, reused on
 * later binds, and fed iconNum, maxVal and defaultVal. Tapping the row opens a PopFormStar popup.
 * Its complete callback replaces the bean in the outer adapter, and its remove callback deletes
 * the row; each is followed by a full rebind.
 */
package com.business.opportunities.activity.form.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.abs.FormAdapter;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.abs.FormViewHolder;
import com.business.opportunities.activity.form.pop.PopFormStar;
import com.business.opportunities.adapter.FormStarSelectAdapter;
import com.business.opportunities.databinding.FormStarItemBinding;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;

public class FormStarAdapter implements FormAdapter<FormStarItemBinding> {
    /**
     * Select adapter of the row most recently bound; each row's rating strip keeps its own.
     */
    FormStarSelectAdapter mStarSelectAdapter;

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mStarSelectAdapter = new FormStarSelectAdapter(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_star_item, parent, false);
        return new FormViewHolder(view);
    }

    @Override
    public void convert(final FormViewHolder<FormStarItemBinding> holder, final FormBean data, final int position) {
        // Integer addition runs first, so position 0 gives "1.Title".
        holder.binding.formTitle.setText(position + 1 + "." + data.title);
        holder.binding.TvDescription.setText(data.description);
        holder.binding.TvNecessary.setVisibility(data.isNecessary == 1 ? View.VISIBLE : View.GONE);


        // A new select adapter is attached only when the strip has none, so a recycled row reuses
        // the one it already holds.
        if (!(holder.binding.RvStar.getAdapter() instanceof FormStarSelectAdapter)) {
            holder.binding.RvStar.setAdapter(new FormStarSelectAdapter(holder.itemView.getContext()));
        }
        // The field is pointed at this row's own strip adapter before it is configured below.
        mStarSelectAdapter = (FormStarSelectAdapter) holder.binding.RvStar.getAdapter();

        // A missing scoringConfig is replaced by a new default object written back into the bean,
        // so later binds and the popup see that same config.
        if (data.scoringConfig == null) {
            data.scoringConfig = new FormBean.ScoringConfig();
        }

        mStarSelectAdapter.setIconNum(data.scoringConfig.iconNum);
        mStarSelectAdapter.setLists(data.scoringConfig.maxVal, data.scoringConfig.defaultVal);

        // Every touch on the strip goes to the row's own onTouchEvent, and that result is
        // returned. A tap on the icons therefore acts as a row tap and opens the editor.
        holder.binding.RvStar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return holder.itemView.onTouchEvent(event);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopFormStar popFormStar = new PopFormStar(holder.getContext(), data, position);
                popFormStar.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean formBean, int position) {
                        holder.getAdapter().replace(formBean, position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                popFormStar.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean formBean, int position) {
                        holder.getAdapter().remove(position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                // The popup is built per tap and destroyed on dismiss.
                new XPopup.Builder(holder.getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(popFormStar).show();
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Always 0: form_star_item is the only layout.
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
