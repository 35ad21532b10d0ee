/*
 * Concrete binding whose public constructor scans the root once through mapBindings into a 17-slot
 * array. The private constructor casts slots 1 to 16 into the parent's view fields and keeps slot
 * 0 as the root LinearLayout. There are no variables or observed fields, so the only state is
 * mDirtyFlags: invalidateAll sets it to 1, hasPendingBindings reports whether it is non-zero, and
 * executeBindings zeroes it and updates no view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityMarketRankBindingImpl extends ActivityMarketRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array, starting at 1 because slot 0 is the
        // root; for example, Tv_count is 11 and is cast to TextView below. Adding a view means
        // adding a new slot here, raising the count passed to mapBindings and adding a matching
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Fr_top, 1);
        sViewsWithIds.put(R.id.ImgEmpty, 2);
        sViewsWithIds.put(R.id.ImgHeadPortrait, 3);
        sViewsWithIds.put(R.id.LLMyName, 4);
        sViewsWithIds.put(R.id.LLMyrank, 5);
        sViewsWithIds.put(R.id.Rb_1, 6);
        sViewsWithIds.put(R.id.Rb_2, 7);
        sViewsWithIds.put(R.id.Rb_3, 8);
        sViewsWithIds.put(R.id.Rg, 9);
        sViewsWithIds.put(R.id.RvData, 10);
        sViewsWithIds.put(R.id.Tv_count, 11);
        sViewsWithIds.put(R.id.Tv_name, 12);
        sViewsWithIds.put(R.id.Tv_position, 13);
        sViewsWithIds.put(R.id.TvRank, 14);
        sViewsWithIds.put(R.id.tabitemFour, 15);
        sViewsWithIds.put(R.id.xTab, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMarketRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMarketRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the parent constructor's parameter order, so each index and type must
        // agree: slot 3 is a RoundImageView and slots 6 to 8 are RadioButtons.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (com.androidkun.xtablayout.TabItem) bindings[15]
            , (com.androidkun.xtablayout.XTabLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view only after all fields are assigned.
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
        // Returns false because nothing observable is registered; with 0 local fields passed to
        // the parent, no field can report a change.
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
