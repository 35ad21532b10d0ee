/*
 * Gives typed access to the eleven views of the goods layout and the static factories that create
 * or attach its binding. The views include a DrawerLayout, a NestedScrollView, three
 * EmptyRecyclerViews and a SmartRefreshLayout. Both inflate chains end in
 * ViewDataBinding.inflateInternal with R.layout.activity_goods, and the bind overloads wrap an
 * already inflated view. A concrete subclass fills the final fields by calling the protected
 * constructor with views in its parameter order.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final ImageView ImgShare;

  @NonNull
  public final ImageView ImgType;

  @NonNull
  public final NestedScrollView LLRight;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvClassify1;

  @NonNull
  public final EmptyRecyclerView RvClassify2;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final DrawerLayout drawer;

  protected ActivityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty, ImageView ImgSearch, ImageView ImgShare, ImageView ImgType,
      NestedScrollView LLRight, BaseTitle_Layout LLTitle, EmptyRecyclerView RvClassify1,
      EmptyRecyclerView RvClassify2, EmptyRecyclerView RvData, SmartRefreshLayout Srf,
      DrawerLayout drawer) {
    // The base class records the component, root and observed-field count first. Each of the
    // eleven fields is then assigned once. Callers must pass views in exactly this parameter
    // order, because two views of the same type in swapped positions would not fail a cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.ImgSearch = ImgSearch;
    this.ImgShare = ImgShare;
    this.ImgType = ImgType;
    this.LLRight = LLRight;
    this.LLTitle = LLTitle;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.RvData = RvData;
    this.Srf = Srf;
    this.drawer = drawer;
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the deprecated overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the no-parent overload, so the result is an unattached root that the caller
    // must place in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the inflated root is returned without joining any view
    // group.
    return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, null, false, component);
  }

  public static ActivityGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view of R.layout.activity_goods and casts the base-class
    // result to this type.
    return (ActivityGoodsBinding)bind(component, view, R.layout.activity_goods);
  }
}
