/*
 * Fills the abstract row binding's fields by walking the inflated view tree once, and tracks
 * whether the row needs a rebind. The static tables tell mapBindings where each view lands in a
 * seven-slot array: slot 0 holds the root LinearLayout, slot 1 the included bottom binding, and
 * slots 2 to 6 the views found by ID. The included binding is the single observed local field, so
 * its changes, invalidation, pending state and lifecycle owner all pass through this class.
 * mDirtyFlags, guarded by this object's lock, records pending work until executeBindings clears
 * it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemMarketRecordDefaultBindingImpl extends ItemMarketRecordDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the root, the include and five ID views; the same count is passed to
        // mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 0 contains the item_market_record_bottom layout, and that layout's
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_market_record_bottom"},
            new int[] {1},
            new int[] {com.business.opportunities.R.layout.item_market_record_bottom});
        sViewsWithIds = new SparseIntArray();
        // Example: the view with ID Tv_name goes to bindings[2], which the constructor passes on
        // as TvName.
        sViewsWithIds.put(R.id.Tv_name, 2);
        sViewsWithIds.put(R.id.Tv_count, 3);
        sViewsWithIds.put(R.id.Img_cover, 4);
        sViewsWithIds.put(R.id.Img_play, 5);
        sViewsWithIds.put(R.id.Tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2; bit 0x1
     * marks a change reported by the included binding.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMarketRecordDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMarketRecordDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding, watched as local field 0, is the
        // only observed field.
        super(bindingComponent, root, 1
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.business.opportunities.databinding.ItemMarketRecordBottomBinding) bindings[1]
            );
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then set to this binding, so a later lookup on the root
        // view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well means both the row and its bottom section are
        // refreshed on the next rebind.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
                // Example: flags at 0x2 receive a BR._all change from the included binding and
                // become 0x3, and executeBindings then resets them to 0.
                return onChangeLayout((com.business.opportunities.databinding.ItemMarketRecordBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.ItemMarketRecordBottomBinding Layout, int fieldId) {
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
        // Returns true for any ID and stores nothing, because this binding has no variable fields.
        return true;
    }

}
