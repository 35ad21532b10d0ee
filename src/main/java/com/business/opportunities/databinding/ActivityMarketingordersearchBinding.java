/*
 * Declares typed view handles for the activity_marketingordersearch layout and the static entry
 * points that produce them. Each inflate overload funnels into ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload into ViewDataBinding.bind. The library then builds
 * the concrete subclass, which fills the six final fields once through the protected constructor.
 * The short overloads only add DataBindingUtil.getDefaultComponent(), so callers that never set a
 * default component pass null through.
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

public abstract class ActivityMarketingordersearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtSearch;

  @NonNull
  public final android.widget.FrameLayout FlSearch;

  @NonNull
  public final android.widget.ImageView ImgBack;

  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  /**
   * The concrete subclass calls this with views it has already located in the inflated tree.
   * _localFieldCount sizes the parent's table of observed fields, and the subclass passes 0.
   */
  protected ActivityMarketingordersearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtSearch,
      android.widget.FrameLayout FlSearch,
      android.widget.ImageView ImgBack,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.coorchice.library.SuperTextView TvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtSearch = EtSearch;
    this.FlSearch = FlSearch;
    this.ImgBack = ImgBack;
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.TvCancel = TvCancel;
  }

  @NonNull
  public static ActivityMarketingordersearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingordersearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params, but the returned binding's root
    // is not added to it.
    return ViewDataBinding.<ActivityMarketingordersearchBinding>inflateInternal(inflater, R.layout.activity_marketingordersearch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketingordersearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingordersearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketingordersearchBinding>inflateInternal(inflater, R.layout.activity_marketingordersearch, null, false, component);
  }

  public static ActivityMarketingordersearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketingordersearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_marketingordersearch inflation,
    // because the library picks the binding class from the layout id.
    return (ActivityMarketingordersearchBinding)bind(component, view, R.layout.activity_marketingordersearch);
  }
}
