/*
 * Binds one coupon-detail row to a CouponDetailItemEntity.DataBean. The constructor collects the
 * row's seven views. setBean or setVariable then stores the bean and marks it dirty, and a later
 * executeBindings pass copies the bean's avatar, card name and mobile phone into the views. The
 * bean and the _dirtyFlags bits are the only shared state, and the flags are read and written
 * under the instance lock. Bit 0x1 means the bean changed and bit 0x2 means a full redraw. Each
 * text view is set to GONE when its string is null or empty, and to VISIBLE otherwise.
 */
package com.business.opportunities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemShareCouponsDetailBindingImpl extends ItemShareCouponsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the views that carry no bound value to slots 4 to 6 of the bindings
        // array. Slots 0 to 3 hold the root and the three views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_sex, 4);
        sViewsWithIds.put(R.id.Tv_bottom, 5);
        sViewsWithIds.put(R.id.Tv_right, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.business.opportunities.customview.myround.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears the bits.
     */
    private long _dirtyFlags = -1L;
    /**
     * Collects the root's views into a seven-slot array, indices 0 to 6, which the private
     * constructor then unpacks by index.
     */
    public ItemShareCouponsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShareCouponsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 3 and 6 are handed to the parent constructor, and slot 3 is the view later
        // used as TvMobile. The 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the binding tag that the lookup read, so each bound view's tag is null once
        // construction ends.
        this.TvMobile.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.business.opportunities.customview.myround.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then queues the first
        // pass, so the views are filled even before any bean is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone is enough: executeBindings redraws
                // every view when any bit in 0x3 is set.
                _dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to the bean type. Any other id
        // stores nothing and returns false.
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.CouponDetailItemEntity.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.CouponDetailItemEntity.DataBean Bean) {
        // Stores the bean and sets bit 0x1. notifyPropertyChanged(1) then informs listeners of
        // property 1, and requestRebind schedules executeBindings.
        this.mBean = Bean;
        synchronized(this) {
            _dirtyFlags |= 0x1L;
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
        // Copies and clears the bits in one locked step. A setBean that arrives during this pass
        // therefore sets them again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        boolean beanMobilePhoneJavaLangStringEmpty = false;
        com.business.opportunities.entity.CouponDetailItemEntity.DataBean bean = mBean;
        java.lang.String javaLangStringBeanMobilePhone = null;
        int beanCardNameJavaLangStringEmptyBooleanBooleanViewVISIBLEViewGONE = 0;
        int beanMobilePhoneJavaLangStringEmptyBooleanBooleanViewVISIBLEViewGONE = 0;
        boolean beanCardNameJavaLangStringEmpty = false;
        java.lang.String beanCardName = null;
        java.lang.String javaLangStringBeanAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null. Both texts then become GONE, and
                // loadIconUrl receives null.
                if (bean != null) {
                    // read bean.getCardName()
                    beanCardName = bean.getCardName();
                    // read bean.getMobilePhone()
                    javaLangStringBeanMobilePhone = bean.getMobilePhone();
                    // read bean.getAvatar()
                    javaLangStringBeanAvatar = bean.getAvatar();
                }


                // read TextUtils.isEmpty(bean.MobilePhone)
                beanMobilePhoneJavaLangStringEmpty = TextUtils.isEmpty(javaLangStringBeanMobilePhone);
                // read TextUtils.isEmpty(bean.CardName)
                beanCardNameJavaLangStringEmpty = TextUtils.isEmpty(beanCardName);
            // These bits go only into the local copy and record which branch each empty test took.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCardNameJavaLangStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanMobilePhoneJavaLangStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(bean.MobilePhone) ? View.GONE : View.VISIBLE
                beanMobilePhoneJavaLangStringEmptyBooleanBooleanViewVISIBLEViewGONE = ((beanMobilePhoneJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.CardName) ? View.GONE : View.VISIBLE
                beanCardNameJavaLangStringEmptyBooleanBooleanViewVISIBLEViewGONE = ((beanCardNameJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a null mobile phone and card name "abc" give TvMobile null text and GONE, while
        // mboundView2 gets "abc" and VISIBLE. The avatar string goes to
        // ImageLoadViewModel.loadIconUrl for the round image.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvMobile, javaLangStringBeanMobilePhone);
            this.TvMobile.setVisibility(beanMobilePhoneJavaLangStringEmptyBooleanBooleanViewVISIBLEViewGONE);
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.mboundView1, javaLangStringBeanAvatar);
            this.mboundView2.setVisibility(beanCardNameJavaLangStringEmptyBooleanBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCardName);
        }
    }
}
