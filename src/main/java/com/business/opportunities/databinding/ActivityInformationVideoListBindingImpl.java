/*
 * Locates the views of a screen whose root is a DrawerLayout by resource id and hands them to the
 * superclass as typed fields; it binds no variables. The static table maps each id to a slot in
 * the array that mapBindings fills. The public constructor builds that array and the private one
 * casts each slot into place. The dirty-flag methods then track whether a rebind is pending:
 * invalidateAll sets a flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.DataTip_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityInformationVideoListBindingImpl extends ActivityInformationVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots run from 1 to 23
        // and slot 0 is left for the root, so every index here must match the cast used for the
        // same slot in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Img_search, 2);
        sViewsWithIds.put(R.id.Img_filter, 3);
        sViewsWithIds.put(R.id.Img_setting, 4);
        sViewsWithIds.put(R.id.Tab_information, 5);
        sViewsWithIds.put(R.id.Smart_refresh, 6);
        sViewsWithIds.put(R.id.Rv_share, 7);
        sViewsWithIds.put(R.id.Ft_sale, 8);
        sViewsWithIds.put(R.id.Sc_information, 9);
        sViewsWithIds.put(R.id.Img_tip, 10);
        sViewsWithIds.put(R.id.LL_tip, 11);
        sViewsWithIds.put(R.id.Tv_publishTotal, 12);
        sViewsWithIds.put(R.id.Tv_viewTotal, 13);
        sViewsWithIds.put(R.id.Tv_praiseTotal, 14);
        sViewsWithIds.put(R.id.Tv_clueTotal, 15);
        sViewsWithIds.put(R.id.Rv_informationVideo, 16);
        sViewsWithIds.put(R.id.Img_create, 17);
        sViewsWithIds.put(R.id.LL_right, 18);
        sViewsWithIds.put(R.id.Rv_classify1, 19);
        sViewsWithIds.put(R.id.Rv_classify2, 20);
        sViewsWithIds.put(R.id.Rv_classify3, 21);
        sViewsWithIds.put(R.id.Tv_back, 22);
        sViewsWithIds.put(R.id.Tv_title, 23);
    }

    public ActivityInformationVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 must cover every index used in sViewsWithIds plus the root at 0; a
        // smaller size would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to the view type the superclass expects. For
     * example, R.id.Rv_share was put at 7, so bindings[7] arrives as an EmptyRecyclerView, while
     * slot 0 is the root DrawerLayout. A view of another class in a slot throws ClassCastException
     * here.
     */
    private ActivityInformationVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (NestedScrollView) bindings[18]
            , (DataTip_Layout) bindings[11]
            , (BaseTitle_Layout) bindings[1]
            , (EmptyRecyclerView) bindings[19]
            , (EmptyRecyclerView) bindings[20]
            , (EmptyRecyclerView) bindings[21]
            , (EmptyRecyclerView) bindings[16]
            , (EmptyRecyclerView) bindings[7]
            , (NestedScrollView) bindings[9]
            , (SmartRefreshLayout) bindings[6]
            , (XTabLayout) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tag that data binding placed on the root drawer to find it during mapping,
        // then tags the root with this binding so a later lookup from the view finds it.
        this.drawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting flag 0 (0x1L) marks a full rebind; requestRebind then schedules executeBindings
        // instead of running it now.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
