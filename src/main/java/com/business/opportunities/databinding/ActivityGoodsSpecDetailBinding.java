/*
 * Exposes eight views of the activity_goods_spec_detail layout as final, non-null fields. They are
 * a BaseTitle_Layout, two LinearLayout containers, two RecyclerView lists and three SuperTextView
 * views. Static inflate and bind methods create the layout or wrap an existing instance. Those
 * without a component use DataBindingUtil's default and forward to the deprecated versions, which
 * pass the layout id to ViewDataBinding. The subclass obtained there supplies the views through
 * the protected constructor, so the fields never change after construction.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

public abstract class ActivityGoodsSpecDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout backLl;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvScreen;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvRemove;

  @NonNull
  public final SuperTextView stvSubmit;

  /**
   * Three SuperTextView and two RecyclerView parameters share types, so position alone ties each
   * view to its field; a subclass must keep this exact order.
   */
  protected ActivityGoodsSpecDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout backLl, LinearLayout llOperate, LinearLayout llSubmit,
      RecyclerView recyclerView, RecyclerView rvScreen, SuperTextView stvCancel,
      SuperTextView stvRemove, SuperTextView stvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLl = backLl;
    this.llOperate = llOperate;
    this.llSubmit = llSubmit;
    this.recyclerView = recyclerView;
    this.rvScreen = rvScreen;
    this.stvCancel = stvCancel;
    this.stvRemove = stvRemove;
    this.stvSubmit = stvSubmit;
  }

  @NonNull
  public static ActivityGoodsSpecDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsSpecDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root, if any, only for layout
    // parameters.
    return ViewDataBinding.<ActivityGoodsSpecDetailBinding>inflateInternal(inflater, R.layout.activity_goods_spec_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsSpecDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsSpecDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsSpecDetailBinding>inflateInternal(inflater, R.layout.activity_goods_spec_detail, null, false, component);
  }

  public static ActivityGoodsSpecDetailBinding bind(@NonNull View view) {
    // Use on a view already inflated from activity_goods_spec_detail to get typed access to its
    // children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsSpecDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsSpecDetailBinding)bind(component, view, R.layout.activity_goods_spec_detail);
  }
}
