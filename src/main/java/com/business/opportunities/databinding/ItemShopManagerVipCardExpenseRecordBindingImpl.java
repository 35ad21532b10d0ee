/*
 * Fills the expense-record row from one order bean. setBean stores the bean, sets flag 0x1 and
 * requests a rebind; executeBindings later reads the payment id, price, payment time and order
 * title, formats them into four strings and writes them to the card-name text and three slot-only
 * text views. The dirty flags, guarded by synchronized(this), are the state shared between the
 * setters and the binding pass. invalidateAll uses a separate flag, 0x2, so a full refresh runs
 * the same pass.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ItemShopManagerVipCardExpenseRecordBindingImpl extends ItemShopManagerVipCardExpenseRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the payment-source text and the status image are looked up by id, into slots 5 and
        // 6; mapBindings fills slots 1 to 4 without entries here.
        sViewsWithIds.put(R.id.Tv_paymentSource, 5);
        sViewsWithIds.put(R.id.Img_status, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;

    public ItemShopManagerVipCardExpenseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four bound text views at 1 to 4, and the two id-mapped
        // views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShopManagerVipCardExpenseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each view that receives a value, now that mapBindings has placed the
        // view in its slot.
        this.TvVipCardName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is kept apart from the bean flag 0x1; executeBindings tests both with
                // mask 0x3, so either one triggers the full pass.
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
        // Id 1 is the bean variable, the same id passed to notifyPropertyChanged in setBean; any
        // other id returns false and changes nothing.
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
        // Null is stored like any bean; the next pass then formats default values instead of
        // reading fields.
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
            // Snapshots and clears the flags under the lock, so a setBean that arrives during this
            // pass sets its flag again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double beanPrice = 0.0;
        long beanGmtPayment = 0;
        com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity.DataBean.ListBean bean = mBean;
        java.lang.String beanPaymentId = null;
        java.lang.String beanOrderTitle = null;
        java.lang.String stringFormatBeanOrderTitle = null;
        java.lang.String stringFormatBeanPaymentId = null;
        java.lang.String beanPriceForamt = null;
        java.lang.String stringFormatBeanPriceForamt = null;
        java.lang.String dateTimeUtilsFormatDateTimeBeanGmtPayment = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults (null strings, price 0.0 and
                // time 0), which are still formatted below; for example, the title text becomes
                // the label followed by "null".
                if (bean != null) {
                    // read bean.paymentId
                    beanPaymentId = bean.getPaymentId();
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.gmtPayment
                    beanGmtPayment = bean.getGmtPayment();
                    // read bean.orderTitle
                    beanOrderTitle = bean.getOrderTitle();
                }


                // read String.format("订单编号：%s", bean.paymentId)
                stringFormatBeanPaymentId = java.lang.String.format("订单编号：%s", beanPaymentId);


                // read Utils.formatData(bean.price,100)
                beanPriceForamt = com.business.opportunities.Util.Utils.formatData(beanPrice, 100);


                // read DateTimeUtils.formatDateTime(bean.gmtPayment)
                dateTimeUtilsFormatDateTimeBeanGmtPayment = com.business.opportunities.Util.DateTimeUtils.formatDateTime(beanGmtPayment);


                // read String.format("会员卡名称：%s", bean.orderTitle)
                stringFormatBeanOrderTitle = java.lang.String.format("会员卡名称：%s", beanOrderTitle);


                // read String.format("￥%s", Utils.formatData(bean.price,100))
                stringFormatBeanPriceForamt = java.lang.String.format("￥%s", beanPriceForamt);
        }
        // Views are written only when the bean changed or a full refresh was requested; every
        // value used here was computed under the same mask above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvVipCardName, stringFormatBeanOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatBeanPaymentId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dateTimeUtilsFormatDateTimeBeanGmtPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatBeanPriceForamt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
