/*
 * Declares the view handles for the item_share_type_four layout, including a child binding for an
 * included layout. It also provides the static inflate and bind entry points for
 * R.layout.item_share_type_four, which go through ViewDataBinding with the default or given
 * component. The two fields are set once in the constructor.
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

public abstract class ItemShareTypeFourBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * The child binding of the included layout. Its views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final com.business.opportunities.databinding.LayoutShareBottomMoreBinding layout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The child binding is
   * built by the subclass before this call.
   */
  protected ItemShareTypeFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvTitle,
      com.business.opportunities.databinding.LayoutShareBottomMoreBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvTitle = TvTitle;
    this.layout = layout;
  }

  @NonNull
  public static ItemShareTypeFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component. With a null root, the layout
    // params of the layout's root element are ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTypeFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareTypeFourBinding>inflateInternal(inflater, R.layout.item_share_type_four, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareTypeFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTypeFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the view comes back detached.
    return ViewDataBinding.<ItemShareTypeFourBinding>inflateInternal(inflater, R.layout.item_share_type_four, null, false, component);
  }

  public static ItemShareTypeFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTypeFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.item_share_type_four.
    return (ItemShareTypeFourBinding)bind(component, view, R.layout.item_share_type_four);
  }
}
