/*
 * Binds a customer list row. Construction collects the row's views by id into a nine-slot array
 * and passes slots 1 to 8 to the parent's public fields. It then schedules one bind pass. No
 * variables or expressions are bound, so a bind pass only clears mDirtyFlags; that flag is the
 * only state shared between callers and is guarded by synchronizing on this.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemCustomerListNewBindingImpl extends ItemCustomerListNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is given a fixed slot. The eight ids fill slots 1 to 8 and the root LinearLayout
        // takes slot 0, which gives the size of 9 passed to mapBindings.
        sViewsWithIds.put(R.id.Img_more, 1);
        sViewsWithIds.put(R.id.LLCustomerPartner, 2);
        sViewsWithIds.put(R.id.RvParent, 3);
        sViewsWithIds.put(R.id.Tv_gmtCreate, 4);
        sViewsWithIds.put(R.id.Tv_shareUserName, 5);
        sViewsWithIds.put(R.id.Tv_visitorName, 6);
        sViewsWithIds.put(R.id.ivAgreement, 7);
        sViewsWithIds.put(R.id.ll_layout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomerListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Instances built through this public constructor must be given the root of an
        // item_customer_list_new layout; otherwise the id lookups find nothing for the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCustomerListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag after it has been used to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, once every field is assigned. It sets the flag to 0x1 and asks for a
        // rebind, so the row reports pending bindings until the first pass.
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

    /**
     * Accepts any id and returns true without storing the value, since the layout declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent was given a count of 0), so no field
        // change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, this only resets the flag. The field starts with all bits
            // set and was narrowed to 0x1 by the constructor.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
