/*
 * Binding for activity_clues_business that holds a NoScrollViewPager and an XTabLayout, with
 * static inflate and bind factories for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_clues_business. A subclass fills
 * the two final fields through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.NoScrollViewPager;

public abstract class ActivityCluesBusinessBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final XTabLayout xTab;

  /**
   * viewPager and xTab are taken by position and have different types, so a subclass that swaps
   * them fails at compile time rather than at run time.
   */
  protected ActivityCluesBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollViewPager viewPager, XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.xTab = xTab;
  }

  /**
   * root may be null; with attachToRoot true the inflated views are also added to root.
   */
  @NonNull
  public static ActivityCluesBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCluesBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCluesBusinessBinding>inflateInternal(inflater, R.layout.activity_clues_business, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityCluesBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCluesBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCluesBusinessBinding>inflateInternal(inflater, R.layout.activity_clues_business, null, false, component);
  }

  /**
   * For views already inflated from activity_clues_business.
   */
  public static ActivityCluesBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for the view and R.layout.activity_clues_business is of
   * this type.
   */
  @Deprecated
  public static ActivityCluesBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCluesBusinessBinding)bind(component, view, R.layout.activity_clues_business);
  }
}
