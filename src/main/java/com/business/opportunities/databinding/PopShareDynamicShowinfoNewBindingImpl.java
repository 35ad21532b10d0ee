/*
 * Maps an inflated pop_share_dynamic_showinfo_new tree onto the 36 typed fields of
 * PopShareDynamicShowinfoNewBinding. mapBindings fills a 37-slot array, with the root at slot 0
 * and the ids below at slots 1 to 36. The private constructor casts each slot into the
 * superclass's alphabetical parameter order, tags the root, and flags a rebind. With no variables
 * or observed fields, the dirty flag is the only mutable state and executeBindings simply clears
 * it.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class PopShareDynamicShowinfoNewBindingImpl extends PopShareDynamicShowinfoNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the id table, not field names. For example, LL_setting_more gets 19
        // while LL_setting gets 20, and the share_null ids take 33 to 36. Each number must stay
        // unique and match its index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Fl_content, 1);
        sViewsWithIds.put(R.id.Img_qrCode, 2);
        sViewsWithIds.put(R.id.Img_avatar, 3);
        sViewsWithIds.put(R.id.LL_info, 4);
        sViewsWithIds.put(R.id.Img_cover, 5);
        sViewsWithIds.put(R.id.Tv_title, 6);
        sViewsWithIds.put(R.id.Tv_allInfo, 7);
        sViewsWithIds.put(R.id.switch_allInfo, 8);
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
        sViewsWithIds.put(R.id.switch_smallprogram, 24);
        sViewsWithIds.put(R.id.LL_bottom, 25);
        sViewsWithIds.put(R.id.GdLayout, 26);
        sViewsWithIds.put(R.id.share_wx, 27);
        sViewsWithIds.put(R.id.share_pyq, 28);
        sViewsWithIds.put(R.id.share_dingding, 29);
        sViewsWithIds.put(R.id.share_sina, 30);
        sViewsWithIds.put(R.id.share_copy_link, 31);
        sViewsWithIds.put(R.id.share_more, 32);
        sViewsWithIds.put(R.id.share_null_one, 33);
        sViewsWithIds.put(R.id.share_null_two, 34);
        sViewsWithIds.put(R.id.share_null_three, 35);
        sViewsWithIds.put(R.id.share_null_four, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    public PopShareDynamicShowinfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 equals the root slot plus the 36 mapped ids. Mapping a new id needs this count raised
        // as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private PopShareDynamicShowinfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical field order. For example, LLSetting
        // receives bindings[20] and LLSettingMore receives bindings[19], and switchMobile receives
        // bindings[23] while switchMobile100 receives bindings[22]. A mismatched index swaps views
        // or fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.GridLayout) bindings[26]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (com.suke.widget.SwitchButton) bindings[9]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[23]
            , (com.suke.widget.SwitchButton) bindings[22]
            , (com.suke.widget.SwitchButton) bindings[21]
            , (com.suke.widget.SwitchButton) bindings[24]
            , (com.suke.widget.SwitchButton) bindings[18]
            );
        // Slot 0 is the root, which has to be a FrameLayout for this cast to succeed.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Attaches this binding to the root view, after its old tag is cleared, so lookups from
        // the root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to bit 0, which marks a full rebind as pending. requestRebind
                // then schedules executeBindings for later rather than calling it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without keeping them, and always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag and updates no views, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
