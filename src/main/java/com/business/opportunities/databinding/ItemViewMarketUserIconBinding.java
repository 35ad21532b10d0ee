/*
 * Exposes five views of R.layout.item_view_market_user_icon as public final fields, with FrPartner
 * typed only as View and LLUserIcon as a LinearLayout. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding's bind for that layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * finds the views and hands them to the protected constructor.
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

public abstract class ItemViewMarketUserIconBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View FrPartner;

  @NonNull
  public final android.widget.ImageView ImgIcon;

  @NonNull
  public final android.widget.ImageView ImgPartnerIcon;

  @NonNull
  public final android.widget.ImageView ImgRight;

  @NonNull
  public final android.widget.LinearLayout LLUserIcon;

  /**
   * Views are matched to fields purely by argument position. Three ImageView parameters sit side
   * by side, so swapping them would still compile but would assign the wrong views.
   */
  protected ItemViewMarketUserIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View FrPartner,
      android.widget.ImageView ImgIcon,
      android.widget.ImageView ImgPartnerIcon,
      android.widget.ImageView ImgRight,
      android.widget.LinearLayout LLUserIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrPartner = FrPartner;
    this.ImgIcon = ImgIcon;
    this.ImgPartnerIcon = ImgPartnerIcon;
    this.ImgRight = ImgRight;
    this.LLUserIcon = LLUserIcon;
  }

  @NonNull
  public static ItemViewMarketUserIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewMarketUserIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing true for attachToRoot adds the inflated tree to root before the binding is returned.
    return ViewDataBinding.<ItemViewMarketUserIconBinding>inflateInternal(inflater, R.layout.item_view_market_user_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewMarketUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewMarketUserIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose layout parameters are not
    // taken from a parent.
    return ViewDataBinding.<ItemViewMarketUserIconBinding>inflateInternal(inflater, R.layout.item_view_market_user_icon, null, false, component);
  }

  public static ItemViewMarketUserIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewMarketUserIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_view_market_user_icon for the cast to hold.
    return (ItemViewMarketUserIconBinding)bind(component, view, R.layout.item_view_market_user_icon);
  }
}
