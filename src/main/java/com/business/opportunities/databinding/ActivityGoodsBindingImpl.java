/*
 * Binds a layout with eleven views that have ids, handing them up to ActivityGoodsBinding as typed
 * views in a fixed order. mapBindings fills a twelve-slot array, slot 0 with the root LinearLayout
 * and slots 1 to 11 with the views listed in sViewsWithIds. No variables or observables are bound,
 * so the dirty flag only marks that a first pass is pending. The constructor tags the root, sets
 * one dirty bit and requests a rebind, after which executeBindings clears the flags under the
 * instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityGoodsBindingImpl extends ActivityGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; the numbers run 1 to 11 and must match
        // both the count passed to mapBindings and the casts in the constructor.
        sViewsWithIds.put(R.id.ImgEmpty, 1);
        sViewsWithIds.put(R.id.Img_search, 2);
        sViewsWithIds.put(R.id.Img_share, 3);
        sViewsWithIds.put(R.id.Img_type, 4);
        sViewsWithIds.put(R.id.LL_right, 5);
        sViewsWithIds.put(R.id.LL_title, 6);
        sViewsWithIds.put(R.id.Rv_classify1, 7);
        sViewsWithIds.put(R.id.Rv_classify2, 8);
        sViewsWithIds.put(R.id.RvData, 9);
        sViewsWithIds.put(R.id.Srf, 10);
        // R.id.drawer takes the last slot, 11, which the constructor casts to DrawerLayout.
        sViewsWithIds.put(R.id.drawer, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root at 0 plus the eleven mapped ids; adding an id means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order: slots 1 to 4 are ImageViews, 5 a NestedScrollView, 6 a
        // BaseTitle_Layout, 7 to 9 EmptyRecyclerViews, 10 a SmartRefreshLayout and 11 a
        // DrawerLayout. For example, R.id.Srf maps to 10, so bindings[10] is cast to
        // SmartRefreshLayout and a different view type under that id would fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[6]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[7]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[8]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag from inflation before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1, so hasPendingBindings returns true until the requested
        // executeBindings runs.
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
     * Stores nothing and returns true for every id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view values are set, because no binding expressions
            // exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
