/*
 * Declares nine views of the fragment_qrcode_goods layout that callers reach by field. They are
 * three image views (ImgEmpty, ImgSearch, ImgType), a NestedScrollView, three EmptyRecyclerViews,
 * a SmartRefreshLayout and a DrawerLayout. Instances come only from the static inflate and bind
 * overloads. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which use R.layout.fragment_qrcode_goods with ViewDataBinding.inflateInternal
 * or the protected bind.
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

public abstract class FragmentQrcodeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final android.widget.ImageView ImgType;

  @NonNull
  public final androidx.core.widget.NestedScrollView LLRight;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify1;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify2;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawer;

  protected FragmentQrcodeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      android.widget.ImageView ImgSearch,
      android.widget.ImageView ImgType,
      androidx.core.widget.NestedScrollView LLRight,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify1,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify2,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      androidx.drawerlayout.widget.DrawerLayout drawer) {
    // Assignment order follows the parameter list, which the subclass fills from bindings slots 1
    // to 9 in the same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.ImgSearch = ImgSearch;
    this.ImgType = ImgType;
    this.LLRight = LLRight;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.RvData = RvData;
    this.Srf = Srf;
    this.drawer = drawer;
  }

  @NonNull
  public static FragmentQrcodeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot; only the component is filled in with the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeGoodsBinding>inflateInternal(inflater, R.layout.fragment_qrcode_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrcodeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; that overload inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeGoodsBinding>inflateInternal(inflater, R.layout.fragment_qrcode_goods, null, false, component);
  }

  public static FragmentQrcodeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrcodeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for this view, and the cast narrows it from
    // ViewDataBinding.
    return (FragmentQrcodeGoodsBinding)bind(component, view, R.layout.fragment_qrcode_goods);
  }
}
