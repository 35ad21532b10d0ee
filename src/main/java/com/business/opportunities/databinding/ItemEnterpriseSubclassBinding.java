/*
 * Declares the typed handle for the item_enterprise_subclass layout, with its arrow ImageView and
 * name TextView as final fields that a subclass sets once in its constructor. Callers get an
 * instance in one of two ways: the inflate overloads build a new view tree from the layout, and
 * the bind overloads wrap a view that already exists. Every overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to a deprecated variant, and that variant does the
 * work.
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

public abstract class ItemEnterpriseSubclassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgArrow;

  @NonNull
  public final android.widget.TextView TvName;

  protected ItemEnterpriseSubclassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgArrow,
      android.widget.TextView TvName) {
    // _localFieldCount is the number of observable fields this binding watches, and it goes
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgArrow = ImgArrow;
    this.TvName = TvName;
  }

  @NonNull
  public static ItemEnterpriseSubclassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseSubclassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemEnterpriseSubclassBinding>inflateInternal(inflater, R.layout.item_enterprise_subclass, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseSubclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseSubclassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because root is null and attachToRoot is false, the returned view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemEnterpriseSubclassBinding>inflateInternal(inflater, R.layout.item_enterprise_subclass, null, false, component);
  }

  public static ItemEnterpriseSubclassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseSubclassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_enterprise_subclass, or the lookup cannot produce this
    // type for the cast.
    return (ItemEnterpriseSubclassBinding)bind(component, view, R.layout.item_enterprise_subclass);
  }
}
