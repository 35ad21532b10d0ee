/*
 * Concrete binding for fragment_customer_clues. It fills an eleven-slot array from the inflated
 * tree, with the root at slot 0 and ten views at the slots listed in sViewsWithIds. It then
 * reorders those slots into the parent's parameter order. Since the layout has no variables or
 * observed fields, the binding only sets a dirty flag at construction and clears it in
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

public class FragmentCustomerCluesBindingImpl extends FragmentCustomerCluesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers do not follow the field order: the image views take 1 and 2, Rg, RvCluesData
     * and Srf take 3 to 5, and the five radio buttons take 6 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgEmpty, 1);
        sViewsWithIds.put(R.id.Img_levelCount, 2);
        sViewsWithIds.put(R.id.Rg, 3);
        sViewsWithIds.put(R.id.RvCluesData, 4);
        sViewsWithIds.put(R.id.Srf, 5);
        sViewsWithIds.put(R.id.Rb_a, 6);
        sViewsWithIds.put(R.id.Rb_all, 7);
        sViewsWithIds.put(R.id.Rb_b, 8);
        sViewsWithIds.put(R.id.Rb_c, 9);
        sViewsWithIds.put(R.id.Rb_d, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCustomerCluesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten ids, so the highest slot is 10, which R.id.Rb_d uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerCluesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the slot that sViewsWithIds gives its id. For example, RbA is the
        // third parameter but reads bindings[6], because R.id.Rb_a maps to 6. Rg is the eighth
        // parameter and reads bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[3]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then registers this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit is set, and requestRebind queues a pass that clears it.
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
     * No variable is stored. The method returns true for any id and any value.
     */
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
        // With nothing bound, the pass only clears the flag so that hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
