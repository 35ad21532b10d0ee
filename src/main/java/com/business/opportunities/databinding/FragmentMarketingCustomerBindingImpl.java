/*
 * Concrete binding for the marketing customer layout, which nests layout_customer_top_data as a
 * child binding inside an inner LinearLayout. The constructor lets mapBindings fill fifteen slots,
 * casts them into the parent's fields, registers the child and marks everything dirty.
 * Invalidation, pending checks and the lifecycle owner are passed on to the child. A whole change
 * reported by the child sets dirty bit 0x1, and executeBindings clears the flags and then runs the
 * child's pending bindings. No variables are bound here.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentMarketingCustomerBindingImpl extends FragmentMarketingCustomerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 1, the inner LinearLayout, and its binding takes slot 2, while
        // slot 0 is the root. The twelve ids below take slots 3 to 14, so the size is 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_customer_top_data"},
            new int[] {2},
            new int[] {com.business.opportunities.R.layout.layout_customer_top_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Srf, 3);
        sViewsWithIds.put(R.id.ll_level, 4);
        sViewsWithIds.put(R.id.tv_level, 5);
        sViewsWithIds.put(R.id.Rg, 6);
        sViewsWithIds.put(R.id.Rb_1, 7);
        sViewsWithIds.put(R.id.Rb_2, 8);
        sViewsWithIds.put(R.id.Rb_3, 9);
        sViewsWithIds.put(R.id.Rb_4, 10);
        sViewsWithIds.put(R.id.Rb_all, 11);
        sViewsWithIds.put(R.id.Img_levelCount, 12);
        sViewsWithIds.put(R.id.Rv_data, 13);
        sViewsWithIds.put(R.id.Img_empty, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMarketingCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, Rb_all was put at 11, so bindings[11] is cast to RadioButton and passed as
        // RbAll below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMarketingCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[6]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.business.opportunities.databinding.LayoutCustomerTopDataBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner LinearLayout's locating tag is cleared just like the root's, because neither
        // has a field of its own in the parent class.
        this.mboundView1.setTag(null);
        // Registers this binding as the child's parent, so the child's changes arrive in
        // onFieldChange.
        setContainedBinding(this.layout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole layout, and bit 0x1 is kept for changes from the child.
                mDirtyFlags = 0x2L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has any.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner as this one.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.business.opportunities.databinding.LayoutCustomerTopDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.LayoutCustomerTopDataBinding Layout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only BR._all marks this binding dirty; other field ids from the child
                        // return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock, and the child's pending bindings then run outside it.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Layout
        flag 1 (0x2L): null
    flag mapping end*/
}
