/*
 * Fills the card-info edit binding from an inflated activity_card_info_edit view tree. A static id
 * table gives each named view a slot from 1 to 30, and the public constructor collects the views
 * into a 31-slot array in one pass. The private constructor casts each slot to its view class and
 * passes it up to ActivityCardInfoEditBinding's fields. With no variables or observable fields,
 * rebinding only sets and clears one dirty flag under the instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityCardInfoEditBindingImpl extends ActivityCardInfoEditBinding  {

    /**
     * Null since no included layout gets its own binding here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the listed ids start at slot 1. For example, LL_title
        // maps to 1 and reaches the LLTitle field through bindings[1] as a BaseTitle_Layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.CardStyle, 2);
        sViewsWithIds.put(R.id.LL_scanCardPreview, 3);
        sViewsWithIds.put(R.id.LL_avatar, 4);
        sViewsWithIds.put(R.id.Img_avatar, 5);
        sViewsWithIds.put(R.id.Et_cardName, 6);
        sViewsWithIds.put(R.id.Rb_man, 7);
        sViewsWithIds.put(R.id.Rb_woman, 8);
        sViewsWithIds.put(R.id.LL_birthdayStr, 9);
        sViewsWithIds.put(R.id.Tv_birthdayStr, 10);
        sViewsWithIds.put(R.id.Et_industryName, 11);
        sViewsWithIds.put(R.id.LL_cardStyle, 12);
        sViewsWithIds.put(R.id.Img_cardStyle, 13);
        sViewsWithIds.put(R.id.LL_shareTitle, 14);
        sViewsWithIds.put(R.id.Tv_shareTitle, 15);
        sViewsWithIds.put(R.id.LL_shareUrl, 16);
        sViewsWithIds.put(R.id.Tv_card_url, 17);
        sViewsWithIds.put(R.id.Img_addInfo, 18);
        sViewsWithIds.put(R.id.Rv_data, 19);
        sViewsWithIds.put(R.id.Tv_infoName, 20);
        sViewsWithIds.put(R.id.Tv_company, 21);
        sViewsWithIds.put(R.id.Et_enterprise, 22);
        sViewsWithIds.put(R.id.Tv_position, 23);
        sViewsWithIds.put(R.id.Et_position, 24);
        sViewsWithIds.put(R.id.Fl_card_zm, 25);
        sViewsWithIds.put(R.id.Img_card_zm, 26);
        sViewsWithIds.put(R.id.Img_zm_del, 27);
        sViewsWithIds.put(R.id.Fl_card_bm, 28);
        sViewsWithIds.put(R.id.Img_card_bm, 29);
        sViewsWithIds.put(R.id.Img_bm_del, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCardInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 slots cover the root at 0 plus the 30 ids in the table; a new id needs a new slot
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCardInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bindings[2] is first
        // and becomes CardStyle, and bindings[6] is second and becomes EtCardName. A cast that
        // does not match the real view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.business.opportunities.activity.card.view.CardStyle) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[24]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (com.business.opportunities.customview.MyRadioButton) bindings[7]
            , (com.business.opportunities.customview.MyRadioButton) bindings[8]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding against the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after every field is assigned, leaving the flag at 0x1
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit in use; requestRebind then queues executeBindings once the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read; returns true from construction until executeBindings runs, because the
        // constructor's invalidateAll sets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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
        // Nothing to evaluate; clearing the flag marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
