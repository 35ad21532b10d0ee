/*
 * Connects a share popup layout, rooted at a FrameLayout, to typed view references and tracks
 * whether a rebind is pending. The public constructor has mapBindings walk the inflated tree into
 * a 30-slot array: slot 0 holds the root and slots 1 to 29 come from the id table below. The
 * private constructor then casts each slot and passes it up to PopShareCouponShowinfoBinding. No
 * variables or observed fields exist here, so the dirty flag only records a pending rebind, and
 * executeBindings just clears it.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class PopShareCouponShowinfoBindingImpl extends PopShareCouponShowinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots must stay unique, run from 1
        // to 29 and match the indexes the private constructor reads, or a view reaches the wrong
        // field or its cast fails. For example, R.id.share_copy_link maps to 24, so mapBindings
        // stores that view in bindings[24].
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
        sViewsWithIds.put(R.id.LL_useWxMini, 15);
        sViewsWithIds.put(R.id.switch_shareWxMini, 16);
        sViewsWithIds.put(R.id.LL_bottom, 17);
        sViewsWithIds.put(R.id.GdLayout, 18);
        sViewsWithIds.put(R.id.share_wx, 19);
        sViewsWithIds.put(R.id.share_pyq, 20);
        sViewsWithIds.put(R.id.share_mini_wx, 21);
        sViewsWithIds.put(R.id.share_dingding, 22);
        sViewsWithIds.put(R.id.share_sina, 23);
        sViewsWithIds.put(R.id.share_copy_link, 24);
        sViewsWithIds.put(R.id.share_img_create, 25);
        sViewsWithIds.put(R.id.share_more, 26);
        sViewsWithIds.put(R.id.GdLayout_Wxmini, 27);
        sViewsWithIds.put(R.id.share_wxMini, 28);
        sViewsWithIds.put(R.id.share_pyqMini, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    public PopShareCouponShowinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: one slot for the root plus the 29 ids in sViewsWithIds. Adding
        // an id means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private PopShareCouponShowinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable local fields. The casts follow the
        // superclass parameter order rather than slot order, which is why the indexes jump around,
        // and reordering them would hand views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.GridLayout) bindings[18]
            , (android.widget.GridLayout) bindings[27]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (com.suke.widget.SwitchButton) bindings[5]
            , (com.suke.widget.SwitchButton) bindings[16]
            , (com.suke.widget.SwitchButton) bindings[14]
            );
        // Slot 0 is the root of the mapped tree, so this cast only succeeds while the layout's
        // outermost view is a FrameLayout.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so
        // later lookups from that view return this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 marks a full rebind as pending. requestRebind then schedules executeBindings
        // rather than running it here, and the lock keeps the flag consistent across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet every id and value is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset and no view changes. After this, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
