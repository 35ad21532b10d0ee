/*
 * Locates the twenty-three views of fragment_informationvideolist in one mapBindings pass and
 * passes all of them, root included, to the parent constructor in its parameter order. No
 * variables or observed fields exist, so the only state afterwards is a dirty flag. invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentInformationvideolistBindingImpl extends FragmentInformationvideolistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is the root DrawerLayout and these 22 ids fill 1 to 22, which is why mapBindings
        // is asked for 23 slots.
        sViewsWithIds.put(R.id.Srf, 1);
        sViewsWithIds.put(R.id.Rv_share, 2);
        sViewsWithIds.put(R.id.Img_empty, 3);
        sViewsWithIds.put(R.id.LL_operation, 4);
        sViewsWithIds.put(R.id.Img_create, 5);
        sViewsWithIds.put(R.id.Img_search, 6);
        sViewsWithIds.put(R.id.Img_filter, 7);
        sViewsWithIds.put(R.id.Sc_information, 8);
        sViewsWithIds.put(R.id.Img_tip, 9);
        sViewsWithIds.put(R.id.LL_tip, 10);
        sViewsWithIds.put(R.id.Tv_publishTotal, 11);
        sViewsWithIds.put(R.id.Tv_viewTotal, 12);
        sViewsWithIds.put(R.id.Tv_praiseTotal, 13);
        sViewsWithIds.put(R.id.Tv_clueTotal, 14);
        sViewsWithIds.put(R.id.Rv_informationVideo, 15);
        sViewsWithIds.put(R.id.LL_right, 16);
        sViewsWithIds.put(R.id.Tv_type_all, 17);
        sViewsWithIds.put(R.id.Tv_type_company, 18);
        sViewsWithIds.put(R.id.Tv_type_my, 19);
        sViewsWithIds.put(R.id.Rv_classify1, 20);
        sViewsWithIds.put(R.id.Rv_classify2, 21);
        sViewsWithIds.put(R.id.Rv_classify3, 22);
    }

    public FragmentInformationvideolistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentInformationvideolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the array slot of the view its parameter names. For example, TvClueTotal
        // is the sixteenth argument yet reads bindings[14], since R.id.Tv_clueTotal was mapped to
        // 14. Adding a view means a new id entry, a larger slot count and an argument at its
        // sorted place.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.business.opportunities.customview.DataTip_Layout) bindings[10]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[20]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[21]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[22]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[15]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.business.opportunities.widget.PreloadSmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // The root is the parent's drawer field, so its plain tag, used during lookup, is cleared
        // through that field before setRootTag records this binding.
        this.drawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // When called from the constructor, this overwrites the field's all-ones start
                // value, leaving one bit set until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use for their writes.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
