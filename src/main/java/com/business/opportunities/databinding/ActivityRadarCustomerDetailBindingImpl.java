/*
 * Builds the concrete binding for the radar customer detail layout by finding each id'd view once
 * and handing it to the abstract parent. A static table maps 35 view ids to slots 1 to 35 of an
 * array, and mapBindings walks the inflated tree from root and fills those slots, while slot 0 is
 * read as the root FrameLayout. The private constructor casts each slot to its field type in the
 * parent's parameter order. There are no variables or observed fields, so the bind cycle only
 * moves a dirty flag: invalidateAll sets it and schedules a pass, and executeBindings clears it
 * without touching any view.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityRadarCustomerDetailBindingImpl extends ActivityRadarCustomerDetailBinding  {

    /**
     * mapBindings gets null here, so no included bindings are created and only plain views are
     * collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are the array slot each view lands in; a view
        // whose id is absent from this table does not reach any field.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.Fl_top, 1);
        sViewsWithIds.put(R.id.Img_bg, 2);
        sViewsWithIds.put(R.id.LL_top, 3);
        sViewsWithIds.put(R.id.LL_enterprise, 4);
        sViewsWithIds.put(R.id.Tv_enterprise, 5);
        sViewsWithIds.put(R.id.Tv_source, 6);
        sViewsWithIds.put(R.id.Tv_position, 7);
        sViewsWithIds.put(R.id.Tv_mobile, 8);
        sViewsWithIds.put(R.id.Tv_birthday, 9);
        sViewsWithIds.put(R.id.LL_level, 10);
        sViewsWithIds.put(R.id.Tv_level_tip, 11);
        sViewsWithIds.put(R.id.Tv_level, 12);
        sViewsWithIds.put(R.id.Img_more, 13);
        // Example: Img_avatar lands in slot 14, and the constructor reads bindings[14] as the
        // RoundImageView for ImgAvatar; renumbering here without changing that read puts the wrong
        // view in the field or fails the cast.
        sViewsWithIds.put(R.id.Img_avatar, 14);
        sViewsWithIds.put(R.id.LL_info, 15);
        sViewsWithIds.put(R.id.Tv_name, 16);
        sViewsWithIds.put(R.id.Img_sex, 17);
        sViewsWithIds.put(R.id.Tv_index, 18);
        sViewsWithIds.put(R.id.Img_index, 19);
        sViewsWithIds.put(R.id.LL_toUserInfo, 20);
        sViewsWithIds.put(R.id.Tv_time, 21);
        sViewsWithIds.put(R.id.xTab_customer, 22);
        sViewsWithIds.put(R.id.LL_contactsMap, 23);
        sViewsWithIds.put(R.id.Tv_trafficCount, 24);
        sViewsWithIds.put(R.id.vP_customer, 25);
        sViewsWithIds.put(R.id.LL_default_bottom, 26);
        sViewsWithIds.put(R.id.LL_call, 27);
        sViewsWithIds.put(R.id.LL_call_sms, 28);
        sViewsWithIds.put(R.id.LL_wx, 29);
        sViewsWithIds.put(R.id.LL_transfer, 30);
        sViewsWithIds.put(R.id.Tv_transfer, 31);
        sViewsWithIds.put(R.id.LL_high_seas, 32);
        sViewsWithIds.put(R.id.Tv_toClues, 33);
        sViewsWithIds.put(R.id.Tv_IFollowUp, 34);
        sViewsWithIds.put(R.id.Img_create, 35);
    }
    /**
     * Root of the inflated tree, kept to clear its tag; the cast to FrameLayout fails if the
     * layout's root element is another type.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 36 is the array size: one slot for the root plus 35 ids. It must exceed the highest slot in
     * sViewsWithIds, here 35.
     */
    public ActivityRadarCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the widget at that slot has a different class, for
     * example if the view with Tv_index stops being a SuperTextView.
     */
    private ActivityRadarCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (com.coorchice.library.SuperTextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (com.coorchice.library.SuperTextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (com.business.opportunities.customview.NoAnimationViewPager) bindings[25]
            , (com.zxn.tablayout.SlidingScaleTabLayout) bindings[22]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapping read from the root, leaving the root's tag empty for
        // callers.
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so later lookups on that view return this instance.
        setRootTag(root);
        // Requests a first pass; with nothing bound, that pass only resets mDirtyFlags.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to the single bit 0x1 under the lock, then schedules a pass. The field
     * starts as all ones, 0xffffffffffffffffL, so the binding already counts as pending before
     * this runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so a 64-bit
     * long is never seen half written by another thread.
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
     * Holds no variables: the id and value are ignored, and true is returned for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The parent was told there are 0 observed fields, so the empty switch falls through to false
     * and no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the dirty bits and binds nothing; hasPendingBindings then returns false until
     * invalidateAll runs again.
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
