/*
 * Exposes the item_marketing_type_three layout as a typed object: twelve final view fields plus
 * one bindable MarketDataBaseEntity. The static inflate and bind methods create an instance
 * through ViewDataBinding, from the layout resource or from an existing view. The subclass
 * supplies the views to this constructor and implements setBean, which schedules the view update.
 * The layout root is not exposed here; the subclass keeps it private.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.MarketDataBaseEntity;

public abstract class ItemMarketingTypeThreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrVisitorAvatar;

  @NonNull
  public final ImageView ImgPlay;

  @NonNull
  public final RoundImageView ImgSchoolAvatar;

  @NonNull
  public final RoundImageView ImgVisitorAvatar;

  /**
   * Typed as a FrameLayout here, unlike the LinearLayout of the same name in
   * ItemMarketingTypeOneBinding, so code handling both must not assume one type.
   */
  @NonNull
  public final FrameLayout LLBg;

  @NonNull
  public final LinearLayout LLContent;

  @NonNull
  public final TextView TvGmtCreate;

  @NonNull
  public final TextView TvRadarTitle;

  @NonNull
  public final TextView TvShare;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView TvVisitorName;

  /**
   * Last entity given to setBean, possibly null; getBean returns it unchanged.
   */
  @Bindable
  protected MarketDataBaseEntity mBean;

  /**
   * Only the subclass calls this, passing the mapped views in parameter order with
   * _localFieldCount set to 0.
   */
  protected ItemMarketingTypeThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FrVisitorAvatar, ImageView ImgPlay,
      RoundImageView ImgSchoolAvatar, RoundImageView ImgVisitorAvatar, FrameLayout LLBg,
      LinearLayout LLContent, TextView TvGmtCreate, TextView TvRadarTitle, TextView TvShare,
      TextView TvTime, TextView TvTitle, TextView TvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrVisitorAvatar = FrVisitorAvatar;
    this.ImgPlay = ImgPlay;
    this.ImgSchoolAvatar = ImgSchoolAvatar;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.LLBg = LLBg;
    this.LLContent = LLContent;
    this.TvGmtCreate = TvGmtCreate;
    this.TvRadarTitle = TvRadarTitle;
    this.TvShare = TvShare;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
    this.TvVisitorName = TvVisitorName;
  }

  /**
   * The subclass stores the entity, marks it dirty and requests a rebind instead of touching views
   * directly.
   */
  public abstract void setBean(@Nullable MarketDataBaseEntity bean);

  @Nullable
  public MarketDataBaseEntity getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemMarketingTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingTypeThreeBinding>inflateInternal(inflater, R.layout.item_marketing_type_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketingTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and an explicit, possibly null, binding component.
   */
  @NonNull
  @Deprecated
  public static ItemMarketingTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingTypeThreeBinding>inflateInternal(inflater, R.layout.item_marketing_type_three, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_marketing_type_three layout, because the result
   * is cast to this type.
   */
  public static ItemMarketingTypeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingTypeThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMarketingTypeThreeBinding)bind(component, view, R.layout.item_marketing_type_three);
  }
}
