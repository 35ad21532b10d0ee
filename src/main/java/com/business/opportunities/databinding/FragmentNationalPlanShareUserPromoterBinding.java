/*
 * Gives typed access to the two id-bearing views of fragment_national_plan_share_user_promoter, an
 * EmptyRecyclerView and a SmartRefreshLayout, and provides static factories that produce the
 * binding. inflate creates a fresh tree from the layout and bind adopts one already inflated.
 * ViewDataBinding then instantiates the concrete class for that layout id, whose constructor sets
 * both fields once.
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

public abstract class FragmentNationalPlanShareUserPromoterBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * Fields are filled straight from the arguments; the concrete class supplies them in the order
   * RvData then Srf.
   */
  protected FragmentNationalPlanShareUserPromoterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
    this.Srf = Srf;
  }

  /**
   * Uses the default component; attachToRoot chooses between adding the view to root and using
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentNationalPlanShareUserPromoterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNationalPlanShareUserPromoterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNationalPlanShareUserPromoterBinding>inflateInternal(inflater, R.layout.fragment_national_plan_share_user_promoter, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so binding.getRoot() must be added to a container by the caller.
   */
  @NonNull
  public static FragmentNationalPlanShareUserPromoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNationalPlanShareUserPromoterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNationalPlanShareUserPromoterBinding>inflateInternal(inflater, R.layout.fragment_national_plan_share_user_promoter, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout, cast to this type by the overload below.
   */
  public static FragmentNationalPlanShareUserPromoterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNationalPlanShareUserPromoterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNationalPlanShareUserPromoterBinding)bind(component, view, R.layout.fragment_national_plan_share_user_promoter);
  }
}
