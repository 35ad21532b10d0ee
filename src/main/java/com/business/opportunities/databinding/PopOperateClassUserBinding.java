/*
 * Declares the seven TextViews of the pop_operate_class_user layout as public final fields, each
 * set once by the subclass constructor. Static factories inflate that layout or wrap a view
 * already inflated from it. Each non-deprecated factory adds DataBindingUtil's default component
 * and forwards to its deprecated twin. That twin calls ViewDataBinding.inflateInternal or bind
 * with this layout's id, and the result of bind is cast to this type.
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

public abstract class PopOperateClassUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvAi;

  @NonNull
  public final TextView TvCard;

  @NonNull
  public final TextView TvChangeOrganization;

  @NonNull
  public final TextView TvChangePwd;

  @NonNull
  public final TextView TvDel;

  @NonNull
  public final TextView TvTraffic;

  @NonNull
  public final TextView TvUserInfo;

  /**
   * Receives views already found in the layout and passes _localFieldCount unchanged to
   * ViewDataBinding. The parameters are sorted by field name, so a subclass must pass the views in
   * exactly this order; since all seven are TextViews, a swapped pair still compiles but wires the
   * wrong view.
   */
  protected PopOperateClassUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvAi, TextView TvCard, TextView TvChangeOrganization, TextView TvChangePwd,
      TextView TvDel, TextView TvTraffic, TextView TvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAi = TvAi;
    this.TvCard = TvCard;
    this.TvChangeOrganization = TvChangeOrganization;
    this.TvChangePwd = TvChangePwd;
    this.TvDel = TvDel;
    this.TvTraffic = TvTraffic;
    this.TvUserInfo = TvUserInfo;
  }

  @NonNull
  public static PopOperateClassUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOperateClassUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopOperateClassUserBinding>inflateInternal(inflater, R.layout.pop_operate_class_user, root, attachToRoot, component);
  }

  @NonNull
  public static PopOperateClassUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOperateClassUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated without a ViewGroup and attachToRoot is false, so the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<PopOperateClassUserBinding>inflateInternal(inflater, R.layout.pop_operate_class_user, null, false, component);
  }

  public static PopOperateClassUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOperateClassUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives a binding over a view already inflated from pop_operate_class_user without inflating
    // it again.
    return (PopOperateClassUserBinding)bind(component, view, R.layout.pop_operate_class_user);
  }
}
