/*
 * Draws a numbered date row with title, description, a required marker and the current time
 * formatted by the row's date type; tapping opens PopFormDate for the row bean. Edits and removals
 * from the popup go back into the shared list through the holder's FormAdapterImpl, followed by a
 * full refresh. The row is not submittable and getValue returns null.
 */
package com.business.opportunities.activity.form.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.form.abs.FormAdapter;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.abs.FormViewHolder;
import com.business.opportunities.activity.form.pop.PopFormDate;
import com.business.opportunities.databinding.FormDateItemBinding;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;

/**
 * 日期类型
 */
public class FormDateAdapter implements FormAdapter<FormDateItemBinding> {
    @Override
    public boolean isSubmit() {
        return false;
    }

    @Override
    public int getItemViewType(int viewType) {
        return 0;
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_date_item, parent, false);
        return new FormViewHolder(view);
    }

    @Override
    public void convert(FormViewHolder<FormDateItemBinding> holder, FormBean data, int position) {
        // Ensures a DateConfig exists before its dateType is read below; the new config is stored
        // on the bean, so later binds and the popup see the same object.
        if (data.dateConfig == null) {
            data.dateConfig = new FormBean.DateConfig();
        }
        // Binding fields are used directly, so form_date_item must be a data-binding layout.
        // position + 1 is added as numbers before the string join, so position 0 with title T
        // gives "1.T".
        holder.binding.formTitle.setText(position + 1 + "." + data.title);
        holder.binding.TvDescription.setText(data.description);
        // Only isNecessary == 1 shows the marker; any other value hides it.
        holder.binding.TvNecessary.setVisibility(data.isNecessary == 1 ? View.VISIBLE : View.GONE);
        String format = "";
        // dateType 1 gives a date pattern, 2 a time pattern and 3 both, so 3 yields "yyyy/MM/dd
        // HH:mm:ss"; any other value leaves the pattern empty.
        switch (data.dateConfig.dateType) {
            case 1:
                format = "yyyy/MM/dd";
                break;
            case 2:
                format = "HH:mm:ss";
                break;
            case 3:
                format = "yyyy/MM/dd HH:mm:ss";
                break;
            default:
                break;
        }
        // The time shown is the clock at bind time, not a value read from the bean.
        holder.binding.TvTime.setText(DateTimeUtils.format(System.currentTimeMillis(), format));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built on each tap with the bean and position from the last bind.
                PopFormDate popFormDate = new PopFormDate(holder.getContext(), data, position);
                popFormDate.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean data, int position) {
                        // The callback's bean and position shadow the row's; replace does not
                        // notify, hence the full refresh, which also renumbers the rows.
                        holder.getAdapter().replace(data, position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                popFormDate.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean data, int position) {
                        holder.getAdapter().remove(position);
                        holder.getAdapter().notifyDataSetChanged();
                    }
                });
                new XPopup.Builder(holder.getContext()).isDestroyOnDismiss(true).asCustom(popFormDate).show();
            }
        });

    }

    @Override
    public FormBean getValue() {
        return null;
    }


}
