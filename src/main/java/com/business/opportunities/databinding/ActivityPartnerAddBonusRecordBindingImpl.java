/*
 * Concrete binding for activity_partner_add_bonus_record. It holds a FrameLayout root plus sixteen
 * id-mapped views, and keeps a dirty flag that is set on construction and cleared by
 * executeBindings. The static table decides which array slot each view lands in. The private
 * constructor then forwards those slots to the base constructor in its parameter order, stores the
 * root, tags it and requests the first rebind. No variables or observable fields exist, so the
 * binding methods only manage the flag.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityPartnerAddBonusRecordBindingImpl extends ActivityPartnerAddBonusRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The sixteen ids take slots 1 to 16 in this order, and slot 0 is the root FrameLayout.
        // That totals the 17 slots requested from mapBindings.
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.LL_partner, 2);
        sViewsWithIds.put(R.id.Img_avatar, 3);
        sViewsWithIds.put(R.id.Rg, 4);
        sViewsWithIds.put(R.id.Rb_cp, 5);
        sViewsWithIds.put(R.id.Rb_wx, 6);
        sViewsWithIds.put(R.id.Rb_ali, 7);
        sViewsWithIds.put(R.id.Rb_gifts, 8);
        sViewsWithIds.put(R.id.Rb_treat, 9);
        sViewsWithIds.put(R.id.Rb_other, 10);
        sViewsWithIds.put(R.id.ll_pic, 11);
        sViewsWithIds.put(R.id.Rv_Img, 12);
        sViewsWithIds.put(R.id.ll_redpoint, 13);
        sViewsWithIds.put(R.id.tv_redpoint_choose, 14);
        sViewsWithIds.put(R.id.Et_remark, 15);
        sViewsWithIds.put(R.id.Tv_remarkNum, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityPartnerAddBonusRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerAddBonusRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: EtRemark comes from slot 15 but is the first view
        // argument. RbAli, from slot 7, is passed before RbCp from slot 5. Changing the id table
        // means checking these indices as well.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (com.business.opportunities.customview.RoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (com.business.opportunities.customview.MyRadioButton) bindings[7]
            , (com.business.opportunities.customview.MyRadioButton) bindings[5]
            , (com.business.opportunities.customview.MyRadioButton) bindings[8]
            , (com.business.opportunities.customview.MyRadioButton) bindings[10]
            , (com.business.opportunities.customview.MyRadioButton) bindings[9]
            , (com.business.opportunities.customview.MyRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root is not among the id-mapped views, so it is read from slot 0 as a FrameLayout.
        // That cast must match the layout's root element.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root so setRootTag can associate this binding with it for
        // later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last. It relies on the fields and the root tag being set before a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the single invalidate bit before scheduling
                // the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id is accepted as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed as localFieldCount means no observable is ever registered, so this has
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
