/*
 * Concrete binding for the item_marketing_type_library row. It locates the 34 views once, hands
 * them to the abstract parent and tracks whether a rebind is pending with a single dirty bitmask.
 * The order is the constructor, then invalidateAll, then a scheduled executeBindings that only
 * clears the mask. setBean stores the bean reference and nothing more.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemMarketingTypeLibraryBindingImpl extends ItemMarketingTypeLibraryBinding {

    /**
     * Null because the layout pulls in no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * slots run from 1 to 33, and each slot number must match the cast index in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.FrPic, 1);
        sViewsWithIds.put(R.id.Fr_TypeTwo, 2);
        sViewsWithIds.put(R.id.Fr_visitorAvatar, 3);
        sViewsWithIds.put(R.id.Img_msg, 4);
        sViewsWithIds.put(R.id.Img_pic, 5);
        sViewsWithIds.put(R.id.Img_play, 6);
        sViewsWithIds.put(R.id.Img_schoolAvatar, 7);
        sViewsWithIds.put(R.id.Img_sex, 8);
        sViewsWithIds.put(R.id.Img_track, 9);
        sViewsWithIds.put(R.id.Img_videoCover, 10);
        sViewsWithIds.put(R.id.Img_visitorAvatar, 11);
        sViewsWithIds.put(R.id.LL_close, 12);
        sViewsWithIds.put(R.id.LL_content, 13);
        sViewsWithIds.put(R.id.LL_defaultContent, 14);
        sViewsWithIds.put(R.id.LL_more, 15);
        sViewsWithIds.put(R.id.LL_msgCount, 16);
        sViewsWithIds.put(R.id.LL_share, 17);
        sViewsWithIds.put(R.id.LL_user, 18);
        sViewsWithIds.put(R.id.LL_video_content, 19);
        sViewsWithIds.put(R.id.LL_visitorType_bg, 20);
        sViewsWithIds.put(R.id.Rv_data_more, 21);
        sViewsWithIds.put(R.id.Rv_icon, 22);
        sViewsWithIds.put(R.id.Tv_gmtCreate, 23);
        sViewsWithIds.put(R.id.Tv_msgCount, 24);
        sViewsWithIds.put(R.id.Tv_radarTitle, 25);
        sViewsWithIds.put(R.id.Tv_sendWx, 26);
        sViewsWithIds.put(R.id.Tv_share, 27);
        sViewsWithIds.put(R.id.Tv_shield, 28);
        sViewsWithIds.put(R.id.Tv_time, 29);
        sViewsWithIds.put(R.id.Tv_Title, 30);
        sViewsWithIds.put(R.id.Tv_toClues, 31);
        sViewsWithIds.put(R.id.Tv_visitorName, 32);
        sViewsWithIds.put(R.id.Tv_visitorType, 33);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMarketingTypeLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: one root slot plus the 33 id slots. For example,
        // R.id.Tv_visitorType lands at index 33, the last one. Adding a view means raising this
        // count and adding a map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemMarketingTypeLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are watched, which is why onFieldChange
        // always returns false. Each cast must match the view's class in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.business.opportunities.customview.myround.RoundLinearLayout) bindings[20]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[21]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view returns this same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any previous mask with bit 0 under the lock, then asks the base class to schedule
     * executeBindings. The mask is only read or written while holding this object's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, for example right after construction when the mask is
     * 0x1. It reports false once executeBindings has reset the mask to 0.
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
     * Only BR.bean is accepted: the object is cast, passed to setBean, and true is returned. Any
     * other id returns false and leaves mBean untouched. Passing something that is not a
     * MarketDataBaseEntity for BR.bean throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.business.opportunities.entity.MarketDataBaseEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference without touching the dirty mask or requesting a rebind.
     */
    public void setBean(@Nullable com.business.opportunities.entity.MarketDataBaseEntity Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask inside the lock, so hasPendingBindings turns false after a pass. The mask
     * starts with all bits set when the field initializer runs, and invalidateAll narrows it to
     * bit 0 in the constructor.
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
