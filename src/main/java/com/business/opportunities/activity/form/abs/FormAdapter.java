/*
 * Contract for one form row type: FormAdapterImpl builds a row's holder through
 * onCreateViewHolder, then calls convert on each bind with the row's bean and position.
 */
package com.business.opportunities.activity.form.abs;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public interface FormAdapter<T extends ViewDataBinding> {
    boolean isSubmit();

    int getItemViewType(int viewType);

    FormViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType);

    void convert(FormViewHolder<T> holder, FormBean data, int position);
    FormBean getValue();

}
