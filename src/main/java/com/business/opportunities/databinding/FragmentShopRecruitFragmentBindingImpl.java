/*
 * Concrete binding behind FragmentShopRecruitFragmentBinding. A static table assigns twenty view
 * ids to slots 1 to 20, and mapBindings walks the tree once to fill a 21-slot array. The private
 * constructor casts each slot to its view type and passes them positionally to the superclass. No
 * variables or observables are bound, so the single mDirtyFlags value, accessed only under this
 * object's lock, tracks whether a rebind is pending: invalidateAll sets it and schedules one, and
 * executeBindings clears it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentShopRecruitFragmentBindingImpl extends FragmentShopRecruitFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids keep their layout spelling while fields do not. R.id.Img_filter takes slot 1, and
        // bindings[1] becomes ImgFilter; R.id.LL_type_1 takes slot 5 and becomes LLType1.
        sViewsWithIds.put(R.id.Img_filter, 1);
        sViewsWithIds.put(R.id.Img_nodata, 2);
        sViewsWithIds.put(R.id.Img_search, 3);
        sViewsWithIds.put(R.id.ImgSearch1, 4);
        sViewsWithIds.put(R.id.LL_type_1, 5);
        sViewsWithIds.put(R.id.LL_type_2, 6);
        sViewsWithIds.put(R.id.LL_type_3, 7);
        sViewsWithIds.put(R.id.LL_type_4, 8);
        sViewsWithIds.put(R.id.LL_type_5, 9);
        sViewsWithIds.put(R.id.LL_type_6, 10);
        sViewsWithIds.put(R.id.RvEnterprise, 11);
        sViewsWithIds.put(R.id.Srf, 12);
        sViewsWithIds.put(R.id.TvType1, 13);
        sViewsWithIds.put(R.id.TvType2, 14);
        sViewsWithIds.put(R.id.TvType3, 15);
        sViewsWithIds.put(R.id.TvType4, 16);
        sViewsWithIds.put(R.id.TvType5, 17);
        sViewsWithIds.put(R.id.TvType6, 18);
        sViewsWithIds.put(R.id.ll, 19);
        // Slot numbers here and casts in the constructor must change together. A mismatch would
        // cast a view to the wrong type at runtime or assign it to the wrong field.
        sViewsWithIds.put(R.id.view, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShopRecruitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty id-mapped views plus the root, which takes slot 0 through its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentShopRecruitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's binding tag now that mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after all fields are set.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view updates to perform, so this reset completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
