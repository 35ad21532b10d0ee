/*
 * Gives typed access to four views of the adapter_free_courseware_select_item layout, a View, two
 * ImageViews and a TextView, and offers factories that inflate the layout or wrap a view already
 * inflated from it. Each factory ends in a ViewDataBinding helper with this layout id, using
 * DataBindingUtil's default component when none is passed. The view fields are final and set once
 * in the constructor, so a binding always points at the views of the one layout instance it was
 * built from.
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

public abstract class AdapterFreeCoursewareSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bg;

  @NonNull
  public final android.widget.ImageView ck;

  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.TextView tv;

  /**
   * Parameters arrive in field-name order (bg, ck, iv, tv), not in layout order; a subclass must
   * keep that order, since the two ImageViews share a type and swapping them would still compile.
   */
  protected AdapterFreeCoursewareSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bg,
      android.widget.ImageView ck,
      android.widget.ImageView iv,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ck = ck;
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static AdapterFreeCoursewareSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFreeCoursewareSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root, when given, only lends layout parameters and the caller must
    // add the view itself.
    return ViewDataBinding.<AdapterFreeCoursewareSelectItemBinding>inflateInternal(inflater, R.layout.adapter_free_courseware_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFreeCoursewareSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFreeCoursewareSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are dropped.
    return ViewDataBinding.<AdapterFreeCoursewareSelectItemBinding>inflateInternal(inflater, R.layout.adapter_free_courseware_select_item, null, false, component);
  }

  public static AdapterFreeCoursewareSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFreeCoursewareSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this same layout.
    return (AdapterFreeCoursewareSelectItemBinding)bind(component, view, R.layout.adapter_free_courseware_select_item);
  }
}
