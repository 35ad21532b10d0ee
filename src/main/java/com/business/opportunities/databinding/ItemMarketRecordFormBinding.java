/*
 * Holds typed references to the three text views and the included bottom-section binding of the
 * item_market_record_form layout. Inflate overloads without a component pass DataBindingUtil's
 * default one, and every inflate path ends in ViewDataBinding.inflateInternal with this layout's
 * resource ID. The bind overloads wrap a view tree that has already been inflated, and a subclass
 * supplies the views through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemMarketRecordFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ItemMarketRecordBottomBinding layout;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * are stored once and stay final.
   */
  protected ItemMarketRecordFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvCount, TextView TvName, TextView TvTitle, ItemMarketRecordBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvTitle = TvTitle;
    this.layout = layout;
  }

  @NonNull
  public static ItemMarketRecordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemMarketRecordFormBinding>inflateInternal(inflater, R.layout.item_market_record_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRecordFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree is not attached, carries no parent layout parameters,
    // and the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemMarketRecordFormBinding>inflateInternal(inflater, R.layout.item_market_record_form, null, false, component);
  }

  public static ItemMarketRecordFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRecordFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource ID tells the shared bind which layout the view belongs to, and the result is
    // cast to this type.
    return (ItemMarketRecordFormBinding)bind(component, view, R.layout.item_market_record_form);
  }
}
