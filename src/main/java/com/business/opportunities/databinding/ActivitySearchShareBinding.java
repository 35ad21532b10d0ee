/*
 * Declares the share search layout's binding: eight public final views (an EditText, a FlowLayout,
 * a LinearLayout, a RecyclerView, a SmartRefreshLayout and three TextViews), all assigned once by
 * the constructor. Static inflate overloads build R.layout.activity_search_share, and static bind
 * overloads attach to an existing root. Each returns the concrete binding for that layout.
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

public abstract class ActivitySearchShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtKeywords;

  /**
   * A custom view class from the app's customview package, unlike the platform and library views
   * around it.
   */
  @NonNull
  public final com.business.opportunities.customview.FlowLayout FlHistory;

  @NonNull
  public final android.widget.LinearLayout LLNodata;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvShare;

  /**
   * A SmartRefreshLayout from the scwang library; this binding only holds the reference, and
   * callers attach any refresh listeners.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvClear;

  @NonNull
  public final android.widget.TextView TvSearch;

  @NonNull
  public final android.widget.TextView TvBack;

  /**
   * The eight view parameters follow the field declaration order and are assigned one to one, so a
   * concrete subclass must pass them in this order.
   */
  protected ActivitySearchShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtKeywords,
      com.business.opportunities.customview.FlowLayout FlHistory,
      android.widget.LinearLayout LLNodata,
      androidx.recyclerview.widget.RecyclerView RvShare,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvClear,
      android.widget.TextView TvSearch,
      android.widget.TextView TvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtKeywords = EtKeywords;
    this.FlHistory = FlHistory;
    this.LLNodata = LLNodata;
    this.RvShare = RvShare;
    this.Srf = Srf;
    this.TvClear = TvClear;
    this.TvSearch = TvSearch;
    this.TvBack = TvBack;
  }

  @NonNull
  public static ActivitySearchShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given parent settings and returns the
    // binding built for it.
    return ViewDataBinding.<ActivitySearchShareBinding>inflateInternal(inflater, R.layout.activity_search_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is not attached to anything.
    return ViewDataBinding.<ActivitySearchShareBinding>inflateInternal(inflater, R.layout.activity_search_share, null, false, component);
  }

  public static ActivitySearchShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Only maps views and inflates nothing, so view must already be the root of this layout.
    return (ActivitySearchShareBinding)bind(component, view, R.layout.activity_search_share);
  }
}
