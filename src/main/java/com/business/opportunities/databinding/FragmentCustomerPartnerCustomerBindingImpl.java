/*
 * Binds the radio-group layout. mapBindings fills eleven slots: the root LinearLayout goes in slot
 * 0 and ten views found by id go in slots 1 to 10. The constructor hands those ten to the base
 * class in the base class's parameter order. There are no bound expressions, so executeBindings
 * only clears the flags that invalidateAll sets, and setVariable keeps nothing.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class FragmentCustomerPartnerCustomerBindingImpl extends FragmentCustomerPartnerCustomerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 10 in the order of these entries, and the constructor reorders them.
        // For example, Rb_all in slot 2 is passed fourth, after Rb_a from slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Rg, 1);
        sViewsWithIds.put(R.id.Rb_all, 2);
        sViewsWithIds.put(R.id.Rb_a, 3);
        sViewsWithIds.put(R.id.Rb_b, 4);
        sViewsWithIds.put(R.id.Rb_c, 5);
        sViewsWithIds.put(R.id.Rb_d, 6);
        sViewsWithIds.put(R.id.Img_levelCount, 7);
        // This id is the same one used by the clue layout's refresh view; here it fills
        // slot 8, the SmartRefreshLayout.
        sViewsWithIds.put(R.id.Srf, 8);
        sViewsWithIds.put(R.id.Rv_data, 9);
        sViewsWithIds.put(R.id.Img_empty, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCustomerPartnerCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerPartnerCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the view is stored; setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses.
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
            // Accepts every id without storing anything; there is no variable field to set.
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
