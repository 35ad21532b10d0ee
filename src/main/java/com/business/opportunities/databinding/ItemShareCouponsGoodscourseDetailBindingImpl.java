/*
 * Binds one goods/course coupon row to a CouponGoodsCourseDetailItemEntity.DataBean.ListBean. The
 * constructor collects the row's seven views. setBean or setVariable stores the bean and marks it
 * dirty, and executeBindings later writes the head portrait, real name and login name into the
 * views. The bean and the locked _dirtyFlags bits are the shared state: bit 0x1 means the bean
 * changed and bit 0x2 means a full redraw. Each name view is set to GONE when its string is null
 * or empty, and to VISIBLE otherwise.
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

public class ItemShareCouponsGoodscourseDetailBindingImpl extends ItemShareCouponsGoodscourseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that receive no value to slots 4 to 6. Slots 0 to 3 hold the root,
        // the round image and the two name texts.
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
     * All bits start set, so the row reports pending bindings until its first pass.
     */
    private long _dirtyFlags = -1L;
    public ItemShareCouponsGoodscourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into a seven-slot array, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShareCouponsGoodscourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 3 and 6 fill ImgSex, TvBottom, TvMobile and TvRight, in the parameter order
        // of the parent constructor. The 0 means no fields are observed, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the binding tag the lookup read from each bound view.
        this.TvMobile.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.business.opportunities.customview.myround.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the texts are cleared and hidden even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because any bit in 0x3 makes executeBindings redraw
                // every view.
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
        // Only id 1 is accepted, and its value is cast to ListBean. Other ids store nothing and
        // return false.
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.CouponGoodsCourseDetailItemEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.CouponGoodsCourseDetailItemEntity.DataBean.ListBean Bean) {
        // Stores the bean, sets bit 0x1, notifies listeners of property 1 and schedules a pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setBean made during the pass is
            // picked up by the next one.
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        boolean beanLoginNameJavaLangStringEmpty = false;
        com.business.opportunities.entity.CouponGoodsCourseDetailItemEntity.DataBean.ListBean bean = mBean;

        java.lang.String beanLoginName = null;
        java.lang.String javaLangStringBeanHeadPortrait = null;
        int beanRealNameJavaLangStringEmptyBooleanBooleanViewVISIBLEViewGONE = 0;
        boolean beanRealNameJavaLangStringEmpty = false;
        int beanLoginNameJavaLangStringEmptyBooleanBooleanViewVISIBLEViewGONE = 0;
        java.lang.String beanRealName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every string null. Both names then become GONE, and
                // loadIconUrl receives null.
                if (bean != null) {
                    // read bean.getRealName()
                    beanRealName = bean.getRealName();
                    // read bean.getHeadPortrait()
                    javaLangStringBeanHeadPortrait = bean.getHeadPortrait();
                    // read bean.getLoginName()
                    beanLoginName = bean.getLoginName();
                }


                // read TextUtils.isEmpty(bean.RealName)
                beanRealNameJavaLangStringEmpty = TextUtils.isEmpty(beanRealName);
                // read TextUtils.isEmpty(bean.LoginName)
                beanLoginNameJavaLangStringEmpty = TextUtils.isEmpty(beanLoginName);
            // Records only in the local copy which branch each empty test took. Real name uses 0x8
            // or 0x4, and login name uses 0x20 or 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanRealNameJavaLangStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanLoginNameJavaLangStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(bean.RealName) ? View.GONE : View.VISIBLE
                beanRealNameJavaLangStringEmptyBooleanBooleanViewVISIBLEViewGONE = ((beanRealNameJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.LoginName) ? View.GONE : View.VISIBLE
                beanLoginNameJavaLangStringEmptyBooleanBooleanViewVISIBLEViewGONE = ((beanLoginNameJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: real name "" and login name "abc" set TvMobile to empty text and GONE, and set
        // mboundView2 to "abc" and VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // TvMobile shows the real name and mboundView2 the login name; each view's visibility
            // follows its own text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvMobile, beanRealName);
            this.TvMobile.setVisibility(beanRealNameJavaLangStringEmptyBooleanBooleanViewVISIBLEViewGONE);
            // The head portrait string is passed unchanged to ImageLoadViewModel.loadIconUrl for
            // the round image view.
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.mboundView1, javaLangStringBeanHeadPortrait);
            this.mboundView2.setVisibility(beanLoginNameJavaLangStringEmptyBooleanBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanLoginName);
        }
    }
}
