/*
 * Builds the concrete binding for fragment_clue_business_statistical, whose root is a
 * NestedScrollView. Seventeen layout ids get array slots from the static table; mapBindings fills
 * the array by walking the views, and the private constructor casts each slot into the parent's
 * typed field and keeps the root separately. There are no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty flag.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentClueBusinessStatisticalBindingImpl extends FragmentClueBusinessStatisticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids run in slots 1 to 17; with the root in slot 0 that gives the size 18 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tv_clueCountSum, 1);
        sViewsWithIds.put(R.id.Tv_yesterdayClueCount, 2);
        sViewsWithIds.put(R.id.Rg_time, 3);
        sViewsWithIds.put(R.id.Rb_1, 4);
        sViewsWithIds.put(R.id.Rb_2, 5);
        sViewsWithIds.put(R.id.Rb_3, 6);
        sViewsWithIds.put(R.id.LL_startTime, 7);
        sViewsWithIds.put(R.id.Tv_startTime, 8);
        sViewsWithIds.put(R.id.LL_endTime, 9);
        sViewsWithIds.put(R.id.Tv_endTime, 10);
        sViewsWithIds.put(R.id.chart, 11);
        sViewsWithIds.put(R.id.Tv_channelName, 12);
        sViewsWithIds.put(R.id.chart_pie_channel, 13);
        sViewsWithIds.put(R.id.Rv_type_1, 14);
        sViewsWithIds.put(R.id.Tv_sourceType, 15);
        sViewsWithIds.put(R.id.chart_pie_source, 16);
        sViewsWithIds.put(R.id.Rv_type_2, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentClueBusinessStatisticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentClueBusinessStatisticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: LL_endTime is slot 9 but comes
        // first, and Tv_clueCountSum in slot 1 is the tenth view argument. Each cast must match
        // the view found in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[14]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (com.github.mikephil.charting.charts.PieChart) bindings[13]
            , (com.github.mikephil.charting.charts.PieChart) bindings[16]
            );
        // The NestedScrollView root has no parent field, so it is kept here and its tag cleared
        // after mapping.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a pass is due.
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
     * No variables are declared, so any id is ignored and reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass binds no expressions and only resets the flag, so later hasPendingBindings
            // calls return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
