/*
 * Maps an inflated activity_choose_form_share_user tree into a 4-slot array, hands the title,
 * refresh layout and list to the parent class, and keeps the root LinearLayout privately. The
 * layout has no variables, so the dirty flag only marks requested rebinds: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings resets it.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityChooseFormShareUserBindingImpl extends ActivityChooseFormShareUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run LL_title 1, Srf 2 and Rv_data 3, with slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Srf, 2);
        sViewsWithIds.put(R.id.Rv_data, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseFormShareUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three table slots plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseFormShareUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes LLTitle from slot 1, RvData from slot 3 and Srf from slot 2, so its
        // argument order is not slot order.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag then records this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before the rebind is requested, and that rebind
                // only clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the all-ones starting value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value and returns true for every id.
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
            // Clears the flag only; there is nothing to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
