/*
 * Concrete binding for the follow-up image item. It finds the root square frame and the cover
 * image, keeps a word of dirty bits, and on each rebind loads the bean's image URL into the cover.
 * setBean and invalidateAll set bits under a lock and request a rebind. executeBindings later
 * takes and clears those bits and does work only when they include the bean bit or the
 * full-refresh bit.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.customview.SquareFrameLayout;

public class ItemCustomerManagerFollowUpImgBindingImpl extends ItemCustomerManagerFollowUpImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final SquareFrameLayout mboundView0;

    public ItemCustomerManagerFollowUpImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from tagged views, with no id table. Slot 0 is the
        // root frame and slot 1 is the cover image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCustomerManagerFollowUpImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were needed only to locate the views while mapping, so they are cleared.
        // setRootTag then attaches this binding to the root view.
        this.ImgCover.setTag(null);
        this.mboundView0 = (SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the cover loader runs even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Assigning it instead of or-ing it is enough,
                // because the 0x3 mask in executeBindings already covers it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id of the "Bean" variable
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.ClueCallOnEntity.DataBean.ImageListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.ClueCallOnEntity.DataBean.ImageListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the Bean property are told first; the view work waits for the requested
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under one lock, so a setBean that runs during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BeanImageUrl = null;
        com.business.opportunities.entity.ClueCallOnEntity.DataBean.ImageListBean Bean = mBean;

        // Example: after setBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the URL is
        // read. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



            if (Bean != null) {
                // read Bean.imageUrl
                BeanImageUrl = Bean.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean still reaches the loader, as a null URL, instead of skipping the call.
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadImgUrl(this.ImgCover, BeanImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
