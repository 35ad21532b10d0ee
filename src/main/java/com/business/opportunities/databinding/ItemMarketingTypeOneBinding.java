/*
 * Exposes the item_marketing_type_one layout as a typed object: one final field per view, plus one
 * bindable MarketDataBaseEntity. The static inflate and bind methods build an instance through
 * ViewDataBinding, either from the layout resource or from a view that is already inflated.
 * ViewDataBinding supplies the concrete subclass, and that subclass fills the view fields in this
 * constructor. Callers then hand an entity to setBean, and the subclass copies its values into the
 * views on the next binding pass. Because each view field is final and set once, later code can
 * read it without a null check.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.myround.RoundFrameLayout;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.customview.myround.RoundLinearLayout;
import com.business.opportunities.entity.MarketDataBaseEntity;

public abstract class ItemMarketingTypeOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgMsg;

  @NonNull
  public final ImageView ImgPlay;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final ImageView ImgTrack;

  @NonNull
  public final ImageView ImgVideoCover;

  @NonNull
  public final RoundImageView ImgVisitorAvatar;

  @NonNull
  public final LinearLayout LLBg;

  @NonNull
  public final LinearLayout LLDefaultContent;

  @NonNull
  public final LinearLayout LLUser;

  @NonNull
  public final LinearLayout LLVideoContent;

  @NonNull
  public final RoundLinearLayout LLVisitorTypeBg;

  @NonNull
  public final EmptyRecyclerView RvIcon;

  @NonNull
  public final TextView TvGmtCreate;

  @NonNull
  public final TextView TvIp;

  @NonNull
  public final TextView TvRadarTitle;

  @NonNull
  public final TextView TvSendWx;

  @NonNull
  public final TextView TvShield;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView TvToClues;

  @NonNull
  public final TextView TvViewCount;

  @NonNull
  public final TextView TvVisitorName;

  @NonNull
  public final TextView TvVisitorType;

  /**
   * Holds the entity last given to setBean and may be null; only the subclass's setBean assigns
   * it, so getBean returns exactly that value.
   */
  @Bindable
  protected MarketDataBaseEntity mBean;

  /**
   * The layout's root view, passed as the last constructor argument.
   */
  @NonNull
  public final RoundFrameLayout flAllItem;

  /**
   * Only the subclass calls this, passing views already pulled from the inflated layout in
   * parameter order. _localFieldCount is the number of observed fields, which the subclass passes
   * as 0.
   */
  protected ItemMarketingTypeOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgMsg, ImageView ImgPlay, ImageView ImgSex, ImageView ImgTrack,
      ImageView ImgVideoCover, RoundImageView ImgVisitorAvatar, LinearLayout LLBg,
      LinearLayout LLDefaultContent, LinearLayout LLUser, LinearLayout LLVideoContent,
      RoundLinearLayout LLVisitorTypeBg, EmptyRecyclerView RvIcon, TextView TvGmtCreate,
      TextView TvIp, TextView TvRadarTitle, TextView TvSendWx, TextView TvShield, TextView TvTitle,
      TextView TvToClues, TextView TvViewCount, TextView TvVisitorName, TextView TvVisitorType,
      RoundFrameLayout flAllItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMsg = ImgMsg;
    this.ImgPlay = ImgPlay;
    this.ImgSex = ImgSex;
    this.ImgTrack = ImgTrack;
    this.ImgVideoCover = ImgVideoCover;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.LLBg = LLBg;
    this.LLDefaultContent = LLDefaultContent;
    this.LLUser = LLUser;
    this.LLVideoContent = LLVideoContent;
    this.LLVisitorTypeBg = LLVisitorTypeBg;
    this.RvIcon = RvIcon;
    this.TvGmtCreate = TvGmtCreate;
    this.TvIp = TvIp;
    this.TvRadarTitle = TvRadarTitle;
    this.TvSendWx = TvSendWx;
    this.TvShield = TvShield;
    this.TvTitle = TvTitle;
    this.TvToClues = TvToClues;
    this.TvViewCount = TvViewCount;
    this.TvVisitorName = TvVisitorName;
    this.TvVisitorType = TvVisitorType;
    this.flAllItem = flAllItem;
  }

  /**
   * The subclass stores the entity, marks the binding dirty and requests a rebind, so the views
   * change on the next pass rather than inside this call.
   */
  public abstract void setBean(@Nullable MarketDataBaseEntity bean);

  @Nullable
  public MarketDataBaseEntity getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemMarketingTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload but with an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemMarketingTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingTypeOneBinding>inflateInternal(inflater, R.layout.item_marketing_type_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout parameters until it
   * is added to one.
   */
  @NonNull
  public static ItemMarketingTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingTypeOneBinding>inflateInternal(inflater, R.layout.item_marketing_type_one, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_marketing_type_one layout, because the
   * two-argument overload casts the looked-up binding to this type.
   */
  public static ItemMarketingTypeOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingTypeOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketingTypeOneBinding)bind(component, view, R.layout.item_marketing_type_one);
  }
}
