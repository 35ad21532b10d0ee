/*
 * Describes the views of the item_marketing_type_two layout and binds them to one nullable
 * MarketDataBaseEntity. The public final fields hold the views the subclass found when it mapped
 * the layout, and the protected constructor receives them in a fixed order. The static inflate and
 * bind methods hand the layout id and a binding component to ViewDataBinding, which builds the
 * concrete subclass. Callers then set the entity through setBean, and the subclass copies its
 * values into the views on the next rebind.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.customview.myround.RoundLinearLayout;
import com.business.opportunities.entity.MarketDataBaseEntity;

public abstract class ItemMarketingTypeTwoBinding extends ViewDataBinding {
  /**
   * Entity whose values fill the views. setBean in the subclass writes this field and marks it
   * dirty. It may be null, and then the subclass binds null text and fallback colors.
   */
  @Bindable
  protected MarketDataBaseEntity mBean;

  /**
   * Card whose background color the subclass sets from the entity's action type on every bind.
   */
  @NonNull
  public final CardView FrContent;

  @NonNull
  public final FrameLayout FrTypeTwo;

  @NonNull
  public final ImageView ImgMsg;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final ImageView ImgTrack;

  @NonNull
  public final RoundImageView ImgVisitorAvatar;

  /**
   * Row whose background the subclass sets from whether the entity's mobile value is empty.
   */
  @NonNull
  public final LinearLayout LLBg;

  @NonNull
  public final LinearLayout LLClose;

  @NonNull
  public final LinearLayout LLContent;

  @NonNull
  public final LinearLayout LLMore;

  @NonNull
  public final LinearLayout LLMsgCount;

  @NonNull
  public final LinearLayout LLUser;

  @NonNull
  public final RoundLinearLayout LLVisitorTypeBg;

  @NonNull
  public final EmptyRecyclerView RvDataMore;

  @NonNull
  public final EmptyRecyclerView RvIcon;

  @NonNull
  public final TextView TvGmtCreate;

  @NonNull
  public final TextView TvIp;

  @NonNull
  public final TextView TvMsgCount;

  @NonNull
  public final TextView TvRadarTitle;

  @NonNull
  public final TextView TvSendWx;

  @NonNull
  public final TextView TvShield;

  @NonNull
  public final TextView TvToClues;

  @NonNull
  public final TextView TvViewCount;

  @NonNull
  public final TextView TvVisitorName;

  @NonNull
  public final TextView TvVisitorName2;

  @NonNull
  public final TextView TvVisitorType;

  /**
   * Root view of the layout, held in mapping slot 0 by the subclass.
   */
  @NonNull
  public final FrameLayout flAllItem;

  /**
   * The subclass passes views taken out of its mapping array, so each argument's position must
   * match the cast order there. _localFieldCount is the number of observable fields the binding
   * listens to, and the subclass passes 0.
   */
  protected ItemMarketingTypeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView FrContent, FrameLayout FrTypeTwo, ImageView ImgMsg, ImageView ImgSex,
      ImageView ImgTrack, RoundImageView ImgVisitorAvatar, LinearLayout LLBg, LinearLayout LLClose,
      LinearLayout LLContent, LinearLayout LLMore, LinearLayout LLMsgCount, LinearLayout LLUser,
      RoundLinearLayout LLVisitorTypeBg, EmptyRecyclerView RvDataMore, EmptyRecyclerView RvIcon,
      TextView TvGmtCreate, TextView TvIp, TextView TvMsgCount, TextView TvRadarTitle,
      TextView TvSendWx, TextView TvShield, TextView TvToClues, TextView TvViewCount,
      TextView TvVisitorName, TextView TvVisitorName2, TextView TvVisitorType,
      FrameLayout flAllItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrContent = FrContent;
    this.FrTypeTwo = FrTypeTwo;
    this.ImgMsg = ImgMsg;
    this.ImgSex = ImgSex;
    this.ImgTrack = ImgTrack;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.LLBg = LLBg;
    this.LLClose = LLClose;
    this.LLContent = LLContent;
    this.LLMore = LLMore;
    this.LLMsgCount = LLMsgCount;
    this.LLUser = LLUser;
    this.LLVisitorTypeBg = LLVisitorTypeBg;
    this.RvDataMore = RvDataMore;
    this.RvIcon = RvIcon;
    this.TvGmtCreate = TvGmtCreate;
    this.TvIp = TvIp;
    this.TvMsgCount = TvMsgCount;
    this.TvRadarTitle = TvRadarTitle;
    this.TvSendWx = TvSendWx;
    this.TvShield = TvShield;
    this.TvToClues = TvToClues;
    this.TvViewCount = TvViewCount;
    this.TvVisitorName = TvVisitorName;
    this.TvVisitorName2 = TvVisitorName2;
    this.TvVisitorType = TvVisitorType;
    this.flAllItem = flAllItem;
  }

  /**
   * Implemented by the subclass, which stores the entity, marks the binding dirty and schedules a
   * rebind rather than updating the views at once.
   */
  public abstract void setBean(@Nullable MarketDataBaseEntity bean);

  /**
   * Returns the last value given to setBean, or null before the first call.
   */
  @Nullable
  public MarketDataBaseEntity getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new views are added to
   * root.
   */
  @NonNull
  public static ItemMarketingTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to ViewDataBinding.inflateInternal together with this class's
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ItemMarketingTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingTypeTwoBinding>inflateInternal(inflater, R.layout.item_marketing_type_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static ItemMarketingTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemMarketingTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingTypeTwoBinding>inflateInternal(inflater, R.layout.item_marketing_type_two, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ItemMarketingTypeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from item_marketing_type_two. Otherwise the object returned
   * would be a different binding type.
   */
  @Deprecated
  public static ItemMarketingTypeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketingTypeTwoBinding)bind(component, view, R.layout.item_marketing_type_two);
  }
}
