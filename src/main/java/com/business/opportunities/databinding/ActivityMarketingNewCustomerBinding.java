/*
 * Gives typed access to the nine views of activity_marketing_new_customer: ImgAddCustomer,
 * ImgFilter, ImgNoticeSetting, ImgRecord and ImgSearch (all ImageViews), a BaseTitle_Layout, a
 * FrameLayout, a NoSwipeViewPager and an EmptyRecyclerView named recycTab. inflate builds
 * R.layout.activity_marketing_new_customer, and bind wraps a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default to the deprecated ones, which hold
 * the layout id. A subclass sets the final fields once, through the protected constructor.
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

public abstract class ActivityMarketingNewCustomerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAddCustomer;

  @NonNull
  public final android.widget.ImageView ImgFilter;

  @NonNull
  public final android.widget.ImageView ImgNoticeSetting;

  @NonNull
  public final android.widget.ImageView ImgRecord;

  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final android.widget.FrameLayout LLTop;

  @NonNull
  public final com.business.opportunities.customview.NoSwipeViewPager Vp;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recycTab;

  /**
   * The first five parameters are all ImageViews, so their order must match the subclass's casts.
   * A swap still compiles and would, for example, put the ImgSearch view into ImgFilter.
   */
  protected ActivityMarketingNewCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAddCustomer,
      android.widget.ImageView ImgFilter,
      android.widget.ImageView ImgNoticeSetting,
      android.widget.ImageView ImgRecord,
      android.widget.ImageView ImgSearch,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      android.widget.FrameLayout LLTop,
      com.business.opportunities.customview.NoSwipeViewPager Vp,
      com.business.opportunities.customview.EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAddCustomer = ImgAddCustomer;
    this.ImgFilter = ImgFilter;
    this.ImgNoticeSetting = ImgNoticeSetting;
    this.ImgRecord = ImgRecord;
    this.ImgSearch = ImgSearch;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.Vp = Vp;
    this.recycTab = recycTab;
  }

  @NonNull
  public static ActivityMarketingNewCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingNewCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketingNewCustomerBinding>inflateInternal(inflater, R.layout.activity_marketing_new_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketingNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingNewCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<ActivityMarketingNewCustomerBinding>inflateInternal(inflater, R.layout.activity_marketing_new_customer, null, false, component);
  }

  public static ActivityMarketingNewCustomerBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must come from this layout for the cast in
    // the next overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketingNewCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarketingNewCustomerBinding)bind(component, view, R.layout.activity_marketing_new_customer);
  }
}
