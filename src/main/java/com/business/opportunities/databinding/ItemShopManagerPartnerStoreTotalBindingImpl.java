/*
 * Fills one row from a ShopRefereeConfigTotalListEntity.DataBean.ListBean: name, level, class
 * name, avatar, two scale percentages and a sales/benefit pair. setBean stores the bean, sets
 * dirty bit 0x4 and requests a rebind, while invalidateAll sets bit 0x8. executeBindings later
 * copies and clears the flags under the instance lock and rewrites every bound view when either
 * bit is set. The flag word is the state shared between the setters and the binding pass, so it is
 * read and written only inside synchronized blocks.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.mvvmutils.ImageLoadViewModel;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ShopRefereeConfigTotalListEntity;
import com.coorchice.library.SuperTextView;

public class ItemShopManagerPartnerStoreTotalBindingImpl extends ItemShopManagerPartnerStoreTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at slots 8, 9
        // and 10 of the bindings array; slots 0 to 7 hold the root and the views located through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_sex, 8);
        sViewsWithIds.put(R.id.Img_more, 9);
        sViewsWithIds.put(R.id.Tv_second_level, 10);
    }
    /**
     * Bound views without an id, kept privately so executeBindings can write them: the root row,
     * the avatar image, the class-name text and the shop-scale text.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;

    public ItemShopManagerPartnerStoreTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array at 11, one slot per numbered view (0 to 10), and fills it
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShopManagerPartnerStoreTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven exposed views are passed by position, so their order must match the base
        // constructor's parameters; the 0 is the count of observable local fields, of which this
        // layout has none, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (SuperTextView) bindings[4]
            );
        // The tags only served to locate views during mapBindings, so each bound view's tag is
        // cleared once its reference is held.
        this.TvRealName.setTag(null);
        this.TvSecondLevelSum.setTag(null);
        this.TvThirdLevelSum.setTag(null);
        this.TvUserType.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind, so a row that never gets a bean still shows '-' in both scale views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags with 0x8, the all-variables bit; 0x8 lies
                // inside the 0xc mask tested in executeBindings, so every view is rewritten from
                // the current bean.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setBean or invalidateAll call until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a layout variable by its numeric id to the matching setter; an unknown id
        // returns false so a generic caller can tell this layout lacks it, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setUserType((String) variable);
        }
        else if (2 == variableId) {
            setColor((String) variable);
        }
        else if (1 == variableId) {
            setBean((ShopRefereeConfigTotalListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserType(@Nullable String UserType) {
        this.mUserType = UserType;
    }
    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
    }
    @Override
    public void setBean(@Nullable ShopRefereeConfigTotalListEntity.DataBean.ListBean Bean) {
        // The bean is stored before bit 0x4 is set, so a binding pass that sees the bit reads this
        // bean; notifyPropertyChanged(1) uses the same id that setVariable routes here.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside one lock, so a setBean arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean
        ShopRefereeConfigTotalListEntity.DataBean.ListBean bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // bean.getLevelName()
        String beanGetLevelName = null;
        // bean.getClassName()
        String beanGetClassName = null;
        // bean.getSalesAmount()
        double beanGetSalesAmount = 0.0;
        // bean.getAvatar()
        String beanGetAvatar = null;
        // bean.getRealName()
        String beanGetRealName = null;
        // bean.getVipScale()
        long beanGetVipScale = 0L;
        // bean.getBenefit()
        double beanGetBenefit = 0.0;
        // bean.getShopScale()
        long beanGetShopScale = 0L;
        // String.format("￥%s/￥%s", data, data2)
        String stringFormatYSSYS = null;
        // Utils.formatData(beanGetSalesAmount, 100)
        String BeanGetSalesAmountUtilsFormatData = null;
        // bean.getVipScale() == 0
        boolean beanGetVipScaleEq0 = false;
        // Utils.formatData(beanGetBenefit, 100)
        String BeanGetBenefitUtilsFormatData = null;
        // bean.getShopScale() == 0
        boolean beanGetShopScaleEq0 = false;
        // String.format("%s%%", Utils.formatData(bean.getShopScale(), 1))
        String stringFormatSS2 = null;
        // String.format("%s%%", Utils.formatData(bean.getVipScale(), 1))
        String stringFormatSS3 = null;
        // beanGetVipScaleEq0 ? "-" : stringFormatSS3
        String beanGetVipScaleEq0MINUSStringFormatSS3 = null;
        // beanGetShopScaleEq0 ? "-" : stringFormatSS2
        String beanGetShopScaleEq0MINUSStringFormatSS2 = null;

        // 0xc is 0x4 (bean set) plus 0x8 (invalidateAll). After construction dirtyFlags is 0x8,
        // and 0x8 & 0xc = 0x8, so this block runs; with a null bean both scales stay 0 and both
        // later show '-'.
        if ((dirtyFlags & 0xcL) != 0) {
            beanJavaLangObjectNull = (bean != null) ? (true) : (false);

            if (beanJavaLangObjectNull == true) {
                // Getters run only for a non-null bean; otherwise the defaults declared above
                // (null text, 0.0 amounts, 0 scales) flow into the formatting below.
                beanGetLevelName = bean.getLevelName();
                beanGetClassName = bean.getClassName();
                beanGetSalesAmount = bean.getSalesAmount();
                beanGetAvatar = bean.getAvatar();
                beanGetRealName = bean.getRealName();
                beanGetVipScale = bean.getVipScale();
                beanGetBenefit = bean.getBenefit();
                beanGetShopScale = bean.getShopScale();
            }

            // Both amounts are formatted with the second argument 100 even when the bean is null,
            // so the sales/benefit view always receives a pair, built from 0.0 on a null bean.
            BeanGetSalesAmountUtilsFormatData = Utils.formatData(beanGetSalesAmount, 100);
            beanGetVipScaleEq0 = ((beanGetVipScale == 0L)) ? (true) : (false);
            BeanGetBenefitUtilsFormatData = Utils.formatData(beanGetBenefit, 100);
            beanGetShopScaleEq0 = ((beanGetShopScale == 0L)) ? (true) : (false);

            // only a non-zero scale needs its percentage text formatted
            if (beanGetVipScaleEq0) {
                // These branch bits exist only in the local copy and never reach mDirtyFlags: 0x80
                // and 0x20 record a zero VIP or shop scale, 0x40 and 0x10 a non-zero one.
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if (beanGetShopScaleEq0) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }

            // Sales amount and benefit share one view as two yuan-prefixed values separated by a
            // slash.
            stringFormatYSSYS = String.format("￥%s/￥%s", BeanGetSalesAmountUtilsFormatData, BeanGetBenefitUtilsFormatData);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Reached only when bit 0x10 marks a non-zero shop scale; %% in the pattern prints a
            // single '%' after formatData's result.
            stringFormatSS2 = String.format("%s%%", Utils.formatData(beanGetShopScale, 1));
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // The same step for the VIP scale, gated by bit 0x40.
            stringFormatSS3 = String.format("%s%%", Utils.formatData(beanGetVipScale, 1));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // A zero scale becomes '-', a non-zero one takes the percentage string built above, so
            // a scale of 0 never appears as a percentage.
            beanGetVipScaleEq0MINUSStringFormatSS3 = beanGetVipScaleEq0 ? "-" : stringFormatSS3;
            beanGetShopScaleEq0MINUSStringFormatSS2 = beanGetShopScaleEq0 ? "-" : stringFormatSS2;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Views are written only under the same 0xc mask; TvSecondLevelSum gets the VIP scale,
            // TvThirdLevelSum the sales/benefit pair and the private text at slot 5 the shop
            // scale.
            TextViewBindingAdapter.setText(this.TvRealName, beanGetRealName);
            TextViewBindingAdapter.setText(this.TvSecondLevelSum, beanGetVipScaleEq0MINUSStringFormatSS3);
            TextViewBindingAdapter.setText(this.TvThirdLevelSum, stringFormatYSSYS);
            TextViewBindingAdapter.setText(this.TvUserType, beanGetLevelName);
            // The avatar URL goes to ImageLoadViewModel.loadIconUrl for the round image at slot 1,
            // and is null when the bean is null.
            ImageLoadViewModel.loadIconUrl(this.mboundView1, beanGetAvatar);
            TextViewBindingAdapter.setText(this.mboundView3, beanGetClassName);
            TextViewBindingAdapter.setText(this.mboundView5, beanGetShopScaleEq0MINUSStringFormatSS2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
