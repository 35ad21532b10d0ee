/*
 * Holds the four views of the activity_share_informatin_collect layout as public final fields and
 * offers static factories to inflate that layout or bind to a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated variants. Those variants pass R.layout.activity_share_informatin_collect to
 * ViewDataBinding and return its result. The fields never change after the protected constructor
 * runs.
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

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShareInformatinCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvCollect;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final XTabLayout TabCollect;

  /**
   * Called only by subclasses. The four views are stored after the base class has taken the
   * component, root and local field count, and their argument order must match the parameter list.
   */
  protected ActivityShareInformatinCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, EmptyRecyclerView RvCollect,
      SmartRefreshLayout Srf, XTabLayout TabCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvCollect = RvCollect;
    this.Srf = Srf;
    this.TabCollect = TabCollect;
  }

  @NonNull
  public static ActivityShareInformatinCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent with attachToRoot false gives the inflated root the parent's layout
    // params without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareInformatinCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareInformatinCollectBinding>inflateInternal(inflater, R.layout.activity_share_informatin_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareInformatinCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareInformatinCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root element has no container to resolve its layout_
    // attributes against.
    return ViewDataBinding.<ActivityShareInformatinCollectBinding>inflateInternal(inflater, R.layout.activity_share_informatin_collect, null, false, component);
  }

  public static ActivityShareInformatinCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareInformatinCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup result is cast to this type, so the view should come from
    // R.layout.activity_share_informatin_collect.
    return (ActivityShareInformatinCollectBinding)bind(component, view, R.layout.activity_share_informatin_collect);
  }
}
