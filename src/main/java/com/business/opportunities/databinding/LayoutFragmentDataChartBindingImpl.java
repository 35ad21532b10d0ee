/*
 * Binds the data chart layout's views into LayoutFragmentDataChartBinding's fields. mapBindings
 * fills a 12-entry array using a static id-to-slot table, and the private constructor passes the
 * entries to the parent by position. A lock-guarded dirty flag is the only state, since the layout
 * has no variables or observable fields.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class LayoutFragmentDataChartBindingImpl extends LayoutFragmentDataChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No nested binding layouts are included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 for the view ids, with slot 0 for the root. These must match the indexes
        // used below.
        sViewsWithIds.put(R.id.RvDynamic, 1);
        sViewsWithIds.put(R.id.Rv_header, 2);
        sViewsWithIds.put(R.id.Tv_count, 3);
        sViewsWithIds.put(R.id.TvHits, 4);
        sViewsWithIds.put(R.id.TvMemoryUsed, 5);
        sViewsWithIds.put(R.id.Tv_recharge, 6);
        sViewsWithIds.put(R.id.TvSurplus, 7);
        sViewsWithIds.put(R.id.Tv_Title, 8);
        sViewsWithIds.put(R.id.TvTrafficSum, 9);
        sViewsWithIds.put(R.id.linechat, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFragmentDataChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 entries: the root plus 11 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentDataChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional mapping: for example, slot 2 (id Rv_header) goes to RvHeader, slot 8 (id
        // Tv_Title) to TvTitle, and slot 11 to progress, which must be a ProgressBar or the cast
        // fails.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            );
        // The root LinearLayout is slot 0. Its tag is cleared and this binding is recorded on the
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first rebind.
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
            // True until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind only clears the flags, since there are no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
