/*
 * Provides the concrete binding for the coupon-remark dialog. The constructor maps the root
 * FrameLayout to slot 0 and the remark TextView to slot 1, then queues a first pass. setVariable
 * routes variable id 7 to setRemark, which stores the string for getRemark. executeBindings clears
 * the dirty flags and writes nothing to the views.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class DialogShowCouponRemarkBindingImpl extends DialogShowCouponRemarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to the remark TextView in the constructor.
        sViewsWithIds.put(R.id.Tv_remark, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Overwritten with 0x2 by invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;

    public DialogShowCouponRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array for slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogShowCouponRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 7 is accepted and cast to String; other ids return false.
        if (7 == variableId) {
            setRemark((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemark(@Nullable String Remark) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mRemark = Remark;
    }

    @Override
    protected void executeBindings() {
        // No expression writes mRemark into TvRemark, so the pass consists only of resetting the
        // flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
