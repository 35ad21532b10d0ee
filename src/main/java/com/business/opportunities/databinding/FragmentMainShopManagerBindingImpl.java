/*
 * Fills FragmentMainShopManagerBinding from a LinearLayout-rooted layout holding 42 identified
 * views. mapBindings scans the tree once into a 43-slot array, and the private constructor passes
 * slots 1 to 42 to the superclass by position, cast to their view types. The layout binds no data,
 * so mDirtyFlags is the only state. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, each under this object's lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentMainShopManagerBindingImpl extends FragmentMainShopManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots fall into runs by type: 1 to 9 ImageViews, 10 to 22 LinearLayouts, 23 and 24
        // EmptyRecyclerViews, 25 the SmartRefreshLayout, and 26 to 42 TextViews. A new id must get
        // the slot whose cast in the constructor matches its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_customerTip, 1);
        sViewsWithIds.put(R.id.Img_moneyTip, 2);
        sViewsWithIds.put(R.id.Img_orderTip, 3);
        sViewsWithIds.put(R.id.ImgUpCustomer, 4);
        sViewsWithIds.put(R.id.ImgUpMoney, 5);
        sViewsWithIds.put(R.id.ImgUpOrder, 6);
        sViewsWithIds.put(R.id.ImgUpPayVipmember, 7);
        sViewsWithIds.put(R.id.ImgUpVipPayMoney, 8);
        sViewsWithIds.put(R.id.ImgUpVipmember, 9);
        // R.id.LLAllMoney takes slot 10, the first slot cast to LinearLayout.
        sViewsWithIds.put(R.id.LLAllMoney, 10);
        sViewsWithIds.put(R.id.LL_contentCustomer, 11);
        sViewsWithIds.put(R.id.LL_contentMoney, 12);
        sViewsWithIds.put(R.id.LL_contentOrder, 13);
        sViewsWithIds.put(R.id.LL_customer, 14);
        sViewsWithIds.put(R.id.LLNumPayVipmember, 15);
        sViewsWithIds.put(R.id.LLNumVipPayMoney, 16);
        sViewsWithIds.put(R.id.LL_Order, 17);
        sViewsWithIds.put(R.id.LLOrderCustomerContent, 18);
        sViewsWithIds.put(R.id.LLPayVipmember, 19);
        sViewsWithIds.put(R.id.LLTotalVipmember, 20);
        sViewsWithIds.put(R.id.LLVipMember, 21);
        sViewsWithIds.put(R.id.LLVipPayMoney, 22);
        // R.id.RvOrderState at 23 and R.id.RvTool at 24 are both cast to EmptyRecyclerView, so
        // both views must be that class in the layout.
        sViewsWithIds.put(R.id.RvOrderState, 23);
        sViewsWithIds.put(R.id.RvTool, 24);
        // Slot 25 is the only SmartRefreshLayout, and slots after it are all TextViews.
        sViewsWithIds.put(R.id.Srf, 25);
        sViewsWithIds.put(R.id.TvAllMoney, 26);
        sViewsWithIds.put(R.id.TvCustomer, 27);
        sViewsWithIds.put(R.id.TvNewAddMoney, 28);
        sViewsWithIds.put(R.id.TvNewAddVipmember, 29);
        sViewsWithIds.put(R.id.TvNewCustomer, 30);
        sViewsWithIds.put(R.id.TvNewOrder, 31);
        sViewsWithIds.put(R.id.TvNewPayVipmember, 32);
        sViewsWithIds.put(R.id.TvNewVipPayMoney, 33);
        sViewsWithIds.put(R.id.TvNoCustomer, 34);
        sViewsWithIds.put(R.id.TvNoMoney, 35);
        sViewsWithIds.put(R.id.TvNoOrder, 36);
        sViewsWithIds.put(R.id.TvNoPayVipmember, 37);
        sViewsWithIds.put(R.id.TvNoVipPayMoney, 38);
        sViewsWithIds.put(R.id.TvNoVipmember, 39);
        sViewsWithIds.put(R.id.TvNumVipPayMoney, 40);
        sViewsWithIds.put(R.id.TvOrder, 41);
        // Slot 42 is the highest index, which sets the array length of 43 used below.
        sViewsWithIds.put(R.id.TvPayVipmember, 42);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainShopManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 43 counts slot 0 for the root plus 42 ids. Adding one more id means raising this to
        // 44 and adding a matching cast and superclass parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentMainShopManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed strictly in slot order 1 to 42, so the superclass parameter list
        // must follow the same order. Inside a run of one type, a misordered slot compiles but
        // binds the wrong view; across runs, it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[23]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // Slot 0 holds the root LinearLayout, kept here because the superclass has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag lets setRootTag then link the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the field initializer, so mDirtyFlags goes from all ones to 0x1 and a first
        // rebind is requested.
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
        // Reports pending work from construction until executeBindings has run, and again after
        // each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so the id and value are ignored and true always comes back.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, given the 0 passed to the superclass, so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to compute for these 42 views, so the rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
