/*
 * Finds the twenty id-bearing views of item_marketing_order_two, passes them to the parent
 * constructor, and then tracks a single dirty flag. mapBindings fills a 21-slot array: slot 0 is
 * the root LinearLayout, and slots 1 to 20 follow the id table in the static block. Each slot is
 * cast to the widget type of its field. No view is bound to data, so the cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets, tests and clears the flag under the object's
 * lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemMarketingOrderTwoBindingImpl extends ItemMarketingOrderTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layout, so no nested binding is created or
        // tracked.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 20 and must match the casts below; for example R.id.iv_state
        // maps to bindings[3], which is cast to RectTextView for ivState.
        sViewsWithIds.put(R.id.binding, 1);
        sViewsWithIds.put(R.id.ivChangeprice, 2);
        sViewsWithIds.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.llAllprise, 4);
        sViewsWithIds.put(R.id.llPerson, 5);
        sViewsWithIds.put(R.id.riv_course_order, 6);
        sViewsWithIds.put(R.id.riv_goods_order, 7);
        sViewsWithIds.put(R.id.tvAllUnit, 8);
        sViewsWithIds.put(R.id.tvAllprise, 9);
        sViewsWithIds.put(R.id.tvAllpriseType, 10);
        sViewsWithIds.put(R.id.tv_coursetype, 11);
        sViewsWithIds.put(R.id.tv_goodstype, 12);
        sViewsWithIds.put(R.id.tvInfo, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.tv_ordername, 15);
        sViewsWithIds.put(R.id.tvOrdertime, 16);
        sViewsWithIds.put(R.id.tv_ordertypename, 17);
        sViewsWithIds.put(R.id.tvPersonname, 18);
        sViewsWithIds.put(R.id.tvSingleprice, 19);
        sViewsWithIds.put(R.id.tvUnit, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMarketingOrderTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the twenty ids, and this count must cover every slot number used in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemMarketingOrderTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.business.opportunities.customview.RectTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[6]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root, and setRootTag then stores this binding on the
        // root so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; 0x1 is the only bit this binding
                // uses.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, because no field here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
