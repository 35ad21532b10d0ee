/*
 * Fills a VIP order row from one order bean. setBean stores the bean, raises flag 0x1 and requests
 * a rebind. executeBindings then reads eight bean fields, formats labelled texts, shows the status
 * image only for state "2", loads the avatar into the round image and writes six text values.
 * mDirtyFlags, changed only inside synchronized(this), carries each request from the setters to
 * the pass, and invalidateAll uses flag 0x2 so a full refresh runs the same pass.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ItemShopManagerVipOrderListBindingImpl extends ItemShopManagerVipOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id, into slots 9 to 12; none of them receives a value from the
        // bean here.
        sViewsWithIds.put(R.id.Img_sex, 9);
        sViewsWithIds.put(R.id.Tv_paymentSource, 10);
        sViewsWithIds.put(R.id.Tv_record, 11);
        sViewsWithIds.put(R.id.Tv_refund, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.business.opportunities.customview.myround.RoundImageView mboundView1;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.TextView mboundView7;

    public ItemShopManagerVipOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the round image at 1, the bound texts at 2 to 7, the
        // status image at 8 and the id-mapped views at 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemShopManagerVipOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in superclass parameter order, so ImgSex comes from slot 9 and
        // ImgStatus from slot 8; swapping these casts would bind the wrong image views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the views that receive values in executeBindings.
        this.ImgStatus.setTag(null);
        this.TvRealName.setTag(null);
        this.TvVipCardName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.business.opportunities.customview.myround.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh flag, kept apart from the bean flag so that both fall under mask
                // 0x3.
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
        // Only variable id 1, the bean, is known; returning false for any other id tells the
        // caller that nothing was set.
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity.DataBean.ListBean Bean) {
        // notifyPropertyChanged(1) tells listeners on this binding that the bean changed; the view
        // update itself waits for the scheduled pass.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and then zeroing under the lock lets a concurrent setBean re-mark the
            // binding, instead of having its change cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double beanPrice = 0.0;
        com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity.DataBean.ListBean bean = mBean;
        long beanGmtPayment = 0;
        java.lang.String beanUserLoginName = null;
        java.lang.String beanAvatar = null;
        boolean beanStatePayTypeNumType = false;
        java.lang.String beanOrderTitle = null;
        java.lang.String beanPaymentId = null;
        java.lang.String stringFormatBeanUserLoginName = null;
        java.lang.String stringFormatBeanOrderTitle = null;
        java.lang.String beanStateValue = null;
        java.lang.String stringFormatBeanPaymentId = null;
        java.lang.String beanUserRealName = null;
        java.lang.String beanPriceForamt = null;
        java.lang.String stringFormatBeanPriceForamt = null;
        java.lang.String dateTimeUtilsFormatDateTimeBeanGmtPayment = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the defaults (null strings, price 0.0, time 0 and state
                // null), and these still reach the formatters and setters below.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.state
                    beanStateValue = bean.getState();
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                    // read bean.userLoginName
                    beanUserLoginName = bean.getUserLoginName();
                    // read bean.userRealName
                    beanUserRealName = bean.getUserRealName();
                    // read bean.gmtPayment
                    beanGmtPayment = bean.getGmtPayment();
                    // read bean.orderTitle
                    beanOrderTitle = bean.getOrderTitle();
                    // read bean.paymentId
                    beanPaymentId = bean.getPaymentId();
                }


                // read String.format("订单编号：%s", bean.paymentId)
                stringFormatBeanPaymentId = java.lang.String.format("订单编号：%s", beanPaymentId);


                // read Utils.formatData(bean.price,100)
                beanPriceForamt = com.business.opportunities.Util.Utils.formatData(beanPrice, 100);


                // read ("2").equals(bean.state)
                beanStatePayTypeNumType = ("2").equals(beanStateValue);


                // read String.format("(%s)", bean.userLoginName)
                stringFormatBeanUserLoginName = java.lang.String.format("(%s)", beanUserLoginName);


                // read DateTimeUtils.formatDateTime(bean.gmtPayment)
                dateTimeUtilsFormatDateTimeBeanGmtPayment = com.business.opportunities.Util.DateTimeUtils.formatDateTime(beanGmtPayment);


                // read String.format("会员卡名称：%s", bean.orderTitle)
                stringFormatBeanOrderTitle = java.lang.String.format("会员卡名称：%s", beanOrderTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanStatePayTypeNumType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.format("￥%s", Utils.formatData(bean.price,100))
                stringFormatBeanPriceForamt = java.lang.String.format("￥%s", beanPriceForamt);
        }
        // Writes happen only when flag 0x1 or 0x2 was set; every value used here was computed
        // under the same mask above.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visible only when the state equals "2"; a null bean or null state compares false, so
            // the image is GONE and takes no space.
            this.ImgStatus.setVisibility((beanStatePayTypeNumType) ? android.view.View.VISIBLE : android.view.View.GONE);
            // The real name is shown as it is, with no label prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvRealName, beanUserRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvVipCardName, stringFormatBeanOrderTitle);
            // The avatar URL, possibly null, is handed to loadIconUrl, which decides how to load
            // it into the round image.
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.mboundView1, beanAvatar);
            // The login name appears in parentheses, for example "(abc)", and as "(null)" when the
            // bean or the name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatBeanUserLoginName);
            // The price text is "￥" followed by whatever Utils.formatData returns for the price
            // and 100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatBeanPriceForamt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dateTimeUtilsFormatDateTimeBeanGmtPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFormatBeanPaymentId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
