/*
 * Holds typed references to the two views of the item_service_detail_center_tip layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the overloads that call inflateInternal with the layout resource. A concrete subclass
 * supplies the two views through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.coorchice.library.SuperTextView;

public abstract class ItemServiceDetailCenterTipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrTime;

  @NonNull
  public final SuperTextView TvTime;

  /**
   * The fields are final, so the views are fixed once here; _localFieldCount is passed straight on
   * to the base class.
   */
  protected ItemServiceDetailCenterTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FrTime, SuperTextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrTime = FrTime;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemServiceDetailCenterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailCenterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceDetailCenterTipBinding>inflateInternal(inflater, R.layout.item_service_detail_center_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceDetailCenterTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailCenterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached view that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ItemServiceDetailCenterTipBinding>inflateInternal(inflater, R.layout.item_service_detail_center_tip, null, false, component);
  }

  public static ItemServiceDetailCenterTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceDetailCenterTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up through the base class by this layout's resource id and casts the
    // result to this type.
    return (ItemServiceDetailCenterTipBinding)bind(component, view, R.layout.item_service_detail_center_tip);
  }
}
