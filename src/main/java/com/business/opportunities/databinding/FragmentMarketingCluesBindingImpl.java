/*
 * Concrete binding for the marketing clues layout, which embeds layout_clue_top_data as a child
 * binding. The constructor maps five slots, registers the child with setContainedBinding and marks
 * itself dirty. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the
 * child, and executeBindings ends by running the child's pending bindings. The child is observed
 * as local field 0, so a whole change it reports sets dirty bit 0x1.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentMarketingCluesBindingImpl extends FragmentMarketingCluesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds the include, and its binding is placed at slot 1.
        // The ids put below take slots 2 to 4, which gives five slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_clue_top_data"},
            new int[] {1},
            new int[] {com.business.opportunities.R.layout.layout_clue_top_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyc_tab, 2);
        sViewsWithIds.put(R.id.Img_sorting, 3);
        sViewsWithIds.put(R.id.Vp, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMarketingCluesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMarketingCluesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding, which
        // onFieldChange later receives.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.business.opportunities.customview.NoSwipeViewPager) bindings[4]
            , (com.business.opportunities.databinding.LayoutClueTopDataBinding) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the child report to this binding; without it, a change inside the included layout
        // would not reach onChangeLayout.
        setContainedBinding(this.layout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag, and bit 0x1 is kept for changes coming from
                // the child.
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
        // Pending work in the child counts too, so callers waiting on this binding also wait for
        // the included layout.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner that this binding receives.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.business.opportunities.databinding.LayoutClueTopDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.LayoutClueTopDataBinding Layout, int fieldId) {
        switch (fieldId) {
            // Only BR._all is treated as a change; any other field id is ignored and returns
            // false.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared under the lock first, and the child's pending bindings then run
        // outside it.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Layout
        flag 1 (0x2L): null
    flag mapping end*/
}
