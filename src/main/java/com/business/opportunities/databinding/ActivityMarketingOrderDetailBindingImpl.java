/*
 * Concrete binding for activity_marketing_order_detail. It maps each view with an id to a slot in
 * an array, casts the 89 mapped views up to the base class and keeps the root LinearLayout itself.
 * The binding has no variables and registers no observed fields, so all rebinding logic comes down
 * to a single dirty flag. The constructor sets that flag through invalidateAll, which schedules a
 * rebind, and executeBindings only clears it. invalidateAll, hasPendingBindings and
 * executeBindings all read or write the flag under the lock on this instance.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityMarketingOrderDetailBindingImpl extends ActivityMarketingOrderDetailBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view's resource id to its index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 in layout order, leaving 0 for the root; R.id.Fr_top gets 1 and
        // R.id.tv_company_emall gets 89, so the array has to hold 90 entries. Adding a view id
        // here means raising that count and adding a cast in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Fr_top, 1);
        sViewsWithIds.put(R.id.riv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.ll_contact, 5);
        sViewsWithIds.put(R.id.rl_relate_info, 6);
        sViewsWithIds.put(R.id.riv_relate_avatar, 7);
        sViewsWithIds.put(R.id.tv_relate_name, 8);
        sViewsWithIds.put(R.id.tv_relate_phone, 9);
        sViewsWithIds.put(R.id.ll_relate_contact, 10);
        sViewsWithIds.put(R.id.tv_ordertype, 11);
        sViewsWithIds.put(R.id.tv_paytype, 12);
        sViewsWithIds.put(R.id.ll_buyerinfo, 13);
        sViewsWithIds.put(R.id.tv_buyername, 14);
        sViewsWithIds.put(R.id.tv_buyertele, 15);
        sViewsWithIds.put(R.id.tv_buyeraddress, 16);
        sViewsWithIds.put(R.id.ll_goods_detail, 17);
        sViewsWithIds.put(R.id.riv_goods_order, 18);
        sViewsWithIds.put(R.id.riv_course_order, 19);
        sViewsWithIds.put(R.id.tv_goodstype, 20);
        sViewsWithIds.put(R.id.tv_coursetype, 21);
        sViewsWithIds.put(R.id.tv_ordername, 22);
        sViewsWithIds.put(R.id.tv_ordersingleprice, 23);
        sViewsWithIds.put(R.id.tv_orderdetail, 24);
        sViewsWithIds.put(R.id.tv_num, 25);
        sViewsWithIds.put(R.id.tv_allprice_title, 26);
        sViewsWithIds.put(R.id.tv_allprice_title_vice, 27);
        sViewsWithIds.put(R.id.tv_allprice, 28);
        sViewsWithIds.put(R.id.ll_freight, 29);
        sViewsWithIds.put(R.id.tv_sendprice, 30);
        sViewsWithIds.put(R.id.ll_shopchange, 31);
        sViewsWithIds.put(R.id.tv_shopchange_price, 32);
        sViewsWithIds.put(R.id.ll_partner_preferential, 33);
        sViewsWithIds.put(R.id.tv_partner_preferential_price, 34);
        sViewsWithIds.put(R.id.ll_preferential, 35);
        sViewsWithIds.put(R.id.tv_preferential_price, 36);
        sViewsWithIds.put(R.id.ll_score_deduction, 37);
        sViewsWithIds.put(R.id.tv_score_deduction, 38);
        sViewsWithIds.put(R.id.tv_ordertypename, 39);
        sViewsWithIds.put(R.id.tv_dealrefund, 40);
        sViewsWithIds.put(R.id.tv_actualprice, 41);
        sViewsWithIds.put(R.id.ll_identity, 42);
        sViewsWithIds.put(R.id.tv_real_name, 43);
        sViewsWithIds.put(R.id.ll_identity_code, 44);
        sViewsWithIds.put(R.id.tv_identity_code, 45);
        sViewsWithIds.put(R.id.Tv_change_identity_code, 46);
        sViewsWithIds.put(R.id.Tv_copy_identity_code, 47);
        sViewsWithIds.put(R.id.ll_sendlayout, 48);
        sViewsWithIds.put(R.id.ll_ordernum, 49);
        sViewsWithIds.put(R.id.tv_ordernum, 50);
        sViewsWithIds.put(R.id.Tv_copy_ordernum, 51);
        sViewsWithIds.put(R.id.ll_paycode, 52);
        sViewsWithIds.put(R.id.tv_paycode, 53);
        sViewsWithIds.put(R.id.Tv_copy_paycode, 54);
        sViewsWithIds.put(R.id.tv_sendcompany, 55);
        sViewsWithIds.put(R.id.ll_sendcode, 56);
        sViewsWithIds.put(R.id.tv_sendcode, 57);
        sViewsWithIds.put(R.id.Tv_change_logistics, 58);
        sViewsWithIds.put(R.id.Tv_logistics, 59);
        sViewsWithIds.put(R.id.Tv_copy, 60);
        sViewsWithIds.put(R.id.tv_createtime, 61);
        sViewsWithIds.put(R.id.tv_paytime, 62);
        sViewsWithIds.put(R.id.tv_ensure_mail, 63);
        sViewsWithIds.put(R.id.tv_deliver, 64);
        sViewsWithIds.put(R.id.tv_receiver, 65);
        sViewsWithIds.put(R.id.ll_wechat_barrier, 66);
        sViewsWithIds.put(R.id.ll_wechat_barrier_succeed, 67);
        sViewsWithIds.put(R.id.tv_wechat_barrier_succeedmsg, 68);
        sViewsWithIds.put(R.id.ll_wechat_barrier_fail, 69);
        sViewsWithIds.put(R.id.tv_wechat_barrier_errormsg, 70);
        sViewsWithIds.put(R.id.tv_wechat_barrier_retry, 71);
        sViewsWithIds.put(R.id.ll_cross_border, 72);
        sViewsWithIds.put(R.id.ll_cross_border_succeed, 73);
        sViewsWithIds.put(R.id.tv_cross_border_succeedmsg, 74);
        sViewsWithIds.put(R.id.ll_cross_border_fail, 75);
        sViewsWithIds.put(R.id.tv_cross_border_errormsg, 76);
        sViewsWithIds.put(R.id.tv_cross_border_retry, 77);
        sViewsWithIds.put(R.id.ll_invoicelayout, 78);
        sViewsWithIds.put(R.id.tv_invoice_type, 79);
        sViewsWithIds.put(R.id.tv_title_type, 80);
        sViewsWithIds.put(R.id.tv_invoice_title, 81);
        sViewsWithIds.put(R.id.ll_dutynum_layout, 82);
        sViewsWithIds.put(R.id.tv_dutynum, 83);
        sViewsWithIds.put(R.id.Tv_copy_duty, 84);
        sViewsWithIds.put(R.id.tv_account_bank, 85);
        sViewsWithIds.put(R.id.tv_bank_num, 86);
        sViewsWithIds.put(R.id.tv_company_address, 87);
        sViewsWithIds.put(R.id.tv_company_tele, 88);
        sViewsWithIds.put(R.id.tv_company_emall, 89);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and returns an array of 90 entries in which slot
     * i holds the view mapped to i, with the root at 0; the private constructor then casts each
     * slot to its field type.
     */
    public ActivityMarketingOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array that mapBindings returned; each index used below must match the slot that
     * the static table gives the intended id.
     */
    private ActivityMarketingOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing observable is registered. Each cast must sit
        // at the position of the matching base-constructor parameter; for example, the second
        // argument is bindings[46], the slot of R.id.Tv_change_identity_code, and it ends up in
        // TvChangeIdentityCode.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[67]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[2]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[19]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[18]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[68]
            );
        // Slot 0 is the layout root; this cast throws ClassCastException if the root of
        // activity_marketing_order_detail is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library used to recognise this tree during inflation, before
        // setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup of the binding from the view returns
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings; until that runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used because the binding has no variables; writing it replaces the initial
     * all-ones value. requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag, because the initial
     * all-ones value and 0x1 are both non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId; the binding keeps no variable fields, so
     * there is nothing to assign or mark dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, no observable is registered; returning false tells the base
     * class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions, so clearing the flag is the whole rebind. After this,
     * hasPendingBindings returns false until invalidateAll sets the flag again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
