/*
 * Concrete binding for activity_business_photo that finds views but writes no values to them. A
 * static table assigns six view ids to slots 1 to 6, and mapBindings fills a seven-slot array from
 * the root. The private constructor casts each slot into the parent's fields, keeps the root
 * LinearLayout from slot 0 and triggers one rebind whose only effect is to clear the dirty flag.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityBusinessPhotoBindingImpl extends ActivityBusinessPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot the private constructor reads; R.id.Rv_data, for example, becomes
        // bindings[5] and then the RvData field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.xTab, 2);
        sViewsWithIds.put(R.id.Img_search, 3);
        sViewsWithIds.put(R.id.Srf, 4);
        sViewsWithIds.put(R.id.Rv_data, 5);
        sViewsWithIds.put(R.id.Img_nodata, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusinessPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 and ids at 1 through 6; a smaller count would leave
        // higher ids unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here matches the parent's alphabetical parameters, so the slots read are 6, 3,
        // 1, 5, 4, 2 rather than ascending.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.androidkun.xtablayout.XTabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit exists; raising it makes hasPendingBindings true until the next
                // pass.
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
            // Nothing depends on the flags, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
