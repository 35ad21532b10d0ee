/*
 * Binds one evaluation row from a ShopManagerEvaluateListEntity.Data.ListBean. setBean sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings loads the avatar, shows or hides the picture
 * list depending on whether pic is empty, and writes the remark into a text view that is hidden
 * when the remark is empty. The flags are snapshotted and cleared under the lock before the bean
 * is read, and the views are only touched when bit 0x1 or 0x2 was set.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemShopManagerEvaluateBindingImpl extends ItemShopManagerEvaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The name, time and delete views have no expressions, so they are found by id and placed
        // in slots 4 to 6, after the tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Tv_name, 4);
        sViewsWithIds.put(R.id.Tv_time, 5);
        sViewsWithIds.put(R.id.Tv_del, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemShopManagerEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShopManagerEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The avatar and the picture list belong to the base class but are tagged in the layout,
        // so their tags are cleared here too.
        this.ImgAvatar.setTag(null);
        this.RvImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass runs, which hides both the picture list and the remark
        // while no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable 1 maps to setBean; any other id returns false.
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.ShopManagerEvaluateListEntity.Data.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.ShopManagerEvaluateListEntity.Data.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String mBeanHeadPortrait = null;
        java.lang.String mBeanRemark = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.business.opportunities.entity.ShopManagerEvaluateListEntity.Data.ListBean mBean = this.mBean;
        int mBeanPicVisibility = 0;
        int mBeanRemarkVisibility = 0;
        java.lang.String mBeanPic = null;
        boolean mBeanPicIsEmpty = false;
        boolean mBeanRemarkIsEmpty = false;

        // Runs for bit 0x1 or bit 0x2. TextUtils.isEmpty treats both null and zero-length text as
        // empty, so a null bean hides both the picture list and the remark.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips all reads, so pic, headPortrait and remark stay null.
                if (mBean != null) {
                    // read Bean.pic
                    mBeanPic = mBean.getPic();
                    // read Bean.headPortrait
                    mBeanHeadPortrait = mBean.getHeadPortrait();
                    // read Bean.remark
                    mBeanRemark = mBean.getRemark();
                }


                // read android.text.TextUtils.isEmpty(Bean.pic)
                mBeanPicIsEmpty = android.text.TextUtils.isEmpty(mBeanPic);
                // read android.text.TextUtils.isEmpty(Bean.remark)
                mBeanRemarkIsEmpty = android.text.TextUtils.isEmpty(mBeanRemark);
            // Records the chosen pic branch in the local copy only, 0x20 for empty and 0x10
            // otherwise; the remark branch below uses 0x8 and 0x4 the same way.
            if((dirtyFlags & 0x3L) != 0) {
                if(mBeanPicIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mBeanRemarkIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read android.text.TextUtils.isEmpty(Bean.pic) ? View.GONE : View.VISIBLE
                mBeanPicVisibility = ((mBeanPicIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(Bean.remark) ? View.GONE : View.VISIBLE
                mBeanRemarkVisibility = ((mBeanRemarkIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the compute block, and the remark text is written even when its
        // view is being set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.ImgAvatar, mBeanHeadPortrait);
            // For example, a pic of a.jpg gives VISIBLE, while a null or zero-length pic gives
            // GONE.
            this.RvImg.setVisibility(mBeanPicVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mBeanRemark);
            // The remark view follows the same rule: GONE for a null or zero-length remark,
            // VISIBLE otherwise.
            this.mboundView2.setVisibility(mBeanRemarkVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
