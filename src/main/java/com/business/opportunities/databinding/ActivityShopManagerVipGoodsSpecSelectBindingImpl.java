/*
 * Maps the three views of a layout whose root is a LinearLayout to the fields of
 * ActivityShopManagerVipGoodsSpecSelectBinding. mapBindings fills a four-slot array from the view
 * tree using the id table, and the private constructor casts the slots in superclass parameter
 * order. No variables or observed fields exist, so rebinding only clears a single pending flag.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityShopManagerVipGoodsSpecSelectBindingImpl extends ActivityShopManagerVipGoodsSpecSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 sit beside slot 0, the root LinearLayout, which makes four slots in all.
        sViewsWithIds.put(R.id.tv_select, 1);
        sViewsWithIds.put(com.wj.editimg.R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.stv_submit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopManagerVipGoodsSpecSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must stay one above the highest slot in the table, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShopManagerVipGoodsSpecSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerView comes first among the superclass parameters, so slot 2 is passed first,
        // then slot 3 for the submit button, then slot 1.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields and the root tag are set, so the first requested rebind sees a
        // complete binding.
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
            // Clearing the flag is the whole rebind; no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
