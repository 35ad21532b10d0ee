/*
 * Wires the views of an add-date form layout into the typed fields of PopFormAddDateBinding. A
 * static table gives twelve view ids the slots 1 to 12. The public constructor has mapBindings
 * fill a 13-slot array from the inflated tree. The private constructor casts each slot and hands
 * the views to the superclass in its parameter order. No variables or expressions are bound, so
 * the dirty flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class PopFormAddDateBindingImpl extends PopFormAddDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of this table. The size given to mapBindings (13) must be one
        // more than the highest slot (12), because slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Et_title, 2);
        sViewsWithIds.put(R.id.Et_description, 3);
        sViewsWithIds.put(R.id.Tv_description, 4);
        sViewsWithIds.put(R.id.LL_date, 5);
        sViewsWithIds.put(R.id.Tv_date, 6);
        sViewsWithIds.put(R.id.LL_time, 7);
        sViewsWithIds.put(R.id.Tv_time, 8);
        sViewsWithIds.put(R.id.LL_dateTime, 9);
        sViewsWithIds.put(R.id.Tv_dateTime, 10);
        sViewsWithIds.put(R.id.Sw_necessary, 11);
        sViewsWithIds.put(R.id.Tv_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopFormAddDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopFormAddDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.Switch) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[8]
            );
        // Slot 0 is filled by mapBindings with the root itself. The cast requires the layout's
        // root element to be a FrameLayout, or construction fails at runtime.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use and stands for "rebind everything". Writing 0x1
                // also replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
