/*
 * Binds the ranking statistics layout's views into LayoutFormStatisticalRankingBinding's fields. A
 * static id-to-slot table lets mapBindings build an array, and the private constructor passes each
 * entry to the parent by position. No variables or observable fields exist, so the only state is a
 * dirty-flag word changed under this object's lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class LayoutFormStatisticalRankingBindingImpl extends LayoutFormStatisticalRankingBinding {

    /**
     * Null, because no nested binding layouts exist.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 18 to view ids, with slot 0 kept for the root. The private
        // constructor's indexes depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Empty, 1);
        sViewsWithIds.put(R.id.RvRanking, 2);
        sViewsWithIds.put(R.id.TvAppPercent, 3);
        sViewsWithIds.put(R.id.TvAppPerson, 4);
        sViewsWithIds.put(R.id.TvH5Percent, 5);
        sViewsWithIds.put(R.id.TvH5Person, 6);
        sViewsWithIds.put(R.id.TvMiniPercent, 7);
        sViewsWithIds.put(R.id.TvMiniPerson, 8);
        sViewsWithIds.put(R.id.TvOtherPercent, 9);
        sViewsWithIds.put(R.id.TvOtherPerson, 10);
        sViewsWithIds.put(R.id.Tv_total, 11);
        sViewsWithIds.put(R.id.TvWebPercent, 12);
        sViewsWithIds.put(R.id.TvWebPerson, 13);
        sViewsWithIds.put(R.id.TvWxPercent, 14);
        sViewsWithIds.put(R.id.TvWxPerson, 15);
        sViewsWithIds.put(R.id.TvZh, 16);
        sViewsWithIds.put(R.id.chart, 17);
        sViewsWithIds.put(R.id.linechat, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFormStatisticalRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root and the 18 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutFormStatisticalRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order. For example, slot 2 goes to RvRanking as an
        // EmptyRecyclerView, and slot 11 (id Tv_total) goes to TvTotal. A type mismatch in any
        // slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.github.mikephil.charting.charts.PieChart) bindings[17]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            );
        // Slot 0 holds the root LinearLayout. Clearing its tag and calling setRootTag leaves this
        // binding recorded on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and asks for the first rebind.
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
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
