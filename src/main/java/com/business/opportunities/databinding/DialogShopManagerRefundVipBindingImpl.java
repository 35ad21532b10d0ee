/*
 * Shows a refund summary for one list-item bean by writing its buyer name, order title and
 * formatted price into three text views, with the cancel and done buttons exposed through the
 * superclass. The constructor maps the layout's views into a six-slot array and then calls
 * invalidateAll, so a first binding pass always runs. setBean and invalidateAll each set a bit in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits under the same lock. When either bit was set, it rebuilds the three label strings and
 * pushes them to the views.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity;
import com.coorchice.library.SuperTextView;

public class DialogShopManagerRefundVipBindingImpl extends DialogShopManagerRefundVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots for mapBindings: slots 4 and 5 become the cancel and done
        // buttons handed to the superclass, while slots 0 to 3 (the root and the three text views)
        // are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tv_cancel, 4);
        sViewsWithIds.put(R.id.Tv_done, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Bit 0x1 marks a new bean and bit 0x2 marks a full invalidate; the starting value of -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogShopManagerRefundVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array to hold slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogShopManagerRefundVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[4]
            , (SuperTextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first pass; with no bean set yet,
        // that pass formats null name and title values and a price of 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a bit separate from setBean's 0x1 so one mask, 0x3, in executeBindings
                // catches either cause.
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
        // Only variable id 1 is accepted and cast to the list-item bean type; any other id returns
        // false and leaves all state unchanged.
        if (1 == variableId) {
            setBean((ShopManagerOrderVipOrderListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ShopManagerOrderVipOrderListEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // clearing mDirtyFlags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a bean set while this pass runs leaves
        // a fresh bit and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringFormatShopManagerOrderRefundTitle1UserRealName = null;
        String javaLangStringFormatShopManagerOrderRefundTitle3OrderTitle = null;
        double beanPrice = 0.0d;
        String javaLangStringFormatShopManagerOrderRefundTitle2UtilsFormatDataBeanPrice100 = null;
        // Reads mBean once so the whole pass formats a single bean even if setBean runs meanwhile.
        ShopManagerOrderVipOrderListEntity.DataBean.ListBean bean = mBean;

        // Mask 0x3 covers both bits: after only setBean the flags are 0x1, and 0x1 & 0x3 is
        // non-zero, so the strings are rebuilt; a full invalidate (0x2) gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep null and 0.0, yet formatting still runs, so
                // each label shows its prefix followed by null or by whatever Utils.formatData
                // returns for 0.0.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.userRealName
                    javaLangStringFormatShopManagerOrderRefundTitle1UserRealName = bean.getUserRealName();
                    // read bean.orderTitle
                    javaLangStringFormatShopManagerOrderRefundTitle3OrderTitle = bean.getOrderTitle();
                }


                // read Utils.formatData(bean.price,100)
                javaLangStringFormatShopManagerOrderRefundTitle2UtilsFormatDataBeanPrice100 = Utils.formatData(beanPrice, 100);
                // buyer label
                javaLangStringFormatShopManagerOrderRefundTitle1UserRealName = String.format("\u8d2d\u4e70\u4eba\uff1a%s", javaLangStringFormatShopManagerOrderRefundTitle1UserRealName);
                // membership card name label
                javaLangStringFormatShopManagerOrderRefundTitle3OrderTitle = String.format("\u4f1a\u5458\u5361\u540d\u79f0\uff1a%s", javaLangStringFormatShopManagerOrderRefundTitle3OrderTitle);
                // amount label
                javaLangStringFormatShopManagerOrderRefundTitle2UtilsFormatDataBeanPrice100 = String.format("\u91d1\u989d\uff1a%s", javaLangStringFormatShopManagerOrderRefundTitle2UtilsFormatDataBeanPrice100);
        }
        // Uses the same mask as the block above, so views are written only with freshly built
        // strings; the local ending in OrderTitle goes to the second view and the price string to
        // the third.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringFormatShopManagerOrderRefundTitle1UserRealName);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatShopManagerOrderRefundTitle3OrderTitle);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatShopManagerOrderRefundTitle2UtilsFormatDataBeanPrice100);
        }
    }

    /**
     * With no observable fields tracked, there is never a field change to handle, so it always
     * reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
