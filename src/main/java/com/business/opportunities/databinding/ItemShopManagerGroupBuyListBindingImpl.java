/*
 * Fills a group-buy row from a ShopListGroupFoundEntity list bean. setBean stores the bean, sets
 * bit 0x1 and requests a rebind; invalidateAll sets only bit 0x2. executeBindings takes and clears
 * the mask under the lock, and when either bit is present it reads every field once. It then
 * derives the display strings (a formatted open time, a yen-prefixed price, and the name followed
 * by the login in brackets) and writes them together with two image loads. Six views are driven by
 * the bean, while the sex and state icons are captured but never written here.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.mvvmutils.ImageLoadViewModel;

public class ItemShopManagerGroupBuyListBindingImpl extends ItemShopManagerGroupBuyListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Img_sex and Img_state are located by id into slots 7 and 8. No expression in this class
    // writes to them.
    sViewsWithIds = new SparseIntArray();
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

  public ItemShopManagerGroupBuyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are nine slots: indexes 0 to 6 hold the tagged views and 7 to 8 the two id-only icons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemShopManagerGroupBuyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes ImgHeadPortrait and slot 2 becomes TvRealName. These arguments must follow
    // the parameter order of the abstract constructor.
    super(bindingComponent, root, 0
        , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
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
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set, which still passes the 0x3 tests below, so every view is rewritten
        // from the current bean.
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
    // Id 1 is the id that setBean passes to notifyPropertyChanged. Other ids return false.
    if (1 == variableId) {
      setBean((com.business.opportunities.entity.ShopListGroupFoundEntity.DataBean.ListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.business.opportunities.entity.ShopListGroupFoundEntity.DataBean.ListBean Bean) {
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
      // Snapshotting and clearing under the lock means a setBean that arrives mid-pass sets a new
      // bit and causes another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanRealName = null;
    java.lang.String beanGmtOpen = null;
    java.lang.String beanLoginName = null;
    com.business.opportunities.entity.ShopListGroupFoundEntity.DataBean.ListBean bean = mBean;
    java.lang.String beanShopName = null;
    java.lang.String beanHeadPortrait = null;
    long beanGmtOpen1 = 0;
    double beanPrice = 0;
    java.lang.String beanCover = null;
    java.lang.String stringFormatBeanPrice = null;
    java.lang.String stringFormatBeanPrice1 = null;
    java.lang.String stringFormatBeanLoginName = null;

    // Bit 0x1 (a new bean) and bit 0x2 (invalidateAll) lead to the same full recomputation, so the
    // two paths give identical output.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null bean, every local keeps its default. The time is then formatted from 0 and the
      // price from 0.0, and the name line becomes "null(null)" because String.format prints a null
      // argument as null.
      if (bean != null) {
        // read bean.realName
        beanRealName = bean.getRealName();
        // read bean.gmtOpen
        beanGmtOpen1 = bean.getGmtOpen();
        // read bean.price
        beanPrice = bean.getPrice();
        // read bean.cover
        beanCover = bean.getCover();
        // read bean.loginName
        beanLoginName = bean.getLoginName();
        // read bean.shopName
        beanShopName = bean.getShopName();
        // read bean.headPortrait
        beanHeadPortrait = bean.getHeadPortrait();
      }

      // read DateTimeUtils.format(bean.gmtOpen,"yyyy/MM/dd HH:mm")
      beanGmtOpen = DateTimeUtils.format(beanGmtOpen1,"yyyy/MM/dd HH:mm");
      // read Utils.formatData(bean.price, 100)
      stringFormatBeanPrice = Utils.formatData(beanPrice, 100);
      // read String.format("¥%s", Utils.formatData(bean.price, 100))
      stringFormatBeanPrice1 = String.format("¥%s", stringFormatBeanPrice);
      // read String.format("%s(%s)", bean.realName, bean.loginName)
      stringFormatBeanLoginName = String.format("%s(%s)", beanRealName, beanLoginName);
    }
    // Every bound view is rewritten on each pass. For example, realName "Sam" and loginName "sam1"
    // show as "Sam(sam1)" in TvRealName, and mboundView5 shows the price text from
    // Utils.formatData after a ¥ sign.
    if ((dirtyFlags & 0x3L) != 0) {
      // ImgHeadPortrait receives the cover URL through loadImgUrl. The round image in slot 1
      // receives the head-portrait URL through loadIconUrl instead.
      ImageLoadViewModel.loadImgUrl(this.ImgHeadPortrait, beanCover);
      TextViewBindingAdapter.setText(this.TvRealName, stringFormatBeanLoginName);
      ImageLoadViewModel.loadIconUrl(this.mboundView1, beanHeadPortrait);
      TextViewBindingAdapter.setText(this.mboundView4, beanShopName);
      TextViewBindingAdapter.setText(this.mboundView5, stringFormatBeanPrice1);
      // gmtOpen is a long that is passed to DateTimeUtils.format with the pattern yyyy/MM/dd HH:mm
      // before it is shown.
      TextViewBindingAdapter.setText(this.mboundView6, beanGmtOpen);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
