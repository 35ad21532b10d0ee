/*
 * Implements the customer info binding, which has no variables. Eleven view ids map to slots 1–11,
 * slot 0 is the root LinearLayout, and mapBindings fills a 12-slot array from the inflated tree.
 * The private constructor casts each slot into the parent's typed fields. The dirty-flag methods
 * only keep one bit that invalidateAll sets and executeBindings clears, since there are no
 * expressions to evaluate.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityCustomerInfoBindingImpl extends ActivityCustomerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids get consecutive slots from 1; a new id-carrying view needs the next free slot and a
        // larger array size below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Fl_top, 1);
        sViewsWithIds.put(R.id.LL_title, 2);
        sViewsWithIds.put(R.id.Img_clueAvatar, 3);
        sViewsWithIds.put(R.id.Tv_clueName, 4);
        sViewsWithIds.put(R.id.Tv_birthday, 5);
        sViewsWithIds.put(R.id.Tv_sex, 6);
        sViewsWithIds.put(R.id.Rv_contact, 7);
        sViewsWithIds.put(R.id.Tv_isKeyman, 8);
        sViewsWithIds.put(R.id.Img_photo1, 9);
        sViewsWithIds.put(R.id.Img_photo2, 10);
        sViewsWithIds.put(R.id.Img_empty, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the highest slot (11) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, TvBirthday
        // takes bindings[5] (Tv_birthday) while the next argument, TvClueName, takes bindings[4].
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (com.business.opportunities.customview.BaseTitle_Layout) bindings[2]
                , (com.business.opportunities.customview.EmptyRecyclerView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to locate the root, so the view's tag is free for other
        // use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind, which clears the flag and leaves hasPendingBindings false
        // afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no per-variable bits exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id reports success because the layout has no variables to store.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
