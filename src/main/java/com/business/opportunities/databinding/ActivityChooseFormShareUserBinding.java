/*
 * Holds typed references to the three views with ids in activity_choose_form_share_user: a title
 * bar, a SmartRefreshLayout and an EmptyRecyclerView. The static inflate and bind methods create
 * an instance through the data binding library, whose concrete subclass passes these views to the
 * protected constructor. The non-deprecated overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones, which alone call the library. The root view is held only by
 * the subclass.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChooseFormShareUserBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Stores the three mapped views in final fields. _localFieldCount goes to the base class, and
   * the subclass passes 0.
   */
  protected ActivityChooseFormShareUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout LLTitle, EmptyRecyclerView RvData,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityChooseFormShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseFormShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_choose_form_share_user and casts the result. With attachToRoot
    // false, root only provides layout parameters.
    return (ActivityChooseFormShareUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_form_share_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChooseFormShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseFormShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, leaving the caller to attach the views.
    return (ActivityChooseFormShareUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_form_share_user, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityChooseFormShareUserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseFormShareUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view tree already inflated from activity_choose_form_share_user.
    return (ActivityChooseFormShareUserBinding)bind(bindingComponent, view, R.layout.activity_choose_form_share_user);
  }
}
