/*
 * Builds the card row binding, whose bottom section is a nested binding of an included layout, and
 * keeps the two in step. mapBindings fills four slots: the root FrameLayout, an inner LinearLayout
 * that contains the include, the nested binding, and the CardStyle view. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to the nested
 * layout as well, so a single call on this binding covers both. A change reported by the nested
 * binding sets a local dirty bit through onFieldChange.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemClairaudientCardStyleBindingImpl extends ItemClairaudientCardStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 here is the slot count. setIncludes(1, ...) says that the view in slot 1 contains
        // the include, and that the include's binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_clairaudient_bottom"},
            new int[] {2},
            new int[] {com.business.opportunities.R.layout.layout_item_clairaudient_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // card_style takes slot 3, after the root (0), the LinearLayout holding the include (1)
        // and the include's binding (2).
        sViewsWithIds.put(R.id.card_style, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemClairaudientCardStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must match the IncludedLayouts size above, because slots 0 to 3 are all filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClairaudientCardStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested layout binding. That is the id
        // that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.business.opportunities.activity.card.view.CardStyle) bindings[3]
            , (com.business.opportunities.databinding.LayoutItemClairaudientBottomBinding) bindings[2]
            );
        // The nested binding is registered as contained here before anything else uses it.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the LinearLayout that holds the include. Its tag is cleared just like the
        // root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only flag 1 (the null flag) and not flag 0. A change in the nested
                // binding is tracked separately through onChangeLayout.
                mDirtyFlags = 0x2L;
        }
        // The nested binding must be invalidated too, or its views would not be refreshed on the
        // same pass.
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
        // The nested binding can have work pending while this binding's flags are 0, so it is
        // checked separately.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this binding, so none is passed on to the nested one. The call
        // stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so both follow one lifecycle.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the nested layout) is observed. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.business.opportunities.databinding.LayoutItemClairaudientBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.LayoutItemClairaudientBottomBinding LayoutItemClairaudientBottom, int fieldId) {
        // Only field id 0 from the nested binding sets bit 0x1 and returns true. For example,
        // fieldId 0 turns 0x0 into 0x1, while fieldId 5 leaves the flags as they are and returns
        // false.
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
            // The flags are cleared before the nested binding runs, so a change it reports during
            // its own pass can set a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        // This runs the nested layout's pending bindings in the same pass as this one.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
