/*
 * Builds the concrete binding for the activity_vipcardaddedit layout. The static table maps 31
 * view ids to slots 1 to 31. mapBindings fills a 32-slot array from the inflated tree, and the
 * private constructor passes the slots to the parent's typed fields. No variables or observed
 * fields are bound, so the only state is mDirtyFlags: it starts with every bit set, invalidateAll
 * sets it to 1 at the end of construction, and executeBindings clears it.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityVipcardaddeditBindingImpl extends ActivityVipcardaddeditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root RelativeLayout, which has no entry
        // here. For example, R.id.et_commission maps to 22, so bindings[22] becomes the first
        // EditText passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlelayout, 1);
        sViewsWithIds.put(R.id.et_vip_name, 2);
        sViewsWithIds.put(R.id.et_vip_intro, 3);
        sViewsWithIds.put(R.id.tv_intro_num, 4);
        sViewsWithIds.put(R.id.ll_vip_detail, 5);
        sViewsWithIds.put(R.id.tv_detail_set, 6);
        sViewsWithIds.put(R.id.iv_detail_enter, 7);
        sViewsWithIds.put(R.id.iv_vip_logo, 8);
        sViewsWithIds.put(R.id.iv_remove_viplogo, 9);
        sViewsWithIds.put(R.id.iv_vip_cover, 10);
        sViewsWithIds.put(R.id.iv_remove_vipcover, 11);
        sViewsWithIds.put(R.id.ll_vip_price, 12);
        sViewsWithIds.put(R.id.et_vip_price, 13);
        sViewsWithIds.put(R.id.ll_vip_renewalprice, 14);
        sViewsWithIds.put(R.id.et_vip_renewalprice, 15);
        sViewsWithIds.put(R.id.ll_vip_period, 16);
        sViewsWithIds.put(R.id.et_vip_period, 17);
        sViewsWithIds.put(R.id.ll_vip_discount, 18);
        sViewsWithIds.put(R.id.et_vip_discount, 19);
        sViewsWithIds.put(R.id.switch_vipcard_commission, 20);
        sViewsWithIds.put(R.id.ll_commission, 21);
        sViewsWithIds.put(R.id.et_commission, 22);
        sViewsWithIds.put(R.id.underline_commission, 23);
        sViewsWithIds.put(R.id.recyc_vipcard_commission, 24);
        sViewsWithIds.put(R.id.switch_score_give, 25);
        sViewsWithIds.put(R.id.ll_score_give, 26);
        sViewsWithIds.put(R.id.et_score_give, 27);
        sViewsWithIds.put(R.id.underline_score_give, 28);
        sViewsWithIds.put(R.id.switch_vip_visible, 29);
        sViewsWithIds.put(R.id.ll_edit_btn, 30);
        sViewsWithIds.put(R.id.btn_publish, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVipcardaddeditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 32 covers the 31 ids in the table plus slot 0 for the root, so every index
        // from 0 to 31 cast below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityVipcardaddeditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // picks the slot whose id matches that parameter. If a view's type in the layout changes,
        // its cast here throws ClassCastException. The 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.business.opportunities.customview.ScrollRecyclerView) bindings[24]
            , (com.coorchice.library.SuperTextView) bindings[31]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[29]
            , (android.widget.Switch) bindings[20]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout. setRootTag then records this binding on root, so
        // later bind calls on that view return it instead of building a new one.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks one pending rebind. requestRebind schedules executeBindings,
                // which resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any invalidateAll, until executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to watch, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because no view value here depends on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
