/*
 * Connects a distribution-setting layout, whose root is a LinearLayout, to seventeen child views,
 * and tracks a single dirty bit. mapBindings walks the tree once and places each view listed in
 * sViewsWithIds into its numbered slot. The private constructor casts slots 1 to 17 to the
 * parent's parameter types and keeps slot 0 as the root. invalidateAll sets the bit and asks for a
 * rebind, hasPendingBindings reads it, and executeBindings clears it. No variables or observed
 * fields exist here.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityDistributionsettingBindingImpl extends ActivityDistributionsettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide which field each view reaches. For example, R.id.stv_finish is slot
        // 11, cast to SuperTextView, and R.id.titlelayout is slot 12, cast to BaseTitle_Layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etDistributionFirst, 1);
        sViewsWithIds.put(R.id.etDistributionSecond, 2);
        sViewsWithIds.put(R.id.etDistributionThird, 3);
        sViewsWithIds.put(R.id.et_goods_price, 4);
        sViewsWithIds.put(R.id.ivDistributionDetail, 5);
        sViewsWithIds.put(R.id.ivPointEnter, 6);
        sViewsWithIds.put(R.id.llDays, 7);
        sViewsWithIds.put(R.id.llDistributionDetail, 8);
        sViewsWithIds.put(R.id.llDistributionNode, 9);
        sViewsWithIds.put(R.id.ll_edit_btn, 10);
        sViewsWithIds.put(R.id.stv_finish, 11);
        sViewsWithIds.put(R.id.titlelayout, 12);
        sViewsWithIds.put(R.id.tvDistributionDetail, 13);
        sViewsWithIds.put(R.id.tvPoint, 14);
        sViewsWithIds.put(R.id.tvPointMsg, 15);
        sViewsWithIds.put(R.id.underlineDay, 16);
        sViewsWithIds.put(R.id.underlineDistributionDetail, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDistributionsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus seventeen ids in slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDistributionsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping, so setRootTag can attach this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding begins dirty, so a rebind is requested at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. The starting value of mDirtyFlags, all bits set, is also
                // nonzero, so either counts as pending.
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
        // No variable fields are declared, so the arguments are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so resetting the flag completes the rebind without
            // touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
