/*
 * Concrete binding for the poster list layout. The public constructor walks the inflated tree once
 * and collects every view whose id appears in sViewsWithIds into an array slot, then casts each
 * slot into the matching parent field. The layout has no variables or expressions, so the rebind
 * cycle is only dirty-flag bookkeeping. invalidateAll marks work pending and schedules a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether a clear is still due,
 * with every access made under the instance lock.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class PopSharePosterListShowinfoFileBindingImpl extends PopSharePosterListShowinfoFileBinding {

    /**
     * Null because the layout includes no nested binding layouts for mapBindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot, leaving slot 0 for the root. For example,
     * R.id.Fl_content maps to 1, so the FrameLayout with that id lands in bindings[1] and becomes
     * FlContent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Fl_content, 1);
        sViewsWithIds.put(R.id.Img_qrCode, 2);
        sViewsWithIds.put(R.id.Img_avatar, 3);
        sViewsWithIds.put(R.id.LL_info, 4);
        sViewsWithIds.put(R.id.Img_cover, 5);
        sViewsWithIds.put(R.id.Tv_title, 6);
        sViewsWithIds.put(R.id.LL_download, 7);
        sViewsWithIds.put(R.id.switch_download, 8);
        sViewsWithIds.put(R.id.switch_additional, 9);
        sViewsWithIds.put(R.id.LL_additional, 10);
        sViewsWithIds.put(R.id.Ck_1, 11);
        sViewsWithIds.put(R.id.Ck_2, 12);
        sViewsWithIds.put(R.id.Ck_3, 13);
        sViewsWithIds.put(R.id.Ck_4, 14);
        sViewsWithIds.put(R.id.Ck_5, 15);
        sViewsWithIds.put(R.id.LL_wx_code, 16);
        sViewsWithIds.put(R.id.Tv_wx_code, 17);
        sViewsWithIds.put(R.id.switch_wx, 18);
        sViewsWithIds.put(R.id.LL_setting_more, 19);
        sViewsWithIds.put(R.id.LL_setting, 20);
        sViewsWithIds.put(R.id.switch_recommand, 21);
        sViewsWithIds.put(R.id.switch_mobile100, 22);
        sViewsWithIds.put(R.id.switch_mobile, 23);
        sViewsWithIds.put(R.id.LL_useWxMini, 24);
        sViewsWithIds.put(R.id.switch_shareWxMini, 25);
        sViewsWithIds.put(R.id.LL_bottom, 26);
        sViewsWithIds.put(R.id.GdLayout, 27);
        sViewsWithIds.put(R.id.share_wx, 28);
        sViewsWithIds.put(R.id.share_pyq, 29);
        sViewsWithIds.put(R.id.share_mini_wx, 30);
        sViewsWithIds.put(R.id.share_dingding, 31);
        sViewsWithIds.put(R.id.share_sina, 32);
        sViewsWithIds.put(R.id.share_dynamic, 33);
        sViewsWithIds.put(R.id.Img_dynamic, 34);
        sViewsWithIds.put(R.id.share_code, 35);
        sViewsWithIds.put(R.id.share_copy_link, 36);
        sViewsWithIds.put(R.id.share_preview, 37);
        sViewsWithIds.put(R.id.share_more, 38);
        sViewsWithIds.put(R.id.GdLayout_Wxmini, 39);
        sViewsWithIds.put(R.id.share_wxMini, 40);
        sViewsWithIds.put(R.id.share_pyqMini, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public PopSharePosterListShowinfoFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array length: slot 0 for the root plus the 41 id entries in slots 1 to 41. A
        // slot number above 41 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private PopSharePosterListShowinfoFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is zero because nothing is observed. Each cast must match the widget
        // type the layout gives that id, otherwise construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.GridLayout) bindings[27]
            , (android.widget.GridLayout) bindings[39]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (com.suke.widget.SwitchButton) bindings[9]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[23]
            , (com.suke.widget.SwitchButton) bindings[22]
            , (com.suke.widget.SwitchButton) bindings[21]
            , (com.suke.widget.SwitchButton) bindings[25]
            , (com.suke.widget.SwitchButton) bindings[18]
            );
        // Slot 0 is the top-level FrameLayout. Clearing its tag removes the marker that
        // mapBindings used to find it, and setRootTag then stores this binding on the root so it
        // can be looked up from the view.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables to track separately.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and reports true, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock lets hasPendingBindings on another thread see the rebind as
            // done. No view is touched because there are no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
