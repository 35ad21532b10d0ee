/*
 * Builds the form row binding by mapping the inflated tree into a five-slot array once, then
 * passing the slots to the abstract constructor. Slot 0 is the root LinearLayout, slot 1 the
 * included bottom binding, and slots 2 to 4 the text views found by ID. The included binding is
 * the one observed local field, so invalidation, pending checks, field changes and the lifecycle
 * owner are all forwarded to it. mDirtyFlags, read and written under this object's lock, marks
 * pending work until executeBindings resets it and executes the included binding.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemMarketRecordFormBindingImpl extends ItemMarketRecordFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, the include, and the three ID views Tv_name, Tv_count and
        // Tv_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_market_record_bottom"},
            new int[] {1},
            new int[] {R.layout.item_market_record_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tv_name, 2);
        sViewsWithIds.put(R.id.Tv_count, 3);
        // Example: Tv_title maps to slot 4, and the constructor hands bindings[4] to the TvTitle
        // parameter.
        sViewsWithIds.put(R.id.Tv_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set until the constructor's invalidateAll overwrites them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMarketRecordFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMarketRecordFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.business.opportunities.databinding.ItemMarketRecordBottomBinding) bindings[1]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x2 from invalidateAll or 0x1 from an included-binding change,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this row's own flags are
        // clear.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.business.opportunities.databinding.ItemMarketRecordBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.ItemMarketRecordBottomBinding Layout, int fieldId) {
        // Only a BR._all notification sets bit 0x1; any other field ID returns false and leaves
        // the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Necessary data binding execution
        executeBindingsOn(layout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
