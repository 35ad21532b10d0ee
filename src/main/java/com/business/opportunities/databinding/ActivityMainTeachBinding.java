/*
 * Holds typed references to the two views of the activity_main_teach layout, an ImageView and a
 * FrameLayout. Static factories produce the binding either by inflating that layout or by wrapping
 * a view already inflated from it. The short overloads fill in DataBindingUtil's default component
 * and forward to the deprecated overloads, which are the only ones that pass
 * R.layout.activity_main_teach to ViewDataBinding. A subclass supplies the views through the
 * protected constructor, so the fields are final and set once.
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

public abstract class ActivityMainTeachBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgBg;

  @NonNull
  public final android.widget.FrameLayout LLTop;

  /**
   * The two view arguments must arrive in field order; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityMainTeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgBg,
      android.widget.FrameLayout LLTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgBg = ImgBg;
    this.LLTop = LLTop;
  }

  @NonNull
  public static ActivityMainTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainTeachBinding>inflateInternal(inflater, R.layout.activity_main_teach, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, for the caller to
    // attach.
    return ViewDataBinding.<ActivityMainTeachBinding>inflateInternal(inflater, R.layout.activity_main_teach, null, false, component);
  }

  public static ActivityMainTeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainTeachBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainTeachBinding)bind(component, view, R.layout.activity_main_teach);
  }
}
