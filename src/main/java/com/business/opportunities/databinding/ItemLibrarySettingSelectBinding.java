/*
 * Declares the ImgClose image and the TvLabel handle, typed com.coorchice.library.SuperTextView,
 * for the item_library_setting_select layout, with the factories that produce them. Each factory
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind on that layout id, filling
 * in DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemLibrarySettingSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClose;

  /**
   * Typed as SuperTextView, so the layout's TvLabel view must be that class for the subclass cast
   * to succeed.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvLabel;

  protected ItemLibrarySettingSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClose,
      com.coorchice.library.SuperTextView TvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.TvLabel = TvLabel;
  }

  @NonNull
  public static ItemLibrarySettingSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibrarySettingSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLibrarySettingSelectBinding>inflateInternal(inflater, R.layout.item_library_setting_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibrarySettingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibrarySettingSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false return a view with no parent.
    return ViewDataBinding.<ItemLibrarySettingSelectBinding>inflateInternal(inflater, R.layout.item_library_setting_select, null, false, component);
  }

  /**
   * Carries no NonNull mark, unlike the inflate factories, and uses the default component.
   */
  public static ItemLibrarySettingSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibrarySettingSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLibrarySettingSelectBinding)bind(component, view, R.layout.item_library_setting_select);
  }
}
