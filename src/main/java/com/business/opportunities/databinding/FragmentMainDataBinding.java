/*
 * Exposes eight views of the fragment_main_data layout, each the only link callers have to it:
 * image buttons, a top FrameLayout, an EmptyRecyclerView inside a SmartRefreshLayout, and a
 * TabLayout with a ViewPager. The constructor assigns them once from its arguments, in the order
 * the fields are declared. The static inflate and bind overloads supply the default component when
 * none is given and resolve to R.layout.fragment_main_data, returning the concrete subclass as
 * this type.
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

public abstract class FragmentMainDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgBack;

  @NonNull
  public final android.widget.ImageView ImgData;

  @NonNull
  public final android.widget.ImageView ImgEnterprise;

  /**
   * LLTop is typed as FrameLayout, not LinearLayout, so code that casts its layout parameters must
   * use the FrameLayout kind.
   */
  @NonNull
  public final android.widget.FrameLayout LLTop;

  /**
   * RvData is the project's EmptyRecyclerView, not a plain RecyclerView, so its own API is
   * available through this field.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * Tab and Vp are separate references; this class does not link them, so any tab and pager
   * pairing has to be set up by the caller.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout Tab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  /**
   * The parameters follow the field order exactly; the three ImageViews share a type, so passing
   * them out of order would compile and silently swap views.
   */
  protected FragmentMainDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgBack,
      android.widget.ImageView ImgData,
      android.widget.ImageView ImgEnterprise,
      android.widget.FrameLayout LLTop,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      com.google.android.material.tabs.TabLayout Tab,
      androidx.viewpager.widget.ViewPager Vp) {
    // _localFieldCount sets how many observable fields the base class can watch; it comes from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgBack = ImgBack;
    this.ImgData = ImgData;
    this.ImgEnterprise = ImgEnterprise;
    this.LLTop = LLTop;
    this.RvData = RvData;
    this.Srf = Srf;
    this.Tab = Tab;
    this.Vp = Vp;
  }

  @NonNull
  public static FragmentMainDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates; the three-argument form is what most callers
    // reach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a tree with no layout parameters, and true with a
    // null root has no parent to attach to.
    return ViewDataBinding.<FragmentMainDataBinding>inflateInternal(inflater, R.layout.fragment_main_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back unattached; adding binding.getRoot() to a container is the caller's job.
    return ViewDataBinding.<FragmentMainDataBinding>inflateInternal(inflater, R.layout.fragment_main_data, null, false, component);
  }

  public static FragmentMainDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main_data layout for this cast to succeed.
    return (FragmentMainDataBinding)bind(component, view, R.layout.fragment_main_data);
  }
}
