/*
 * Builds PopShareChooseErCodeBinding from a LinearLayout-rooted layout. The static table maps each
 * of 23 view ids to a slot, mapBindings walks the view tree once to fill a 24-slot array, and the
 * private constructor casts each slot to the parent's field types. No data is bound, so the
 * dirty-flag methods only record whether the empty bind queued by invalidateAll has run.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class PopShareChooseErCodeBindingImpl extends PopShareChooseErCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order in which views are listed here, starting at 1 because slot
        // 0 holds the root. The 23 ids plus the root give the 24 passed to mapBindings. Adding a
        // view means a new slot, a larger count and a matching argument below.
        sViewsWithIds.put(R.id.LL_info, 1);
        sViewsWithIds.put(R.id.Img_cover, 2);
        sViewsWithIds.put(R.id.Tv_title, 3);
        sViewsWithIds.put(R.id.Tv_allInfo, 4);
        sViewsWithIds.put(R.id.switch_allInfo, 5);
        sViewsWithIds.put(R.id.LL_record, 6);
        sViewsWithIds.put(R.id.switch_record, 7);
        sViewsWithIds.put(R.id.switch_additional, 8);
        sViewsWithIds.put(R.id.LL_additional, 9);
        sViewsWithIds.put(R.id.Ck_1, 10);
        sViewsWithIds.put(R.id.Ck_2, 11);
        sViewsWithIds.put(R.id.Ck_3, 12);
        sViewsWithIds.put(R.id.Ck_4, 13);
        sViewsWithIds.put(R.id.Ck_5, 14);
        sViewsWithIds.put(R.id.LL_wx_code, 15);
        sViewsWithIds.put(R.id.Tv_wx_code, 16);
        sViewsWithIds.put(R.id.switch_wx, 17);
        sViewsWithIds.put(R.id.LL_setting_more, 18);
        sViewsWithIds.put(R.id.LL_setting, 19);
        sViewsWithIds.put(R.id.switch_recommand, 20);
        sViewsWithIds.put(R.id.switch_mobile100, 21);
        sViewsWithIds.put(R.id.switch_mobile, 22);
        sViewsWithIds.put(R.id.stv_ensure, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PopShareChooseErCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PopShareChooseErCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in the parent's field-name order, so slot numbers jump about: Ck1 to Ck5
        // are slots 10 to 14, ImgCover is 2, LLAdditional is 9 and LLInfo is 1. Each cast must
        // match the view's class in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[23]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[5]
            , (com.suke.widget.SwitchButton) bindings[22]
            , (com.suke.widget.SwitchButton) bindings[21]
            , (com.suke.widget.SwitchButton) bindings[20]
            , (com.suke.widget.SwitchButton) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[17]
            );
        // bindings[0] is the root LinearLayout, kept privately here. Its tag is cleared before
        // setRootTag so that the root carries this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Accepts every variable id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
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
}
