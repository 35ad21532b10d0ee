/*
 * Concrete binding for activity_create_coupon: it locates each of the layout's views once, hands
 * them to ActivityCreateCouponBinding's constructor, and implements ViewDataBinding's rebinding
 * hooks. A static table maps each view id to a slot in an array. mapBindings walks the inflated
 * tree and fills a 71-slot array, with slot 0 for the root and slots 1 to 70 for the views with
 * ids; the constructor then casts each slot to its field type. No variable or observed field is
 * handled here, so the hooks only track a dirty flag. invalidateAll sets the flag and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityCreateCouponBindingImpl extends ActivityCreateCouponBinding {

    /**
     * Both tables are static, built once when the class loads and shared by every instance.
     * sIncludes stays null, so no included layout is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id from R.id and each value is a slot in the bindings array. For
        // example, R.id.Et_content maps to 18, so the view with that id lands in bindings[18] and
        // becomes the first EditText argument, EtContent. Slots run 1 to 70 with no gaps or
        // repeats, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Tv_type_name, 2);
        sViewsWithIds.put(R.id.Et_name, 3);
        sViewsWithIds.put(R.id.View_name, 4);
        sViewsWithIds.put(R.id.ll_all_cover, 5);
        sViewsWithIds.put(R.id.Tv_type_pic, 6);
        sViewsWithIds.put(R.id.View_couponPic_space, 7);
        sViewsWithIds.put(R.id.Fr_addCouponPic, 8);
        sViewsWithIds.put(R.id.Img_couponPic, 9);
        sViewsWithIds.put(R.id.Img_couponPicDel, 10);
        sViewsWithIds.put(R.id.Tv_type_type, 11);
        sViewsWithIds.put(R.id.Tv_couponType, 12);
        sViewsWithIds.put(R.id.Rg_type, 13);
        sViewsWithIds.put(R.id.Rb_type_1, 14);
        sViewsWithIds.put(R.id.Rb_type_2, 15);
        sViewsWithIds.put(R.id.Rb_type_3, 16);
        sViewsWithIds.put(R.id.Tv_type_content, 17);
        sViewsWithIds.put(R.id.Et_content, 18);
        sViewsWithIds.put(R.id.View_content, 19);
        sViewsWithIds.put(R.id.Et_count, 20);
        sViewsWithIds.put(R.id.LL_time, 21);
        sViewsWithIds.put(R.id.Tv_type_time, 22);
        sViewsWithIds.put(R.id.Tv_time, 23);
        sViewsWithIds.put(R.id.Img_dateRight, 24);
        sViewsWithIds.put(R.id.View_date, 25);
        sViewsWithIds.put(R.id.Tv_type_limit, 26);
        sViewsWithIds.put(R.id.Tv_limitCount, 27);
        sViewsWithIds.put(R.id.LL_limitCount, 28);
        sViewsWithIds.put(R.id.Img_sub, 29);
        sViewsWithIds.put(R.id.Tv_limit_num, 30);
        sViewsWithIds.put(R.id.Img_add, 31);
        sViewsWithIds.put(R.id.tv_text1, 32);
        sViewsWithIds.put(R.id.ll_all_rangle, 33);
        sViewsWithIds.put(R.id.ll_goods_rangle, 34);
        sViewsWithIds.put(R.id.ck_goods, 35);
        sViewsWithIds.put(R.id.tv_text2, 36);
        sViewsWithIds.put(R.id.ll_goods_rangle_chooseall, 37);
        sViewsWithIds.put(R.id.ck_all_goods, 38);
        sViewsWithIds.put(R.id.tv_text3, 39);
        sViewsWithIds.put(R.id.ll_goods_rangle_chooseasome, 40);
        sViewsWithIds.put(R.id.ck_specified_goods, 41);
        sViewsWithIds.put(R.id.tv_text4, 42);
        sViewsWithIds.put(R.id.tv_change_specified_goods, 43);
        sViewsWithIds.put(R.id.LL_course, 44);
        sViewsWithIds.put(R.id.ll_course_rangle, 45);
        sViewsWithIds.put(R.id.ck_course, 46);
        sViewsWithIds.put(R.id.tv_text5, 47);
        sViewsWithIds.put(R.id.ll_course_rangle_chooseaall, 48);
        sViewsWithIds.put(R.id.ck_all_course, 49);
        sViewsWithIds.put(R.id.tv_text6, 50);
        sViewsWithIds.put(R.id.ll_course_rangle_chooseasome, 51);
        sViewsWithIds.put(R.id.ck_specified_course, 52);
        sViewsWithIds.put(R.id.tv_text7, 53);
        sViewsWithIds.put(R.id.tv_change_specified_course, 54);
        sViewsWithIds.put(R.id.ll_offline_rangle, 55);
        sViewsWithIds.put(R.id.ck_offline, 56);
        sViewsWithIds.put(R.id.tv_text8, 57);
        sViewsWithIds.put(R.id.ll_all_threshold, 58);
        sViewsWithIds.put(R.id.tv_text9, 59);
        sViewsWithIds.put(R.id.ll_no_threshold_rangle, 60);
        sViewsWithIds.put(R.id.ck_no_threshold, 61);
        sViewsWithIds.put(R.id.tv_text10, 62);
        sViewsWithIds.put(R.id.ll_have_threshold_rangle, 63);
        sViewsWithIds.put(R.id.ck_have_threshold, 64);
        sViewsWithIds.put(R.id.tv_text11, 65);
        sViewsWithIds.put(R.id.Et_threshold_num, 66);
        sViewsWithIds.put(R.id.tv_text12, 67);
        sViewsWithIds.put(R.id.Et_remake, 68);
        sViewsWithIds.put(R.id.Tv_remake_num, 69);
        sViewsWithIds.put(R.id.Tv_create, 70);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public constructor taking a component and the root of an inflated activity_create_coupon
     * tree. mapBindings puts the root in slot 0 and each view listed in sViewsWithIds in its slot,
     * then returns the array for the private constructor. The size 71 must be the highest slot
     * plus one, or the last slots would fall out of range.
     */
    public ActivityCreateCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Does the per-view casting. Each cast must match the widget type in the layout, or a
     * ClassCastException is thrown during construction. The 0 tells the superclass that no local
     * fields are observed, which matches the empty onFieldChange.
     */
    private ActivityCreateCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[68]
            , (android.widget.EditText) bindings[66]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[70]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[4]
            , (com.business.opportunities.customview.AutoCheckbox) bindings[49]
            , (com.business.opportunities.customview.AutoCheckbox) bindings[38]
            , (com.business.opportunities.customview.AutoCheckbox) bindings[46]
            , (com.business.opportunities.customview.AutoCheckbox) bindings[35]
            , (com.business.opportunities.customview.AutoCheckbox) bindings[64]
            , (com.business.opportunities.customview.AutoCheckbox) bindings[61]
            , (com.business.opportunities.customview.AutoCheckbox) bindings[56]
            , (com.business.opportunities.customview.AutoCheckbox) bindings[52]
            , (com.business.opportunities.customview.AutoCheckbox) bindings[41]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            );
        // The root is kept privately as mboundView0 because ActivityCreateCouponBinding has no
        // field for it; callers reach it through getRoot().
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so the tag is cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding, or a later
        // bind on the same root, can return this instance.
        setRootTag(root);
        // Must run last: it marks everything dirty and schedules the first executeBindings, which
        // expects the fields above to be set already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock because executeBindings may run later on the UI thread
        // while another thread invalidates.
        synchronized(this) {
                // Bit 0x1 is the only flag this class ever sets; it stands for rebinding
                // everything.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll. The initial all-ones value and 0x1 both count as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id; the method returns true whatever variableId and value
        // are passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, because the superclass was given a count of 0. There is no
        // case to handle, and returning false means no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag. There are no expressions to evaluate, so nothing is applied
        // to the views and they keep whatever state callers set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
