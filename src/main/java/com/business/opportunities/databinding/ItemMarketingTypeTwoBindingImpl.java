/*
 * Concrete binding that maps item_marketing_type_two into 27 view slots and copies a
 * MarketDataBaseEntity into eight of them. setBean and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock. If
 * the bean bit or the invalidate bit is set, it reads the entity, works out a date string, an IP
 * line and two background colors, and writes them to the views. No other views or data are
 * touched.
 */
package com.business.opportunities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;

public class ItemMarketingTypeTwoBindingImpl extends ItemMarketingTypeTwoBinding {

  /**
   * No included layouts, so mapBindings resolves only the views in this file's own layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives slots 8 to 26 to views that have ids but no expressions. Slots 0 to 7 are the views
   * found by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Fr_TypeTwo, 8);
    sViewsWithIds.put(R.id.Img_sex, 9);
    sViewsWithIds.put(R.id.LL_visitorType_bg, 10);
    sViewsWithIds.put(R.id.Tv_visitorType, 11);
    sViewsWithIds.put(R.id.Img_track, 12);
    sViewsWithIds.put(R.id.LL_content, 13);
    sViewsWithIds.put(R.id.Tv_radarTitle, 14);
    sViewsWithIds.put(R.id.LL_user, 15);
    sViewsWithIds.put(R.id.Tv_viewCount, 16);
    sViewsWithIds.put(R.id.Rv_icon, 17);
    sViewsWithIds.put(R.id.LL_msgCount, 18);
    sViewsWithIds.put(R.id.Tv_msgCount, 19);
    sViewsWithIds.put(R.id.Img_msg, 20);
    sViewsWithIds.put(R.id.Tv_toClues, 21);
    sViewsWithIds.put(R.id.Tv_shield, 22);
    sViewsWithIds.put(R.id.Tv_sendWx, 23);
    sViewsWithIds.put(R.id.LL_more, 24);
    sViewsWithIds.put(R.id.LL_close, 25);
    sViewsWithIds.put(R.id.Rv_data_more, 26);
  }

  /**
   * 27 is one more than the highest slot index used, 26, so every mapped view has a place in the
   * array.
   */
  public ItemMarketingTypeTwoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ItemMarketingTypeTwoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must agree with sViewsWithIds or the layout's tags. For example, slot 1 is
    // the card and slot 0 is the root.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[15]
        , (com.business.opportunities.customview.myround.RoundLinearLayout) bindings[10]
        , (com.business.opportunities.customview.EmptyRecyclerView) bindings[26]
        , (com.business.opportunities.customview.EmptyRecyclerView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the binding tags on the eight expression-bound views after mapping, so they are not
    // looked up again as tagged views.
    this.FrContent.setTag(null);
    this.ImgVisitorAvatar.setTag(null);
    this.LLBg.setTag(null);
    this.TvGmtCreate.setTag(null);
    this.TvIp.setTag(null);
    this.TvVisitorName.setTag(null);
    this.TvVisitorName2.setTag(null);
    this.flAllItem.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes all the views, even if setBean is
    // never called.
    invalidateAll();
  }

  /**
   * Overwrites the flags with only the invalidate bit. This replaces the all-ones starting value,
   * and executeBindings treats that bit the same as the bean bit.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is still set, that is, between setBean or invalidateAll and the next
   * executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Id 1 is the same id setBean notifies. Any other id is left alone and reported as not set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setBean((com.business.opportunities.entity.MarketDataBaseEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the entity first, then sets dirty bit 0x1 under the lock, so the scheduled
   * executeBindings reads the new value.
   */
  public void setBean(@Nullable com.business.opportunities.entity.MarketDataBaseEntity Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * The binding observes no fields, so a field change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * The flags are copied and zeroed under the lock, so a setBean that arrives during binding sets
   * a fresh bit and gets its own rebind.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.business.opportunities.entity.MarketDataBaseEntity bean = mBean;
    java.lang.String beanVisitorAvatar = null;
    java.lang.String beanClientIp = null;
    boolean isVisible = false;
    java.lang.String javaLangStringFormatBeanClientIpBeanIpAddressBeanOsName = null;
    java.lang.String beanMobile = null;
    java.lang.String beanOsName = null;
    java.lang.String beanVisitorName = null;
    java.lang.String beanGmtCreateStringFormat = null;
    java.lang.String beanActionType = null;
    java.lang.String beanIpAddress = null;
    long beanGmtCreate = 0;
    boolean beanMobileEmpty = false;
    int cardBackgroundColor = 0;
    int userBackgroundColor = 0;

    // Mask 0x3 covers both the bean bit and the invalidate bit, so either one makes all derived
    // values be recomputed. Example: actionType "29" gives the parsed card color, and any other
    // value or null gives white. An empty or null mobile gives background color 0, and a non-empty
    // one gives the parsed color.
    if ((dirtyFlags & 0x3L) != 0) {



          // With a null bean every string stays null and gmtCreate stays 0, and that 0 is still
          // passed to DateTimeUtils.formatDateTime.
          if (bean != null) {
            // read bean.actionType
            beanActionType = bean.getActionType();
            // read bean.clientIp
            beanClientIp = bean.getClientIp();
            // read bean.visitorAvatar
            beanVisitorAvatar = bean.getVisitorAvatar();
            // read bean.gmtCreate
            beanGmtCreate = bean.getGmtCreate();
            // read bean.mobile
            beanMobile = bean.getMobile();
            // read bean.ipAddress
            beanIpAddress = bean.getIpAddress();
            // read bean.osName
            beanOsName = bean.getOsName();
            // read bean.visitorName
            beanVisitorName = bean.getVisitorName();
          }


          // read ("29").equals(bean.actionType)
          isVisible = ("29").equals(beanActionType);
          // read DateTimeUtils.formatDateTime(bean.gmtCreate)
          beanGmtCreateStringFormat = DateTimeUtils.formatDateTime(beanGmtCreate);
          // read TextUtils.isEmpty(bean.mobile)
          beanMobileEmpty = TextUtils.isEmpty(beanMobile);
          // read String.format("%s %s %s", bean.clientIp, bean.ipAddress, bean.osName)
          javaLangStringFormatBeanClientIpBeanIpAddressBeanOsName = String.format("%s %s %s", beanClientIp, beanIpAddress, beanOsName);
        // Records in the local copy which branch the action-type test took, following the flag
        // mapping at the end of the class.
        if((dirtyFlags & 0x3L) != 0) {
          if(isVisible) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
          // read ("29").equals(bean.actionType) ? Color.parseColor("#FFE2DD") : Color.WHITE
          cardBackgroundColor = isVisible ? android.graphics.Color.parseColor("#FFE2DD") : android.graphics.Color.WHITE;
        // Records in the same way which branch the mobile-empty test took.
        if((dirtyFlags & 0x3L) != 0) {
          if(beanMobileEmpty) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
          // read !TextUtils.isEmpty(bean.mobile) ? Color.parseColor("#1AFF9966") : 0
          userBackgroundColor = beanMobileEmpty ? 0 : android.graphics.Color.parseColor("#1AFF9966");
    }
    // Runs the view writes under the same condition as the computation, so the views always get
    // values from the same read of the bean.
    if ((dirtyFlags & 0x3L) != 0) {

      this.FrContent.setCardBackgroundColor(cardBackgroundColor);
      com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.ImgVisitorAvatar, beanVisitorAvatar);
      // A color of 0 becomes a drawable with zero alpha, so an empty mobile leaves the row without
      // a visible background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.LLBg, androidx.databinding.adapters.Converters.convertColorToDrawable(userBackgroundColor));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvGmtCreate, beanGmtCreateStringFormat);
      // String.format prints a null argument as "null". For example, clientIp "a", ipAddress null
      // and osName "b" give "a null b".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvIp, javaLangStringFormatBeanClientIpBeanIpAddressBeanOsName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvVisitorName, beanVisitorName);
      // Both name views get the same visitorName.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvVisitorName2, beanVisitorName);
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. It is
   * guarded by the instance lock wherever it is read or written.
   */
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
      flag 2 (0x4L): ("29").equals(bean.actionType) is false
      flag 3 (0x8L): ("29").equals(bean.actionType) is true
      flag 4 (0x10L): TextUtils.isEmpty(bean.mobile) is true
      flag 5 (0x20L): TextUtils.isEmpty(bean.mobile) is false
    flag mapping end*/
}
