/*
 * Fills an after-sale list item from a ListBean: avatar, a name with the login name in brackets, a
 * cover image, the shop name, a price and a creation time. setBean stores the bean, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later snapshots and clears the flags under the lock,
 * reads the bean once, and writes all six private views together. The four id-mapped views are
 * only located and passed to the parent class; nothing here writes to them.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemShopManagerAfterSaleBindingImpl extends ItemShopManagerAfterSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 7 to 10; slots 1 to 6 are views without ids that the binding
        // expressions write, which mapBindings also fills.
        sViewsWithIds.put(R.id.Img_sex, 7);
        sViewsWithIds.put(R.id.Img_state, 8);
        sViewsWithIds.put(R.id.Tv_check, 9);
        sViewsWithIds.put(R.id.TvDispose, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.business.opportunities.customview.myround.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemShopManagerAfterSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, six expression views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShopManagerAfterSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each expression view's tag is cleared once it has been mapped, like the root's.
        this.mboundView1 = (com.business.opportunities.customview.myround.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets only 0x2, the refresh bit in the flag mapping, so the first executeBindings passes
        // the 0x3 test even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending 0x1 is dropped, but 0x2 alone still
                // forces every expression to be recomputed.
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
        // Only BR.bean is accepted; any other id returns false, so the caller learns this layout
        // has no such variable.
        if (BR.bean == variableId) {
            // The cast throws ClassCastException if the value is not this ListBean type.
            setBean((com.business.opportunities.entity.ShopManagerRefundApplyListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.ShopManagerRefundApplyListEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2: after construction and one setBean the flags are 0x3, and
            // the next executeBindings clears both at once.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the bindable property hear about the new bean before the rebind runs.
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
        synchronized(this) {
            // Copying then zeroing under the lock means a setBean that arrives while views are
            // being written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass comes from the same bean even if mBean
        // is replaced meanwhile.
        com.business.opportunities.entity.ShopManagerRefundApplyListEntity.DataBean.ListBean bean = mBean;
        java.lang.String beanRealName = null;
        java.lang.String beanLoginName = null;
        java.lang.String beanHeadPortrait = null;
        java.lang.String beanShopName = null;
        java.lang.String beanCover = null;
        double beanPrice = 0;
        long beanGmtCreate = 0;
        java.lang.String nameText = null;
        java.lang.String priceText = null;
        java.lang.String timeText = null;
        // Mask 0x3 covers the bean bit and the refresh bit. The name text is realName(loginName),
        // so "A" and "a1" give "A(a1)". Java's %s prints null as "null", so a null bean still
        // yields "null(null)".
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the locals keep their defaults: the strings stay null, and price
            // and gmtCreate stay 0, which still go through formatData and DateTimeUtils.format.
            if (bean != null) {
                beanRealName = bean.getRealName();
                beanLoginName = bean.getLoginName();
                beanHeadPortrait = bean.getHeadPortrait();
                beanShopName = bean.getShopName();
                beanCover = bean.getCover();
                beanPrice = bean.getPrice();
                beanGmtCreate = bean.getGmtCreate();
            }
            // read String.format("%s(%s)", bean.realName, bean.loginName)
            nameText = java.lang.String.format("%s(%s)", beanRealName, beanLoginName);
            // read String.format("¥%s", Utils.formatData(bean.price, 100))
            priceText = java.lang.String.format("\u00a5%s", com.business.opportunities.Util.Utils.formatData(beanPrice, 100));
            // read DateTimeUtils.format(bean.gmtCreate, "yyyy/MM/dd HH:mm")
            timeText = com.business.opportunities.Util.DateTimeUtils.format(beanGmtCreate, "yyyy/MM/dd HH:mm");
        }
        // Same mask as the block above, so views are written only in a pass where their values
        // were just computed; when the flags are 0 no view changes.
        if ((dirtyFlags & 0x3L) != 0) {
            // Images go through ImageLoadViewModel: loadIconUrl for the avatar and loadImgUrl for
            // the cover. Both receive the URL even when it is null.
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.mboundView1, beanHeadPortrait);
            // Text goes through TextViewBindingAdapter.setText rather than directly to the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameText);
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadImgUrl(this.mboundView3, beanCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, timeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
