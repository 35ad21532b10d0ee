/*
 * Holds typed references to three views of one layout as public final fields: an image, a list and
 * a refresh container of type PreloadSmartRefreshLayout. Static inflate overloads build the tree
 * from fragment_customer_traffic. bind overloads wrap a tree that already exists. Each short
 * overload adds DataBindingUtil's default component and calls the deprecated form that takes it
 * explicitly.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.widget.PreloadSmartRefreshLayout;

public abstract class FragmentCustomerTrafficBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvTrafficData;

  @NonNull
  public final PreloadSmartRefreshLayout Srf;

  /**
   * Only subclasses call this; views arrive already found and cast, and each is stored unchanged
   * in the field of the same name.
   */
  protected FragmentCustomerTrafficBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, EmptyRecyclerView RvTrafficData,
      PreloadSmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvTrafficData = RvTrafficData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentCustomerTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentCustomerTrafficBinding>inflateInternal(inflater, R.layout.fragment_customer_traffic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerTrafficBinding>inflateInternal(inflater, R.layout.fragment_customer_traffic, null, false, component);
  }

  public static FragmentCustomerTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerTrafficBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view, with the layout id telling ViewDataBinding which binding to
    // build.
    return (FragmentCustomerTrafficBinding)bind(component, view, R.layout.fragment_customer_traffic);
  }
}
