/*
 * Makes the four views of the activity_share_message_notice layout available as public final
 * fields, including a SmartRefreshLayout, an EmptyRecyclerView and a SuperTextView. It also offers
 * static factories to inflate that layout or bind a view already built from it. Component-free
 * overloads pass DataBindingUtil.getDefaultComponent() to the @Deprecated overloads. Those
 * overloads give R.layout.activity_share_message_notice to ViewDataBinding. The fields are set
 * once by the constructor.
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
import com.business.opportunities.customview.EmptyRecyclerView;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShareMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final SuperTextView TvNewMsgTip;

  /**
   * For subclasses only. The component, root and local field count go to ViewDataBinding first,
   * and each view then fills the field at the same parameter position.
   */
  protected ActivityShareMessageNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, EmptyRecyclerView RvData, SmartRefreshLayout Srf,
      SuperTextView TvNewMsgTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvNewMsgTip = TvNewMsgTip;
  }

  @NonNull
  public static ActivityShareMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends the inflated root its layout params without
    // adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload is @Deprecated; it inflates through inflateInternal with
    // this layout's id.
    return ViewDataBinding.<ActivityShareMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_share_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes have no container to apply to.
    return ViewDataBinding.<ActivityShareMessageNoticeBinding>inflateInternal(inflater, R.layout.activity_share_message_notice, null, false, component);
  }

  public static ActivityShareMessageNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareMessageNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup result is cast to this type, which expects a view inflated from
    // R.layout.activity_share_message_notice.
    return (ActivityShareMessageNoticeBinding)bind(component, view, R.layout.activity_share_message_notice);
  }
}
