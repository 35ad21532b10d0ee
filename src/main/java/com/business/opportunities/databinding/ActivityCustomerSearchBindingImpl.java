/*
 * Implements the customer search binding, which has no variables. Seven view ids map to slots 1–7,
 * slot 0 is the root LinearLayout, and mapBindings fills an 8-slot array that the private
 * constructor casts into the parent's typed fields. The dirty-flag cycle only tracks one bit:
 * invalidateAll sets it and executeBindings clears it without updating any view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityCustomerSearchBindingImpl extends ActivityCustomerSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is taken by the root, so ids start at 1 and run up to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Fl_search, 1);
        sViewsWithIds.put(R.id.Img_back, 2);
        sViewsWithIds.put(R.id.Et_search, 3);
        sViewsWithIds.put(R.id.Tv_cancel, 4);
        sViewsWithIds.put(R.id.Srf, 5);
        sViewsWithIds.put(R.id.Rv_data, 6);
        sViewsWithIds.put(R.id.Img_empty, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the highest slot (7) plus one; adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so EtSearch (slot 3) comes before
        // FlSearch (slot 1).
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (com.business.opportunities.customview.EmptyRecyclerView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root's tag after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one flag and schedules a rebind so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
