/*
 * Creates the shield-clue screen binding. `mapBindings` walks the inflated tree into a four-slot
 * array using the id table, and the constructor casts slots 1 to 3 into the refresh layout, the
 * list and the image held by the parent class. Nothing is bound, so the dirty flag is the only
 * state: `invalidateAll` sets it and requests a rebind, `hasPendingBindings` reads it, and
 * `executeBindings` clears it.
 */
package com.business.opportunities.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressLint("unused")
public class ActivityAddShieldClueBindingImpl extends ActivityAddShieldClueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layouts are resolved when mapping views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the ids start at 1. The highest slot, 3, is why the array
        // size passed below is 4.
        sViewsWithIds.put(R.id.Srf, 1);
        sViewsWithIds.put(R.id.Rv_data, 2);
        sViewsWithIds.put(R.id.Img_empty, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddShieldClueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddShieldClueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is `ImgEmpty`, `RvData`, `Srf`, so the slots are read as 3, 2, 1
        // rather than in ascending order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (EmptyRecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag. `setRootTag` then stores this binding on the root so the
        // framework can find it again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag from its all-ones start value to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This call is made outside the lock. It schedules `executeBindings` rather than running
        // it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. After construction the flag is 1, so this is
            // true until `executeBindings` writes 0.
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
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag finishes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
