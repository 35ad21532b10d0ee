/*
 * Binds the activity_partners_all layout to five typed references: an empty-state ImageView, a
 * BaseTitle_Layout, an EmptyRecyclerView inside a SmartRefreshLayout, and a plain View. All static
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The shorter overloads only add DataBindingUtil.getDefaultComponent(). The concrete subclass
 * fills the fields through the protected constructor.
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

public abstract class ActivityPartnersAllBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  /**
   * Matches R.id.LL_title in the layout, not a same-named id.
   */
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * Held only as View, so callers must cast before using widget-specific methods.
   */
  @NonNull
  public final android.view.View viewFilter;

  /**
   * The parameter order matches the field order. Arguments of the same type in the wrong order
   * would compile but bind the wrong views.
   */
  protected ActivityPartnersAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.view.View viewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.Srf = Srf;
    this.viewFilter = viewFilter;
  }

  /**
   * The root argument becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPartnersAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnersAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnersAllBinding>inflateInternal(inflater, R.layout.activity_partners_all, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityPartnersAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnersAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnersAllBinding>inflateInternal(inflater, R.layout.activity_partners_all, null, false, component);
  }

  public static ActivityPartnersAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding class the runtime creates, so the cast holds for views
   * from this layout.
   */
  @Deprecated
  public static ActivityPartnersAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPartnersAllBinding)bind(component, view, R.layout.activity_partners_all);
  }
}
