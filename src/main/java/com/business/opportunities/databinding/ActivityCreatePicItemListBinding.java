/*
 * Exposes typed handles for the identified views of the activity_create_pic_item_list layout: a
 * BaseTitle_Layout, a SmartRefreshLayout, an EmptyRecyclerView, an ImageView and two RippleView
 * views. It also holds the static factories. Inflate overloads all reach inflateInternal with this
 * layout, and bind overloads fetch the binding of an existing view. The component-less variants
 * use DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the final
 * fields are set, so a subclass must pass every view in the declared order.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.RippleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCreatePicItemListBinding extends ViewDataBinding {
  @NonNull
  public final RippleView FlAdd;

  @NonNull
  public final RippleView FlCamera;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * _localFieldCount is the number of observables the base class tracks; the concrete binding for
   * this layout passes 0.
   */
  protected ActivityCreatePicItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleView FlAdd, RippleView FlCamera, ImageView ImgEmpty,
      BaseTitle_Layout LLTitle, EmptyRecyclerView RvData, SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlAdd = FlAdd;
    this.FlCamera = FlCamera;
    this.ImgEmpty = ImgEmpty;
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityCreatePicItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_pic_item_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreatePicItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePicItemListBinding>inflateInternal(inflater, R.layout.activity_create_pic_item_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is created without parent layout params.
   */
  @NonNull
  public static ActivityCreatePicItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_pic_item_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreatePicItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePicItemListBinding>inflateInternal(inflater, R.layout.activity_create_pic_item_list, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout, and passes the default component to the
   * overload below.
   */
  public static ActivityCreatePicItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreatePicItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrowing cast from the general ViewDataBinding that the base bind returns.
    return (ActivityCreatePicItemListBinding)bind(component, view, R.layout.activity_create_pic_item_list);
  }
}
