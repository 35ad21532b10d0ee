/*
 * Binds the views of a layout whose root is a LinearLayout and hands fifteen of them to the
 * ActivityShopManagerVipGoodsSelectBinding constructor. The static table maps view ids to slots in
 * an array. The public constructor has mapBindings fill that array from the view tree, and the
 * private constructor casts each slot to its view type. No variables or observed fields are kept,
 * so the dirty flag only records whether a rebind was requested: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityShopManagerVipGoodsSelectBindingImpl extends ActivityShopManagerVipGoodsSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are pulled in through include tags, so mapBindings needs no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 always holds the root LinearLayout; mapBindings
        // puts each view found with one of these ids at the paired index.
        sViewsWithIds.put(R.id.tv_select, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.drawer, 4);
        sViewsWithIds.put(R.id.fl_classify, 5);
        sViewsWithIds.put(R.id.tv_classify, 6);
        sViewsWithIds.put(R.id.fl_combo, 7);
        sViewsWithIds.put(R.id.tv_combo, 8);
        sViewsWithIds.put(R.id.srl, 9);
        // This id constant comes from the com.wj.editimg R class, not the app's own. The table is
        // keyed by the integer value alone.
        sViewsWithIds.put(com.wj.editimg.R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.iv_nodata, 11);
        sViewsWithIds.put(R.id.stv_submit, 12);
        sViewsWithIds.put(R.id.LL_right, 13);
        sViewsWithIds.put(R.id.Rv_classify1, 14);
        sViewsWithIds.put(R.id.Rv_classify2, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopManagerVipGoodsSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, indices 0 through 15 in the table. It must be at least one more
        // than the highest slot, or slot 15 has nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShopManagerVipGoodsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. LL_right was put at
        // slot 13, so bindings[13] goes first as the NestedScrollView. Changing a slot number in
        // the table without changing the matching index here gives the wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[14]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view now that the binding has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup from that view can find it.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field and the root tag are
        // set.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. With no expressions to evaluate, a pending rebind ends without
            // touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
