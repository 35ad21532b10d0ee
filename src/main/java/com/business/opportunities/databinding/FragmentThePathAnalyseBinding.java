/*
 * Provides final references to four views of the fragment_the_path_analyse layout: an ImageView,
 * two EmptyRecyclerViews and a SmartRefreshLayout. Instances come only from the static inflate and
 * bind methods, which pass this class's layout id to ViewDataBinding. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The Impl subclass finds each
 * view once and passes them to the protected constructor, so the fields stay fixed for the
 * binding's life.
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

public abstract class FragmentThePathAnalyseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvSubclass;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * RvData and RvSubclass have the same type, so the compiler cannot catch them being passed in
   * swapped order; the subclass must keep RvData before RvSubclass.
   */
  protected FragmentThePathAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.business.opportunities.customview.EmptyRecyclerView RvSubclass,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.RvSubclass = RvSubclass;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentThePathAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form: the default component, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThePathAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout parameters; the view is
    // returned unattached.
    return ViewDataBinding.<FragmentThePathAnalyseBinding>inflateInternal(inflater, R.layout.fragment_the_path_analyse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThePathAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand; it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThePathAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attach false, so the returned tree has no parent.
    return ViewDataBinding.<FragmentThePathAnalyseBinding>inflateInternal(inflater, R.layout.fragment_the_path_analyse, null, false, component);
  }

  public static FragmentThePathAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThePathAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_the_path_analyse, since the result is cast to
    // this binding type.
    return (FragmentThePathAnalyseBinding)bind(component, view, R.layout.fragment_the_path_analyse);
  }
}
