/*
 * Holds typed references to the three views with ids in activity_check_form_detail: an image, a
 * NoSwipeViewPager and a tab list. The static inflate and bind methods build an instance through
 * the data binding library, which constructs the concrete subclass and passes these views into the
 * protected constructor. The non-deprecated overloads supply DataBindingUtil's default component
 * and forward to the deprecated ones, the only ones that call the library. The root view is not
 * exposed here; the subclass keeps it privately.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.NoSwipeViewPager;

public abstract class ActivityCheckFormDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgPageMode;

  @NonNull
  public final NoSwipeViewPager Vp;

  @NonNull
  public final EmptyRecyclerView recycTab;

  /**
   * Stores each mapped view once in its final field. _localFieldCount tells the base class how
   * many observable fields are tracked, and the subclass passes 0.
   */
  protected ActivityCheckFormDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgPageMode, NoSwipeViewPager Vp,
      EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgPageMode = ImgPageMode;
    this.Vp = Vp;
    this.recycTab = recycTab;
  }

  @NonNull
  public static ActivityCheckFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_check_form_detail. With attachToRoot true the views are added to
    // root, and with false root only supplies layout parameters.
    return (ActivityCheckFormDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_form_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCheckFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the caller must attach the returned views.
    return (ActivityCheckFormDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_form_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCheckFormDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckFormDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_check_form_detail instead of inflating a new
    // one.
    return (ActivityCheckFormDetailBinding)bind(bindingComponent, view, R.layout.activity_check_form_detail);
  }
}
