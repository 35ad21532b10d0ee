/*
 * Wires the after-sale screen's layout, a FrameLayout root with ten id-tagged child views, into
 * typed view fields and runs the data-binding rebind cycle. The constructor finds all the views
 * once through mapBindings, passes them to the base binding and schedules a first pass. There are
 * no variables or observable fields, so each pass only clears mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings all share that field under the object lock.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityShopManagerAfterSaleBindingImpl extends ActivityShopManagerAfterSaleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its bindings-array slot. Slot 0 is the root, so R.id.LL_title
     * lands in slot 1 and R.id.ImgEmpty in slot 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.view_right, 2);
        sViewsWithIds.put(R.id.recyc_tab, 3);
        sViewsWithIds.put(R.id.LL_type, 4);
        sViewsWithIds.put(R.id.Tv_type, 5);
        sViewsWithIds.put(R.id.LL_state, 6);
        sViewsWithIds.put(R.id.Tv_state, 7);
        sViewsWithIds.put(R.id.Srf, 8);
        sViewsWithIds.put(R.id.Rv, 9);
        sViewsWithIds.put(R.id.ImgEmpty, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityShopManagerAfterSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root's slot 0 plus the ten slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShopManagerAfterSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are tracked. Views go in the base constructor's
        // order, not slot order, so bindings[10] comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be fetched from that
        // view.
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
        return true;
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
