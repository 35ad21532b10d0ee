/*
 * Concrete binding that finds seven id-tagged views and one included bottom layout under a root
 * LinearLayout. The included binding is local field 0: it is registered as contained, receives
 * invalidateAll and setLifecycleOwner calls from here, and is rebound at the end of
 * executeBindings. mDirtyFlags uses bit 0x2 for this binding's own invalidation and bit 0x1 for
 * changes reported by the include. hasPendingBindings is true if either this word or the include
 * has pending work.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemMarketRecordCouponBindingImpl extends ItemMarketRecordCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the bindings array. setIncludes(0, ...) places the include inside the
        // view at slot 0, the root, and stores its binding in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_market_record_bottom"},
            new int[] {8},
            new int[] {R.layout.item_market_record_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_avatar, 1);
        sViewsWithIds.put(R.id.Img_cover, 2);
        sViewsWithIds.put(R.id.Img_icon, 3);
        sViewsWithIds.put(R.id.Img_play, 4);
        sViewsWithIds.put(R.id.Tv_count, 5);
        sViewsWithIds.put(R.id.Tv_name, 6);
        sViewsWithIds.put(R.id.Tv_Title, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMarketRecordCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers slot 0 for the root, slots 1–7 for the ids above and slot 8 for
        // the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMarketRecordCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.business.opportunities.databinding.ItemMarketRecordBottomBinding) bindings[8]
            );
        // Must come after the super call, because this.layout is only assigned there. It links the
        // include as a child, so the include's rebind requests go through this binding.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit, 0x2. Bit 0x1 stays clear because
                // layout.invalidateAll below invalidates the include itself.
                mDirtyFlags = 0x2L;
        }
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
        // The include keeps its own flags, so pending work there also counts as pending here.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include uses the same lifecycle owner as this binding.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Any other id falls through to false.
                return onChangeLayout((com.business.opportunities.databinding.ItemMarketRecordBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.ItemMarketRecordBottomBinding Layout, int fieldId) {
        // Only a whole-object change sets bit 0x1. Other field ids are ignored and return false.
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
        // Runs after the flags are cleared, so the include rebinds in this same pass even though
        // this binding copies no values itself.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
