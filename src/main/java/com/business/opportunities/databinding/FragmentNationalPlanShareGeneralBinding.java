/*
 * Holds references to four text views of the fragment_national_plan_share_general layout, one of
 * them a RollTextView, and provides static inflate and bind entry points. Inflating builds a new
 * tree from the layout, and binding wraps a tree already built. In both cases ViewDataBinding
 * creates the concrete subclass, which passes the views into the protected constructor. Callers
 * then use the public final fields directly.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.RollTextView;

public abstract class FragmentNationalPlanShareGeneralBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvBonusUsed;

  @NonNull
  public final TextView TvPromoterTotal;

  @NonNull
  public final RollTextView TvTime;

  @NonNull
  public final TextView TvVisitorTotal;

  /**
   * Each view lands in the field of the same name; a subclass must keep this argument order.
   */
  protected FragmentNationalPlanShareGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView TvBonusUsed, TextView TvPromoterTotal, RollTextView TvTime,
      TextView TvVisitorTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvBonusUsed = TvBonusUsed;
    this.TvPromoterTotal = TvPromoterTotal;
    this.TvTime = TvTime;
    this.TvVisitorTotal = TvVisitorTotal;
  }

  @NonNull
  public static FragmentNationalPlanShareGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNationalPlanShareGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base method inflates fragment_national_plan_share_general into root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentNationalPlanShareGeneralBinding>inflateInternal(inflater, R.layout.fragment_national_plan_share_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNationalPlanShareGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNationalPlanShareGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNationalPlanShareGeneralBinding>inflateInternal(inflater, R.layout.fragment_national_plan_share_general, null, false, component);
  }

  public static FragmentNationalPlanShareGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNationalPlanShareGeneralBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class build or return this layout's binding; the view should be
    // the root of such a tree.
    return (FragmentNationalPlanShareGeneralBinding)bind(component, view, R.layout.fragment_national_plan_share_general);
  }
}
