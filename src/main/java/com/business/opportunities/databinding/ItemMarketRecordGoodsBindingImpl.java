/*
 * Fills the goods row binding from one pass over the inflated tree into a six-slot array, then
 * keeps track of pending rebinds. Slot 0 is the root LinearLayout, slot 1 the included bottom
 * binding, and slots 2 to 5 the cover image and text views found by ID. As the single observed
 * local field, the included binding receives forwarded invalidation, pending checks and the
 * lifecycle owner, and its change notifications set a dirty bit here. Access to mDirtyFlags is
 * synchronized on this object, and executeBindings clears it before executing the included
 * binding.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemMarketRecordGoodsBindingImpl extends ItemMarketRecordGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, the include, and the four ID views Tv_name, Tv_count, Img_cover and
        // Tv_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_market_record_bottom"},
            new int[] {1},
            new int[] {R.layout.item_market_record_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tv_name, 2);
        sViewsWithIds.put(R.id.Tv_count, 3);
        // Example: Img_cover is stored at bindings[4], which the constructor casts to
        // RoundImageView and passes as ImgCover.
        sViewsWithIds.put(R.id.Img_cover, 4);
        sViewsWithIds.put(R.id.Tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first, and the constructor's invalidateAll then replaces the value with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMarketRecordGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMarketRecordGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the one observed field, the included binding at local
        // field 0.
        super(bindingComponent, root, 1
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.business.opportunities.databinding.ItemMarketRecordBottomBinding) bindings[1]
            );
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, and requestRebind then schedules
        // executeBindings instead of running it immediately.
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
                return onChangeLayout((com.business.opportunities.databinding.ItemMarketRecordBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.ItemMarketRecordBottomBinding Layout, int fieldId) {
        // Example: flags at 0 become 0x1 after a BR._all notice, which makes hasPendingBindings
        // return true until the next executeBindings.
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
            // executeBindings resets every bit without checking which ones were set, then executes
            // the included binding.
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
