/*
 * Concrete binding for pop_attendancedate. mapBindings fills a nine-slot array with the root
 * LinearLayout at 0 and the eight id-bearing views at 1 to 8, and the private constructor casts
 * each slot to the type of its superclass field. The root is kept privately as mboundView0. Having
 * no variables or observed fields, the class only toggles its dirty flag: invalidateAll sets 0x1
 * and requests a rebind, hasPendingBindings reports a nonzero flag and executeBindings zeroes it.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class PopAttendancedateBindingImpl extends PopAttendancedateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 1 through 8, and the 9 passed to mapBindings is these eight plus
        // the root.
        sViewsWithIds.put(R.id.ll_starttime, 1);
        sViewsWithIds.put(R.id.tv_starttime, 2);
        sViewsWithIds.put(R.id.ll_endtime, 3);
        sViewsWithIds.put(R.id.tv_endtime, 4);
        sViewsWithIds.put(R.id.tv_bg_month, 5);
        sViewsWithIds.put(R.id.start_mycalendar, 6);
        sViewsWithIds.put(R.id.end_mycalendar, 7);
        sViewsWithIds.put(R.id.tv_ensure_date, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopAttendancedateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopAttendancedateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: endMycalendar from slot 7, llEndtime 3,
        // llStarttime 1, startMycalendar 6, tvBgMonth 5, tvEndtime 4, tvEnsureDate 8 and
        // tvStarttime 2.
        super(bindingComponent, root, 0
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, so a read in hasPendingBindings on another thread sees this
        // write.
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

    /**
     * Accepts and drops any variable, returning true whatever the id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
