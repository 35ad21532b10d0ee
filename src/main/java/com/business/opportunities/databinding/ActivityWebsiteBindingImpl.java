/*
 * Builds the concrete binding for the activity_website layout. It maps eight view ids to slots 1
 * to 8, lets mapBindings fill a 9-slot array, and passes the typed slots to the parent
 * constructor. No variables are bound, so mDirtyFlags alone tracks pending work: invalidateAll
 * sets it to 1 and executeBindings clears it.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityWebsiteBindingImpl extends ActivityWebsiteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout, which is why 9 is passed to mapBindings: 8 ids
        // plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.xTab, 2);
        sViewsWithIds.put(R.id.LL_data_tip, 3);
        sViewsWithIds.put(R.id.LL_tip, 4);
        sViewsWithIds.put(R.id.Tv_pvTotal, 5);
        sViewsWithIds.put(R.id.Tv_uvTotal, 6);
        sViewsWithIds.put(R.id.Tv_ipTotal, 7);
        sViewsWithIds.put(R.id.Rv_chart, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebsiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWebsiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. LLDataTip therefore comes from slot 3
        // (R.id.LL_data_tip), while the title at slot 1 is passed third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.business.opportunities.customview.DataTip_Layout) bindings[4]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.androidkun.xtablayout.XTabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so a later bind on the same view returns it.
        // invalidateAll comes last so the rebind it requests sees every field already assigned.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
