/*
 * Finds the ten id-bearing views of the layout plus its root and feeds them to the parent's
 * constructor. mapBindings fills an eleven-slot array from the id table: the root LinearLayout
 * goes in slot 0, and the drawer, lists, tab and other views go in slots 1 to 10. There is no data
 * to bind, so the dirty flag set at construction or by invalidateAll is only cleared by
 * executeBindings.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentShopManagerGroupBuyListBindingImpl extends FragmentShopManagerGroupBuyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgEmpty, 1);
        // Ids keep their layout spelling, such as LL_right and Tv_state, while the fields use
        // LLRight and TvState.
        sViewsWithIds.put(R.id.LL_right, 2);
        sViewsWithIds.put(R.id.LL_state, 3);
        sViewsWithIds.put(R.id.Rv_classify1, 4);
        sViewsWithIds.put(R.id.Rv_classify2, 5);
        sViewsWithIds.put(R.id.RvData, 6);
        sViewsWithIds.put(R.id.Srf, 7);
        sViewsWithIds.put(R.id.Tab, 8);
        sViewsWithIds.put(R.id.Tv_state, 9);
        // drawer at 10 is the highest slot, so the array below needs 11 entries.
        sViewsWithIds.put(R.id.drawer, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShopManagerGroupBuyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 for the root plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShopManagerGroupBuyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers: bindings[2] (LL_right) to NestedScrollView, bindings[10] to
        // DrawerLayout. Since slot 0 is a LinearLayout, the DrawerLayout sits inside the root
        // rather than being it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[4]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[5]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.business.opportunities.widget.ZdbTabLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests the first rebind.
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
