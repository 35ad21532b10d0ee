/*
 * Gives typed access to the five views of the item_social_business_card_data layout, one ImageView
 * and four TextViews, which the constructor receives already located and keeps in final fields.
 * The layout has no bindable variables, so callers fill the views themselves after getting the
 * binding from inflate or bind. Every factory overload leads to ViewDataBinding.inflateInternal or
 * bind with this layout id, using the default component when none is given.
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

public abstract class ItemSocialBusinessCardDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgYCountSum;

  @NonNull
  public final android.widget.TextView TvCountSum;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvState;

  @NonNull
  public final android.widget.TextView TvYCountSum;

  /**
   * The subclass passes the view arguments in slot order: ImgYCountSum, TvCountSum, TvName,
   * TvState, TvYCountSum.
   */
  protected ItemSocialBusinessCardDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgYCountSum,
      android.widget.TextView TvCountSum,
      android.widget.TextView TvName,
      android.widget.TextView TvState,
      android.widget.TextView TvYCountSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgYCountSum = ImgYCountSum;
    this.TvCountSum = TvCountSum;
    this.TvName = TvName;
    this.TvState = TvState;
    this.TvYCountSum = TvYCountSum;
  }

  @NonNull
  public static ItemSocialBusinessCardDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload; the component only matters if custom binding
    // adapters need an instance.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialBusinessCardDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return ViewDataBinding.<ItemSocialBusinessCardDataBinding>inflateInternal(inflater, R.layout.item_social_business_card_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialBusinessCardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialBusinessCardDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemSocialBusinessCardDataBinding>inflateInternal(inflater, R.layout.item_social_business_card_data, null, false, component);
  }

  public static ItemSocialBusinessCardDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialBusinessCardDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if view was not inflated from
    // item_social_business_card_data.
    return (ItemSocialBusinessCardDataBinding)bind(component, view, R.layout.item_social_business_card_data);
  }
}
