/*
 * Holds typed, non-null references to the twelve id-bearing views of
 * activity_seckill_goods_select. These include a DrawerLayout, a NestedScrollView, three
 * EmptyRecyclerViews, a SmartRefreshLayout and a SuperTextView. Instances come from the static
 * inflate and bind methods. These go through ViewDataBinding with this layout's id and yield a
 * concrete subclass that passes the views to the protected constructor. Every field is final and
 * set once there, and the class holds no other state.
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

public abstract class ActivitySeckillGoodsSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final NestedScrollView LLRight;

  /**
   * RvClassify1, RvClassify2 and recyclerView all have type EmptyRecyclerView. A swapped
   * constructor argument therefore still compiles but points a field at the wrong list.
   */
  @NonNull
  public final EmptyRecyclerView RvClassify1;

  @NonNull
  public final EmptyRecyclerView RvClassify2;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView ivFilter;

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
   * Parameters follow the field declaration order. Nothing here checks that each view matches its
   * intended id; that correspondence rests entirely on the subclass's casts.
   */
  protected ActivitySeckillGoodsSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, NestedScrollView LLRight,
      EmptyRecyclerView RvClassify1, EmptyRecyclerView RvClassify2, DrawerLayout drawer,
      ImageView ivFilter, ImageView ivSearch, EmptyRecyclerView recyclerView, SmartRefreshLayout srl,
      SuperTextView stvSubmit, TextView tvHint, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLRight = LLRight;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.drawer = drawer;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.stvSubmit = stvSubmit;
    this.tvHint = tvHint;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivitySeckillGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take a component are marked deprecated; this one supplies
    // DataBindingUtil's default component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeckillGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeckillGoodsSelectBinding>inflateInternal(inflater, R.layout.activity_seckill_goods_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeckillGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller adds the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeckillGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeckillGoodsSelectBinding>inflateInternal(inflater, R.layout.activity_seckill_goods_select, null, false, component);
  }

  public static ActivitySeckillGoodsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeckillGoodsSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's id; view must be the root of an
    // activity_seckill_goods_select tree.
    return (ActivitySeckillGoodsSelectBinding)bind(component, view, R.layout.activity_seckill_goods_select);
  }
}
