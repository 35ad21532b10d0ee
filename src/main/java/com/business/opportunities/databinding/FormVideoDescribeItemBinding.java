/*
 * Gives typed access to the form_video_describe_item layout. It exposes three views: a title text,
 * an upload image and a video area held only as a plain View. All four inflate overloads and both
 * bind overloads resolve through ViewDataBinding with R.layout.form_video_describe_item. The
 * variants without a component fill in DataBindingUtil.getDefaultComponent(). The view fields are
 * set once by the constructor, which a subclass calls after finding the views.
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

public abstract class FormVideoDescribeItemBinding extends ViewDataBinding {
  /**
   * Typed as android.view.View, so container-specific methods on this view need a cast by the
   * caller.
   */
  @NonNull
  public final android.view.View flVideo;

  @NonNull
  public final android.widget.TextView formTitle;

  @NonNull
  public final android.widget.ImageView imgVideoUpLoad;

  protected FormVideoDescribeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View flVideo,
      android.widget.TextView formTitle,
      android.widget.ImageView imgVideoUpLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.formTitle = formTitle;
    this.imgVideoUpLoad = imgVideoUpLoad;
  }

  @NonNull
  public static FormVideoDescribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormVideoDescribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the view later.
    return ViewDataBinding.<FormVideoDescribeItemBinding>inflateInternal(inflater, R.layout.form_video_describe_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormVideoDescribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormVideoDescribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied and the result stays
    // detached.
    return ViewDataBinding.<FormVideoDescribeItemBinding>inflateInternal(inflater, R.layout.form_video_describe_item, null, false, component);
  }

  public static FormVideoDescribeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormVideoDescribeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only for a view built from
    // form_video_describe_item.
    return (FormVideoDescribeItemBinding)bind(component, view, R.layout.form_video_describe_item);
  }
}
