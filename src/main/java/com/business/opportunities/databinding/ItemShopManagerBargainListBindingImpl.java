/*
 * Binds one bargain-found ListBean to a list item. It loads two images through ImageLoadViewModel
 * and fills text views with a "realName(loginName)" label, the shop name, a yen-prefixed lowest
 * price and a formatted creation time. setBean stores the bean, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the instance lock. If either bit is set, it recomputes every string and writes all of them to
 * the views. mDirtyFlags is the only state these methods share, and every access to it happens
 * inside synchronized (this).
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.mvvmutils.ImageLoadViewModel;

public class ItemShopManagerBargainListBindingImpl extends ItemShopManagerBargainListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7 and 8 are found by view id rather than by binding tag. They are passed to the
        // base class as image views, but executeBindings binds no value to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Img_sex, 7);
        sViewsWithIds.put(R.id.Img_state, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.business.opportunities.customview.myround.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemShopManagerBargainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 9-slot array (indexes 0 to 8). Tagged
        // views take their own slots and the two id-mapped views take slots 7 and 8; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemShopManagerBargainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        // The binding tags were needed only so mapBindings could find each view; clearing them
        // leaves the tag slot of every bound view empty for other code.
        this.ImgHeadPortrait.setTag(null);
        this.TvRealName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.business.opportunities.customview.myround.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Scheduling the first full bind here fills the views even if setBean is never called,
        // using the null-bean defaults computed in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites mDirtyFlags instead of ORing into it. Bit 0x2 alone falls
            // inside the 0x3 mask, so a full invalidate recomputes and rewrites everything, just
            // like a bean change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a scheduled executeBindings has not yet consumed the pending
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the bean, the same id passed to notifyPropertyChanged. Any other id
        // returns false so the caller knows this layout did not take the variable.
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.ShopBargainFoundPageQueryEntity.DataBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.ShopBargainFoundPageQueryEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // ORing keeps bits that are already pending. For example, the 0x2 set in the
            // constructor survives a setBean made before the first bind.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 1 are told first. requestRebind then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and field changes never
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setBean arriving while the
            // views are being written then sets fresh bits for the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.business.opportunities.entity.ShopBargainFoundPageQueryEntity.DataBean.ListBean mBean = this.mBean;
        java.lang.String beanCover = null;
        java.lang.String beanHeadPortrait = null;
        java.lang.String beanShopName = null;
        java.lang.String beanRealName = null;
        double beanLowestPrice = 0.0;
        java.lang.String beanLoginName = null;
        long beanGmtCreate = 0L;
        java.lang.String realNameLoginNameString = null;
        java.lang.String dateTimeUtilsFormatBeanGmtCreateYyyyMMDdHhMmString = null;
        java.lang.String utilsFormatDataBeanLowestPrice100String = null;
        java.lang.String mboundView5AndroidStringBean = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean, all strings stay null and all numbers stay 0. The label then
                // becomes "null(null)", the price is formatted from 0.0 and the time from 0L.
                if (mBean != null) {
                    // read bean.cover
                    beanCover = mBean.getCover();
                    // read bean.headPortrait
                    beanHeadPortrait = mBean.getHeadPortrait();
                    // read bean.shopName
                    beanShopName = mBean.getShopName();
                    // read bean.realName
                    beanRealName = mBean.getRealName();
                    // read bean.loginName
                    beanLoginName = mBean.getLoginName();
                    // read bean.gmtCreate
                    beanGmtCreate = mBean.getGmtCreate();
                    // read bean.lowestPrice
                    beanLowestPrice = mBean.getLowestPrice();
                }
                // read String.format("%s(%s)", bean.realName, bean.loginName)
                realNameLoginNameString = String.format("%s(%s)", beanRealName, beanLoginName);
                // read DateTimeUtils.format(bean.gmtCreate, "yyyy/MM/dd HH:mm")
                dateTimeUtilsFormatBeanGmtCreateYyyyMMDdHhMmString = DateTimeUtils.format(beanGmtCreate, "yyyy/MM/dd HH:mm");
                // read Utils.formatData(bean.lowestPrice, 100)
                utilsFormatDataBeanLowestPrice100String = Utils.formatData(beanLowestPrice, 100);
                // read String.format("￥%s", Utils.formatData(bean.lowestPrice, 100))
                mboundView5AndroidStringBean = String.format("￥%s", utilsFormatDataBeanLowestPrice100String);

        }
        // The same mask is checked again so that computing values and writing views stay separate
        // steps. Both steps run on a bean change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // The view field named ImgHeadPortrait receives bean.cover through loadImgUrl, while
            // the headPortrait URL goes to mboundView1 through loadIconUrl.
            ImageLoadViewModel.loadImgUrl(this.ImgHeadPortrait, beanCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvRealName, realNameLoginNameString);
            ImageLoadViewModel.loadIconUrl(this.mboundView1, beanHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dateTimeUtilsFormatBeanGmtCreateYyyyMMDdHhMmString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
