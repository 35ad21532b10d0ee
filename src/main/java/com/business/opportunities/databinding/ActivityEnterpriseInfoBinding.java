/*
 * Gives typed access to the six views of the activity_enterprise_info layout: an empty-state
 * image, a cover image, a list, name and URL TextViews, and an XTabLayout. The static factories
 * inflate or bind through ViewDataBinding, and the concrete subclass passes the resolved views to
 * the protected constructor, which stores each one in a final field.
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

/**
 * Abstract so that the layout-specific subclass supplies the views. The six fields are fixed once
 * construction ends.
 */
public abstract class ActivityEnterpriseInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView Empty;

  @NonNull
  public final android.widget.ImageView ImgSchoolCover;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final android.widget.TextView TvSchoolName;

  @NonNull
  public final android.widget.TextView TvUrl;

  /**
   * The layout must use this third-party XTabLayout class for the subclass's cast to this type to
   * succeed.
   */
  @NonNull
  public final com.androidkun.xtablayout.XTabLayout xTab;

  /**
   * Takes the resolved views in field order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityEnterpriseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView Empty,
      android.widget.ImageView ImgSchoolCover,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      android.widget.TextView TvSchoolName,
      android.widget.TextView TvUrl,
      com.androidkun.xtablayout.XTabLayout xTab) {
    // The base class keeps the root and the component before the six views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.ImgSchoolCover = ImgSchoolCover;
    this.RvData = RvData;
    this.TvSchoolName = TvSchoolName;
    this.TvUrl = TvUrl;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent and the attach choice along with DataBindingUtil's default component,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_enterprise_info and returns its binding typed as this class. A
    // true attachToRoot adds the root to the parent.
    return ViewDataBinding.<ActivityEnterpriseInfoBinding>inflateInternal(inflater, R.layout.activity_enterprise_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no outside layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot, which matches the overload that takes only the
    // inflater.
    return ViewDataBinding.<ActivityEnterpriseInfoBinding>inflateInternal(inflater, R.layout.activity_enterprise_info, null, false, component);
  }

  public static ActivityEnterpriseInfoBinding bind(@NonNull View view) {
    // Wraps an existing root view of activity_enterprise_info instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view under this layout id, then narrows it to this
    // class; the view must come from this layout.
    return (ActivityEnterpriseInfoBinding)bind(component, view, R.layout.activity_enterprise_info);
  }
}
