/*
 * Builds the picture row binding by collecting the inflated views into a five-slot array with a
 * single tree walk. Slot 0 is the root LinearLayout, slot 1 the included bottom binding, and slots
 * 2 to 4 the name, count and cover views found by ID. The included binding is the only observed
 * local field, so invalidation, pending checks, field changes and the lifecycle owner are passed
 * on to it. mDirtyFlags is guarded by this object's lock and marks pending work until
 * executeBindings resets it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemMarketRecordPicBindingImpl extends ItemMarketRecordPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, the include, and the three ID views Tv_name, Tv_count and
        // Img_cover.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_market_record_bottom"},
            new int[] {1},
            new int[] {R.layout.item_market_record_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tv_name, 2);
        sViewsWithIds.put(R.id.Tv_count, 3);
        // Example: Img_cover lands in slot 4, and the constructor turns bindings[4] into the
        // ImgCover argument.
        sViewsWithIds.put(R.id.Img_cover, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set, and the constructor's invalidateAll then sets the value to exactly 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMarketRecordPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMarketRecordPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the included binding observed as local field 0.
        super(bindingComponent, root, 1
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.business.opportunities.databinding.ItemMarketRecordBottomBinding) bindings[1]
            );
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is set to this binding so that a later lookup on the root view yields
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too keeps the bottom section in step with this row
        // when the scheduled rebind runs.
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
            // Only local field 0 exists, so any other ID falls through and returns false.
            case 0 :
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
        // Accepts any variable ID and returns true without storing anything, since this binding
        // has no variable fields.
        return true;
    }

}
