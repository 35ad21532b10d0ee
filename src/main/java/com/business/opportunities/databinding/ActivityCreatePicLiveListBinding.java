/*
 * Declares typed references to the views of the activity_create_pic_live_list layout, plus static
 * ways to get a binding. A binding can be made by inflating the layout or by binding a view that
 * already exists. The five final fields are filled once, by the constructor a subclass calls, and
 * are never reassigned. Every inflate and bind overload ends in a ViewDataBinding call that
 * carries this layout id. The non-deprecated overloads first fetch DataBindingUtil's default
 * component and pass it on.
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

public abstract class ActivityCreatePicLiveListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout FlAdd;

  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final android.widget.LinearLayout LLAdd;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  protected ActivityCreatePicLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FlAdd,
      android.widget.ImageView ImgEmpty,
      android.widget.LinearLayout LLAdd,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    // _localFieldCount tells the base class how many observable fields to track. A subclass that
    // passes 0 tracks none.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlAdd = FlAdd;
    this.ImgEmpty = ImgEmpty;
    this.LLAdd = LLAdd;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityCreatePicLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component. That component is null unless
    // one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePicLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot true adds the new tree to that parent. With false, root is
    // only used to work out layout parameters.
    return ViewDataBinding.<ActivityCreatePicLiveListBinding>inflateInternal(inflater, R.layout.activity_create_pic_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePicLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePicLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the new view tree comes back detached. The caller
    // must add it to a window or a parent.
    return ViewDataBinding.<ActivityCreatePicLiveListBinding>inflateInternal(inflater, R.layout.activity_create_pic_live_list, null, false, component);
  }

  public static ActivityCreatePicLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePicLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout, so that the binding returned for it has this
    // type and the cast holds.
    return (ActivityCreatePicLiveListBinding)bind(component, view, R.layout.activity_create_pic_live_list);
  }
}
