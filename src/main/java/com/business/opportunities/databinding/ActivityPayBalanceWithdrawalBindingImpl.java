/*
 * Concrete binding for activity_pay_balance_withdrawal. One mapBindings walk places the eight
 * identified views in slots 1 to 8. The constructor then reorders them into the parent's field
 * order, because the slot numbers do not follow that order. There are no variables or observed
 * fields, so the dirty-flag cycle only marks and clears a pending rebind.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityPayBalanceWithdrawalBindingImpl extends ActivityPayBalanceWithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots are not in field order. Tv_sendSms takes slot 1, even though TvSendSms is
        // the seventh field. Eight ids plus the root slot give the array size 9.
        sViewsWithIds.put(R.id.Tv_sendSms, 1);
        sViewsWithIds.put(R.id.Et_moneynum, 2);
        sViewsWithIds.put(R.id.Et_mobile, 3);
        sViewsWithIds.put(R.id.Tv_submit, 4);
        sViewsWithIds.put(R.id.Tv_balance, 5);
        sViewsWithIds.put(R.id.Et_sms, 6);
        sViewsWithIds.put(R.id.Et_remark, 7);
        sViewsWithIds.put(R.id.Et_realName, 8);
    }
    /**
     * From slot 0. The cast throws ClassCastException if the layout root is not a LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayBalanceWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index is looked up from sViewsWithIds, not taken from the parameter position. For
     * example, R.id.Et_mobile maps to 3, so bindings[3] fills EtMobile, the first parameter, and
     * R.id.Tv_sendSms maps to 1, so bindings[1] fills TvSendSms, the seventh. Editing one map
     * entry requires editing the matching cast.
     */
    private ActivityPayBalanceWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind request sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value (-1) with 1. Nonzero means pending, and
                // requestRebind runs after the lock is released.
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
        // Returns true for every variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flags, which makes hasPendingBindings false. It never writes
        // text or state into the inputs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
