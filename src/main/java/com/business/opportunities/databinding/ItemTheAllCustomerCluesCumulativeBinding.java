/*
 * Declares the typed view holder for the item_the_all_customer_clues_cumulative layout. It exposes
 * an image view and four text views, one of them named state, as public final fields. Instances
 * are obtained only through the static inflate and bind methods. The variants without a component
 * pass DataBindingUtil's default component, and the others hand the layout resource to
 * ViewDataBinding, which builds the concrete subclass. The protected constructor simply records
 * the references it receives.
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

public abstract class ItemTheAllCustomerCluesCumulativeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgYCountSum;

  @NonNull
  public final android.widget.TextView TvCountSum;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvYCountSum;

  @NonNull
  public final android.widget.TextView state;

  /**
   * The subclass passes the views already found and cast; _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  protected ItemTheAllCustomerCluesCumulativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgYCountSum,
      android.widget.TextView TvCountSum,
      android.widget.TextView TvName,
      android.widget.TextView TvYCountSum,
      android.widget.TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgYCountSum = ImgYCountSum;
    this.TvCountSum = TvCountSum;
    this.TvName = TvName;
    this.TvYCountSum = TvYCountSum;
    this.state = state;
  }

  @NonNull
  public static ItemTheAllCustomerCluesCumulativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheAllCustomerCluesCumulativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<ItemTheAllCustomerCluesCumulativeBinding>inflateInternal(inflater, R.layout.item_the_all_customer_clues_cumulative, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheAllCustomerCluesCumulativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheAllCustomerCluesCumulativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view where it is
    // needed.
    return ViewDataBinding.<ItemTheAllCustomerCluesCumulativeBinding>inflateInternal(inflater, R.layout.item_the_all_customer_clues_cumulative, null, false, component);
  }

  public static ItemTheAllCustomerCluesCumulativeBinding bind(@NonNull View view) {
    // Used for a view that was already inflated from this layout, such as one being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheAllCustomerCluesCumulativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_the_all_customer_clues_cumulative; the looked-up binding is
    // cast to this type.
    return (ItemTheAllCustomerCluesCumulativeBinding)bind(component, view, R.layout.item_the_all_customer_clues_cumulative);
  }
}
