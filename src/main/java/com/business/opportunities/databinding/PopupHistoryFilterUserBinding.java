/*
 * Exposes the popup_history_filter_user layout's LinearLayout and three text views as public final
 * fields, and provides static factories to inflate that layout or bind an already inflated view.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand inflation or binding to ViewDataBinding. A concrete subclass gives the
 * views to the protected constructor, which stores them after calling the superclass.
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

public abstract class PopupHistoryFilterUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLSelect;

  @NonNull
  public final android.widget.TextView TvAll;

  @NonNull
  public final android.widget.TextView TvOffline;

  @NonNull
  public final android.widget.TextView TvOnline;

  /**
   * The concrete binding relies on this parameter order; _localFieldCount is how many observable
   * fields are tracked.
   */
  protected PopupHistoryFilterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLSelect,
      android.widget.TextView TvAll,
      android.widget.TextView TvOffline,
      android.widget.TextView TvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLSelect = LLSelect;
    this.TvAll = TvAll;
    this.TvOffline = TvOffline;
    this.TvOnline = TvOnline;
  }

  @NonNull
  public static PopupHistoryFilterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHistoryFilterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_history_filter_user; attachToRoot decides whether the view is added to root
    // or root only supplies layout parameters.
    return ViewDataBinding.<PopupHistoryFilterUserBinding>inflateInternal(inflater, R.layout.popup_history_filter_user, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHistoryFilterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHistoryFilterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() into a container.
    return ViewDataBinding.<PopupHistoryFilterUserBinding>inflateInternal(inflater, R.layout.popup_history_filter_user, null, false, component);
  }

  public static PopupHistoryFilterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHistoryFilterUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view inflated from popup_history_filter_user; the fixed layout id
    // keeps the cast consistent.
    return (PopupHistoryFilterUserBinding)bind(component, view, R.layout.popup_history_filter_user);
  }
}
