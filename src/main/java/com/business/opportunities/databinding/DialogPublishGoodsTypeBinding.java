/*
 * Declares final handles to four LinearLayouts in R.layout.dialog_publish_goods_type, plus static
 * entry points that inflate or bind that layout. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads pass
 * the layout id to ViewDataBinding.inflateInternal or to the base bind. A concrete subclass
 * resolves the four views and hands them to the protected constructor.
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

public abstract class DialogPublishGoodsTypeBinding extends ViewDataBinding {
  /**
   * The fields are declared in the order Four, One, Three, Two rather than in numeric order, and
   * the constructor uses that same order.
   */
  @NonNull
  public final android.widget.LinearLayout llTypeFour;

  @NonNull
  public final android.widget.LinearLayout llTypeOne;

  @NonNull
  public final android.widget.LinearLayout llTypeThree;

  @NonNull
  public final android.widget.LinearLayout llTypeTwo;

  /**
   * All four parameters are LinearLayouts. The subclass must therefore pick each argument by its
   * view id, not by its place in the layout, or views end up in the wrong fields with no compile
   * error.
   */
  protected DialogPublishGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llTypeFour,
      android.widget.LinearLayout llTypeOne,
      android.widget.LinearLayout llTypeThree,
      android.widget.LinearLayout llTypeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTypeFour = llTypeFour;
    this.llTypeOne = llTypeOne;
    this.llTypeThree = llTypeThree;
    this.llTypeTwo = llTypeTwo;
  }

  /**
   * With a null root, attachToRoot has no effect and the tree is inflated without parent layout
   * params.
   */
  @NonNull
  public static DialogPublishGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_publish_goods_type and returns the matching
    // binding, cast to this type.
    return ViewDataBinding.<DialogPublishGoodsTypeBinding>inflateInternal(inflater, R.layout.dialog_publish_goods_type, root, attachToRoot, component);
  }

  /**
   * Inflates unattached with no parent, so the caller places binding.getRoot() itself.
   */
  @NonNull
  public static DialogPublishGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPublishGoodsTypeBinding>inflateInternal(inflater, R.layout.dialog_publish_goods_type, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_publish_goods_type view, using the default component.
   */
  public static DialogPublishGoodsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishGoodsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPublishGoodsTypeBinding)bind(component, view, R.layout.dialog_publish_goods_type);
  }
}
