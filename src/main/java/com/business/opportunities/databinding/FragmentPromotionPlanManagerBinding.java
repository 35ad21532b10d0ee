/*
 * Typed handle for R.layout.fragment_promotion_plan_manager. It holds a final reference to each
 * view with an id, among them a plain View, an EmptyRecyclerView, a SmartRefreshLayout, several
 * TextViews and a SuperTextView. The static inflate methods create the layout, and the bind
 * methods wrap an existing tree. Overloads without a component add DataBindingUtil's default one
 * and forward to deprecated overloads, which call ViewDataBinding with this layout id so that the
 * library builds the concrete subclass and fills the fields through the protected constructor.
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

/**
 * The fields are filled once, by the constructor that a concrete subclass calls, and cannot be
 * reassigned.
 */
public abstract class FragmentPromotionPlanManagerBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no methods beyond those of View without a cast.
   */
  @NonNull
  public final android.view.View FrOperate;

  @NonNull
  public final android.widget.ImageView ImgAdd;

  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvAccount;

  @NonNull
  public final android.widget.TextView TvRecharge;

  /**
   * Declared with the SuperTextView class from com.coorchice.library, unlike the plain TextView
   * fields around it.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvRecord;

  @NonNull
  public final android.widget.TextView TvTip;

  @NonNull
  public final android.widget.TextView TvWithDrawTest;

  /**
   * A subclass must pass the ten views in exactly this order, since several share the TextView
   * type and a swap would still compile. _localFieldCount sizes the base observer table.
   */
  protected FragmentPromotionPlanManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View FrOperate,
      android.widget.ImageView ImgAdd,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvAccount,
      android.widget.TextView TvRecharge,
      com.coorchice.library.SuperTextView TvRecord,
      android.widget.TextView TvTip,
      android.widget.TextView TvWithDrawTest) {
    // The base constructor runs before any field is assigned, so the views are null inside it.
    super(_bindingComponent, _root, _localFieldCount);
    this.FrOperate = FrOperate;
    this.ImgAdd = ImgAdd;
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvAccount = TvAccount;
    this.TvRecharge = TvRecharge;
    this.TvRecord = TvRecord;
    this.TvTip = TvTip;
    this.TvWithDrawTest = TvWithDrawTest;
  }

  @NonNull
  public static FragmentPromotionPlanManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionPlanManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through inflateInternal. When attachToRoot is true and root is non-null
    // the view is added to root; otherwise root only supplies layout parameters, if given.
    return ViewDataBinding.<FragmentPromotionPlanManagerBinding>inflateInternal(inflater, R.layout.fragment_promotion_plan_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionPlanManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionPlanManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached view whose XML layout parameters are applied only once
    // it joins a parent.
    return ViewDataBinding.<FragmentPromotionPlanManagerBinding>inflateInternal(inflater, R.layout.fragment_promotion_plan_manager, null, false, component);
  }

  public static FragmentPromotionPlanManagerBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_promotion_plan_manager, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionPlanManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding from ViewDataBinding.bind. The layout id lets the
    // library choose the concrete class.
    return (FragmentPromotionPlanManagerBinding)bind(component, view, R.layout.fragment_promotion_plan_manager);
  }
}
