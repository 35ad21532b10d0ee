/*
 * Fills one distribution-people row from a DistributionListEntity.DataBean.ListBean. setBean sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings then turns the bean's name, login,
 * three level sums, three level counts and avatar URL into view content. The flags are read and
 * cleared under the object lock, then the bean is read once into locals, formatted, and written to
 * the views in a second block guarded by the same mask. The constructor needs an 11-slot array
 * from mapBindings: the tagged views fill slots 0 to 9 and the one id-only view fills slot 10.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemShopManagerDistributionPeopleBindingImpl extends ItemShopManagerDistributionPeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The sex icon is the only view with no binding expression, so it is found by id and
        // mapped into slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Img_sex, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemShopManagerDistributionPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10; this count must stay in step with sViewsWithIds and
        // with the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShopManagerDistributionPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The name view from slot 2 and the avatar from slot 1 go to the base class, which holds
        // them as TvRealName and riv, so they have no fields here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            );
        // Tags are cleared on the base-class views as well as on the views stored in this class.
        this.TvRealName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        riv.setTag(null);
        setRootTag(root);
        // Forces an initial pass with flag 0x2, so every text is written once even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is lost, but 0x2 alone already passes the
                // 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set; executeBindings zeroes the flags in one step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the only one handled. Any other id returns false, and a value that is
        // not a ListBean throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.DistributionListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.DistributionListEntity.DataBean.ListBean Bean) {
        // Stored outside the lock; the lock guards only mDirtyFlags, which executeBindings reads
        // and clears.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so this callback has nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together, so a setBean arriving during this pass
            // leaves a new bit that this pass does not consume.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.business.opportunities.entity.DistributionListEntity.DataBean.ListBean mBean = this.mBean;
        java.lang.String mBeanRealName = null;
        java.lang.String mBeanLoginName = null;
        java.lang.String mBeanHeadPortrait = null;
        java.lang.String firstLevelSumText = null;
        java.lang.String firstLevelCountText = null;
        java.lang.String secondLevelSumText = null;
        java.lang.String secondLevelCountText = null;
        java.lang.String thirdLevelSumText = null;
        java.lang.String thirdLevelCountText = null;

        // Either bit 0x1 or bit 0x2 recomputes everything. With a null bean the sums and counts
        // stay 0 and the name, login and avatar URL stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                double mBeanFirstLevelSum = 0;
                long mBeanFirstLevelCount = 0;
                long mBeanSecondLevelCount = 0;
                double mBeanSecondLevelSum = 0;
                double mBeanThirdLevelSum = 0;
                long mBeanThirdLevelCount = 0;

                if (mBean != null) {
                    // read Bean.firstLevelSum
                    mBeanFirstLevelSum = mBean.getFirstLevelSum();
                    // read Bean.headPortrait
                    mBeanHeadPortrait = mBean.getHeadPortrait();
                    // read Bean.firstLevelCount
                    mBeanFirstLevelCount = mBean.getFirstLevelCount();
                    // read Bean.secondLevelCount
                    mBeanSecondLevelCount = mBean.getSecondLevelCount();
                    // read Bean.realName
                    mBeanRealName = mBean.getRealName();
                    // read Bean.secondLevelSum
                    mBeanSecondLevelSum = mBean.getSecondLevelSum();
                    // read Bean.loginName
                    mBeanLoginName = mBean.getLoginName();
                    // read Bean.thirdLevelSum
                    mBeanThirdLevelSum = mBean.getThirdLevelSum();
                    // read Bean.thirdLevelCount
                    mBeanThirdLevelCount = mBean.getThirdLevelCount();
                }

                // sums are formatted with divisor 100, counts with divisor 1
                java.lang.String firstLevelSumFormatted = com.business.opportunities.Util.Utils.formatData(mBeanFirstLevelSum, 100);
                java.lang.String firstLevelCountFormatted = com.business.opportunities.Util.Utils.formatData(mBeanFirstLevelCount, 1);
                java.lang.String secondLevelCountFormatted = com.business.opportunities.Util.Utils.formatData(mBeanSecondLevelCount, 1);
                java.lang.String secondLevelSumFormatted = com.business.opportunities.Util.Utils.formatData(mBeanSecondLevelSum, 100);
                java.lang.String thirdLevelSumFormatted = com.business.opportunities.Util.Utils.formatData(mBeanThirdLevelSum, 100);
                java.lang.String thirdLevelCountFormatted = com.business.opportunities.Util.Utils.formatData(mBeanThirdLevelCount, 1);
                // Each sum text is a constant leading character, then the formatted sum, then a
                // slash. Each count text is the formatted count followed by a constant trailing
                // character.
                firstLevelSumText = java.lang.String.format("\uffe5%s/", firstLevelSumFormatted);
                firstLevelCountText = java.lang.String.format("%s\u5355", firstLevelCountFormatted);
                secondLevelCountText = java.lang.String.format("%s\u5355", secondLevelCountFormatted);
                secondLevelSumText = java.lang.String.format("\uffe5%s/", secondLevelSumFormatted);
                thirdLevelSumText = java.lang.String.format("\uffe5%s/", thirdLevelSumFormatted);
                thirdLevelCountText = java.lang.String.format("%s\u5355", thirdLevelCountFormatted);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The real name goes to the base-class view TvRealName, and the login name is written
            // to slot 3 as is, without wrapping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvRealName, mBeanRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mBeanLoginName);
            // Views 4 to 9 alternate sum and count for levels one, two and three, in that order,
            // so each sum text with its trailing slash comes just before its count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, firstLevelSumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, firstLevelCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, secondLevelSumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, secondLevelCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, thirdLevelSumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, thirdLevelCountText);
            // Avatar loading is handed to ImageLoadViewModel.loadIconUrl with the headPortrait
            // URL, which is null when no bean is set.
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.riv, mBeanHeadPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
