/*
 * Holds typed references to the two views with ids in activity_check_form_user_item_detail: a
 * SmartRefreshLayout and the EmptyRecyclerView it wraps in the layout's tree. The static inflate
 * and bind methods create an instance through the data binding library, which builds the concrete
 * subclass and passes both views to the protected constructor. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, and only those call
 * the library. The root view is kept privately by the subclass.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCheckFormUserItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Stores the mapped views in their final fields. _localFieldCount goes to the base class, and
   * the subclass passes 0 because nothing is observed.
   */
  protected ActivityCheckFormUserItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyRecyclerView RvData, SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityCheckFormUserItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckFormUserItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_check_form_user_item_detail. attachToRoot decides whether the
    // views are added to root or root only supplies layout parameters.
    return (ActivityCheckFormUserItemDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_form_user_item_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCheckFormUserItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckFormUserItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned views are unattached.
    return (ActivityCheckFormUserItemDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_form_user_item_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCheckFormUserItemDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckFormUserItemDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view tree of this layout instead of inflating one.
    return (ActivityCheckFormUserItemDetailBinding)bind(bindingComponent, view, R.layout.activity_check_form_user_item_detail);
  }
}
