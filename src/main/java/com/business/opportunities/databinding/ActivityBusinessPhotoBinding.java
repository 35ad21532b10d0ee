/*
 * Typed holder for the activity_business_photo layout, giving direct access to six of its views as
 * final fields set once at construction. They are two ImageViews, a BaseTitle_Layout, an
 * EmptyRecyclerView, a SmartRefreshLayout and an XTabLayout, and the layout declares no variables.
 * Instances come from the inflate overloads, which resolve to ViewDataBinding.inflateInternal with
 * R.layout.activity_business_photo, or from bind on a view already inflated from that layout. The
 * concrete subclass supplies the located views.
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
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityBusinessPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgNodata;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Views arrive in alphabetical order of field name; the subclass must keep that order, since the
   * two ImageView parameters can be swapped without a compile error.
   */
  protected ActivityBusinessPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgNodata, ImageView ImgSearch, BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvData, SmartRefreshLayout Srf, XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgNodata = ImgNodata;
    this.ImgSearch = ImgSearch;
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.Srf = Srf;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityBusinessPhotoBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessPhotoBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // If attachToRoot is true the new tree is added to root; otherwise root only shapes its layout
    // params.
    return ViewDataBinding.<ActivityBusinessPhotoBinding>inflateInternal(inflater, R.layout.activity_business_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessPhotoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessPhotoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached for the caller to
    // place.
    return ViewDataBinding.<ActivityBusinessPhotoBinding>inflateInternal(inflater, R.layout.activity_business_photo, null, false, component);
  }

  public static ActivityBusinessPhotoBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessPhotoBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast succeeds only for a view whose layout is activity_business_photo.
    return (ActivityBusinessPhotoBinding)bind(component, view, R.layout.activity_business_photo);
  }
}
