/*
 * Holds the views of the study-length statistics layout for the screen that uses it. The static id
 * table tells mapBindings which views to collect into an array, and the private constructor casts
 * each slot into the typed fields of the superclass. No variables or observed fields are bound, so
 * the dirty-flag cycle is the only state. Construction calls invalidateAll, which sets flag 0 and
 * requests a rebind; executeBindings later just clears the flags, and hasPendingBindings reports
 * whether that has happened yet.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityStudyLengthStatisticalBindingImpl extends ActivityStudyLengthStatisticalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the slot in the array returned by mapBindings; slot 0 is the root, so ids
        // start at 1 and the highest slot (14) fixes the array size of 15.
        sViewsWithIds.put(R.id.Tv_zbLength, 1);
        sViewsWithIds.put(R.id.Tv_videoLength, 2);
        sViewsWithIds.put(R.id.Tv_other, 3);
        sViewsWithIds.put(R.id.Tv_total, 4);
        sViewsWithIds.put(R.id.Line_chart, 5);
        sViewsWithIds.put(R.id.Tv_channelName, 6);
        sViewsWithIds.put(R.id.chart_pie_length, 7);
        sViewsWithIds.put(R.id.Rv_type, 8);
        sViewsWithIds.put(R.id.Rg, 9);
        sViewsWithIds.put(R.id.Rb_1, 10);
        sViewsWithIds.put(R.id.Rb_2, 11);
        sViewsWithIds.put(R.id.Rv_course, 12);
        sViewsWithIds.put(R.id.Empty, 13);
        sViewsWithIds.put(R.id.Rv_data, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityStudyLengthStatisticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the array mapBindings fills and must exceed the largest slot in
        // sViewsWithIds, since index 14 cannot exist in a shorter array. sIncludes is null because
        // this layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStudyLengthStatisticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Arguments follow the superclass
        // constructor's parameter order, not slot order; for example, the ImageView in slot 13 is
        // passed first and the TextView in slot 1 comes twelfth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[12]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[7]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[14]
            );
        // Slot 0 is the layout root, which has no entry in the id table. Its tag is cleared once
        // mapBindings has finished with it, and setRootTag then records this binding on the root
        // view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Running this last means the first pending pass starts only after every field above has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag in use. Assigning it replaces the all-ones starting
                // value, so after this any nonzero value simply means a pass is pending.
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
        // The layout declares no variables, so the value is ignored and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no expressions update view properties.
        // hasPendingBindings returns false from here until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
