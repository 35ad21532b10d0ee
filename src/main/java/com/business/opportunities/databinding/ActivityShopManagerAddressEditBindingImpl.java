/*
 * Concrete binding for activity_shop_manager_address_edit. mapBindings fills a nine-slot array in
 * one walk of the tree: slot 0 is the root LinearLayout, and slots 1 to 8 are the ids listed in
 * sViewsWithIds. The constructor casts slots 1 to 8 into the parent's fields in order, tags the
 * root and invalidates. There are no variables or observed fields, so executeBindings only clears
 * the dirty flags that invalidateAll set to 1.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityShopManagerAddressEditBindingImpl extends ActivityShopManagerAddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the title, 2 to 7 are the six EditTexts in the parent's field order, and 8 is
        // the switch. The casts below read the same indices.
        sViewsWithIds.put(R.id.titlelayout, 1);
        sViewsWithIds.put(R.id.Et_name, 2);
        sViewsWithIds.put(R.id.Et_phone, 3);
        sViewsWithIds.put(R.id.Et_province, 4);
        sViewsWithIds.put(R.id.Et_city, 5);
        sViewsWithIds.put(R.id.Et_region, 6);
        sViewsWithIds.put(R.id.Et_detail, 7);
        sViewsWithIds.put(R.id.Switch_default, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopManagerAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root slot 0 plus eight id slots; this count must stay one above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShopManagerAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] to bindings[7] are all EditTexts, so the compiler cannot catch a swapped
        // index. Their order must match the map above and the parent's parameters.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root to this binding after the plain inflation tag was removed above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so right after construction the flags are
                // exactly 1.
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
     * Returns true for every variableId and stores nothing, because no variables are declared.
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
        // No expressions to evaluate, so executing only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
