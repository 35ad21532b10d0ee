/*
 * Holds the views of the fragment_qrcode_classify layout: an empty-state image view, a
 * SmartRefreshLayout and an EmptyRecyclerView. It also has the static factories that build a
 * binding from that layout. inflate(inflater, root, attachToRoot) and inflate(inflater) pick up
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_qrcode_classify. bind(view) likewise
 * forwards to bind(view, component) and then to the protected bind.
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

public abstract class FragmentQrcodeClassifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerview;

  protected FragmentQrcodeClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      com.business.opportunities.customview.EmptyRecyclerView recyclerview) {
    // Fields are assigned in constructor parameter order, which the subclass fills from array
    // slots 1 to 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.Srf = Srf;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentQrcodeClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeClassifyBinding>inflateInternal(inflater, R.layout.fragment_qrcode_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrcodeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as parent with attachToRoot false keeps the inflated root detached, so no
    // parent resolves its layout parameters.
    return ViewDataBinding.<FragmentQrcodeClassifyBinding>inflateInternal(inflater, R.layout.fragment_qrcode_classify, null, false, component);
  }

  public static FragmentQrcodeClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrcodeClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrcodeClassifyBinding)bind(component, view, R.layout.fragment_qrcode_classify);
  }
}
