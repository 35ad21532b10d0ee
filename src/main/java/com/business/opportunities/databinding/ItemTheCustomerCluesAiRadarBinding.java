/*
 * Exposes the four views of the item_the_customer_clues_ai_radar layout as public final fields: an
 * avatar image, two TextViews and a MyRadarView chart. Static factories build a binding either by
 * inflating that layout or by attaching to a view already inflated from it. Each factory without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin, which passes the layout id to ViewDataBinding. A subclass must hand the views to the
 * constructor in the order of its parameters.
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

public abstract class ItemTheCustomerCluesAiRadarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.TextView TvJobPosition;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final com.business.opportunities.customview.MyRadarView radarchart;

  protected ItemTheCustomerCluesAiRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.TextView TvJobPosition,
      android.widget.TextView TvName,
      com.business.opportunities.customview.MyRadarView radarchart) {
    // _localFieldCount is how many observable fields the subclass watches; the Impl passes 0, so
    // none are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.TvJobPosition = TvJobPosition;
    this.TvName = TvName;
    this.radarchart = radarchart;
  }

  @NonNull
  public static ItemTheCustomerCluesAiRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheCustomerCluesAiRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTheCustomerCluesAiRadarBinding>inflateInternal(inflater, R.layout.item_the_customer_clues_ai_radar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheCustomerCluesAiRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheCustomerCluesAiRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemTheCustomerCluesAiRadarBinding>inflateInternal(inflater, R.layout.item_the_customer_clues_ai_radar, null, false, component);
  }

  public static ItemTheCustomerCluesAiRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheCustomerCluesAiRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here decides which binding class is built for view, and that is what
    // lets the result be cast to this type.
    return (ItemTheCustomerCluesAiRadarBinding)bind(component, view, R.layout.item_the_customer_clues_ai_radar);
  }
}
