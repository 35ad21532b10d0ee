/*
 * Builds the clue screen's binding, which includes a nested binding for layout_clue_top_data.
 * sIncludes places that binding in slot 1, and sViewsWithIds places the other id'd views in slots
 * 2 to 19. The constructor registers the nested binding so changes to it reach onFieldChange as
 * local field 0. The nested binding is also invalidated, queried, given the lifecycle owner and
 * executed from this binding's methods. mDirtyFlags uses two flags, listed in the mapping comment
 * at the end.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityTheClueBindingImpl extends ActivityTheClueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array: slot 0 for the root, slot 1 for the include, and
        // slots 2 to 19 for the views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Index 0 means the include sits directly under the root view, and the nested binding for
        // layout_clue_top_data is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_clue_top_data"},
            new int[] {1},
            new int[] {com.business.opportunities.R.layout.layout_clue_top_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_top, 2);
        sViewsWithIds.put(R.id.LL_title, 3);
        sViewsWithIds.put(R.id.Img_record, 4);
        sViewsWithIds.put(R.id.Img_filter, 5);
        sViewsWithIds.put(R.id.Img_search, 6);
        sViewsWithIds.put(R.id.Img_addClue, 7);
        sViewsWithIds.put(R.id.LL_traffic, 8);
        sViewsWithIds.put(R.id.Tv_tab_1, 9);
        sViewsWithIds.put(R.id.view_tab_1, 10);
        sViewsWithIds.put(R.id.LL_clue, 11);
        sViewsWithIds.put(R.id.Tv_tab_2, 12);
        sViewsWithIds.put(R.id.view_tab_2, 13);
        sViewsWithIds.put(R.id.LL_followUp, 14);
        sViewsWithIds.put(R.id.Tv_tab_3, 15);
        sViewsWithIds.put(R.id.Tv_count, 16);
        sViewsWithIds.put(R.id.view_tab_3, 17);
        sViewsWithIds.put(R.id.Img_sorting, 18);
        sViewsWithIds.put(R.id.Vp, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTheClueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must match the IncludedLayouts size and exceed the largest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTheClueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the included binding. Arguments follow the superclass order; for
        // example, the include from slot 1 goes to the layout field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.business.opportunities.customview.NoSwipeViewPager) bindings[19]
            , (com.business.opportunities.databinding.LayoutClueTopDataBinding) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            );
        // Registering the child here, before invalidateAll, lets a change notification from it set
        // flag 0 through onChangeLayout and makes it part of this binding's passes.
        setContainedBinding(this.layout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so layout is already set when invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for the whole binding. Assigning it drops the layout flag, 0x1,
                // but the child is invalidated on the next line anyway.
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
        // Reached only when this binding's own flags are clear; the child may still need a pass,
        // in which case this returns true.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding gets the same owner, so both observe with the same lifecycle.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.business.opportunities.databinding.LayoutClueTopDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.LayoutClueTopDataBinding Layout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, BR._all, marks flag 0 and returns true; any other
            // fieldId is ignored and returns false.
            case BR._all: {
                synchronized(this) {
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
            // Clears the flags first, then runs the child's pending bindings through
            // executeBindingsOn; this binding has no expressions of its own.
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
