/*
 * Concrete binding for fragment_the_all_customer_clues: mapBindings walks the view tree once and
 * fills a 26-slot array from the id table, with the root LinearLayout in slot 0. The constructor
 * casts 25 slots into the parent's fields in the parent's parameter order, which does not follow
 * slot order, and keeps the root. The layout has no variables or observable fields, so the dirty
 * flag is the only state. invalidateAll sets it and schedules a pass, and executeBindings clears
 * it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentTheAllCustomerCluesBindingImpl extends FragmentTheAllCustomerCluesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table's order, not the field order: the charts, groups, lists and
        // texts take 1 to 13, and the twelve RadioButtons take 14 to 25.
        sViewsWithIds.put(R.id.Line_chart, 1);
        sViewsWithIds.put(R.id.Rg2Time, 2);
        sViewsWithIds.put(R.id.Rg_time, 3);
        sViewsWithIds.put(R.id.RgTime2, 4);
        sViewsWithIds.put(R.id.Rv_card, 5);
        sViewsWithIds.put(R.id.RvCountData, 6);
        sViewsWithIds.put(R.id.RvCumulative, 7);
        sViewsWithIds.put(R.id.TvHigh, 8);
        sViewsWithIds.put(R.id.TvLow, 9);
        sViewsWithIds.put(R.id.TvMedium, 10);
        sViewsWithIds.put(R.id.TvTitleHuoyueName, 11);
        sViewsWithIds.put(R.id.TvTitleManyiduName, 12);
        sViewsWithIds.put(R.id.chart_pie_length, 13);
        // The RadioButtons take the last slots; Rb_1 to Rb_4 are 14 to 17 and go to Rb1 to Rb4.
        sViewsWithIds.put(R.id.Rb_1, 14);
        sViewsWithIds.put(R.id.Rb_2, 15);
        sViewsWithIds.put(R.id.Rb_3, 16);
        sViewsWithIds.put(R.id.Rb_4, 17);
        sViewsWithIds.put(R.id.Rb2_1, 18);
        sViewsWithIds.put(R.id.Rb2_2, 19);
        sViewsWithIds.put(R.id.Rb2_3, 20);
        sViewsWithIds.put(R.id.Rb2_4, 21);
        sViewsWithIds.put(R.id.Rb2_time_1, 22);
        sViewsWithIds.put(R.id.Rb2_time_2, 23);
        sViewsWithIds.put(R.id.Rb2_time_3, 24);
        sViewsWithIds.put(R.id.Rb2_time_4, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTheAllCustomerCluesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is root slot 0 plus the 25 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentTheAllCustomerCluesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters. For example, Rb2Time1 is second there but sits
        // in slot 22, and Rg2Time, in slot 2, comes sixth. A wrong index between types would fail
        // its cast.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[4]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.github.mikephil.charting.charts.PieChart) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the flag and schedules the first pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; any id reports true, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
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
