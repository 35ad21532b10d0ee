/*
 * Binds the clue-pool layout. The public constructor maps the inflated tree into a 13-slot array,
 * and the private one casts each slot to its view type for the parent's fields. The layout
 * declares no variables and observes no fields, so a bind pass does nothing but clear a one-bit
 * dirty mask. That mask is what hasPendingBindings reads between invalidateAll and the next
 * executeBindings.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityTheCluePoolBindingImpl extends ActivityTheCluePoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0 is the root and is not listed, so ids start at 1.
        // For example, Rb_a maps to slot 5, which the private constructor passes as RbA.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_top, 1);
        sViewsWithIds.put(R.id.LL_title, 2);
        sViewsWithIds.put(R.id.Rg, 3);
        sViewsWithIds.put(R.id.Rb_all, 4);
        sViewsWithIds.put(R.id.Rb_a, 5);
        sViewsWithIds.put(R.id.Rb_b, 6);
        sViewsWithIds.put(R.id.Rb_c, 7);
        sViewsWithIds.put(R.id.Rb_d, 8);
        sViewsWithIds.put(R.id.Img_levelCount, 9);
        sViewsWithIds.put(R.id.Srf, 10);
        sViewsWithIds.put(R.id.Rv_data, 11);
        sViewsWithIds.put(R.id.Img_empty, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTheCluePoolBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root plus the twelve listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTheCluePoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, and the casts follow the parent constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[11]
            , (com.business.opportunities.widget.PreloadSmartRefreshLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full rebind; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            // Nothing is bound here, so clearing the mask is the whole pass. The field starts with
            // every bit set, so the binding counts as pending even before invalidateAll narrows it
            // to bit 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
