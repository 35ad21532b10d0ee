/*
 * Concrete binding for its layout: the constructor resolves nineteen views by id into the parent's
 * fields through one mapBindings pass, keeps the root LinearLayout privately, ties itself to the
 * root and calls invalidateAll. With no variables and no observed fields, the only later work is
 * executeBindings clearing mDirtyFlags, which hasPendingBindings checks under the same lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityShopSettingDefaultColorBindingImpl extends ActivityShopSettingDefaultColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets one slot, 1 to 19 in the order listed, while slot 0 stays for the root;
        // that is why mapBindings below is told 20. For example RbGrid lands in slot 10 and is
        // cast to MyRadioButton as the tenth view argument.
        sViewsWithIds.put(R.id.EtText, 1);
        sViewsWithIds.put(R.id.Img_close, 2);
        sViewsWithIds.put(R.id.Img_cover, 3);
        sViewsWithIds.put(R.id.Img_showTip, 4);
        sViewsWithIds.put(R.id.LLDisplaySettingMode, 5);
        sViewsWithIds.put(R.id.LL_noCover, 6);
        sViewsWithIds.put(R.id.LLShopSetting, 7);
        sViewsWithIds.put(R.id.LLShouldLogin, 8);
        sViewsWithIds.put(R.id.LL_title, 9);
        sViewsWithIds.put(R.id.RbGrid, 10);
        sViewsWithIds.put(R.id.RbList, 11);
        sViewsWithIds.put(R.id.SwLoginFlag, 12);
        sViewsWithIds.put(R.id.Tv_default, 13);
        sViewsWithIds.put(R.id.iv_showTip, 14);
        sViewsWithIds.put(R.id.llLookSort, 15);
        sViewsWithIds.put(R.id.rg, 16);
        sViewsWithIds.put(R.id.tvSort, 17);
        sViewsWithIds.put(R.id.v_color_1, 18);
        sViewsWithIds.put(R.id.v_color_2, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopSettingDefaultColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityShopSettingDefaultColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order, so each slot's type must match the parent constructor's
        // parameter at the same position; v_color_1 and v_color_2 in slots 18 and 19 are kept as
        // plain View.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[9]
            , (com.business.opportunities.customview.MyRadioButton) bindings[10]
            , (com.business.opportunities.customview.MyRadioButton) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on root
        // for later lookup through DataBindingUtil.
        this.mboundView0.setTag(null);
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
        // Reads the flag under the lock that invalidateAll and executeBindings also take; right
        // after construction it holds 0x1, so this returns true until the scheduled rebind resets
        // it to 0.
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
