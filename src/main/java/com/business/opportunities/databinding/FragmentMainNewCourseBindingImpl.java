/*
 * Concrete binding for fragment_main_new_course. It finds the views by index, hands them to the
 * parent constructor and keeps one dirty bit. Nothing in the layout is bound to data, so a pass
 * only clears that bit. invalidateAll sets the bit and hasPendingBindings reads it, both under the
 * object's lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentMainNewCourseBindingImpl extends FragmentMainNewCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table drives mapping.
        sIncludes = null;
        // Slot 0 is the root FrameLayout, and ids map to slots 1 to 4. For example, R.id.iv_search
        // goes to slot 4, which is passed as ivSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Vp, 1);
        sViewsWithIds.put(R.id.rl_tab, 2);
        sViewsWithIds.put(R.id.recyc_tab, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMainNewCourseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainNewCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.NoSwipeViewPager) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
