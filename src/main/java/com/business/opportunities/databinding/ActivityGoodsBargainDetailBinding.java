/*
 * Exposes the five views of the goods bargain detail layout as final typed fields, along with
 * static ways to obtain them. The inflate overloads go through ViewDataBinding.inflateInternal
 * with R.layout.activity_goods_bargain_detail. The bind overloads wrap an already inflated view.
 * Each default-component overload forwards to its deprecated counterpart, and only the concrete
 * subclass calls the protected constructor.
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

public abstract class ActivityGoodsBargainDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  protected ActivityGoodsBargainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, ImageView ivAdd, ImageView ivSearch,
      EmptyRecyclerView recyclerView, SmartRefreshLayout srl) {
    // The base constructor runs before any view is stored. The five fields are then assigned once,
    // in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  @NonNull
  public static ActivityGoodsBargainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the overload that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBargainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsBargainDetailBinding>inflateInternal(inflater, R.layout.activity_goods_bargain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsBargainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path, so the root is inflated unattached and left for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBargainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attach, which returns a detached root view.
    return ViewDataBinding.<ActivityGoodsBargainDetailBinding>inflateInternal(inflater, R.layout.activity_goods_bargain_detail, null, false, component);
  }

  public static ActivityGoodsBargainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsBargainDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view of R.layout.activity_goods_bargain_detail and casts
    // the result from the base type.
    return (ActivityGoodsBargainDetailBinding)bind(component, view, R.layout.activity_goods_bargain_detail);
  }
}
