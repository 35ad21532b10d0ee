/*
 * Fills the eighteen view fields of the radar detail binding from one array built by mapBindings.
 * Slot 0 is the LinearLayout root, and slots 1 to 18 hold views found by the ids listed in
 * sViewsWithIds. After the fields are set, the root's tag is cleared, this binding is stored on
 * the root and a rebind is requested. mDirtyFlags, guarded by a lock on this, is the only mutable
 * state. It is set by invalidateAll and cleared by executeBindings without any view being changed.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentRadarDetailBindingImpl extends FragmentRadarDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 18 in the same order as the base constructor's parameters. For
        // example, R.id.Line_chart takes slot 5 and becomes LineChart, while R.id.radarDetailChart
        // takes slot 16 and becomes radarDetailChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.BarChart, 1);
        sViewsWithIds.put(R.id.ImgEmpty, 2);
        sViewsWithIds.put(R.id.ImgEmptyLabel, 3);
        sViewsWithIds.put(R.id.LLAnalysis, 4);
        sViewsWithIds.put(R.id.Line_chart, 5);
        sViewsWithIds.put(R.id.RvData, 6);
        sViewsWithIds.put(R.id.Rv_label, 7);
        sViewsWithIds.put(R.id.RvRadarDetailData, 8);
        sViewsWithIds.put(R.id.RvRadarDetailDataInformation, 9);
        sViewsWithIds.put(R.id.RvSmartLabel, 10);
        sViewsWithIds.put(R.id.SlLabel, 11);
        sViewsWithIds.put(R.id.Srf, 12);
        sViewsWithIds.put(R.id.Tv_count, 13);
        sViewsWithIds.put(R.id.Tv_time, 14);
        sViewsWithIds.put(R.id.labelcirclelayout, 15);
        sViewsWithIds.put(R.id.radarDetailChart, 16);
        sViewsWithIds.put(R.id.radarDetailData, 17);
        sViewsWithIds.put(R.id.rl_labelcirclelayout, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRadarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 19 is the root in slot 0 plus the eighteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRadarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the widget type, so a slot holding the wrong kind of view throws
        // ClassCastException. Slots of the same type are not checked this way. Swapping 5 and 16
        // (both LineChart), 2 and 3 (both ImageView), or any of 8 to 10 (all RecyclerView) would
        // still run but fill the wrong fields.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[6]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.business.opportunities.customview.relationship.LabelCircleLayout) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (com.business.opportunities.customview.MyRadarView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has served to locate slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules works on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer with 1, leaving a
                // pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is pending. It is read under the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and value, including null, and keeps neither.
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
            // Only clears the flags. No chart, list or text view is given a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
