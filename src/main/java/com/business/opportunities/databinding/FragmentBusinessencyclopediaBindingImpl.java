/*
 * Builds the concrete binding for a screen whose root is a DrawerLayout. A static table gives each
 * layout id a slot in the array that mapBindings fills from the view tree, and the private
 * constructor passes those slots to the parent class as typed views. There are no layout variables
 * and no observed fields, so the only state is the dirty flag: invalidateAll sets it and asks for
 * a rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentBusinessencyclopediaBindingImpl extends FragmentBusinessencyclopediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1; the size 9 passed to mapBindings is
        // these eight ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Srf, 1);
        sViewsWithIds.put(R.id.RvData, 2);
        sViewsWithIds.put(R.id.Img_nodata, 3);
        sViewsWithIds.put(R.id.Img_create, 4);
        sViewsWithIds.put(R.id.Img_search, 5);
        sViewsWithIds.put(R.id.Img_filter, 6);
        sViewsWithIds.put(R.id.LL_right, 7);
        sViewsWithIds.put(R.id.Rv_classify1, 8);
    }

    public FragmentBusinessencyclopediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessencyclopediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: Img_create sits in slot
        // 4, so bindings[4] comes first. A slot number changed in the table must change here too,
        // or a cast fails or a field gets the wrong view. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[8]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[2]
            , (com.business.opportunities.widget.PreloadSmartRefreshLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on root.
        this.drawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value, including the all-ones start
                // value, counts as pending.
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
     * No variables exist, so nothing is stored, yet every id is answered with true.
     */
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
            // No expressions are bound, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
