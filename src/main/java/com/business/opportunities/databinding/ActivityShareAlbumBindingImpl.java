/*
 * Finds the activity_share_album views and runs an empty bind cycle, because the layout has no
 * variables. The id table places twelve views in slots 1 to 12. mapBindings puts the root
 * DrawerLayout in slot 0, giving a thirteen-slot array that the private constructor casts into the
 * parent's fields. The dirty flag is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings, each inside synchronized(this).
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityShareAlbumBindingImpl extends ActivityShareAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the entries here. For example, Img_create is 8, so
        // ImgCreate is cast from bindings[8].
        sViewsWithIds.put(R.id.LL_top, 1);
        sViewsWithIds.put(R.id.LL_title, 2);
        sViewsWithIds.put(R.id.Img_add, 3);
        sViewsWithIds.put(R.id.Img_search, 4);
        sViewsWithIds.put(R.id.Img_filter, 5);
        sViewsWithIds.put(R.id.Tab, 6);
        sViewsWithIds.put(R.id.Vp, 7);
        sViewsWithIds.put(R.id.Img_create, 8);
        sViewsWithIds.put(R.id.LL_right, 9);
        sViewsWithIds.put(R.id.Rv_classify1, 10);
        sViewsWithIds.put(R.id.Rv_classify2, 11);
        sViewsWithIds.put(R.id.Rv_classify3, 12);
    }

    public ActivityShareAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is one root slot plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShareAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the parent constructor's fields, so slot numbers appear out of
        // sequence: 3, 8, 5, 4 and so on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[10]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[11]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[12]
            , (com.androidkun.xtablayout.XTabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Slot 0 is the root. It is stored as drawer, so there is no separate mboundView0 field,
        // and its layout tag is cleared here.
        this.drawer.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Ignores variableId and variable, and reports true for any id.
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
            // Nothing is bound from expressions, so the only work is clearing the flag under the
            // same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones. The constructor's invalidateAll narrows it to 1 before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
