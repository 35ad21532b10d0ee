/*
 * Binds the customer-clues history record layout to its views; the layout holds no data variables.
 * The static table gives seven view ids their slots in a bindings array. The public constructor
 * has mapBindings fill an 8-slot array from the inflated tree, and the private constructor passes
 * those slots to the parent's typed view fields. With no bound expressions, the dirty-flag cycle
 * only tracks one bit: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityCustomerCluesHistoryRecordBindingImpl extends ActivityCustomerCluesHistoryRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root LinearLayout, which is located
        // without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_top, 1);
        sViewsWithIds.put(R.id.LL_title, 2);
        sViewsWithIds.put(R.id.Img_department, 3);
        sViewsWithIds.put(R.id.Img_search, 4);
        sViewsWithIds.put(R.id.Img_filter, 5);
        sViewsWithIds.put(R.id.Tab_, 6);
        sViewsWithIds.put(R.id.Vp, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerCluesHistoryRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the highest slot in sViewsWithIds (7) plus one; a smaller size would leave
        // Vp's slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerCluesHistoryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, which is why onFieldChange just
        // returns false. Arguments follow the parent constructor's parameter order, not slot
        // order, so bindings[3] comes first.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (com.business.opportunities.customview.BaseTitle_Layout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (com.business.opportunities.widget.ZdbTabLayout) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to locate the root leaves the view's tag free for
        // app code.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup from that view returns
        // this same object.
        setRootTag(root);
        // Sets the single flag and schedules a rebind, so executeBindings runs once before the
        // first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id is ignored and true is returned for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
