/*
 * Gives typed access to the title bar, pager and tab strip of the activity_the_customer_clues
 * layout. It also provides static entry points that inflate that layout or attach to it through
 * ViewDataBinding helpers keyed by its layout id. The shorter overloads supply DataBindingUtil's
 * default component. The concrete subclass looks the views up and passes them to the protected
 * constructor to store.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public abstract class ActivityTheCustomerCluesBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final ViewPager Vp;

  @NonNull
  public final XTabLayout xTab;

  /**
   * _localFieldCount is the number of observed fields; the shown subclass passes zero.
   */
  protected ActivityTheCustomerCluesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout LLTitle, ViewPager Vp, XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.Vp = Vp;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityTheCustomerCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; otherwise parent only supplies layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCustomerCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheCustomerCluesBinding>inflateInternal(inflater, R.layout.activity_the_customer_clues, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTheCustomerCluesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCustomerCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActivityTheCustomerCluesBinding>inflateInternal(inflater, R.layout.activity_the_customer_clues, null, false, component);
  }

  public static ActivityTheCustomerCluesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheCustomerCluesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_the_customer_clues for the cast
    // to hold.
    return (ActivityTheCustomerCluesBinding)bind(component, view, R.layout.activity_the_customer_clues);
  }
}
