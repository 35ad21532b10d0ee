/*
 * Exposes eleven views of the activity_enterpriseinfonew layout as final fields. These are two
 * EmptyRecyclerView lists, a plain RecyclerView, a SmartRefreshLayout, a title layout, a popup
 * container with three text views, an image and a plain view. Static factories either inflate the
 * layout or bind a view already inflated from it. Forms without a component pass DataBindingUtil's
 * default component to the deprecated forms, which call inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_enterpriseinfonew. The fields are fixed at construction, so they refer to
 * the same view objects for the binding's whole life.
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

public abstract class ActivityEnterpriseinfonewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView Empty;

  /**
   * Declared as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final android.view.View EmptyClass;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  /**
   * RvClass and RvData are separate lists that share the EmptyRecyclerView type.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClass;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycTitle;

  @NonNull
  public final android.widget.RelativeLayout rlPop;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvMove;

  /**
   * The parameters are taken in the same order as the field declarations. The subclass must pass
   * the views in this order, because several share a type, and swapping two of them would still
   * compile.
   */
  protected ActivityEnterpriseinfonewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView Empty,
      android.view.View EmptyClass,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      com.business.opportunities.customview.EmptyRecyclerView RvClass,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      androidx.recyclerview.widget.RecyclerView recycTitle,
      android.widget.RelativeLayout rlPop,
      android.widget.TextView tvDelete,
      android.widget.TextView tvEdit,
      android.widget.TextView tvMove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.EmptyClass = EmptyClass;
    this.LLTitle = LLTitle;
    this.RvClass = RvClass;
    this.RvData = RvData;
    this.Srf = Srf;
    this.recycTitle = recycTitle;
    this.rlPop = rlPop;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvMove = tvMove;
  }

  @NonNull
  public static ActivityEnterpriseinfonewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseinfonewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityEnterpriseinfonewBinding>inflateInternal(inflater, R.layout.activity_enterpriseinfonew, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseinfonewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseinfonewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<ActivityEnterpriseinfonewBinding>inflateInternal(inflater, R.layout.activity_enterpriseinfonew, null, false, component);
  }

  public static ActivityEnterpriseinfonewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseinfonewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (ActivityEnterpriseinfonewBinding)bind(component, view, R.layout.activity_enterpriseinfonew);
  }
}
