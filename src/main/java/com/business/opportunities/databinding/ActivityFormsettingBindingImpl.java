package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityFormsettingBindingImpl extends ActivityFormsettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Et_content, 1);
        sViewsWithIds.put(R.id.Et_maxUser, 2);
        sViewsWithIds.put(R.id.Et_note, 3);
        sViewsWithIds.put(R.id.Et_pay_num, 4);
        sViewsWithIds.put(R.id.Et_title, 5);
        sViewsWithIds.put(R.id.LL_maxUserEdit, 6);
        sViewsWithIds.put(R.id.LL_title, 7);
        sViewsWithIds.put(R.id.Sw_note, 8);
        sViewsWithIds.put(R.id.Sw_opentime, 9);
        sViewsWithIds.put(R.id.Sw_pay, 10);
        sViewsWithIds.put(R.id.Sw_userMax, 11);
        sViewsWithIds.put(R.id.Tv_description, 12);
        sViewsWithIds.put(R.id.iv_more_time, 13);
        sViewsWithIds.put(R.id.iv_one_time, 14);
        sViewsWithIds.put(R.id.ll_choose_end_time, 15);
        sViewsWithIds.put(R.id.ll_choose_start_time, 16);
        sViewsWithIds.put(R.id.ll_choose_time, 17);
        sViewsWithIds.put(R.id.ll_pay, 18);
        sViewsWithIds.put(R.id.rl_more_time, 19);
        sViewsWithIds.put(R.id.rl_one_time, 20);
        sViewsWithIds.put(R.id.stv_submit, 21);
        sViewsWithIds.put(R.id.tv_choose_end_time, 22);
        sViewsWithIds.put(R.id.tv_choose_start_time, 23);
        sViewsWithIds.put(R.id.view_pay_line, 24);
        sViewsWithIds.put(R.id.view_topline, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFormsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityFormsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.coorchice.library.SuperTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
