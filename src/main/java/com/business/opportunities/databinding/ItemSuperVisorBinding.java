/*
 * Declares the typed view holder for the item_super_visor layout, exposing an image view and a
 * text view as public final fields. Instances come only from the static inflate and bind methods.
 * The variants without a component use DataBindingUtil's default component, and the others pass
 * R.layout.item_super_visor to ViewDataBinding, which builds the concrete subclass. The protected
 * constructor just keeps the two references it receives.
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

public abstract class ItemSuperVisorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgMore;

  @NonNull
  public final android.widget.TextView TvName;

  protected ItemSuperVisorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgMore,
      android.widget.TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMore = ImgMore;
    this.TvName = TvName;
  }

  @NonNull
  public static ItemSuperVisorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuperVisorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemSuperVisorBinding>inflateInternal(inflater, R.layout.item_super_visor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuperVisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuperVisorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<ItemSuperVisorBinding>inflateInternal(inflater, R.layout.item_super_visor, null, false, component);
  }

  public static ItemSuperVisorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuperVisorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_super_visor; the result is cast to this type.
    return (ItemSuperVisorBinding)bind(component, view, R.layout.item_super_visor);
  }
}
