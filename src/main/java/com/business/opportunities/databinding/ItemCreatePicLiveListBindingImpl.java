/*
 * Connects the live-list item layout to the parent binding's view fields. The root LinearLayout
 * and seven child views, found by id, are placed in an array and then cast into the parent's
 * fields. No variables or observable fields are bound, so a rebind does nothing except clear the
 * dirty flag. The public constructor builds the array, and the private one fills the fields and
 * then invalidates, which schedules one executeBindings pass.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ItemCreatePicLiveListBindingImpl extends ItemCreatePicLiveListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot in the array that mapBindings returns. Slot 0 is kept for the
        // root, so the numbering starts at 1 and runs to 7.
        sViewsWithIds.put(R.id.Img_cover, 1);
        sViewsWithIds.put(R.id.Tv_title, 2);
        sViewsWithIds.put(R.id.Tv_time, 3);
        sViewsWithIds.put(R.id.Tv_shareCount, 4);
        sViewsWithIds.put(R.id.Tv_viewCount, 5);
        sViewsWithIds.put(R.id.Tv_analysis, 6);
        sViewsWithIds.put(R.id.Tv_share, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCreatePicLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are slot 0 for the root plus slots 1 to 7 listed in sViewsWithIds. sIncludes
        // is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCreatePicLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot order; for example
        // bindings[6], the Tv_analysis view, goes second. The 0 is the number of observable local
        // fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag once mapping is done; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after the fields are assigned, because it requests a rebind that may touch this
        // object.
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
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flags. After this,
            // hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
