/*
 * Exposes the views of the popup_clues_business_share_user layout: a FrameLayout, two
 * EmptyRecyclerViews, a SmartRefreshLayout, a TextView and a SuperTextView. Each is a public final
 * field set once by the subclass constructor. Instances come from the inflate overloads, which
 * inflate the layout via inflateInternal, or from bind over an existing root. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class PopupCluesBusinessShareUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout FrContent;

  /**
   * RvClass and RvData share a type and differ only by the layout id each was found under.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClass;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvCheckCount;

  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  /**
   * Argument order must match the subclass's slot casts; swapping RvClass and RvData would still
   * compile but bind each field to the other's view.
   */
  protected PopupCluesBusinessShareUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FrContent,
      com.business.opportunities.customview.EmptyRecyclerView RvClass,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvCheckCount,
      com.coorchice.library.SuperTextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrContent = FrContent;
    this.RvClass = RvClass;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvCheckCount = TvCheckCount;
    this.TvDone = TvDone;
  }

  @NonNull
  public static PopupCluesBusinessShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with the same layout id, so all of them return
    // the same binding type.
    return ViewDataBinding.<PopupCluesBusinessShareUserBinding>inflateInternal(inflater, R.layout.popup_clues_business_share_user, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCluesBusinessShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<PopupCluesBusinessShareUserBinding>inflateInternal(inflater, R.layout.popup_clues_business_share_user, null, false, component);
  }

  public static PopupCluesBusinessShareUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCluesBusinessShareUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (PopupCluesBusinessShareUserBinding)bind(component, view, R.layout.popup_clues_business_share_user);
  }
}
