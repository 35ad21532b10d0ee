/*
 * Holds typed references to three views of one layout (an image, a list and a refresh container)
 * as public final fields, plus static helpers that inflate that layout or attach to a view already
 * inflated from it. Each short overload fills in DataBindingUtil's default component and delegates
 * to a longer, deprecated form. The longer forms pass the layout id to ViewDataBinding, which
 * returns the binding object for that layout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCustomerPartnerClueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Only subclasses call this, with views already found in the inflated tree; each argument is
   * stored unchanged in the field of the same name.
   */
  protected FragmentCustomerPartnerClueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, EmptyRecyclerView RvData,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentCustomerPartnerClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerPartnerClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, as
    // LayoutInflater.inflate does.
    return ViewDataBinding.<FragmentCustomerPartnerClueBinding>inflateInternal(inflater, R.layout.fragment_customer_partner_clue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerPartnerClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerPartnerClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerPartnerClueBinding>inflateInternal(inflater, R.layout.fragment_customer_partner_clue, null, false, component);
  }

  public static FragmentCustomerPartnerClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerPartnerClueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on an existing view instead of inflating; the layout id tells ViewDataBinding which
    // binding to build for it.
    return (FragmentCustomerPartnerClueBinding)bind(component, view, R.layout.fragment_customer_partner_clue);
  }
}
