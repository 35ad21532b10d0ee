/*
 * Gives typed access to the item_market_clue_follow_up layout through nine final fields: three
 * ImageViews, an EmptyRecyclerView and five TextViews. It shares several field names with the
 * market clue item, but it is tied to its own layout resource, so the two are not interchangeable.
 * The static inflate overloads build a new view tree from the layout, and the bind overloads wrap
 * an existing one. The forms without a component delegate with DataBindingUtil's default
 * component. A concrete subclass supplies the views to the constructor in parameter order.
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

public abstract class ItemMarketClueFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgLevel;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.ImageView ImgVisitorAvatar;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvLabel;

  @NonNull
  public final android.widget.TextView TvFollowUp;

  @NonNull
  public final android.widget.TextView TvGmtVisitCount;

  @NonNull
  public final android.widget.TextView TvMoreTime;

  @NonNull
  public final android.widget.TextView TvToHighseas;

  @NonNull
  public final android.widget.TextView TvVisitorName;

  /**
   * Five consecutive TextView parameters share a type, so a swapped pair compiles and silently
   * crosses fields such as TvFollowUp and TvMoreTime.
   */
  protected ItemMarketClueFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgLevel,
      android.widget.ImageView ImgSex,
      android.widget.ImageView ImgVisitorAvatar,
      com.business.opportunities.customview.EmptyRecyclerView RvLabel,
      android.widget.TextView TvFollowUp,
      android.widget.TextView TvGmtVisitCount,
      android.widget.TextView TvMoreTime,
      android.widget.TextView TvToHighseas,
      android.widget.TextView TvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgLevel = ImgLevel;
    this.ImgSex = ImgSex;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.RvLabel = RvLabel;
    this.TvFollowUp = TvFollowUp;
    this.TvGmtVisitCount = TvGmtVisitCount;
    this.TvMoreTime = TvMoreTime;
    this.TvToHighseas = TvToHighseas;
    this.TvVisitorName = TvVisitorName;
  }

  /**
   * Inflates item_market_clue_follow_up against root's layout parameters, and attaches the tree to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ItemMarketClueFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketClueFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketClueFollowUpBinding>inflateInternal(inflater, R.layout.item_market_clue_follow_up, root, attachToRoot, component);
  }

  /**
   * The parent is null and attachToRoot is false, so the returned root is detached and the caller
   * adds it where needed.
   */
  @NonNull
  public static ItemMarketClueFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketClueFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketClueFollowUpBinding>inflateInternal(inflater, R.layout.item_market_clue_follow_up, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from this layout. The two-argument form casts the result to this
   * type.
   */
  public static ItemMarketClueFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketClueFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketClueFollowUpBinding)bind(component, view, R.layout.item_market_clue_follow_up);
  }
}
