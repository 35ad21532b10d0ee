/*
 * Exposes the single star ImageView of the item_form_star_select layout as a public final field.
 * Static inflate and bind factories produce the binding, and every path uses that layout id. A
 * subclass locates the image view and passes it through the protected constructor.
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

public abstract class ItemFormStarSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgStar;

  /**
   * The image view is stored as passed; _localFieldCount goes to the base class as the number of
   * observable fields.
   */
  protected ItemFormStarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgStar = ImgStar;
  }

  @NonNull
  public static ItemFormStarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot chooses between adding the row to
    // root and only taking root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormStarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormStarSelectBinding>inflateInternal(inflater, R.layout.item_form_star_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormStarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until it is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormStarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFormStarSelectBinding>inflateInternal(inflater, R.layout.item_form_star_select, null, false, component);
  }

  public static ItemFormStarSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormStarSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_form_star_select; a binding already
    // stored on that view is reused.
    return (ItemFormStarSelectBinding)bind(component, view, R.layout.item_form_star_select);
  }
}
