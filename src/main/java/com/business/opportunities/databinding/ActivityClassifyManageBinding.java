/*
 * Gives typed access to three views of activity_classify_manage: an ImageView, a RecyclerView and
 * a BaseTitle_Layout. It also supplies static inflate and bind factories for that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_classify_manage.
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
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public abstract class ActivityClassifyManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCreate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseTitle_Layout titleLayout;

  /**
   * The views arrive by position: ActivityClassifyManageBindingImpl passes bindings[3], [2] and
   * [1], so ImgCreate, recyclerView and titleLayout must stay in this order.
   */
  protected ActivityClassifyManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgCreate, RecyclerView recyclerView,
      BaseTitle_Layout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCreate = ImgCreate;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * root may be null; with attachToRoot true the inflated views are also added to root.
   */
  @NonNull
  public static ActivityClassifyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassifyManageBinding>inflateInternal(inflater, R.layout.activity_classify_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityClassifyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassifyManageBinding>inflateInternal(inflater, R.layout.activity_classify_manage, null, false, component);
  }

  /**
   * For views already inflated from activity_classify_manage.
   */
  public static ActivityClassifyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view's binding belonging to R.layout.activity_classify_manage.
   */
  @Deprecated
  public static ActivityClassifyManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassifyManageBinding)bind(component, view, R.layout.activity_classify_manage);
  }
}
