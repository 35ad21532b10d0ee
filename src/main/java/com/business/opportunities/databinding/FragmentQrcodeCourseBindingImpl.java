/*
 * Fills the abstract course binding with the nine views of its layout plus the root LinearLayout.
 * mapBindings walks the root once and places each view whose id is in sViewsWithIds at the slot
 * given there. The private constructor casts slots 1 to 9, in order, to the types the superclass
 * constructor expects. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear mDirtyFlags under the instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentQrcodeCourseBindingImpl extends FragmentQrcodeCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids mapped to slots 1 to 9; the order here must agree with the casts in the private
        // constructor, because slot k becomes the k-th view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_filter, 1);
        sViewsWithIds.put(R.id.Img_search, 2);
        sViewsWithIds.put(R.id.LL_right, 3);
        sViewsWithIds.put(R.id.Rv_classify1, 4);
        sViewsWithIds.put(R.id.Rv_classify2, 5);
        sViewsWithIds.put(R.id.drawer, 6);
        sViewsWithIds.put(R.id.iv_nodata, 7);
        sViewsWithIds.put(R.id.list_classbackage, 8);
        sViewsWithIds.put(R.id.myspringview, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQrcodeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: one for the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQrcodeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[4]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[8]
            , (com.liaoinstan.springview.widget.SpringView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as due right after construction, so hasPendingBindings is true until the
        // first executeBindings.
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
        // Returns true for every variableId and drops the value.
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
