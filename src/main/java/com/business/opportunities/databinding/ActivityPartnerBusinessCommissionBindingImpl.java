/*
 * Concrete binding for activity_partner_business_commission. It looks up eight id-mapped views
 * plus the root LinearLayout once during construction and keeps one dirty flag. invalidateAll sets
 * that flag and schedules a rebind, and executeBindings only clears it, because the layout binds
 * no data. The static id table and the constructor's slot indices must stay in step for each field
 * to receive the right view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityPartnerBusinessCommissionBindingImpl extends ActivityPartnerBusinessCommissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 8, and slot 0 is the root, which gives the 9 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.LL_top, 1);
        sViewsWithIds.put(R.id.Tv_commissionBonus, 2);
        sViewsWithIds.put(R.id.Tv_balance, 3);
        sViewsWithIds.put(R.id.Tv_withdrawal, 4);
        sViewsWithIds.put(R.id.Tv_detail, 5);
        sViewsWithIds.put(R.id.Srf, 6);
        sViewsWithIds.put(R.id.Rv_data, 7);
        sViewsWithIds.put(R.id.Img_Empty, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPartnerBusinessCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerBusinessCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not the slot order. For example, TvBalance is
        // read from slot 3 and TvCommissionBonus from slot 2, while ImgEmpty, from slot 8, comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root so setRootTag can tie the root to this binding
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields and the root tag are set, so the scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough, because only one kind of invalidation exists here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind is still pending. executeBindings is the only place
            // they return to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so every id yields true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, since localFieldCount is 0, so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag. No view values are written, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
