/*
 * Gives typed access to the activity_form_fillers layout and its three id-bearing views: an
 * ImageView, an EmptyRecyclerView and a SmartRefreshLayout. The inflate overloads build the tree,
 * bind wraps one that exists, and the short forms fill in DataBindingUtil's default component
 * before delegating. A subclass constructor looks up the views and hands them to the protected
 * constructor, which stores them in final public fields that callers then use directly.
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

public abstract class ActivityFormFillersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView Empty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvFormFillers;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * Parameters come in the same order as the fields; a subclass passes views by position, so
   * reordering them here means reordering the arguments there too.
   */
  protected ActivityFormFillersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView Empty,
      com.business.opportunities.customview.EmptyRecyclerView RvFormFillers,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.RvFormFillers = RvFormFillers;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityFormFillersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component as it stands at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormFillersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormFillersBinding>inflateInternal(inflater, R.layout.activity_form_fillers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormFillersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormFillersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is standalone and the caller adds it where
    // needed.
    return ViewDataBinding.<ActivityFormFillersBinding>inflateInternal(inflater, R.layout.activity_form_fillers, null, false, component);
  }

  public static ActivityFormFillersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormFillersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding; the cast succeeds only for a tree inflated from
    // activity_form_fillers.
    return (ActivityFormFillersBinding)bind(component, view, R.layout.activity_form_fillers);
  }
}
