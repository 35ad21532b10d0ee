/*
 * Holds typed references to the views of the item_marketing_type_library layout and the static
 * entry points that build them. Callers get an instance either by inflating the layout through one
 * of the inflate overloads or by wrapping an already inflated view with bind. Both paths end in
 * ViewDataBinding with R.layout.item_marketing_type_library, which creates the concrete subclass
 * and fills every view field. The one data variable, mBean, is written only through the abstract
 * setBean, so the subclass decides what storing it means for the views.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

/**
 * Abstract so the concrete class supplies setBean and the rebinding logic, while outside code
 * depends only on the view fields and factory methods declared here.
 */
public abstract class ItemMarketingTypeLibraryBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so the references stay
   * fixed for the binding's life. A view that is removed from the layout or given a new type must
   * be changed here and in the constructor parameters together.
   */
  @NonNull
  public final android.view.View FrPic;

  @NonNull
  public final android.widget.FrameLayout FrTypeTwo;

  @NonNull
  public final android.widget.ImageView FrVisitorAvatar;

  @NonNull
  public final android.widget.ImageView ImgMsg;

  @NonNull
  public final android.widget.ImageView ImgPic;

  @NonNull
  public final android.widget.ImageView ImgPlay;

  @NonNull
  public final android.widget.ImageView ImgSchoolAvatar;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.ImageView ImgTrack;

  @NonNull
  public final android.widget.ImageView ImgVideoCover;

  @NonNull
  public final android.widget.ImageView ImgVisitorAvatar;

  @NonNull
  public final android.widget.LinearLayout LLClose;

  @NonNull
  public final android.widget.LinearLayout LLContent;

  @NonNull
  public final android.widget.LinearLayout LLDefaultContent;

  @NonNull
  public final android.widget.LinearLayout LLMore;

  @NonNull
  public final android.widget.LinearLayout LLMsgCount;

  @NonNull
  public final android.widget.LinearLayout LLShare;

  @NonNull
  public final android.widget.LinearLayout LLUser;

  @NonNull
  public final android.widget.LinearLayout LLVideoContent;

  @NonNull
  public final com.business.opportunities.customview.myround.RoundLinearLayout LLVisitorTypeBg;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvDataMore;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvIcon;

  @NonNull
  public final android.widget.TextView TvGmtCreate;

  @NonNull
  public final android.widget.TextView TvMsgCount;

  @NonNull
  public final android.widget.TextView TvRadarTitle;

  @NonNull
  public final android.widget.TextView TvSendWx;

  @NonNull
  public final android.widget.TextView TvShare;

  @NonNull
  public final android.widget.TextView TvShield;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.TextView TvToClues;

  @NonNull
  public final android.widget.TextView TvVisitorName;

  @NonNull
  public final android.widget.TextView TvVisitorType;

  @Bindable
  protected com.business.opportunities.entity.MarketDataBaseEntity mBean;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive in the same order as the fields and are assigned one to one, so swapping two arguments
   * of the same type would silently wire the wrong view.
   */
  protected ItemMarketingTypeLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View FrPic,
      android.widget.FrameLayout FrTypeTwo,
      android.widget.ImageView FrVisitorAvatar,
      android.widget.ImageView ImgMsg,
      android.widget.ImageView ImgPic,
      android.widget.ImageView ImgPlay,
      android.widget.ImageView ImgSchoolAvatar,
      android.widget.ImageView ImgSex,
      android.widget.ImageView ImgTrack,
      android.widget.ImageView ImgVideoCover,
      android.widget.ImageView ImgVisitorAvatar,
      android.widget.LinearLayout LLClose,
      android.widget.LinearLayout LLContent,
      android.widget.LinearLayout LLDefaultContent,
      android.widget.LinearLayout LLMore,
      android.widget.LinearLayout LLMsgCount,
      android.widget.LinearLayout LLShare,
      android.widget.LinearLayout LLUser,
      android.widget.LinearLayout LLVideoContent,
      com.business.opportunities.customview.myround.RoundLinearLayout LLVisitorTypeBg,
      com.business.opportunities.customview.EmptyRecyclerView RvDataMore,
      com.business.opportunities.customview.EmptyRecyclerView RvIcon,
      android.widget.TextView TvGmtCreate,
      android.widget.TextView TvMsgCount,
      android.widget.TextView TvRadarTitle,
      android.widget.TextView TvSendWx,
      android.widget.TextView TvShare,
      android.widget.TextView TvShield,
      android.widget.TextView TvTime,
      android.widget.TextView TvTitle,
      android.widget.TextView TvToClues,
      android.widget.TextView TvVisitorName,
      android.widget.TextView TvVisitorType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrPic = FrPic;
    this.FrTypeTwo = FrTypeTwo;
    this.FrVisitorAvatar = FrVisitorAvatar;
    this.ImgMsg = ImgMsg;
    this.ImgPic = ImgPic;
    this.ImgPlay = ImgPlay;
    this.ImgSchoolAvatar = ImgSchoolAvatar;
    this.ImgSex = ImgSex;
    this.ImgTrack = ImgTrack;
    this.ImgVideoCover = ImgVideoCover;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.LLClose = LLClose;
    this.LLContent = LLContent;
    this.LLDefaultContent = LLDefaultContent;
    this.LLMore = LLMore;
    this.LLMsgCount = LLMsgCount;
    this.LLShare = LLShare;
    this.LLUser = LLUser;
    this.LLVideoContent = LLVideoContent;
    this.LLVisitorTypeBg = LLVisitorTypeBg;
    this.RvDataMore = RvDataMore;
    this.RvIcon = RvIcon;
    this.TvGmtCreate = TvGmtCreate;
    this.TvMsgCount = TvMsgCount;
    this.TvRadarTitle = TvRadarTitle;
    this.TvSendWx = TvSendWx;
    this.TvShare = TvShare;
    this.TvShield = TvShield;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
    this.TvToClues = TvToClues;
    this.TvVisitorName = TvVisitorName;
    this.TvVisitorType = TvVisitorType;
  }

  /**
   * Left abstract so each concrete binding decides how storing a new bean affects pending view
   * updates.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.MarketDataBaseEntity bean);

  @Nullable
  public com.business.opportunities.entity.MarketDataBaseEntity getBean() {
    return mBean;
  }

  /**
   * Uses the app-wide default component. inflate(inflater, parent, false) takes layout params from
   * parent without adding the row to it, which is what a list adapter needs.
   */
  @NonNull
  public static ItemMarketingTypeLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an untyped component. The layout id is fixed here, so every path
   * yields a binding for item_marketing_type_library only.
   */
  @NonNull
  @Deprecated
  public static ItemMarketingTypeLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingTypeLibraryBinding>inflateInternal(inflater, R.layout.item_marketing_type_library, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketingTypeLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the root view gets no layout params from a container and is never attached,
   * because inflateInternal receives null and false.
   */
  @NonNull
  @Deprecated
  public static ItemMarketingTypeLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingTypeLibraryBinding>inflateInternal(inflater, R.layout.item_marketing_type_library, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating a new one, using the default component.
   */
  public static ItemMarketingTypeLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type. The layout id tells the framework which concrete
   * binding to create.
   */
  @Deprecated
  public static ItemMarketingTypeLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketingTypeLibraryBinding)bind(component, view, R.layout.item_marketing_type_library);
  }
}
