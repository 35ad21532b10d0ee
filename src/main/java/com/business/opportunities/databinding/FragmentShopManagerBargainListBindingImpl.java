/*
 * Fills the bargain list binding from an inflated view tree. mapBindings walks the tree once and
 * places each view whose id appears in sViewsWithIds into a fixed slot of a ten-entry array, with
 * the root in slot 0. The private constructor then casts those slots into the parent's fields. The
 * layout declares no variables and no observed fields, so the dirty flag only marks that a first
 * pass is pending, and executeBindings simply clears it.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentShopManagerBargainListBindingImpl extends FragmentShopManagerBargainListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index the private constructor reads. A mismatch
        // would hand a view to a field of another type and fail the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Tab, 1);
        sViewsWithIds.put(R.id.LL_state, 2);
        sViewsWithIds.put(R.id.Tv_state, 3);
        sViewsWithIds.put(R.id.Srf, 4);
        sViewsWithIds.put(R.id.Rv_data, 5);
        sViewsWithIds.put(R.id.Img_empty, 6);
        sViewsWithIds.put(R.id.LL_right, 7);
        sViewsWithIds.put(R.id.Rv_classify1, 8);
        sViewsWithIds.put(R.id.Rv_classify2, 9);
    }

    public FragmentShopManagerBargainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: slot 0 for the root plus the nine views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentShopManagerBargainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[8]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[9]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.business.opportunities.widget.ZdbTabLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Clears the root's tag after mapping has read it. setRootTag then records this binding on
        // the root so it can be looked up from the view.
        this.drawer.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0 in the mapping below, the only flag this binding uses.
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
        // Reports every variable id as accepted without storing anything, since this binding
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can ever request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
