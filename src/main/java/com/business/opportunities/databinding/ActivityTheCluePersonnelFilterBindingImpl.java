/*
 * Maps the personnel filter layout's views into the superclass fields. The DrawerLayout root sits
 * in slot 0 and seven id'd views sit in slots 1 to 7. Unlike layouts with a separate rootLayout
 * field, the root here is stored as the drawer field. No variables or observed fields exist, so
 * mDirtyFlags, guarded by synchronized(this), is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityTheCluePersonnelFilterBindingImpl extends ActivityTheCluePersonnelFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are array slots. Slot 0 is the root, so they start at 1, and the highest value,
        // 7, sets the array size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Rv_subclass, 2);
        sViewsWithIds.put(R.id.Srf, 3);
        sViewsWithIds.put(R.id.Rv_person, 4);
        sViewsWithIds.put(R.id.Img_empty, 5);
        sViewsWithIds.put(R.id.LL_right, 6);
        sViewsWithIds.put(R.id.Rv_class, 7);
    }

    public ActivityTheCluePersonnelFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals the highest slot plus one. sIncludes is null because no binding layouts are
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTheCluePersonnelFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The root DrawerLayout from slot 0 is passed as the last argument, the
        // drawer field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[7]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[4]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // The root's tag is cleared through drawer because slot 0 is that same view; setRootTag
        // then records this binding on it.
        this.drawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag replaces the all-ones starting value; any nonzero value means a
                // pass is pending.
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
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and hasPendingBindings stays false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
