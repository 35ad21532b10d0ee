/*
 * Binds one picture in a partner reward row. setBean stores a PicListBean, marks bit 0x1 and
 * requests a rebind, and invalidateAll marks bit 0x2. On a bind pass, either bit causes ImgPic to
 * load the bean's preview URL after it has been passed through AppConstant.getCdnUrl. mDirtyFlags
 * is shared between these methods; it starts with all bits set and is read and reset only while
 * synchronized on this.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemCustomerPartnerRewardPartnersImgBindingImpl extends ItemCustomerPartnerRewardPartnersImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ImgPic is slot 1 and the root LinearLayout is slot 0, which gives the array size of 2.
        sViewsWithIds.put(R.id.Img_pic, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomerPartnerRewardPartnersImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCustomerPartnerRewardPartnersImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned. It sets bit 0x2 so that the first pass loads the
        // picture if a bean is present by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. Because executeBindings tests the mask 0x3, it
                // triggers the load even when no new bean was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is handled; other ids return false. A value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.bean == variableId) {
            setBean((com.business.opportunities.entity.PartnerRewardPartnersListEntity.DataBean.ListBean.PicListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.PartnerRewardPartnersListEntity.DataBean.ListBean.PicListBean Bean) {
        // Assigns the field before setting bit 0x1, so a pass that sees the bit also reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the bean changed, then schedules the pass that reloads the
        // image.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setBean made during the pass therefore
        // leaves a new bit set and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.business.opportunities.entity.PartnerRewardPartnersListEntity.DataBean.ListBean.PicListBean bean = mBean;
        // Example: construction leaves 0x2 and setBean raises it to 0x3; the pass masks 0x3, sees
        // a non-zero result and loads the preview. With a null bean nothing is loaded, and ImgPic
        // keeps its previous image.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            // the reward's picture
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadImgUrl(this.ImgPic, com.business.opportunities.setting.AppConstant.getCdnUrl(bean.getPreviewUrl()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
