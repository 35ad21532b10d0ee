/*
 * Concrete binding for a tree with a rounded cover image, a title and an included
 * layout_share_bottom_one layout. Construction maps the views into a five-slot array, passes the
 * typed entries to the base class, clears the binding tags and schedules a full rebind.
 * mDirtyFlags, guarded by this object's monitor, records whether work is pending. executeBindings
 * only resets it and flushes the include, because no values of this layout are bound here.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemShareTypeOneBindingImpl extends ItemShareTypeOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 is the root FrameLayout, 1 the LinearLayout that holds the include, 2 the
        // include's binding, 3 the cover and 4 the title.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_share_bottom_one"},
            new int[] {2},
            new int[] {R.layout.layout_share_bottom_one});
        sViewsWithIds = new SparseIntArray();
        // R.id.Tv_cover goes to slot 3 and R.id.Tv_title to slot 4. The constructor reads them in
        // that order to match the base constructor, which takes the cover before the title.
        sViewsWithIds.put(R.id.Tv_cover, 3);
        sViewsWithIds.put(R.id.Tv_title, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemShareTypeOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must agree with IncludedLayouts(5); every bindings index used below is under 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShareTypeOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the include, as onFieldChange expects.
        super(bindingComponent, root, 1
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.business.opportunities.databinding.LayoutShareBottomOneBinding) bindings[2]
            );
        // Registers this binding as the include's container, so the include's rebind requests go
        // through here.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags that mapBindings used to locate these views are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this sets mDirtyFlags from all ones to 0x2 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any 0x1 bit, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated first, so its own flags are set before this binding asks to
        // rebind.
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
        // The include's pending work counts as pending here, because executeBindings flushes it.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id returns true and the value is dropped.
        return true;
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
                // The object is cast to the include's binding type, because slot 0 only ever
                // refers to the include.
                return onChangeLayout((com.business.opportunities.databinding.LayoutShareBottomOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(LayoutShareBottomOneBinding Layout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only BR._all marks the include dirty; other field ids return false
                        // without changing flags.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the flush means a change during executeBindingsOn sets a bit again
            // rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
