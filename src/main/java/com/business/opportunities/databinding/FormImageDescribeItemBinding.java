/*
 * Gives typed access to the views of the form_image_describe_item layout: a title TextView, an
 * ImageView and a RecyclerView. Static inflate overloads build the tree from the layout resource,
 * and bind overloads wrap a view already inflated from it. Overloads without a component take
 * DataBindingUtil's default component and forward to the deprecated versions, which pass the
 * layout id to ViewDataBinding. Fields are final and assigned once in the constructor, so callers
 * can keep references for the binding's life.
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

public abstract class FormImageDescribeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView formTitle;

  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Stores views found by a subclass; the parameter order here fixes which slot each caller must
   * pass in which position.
   */
  protected FormImageDescribeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView formTitle,
      android.widget.ImageView iv,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formTitle = formTitle;
    this.iv = iv;
    this.rv = rv;
  }

  @NonNull
  public static FormImageDescribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormImageDescribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FormImageDescribeItemBinding>inflateInternal(inflater, R.layout.form_image_describe_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormImageDescribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormImageDescribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<FormImageDescribeItemBinding>inflateInternal(inflater, R.layout.form_image_describe_item, null, false, component);
  }

  public static FormImageDescribeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormImageDescribeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from form_image_describe_item, because the result is
    // cast to this binding type.
    return (FormImageDescribeItemBinding)bind(component, view, R.layout.form_image_describe_item);
  }
}
