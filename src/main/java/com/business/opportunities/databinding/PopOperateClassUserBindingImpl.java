/*
 * Builds the PopOperateClassUserBinding for a FrameLayout-rooted layout by finding its seven
 * TextViews by id in one pass through mapBindings and passing them to the parent constructor.
 * Nothing is bound to data: setVariable stores nothing, onFieldChange ignores changes and
 * executeBindings only clears mDirtyFlags. As a result, a rebind requested by invalidateAll does
 * no view work.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class PopOperateClassUserBindingImpl extends PopOperateClassUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array that mapBindings returns, with slot 0 kept for the
        // root. The seven ids fill slots 1 to 7, hence the count of 8.
        sViewsWithIds.put(R.id.Tv_ai, 1);
        sViewsWithIds.put(R.id.Tv_card, 2);
        sViewsWithIds.put(R.id.Tv_traffic, 3);
        sViewsWithIds.put(R.id.Tv_changePwd, 4);
        sViewsWithIds.put(R.id.Tv_userInfo, 5);
        sViewsWithIds.put(R.id.Tv_changeOrganization, 6);
        sViewsWithIds.put(R.id.Tv_del, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public PopOperateClassUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopOperateClassUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // TvChangeOrganization is slot 6 and TvChangePwd is slot 4, so any new id must be matched
        // here by its slot number.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    /**
     * Returns true while any dirty bit is set, that is, from invalidateAll until executeBindings
     * clears the flags.
     */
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
