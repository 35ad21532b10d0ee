/*
 * Wires the item_marketing_order views into their fields and tracks a single dirty flag. The
 * constructor maps the inflated tree into a twelve-slot array using the id table. It then casts
 * slots 1 to 11 to the expected widget types in the parent constructor's order and keeps slot 0 as
 * the root LinearLayout. Nothing is bound to data, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the flag under the object's lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemMarketingOrderBindingImpl extends ItemMarketingOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view lands in; for example R.id.tv_ordertypename goes to
        // bindings[7], which is cast to EditText. Changing a number here without the matching cast
        // would hand the wrong view to a field, or throw a ClassCastException when the types
        // differ.
        sViewsWithIds.put(R.id.riv_course_order, 1);
        sViewsWithIds.put(R.id.riv_goods_order, 2);
        sViewsWithIds.put(R.id.tvAllprise, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.tv_ordername, 5);
        sViewsWithIds.put(R.id.tvOrdertime, 6);
        sViewsWithIds.put(R.id.tv_ordertypename, 7);
        sViewsWithIds.put(R.id.tv_paytype, 8);
        sViewsWithIds.put(R.id.tvPersonname, 9);
        sViewsWithIds.put(R.id.tvSingleprice, 10);
        sViewsWithIds.put(R.id.tv_typename, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMarketingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMarketingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones start value of the flag.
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
            // Clearing the flag is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
