/*
 * Exposes twelve views of the activity_goods_select layout as final, non-null fields, and offers
 * static ways to inflate the layout or wrap an existing view of it. The views include a
 * DrawerLayout, a SmartRefreshLayout, three EmptyRecyclerView lists and a NestedScrollView. The
 * inflate and bind overloads without a component look up DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass R.layout.activity_goods_select to
 * ViewDataBinding. The subclass created there finds the views and passes them through the
 * protected constructor, so every field is fixed for the life of the binding.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodsSelectBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView LLRight;

  @NonNull
  public final EmptyRecyclerView RvClassify1;

  @NonNull
  public final EmptyRecyclerView RvClassify2;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSelect;

  /**
   * Parameters follow the field order, so a subclass must line up twelve views in exactly this
   * sequence. Swapping two fields of the same type, such as RvClassify1 and RvClassify2, would
   * still compile but bind the wrong view.
   */
  protected ActivityGoodsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView LLRight, EmptyRecyclerView RvClassify1, EmptyRecyclerView RvClassify2,
      DrawerLayout drawer, ImageView ivFilter, ImageView ivNodata, ImageView ivSearch,
      EmptyRecyclerView recyclerView, SmartRefreshLayout srl, SuperTextView stvSubmit,
      TextView tvHint, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLRight = LLRight;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.drawer = drawer;
    this.ivFilter = ivFilter;
    this.ivNodata = ivNodata;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.stvSubmit = stvSubmit;
    this.tvHint = tvHint;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a non-null root keeps that root's layout parameters without
    // adding the view to it.
    return ViewDataBinding.<ActivityGoodsSelectBinding>inflateInternal(inflater, R.layout.activity_goods_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsSelectBinding>inflateInternal(inflater, R.layout.activity_goods_select, null, false, component);
  }

  public static ActivityGoodsSelectBinding bind(@NonNull View view) {
    // Reuses the views of an already inflated activity_goods_select tree rather than inflating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsSelectBinding)bind(component, view, R.layout.activity_goods_select);
  }
}
