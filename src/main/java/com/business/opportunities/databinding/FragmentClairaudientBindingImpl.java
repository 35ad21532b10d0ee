/*
 * Builds the concrete binding for fragment_clairaudient, whose root is a LinearLayout. The static
 * table gives nineteen layout ids their slots in the array mapBindings fills, and the private
 * constructor casts those slots into the parent's typed fields and keeps the root in its own
 * field. No variables or observed fields exist, so binding work is just a dirty flag that
 * invalidateAll sets, hasPendingBindings tests and executeBindings clears.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentClairaudientBindingImpl extends FragmentClairaudientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The order of these puts fixes slot numbers only; field order comes from the parent
        // constructor. The size 20 given to mapBindings is these nineteen ids plus the root in
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_traffic, 1);
        sViewsWithIds.put(R.id.Tv_trafficCount, 2);
        sViewsWithIds.put(R.id.Tv_AlltrafficCount, 3);
        sViewsWithIds.put(R.id.LL_clue, 4);
        sViewsWithIds.put(R.id.Tv_clueCount, 5);
        sViewsWithIds.put(R.id.Tv_AllclueCount, 6);
        sViewsWithIds.put(R.id.Tv_clueName, 7);
        sViewsWithIds.put(R.id.LL_customer, 8);
        sViewsWithIds.put(R.id.Tv_customerCount, 9);
        sViewsWithIds.put(R.id.Tv_AllcustomerCount, 10);
        sViewsWithIds.put(R.id.Tv_customerName, 11);
        sViewsWithIds.put(R.id.LL_share, 12);
        sViewsWithIds.put(R.id.Tv_shareCount, 13);
        sViewsWithIds.put(R.id.Tv_AllshareCount, 14);
        sViewsWithIds.put(R.id.recyc_tab, 15);
        sViewsWithIds.put(R.id.Fr_general, 16);
        sViewsWithIds.put(R.id.Srf, 17);
        sViewsWithIds.put(R.id.RvData, 18);
        sViewsWithIds.put(R.id.Img_empty, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClairaudientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentClairaudientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: LL_traffic is slot 1 but LLTraffic is the
        // sixth view argument, so it receives bindings[1] there. Each cast must match the view
        // type found in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[15]
            );
        // The root is kept here because the parent class has no field for it; its tag is cleared
        // once mapBindings has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value, so repeated calls before a rebind still leave one
                // pending pass.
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

    /**
     * There are no variables to set; the id and value are ignored and true is returned for every
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as hasPendingBindings keeps a reader on another thread
            // from seeing a half-done update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
