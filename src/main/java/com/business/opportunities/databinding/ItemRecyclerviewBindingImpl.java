/*
 * Concrete binding for the item_recyclerview layout, with fifteen id-bound views and no variables.
 * The static table gives each id a slot in the array that mapBindings fills. The private
 * constructor casts each slot to its widget type and hands them to the parent in field order. It
 * keeps slot 0 as the root LinearLayout and invalidates once. Because nothing is bound,
 * executeBindings only clears the dirty flag.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemRecyclerviewBindingImpl extends ItemRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 since mapBindings keeps 0 for the root; Img_cover takes slot 1 and
        // BarChart slot 2, an order the constructor below has to undo.
        sViewsWithIds.put(R.id.Img_cover, 1);
        sViewsWithIds.put(R.id.BarChart, 2);
        sViewsWithIds.put(R.id.LLHeader, 3);
        sViewsWithIds.put(R.id.RvData, 4);
        sViewsWithIds.put(R.id.Rv_header, 5);
        sViewsWithIds.put(R.id.TvIntroduce, 6);
        sViewsWithIds.put(R.id.Tv_ipTotal, 7);
        sViewsWithIds.put(R.id.Tv_like, 8);
        sViewsWithIds.put(R.id.Tv_pvTotal, 9);
        sViewsWithIds.put(R.id.Tv_uvTotal, 10);
        sViewsWithIds.put(R.id.TvView, 11);
        sViewsWithIds.put(R.id.TvWebName, 12);
        sViewsWithIds.put(R.id.bg, 13);
        sViewsWithIds.put(R.id.chartPie, 14);
        sViewsWithIds.put(R.id.layout, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent constructor's parameters: bindings[2]
        // goes to BarChart before bindings[1] goes to ImgCover. Pairing a slot with the wrong
        // widget type here can fail its cast when the binding is built.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.github.mikephil.charting.charts.PieChart) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and means a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned.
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
