/*
 * Typed access to the activity_stop_manager_vip_goods_combo layout through five public final
 * fields: two ImageViews, an EmptyRecyclerView, a SmartRefreshLayout and a SuperTextView. Static
 * inflate and bind factories for R.layout.activity_stop_manager_vip_goods_combo produce the Impl,
 * which obtains the views from a mapped array and feeds them to the protected constructor, so the
 * fields are set once and never change. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

public abstract class ActivityStopManagerVipGoodsComboBinding extends ViewDataBinding {
  /**
   * ivAdd and ivNodata are both ImageViews, taken from slots 1 and 2, so the compiler does not
   * check their order in the constructor call.
   */
  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

  @NonNull
  public final com.coorchice.library.SuperTextView stvSubmit;

  /**
   * Arguments arrive in slot order 1 to 5: ivAdd, ivNodata, recyclerView, srl, stvSubmit.
   */
  protected ActivityStopManagerVipGoodsComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAdd,
      android.widget.ImageView ivNodata,
      com.business.opportunities.customview.EmptyRecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srl,
      com.coorchice.library.SuperTextView stvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.stvSubmit = stvSubmit;
  }

  @NonNull
  public static ActivityStopManagerVipGoodsComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopManagerVipGoodsComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStopManagerVipGoodsComboBinding>inflateInternal(inflater, R.layout.activity_stop_manager_vip_goods_combo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStopManagerVipGoodsComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopManagerVipGoodsComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave attaching the root to the caller.
    return ViewDataBinding.<ActivityStopManagerVipGoodsComboBinding>inflateInternal(inflater, R.layout.activity_stop_manager_vip_goods_combo, null, false, component);
  }

  public static ActivityStopManagerVipGoodsComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStopManagerVipGoodsComboBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding looked up for this layout id on view to this type.
    return (ActivityStopManagerVipGoodsComboBinding)bind(component, view, R.layout.activity_stop_manager_vip_goods_combo);
  }
}
