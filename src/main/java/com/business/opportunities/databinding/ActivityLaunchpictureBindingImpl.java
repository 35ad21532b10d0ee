/*
 * Fills the view fields of ActivityLaunchpictureBinding from an inflated layout and keeps a dirty
 * flag for the rebind cycle. The public constructor has mapBindings collect fifteen views into an
 * array. The private constructor hands fourteen of them to the superclass, keeps slot 0 as the
 * RelativeLayout root, and calls invalidateAll to schedule executeBindings. No variables or
 * observable fields are bound, so executeBindings only clears the flag.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityLaunchpictureBindingImpl extends ActivityLaunchpictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot where mapBindings stores that view; slot 0 is the root, so
        // the ids use 1 to 14, each number once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.et_detail, 3);
        sViewsWithIds.put(R.id.recyc_addpic, 4);
        sViewsWithIds.put(R.id.ll_location, 5);
        sViewsWithIds.put(R.id.iv_location, 6);
        sViewsWithIds.put(R.id.tv_location, 7);
        sViewsWithIds.put(R.id.iv_location_enter, 8);
        sViewsWithIds.put(R.id.rl_more, 9);
        sViewsWithIds.put(R.id.iv_more_enter, 10);
        sViewsWithIds.put(R.id.layout_more, 11);
        sViewsWithIds.put(R.id.iv_goods_add, 12);
        sViewsWithIds.put(R.id.recyc_addgoods, 13);
        sViewsWithIds.put(R.id.stv_warehouse, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityLaunchpictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the fourteen id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLaunchpictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Views go in the superclass's parameter
        // order, not slot order: et_detail sits at slot 3, so bindings[3] is passed first, then
        // bindings[2] for et_title; a cast throws ClassCastException if a slot holds another view
        // type.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.business.opportunities.customview.ScrollRecyclerView) bindings[13]
            , (com.business.opportunities.customview.ScrollRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the reset
        // in executeBindings; requestRebind runs after the lock is released.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id returns true and the value is ignored.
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
}
