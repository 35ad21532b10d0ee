/*
 * Holds the two named views of the fragment_national_plan_share_user_item layout: an
 * EmptyRecyclerView and the SmartRefreshLayout around it. It also provides static inflate and bind
 * helpers. Inflating creates a fresh tree and binding wraps an existing one. Both go through
 * ViewDataBinding, which builds the concrete subclass and passes the views in constructor order
 * into the final public fields.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNationalPlanShareUserItemBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Keeps both views exactly as passed; a subclass must supply them in this order.
   */
  protected FragmentNationalPlanShareUserItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyRecyclerView RvData, SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentNationalPlanShareUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, null unless set elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNationalPlanShareUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_national_plan_share_user_item under root, attaching it only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentNationalPlanShareUserItemBinding>inflateInternal(inflater, R.layout.fragment_national_plan_share_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNationalPlanShareUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNationalPlanShareUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNationalPlanShareUserItemBinding>inflateInternal(inflater, R.layout.fragment_national_plan_share_user_item, null, false, component);
  }

  public static FragmentNationalPlanShareUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNationalPlanShareUserItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class create or return this layout's binding; the view should be
    // the root of such a tree.
    return (FragmentNationalPlanShareUserItemBinding)bind(component, view, R.layout.fragment_national_plan_share_user_item);
  }
}
