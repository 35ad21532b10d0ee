/*
 * Connects a view tree that holds a title text view and an included layout_share_bottom_more
 * layout to its base binding. The constructor has mapBindings gather the views into a four-slot
 * array. It then passes the typed entries to the base class, clears the binding tags and marks
 * everything dirty. The only state is mDirtyFlags, which is guarded by this object's monitor.
 * executeBindings clears the flags and then flushes the include's pending work, so the class sets
 * no view values of its own.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemShareTypeFourBindingImpl extends ItemShareTypeFourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has four slots: 0 is the root FrameLayout, 1 the LinearLayout, 2 the
        // included binding and 3 the title view. The include is declared inside slot 1, and its
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_share_bottom_more"},
            new int[] {2},
            new int[] {R.layout.layout_share_bottom_more});
        // Views that are found only by id, mapped to their slot; R.id.Tv_title lands in slot 3,
        // which the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tv_title, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemShareTypeFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must agree with IncludedLayouts(4), and every index read from bindings below
        // must stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShareTypeFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, which onFieldChange treats
        // as the include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.business.opportunities.databinding.LayoutShareBottomMoreBinding) bindings[2]
            );
        // Makes this binding the container of the include, so the include's rebind requests are
        // routed through this binding.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Field initializers have already run by this point, so this call replaces the all-ones
        // start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 already means a
                // full rebind.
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
        // Work still pending in the include counts as pending here, because executeBindings is
        // what flushes it.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is reported as handled and the value is
        // ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the include observes the same lifecycle as this binding.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.business.opportunities.databinding.LayoutShareBottomMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(LayoutShareBottomMoreBinding Layout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a BR._all change sets 0x1 and returns true; any other field id
                        // returns false and leaves the flags untouched.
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
            // The flags are cleared under the lock before the flush, so a change that arrives
            // during it marks the binding dirty again and is not lost.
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
