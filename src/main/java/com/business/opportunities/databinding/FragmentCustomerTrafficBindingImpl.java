/*
 * Binds a four-view layout that carries no variables. mapBindings places a FrameLayout root in
 * slot 0 and three views found by id in slots 1 to 3. The constructor passes those three to the
 * base class and starts one pass. executeBindings only takes and clears bit 0x1, because nothing
 * in the views depends on data.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class FragmentCustomerTrafficBindingImpl extends FragmentCustomerTrafficBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This id fills slot 1 and is cast to PreloadSmartRefreshLayout, so the XML element
        // with that id must be of that type.
        sViewsWithIds.put(R.id.Srf, 1);
        sViewsWithIds.put(R.id.Rv_trafficData, 2);
        sViewsWithIds.put(R.id.Img_empty, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCustomerTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (image, list, refresh), so slots 3, 2 and
        // 1 are passed in reverse.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[2]
            , (com.business.opportunities.widget.PreloadSmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it is cleared by executeBindings.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
