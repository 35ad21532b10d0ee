/*
 * Declares the two views of the distribution item layout and the static inflate and bind factories
 * that produce its binding. One field is a platform TextView and the other a SuperTextView from
 * com.coorchice.library. Overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated versions. Those versions give the layout id to ViewDataBinding.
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

public abstract class ItemDistributionOssBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvClient;

  /**
   * Typed as SuperTextView, so styling methods from that library are available directly without a
   * cast.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvColor;

  /**
   * Argument order, TextView then SuperTextView, must match slots 1 and 2 in the concrete
   * constructor.
   */
  protected ItemDistributionOssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvClient,
      com.coorchice.library.SuperTextView TvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvClient = TvClient;
    this.TvColor = TvColor;
  }

  @NonNull
  public static ItemDistributionOssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistributionOssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_distribution_oss into root when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ItemDistributionOssBinding>inflateInternal(inflater, R.layout.item_distribution_oss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDistributionOssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistributionOssBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment: the caller owns placing the returned view.
    return ViewDataBinding.<ItemDistributionOssBinding>inflateInternal(inflater, R.layout.item_distribution_oss, null, false, component);
  }

  public static ItemDistributionOssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDistributionOssBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding held by an inflated view of this layout, creating it when absent. The
    // cast fails for views of other layouts.
    return (ItemDistributionOssBinding)bind(component, view, R.layout.item_distribution_oss);
  }
}
