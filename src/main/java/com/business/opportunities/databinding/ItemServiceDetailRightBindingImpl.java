/*
 * Concrete binding for the right-hand detail item. mapBindings collects the root and fourteen id'd
 * views into a 15-slot array, and the private constructor passes them to the parent by parameter
 * order. The slot table differs from the left-hand binding, so the same field name maps to another
 * slot here. A single dirty flag tracks pending rebinds; with no expressions to evaluate,
 * executeBindings only clears it.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ItemServiceDetailRightBindingImpl extends ItemServiceDetailRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left out because it holds the root LinearLayout; the id'd views take slots 1
        // to 14.
        sViewsWithIds.put(R.id.Tv_sendTime, 1);
        sViewsWithIds.put(R.id.Tv_msg, 2);
        sViewsWithIds.put(R.id.Img_emoji, 3);
        sViewsWithIds.put(R.id.Img_picMsg, 4);
        sViewsWithIds.put(R.id.LL_audio, 5);
        sViewsWithIds.put(R.id.Tv_time, 6);
        sViewsWithIds.put(R.id.Img_gif_play, 7);
        sViewsWithIds.put(R.id.LL_goods, 8);
        sViewsWithIds.put(R.id.Img_goodsCover, 9);
        sViewsWithIds.put(R.id.Img_vipCover, 10);
        sViewsWithIds.put(R.id.Tv_goodsTitle, 11);
        sViewsWithIds.put(R.id.Tv_goodsPrice, 12);
        sViewsWithIds.put(R.id.tv_order_num, 13);
        // Img_avatar sits in the last slot, 14, whereas the left-hand binding places it in slot 1.
        sViewsWithIds.put(R.id.Img_avatar, 14);
    }
    /**
     * Root LinearLayout, held here because the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemServiceDetailRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold the root plus fourteen id'd views, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemServiceDetailRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ImgAvatar is cast from slot 14, TvSendTime from slot 1 and tvOrderNum from slot
        // 13, following the slot table above.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so the binding starts out pending.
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
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id reports success, although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll takes, so readers see either
            // pending or done.
            mDirtyFlags = 0;
        }
    }
}
