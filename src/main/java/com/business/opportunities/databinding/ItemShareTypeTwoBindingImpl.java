/*
 * Concrete binding for a tree with a title, a rounded video cover and an included
 * layout_share_bottom_more layout. mapBindings gathers the views into five slots. The constructor
 * then passes the typed entries to the base class, clears the binding tags and schedules a full
 * rebind. mDirtyFlags, guarded by this object's monitor, tracks pending work. executeBindings
 * resets it and flushes the include, because this layout binds no values itself.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemShareTypeTwoBindingImpl extends ItemShareTypeTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 is the root FrameLayout, 1 the LinearLayout that holds the include, 2 the
        // include's binding, 3 the title and 4 the video cover.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_share_bottom_more"},
            new int[] {2},
            new int[] {R.layout.layout_share_bottom_more});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tv_title, 3);
        // The cover sits in slot 4 but comes first in the base constructor, so the constructor
        // reads bindings[4] before bindings[3].
        sViewsWithIds.put(R.id.Img_videoCover, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemShareTypeTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must agree with IncludedLayouts(5); all indices read below are under 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShareTypeTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, index 0, for the include.
        super(bindingComponent, root, 1
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.business.opportunities.databinding.LayoutShareBottomMoreBinding) bindings[2]
            );
        // Routes the include's rebind requests through this binding by making it the container.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this call moves mDirtyFlags from all ones to
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, since 0x2 already forces a full rebind.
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
        // Pending work in the include counts here as well, because executeBindings is what flushes
        // it.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, any id returns true and the value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is handed the same lifecycle owner as this binding.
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
                        // Only BR._all sets 0x1; any other field id returns false and leaves the
                        // flags unchanged.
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
            // The lock-guarded reset comes before the flush, so a change arriving during it marks
            // the binding dirty again.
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
