/*
 * Builds the activity_dynamicadd binding by giving each view that has an id a fixed slot, then
 * handing those slots to the abstract parent's constructor. A static table assigns the slot
 * numbers, mapBindings fills an array by walking the inflated tree once, and the private
 * constructor casts each slot to its field type. The layout binds no variables, so the binding
 * cycle comes down to one dirty flag. invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it, each time under a lock on this instance.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityDynamicaddBindingImpl extends ActivityDynamicaddBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. This table lists slots 1 to 31, and
        // slot 0 is the root, which is why 32 is passed to mapBindings. For example, R.id.tv_agree
        // goes to slot 10, and bindings[10] is what the constructor passes as tvAgree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_dynamic, 1);
        sViewsWithIds.put(R.id.LL_title, 2);
        sViewsWithIds.put(R.id.rl_video, 3);
        sViewsWithIds.put(R.id.iv_addvideo, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.iv_remove_video, 6);
        sViewsWithIds.put(R.id.tv_sizenum, 7);
        sViewsWithIds.put(R.id.recyc_addpic, 8);
        sViewsWithIds.put(R.id.ll_agree, 9);
        sViewsWithIds.put(R.id.tv_agree, 10);
        sViewsWithIds.put(R.id.ll_consult, 11);
        sViewsWithIds.put(R.id.iv_basepic, 12);
        sViewsWithIds.put(R.id.rl_consult, 13);
        sViewsWithIds.put(R.id.riv_consult, 14);
        sViewsWithIds.put(R.id.iv_info_play, 15);
        sViewsWithIds.put(R.id.riv_goods, 16);
        sViewsWithIds.put(R.id.tv_consult, 17);
        sViewsWithIds.put(R.id.mprogress_bar, 18);
        sViewsWithIds.put(R.id.ImgCase, 19);
        sViewsWithIds.put(R.id.ImgCoupon, 20);
        sViewsWithIds.put(R.id.ImgProduct, 21);
        sViewsWithIds.put(R.id.ImgShop, 22);
        sViewsWithIds.put(R.id.LL_case, 23);
        sViewsWithIds.put(R.id.LL_coupons, 24);
        sViewsWithIds.put(R.id.LL_product, 25);
        sViewsWithIds.put(R.id.LL_Shop, 26);
        sViewsWithIds.put(R.id.TvCase, 27);
        sViewsWithIds.put(R.id.TvCouponCount, 28);
        sViewsWithIds.put(R.id.TvProductCount, 29);
        sViewsWithIds.put(R.id.TvShopCount, 30);
        sViewsWithIds.put(R.id.llAssociateLayout, 31);
    }
    /**
     * The root LinearLayout from slot 0. It is kept here because the parent has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDynamicaddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once. It puts the root at slot 0 and each view
        // whose id is in sViewsWithIds at its slot, so later field access needs no findViewById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicaddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observable fields are tracked. The casts follow the
        // parent's parameter order, not slot order: ImgCase comes from slot 19 and LLTitle from
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (com.business.opportunities.employees.widget.GradientRoundProgress) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[14]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag and then lets setRootTag store this binding on the root, so that
        // DataBindingUtil can later find the binding from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is queued only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0 alone, the only bit this class ever
                // sets.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules the pending binding pass rather than
        // running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, then false until invalidateAll is
            // called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is written to, so the views keep whatever state the
            // activity gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
