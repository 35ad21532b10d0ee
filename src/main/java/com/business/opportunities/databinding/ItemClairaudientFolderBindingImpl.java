/*
 * Builds the folder row binding. It scans seven slots once and hands the four direct views and the
 * nested bottom binding to the superclass. The nested binding is observed as local field 0. It is
 * registered as contained and follows this binding in invalidation, pending checks, lifecycle
 * owner and binding passes, so callers only deal with the outer object. With no variables, a
 * binding pass just clears the flags and runs the nested binding.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemClairaudientFolderBindingImpl extends ItemClairaudientFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used. The include sits inside the view in slot 1, and its binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_clairaudient_bottom"},
            new int[] {2},
            new int[] {com.business.opportunities.R.layout.layout_item_clairaudient_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // The direct views take slots 3 to 6, after the root, the holder LinearLayout and the
        // include.
        sViewsWithIds.put(R.id.Img_cover, 3);
        sViewsWithIds.put(R.id.Img_play, 4);
        sViewsWithIds.put(R.id.Tv_title, 5);
        sViewsWithIds.put(R.id.Tv_time, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemClairaudientFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 matches IncludedLayouts(7): slots 0 to 6 are the root, the holder, the
        // include and the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClairaudientFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are matched by id, not position. Tv_title maps to 5 and Tv_time to 6, so
        // bindings[6] goes into the TvTime parameter and bindings[5] into TvTitle. Swapping them
        // would show each text in the other's place.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.business.opportunities.databinding.LayoutItemClairaudientBottomBinding) bindings[2]
            );
        // The nested binding is registered as contained before the tags are set and before
        // invalidateAll reaches it.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The LinearLayout that holds the include has its tag cleared, like the root.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping. Flag 0x1 is kept for changes reported by the
                // nested layout.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding here makes the next pass refresh the bottom section too.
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
        // The nested binding keeps its own flags, so it is checked after this binding's flags are
        // found to be 0.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the call stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both bindings follow one lifecycle.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested layout, reserved by the local field count of 1 in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.business.opportunities.databinding.LayoutItemClairaudientBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.LayoutItemClairaudientBottomBinding LayoutItemClairaudientBottom, int fieldId) {
        // Only fieldId 0 marks the binding dirty, by setting bit 0x1. Any other field id from the
        // nested binding is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset first, so a change raised while the nested binding runs sets a
            // new bit.
            mDirtyFlags = 0;
        }
        // This carries out the nested binding's pending work as part of this pass.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
