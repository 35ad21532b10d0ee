/*
 * Links the report screen's layout to the view fields of ActivityAireportBinding. A static table
 * gives each view id a slot, mapBindings scans the tree once into an array by those slots, and the
 * constructor casts each slot and hands it to the parent class. The layout declares no variables
 * or expressions, so a binding pass only manages a dirty flag: the constructor sets it,
 * requestRebind schedules executeBindings, and that pass clears it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityAireportBindingImpl extends ActivityAireportBinding {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is kept for the root, so the
     * ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number here must match the index cast in the private constructor: LL_Active at 1 is
        // passed first and view_top_point at 71 is passed last. Renumbering an id without changing
        // its cast hands a view to the wrong field or throws ClassCastException at construction.
        sViewsWithIds.put(R.id.LL_Active, 1);
        sViewsWithIds.put(R.id.LL_newTraffic, 2);
        sViewsWithIds.put(R.id.LL_praise, 3);
        sViewsWithIds.put(R.id.LL_save, 4);
        sViewsWithIds.put(R.id.LL_share, 5);
        sViewsWithIds.put(R.id.LL_vCardView, 6);
        sViewsWithIds.put(R.id.Line_chart, 7);
        sViewsWithIds.put(R.id.Tv_activite_title, 8);
        sViewsWithIds.put(R.id.iv_applet, 9);
        sViewsWithIds.put(R.id.iv_carddialog, 10);
        sViewsWithIds.put(R.id.iv_change, 11);
        sViewsWithIds.put(R.id.iv_prompt_addactive, 12);
        sViewsWithIds.put(R.id.iv_prompt_addbrowse, 13);
        sViewsWithIds.put(R.id.iv_prompt_addcustomer, 14);
        sViewsWithIds.put(R.id.iv_prompt_addforward, 15);
        sViewsWithIds.put(R.id.iv_tele, 16);
        sViewsWithIds.put(R.id.linechat, 17);
        sViewsWithIds.put(R.id.ll_active_haveadd, 18);
        sViewsWithIds.put(R.id.ll_browse_haveadd, 19);
        sViewsWithIds.put(R.id.ll_change, 20);
        sViewsWithIds.put(R.id.ll_customer_haveadd, 21);
        sViewsWithIds.put(R.id.ll_forward_haveadd, 22);
        sViewsWithIds.put(R.id.ll_like_haveadd, 23);
        sViewsWithIds.put(R.id.ll_person_info, 24);
        sViewsWithIds.put(R.id.ll_save_haveadd, 25);
        sViewsWithIds.put(R.id.myscrollview, 26);
        sViewsWithIds.put(R.id.radarchart, 27);
        sViewsWithIds.put(R.id.recyc_action, 28);
        sViewsWithIds.put(R.id.recyc_data, 29);
        sViewsWithIds.put(R.id.riv_person, 30);
        sViewsWithIds.put(R.id.rl_prompt_back, 31);
        sViewsWithIds.put(R.id.rl_title, 32);
        sViewsWithIds.put(R.id.round_chart, 33);
        sViewsWithIds.put(R.id.tv_active_addnum, 34);
        sViewsWithIds.put(R.id.tv_active_noadd, 35);
        sViewsWithIds.put(R.id.tv_addactive, 36);
        sViewsWithIds.put(R.id.tv_addbrowse, 37);
        sViewsWithIds.put(R.id.tv_addcustomer, 38);
        sViewsWithIds.put(R.id.tv_addforward, 39);
        sViewsWithIds.put(R.id.tv_behavior_title, 40);
        sViewsWithIds.put(R.id.tv_browse_addnum, 41);
        sViewsWithIds.put(R.id.tv_browse_noadd, 42);
        sViewsWithIds.put(R.id.tv_card_company, 43);
        sViewsWithIds.put(R.id.tv_card_name, 44);
        sViewsWithIds.put(R.id.tv_card_position, 45);
        sViewsWithIds.put(R.id.tv_change, 46);
        sViewsWithIds.put(R.id.tv_customer_addnum, 47);
        sViewsWithIds.put(R.id.tv_customer_noadd, 48);
        sViewsWithIds.put(R.id.tv_datatime, 49);
        sViewsWithIds.put(R.id.tv_datatimetype_four, 50);
        sViewsWithIds.put(R.id.tv_datatimetype_one, 51);
        sViewsWithIds.put(R.id.tv_datatimetype_three, 52);
        sViewsWithIds.put(R.id.tv_datatimetype_two, 53);
        sViewsWithIds.put(R.id.tv_datatimetype_yesterday, 54);
        sViewsWithIds.put(R.id.tv_forward_addnum, 55);
        sViewsWithIds.put(R.id.tv_forward_noadd, 56);
        sViewsWithIds.put(R.id.tv_intention_title, 57);
        sViewsWithIds.put(R.id.tv_interest_company, 58);
        sViewsWithIds.put(R.id.tv_interest_me, 59);
        sViewsWithIds.put(R.id.tv_interest_product, 60);
        sViewsWithIds.put(R.id.tv_like, 61);
        sViewsWithIds.put(R.id.tv_like_addnum, 62);
        sViewsWithIds.put(R.id.tv_like_noadd, 63);
        sViewsWithIds.put(R.id.tv_ordernum, 64);
        sViewsWithIds.put(R.id.tv_orderprice, 65);
        sViewsWithIds.put(R.id.tv_prompt, 66);
        sViewsWithIds.put(R.id.tv_save, 67);
        sViewsWithIds.put(R.id.tv_save_addnum, 68);
        sViewsWithIds.put(R.id.tv_save_noadd, 69);
        sViewsWithIds.put(R.id.tv_traffic_title, 70);
        sViewsWithIds.put(R.id.view_top_point, 71);
    }
    /**
     * The root LinearLayout. It is held here because the parent class has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAireportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 is the array size: the 71 ids in the table plus the root at index 0. mapBindings
        // walks the tree under root and puts each view with a listed id into its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ActivityAireportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange tracking
        // none. The arguments that follow must keep the parent constructor's field order, here the
        // same as indices 1 to 71. Each cast must match the view class in the layout: Line_chart
        // and linechat are LineChart, myscrollview a ScrollView, round_chart a PieChart.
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
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.github.mikephil.charting.charts.LineChart) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ScrollView) bindings[26]
            , (com.business.opportunities.customview.MyRadarView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.business.opportunities.customview.ScrollRecyclerView) bindings[29]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[32]
            , (com.github.mikephil.charting.charts.PieChart) bindings[33]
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
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.view.View) bindings[71]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping. setRootTag then ties this binding to the
        // root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pending pass, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses; any nonzero value counts as a pending
                // pass.
                mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block, so the lock is not held while the pass is scheduled;
        // executeBindings takes the same lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id, stores nothing and reports true for every id, because the layout
     * declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since with no expressions there is no view to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
