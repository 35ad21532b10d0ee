/*
 * Finds every id-bearing view of fragment_mallinfo in one walk of the view tree and hands them to
 * FragmentMallinfoBinding's constructor. A static table maps each view id to a slot in an 85-entry
 * array: slot 0 is the root LinearLayout and slots 1 to 84 are the listed ids. mapBindings fills
 * that array, and the private constructor casts each slot to the type of its field. No variables
 * or observable fields are bound, so the dirty-flag methods only record whether a binding pass is
 * pending: invalidateAll sets a flag and schedules a pass, and executeBindings clears it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class FragmentMallinfoBindingImpl extends FragmentMallinfoBinding {

    /**
     * Null means no included layouts are mapped, so the tree walk creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The key is a view's resource id and the value is its slot in the bindings array; every value
     * must be unique and below 85, the slot count given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Worked path: R.id.tv_datatime maps to slot 1, mapBindings puts that view at bindings[1],
        // and the private constructor passes bindings[1] as the tvDatatime argument. A listed id
        // that is missing from the inflated tree leaves its slot null.
        sViewsWithIds.put(R.id.tv_datatime, 1);
        sViewsWithIds.put(R.id.Rg, 2);
        sViewsWithIds.put(R.id.Rb_all, 3);
        sViewsWithIds.put(R.id.Rb_a, 4);
        sViewsWithIds.put(R.id.Rb_b, 5);
        sViewsWithIds.put(R.id.Rb_c, 6);
        sViewsWithIds.put(R.id.Rb_d, 7);
        sViewsWithIds.put(R.id.Tv_trafficName, 8);
        sViewsWithIds.put(R.id.Tv_clueName, 9);
        sViewsWithIds.put(R.id.Tv_customerName, 10);
        sViewsWithIds.put(R.id.Tv_visitor_buy, 11);
        sViewsWithIds.put(R.id.Tv_visitor_pay, 12);
        sViewsWithIds.put(R.id.Tv_buy_pay, 13);
        sViewsWithIds.put(R.id.LL_newTraffic, 14);
        // From here each metric takes six consecutive slots in the order number, noadd, haveadd
        // layout, text, addnum, image; visiter, for example, uses 64 to 69. The business-volume
        // run of 15 to 20 holds ll_customer_haveadd at 17.
        sViewsWithIds.put(R.id.tv_num_business_volume, 15);
        sViewsWithIds.put(R.id.tv_business_volume_noadd, 16);
        sViewsWithIds.put(R.id.ll_customer_haveadd, 17);
        sViewsWithIds.put(R.id.tv_business_volume_text, 18);
        sViewsWithIds.put(R.id.tv_business_volume_addnum, 19);
        sViewsWithIds.put(R.id.iv_business_volume, 20);
        sViewsWithIds.put(R.id.LL_Active, 21);
        sViewsWithIds.put(R.id.tv_num_unit_price, 22);
        sViewsWithIds.put(R.id.tv_unit_price_noadd, 23);
        sViewsWithIds.put(R.id.ll_unit_price_haveadd, 24);
        sViewsWithIds.put(R.id.tv_unit_price_text, 25);
        sViewsWithIds.put(R.id.tv_unit_price_addnum, 26);
        sViewsWithIds.put(R.id.iv_unit_price_addnum, 27);
        sViewsWithIds.put(R.id.tv_num_pay_personnum, 28);
        sViewsWithIds.put(R.id.tv_pay_personnum_noadd, 29);
        sViewsWithIds.put(R.id.ll_pay_personnum_haveadd, 30);
        sViewsWithIds.put(R.id.tv_pay_personnum_text, 31);
        sViewsWithIds.put(R.id.tv_pay_personnum_addnum, 32);
        sViewsWithIds.put(R.id.iv_pay_personnum, 33);
        sViewsWithIds.put(R.id.tv_num_pay_money, 34);
        sViewsWithIds.put(R.id.tv_pay_money_noadd, 35);
        sViewsWithIds.put(R.id.ll_pay_money_haveadd, 36);
        sViewsWithIds.put(R.id.tv_pay_money_text, 37);
        sViewsWithIds.put(R.id.tv_pay_money_addnum, 38);
        sViewsWithIds.put(R.id.iv_pay_money, 39);
        sViewsWithIds.put(R.id.tv_num_pay_order, 40);
        sViewsWithIds.put(R.id.tv_pay_order_noadd, 41);
        sViewsWithIds.put(R.id.ll_pay_order_haveadd, 42);
        sViewsWithIds.put(R.id.tv_pay_order_text, 43);
        sViewsWithIds.put(R.id.tv_pay_order_addnum, 44);
        sViewsWithIds.put(R.id.iv_pay_order, 45);
        sViewsWithIds.put(R.id.tv_num_refund_money, 46);
        sViewsWithIds.put(R.id.tv_refund_money_noadd, 47);
        sViewsWithIds.put(R.id.ll_refund_money_haveadd, 48);
        sViewsWithIds.put(R.id.tv_refund_money_text, 49);
        sViewsWithIds.put(R.id.tv_refund_money_addnum, 50);
        sViewsWithIds.put(R.id.iv_refund_money, 51);
        sViewsWithIds.put(R.id.tv_num_payuser_count, 52);
        sViewsWithIds.put(R.id.tv_payuser_count_noadd, 53);
        sViewsWithIds.put(R.id.ll_payuser_count_haveadd, 54);
        sViewsWithIds.put(R.id.tv_payuser_count_text, 55);
        sViewsWithIds.put(R.id.tv_payuser_count_addnum, 56);
        sViewsWithIds.put(R.id.iv_payuser_count, 57);
        sViewsWithIds.put(R.id.tv_num_payorder_money, 58);
        sViewsWithIds.put(R.id.tv_payorder_money_noadd, 59);
        sViewsWithIds.put(R.id.ll_payorder_money_haveadd, 60);
        sViewsWithIds.put(R.id.tv_payorder_money_text, 61);
        sViewsWithIds.put(R.id.tv_payorder_money_addnum, 62);
        sViewsWithIds.put(R.id.iv_payorder_money, 63);
        sViewsWithIds.put(R.id.tv_num_visiter, 64);
        sViewsWithIds.put(R.id.tv_visiter_noadd, 65);
        sViewsWithIds.put(R.id.ll_visiter_haveadd, 66);
        sViewsWithIds.put(R.id.tv_visiter_text, 67);
        sViewsWithIds.put(R.id.tv_visiter_addnum, 68);
        sViewsWithIds.put(R.id.iv_visiter, 69);
        sViewsWithIds.put(R.id.tv_num_pageview, 70);
        sViewsWithIds.put(R.id.tv_pageview_noadd, 71);
        sViewsWithIds.put(R.id.ll_pageview_haveadd, 72);
        sViewsWithIds.put(R.id.tv_pageview_text, 73);
        sViewsWithIds.put(R.id.tv_pageview_addnum, 74);
        sViewsWithIds.put(R.id.iv_pageview, 75);
        // Slots 76 to 84 hold the charts and the views after them, and 84 is the highest slot,
        // which is why the array size is 85.
        sViewsWithIds.put(R.id.linechat_trend, 76);
        sViewsWithIds.put(R.id.chart_member, 77);
        sViewsWithIds.put(R.id.tv_member_choose_num, 78);
        sViewsWithIds.put(R.id.hintline_member, 79);
        sViewsWithIds.put(R.id.Rv_oss, 80);
        sViewsWithIds.put(R.id.tv_intention_title, 81);
        sViewsWithIds.put(R.id.chart_pay_member, 82);
        sViewsWithIds.put(R.id.tv_interest_me, 83);
        sViewsWithIds.put(R.id.tv_interest_product, 84);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root once and returns the filled 85-slot array, which this constructor
     * forwards to the private one.
     */
    public FragmentMallinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the layout gives an id a different view type. The
     * argument order must match the base constructor's parameter list exactly; for example,
     * bindings[21] comes first because LLActive is the first view parameter.
     */
    private FragmentMallinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[80]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.github.mikephil.charting.charts.PieChart) bindings[77]
            , (com.github.mikephil.charting.charts.PieChart) bindings[82]
            , (com.business.opportunities.customview.HintLineView) bindings[79]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[69]
            , (com.github.mikephil.charting.charts.LineChart) bindings[76]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            );
        // Slot 0 is the layout's root, which the id table does not list because slot 0 is reserved
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag once the tree has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // The dirty flags start with every bit set; this call narrows them to a single bit and
        // schedules the first pass, so hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads or writes the flags under the instance lock, because a rebind
        // can be requested from a thread other than the one that runs the pass.
        synchronized(this) {
                // One bit is enough because there are no variables to track separately; any
                // nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 1, so this returns true until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and any value; nothing is stored and no flag is set, so no
        // rebind follows.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever triggers a rebind; the base class was
        // given 0 local fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated and no view is written; the pass only resets the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
