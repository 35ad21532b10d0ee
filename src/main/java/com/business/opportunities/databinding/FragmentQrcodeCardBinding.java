/*
 * Exposes the two child views of the fragment_qrcode_card layout, an image view and an
 * EmptyRecyclerView, along with the static factories for a binding over that layout. The inflate
 * overloads without a component argument look up DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take one. Those call ViewDataBinding.inflateInternal with
 * R.layout.fragment_qrcode_card. The bind pair follows the same route through the protected bind.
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

public abstract class FragmentQrcodeCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvList;

  protected FragmentQrcodeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvList = RvList;
  }

  @NonNull
  public static FragmentQrcodeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is false, root only
    // supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeCardBinding>inflateInternal(inflater, R.layout.fragment_qrcode_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrcodeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeCardBinding>inflateInternal(inflater, R.layout.fragment_qrcode_card, null, false, component);
  }

  public static FragmentQrcodeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrcodeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected bind returns a ViewDataBinding for this layout id, so it is narrowed here to
    // this class.
    return (FragmentQrcodeCardBinding)bind(component, view, R.layout.fragment_qrcode_card);
  }
}
