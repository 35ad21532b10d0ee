/*
 * Concrete binding for the center-tip layout. It collects the layout's views into an array, hands
 * them to the parent constructor and tracks pending rebinds with one dirty flag. The class
 * declares no variables or observed fields, so a rebind only clears the flag and setVariable
 * stores nothing.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ItemServiceDetailCenterTipBindingImpl extends ItemServiceDetailCenterTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Tv_time fills slot 1 of the bindings array; slot 0 is the root, which the constructor
        // passes on as FrTime.
        sViewsWithIds.put(R.id.Tv_time, 1);
    }
    /**
     * All bits start set, and the constructor's invalidateAll narrows this to 0x1, so
     * hasPendingBindings reports true from creation until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemServiceDetailCenterTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemServiceDetailCenterTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.FrTime.setTag(null);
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
            // Reports success for every id even though no variable exists to receive the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
}
