/*
 * Binds the activity_partnerownreword layout to eight typed references: an empty-state ImageView,
 * a FrameLayout, an EmptyRecyclerView inside a SmartRefreshLayout, and four TextViews. Every
 * static entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The shorter overloads only supply DataBindingUtil.getDefaultComponent(). The runtime
 * creates the concrete subclass, whose constructor passes in the views it found.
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

public abstract class ActivityPartnerownrewordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  /**
   * The field name and the view id differ: the layout id is R.id.LL_Top.
   */
  @NonNull
  public final android.widget.FrameLayout LLTop;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * Matches R.id.Tv_balance. The Tv_commissionBonus and Tv_detail fields below follow the same
   * pattern, while tvWithdrawal matches its id exactly.
   */
  @NonNull
  public final android.widget.TextView TvBalance;

  @NonNull
  public final android.widget.TextView TvCommissionBonus;

  @NonNull
  public final android.widget.TextView TvDetail;

  @NonNull
  public final android.widget.TextView tvWithdrawal;

  /**
   * The parameters arrive in the same order as the fields. A caller that swaps two TextView
   * arguments compiles but assigns the wrong views.
   */
  protected ActivityPartnerownrewordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      android.widget.FrameLayout LLTop,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvBalance,
      android.widget.TextView TvCommissionBonus,
      android.widget.TextView TvDetail,
      android.widget.TextView tvWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLTop = LLTop;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvBalance = TvBalance;
    this.TvCommissionBonus = TvCommissionBonus;
    this.TvDetail = TvDetail;
    this.tvWithdrawal = tvWithdrawal;
  }

  /**
   * The root argument becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPartnerownrewordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerownrewordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerownrewordBinding>inflateInternal(inflater, R.layout.activity_partnerownreword, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false for attach, so the root view is returned without a parent.
   */
  @NonNull
  public static ActivityPartnerownrewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerownrewordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerownrewordBinding>inflateInternal(inflater, R.layout.activity_partnerownreword, null, false, component);
  }

  public static ActivityPartnerownrewordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id chooses the binding class created for the view, which is what makes the cast to
   * this type hold.
   */
  @Deprecated
  public static ActivityPartnerownrewordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPartnerownrewordBinding)bind(component, view, R.layout.activity_partnerownreword);
  }
}
