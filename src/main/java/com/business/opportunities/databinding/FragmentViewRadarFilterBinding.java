/*
 * Exposes the radar filter layout's image view and EmptyRecyclerView as public final fields, and
 * offers static ways to get an instance. It can inflate R.layout.fragment_view_radar_filter, with
 * or without a parent, or bind a view that is already inflated. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding's inflateInternal or bind. Every path therefore ends in the same library call,
 * and a concrete subclass fills the fields through the protected constructor.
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

public abstract class FragmentViewRadarFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  /**
   * Receives views the subclass has already looked up. Because the fields are final, these
   * references stay fixed for the life of the binding.
   */
  protected FragmentViewRadarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
  }

  @NonNull
  public static FragmentViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated root is
    // also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewRadarFilterBinding>inflateInternal(inflater, R.layout.fragment_view_radar_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent together with attachToRoot false means the root comes back detached and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<FragmentViewRadarFilterBinding>inflateInternal(inflater, R.layout.fragment_view_radar_filter, null, false, component);
  }

  public static FragmentViewRadarFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewRadarFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the matching binding class, then casts the
    // result to this type.
    return (FragmentViewRadarFilterBinding)bind(component, view, R.layout.fragment_view_radar_filter);
  }
}
