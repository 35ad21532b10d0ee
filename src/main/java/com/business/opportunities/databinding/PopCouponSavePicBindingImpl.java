/*
 * Concrete binding for pop_coupon_save_pic. mapBindings fills a ten-slot array, with the root
 * LinearLayout at 0 and nine id-bearing views at 1 to 9, and the private constructor casts every
 * slot into a superclass field, the root included as LLContent. With no variables or observed
 * fields, its only state is the dirty flag. invalidateAll sets the flag to 0x1 while requesting a
 * rebind, hasPendingBindings tests it for nonzero and executeBindings resets it to 0 without
 * touching any view.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class PopCouponSavePicBindingImpl extends PopCouponSavePicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left to the root and these ids take 1 to 9, so mapBindings is asked for 10
        // slots.
        sViewsWithIds.put(R.id.Img_avatar, 1);
        sViewsWithIds.put(R.id.Tv_shareUser, 2);
        sViewsWithIds.put(R.id.LL_discount, 3);
        sViewsWithIds.put(R.id.Tv_discount, 4);
        sViewsWithIds.put(R.id.Tv_unit, 5);
        sViewsWithIds.put(R.id.Tv_content, 6);
        sViewsWithIds.put(R.id.Tv_couponName, 7);
        sViewsWithIds.put(R.id.Tv_useTime, 8);
        sViewsWithIds.put(R.id.Img_code, 9);
    }

    public PopCouponSavePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopCouponSavePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // LLContent takes slot 0 because the root is this LinearLayout. The rest follow superclass
        // parameter order, for example ImgCode from slot 9 and TvUseTime from slot 8.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag through LLContent, then setRootTag records this binding on the
        // root.
        this.LLContent.setTag(null);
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
        // Returns false for every input, since no observable fields are registered.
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
