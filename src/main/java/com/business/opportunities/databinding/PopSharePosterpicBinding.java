/*
 * Exposes the id'd views of the pop_share_posterpic layout, a GridLayout and five LinearLayout
 * share entries, as final fields. Its inflate and bind entry points reach the concrete subclass
 * through ViewDataBinding, and the overloads without a component forward to their counterparts
 * with DataBindingUtil.getDefaultComponent().
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class PopSharePosterpicBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout GdLayout;

  @NonNull
  public final LinearLayout shareDingding;

  @NonNull
  public final LinearLayout shareMore;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareSina;

  @NonNull
  public final LinearLayout shareWx;

  protected PopSharePosterpicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout GdLayout, LinearLayout shareDingding, LinearLayout shareMore,
      LinearLayout sharePyq, LinearLayout shareSina, LinearLayout shareWx) {
    // Fields are assigned in parameter order, and the five share entries share one type, so a
    // reordered argument would compile yet bind the wrong entry.
    super(_bindingComponent, _root, _localFieldCount);
    this.GdLayout = GdLayout;
    this.shareDingding = shareDingding;
    this.shareMore = shareMore;
    this.sharePyq = sharePyq;
    this.shareSina = shareSina;
    this.shareWx = shareWx;
  }

  @NonNull
  public static PopSharePosterpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSharePosterpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_share_posterpic through inflateInternal. With attachToRoot false, the returned
    // root is not yet added to the parent.
    return ViewDataBinding.<PopSharePosterpicBinding>inflateInternal(inflater, R.layout.pop_share_posterpic, root, attachToRoot, component);
  }

  @NonNull
  public static PopSharePosterpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSharePosterpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSharePosterpicBinding>inflateInternal(inflater, R.layout.pop_share_posterpic, null, false, component);
  }

  public static PopSharePosterpicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSharePosterpicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_share_posterpic tree for the lookup to return this type.
    return (PopSharePosterpicBinding)bind(component, view, R.layout.pop_share_posterpic);
  }
}
