/*
 * Binds twenty-seven id-carrying views of its layout to the fields of PopShareSendCircleBinding. A
 * static table gives each view id a slot from 1 to 27, and mapBindings fills a 28-slot array from
 * the inflated tree in one pass. The private constructor casts each slot to its widget type and
 * hands them to the parent in slot order. The root LinearLayout sits at slot 0 and is kept
 * privately. With no variables, dirty tracking is a single bit that the constructor sets and
 * executeBindings clears.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class PopShareSendCircleBindingImpl extends PopShareSendCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries run in slot order 1 to 27 with no gaps, and slot 0 is left for the root. So the
        // count passed to mapBindings is 27 + 1 = 28, and any new id must extend both this table
        // and that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.FlLodding, 1);
        sViewsWithIds.put(R.id.GdLayout, 2);
        sViewsWithIds.put(R.id.Img_avatar, 3);
        sViewsWithIds.put(R.id.Img_code, 4);
        sViewsWithIds.put(R.id.Img_cover, 5);
        sViewsWithIds.put(R.id.Img_dynamic, 6);
        sViewsWithIds.put(R.id.Img_moreCode, 7);
        sViewsWithIds.put(R.id.LLCard, 8);
        sViewsWithIds.put(R.id.LLClick, 9);
        sViewsWithIds.put(R.id.LL_content, 10);
        sViewsWithIds.put(R.id.LL_info, 11);
        sViewsWithIds.put(R.id.LL_out, 12);
        sViewsWithIds.put(R.id.LLUserBottom, 13);
        sViewsWithIds.put(R.id.Rb_Ai, 14);
        sViewsWithIds.put(R.id.Rb_H5, 15);
        sViewsWithIds.put(R.id.Rb_more, 16);
        sViewsWithIds.put(R.id.Rg, 17);
        sViewsWithIds.put(R.id.Tv_company, 18);
        sViewsWithIds.put(R.id.Tv_count, 19);
        sViewsWithIds.put(R.id.TvJobPosition, 20);
        sViewsWithIds.put(R.id.Tv_name, 21);
        sViewsWithIds.put(R.id.share_dingding, 22);
        sViewsWithIds.put(R.id.share_dynamic, 23);
        sViewsWithIds.put(R.id.share_pyq, 24);
        sViewsWithIds.put(R.id.share_sina, 25);
        sViewsWithIds.put(R.id.share_wx, 26);
        sViewsWithIds.put(R.id.switchCard, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopShareSendCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PopShareSendCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget its id names in the layout. Slots 1 and 12 are
        // FrameLayouts, 2 is a GridLayout, 3 is the myround RoundImageView, 14 to 16 are
        // MyRadioButtons, 17 is a RadioGroup and 27 is a SwitchButton. Any mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.GridLayout) bindings[2]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.business.opportunities.customview.MyRadioButton) bindings[14]
            , (com.business.opportunities.customview.MyRadioButton) bindings[15]
            , (com.business.opportunities.customview.MyRadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.suke.widget.SwitchButton) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag, then records this binding on the root through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags received its all-ones initial value, replacing it with 1 and
        // requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variable or field bits to set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock, so a pass running on another thread is seen either
            // before or after it clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id without storing it, since this binding has no variable fields.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty or requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole binding pass. hasPendingBindings then reports false
        // until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
