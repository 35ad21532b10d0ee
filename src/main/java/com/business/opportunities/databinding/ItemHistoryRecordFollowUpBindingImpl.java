/*
 * Links an inflated follow-up history row to its view fields. The static table gives each view id
 * a slot number, and mapBindings fills an array of views at those slots. The private constructor
 * then passes them to the superclass in that class's parameter order. No variables or observable
 * fields are bound, so the only state is the dirty flag: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemHistoryRecordFollowUpBindingImpl extends ItemHistoryRecordFollowUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because mapBindings has no included binding layouts to fill for this row.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root LinearLayout. The highest slot, 18, plus
        // the root gives the array size of 19 passed to mapBindings in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_cover, 1);
        sViewsWithIds.put(R.id.Img_avatar, 2);
        sViewsWithIds.put(R.id.Img_index, 3);
        sViewsWithIds.put(R.id.Img_sex, 4);
        sViewsWithIds.put(R.id.LL_address, 5);
        sViewsWithIds.put(R.id.LL_audio, 6);
        sViewsWithIds.put(R.id.Rv_Img, 7);
        sViewsWithIds.put(R.id.Tv_address, 8);
        sViewsWithIds.put(R.id.Tv_company, 9);
        sViewsWithIds.put(R.id.Tv_content, 10);
        sViewsWithIds.put(R.id.Tv_index, 11);
        sViewsWithIds.put(R.id.Tv_mobile, 12);
        sViewsWithIds.put(R.id.Tv_name, 13);
        sViewsWithIds.put(R.id.Tv_second, 14);
        sViewsWithIds.put(R.id.Tv_time, 15);
        sViewsWithIds.put(R.id.Tv_visitorType, 16);
        sViewsWithIds.put(R.id.iv_audio, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHistoryRecordFollowUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemHistoryRecordFollowUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so they follow the superclass constructor's order rather than
        // slot order; for example, slot 2 (Img_avatar) is passed before slot 1 (Img_cover). The 0
        // means no local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so that the next call can tag the root with this binding
        // instead, letting the binding be found again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first pass, so
        // hasPendingBindings reports true until executeBindings has run.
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

    /**
     * Returns true for every id but stores nothing, because this class keeps no variables.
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
            // Only resets the flag, because no view property depends on any variable; clearing it
            // is what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
