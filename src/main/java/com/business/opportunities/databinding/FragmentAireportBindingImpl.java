/*
 * A concrete binding for fragment_aireport. It collects 62 id'd views into a bindings array: six
 * LinearLayout sections, two line charts, a pie chart, a radar view, two recycler views, a
 * ScrollView and many text and image views. It passes them in one long call to the parent
 * constructor. The root LinearLayout takes slot 0. Nothing is bound from data, so the dirty flag
 * only records a pending rebind. invalidateAll sets that flag, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentAireportBindingImpl extends FragmentAireportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. The ids are numbered 1 to 62 in the order entered here,
        // which the casts in the constructor depend on.
        sViewsWithIds = new SparseIntArray();
        // LL_Active takes slot 1. Every later put takes the next slot, so inserting an id in the
        // middle shifts every slot after it.
        sViewsWithIds.put(R.id.LL_Active, 1);
        sViewsWithIds.put(R.id.LL_newTraffic, 2);
        sViewsWithIds.put(R.id.LL_praise, 3);
        sViewsWithIds.put(R.id.LL_save, 4);
        sViewsWithIds.put(R.id.LL_share, 5);
        sViewsWithIds.put(R.id.LL_vCardView, 6);
        sViewsWithIds.put(R.id.Line_chart, 7);
        sViewsWithIds.put(R.id.Tv_activite_title, 8);
        sViewsWithIds.put(R.id.iv_change, 9);
        sViewsWithIds.put(R.id.iv_prompt_addactive, 10);
        sViewsWithIds.put(R.id.iv_prompt_addbrowse, 11);
        sViewsWithIds.put(R.id.iv_prompt_addcustomer, 12);
        sViewsWithIds.put(R.id.iv_prompt_addforward, 13);
        sViewsWithIds.put(R.id.linechat, 14);
        sViewsWithIds.put(R.id.ll_active_haveadd, 15);
        sViewsWithIds.put(R.id.ll_browse_haveadd, 16);
        sViewsWithIds.put(R.id.ll_change, 17);
        sViewsWithIds.put(R.id.ll_customer_haveadd, 18);
        sViewsWithIds.put(R.id.ll_forward_haveadd, 19);
        sViewsWithIds.put(R.id.ll_like_haveadd, 20);
        sViewsWithIds.put(R.id.ll_save_haveadd, 21);
        // myscrollview, slot 22, is cast to ScrollView in the constructor.
        sViewsWithIds.put(R.id.myscrollview, 22);
        // radarchart, slot 23, is a MyRadarView, and round_chart, slot 27, is a PieChart. All the
        // other chart slots hold LineChart.
        sViewsWithIds.put(R.id.radarchart, 23);
        sViewsWithIds.put(R.id.recyc_action, 24);
        sViewsWithIds.put(R.id.recyc_data, 25);
        sViewsWithIds.put(R.id.rl_prompt_back, 26);
        sViewsWithIds.put(R.id.round_chart, 27);
        sViewsWithIds.put(R.id.tv_active_addnum, 28);
        sViewsWithIds.put(R.id.tv_active_noadd, 29);
        sViewsWithIds.put(R.id.tv_addactive, 30);
        sViewsWithIds.put(R.id.tv_addbrowse, 31);
        sViewsWithIds.put(R.id.tv_addcustomer, 32);
        sViewsWithIds.put(R.id.tv_addforward, 33);
        sViewsWithIds.put(R.id.tv_behavior_title, 34);
        sViewsWithIds.put(R.id.tv_browse_addnum, 35);
        sViewsWithIds.put(R.id.tv_browse_noadd, 36);
        sViewsWithIds.put(R.id.tv_change, 37);
        sViewsWithIds.put(R.id.tv_customer_addnum, 38);
        sViewsWithIds.put(R.id.tv_customer_noadd, 39);
        sViewsWithIds.put(R.id.tv_datatime, 40);
        sViewsWithIds.put(R.id.tv_datatimetype_four, 41);
        sViewsWithIds.put(R.id.tv_datatimetype_one, 42);
        sViewsWithIds.put(R.id.tv_datatimetype_three, 43);
        sViewsWithIds.put(R.id.tv_datatimetype_two, 44);
        sViewsWithIds.put(R.id.tv_datatimetype_yesterday, 45);
        sViewsWithIds.put(R.id.tv_forward_addnum, 46);
        sViewsWithIds.put(R.id.tv_forward_noadd, 47);
        sViewsWithIds.put(R.id.tv_intention_title, 48);
        sViewsWithIds.put(R.id.tv_interest_company, 49);
        sViewsWithIds.put(R.id.tv_interest_me, 50);
        sViewsWithIds.put(R.id.tv_interest_product, 51);
        sViewsWithIds.put(R.id.tv_like, 52);
        sViewsWithIds.put(R.id.tv_like_addnum, 53);
        sViewsWithIds.put(R.id.tv_like_noadd, 54);
        sViewsWithIds.put(R.id.tv_ordernum, 55);
        sViewsWithIds.put(R.id.tv_orderprice, 56);
        sViewsWithIds.put(R.id.tv_prompt, 57);
        sViewsWithIds.put(R.id.tv_save, 58);
        sViewsWithIds.put(R.id.tv_save_addnum, 59);
        sViewsWithIds.put(R.id.tv_save_noadd, 60);
        sViewsWithIds.put(R.id.tv_traffic_title, 61);
        // view_top_point takes slot 62, the last slot. It is passed as a plain View.
        sViewsWithIds.put(R.id.view_top_point, 62);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAireportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 63: the root slot plus the 62 ids above. For example, slot 62 exists
        // only because the count is at least 63.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private FragmentAireportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so 0 is passed. The argument order follows the parent's parameters
        // and matches slots 1 through 62 in turn. Each cast must agree with the view's real type,
        // so a layout change from TextView to another widget would fail here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ScrollView) bindings[22]
            , (com.business.opportunities.customview.MyRadarView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.business.opportunities.customview.ScrollRecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.github.mikephil.charting.charts.PieChart) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.view.View) bindings[62]
            );
        // Slot 0 is the root LinearLayout, kept in this class rather than passed to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after all fields are set, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field starts at 0xffffffffffffffffL, and this narrows it
                // to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending. The lock guards the read against a
            // concurrent invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is read, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because the 62 views get no values from this
            // class.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
