/*
 * Declares the goods classify select screen's binding. It has two public final view fields, a
 * title bar and an EmptyRecyclerView, which the protected constructor sets once. Its static
 * factories let callers build it. The inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those inflate
 * R.layout.activity_goods_classify_select through ViewDataBinding.inflateInternal. bind wraps a
 * view that already holds that layout.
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

public abstract class ActivityGoodsClassifySelectBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout backLl;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;

  /**
   * The view arguments arrive already found and cast by the subclass and are stored once in the
   * final fields.
   */
  protected ActivityGoodsClassifySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.BaseTitle_Layout backLl,
      com.business.opportunities.customview.EmptyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLl = backLl;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityGoodsClassifySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsClassifySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsClassifySelectBinding>inflateInternal(inflater, R.layout.activity_goods_classify_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsClassifySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsClassifySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ActivityGoodsClassifySelectBinding>inflateInternal(inflater, R.layout.activity_goods_classify_select, null, false, component);
  }

  public static ActivityGoodsClassifySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsClassifySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast holds only when
    // view came from activity_goods_classify_select.
    return (ActivityGoodsClassifySelectBinding)bind(component, view, R.layout.activity_goods_classify_select);
  }
}
