/*
 * Concrete binding for the left-hand detail item. mapBindings gathers the root and fourteen id'd
 * views into a 15-slot array using the id-to-slot table, and the private constructor hands them to
 * the parent in its parameter order. One dirty flag records pending work; since the layout binds
 * no expressions, executeBindings only clears it and setVariable stores nothing.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ItemServiceDetailLeftBindingImpl extends ItemServiceDetailLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the bindings array that mapBindings fills; slot 0 has no
        // entry because it is reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.Img_avatar, 1);
        sViewsWithIds.put(R.id.Tv_sendTime, 2);
        sViewsWithIds.put(R.id.Tv_msg, 3);
        sViewsWithIds.put(R.id.Img_emoji, 4);
        sViewsWithIds.put(R.id.Img_picMsg, 5);
        sViewsWithIds.put(R.id.LL_audio, 6);
        sViewsWithIds.put(R.id.Img_gif_play, 7);
        sViewsWithIds.put(R.id.Tv_time, 8);
        sViewsWithIds.put(R.id.LL_goods, 9);
        sViewsWithIds.put(R.id.Img_goodsCover, 10);
        sViewsWithIds.put(R.id.Img_vipCover, 11);
        sViewsWithIds.put(R.id.Tv_goodsTitle, 12);
        sViewsWithIds.put(R.id.Tv_goodsPrice, 13);
        sViewsWithIds.put(R.id.tv_order_num, 14);
    }
    /**
     * Root view of the layout, kept separately because it is not among the parent's public fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set, and the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemServiceDetailLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is the root plus the fourteen id'd views and must be above the
        // highest slot number, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemServiceDetailLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example ImgAvatar
        // comes from slot 1 (Img_avatar), TvMsg from slot 3 (Tv_msg) and tvOrderNum from slot 14.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks the base class to schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id even though no variable exists to receive the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
}
