/*
 * Finds the twenty-five id-bearing views of layout_information_video_ranking once, casts them to
 * their declared classes, including PieChart and DataTip_Layout, and hands them to the abstract
 * parent. The layout has no variables or expressions, so the binding cycle only tracks a dirty
 * flag. The constructor maps the tree into 26 slots, stores the binding on the root and marks one
 * dirty bit, which the scheduled executeBindings clears.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class LayoutInformationVideoRankingBindingImpl extends LayoutInformationVideoRankingBinding {

    /**
     * No included binding layouts, so no nested bindings are created during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 through 25; slot 0 is the root, which mapBindings finds by its
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgEmpty, 1);
        sViewsWithIds.put(R.id.Img_tip, 2);
        sViewsWithIds.put(R.id.LL_endTime, 3);
        sViewsWithIds.put(R.id.LL_startTime, 4);
        sViewsWithIds.put(R.id.LL_tip, 5);
        sViewsWithIds.put(R.id.Rb_1, 6);
        sViewsWithIds.put(R.id.Rb_2, 7);
        sViewsWithIds.put(R.id.Rb_3, 8);
        sViewsWithIds.put(R.id.RvRanking, 9);
        sViewsWithIds.put(R.id.TvAppPercent, 10);
        sViewsWithIds.put(R.id.TvAppPerson, 11);
        sViewsWithIds.put(R.id.Tv_channelName, 12);
        sViewsWithIds.put(R.id.Tv_endTime, 13);
        sViewsWithIds.put(R.id.TvH5Percent, 14);
        sViewsWithIds.put(R.id.TvH5Person, 15);
        sViewsWithIds.put(R.id.TvMiniPercent, 16);
        sViewsWithIds.put(R.id.TvMiniPerson, 17);
        sViewsWithIds.put(R.id.TvOtherPercent, 18);
        sViewsWithIds.put(R.id.TvOtherPerson, 19);
        sViewsWithIds.put(R.id.Tv_startTime, 20);
        sViewsWithIds.put(R.id.TvWebPercent, 21);
        sViewsWithIds.put(R.id.TvWebPerson, 22);
        sViewsWithIds.put(R.id.TvWxPercent, 23);
        sViewsWithIds.put(R.id.TvWxPerson, 24);
        // Example: chart maps to slot 25, and bindings[25] is cast to PieChart and passed as
        // chart; a slot number here that disagrees with the constructor index would put the wrong
        // view in a field or throw ClassCastException.
        sViewsWithIds.put(R.id.chart, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutInformationVideoRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, which is the 25 listed ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutInformationVideoRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order above; for example slots 6 to 8 must be the three
        // RadioButtons and slot 5 the DataTip_Layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.business.opportunities.customview.DataTip_Layout) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.github.mikephil.charting.charts.PieChart) bindings[25]
            );
        // Slot 0 holds the root LinearLayout; its mapping tag is cleared once used.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a repeat bind on the same view returns this instance.
        setRootTag(root);
        // Last step, so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still due, so this is true from construction until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so the arguments are unused and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this step does, so chart data, texts and list contents come
        // only from callers.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
