package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityStudyLengthStatisticalBindingImpl extends ActivityStudyLengthStatisticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Empty, 1);
        sViewsWithIds.put(R.id.Line_chart, 2);
        sViewsWithIds.put(R.id.Rb_1, 3);
        sViewsWithIds.put(R.id.Rb_2, 4);
        sViewsWithIds.put(R.id.Rg, 5);
        sViewsWithIds.put(R.id.Rv_course, 6);
        sViewsWithIds.put(R.id.Rv_type, 7);
        sViewsWithIds.put(R.id.Tv_channelName, 8);
        sViewsWithIds.put(R.id.Tv_other, 9);
        sViewsWithIds.put(R.id.Tv_total, 10);
        sViewsWithIds.put(R.id.Tv_videoLength, 11);
        sViewsWithIds.put(R.id.Tv_zbLength, 12);
        sViewsWithIds.put(R.id.chart_pie_length, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudyLengthStatisticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStudyLengthStatisticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[6]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.github.mikephil.charting.charts.PieChart) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
