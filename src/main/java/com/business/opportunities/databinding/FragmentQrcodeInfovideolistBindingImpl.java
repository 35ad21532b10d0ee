/*
 * Builds the binding for fragment_qrcode_infovideolist. The public constructor maps each view of
 * the tree into a slot of an array; the private one casts the slots into the fields of
 * FragmentQrcodeInfovideolistBinding and registers itself on the root. With no variables or
 * observed fields, mDirtyFlags, guarded by the instance lock, only records whether a rebind is
 * pending, and executeBindings never writes to a view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

/**
 * 二维码信息视频列表页
 */
public class FragmentQrcodeInfovideolistBindingImpl extends FragmentQrcodeInfovideolistBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the array mapBindings returns: R.id.Img_filter
        // maps to 5, so bindings[5] is cast to ImageView and passed as the ImgFilter argument.
        // Slot 0 is not listed because it belongs to the root view, which is recognised by its
        // layout tag rather than its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Srf, 1);
        sViewsWithIds.put(R.id.Rv_share, 2);
        sViewsWithIds.put(R.id.Img_empty, 3);
        sViewsWithIds.put(R.id.Img_search, 4);
        sViewsWithIds.put(R.id.Img_filter, 5);
        sViewsWithIds.put(R.id.Sc_information, 6);
        sViewsWithIds.put(R.id.Img_tip, 7);
        sViewsWithIds.put(R.id.LL_tip, 8);
        sViewsWithIds.put(R.id.Tv_publishTotal, 9);
        sViewsWithIds.put(R.id.Tv_viewTotal, 10);
        sViewsWithIds.put(R.id.Tv_praiseTotal, 11);
        sViewsWithIds.put(R.id.Tv_clueTotal, 12);
        sViewsWithIds.put(R.id.Rv_informationVideo, 13);
        sViewsWithIds.put(R.id.LL_right, 14);
        sViewsWithIds.put(R.id.Tv_type_all, 15);
        sViewsWithIds.put(R.id.Tv_type_company, 16);
        sViewsWithIds.put(R.id.Tv_type_my, 17);
        sViewsWithIds.put(R.id.Rv_classify1, 18);
        sViewsWithIds.put(R.id.Rv_classify2, 19);
        sViewsWithIds.put(R.id.Rv_classify3, 20);
    }

    public FragmentQrcodeInfovideolistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length and must exceed the highest slot in sViewsWithIds, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentQrcodeInfovideolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so a mismatch
        // on either side would put a view into the wrong field or fail at the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.business.opportunities.customview.DataTip_Layout) bindings[8]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[18]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[19]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[20]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[13]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.business.opportunities.widget.MyDrawerLayout) bindings[0]
            );
        // The root's layout tag has already been read by mapBindings; clearing it lets setRootTag
        // store this binding on the root for later lookup.
        this.drawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * By the time the constructor calls this, the field initializer has set mDirtyFlags to all
     * ones; this narrows it to a single bit before scheduling executeBindings.
     */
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
        // The layout declares no variables, so nothing is stored and the result is true for any
        // id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change notification ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view property is written, so views show whatever
            // the fragment code sets on the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
