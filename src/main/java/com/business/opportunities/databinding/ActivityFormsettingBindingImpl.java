/*
 * Binds the form-settings layout's views to the typed fields of its parent binding class. The
 * layout has no data expressions to bind. mapBindings uses the static id table to place each view
 * in a 26-slot array, and the private constructor casts those slots into the parent's fields. The
 * only mutable state is a dirty-flag long guarded by this object's lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityFormsettingBindingImpl extends ActivityFormsettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the 25 ids fill slots 1 to 25 with no gaps or repeats.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.view_topline, 2);
        sViewsWithIds.put(R.id.Et_title, 3);
        sViewsWithIds.put(R.id.Et_content, 4);
        sViewsWithIds.put(R.id.Tv_description, 5);
        sViewsWithIds.put(R.id.rl_one_time, 6);
        sViewsWithIds.put(R.id.iv_one_time, 7);
        sViewsWithIds.put(R.id.rl_more_time, 8);
        sViewsWithIds.put(R.id.iv_more_time, 9);
        sViewsWithIds.put(R.id.LL_maxUserEdit, 10);
        sViewsWithIds.put(R.id.Et_maxUser, 11);
        sViewsWithIds.put(R.id.Sw_userMax, 12);
        sViewsWithIds.put(R.id.Sw_opentime, 13);
        sViewsWithIds.put(R.id.ll_choose_time, 14);
        sViewsWithIds.put(R.id.ll_choose_start_time, 15);
        sViewsWithIds.put(R.id.tv_choose_start_time, 16);
        sViewsWithIds.put(R.id.ll_choose_end_time, 17);
        sViewsWithIds.put(R.id.tv_choose_end_time, 18);
        sViewsWithIds.put(R.id.Sw_note, 19);
        sViewsWithIds.put(R.id.Et_note, 20);
        sViewsWithIds.put(R.id.Sw_pay, 21);
        sViewsWithIds.put(R.id.view_pay_line, 22);
        sViewsWithIds.put(R.id.ll_pay, 23);
        sViewsWithIds.put(R.id.Et_pay_num, 24);
        sViewsWithIds.put(R.id.stv_submit, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFormsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the array mapBindings allocates. It must be one more than the highest
        // slot in sViewsWithIds, here 25, so a view given a higher slot also needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityFormsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first
        // view passed is bindings[4], which the table ties to R.id.Et_content, and the fifth is
        // bindings[3], tied to R.id.Et_title. A view of another type in any slot makes its cast
        // throw ClassCastException. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[2]
            );
        // Slot 0 holds the root itself. Its tag is cleared, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the first queued pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 1; any non-zero value
                // means a pass is owed. requestRebind is called after the lock is released.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a pass only clears the flags. After that,
        // hasPendingBindings reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
