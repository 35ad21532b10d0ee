/*
 * Placeholder row adapter that FormAdapterImpl falls back to for unknown or unbuildable types: it
 * shows a blank View, binds nothing, reports itself as submittable and yields no value.
 */
package com.business.opportunities.activity.form.abs;

import android.view.View;
import android.view.ViewGroup;

public class EmptyAdapter implements FormAdapter {
    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FormViewHolder(new View(parent.getContext()));
    }

    @Override
    public void convert(FormViewHolder holder, FormBean data, int position) {

    }

    @Override
    public boolean isSubmit() {
        return true;
    }

    @Override
    public int getItemViewType(int viewType) {
        return 0;
    }

    @Override
    public FormBean getValue() {
        return null;
    }


}
