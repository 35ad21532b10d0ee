/*
 * Supplies the concrete binding for activity_ai_contacts_map. A static table maps twelve view ids
 * to slots 1 to 12 of the array that mapBindings fills by walking the view tree, and slot 0 holds
 * the top LinearLayout. The private constructor casts each slot and hands the views to
 * ActivityAiContactsMapBinding. No variables or observables are tracked, so the rebind cycle only
 * moves a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityAiContactsMapBindingImpl extends ActivityAiContactsMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its array slot, e.g. R.id.Vp with 12, so the view found
        // under that id lands in bindings[12] and reaches the Vp field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_top, 1);
        sViewsWithIds.put(R.id.LL_title, 2);
        sViewsWithIds.put(R.id.Img_avatar, 3);
        sViewsWithIds.put(R.id.LL_info, 4);
        sViewsWithIds.put(R.id.Tv_name, 5);
        sViewsWithIds.put(R.id.Img_sex, 6);
        sViewsWithIds.put(R.id.Fr_index, 7);
        sViewsWithIds.put(R.id.Tv_index, 8);
        sViewsWithIds.put(R.id.Img_index, 9);
        sViewsWithIds.put(R.id.Tv_time, 10);
        sViewsWithIds.put(R.id.xTab, 11);
        sViewsWithIds.put(R.id.Vp, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAiContactsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is one root slot plus the twelve table entries, so it has to grow with
        // every id added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAiContactsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot numbers, so FrIndex comes
        // first but reads bindings[7]; the 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.business.opportunities.customview.NoSwipeViewPager) bindings[12]
            , (com.zxn.tablayout.SlidingScaleTabLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty at the end of construction, so hasPendingBindings reports true
        // until the first executeBindings runs.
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
        // With zero observable fields registered, no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
