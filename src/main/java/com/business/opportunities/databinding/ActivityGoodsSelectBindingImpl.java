/*
 * Finds the twelve views of activity_goods_select in one walk of the view tree when the binding is
 * constructed, and tracks pending rebinds with one long flag. The public constructor passes a
 * thirteen-slot array from mapBindings to the private one. That constructor casts each slot into
 * the parent's fields, tags the root so the binding can be found from it, and calls invalidateAll.
 * invalidateAll sets the flag and asks for a rebind; executeBindings clears it, and until then
 * hasPendingBindings reports true.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityGoodsSelectBindingImpl extends ActivityGoodsSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array: iv_filter goes to slot 3
        // and becomes ivFilter, and LL_right goes to slot 10 and becomes LLRight.
        sViewsWithIds.put(R.id.tv_select, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.drawer, 5);
        sViewsWithIds.put(R.id.srl, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.iv_nodata, 8);
        sViewsWithIds.put(R.id.stv_submit, 9);
        sViewsWithIds.put(R.id.LL_right, 10);
        sViewsWithIds.put(R.id.Rv_classify1, 11);
        sViewsWithIds.put(R.id.Rv_classify2, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGoodsSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 for the root and slots 1 to 12 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is registered, which is why onFieldChange below
        // can return false.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[11]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The layout root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the bind pass rather than running it immediately, so several
        // invalidations before the next frame cost one executeBindings call.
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
}
