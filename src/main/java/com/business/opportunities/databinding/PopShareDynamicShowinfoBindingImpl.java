/*
 * Turns an inflated pop_share_dynamic_showinfo tree into the typed fields of
 * PopShareDynamicShowinfoBinding. The public constructor has mapBindings collect the root plus 22
 * identified views into a 23-slot array. The private constructor casts each slot, hands the views
 * to the superclass, tags the root, and marks a rebind as pending. There are no variables or
 * observed fields, so the dirty flag is the only state, and executeBindings resets it without
 * touching any view.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class PopShareDynamicShowinfoBindingImpl extends PopShareDynamicShowinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table that mapBindings uses to file each view. Slots 1 to 22 must stay unique
        // and agree with the indexes read in the private constructor. For example, share_copy_link
        // is 21 and share_wx is 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Fl_content, 1);
        sViewsWithIds.put(R.id.Img_qrCode, 2);
        sViewsWithIds.put(R.id.Img_avatar, 3);
        sViewsWithIds.put(R.id.LL_info, 4);
        sViewsWithIds.put(R.id.switch_additional, 5);
        sViewsWithIds.put(R.id.LL_additional, 6);
        sViewsWithIds.put(R.id.Ck_1, 7);
        sViewsWithIds.put(R.id.Ck_2, 8);
        sViewsWithIds.put(R.id.Ck_3, 9);
        sViewsWithIds.put(R.id.Ck_4, 10);
        sViewsWithIds.put(R.id.Ck_5, 11);
        sViewsWithIds.put(R.id.LL_wx_code, 12);
        sViewsWithIds.put(R.id.Tv_wx_code, 13);
        sViewsWithIds.put(R.id.switch_wx, 14);
        sViewsWithIds.put(R.id.LL_bottom, 15);
        sViewsWithIds.put(R.id.GdLayout, 16);
        sViewsWithIds.put(R.id.share_wx, 17);
        sViewsWithIds.put(R.id.share_pyq, 18);
        sViewsWithIds.put(R.id.share_dingding, 19);
        sViewsWithIds.put(R.id.share_sina, 20);
        sViewsWithIds.put(R.id.share_copy_link, 21);
        sViewsWithIds.put(R.id.share_more, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    public PopShareDynamicShowinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: index 0 for the root plus one for each of the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PopShareDynamicShowinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter list, not slot order. For
        // example, shareCopyLink is the fifteenth argument and receives bindings[21], and GdLayout
        // is the seventh and receives bindings[16]. Changing either list alone misassigns views.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.GridLayout) bindings[16]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (com.suke.widget.SwitchButton) bindings[5]
            , (com.suke.widget.SwitchButton) bindings[14]
            );
        // The root must be a FrameLayout for this cast to succeed.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return it. The
        // existing tag is cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a full rebind as pending. requestRebind only schedules
                // executeBindings, so views are not refreshed synchronously here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist to store, but every call reports success.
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
            // Clearing the flag is the whole binding pass, because no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
