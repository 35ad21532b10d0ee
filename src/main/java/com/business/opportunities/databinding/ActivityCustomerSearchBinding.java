/*
 * Declares the customer search binding: typed handles for seven views in
 * R.layout.activity_customer_search, among them the search EditText, a SmartRefreshLayout and an
 * EmptyRecyclerView, plus static factories that inflate or bind that layout. The binding has no
 * variables, so screens use these fields directly for input, refresh and list setup. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * which call ViewDataBinding.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings({"unused", "deprecation"})
public abstract class ActivityCustomerSearchBinding extends ViewDataBinding {
  // Every view field is final and non-null, and the subclass sets each one once from the mapped
  // views.
  @NonNull
  public final EditText EtSearch;
  @NonNull
  public final FrameLayout FlSearch;
  @NonNull
  public final ImageView ImgBack;
  @NonNull
  public final ImageView ImgEmpty;
  @NonNull
  public final EmptyRecyclerView RvData;
  @NonNull
  public final SmartRefreshLayout Srf;
  @NonNull
  public final TextView TvCancel;

  // Two ImageViews (ImgBack, ImgEmpty) share a type, so the subclass has to pass them in this
  // order or they are silently swapped.
  protected ActivityCustomerSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtSearch, FrameLayout FlSearch, ImageView ImgBack,
      ImageView ImgEmpty, EmptyRecyclerView RvData, SmartRefreshLayout Srf, TextView TvCancel) {
    // The subclass passes 0 here because nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtSearch = EtSearch;
    this.FlSearch = FlSearch;
    this.ImgBack = ImgBack;
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvCancel = TvCancel;
  }

  @NonNull
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; the view is added to it only if attachToRoot
    // is true.
    return ViewDataBinding.<ActivityCustomerSearchBinding>inflateInternal(inflater, R.layout.activity_customer_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout parameters are not resolved against one.
    return ViewDataBinding.<ActivityCustomerSearchBinding>inflateInternal(inflater, R.layout.activity_customer_search, null, false, component);
  }

  public static ActivityCustomerSearchBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_customer_search, because the
    // lookup is keyed on that layout id.
    return (ActivityCustomerSearchBinding)bind(component, view, R.layout.activity_customer_search);
  }
}
