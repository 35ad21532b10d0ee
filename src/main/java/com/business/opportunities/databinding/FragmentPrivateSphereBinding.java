/*
 * Holds typed references to the views of R.layout.fragment_private_sphere that have ids: ImgEmpty,
 * the EmptyRecyclerView RvData and the SmartRefreshLayout Srf. The static inflate and bind
 * overloads both end in ViewDataBinding calls carrying this layout id, so the library creates the
 * concrete subclass. Overloads without a component add DataBindingUtil's default one and forward
 * to the deprecated variants.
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
 * A concrete subclass finds the three views and supplies them through the constructor.
 */
public abstract class FragmentPrivateSphereBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * The views must be passed as image, list, then refresh layout. _localFieldCount sets how many
   * observed fields the base class tracks.
   */
  protected FragmentPrivateSphereBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    // The base class is initialized before the fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentPrivateSphereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateSphereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root. Otherwise root only
    // provides layout parameters when given.
    return ViewDataBinding.<FragmentPrivateSphereBinding>inflateInternal(inflater, R.layout.fragment_private_sphere, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivateSphereBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateSphereBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, because root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentPrivateSphereBinding>inflateInternal(inflater, R.layout.fragment_private_sphere, null, false, component);
  }

  public static FragmentPrivateSphereBinding bind(@NonNull View view) {
    // Binds a tree already inflated from fragment_private_sphere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateSphereBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding, and the layout id selects the subclass.
    return (FragmentPrivateSphereBinding)bind(component, view, R.layout.fragment_private_sphere);
  }
}
