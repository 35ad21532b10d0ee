/*
 * Concrete binding for the poster picture layout, built like the poster list binding. mapBindings
 * fills a seven-slot array, the constructor casts each slot into the parent's fields, and a
 * pending rebind is then marked. That rebind only clears the dirty flag because the layout has no
 * expressions.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class PopSharePosterpicBindingImpl extends PopSharePosterpicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 6. For example, R.id.share_wx maps to 2, and bindings[2] is passed
        // last, as shareWx.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.GdLayout, 1);
        sViewsWithIds.put(R.id.share_wx, 2);
        sViewsWithIds.put(R.id.share_pyq, 3);
        sViewsWithIds.put(R.id.share_dingding, 4);
        sViewsWithIds.put(R.id.share_sina, 5);
        sViewsWithIds.put(R.id.share_more, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PopSharePosterpicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopSharePosterpicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root here is a LinearLayout. Its layout tag is cleared, and setRootTag stores this
        // binding on the view passed in.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // Reports true for any id even though nothing is stored.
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
            // Clearing the flag under the lock ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
