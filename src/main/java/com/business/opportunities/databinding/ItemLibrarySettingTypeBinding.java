/*
 * Gives typed access to the one TextView in layout item_library_setting_type. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap a view that was already inflated, so callers reach TvType without looking up ids. The
 * concrete subclass finds the view and passes it in through the protected constructor.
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

public abstract class ItemLibrarySettingTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvType;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected ItemLibrarySettingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvType = TvType;
  }

  @NonNull
  public static ItemLibrarySettingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibrarySettingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, a non-null root
    // only supplies layout params.
    return ViewDataBinding.<ItemLibrarySettingTypeBinding>inflateInternal(inflater, R.layout.item_library_setting_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibrarySettingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibrarySettingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view gets no parent layout params and is left
    // detached.
    return ViewDataBinding.<ItemLibrarySettingTypeBinding>inflateInternal(inflater, R.layout.item_library_setting_type, null, false, component);
  }

  public static ItemLibrarySettingTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibrarySettingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLibrarySettingTypeBinding)bind(component, view, R.layout.item_library_setting_type);
  }
}
