/*
 * Binds the goods-detail screen's layout to typed view references; the layout has no data
 * variables. The static sViewsWithIds table gives each view id a slot number. The public
 * constructor has mapBindings walk the inflated tree once and fill a 95-slot array with those
 * views, and the private constructor casts each slot and hands it to the superclass. After that,
 * only mDirtyFlags changes: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero. No observable fields are watched, so
 * only invalidateAll marks the binding dirty again.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityMallgoodsdetailBindingImpl extends ActivityMallgoodsdetailBinding  {

    /**
     * Stays null, so mapBindings gets no table of included layouts. Every slot is filled either
     * from sViewsWithIds or by the root at index 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to the index its view takes in the bindings array. Index 0 is never
     * listed because the root owns it, which is why the numbers run from 1 to 94 and the array
     * size given to mapBindings is 95.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here must equal the bindings index that the private constructor casts for
        // that view. For example, et_goods_name is put at 3, so bindings[3] is cast to EditText
        // and passed on. Changing a number without changing the cast it feeds hands the wrong view
        // to a field or throws ClassCastException.
        sViewsWithIds.put(R.id.titlelayout, 1);
        sViewsWithIds.put(R.id.myscrollview, 2);
        sViewsWithIds.put(R.id.et_goods_name, 3);
        sViewsWithIds.put(R.id.et_goods_sell_point, 4);
        sViewsWithIds.put(R.id.tv_sell_point_num, 5);
        sViewsWithIds.put(R.id.ll_goods_introduce, 6);
        sViewsWithIds.put(R.id.tv_detail_set, 7);
        sViewsWithIds.put(R.id.iv_detail_enter, 8);
        sViewsWithIds.put(R.id.recyc_video_and_pic, 9);
        sViewsWithIds.put(R.id.ll_goods_code, 10);
        sViewsWithIds.put(R.id.et_goods_code, 11);
        sViewsWithIds.put(R.id.iv_scan, 12);
        sViewsWithIds.put(R.id.ll_goods_type, 13);
        sViewsWithIds.put(R.id.tv_goods_type_name, 14);
        sViewsWithIds.put(R.id.iv_goods_type_enter, 15);
        sViewsWithIds.put(R.id.ll_goods_paytype, 16);
        sViewsWithIds.put(R.id.ll_allowin_goods_barket, 17);
        sViewsWithIds.put(R.id.switch_allowin_goods_barket, 18);
        sViewsWithIds.put(R.id.underline_allowin_goods_barket, 19);
        sViewsWithIds.put(R.id.ll_goods_visible, 20);
        sViewsWithIds.put(R.id.switch_visible, 21);
        sViewsWithIds.put(R.id.ll_score_support, 22);
        sViewsWithIds.put(R.id.switch_score, 23);
        sViewsWithIds.put(R.id.ll_all_consult, 24);
        sViewsWithIds.put(R.id.ll_consult_style, 25);
        sViewsWithIds.put(R.id.tv_consult_set, 26);
        sViewsWithIds.put(R.id.iv_consult_enter, 27);
        sViewsWithIds.put(R.id.ll_all_specification, 28);
        sViewsWithIds.put(R.id.ll_goods_specification, 29);
        sViewsWithIds.put(R.id.switch_specification, 30);
        sViewsWithIds.put(R.id.ll_specification_single, 31);
        sViewsWithIds.put(R.id.ll_specification_name, 32);
        sViewsWithIds.put(R.id.et_specification_name, 33);
        sViewsWithIds.put(R.id.ll_specification_value, 34);
        sViewsWithIds.put(R.id.et_specification_value, 35);
        sViewsWithIds.put(R.id.ll_goods_price, 36);
        sViewsWithIds.put(R.id.et_goods_price, 37);
        sViewsWithIds.put(R.id.ll_goods_lineprice, 38);
        sViewsWithIds.put(R.id.et_goods_lineprice, 39);
        sViewsWithIds.put(R.id.ll_goods_score_support, 40);
        sViewsWithIds.put(R.id.et_goods_score_support, 41);
        sViewsWithIds.put(R.id.underline_goods_score_support, 42);
        sViewsWithIds.put(R.id.ll_goods_num, 43);
        sViewsWithIds.put(R.id.et_goods_num, 44);
        sViewsWithIds.put(R.id.ll_SpecificationCode, 45);
        sViewsWithIds.put(R.id.et_SpecificationCode, 46);
        sViewsWithIds.put(R.id.iv_specification_pic, 47);
        sViewsWithIds.put(R.id.iv_remove_specificationpic, 48);
        sViewsWithIds.put(R.id.ll_specification_more_setting, 49);
        sViewsWithIds.put(R.id.tv_more_specification_set, 50);
        sViewsWithIds.put(R.id.iv_more_specification_set, 51);
        sViewsWithIds.put(R.id.underline_specification, 52);
        sViewsWithIds.put(R.id.ll_specification_more_detail, 53);
        sViewsWithIds.put(R.id.tv_more_specification_num, 54);
        sViewsWithIds.put(R.id.iv_more_specification, 55);
        sViewsWithIds.put(R.id.ll_logistics, 56);
        sViewsWithIds.put(R.id.et_goods_deliver_address, 57);
        sViewsWithIds.put(R.id.ll_goods_distribution_style, 58);
        sViewsWithIds.put(R.id.ll_goods_feight, 59);
        sViewsWithIds.put(R.id.tv_freighttitle, 60);
        sViewsWithIds.put(R.id.iv_freight_enter, 61);
        sViewsWithIds.put(R.id.ll_weight, 62);
        sViewsWithIds.put(R.id.et_goods_weight, 63);
        sViewsWithIds.put(R.id.tv_weight_limit, 64);
        sViewsWithIds.put(R.id.ll_goods_more, 65);
        sViewsWithIds.put(R.id.iv_more_enter, 66);
        sViewsWithIds.put(R.id.ll_more_layout, 67);
        sViewsWithIds.put(R.id.switch_vipcard_commission, 68);
        sViewsWithIds.put(R.id.recyc_vipcard_commission, 69);
        sViewsWithIds.put(R.id.switch_vipcard_discount, 70);
        sViewsWithIds.put(R.id.recyc_vipcard_discount, 71);
        sViewsWithIds.put(R.id.switch_person_commision, 72);
        sViewsWithIds.put(R.id.recyc_person_commision, 73);
        sViewsWithIds.put(R.id.switch_member_percentage, 74);
        sViewsWithIds.put(R.id.ll_add_member_percentage, 75);
        sViewsWithIds.put(R.id.rl_member_percentage, 76);
        sViewsWithIds.put(R.id.recyc_member_percentage, 77);
        sViewsWithIds.put(R.id.ll_all_score, 78);
        sViewsWithIds.put(R.id.switch_giving_score, 79);
        sViewsWithIds.put(R.id.ll_score_default, 80);
        sViewsWithIds.put(R.id.iv_score_default, 81);
        sViewsWithIds.put(R.id.tv_default_text, 82);
        sViewsWithIds.put(R.id.ll_score_custom, 83);
        sViewsWithIds.put(R.id.iv_score_custom, 84);
        sViewsWithIds.put(R.id.ll_score_custom_front, 85);
        sViewsWithIds.put(R.id.ll_custom_score_write, 86);
        sViewsWithIds.put(R.id.Img_sub, 87);
        sViewsWithIds.put(R.id.Tv_limit_num, 88);
        sViewsWithIds.put(R.id.Img_add, 89);
        sViewsWithIds.put(R.id.ll_add_btn, 90);
        sViewsWithIds.put(R.id.stv_shelves, 91);
        sViewsWithIds.put(R.id.stv_warehouse, 92);
        sViewsWithIds.put(R.id.ll_edit_btn, 93);
        // This is the highest slot, 94. A new view needs slot 95 and the 95 passed to mapBindings
        // raised to 96, or the array has no room for it.
        sViewsWithIds.put(R.id.stv_delete_goods, 94);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks root once through mapBindings, collecting the root and every view whose id appears in
     * sViewsWithIds into a 95-element array. It then delegates so that all the casts happen in one
     * place. The size must be one more than the highest slot number.
     */
    public ActivityMallgoodsdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the class its field expects and passes the results in the superclass's
     * parameter order, not in slot order: the first three arguments are slots 89, 87 and 88. The 0
     * means no observable fields are watched, which matches onFieldChange always returning false.
     */
    private ActivityMallgoodsdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.EditText) bindings[88]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.ScrollView) bindings[2]
            , (com.business.opportunities.customview.ScrollRecyclerView) bindings[77]
            , (com.business.opportunities.customview.ScrollRecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.business.opportunities.customview.ScrollRecyclerView) bindings[69]
            , (com.business.opportunities.customview.ScrollRecyclerView) bindings[71]
            , (android.widget.RelativeLayout) bindings[76]
            , (com.coorchice.library.SuperTextView) bindings[94]
            , (com.coorchice.library.SuperTextView) bindings[91]
            , (com.coorchice.library.SuperTextView) bindings[92]
            , (com.suke.widget.SwitchButton) bindings[18]
            , (com.suke.widget.SwitchButton) bindings[79]
            , (com.suke.widget.SwitchButton) bindings[74]
            , (com.suke.widget.SwitchButton) bindings[72]
            , (com.suke.widget.SwitchButton) bindings[23]
            , (com.suke.widget.SwitchButton) bindings[30]
            , (com.suke.widget.SwitchButton) bindings[68]
            , (com.suke.widget.SwitchButton) bindings[70]
            , (com.suke.widget.SwitchButton) bindings[21]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[52]
            );
        // Slot 0 is the root RelativeLayout, which no entry in sViewsWithIds names. Its own tag is
        // cleared, and setRootTag then attaches this binding to root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidation schedules an executeBindings pass, so hasPendingBindings stays
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag, because with no variables a single bit stands for everything.
        // The write holds the instance lock that hasPendingBindings and executeBindings also take,
        // so the 64-bit value is never seen half-written.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later instead of running it here, so repeated
        // invalidations before that pass need only one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings clears the flags, and true again
        // after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so variableId and variable are ignored and true is
        // returned for every id. A caller cannot tell from the result whether the id is known.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count is 0, so no field change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to push into the views. The pass only clears the
        // flags so that hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
