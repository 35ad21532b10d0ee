/*
 * Builds the reset-password binding from an inflated tree: the static table gives ten view ids the
 * slots 1 to 10, mapBindings collects the matching views into an eleven-slot array with the root
 * LinearLayout at 0, and the constructor casts each slot to the type the superclass field expects.
 * The layout binds no expressions, so executeBindings only clears the dirty flag set during
 * construction.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityResetpasswordNewBindingImpl extends ActivityResetpasswordNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass constructor's parameter order, so etPassword at slot
        // 1 becomes its first view argument.
        sViewsWithIds.put(R.id.etPassword, 1);
        sViewsWithIds.put(R.id.etSecondPassword, 2);
        sViewsWithIds.put(R.id.etTelephone, 3);
        sViewsWithIds.put(R.id.etVerificationcode, 4);
        sViewsWithIds.put(R.id.iv_gettelephone, 5);
        sViewsWithIds.put(R.id.iv_see_password, 6);
        sViewsWithIds.put(R.id.iv_see_second_password, 7);
        sViewsWithIds.put(R.id.stv_resetpassword, 8);
        sViewsWithIds.put(R.id.tv_getverificationcode, 9);
        sViewsWithIds.put(R.id.tvSendSecond, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResetpasswordNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten ids above; this count must grow with any id
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResetpasswordNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the view type for its slot; if the layout held a different view class at
        // that id, the cast would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones when fields were initialized after super returned;
        // invalidateAll lowers it to 1 and requests the one rebind.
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
