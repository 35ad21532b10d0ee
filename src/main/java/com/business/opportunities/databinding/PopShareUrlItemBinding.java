/*
 * Holds typed references to the views of the pop_share_url_item layout: one EditText, two
 * SuperTextView controls and two TextViews. It offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each public overload without a component
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_share_url_item. The
 * subclass PopShareUrlItemBindingImpl in this package fills the view fields through the protected
 * constructor.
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

public abstract class PopShareUrlItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText et;

  @NonNull
  public final com.coorchice.library.SuperTextView stvCancel;

  @NonNull
  public final com.coorchice.library.SuperTextView stvSubmit;

  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The view arguments arrive already found in the inflated tree. They are stored once in final
   * fields, so callers reach them without findViewById.
   */
  protected PopShareUrlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText et,
      com.coorchice.library.SuperTextView stvCancel,
      com.coorchice.library.SuperTextView stvSubmit,
      android.widget.TextView tv,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.stvCancel = stvCancel;
    this.stvSubmit = stvSubmit;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopShareUrlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareUrlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_share_url_item under root, attaching it only when
    // attachToRoot is true. It returns the binding for the layout's root view.
    return ViewDataBinding.<PopShareUrlItemBinding>inflateInternal(inflater, R.layout.pop_share_url_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareUrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareUrlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to anything, so
    // the caller must add it to a container or window itself.
    return ViewDataBinding.<PopShareUrlItemBinding>inflateInternal(inflater, R.layout.pop_share_url_item, null, false, component);
  }

  public static PopShareUrlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareUrlItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_share_url_item inflation. The library returns a plain
    // ViewDataBinding, so the result is cast to this type.
    return (PopShareUrlItemBinding)bind(component, view, R.layout.pop_share_url_item);
  }
}
