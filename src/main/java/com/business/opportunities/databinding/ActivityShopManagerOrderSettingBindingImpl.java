/*
 * Binds the order-setting layout to sixteen view fields with no data variables. A static table
 * maps each view id to a slot from 1 to 16. The constructor has the view tree walked into a
 * 17-slot array and passes each slot, cast to its widget type, to the superclass fields. Slot 0 is
 * the root LinearLayout, kept in mboundView0. The dirty-flag cycle of invalidateAll, requestRebind
 * and executeBindings only sets and clears one bit and never writes to a view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityShopManagerOrderSettingBindingImpl extends ActivityShopManagerOrderSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here must equal the bindings[] index the private constructor reads for that
        // view. For example, R.id.etDay goes to slot 2, which is cast to EditText and passed as
        // the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_ll, 1);
        sViewsWithIds.put(R.id.etDay, 2);
        sViewsWithIds.put(R.id.etHour, 3);
        sViewsWithIds.put(R.id.etMessageNum, 4);
        sViewsWithIds.put(R.id.etMinute, 5);
        sViewsWithIds.put(R.id.iv_detail_enter, 6);
        sViewsWithIds.put(R.id.iv_select1, 7);
        sViewsWithIds.put(R.id.iv_select2, 8);
        sViewsWithIds.put(R.id.lineAddress, 9);
        sViewsWithIds.put(R.id.llAddress, 10);
        sViewsWithIds.put(R.id.llSelect1, 11);
        sViewsWithIds.put(R.id.llSelect2, 12);
        sViewsWithIds.put(R.id.switchInvoice, 13);
        sViewsWithIds.put(R.id.switchSendMessage, 14);
        sViewsWithIds.put(R.id.tv_detail_set, 15);
        sViewsWithIds.put(R.id.tv_hint, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopManagerOrderSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slot 0 for the root plus the sixteen ids above. A smaller length
        // would leave slot 16 (tv_hint) out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityShopManagerOrderSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.suke.widget.SwitchButton) bindings[13]
            , (com.suke.widget.SwitchButton) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The root is taken from slot 0 rather than by id, and its tag is cleared once the walk
        // has found it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil lookup on that view can
        // return it.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here; writing it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and always reports the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists and no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
