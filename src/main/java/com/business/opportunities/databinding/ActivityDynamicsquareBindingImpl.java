/*
 * Builds the activity_dynamicsquare binding. A static table numbers 18 views by id, mapBindings
 * gathers them plus the root into a 19-slot array, and the private constructor casts each slot to
 * the parent's field type. No variables or expressions are bound, so the update cycle only raises
 * and clears one dirty flag under a lock on this instance.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityDynamicsquareBindingImpl extends ActivityDynamicsquareBinding {

    /**
     * Null: no included layouts are given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. For example, R.id.Img_add takes slot 15, which the constructor casts
        // to RippleView and passes as ImgAdd. Slot 0 is kept for the root, so the slots run from 1
        // to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.Srf, 2);
        sViewsWithIds.put(R.id.view_topline, 3);
        sViewsWithIds.put(R.id.recyc_dynamic, 4);
        sViewsWithIds.put(R.id.iv_nodata, 5);
        sViewsWithIds.put(R.id.ll_likecomment, 6);
        sViewsWithIds.put(R.id.ll_share, 7);
        sViewsWithIds.put(R.id.ll_like, 8);
        sViewsWithIds.put(R.id.tv_like, 9);
        sViewsWithIds.put(R.id.iv_like, 10);
        sViewsWithIds.put(R.id.ll_comment, 11);
        sViewsWithIds.put(R.id.ll_commit_button, 12);
        sViewsWithIds.put(R.id.tv_copy_comment, 13);
        sViewsWithIds.put(R.id.tv_delete_comment, 14);
        sViewsWithIds.put(R.id.Img_add, 15);
        sViewsWithIds.put(R.id.Img_filter, 16);
        sViewsWithIds.put(R.id.all_layout, 17);
        sViewsWithIds.put(R.id.ic_back, 18);
    }
    /**
     * Root LinearLayout taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDynamicsquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18, so the array has room for the root at slot 0
        // and every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicsquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The casts follow the parent's parameter order: slot 15 first for
        // ImgAdd, and slot 3 last for viewTopline.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.RippleView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.business.opportunities.widget.PreloadSmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        // The root's own tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first, empty binding pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it marks the binding as having work pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass. Any tag-clearing or view work must already be done before this
        // point.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; none of the views is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
