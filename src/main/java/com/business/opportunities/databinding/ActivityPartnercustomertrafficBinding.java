/*
 * Binds the activity_partnercustomertraffic layout to two typed references, an ImageView and a
 * view held as a plain View, so callers can reach them without findViewById. All static factories
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The shorter
 * overloads only fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the
 * views through the protected constructor.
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

public abstract class ActivityPartnercustomertrafficBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSearch;

  /**
   * Declared as View rather than a widget subclass, so callers must cast before using any
   * widget-specific method.
   */
  @NonNull
  public final android.view.View mytitle;

  /**
   * Both fields are final, so the views are fixed for the binding's whole life.
   */
  protected ActivityPartnercustomertrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSearch,
      android.view.View mytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.mytitle = mytitle;
  }

  /**
   * The root argument only becomes the parent of the inflated view when attachToRoot is true.
   */
  @NonNull
  public static ActivityPartnercustomertrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnercustomertrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnercustomertrafficBinding>inflateInternal(inflater, R.layout.activity_partnercustomertraffic, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attach, so the caller must add the returned root view to a
   * parent itself.
   */
  @NonNull
  public static ActivityPartnercustomertrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnercustomertrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnercustomertrafficBinding>inflateInternal(inflater, R.layout.activity_partnercustomertraffic, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout. The layout id passed on selects the
   * binding class, which the cast relies on.
   */
  public static ActivityPartnercustomertrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnercustomertrafficBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPartnercustomertrafficBinding)bind(component, view, R.layout.activity_partnercustomertraffic);
  }
}
