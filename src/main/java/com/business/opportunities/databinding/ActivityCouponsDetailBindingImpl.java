/*
 * Connects the coupon detail layout to the fifteen fields declared by
 * ActivityCouponsDetailBinding. The static table assigns each id a slot from 1 to 15. mapBindings
 * walks the root and fills a sixteen-slot array, with slot 0 holding the root LinearLayout. The
 * private constructor casts each slot into the matching superclass parameter. No expressions or
 * observed fields exist, so the only moving part is mDirtyFlags, which construction and
 * invalidateAll set and executeBindings clears.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityCouponsDetailBindingImpl extends ActivityCouponsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass parameter order. For example, R.id.View gets slot 12,
        // is cast to android.view.View and ends up in the field View, while Vp gets slot 13 and
        // becomes the ViewPager. Changing a number without changing its cast sends a view to the
        // wrong field or throws ClassCastException.
        sViewsWithIds.put(R.id.LL_remark, 1);
        sViewsWithIds.put(R.id.LL_title, 2);
        sViewsWithIds.put(R.id.LL_Top, 3);
        sViewsWithIds.put(R.id.LL_type_2, 4);
        sViewsWithIds.put(R.id.Tab, 5);
        sViewsWithIds.put(R.id.TvCouponCount, 6);
        sViewsWithIds.put(R.id.Tv_discount, 7);
        sViewsWithIds.put(R.id.Tv_limitCount, 8);
        sViewsWithIds.put(R.id.TvRange, 9);
        sViewsWithIds.put(R.id.TvType1, 10);
        sViewsWithIds.put(R.id.TvUserTime, 11);
        sViewsWithIds.put(R.id.View, 12);
        sViewsWithIds.put(R.id.Vp, 13);
        sViewsWithIds.put(R.id.ivRangle, 14);
        sViewsWithIds.put(R.id.llRangle, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCouponsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are needed: one for the root and fifteen for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCouponsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means ViewDataBinding observes nothing, which is consistent
        // with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Slot 0 is always the root, and the cast requires it to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tagged with this binding only after its own tag has been cleared.
        setRootTag(root);
        // Setting the dirty flag last means the binding exists with a pending bind as soon as
        // construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0, the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass, so several invalidations before it runs produce a single
        // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, so any id and value return true.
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
            // No view is updated, and clearing the flag is the entire bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
