/*
 * Concrete binding for fragment_main_share. It maps each view of the inflated tree to a slot,
 * casts the slots to the view types and passes them to the parent constructor. The layout has no
 * includes and no bound data, so its state is one dirty bit. invalidateAll sets that bit under the
 * object's lock, executeBindings clears it, and hasPendingBindings reports it in between.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentMainShareBindingImpl extends FragmentMainShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so only the id table below drives mapping.
        sIncludes = null;
        // Maps each view id to its slot, with slot 0 kept for the root RelativeLayout. For
        // example, R.id.Img_add goes to slot 4, which the constructor passes as ImgAdd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toplayout, 1);
        sViewsWithIds.put(R.id.LL_Top, 2);
        sViewsWithIds.put(R.id.Tab, 3);
        sViewsWithIds.put(R.id.Img_add, 4);
        sViewsWithIds.put(R.id.middletitle_search, 5);
        sViewsWithIds.put(R.id.Img_collect, 6);
        sViewsWithIds.put(R.id.Img_setting, 7);
        sViewsWithIds.put(R.id.Img_classification, 8);
        sViewsWithIds.put(R.id.Vp, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMainShareBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover indices 0 to 9 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMainShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots. Slots 4 to 8 are cast to ImageView in the order
        // ImgAdd, ImgClassification, ImgCollect, ImgSetting, then middletitleSearch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.androidkun.xtablayout.XTabLayout) bindings[3]
            , (com.business.opportunities.customview.NoSwipeViewPager) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups for the root return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules the first pass.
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
        // There are no variables, so the value is dropped and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all a pass does, as no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
