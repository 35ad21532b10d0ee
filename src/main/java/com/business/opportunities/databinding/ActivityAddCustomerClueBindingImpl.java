/*
 * Concrete binding for the add-customer-clue layout. The constructor runs mapBindings once over
 * the inflated tree, which fills a 29-slot array using the static id table, then casts each slot
 * and passes it to the parent in the parent's parameter order. No variables or observed fields
 * exist, so the only state is a dirty flag guarded by this object's lock. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityAddCustomerClueBindingImpl extends ActivityAddCustomerClueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because the layout has no included sub-layouts to map.
        sIncludes = null;
        // Assigns each view id a fixed slot, numbered 1 to 28 in layout order. Slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.LL_avatar, 2);
        sViewsWithIds.put(R.id.Img_avatar, 3);
        sViewsWithIds.put(R.id.Et_cardName, 4);
        sViewsWithIds.put(R.id.Et_wechatName, 5);
        sViewsWithIds.put(R.id.LL_birthdayStr, 6);
        sViewsWithIds.put(R.id.Tv_birthdayStr, 7);
        sViewsWithIds.put(R.id.Rb_man, 8);
        sViewsWithIds.put(R.id.Rb_woman, 9);
        sViewsWithIds.put(R.id.LL_level, 10);
        sViewsWithIds.put(R.id.Tv_levelTitleName, 11);
        sViewsWithIds.put(R.id.Tv_level, 12);
        sViewsWithIds.put(R.id.Img_addInfo, 13);
        sViewsWithIds.put(R.id.Rv_data, 14);
        sViewsWithIds.put(R.id.Rb_keyYes, 15);
        sViewsWithIds.put(R.id.Rb_keyNo, 16);
        sViewsWithIds.put(R.id.Tv_enterpriseTitleName, 17);
        sViewsWithIds.put(R.id.Tv_enterpriseName, 18);
        sViewsWithIds.put(R.id.Et_enterprise, 19);
        sViewsWithIds.put(R.id.Tv_positionName, 20);
        sViewsWithIds.put(R.id.Et_position, 21);
        sViewsWithIds.put(R.id.LL_contract, 22);
        sViewsWithIds.put(R.id.Et_contractNum, 23);
        sViewsWithIds.put(R.id.Et_contractName, 24);
        sViewsWithIds.put(R.id.Et_contractAmount, 25);
        sViewsWithIds.put(R.id.Rv_imgs, 26);
        sViewsWithIds.put(R.id.Et_remake, 27);
        sViewsWithIds.put(R.id.Tv_remake_num, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCustomerClueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 29 is the root slot plus 28 ids. For example, Rb_keyYes goes to slot
        // 15 and Rb_keyNo to slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomerClueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, not slot order. So RbKeyNo
        // (bindings[16]) is passed before RbKeyYes (bindings[15]), and EtCardName (bindings[4])
        // comes first. A slot in the wrong position either fails its cast or binds a view to the
        // wrong field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (com.business.opportunities.customview.MyRadioButton) bindings[16]
            , (com.business.opportunities.customview.MyRadioButton) bindings[15]
            , (com.business.opportunities.customview.MyRadioButton) bindings[8]
            , (com.business.opportunities.customview.MyRadioButton) bindings[9]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[14]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            );
        // The root LinearLayout is always in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends dirty, so the first rebind is scheduled immediately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Checks the flag under the same lock that invalidateAll and executeBindings use.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so a rebind just resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
