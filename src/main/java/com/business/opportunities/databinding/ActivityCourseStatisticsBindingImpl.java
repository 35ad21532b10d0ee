/*
 * Concrete binding for activity_course_statistics. A static table gives nine view ids the slots
 * 1–9, and mapBindings collects the matching views from the tree into a ten-slot array. The
 * private constructor casts each slot to its field type, keeps slot 0 as the root LinearLayout and
 * marks the binding dirty. With no variables or observed fields, the dirty flag is only set by
 * invalidateAll and cleared by executeBindings, and no view is written.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityCourseStatisticsBindingImpl extends ActivityCourseStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array; R.id.chart gets 5, so bindings[5] becomes the
        // PieChart field.
        sViewsWithIds.put(R.id.Tv_courseTotal, 1);
        sViewsWithIds.put(R.id.Tv_courseWareTotal, 2);
        sViewsWithIds.put(R.id.Tv_freeCourseTotal, 3);
        sViewsWithIds.put(R.id.Tv_payCourseTotal, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.Rv_type, 6);
        sViewsWithIds.put(R.id.xTab, 7);
        sViewsWithIds.put(R.id.Rv_data, 8);
        sViewsWithIds.put(R.id.Empty, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCourseStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCourseStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is bound; each cast must match
        // the view's real class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[8]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (com.androidkun.xtablayout.XTabLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues the pass that later runs executeBindings.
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
        // Ignores both arguments and stores nothing, whatever the id.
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
            // Clearing the flag under the same lock as invalidateAll ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
