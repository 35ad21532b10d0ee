/*
 * Declares final references to eight views of the fragment_send_picture_child layout, along with
 * static factories for it. The views are an ImageView, a NestedScrollView, four
 * EmptyRecyclerViews, a SmartRefreshLayout and a DrawerLayout. The protected constructor takes the
 * views from a subclass in one fixed order and stores each exactly once. Every inflate overload
 * calls inflateInternal with R.layout.fragment_send_picture_child, and bind wraps an existing tree
 * of that layout. Callers reach the views only through these public fields.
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

public abstract class FragmentSendPictureChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  /**
   * LLRight is a NestedScrollView, not a LinearLayout, so code that casts or configures it must
   * treat it as a scroll container.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView LLRight;

  /**
   * RvClassify1, RvClassify2, RvClassify3 and RvData are all EmptyRecyclerView. Only their
   * position among the constructor arguments decides which list ends up in which field.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify1;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify2;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify3;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  /**
   * The SmartRefreshLayout from the com.scwang refresh library.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * The androidx DrawerLayout, held as a plain field alongside the other views.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawer;

  /**
   * The parameters must come in the subclass's slot order, 1 to 8. The four EmptyRecyclerView
   * parameters are consecutive and share a type, so swapping any two of them would compile and
   * cast without error while filling the wrong fields.
   */
  protected FragmentSendPictureChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      androidx.core.widget.NestedScrollView LLRight,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify1,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify2,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify3,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      androidx.drawerlayout.widget.DrawerLayout drawer) {
    // The base class receives the field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLRight = LLRight;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.RvClassify3 = RvClassify3;
    this.RvData = RvData;
    this.Srf = Srf;
    this.drawer = drawer;
  }

  @NonNull
  public static FragmentSendPictureChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendPictureChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout parameters, and it also becomes the parent when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSendPictureChildBinding>inflateInternal(inflater, R.layout.fragment_send_picture_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendPictureChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses the default component and attaches to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendPictureChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned views are detached until the caller adds
    // them.
    return ViewDataBinding.<FragmentSendPictureChildBinding>inflateInternal(inflater, R.layout.fragment_send_picture_child, null, false, component);
  }

  public static FragmentSendPictureChildBinding bind(@NonNull View view) {
    // Wraps views that were already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendPictureChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_send_picture_child.
    return (FragmentSendPictureChildBinding)bind(component, view, R.layout.fragment_send_picture_child);
  }
}
