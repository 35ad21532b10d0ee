/*
 * Builds the concrete binding for the radar detail layout. Twenty-one view ids map to slots 1 to
 * 21, and mapBindings fills those slots from the inflated tree, with slot 0 read as the root
 * LinearLayout. The private constructor casts each slot into the parent's fields. No variables or
 * observed fields exist, so invalidateAll only sets a dirty bit and schedules a pass, and
 * executeBindings only clears it.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityRadarDetailBindingImpl extends ActivityRadarDetailBinding  {

    /**
     * Passing null means mapBindings creates no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Resource id to array slot. Slots are local to this layout: Img_avatar is slot 6 here but
        // slot 14 in the customer detail table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbering starts at 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.Fl_top, 1);
        sViewsWithIds.put(R.id.Img_bg, 2);
        sViewsWithIds.put(R.id.LL_top, 3);
        sViewsWithIds.put(R.id.LL_contactsMap, 4);
        sViewsWithIds.put(R.id.Tv_trafficCount, 5);
        sViewsWithIds.put(R.id.Img_avatar, 6);
        sViewsWithIds.put(R.id.LL_info, 7);
        sViewsWithIds.put(R.id.Tv_name, 8);
        sViewsWithIds.put(R.id.Img_sex, 9);
        sViewsWithIds.put(R.id.Tv_index, 10);
        sViewsWithIds.put(R.id.Img_index, 11);
        sViewsWithIds.put(R.id.LL_toUserInfo, 12);
        sViewsWithIds.put(R.id.Tv_time, 13);
        sViewsWithIds.put(R.id.Tv_source, 14);
        sViewsWithIds.put(R.id.Srf, 15);
        sViewsWithIds.put(R.id.Rv_data, 16);
        sViewsWithIds.put(R.id.Img_empty, 17);
        sViewsWithIds.put(R.id.LL_call, 18);
        sViewsWithIds.put(R.id.LL_sms, 19);
        sViewsWithIds.put(R.id.LL_wx, 20);
        sViewsWithIds.put(R.id.Tv_toClues, 21);
    }
    /**
     * The root is a LinearLayout in this layout; the cast below fails if the XML root changes
     * type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 22 slots: the root plus 21 ids, one more than the highest slot used.
     */
    public ActivityRadarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and parameter order differ; for example, bindings[16] becomes RvData and
     * bindings[15] becomes Srf.
     */
    private ActivityRadarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Empties the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Links this binding to root, so lookups on that view return this object.
        setRootTag(root);
        // The first pass finds nothing to bind and only resets mDirtyFlags.
        invalidateAll();
    }

    /**
     * Sets the dirty bit 0x1 under the lock and schedules a pass; the field starts as all ones, so
     * the binding reports pending even before this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Shares the lock with the writers, so the long is read whole.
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
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With 0 observed fields, no local field id can match, so false is returned and nothing is
     * rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flag; after this, hasPendingBindings returns false until the next
     * invalidateAll.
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
