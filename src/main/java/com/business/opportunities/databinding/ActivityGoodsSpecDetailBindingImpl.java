/*
 * Turns an inflated activity_goods_spec_detail tree into typed fields in one walk and tracks a
 * single pending-rebind flag. The public constructor gets a nine-slot array from mapBindings and
 * hands it to the private one. That constructor casts the slots into the parent's fields, clears
 * the root's marker tag, stores the binding on the root and calls invalidateAll. After that the
 * flag stays set until executeBindings clears it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityGoodsSpecDetailBindingImpl extends ActivityGoodsSpecDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets one slot from 1 to 8; for instance rv_screen goes to slot 2 and becomes
        // rvScreen, while recyclerView takes slot 3.
        sViewsWithIds.put(R.id.back_ll, 1);
        sViewsWithIds.put(R.id.rv_screen, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.ll_submit, 4);
        sViewsWithIds.put(R.id.stv_submit, 5);
        sViewsWithIds.put(R.id.ll_operate, 6);
        sViewsWithIds.put(R.id.stv_cancel, 7);
        sViewsWithIds.put(R.id.stv_remove, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGoodsSpecDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsSpecDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: llOperate receives bindings[6] before
        // llSubmit receives bindings[4].
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets a later bind on the same view return this instance
        // instead of a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
            mDirtyFlags = 0;
        }
    }
}
