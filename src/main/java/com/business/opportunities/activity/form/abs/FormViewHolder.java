/*
 * Row holder that carries an optional data binding for its view, together with the FormAdapter
 * that draws the row and the FormAdapterImpl that owns the list, so a row's listeners can edit and
 * refresh that list.
 */
package com.business.opportunities.activity.form.abs;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.adapter.ViewHolder;

public class FormViewHolder<T extends ViewDataBinding> extends ViewHolder {
    public T binding;
    private FormAdapter mFormAdapter;
    private FormAdapterImpl mAdapter;

    public FormViewHolder(View view) {
        super(view);
        try {

            // Any exception from bind is printed and leaves binding null; adapters typed to a
            // binding rely on bind succeeding for their layout.
            binding = DataBindingUtil.bind(view);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void bindAdapter(FormAdapter formAdapter, FormAdapterImpl adapter) {
        mFormAdapter = formAdapter;
        mAdapter = adapter;
    }

    public FormAdapter getFormAdapter() {
        return mFormAdapter;
    }

    public FormAdapterImpl getAdapter() {
        return mAdapter;
    }
}
