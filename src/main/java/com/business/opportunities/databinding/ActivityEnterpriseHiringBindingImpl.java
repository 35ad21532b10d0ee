/*
 * Builds the activity_enterprise_hiring binding. Its id table gives slots in the same order as the
 * parent's constructor parameters, so the constructor's casts read slots 1 to 17 in sequence. The
 * root sits at slot 0. The binding cycle is one dirty flag, set by invalidateAll and cleared by
 * executeBindings, with each access synchronized on the instance.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityEnterpriseHiringBindingImpl extends ActivityEnterpriseHiringBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so this stays null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here rise with the parameter order. For example, R.id.RvEnterprise is
        // slot 10 and becomes the tenth view argument.
        sViewsWithIds.put(R.id.Img_nodata, 1);
        sViewsWithIds.put(R.id.Img_search, 2);
        sViewsWithIds.put(R.id.LL_title, 3);
        sViewsWithIds.put(R.id.LL_type_1, 4);
        sViewsWithIds.put(R.id.LL_type_2, 5);
        sViewsWithIds.put(R.id.LL_type_3, 6);
        sViewsWithIds.put(R.id.LL_type_4, 7);
        sViewsWithIds.put(R.id.LL_type_5, 8);
        sViewsWithIds.put(R.id.LL_type_6, 9);
        sViewsWithIds.put(R.id.RvEnterprise, 10);
        sViewsWithIds.put(R.id.Srf, 11);
        sViewsWithIds.put(R.id.TvType1, 12);
        sViewsWithIds.put(R.id.TvType2, 13);
        sViewsWithIds.put(R.id.TvType3, 14);
        sViewsWithIds.put(R.id.TvType4, 15);
        sViewsWithIds.put(R.id.TvType5, 16);
        sViewsWithIds.put(R.id.TvType6, 17);
    }
    /**
     * Root LinearLayout from slot 0, kept privately.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEnterpriseHiringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at slot 0 plus the 17 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseHiringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then slots 1 to 17 in order, each cast to the type of its
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The root's tag is cleared so that setRootTag can link the root view to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the scheduled pass never runs against a binding that is only half built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules the pass; executeBindings later clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the scheduled pass has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of the pass is to reset the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
