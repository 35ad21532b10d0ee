/*
 * Fills FragmentPostermyBinding from an inflated tree. mapBindings sorts eleven views into an
 * array, with the root in slot 0 and ten ids at the slots in sViewsWithIds. The private
 * constructor then casts them to the types the base fields need. No variables are bound, so the
 * dirty flag only tracks a pending first pass: invalidateAll sets it and schedules a rebind, and
 * executeBindings resets it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentPostermyBindingImpl extends FragmentPostermyBinding {

    /**
     * Null because no included layout here has a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 10. Slots 2, 3, 4 and 10 are all EmptyRecyclerView, so a wrong slot
        // number would silently swap lists instead of failing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_right, 1);
        sViewsWithIds.put(R.id.Rv_classify1, 2);
        sViewsWithIds.put(R.id.Rv_classify2, 3);
        sViewsWithIds.put(R.id.Rv_classify3, 4);
        sViewsWithIds.put(R.id.Srf, 5);
        sViewsWithIds.put(R.id.Tv_classify, 6);
        sViewsWithIds.put(R.id.drawer, 7);
        sViewsWithIds.put(R.id.iv_addposter, 8);
        sViewsWithIds.put(R.id.iv_nodata, 9);
        sViewsWithIds.put(R.id.poster_rv, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPostermyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers ten id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPostermyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the base constructor's parameter order with a local field count of 0. A
        // layout view of a different class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[2]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[3]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[4]
            , (com.business.opportunities.widget.PreloadSmartRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[10]
            );
        // The root is cast to LinearLayout, so the layout must keep a LinearLayout at its top with
        // the DrawerLayout inside it. The marker tag is cleared, and setRootTag then stores this
        // binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so that the rebind it schedules sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked like the other flag accesses, because a long store is not guaranteed atomic
        // across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction onward, so this returns true until executeBindings runs at
            // least once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the value is discarded and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so it never asks for a rebind on a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags completes the pass, since there are no expressions to apply to
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
