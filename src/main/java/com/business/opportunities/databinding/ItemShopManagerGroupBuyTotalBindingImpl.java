/*
 * Fills a group-buy summary item from a ShopGroupActivityListEntity list bean. setBean sets bit
 * 0x1 and invalidateAll sets bit 0x2, and executeBindings copies and clears the mask under the
 * lock. When either bit is set, it reads the bean, formats three money values, and builds the
 * stock-and-sales line. Each zero popularity or group count is shown as "-", and the chosen branch
 * is recorded in extra local bits. Only the 0x2 path also applies the center-line style to the
 * old-price view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.mvvmutils.ImageLoadViewModel;
import com.business.opportunities.Util.mvvmutils.TextViewModel;

public class ItemShopManagerGroupBuyTotalBindingImpl extends ItemShopManagerGroupBuyTotalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;

  public ItemShopManagerGroupBuyTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The nine slots hold the root layout at 0, the cover image at 1, the count text at 5, and the
    // other text views at 2 to 4 and 6 to 8. No view is looked up by id alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemShopManagerGroupBuyTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes ImgHeadPortrait and slot 5 becomes TvCount, in the parameter order of the
    // abstract constructor.
    super(bindingComponent, root, 0
        , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.ImgHeadPortrait.setTag(null);
    this.TvCount.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only route that sets bit 0x2, so it is also the only call after construction
        // that reapplies the center-line style on the old-price view.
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
    // Id 1 matches the id that setBean passes to notifyPropertyChanged. Any other id returns
    // false.
    if (1 == variableId) {
      setBean((com.business.opportunities.entity.ShopGroupActivityListEntity.DataBean.ListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.business.opportunities.entity.ShopGroupActivityListEntity.DataBean.ListBean Bean) {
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
      // Taking and clearing the mask under the lock makes a setBean that arrives during this pass
      // set a new bit and request another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanShopName = null;
    long beanPopularityCount = 0;
    java.lang.String beanPopularityCountText = null;
    java.lang.String stringBeanPopularityCount = null;
    double beanDealSum = 0;
    double beanPrice = 0;
    double beanOldPrice = 0;
    com.business.opportunities.entity.ShopGroupActivityListEntity.DataBean.ListBean bean = mBean;
    boolean beanPopularityCountEqualsZero = false;
    java.lang.String beanCover = null;
    java.lang.String stringFormatBeanPrice = null;
    java.lang.String stringFormatBeanDealSum = null;
    java.lang.String stringFormatBeanOldPrice = null;
    long beanGroupFoundCount = 0;
    java.lang.String beanGroupFoundCountText = null;
    java.lang.String stringBeanGroupFoundCount = null;
    java.lang.String stringFormatBeanPrice1 = null;
    long beanOrderCount = 0;
    boolean beanGroupFoundCountEqualsZero = false;
    java.lang.String stringFormatBeanDealSum1 = null;
    java.lang.String stringFormatBeanOldPrice1 = null;
    long beanStock = 0;
    java.lang.String stringBeanStock = null;
    java.lang.String stringBeanOrderCount = null;
    java.lang.String stringFormatBeanStockBeanOrderCount = null;

    // A new bean (0x1) or invalidateAll (0x2) each triggers a full recomputation of every derived
    // value.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null bean, all counts and money values stay 0. Both counts then show "-", and the
      // stock-and-sales line is filled with 0 and 0.
      if (bean != null) {
        // read bean.shopName
        beanShopName = bean.getShopName();
        // read bean.popularityCount
        beanPopularityCount = bean.getPopularityCount();
        // read bean.dealSum
        beanDealSum = bean.getDealSum();
        // read bean.price
        beanPrice = bean.getPrice();
        // read bean.oldPrice
        beanOldPrice = bean.getOldPrice();
        // read bean.cover
        beanCover = bean.getCover();
        // read bean.groupFoundCount
        beanGroupFoundCount = bean.getGroupFoundCount();
        // read bean.orderCount
        beanOrderCount = bean.getOrderCount();
        // read bean.stock
        beanStock = bean.getStock();
      }

      // read Utils.formatData(bean.price, 100)
      stringFormatBeanPrice = Utils.formatData(beanPrice, 100);
      // read bean.popularityCount == 0
      beanPopularityCountEqualsZero = (beanPopularityCount) == (0);
      // read Utils.formatData(bean.dealSum, 100)
      stringFormatBeanDealSum = Utils.formatData(beanDealSum, 100);
      // read Utils.formatData(bean.oldPrice, 100)
      stringFormatBeanOldPrice = Utils.formatData(beanOldPrice, 100);
      // read bean.groupFoundCount == 0
      beanGroupFoundCountEqualsZero = (beanGroupFoundCount) == (0);
      // read "" + bean.stock
      stringBeanStock = "" + beanStock;
      // read "" + bean.orderCount
      stringBeanOrderCount = "" + beanOrderCount;

      // Bits 0x4 to 0x20 are set only on the local copy, never on mDirtyFlags. They record which
      // side of each zero test holds, so the number text for a count is built only when it will be
      // shown.
      if(beanGroupFoundCountEqualsZero) {
          dirtyFlags |= 0x20L;
      }
      else {
          dirtyFlags |= 0x10L;
      }
      // For example, popularityCount 0 sets 0x8 and the item shows "-", while popularityCount 12
      // sets 0x4 and shows "12".
      if(beanPopularityCountEqualsZero) {
          dirtyFlags |= 0x8L;
      }
      else {
          dirtyFlags |= 0x4L;
      }
      // read String.format("¥%s", Utils.formatData(bean.price, 100))
      stringFormatBeanPrice1 = String.format("¥%s", stringFormatBeanPrice);
      // read String.format("库存数: %s 总销量: %s", "" + bean.stock, "" + bean.orderCount)
      stringFormatBeanStockBeanOrderCount = String.format("库存数: %s 总销量: %s", stringBeanStock, stringBeanOrderCount);
      // read String.format("￥%s", Utils.formatData(bean.dealSum, 100))
      stringFormatBeanDealSum1 = String.format("￥%s", stringFormatBeanDealSum);
      // read String.format("¥%s", Utils.formatData(bean.oldPrice, 100))
      stringFormatBeanOldPrice1 = String.format("¥%s", stringFormatBeanOldPrice);
    }

    // This step is skipped when the count is zero, which leaves stringBeanPopularityCount null.
    // The text is never shown in that case, because the choice below picks "-".
    if ((dirtyFlags & 0x4L) != 0) {
      // read "" + bean.popularityCount
      stringBeanPopularityCount = "" + beanPopularityCount;
    }
    // The same rule applies to groupFoundCount: the string is built only under bit 0x10, that is,
    // when the count is non-zero.
    if ((dirtyFlags & 0x10L) != 0) {
      // read "" + bean.groupFoundCount
      stringBeanGroupFoundCount = "" + beanGroupFoundCount;
    }

    // This choice relies on both zero tests having run in the block above, which happens under the
    // same 0x3 condition. For example, groupFoundCount 0 gives "-" and 7 gives "7".
    if ((dirtyFlags & 0x3L) != 0) {
      // read (bean.popularityCount == 0) ? "-" : ("" + bean.popularityCount)
      beanPopularityCountText = ((beanPopularityCountEqualsZero) ? ("-") : (stringBeanPopularityCount));
      // read (bean.groupFoundCount == 0) ? "-" : ("" + bean.groupFoundCount)
      beanGroupFoundCountText = ((beanGroupFoundCountEqualsZero) ? ("-") : (stringBeanGroupFoundCount));
    }
    // Every text view and the cover image are refreshed on each pass. For example, stock 20 and
    // orderCount 3 fill the two %s slots of the TvCount label with 20 and 3, in that order.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageLoadViewModel.loadImgUrl(this.ImgHeadPortrait, beanCover);
      TextViewBindingAdapter.setText(this.TvCount, stringFormatBeanStockBeanOrderCount);
      TextViewBindingAdapter.setText(this.mboundView2, beanShopName);
      TextViewBindingAdapter.setText(this.mboundView3, stringFormatBeanPrice1);
      // mboundView4 shows the old price, prefixed with ¥. Its strike style comes from the 0x2
      // block below, not from this line.
      TextViewBindingAdapter.setText(this.mboundView4, stringFormatBeanOldPrice1);
      TextViewBindingAdapter.setText(this.mboundView6, beanPopularityCountText);
      TextViewBindingAdapter.setText(this.mboundView7, beanGroupFoundCountText);
      TextViewBindingAdapter.setText(this.mboundView8, stringFormatBeanDealSum1);
    }
    // Only bit 0x2 reaches this step, so the center-line style is set at construction and on
    // invalidateAll but not on setBean. The style does not depend on the bean, so it does not need
    // to repeat for each bean.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewModel.tvLine(this.mboundView4, TextViewModel.TvType.CENTER_LINE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
      flag 2 (0x4L): bean.popularityCount == 0 is false
      flag 3 (0x8L): bean.popularityCount == 0 is true
      flag 4 (0x10L): bean.groupFoundCount == 0 is false
      flag 5 (0x20L): bean.groupFoundCount == 0 is true
    flag mapping end*/
}
