/*
 * Binds the customer layout and drives the binding of the layout_customer_top_data layout included
 * in it. Construction maps the tree into 19 slots, casts them to the parent's fields, makes this
 * binding the container of the included one and requests a first pass. Two dirty bits are kept:
 * bit 1 for a full invalidate and bit 0 for a change reported by the included binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on
 * to the included binding as well.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityTheCustomerBindingImpl extends ActivityTheCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 slots. The entry says the view in slot 1 holds one include of
        // layout_customer_top_data, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_customer_top_data"},
            new int[] {2},
            new int[] {com.business.opportunities.R.layout.layout_customer_top_data});
        // Listed ids take slots 3 to 18 after the root, its inner container and the include, so 3
        // + 16 = 19 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_top, 3);
        sViewsWithIds.put(R.id.LL_title, 4);
        sViewsWithIds.put(R.id.Img_record, 5);
        sViewsWithIds.put(R.id.Img_filter, 6);
        sViewsWithIds.put(R.id.Img_search, 7);
        sViewsWithIds.put(R.id.Img_addCustomer, 8);
        sViewsWithIds.put(R.id.Srf, 9);
        sViewsWithIds.put(R.id.Rg, 10);
        sViewsWithIds.put(R.id.Rb_all, 11);
        sViewsWithIds.put(R.id.Rb_a, 12);
        sViewsWithIds.put(R.id.Rb_b, 13);
        sViewsWithIds.put(R.id.Rb_c, 14);
        sViewsWithIds.put(R.id.Rb_d, 15);
        sViewsWithIds.put(R.id.Img_levelCount, 16);
        sViewsWithIds.put(R.id.Rv_data, 17);
        sViewsWithIds.put(R.id.Img_empty, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTheCustomerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTheCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared. Slot 2 arrives as a binding object rather than a view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[10]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.business.opportunities.databinding.LayoutCustomerTopDataBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the included one, so the child's bind passes run
        // from this binding's executeBindings.
        setContainedBinding(layout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind, leaving bit 0 for the included binding.
                // Invalidating the child too means the next pass redoes both.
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
        // Pending work in the included binding also counts, so a caller waiting on this binding
        // waits on both.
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
        // Forwarded so the included binding observes with the same lifecycle owner.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other field id reports no change.
                return onChangeLayout((com.business.opportunities.databinding.LayoutCustomerTopDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.LayoutCustomerTopDataBinding Layout, int fieldId) {
        // BR._all means the child reported a change to everything. That sets bit 0, so 0x2 after
        // invalidateAll becomes 0x3, and returning true asks for a rebind. Other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then executeBindingsOn runs the included binding's pending pass
        // inside this one.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
    flag mapping end*/
}
