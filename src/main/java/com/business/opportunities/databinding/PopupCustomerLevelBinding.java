/*
 * Exposes the five text views of the popup_customer_level layout as public final fields, and
 * offers static factories that either inflate that layout or bind to a view already inflated from
 * it. The overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one, which hand the work to ViewDataBinding. A concrete
 * subclass supplies the views to the protected constructor, which only stores them after the
 * superclass has been set up.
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

public abstract class PopupCustomerLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvA;

  @NonNull
  public final android.widget.TextView TvAll;

  @NonNull
  public final android.widget.TextView TvB;

  @NonNull
  public final android.widget.TextView TvC;

  @NonNull
  public final android.widget.TextView TvD;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected PopupCustomerLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvA,
      android.widget.TextView TvAll,
      android.widget.TextView TvB,
      android.widget.TextView TvC,
      android.widget.TextView TvD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvA = TvA;
    this.TvAll = TvAll;
    this.TvB = TvB;
    this.TvC = TvC;
    this.TvD = TvD;
  }

  @NonNull
  public static PopupCustomerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCustomerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_customer_level; with attachToRoot true the view is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<PopupCustomerLevelBinding>inflateInternal(inflater, R.layout.popup_customer_level, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCustomerLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCustomerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<PopupCustomerLevelBinding>inflateInternal(inflater, R.layout.popup_customer_level, null, false, component);
  }

  public static PopupCustomerLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCustomerLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from popup_customer_level; the cast holds
    // because the layout id is fixed here.
    return (PopupCustomerLevelBinding)bind(component, view, R.layout.popup_customer_level);
  }
}
