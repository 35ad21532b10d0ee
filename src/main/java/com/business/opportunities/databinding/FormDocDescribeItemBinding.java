/*
 * Gives typed access to the views of the form_doc_describe_item layout, a title TextView and a
 * label TextView, and offers static ways to obtain that access. inflate builds the view tree from
 * the layout resource, while bind wraps a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which hand the layout id to ViewDataBinding. The view fields are final and set once by the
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

public abstract class FormDocDescribeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvLabel;

  @NonNull
  public final android.widget.TextView formTitle;

  /**
   * Receives views already located by a subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected FormDocDescribeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvLabel,
      android.widget.TextView formTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvLabel = TvLabel;
    this.formTitle = formTitle;
  }

  @NonNull
  public static FormDocDescribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDocDescribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the new view to it.
    return ViewDataBinding.<FormDocDescribeItemBinding>inflateInternal(inflater, R.layout.form_doc_describe_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormDocDescribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDocDescribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root view stays detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FormDocDescribeItemBinding>inflateInternal(inflater, R.layout.form_doc_describe_item, null, false, component);
  }

  public static FormDocDescribeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormDocDescribeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from form_doc_describe_item, since
    // the cast assumes that layout's binding comes back.
    return (FormDocDescribeItemBinding)bind(component, view, R.layout.form_doc_describe_item);
  }
}
