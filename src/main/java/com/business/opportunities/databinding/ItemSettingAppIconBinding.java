/*
 * Holds typed references to two image views and a title text view of the item_setting_app_icon
 * layout. The static inflate overloads fill in DataBindingUtil's default component when none is
 * given and then call inflateInternal with this layout's resource id, while bind wraps a view
 * already inflated from the layout. Concrete views arrive through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemSettingAppIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgRes;

  @NonNull
  public final ImageView ImgState;

  @NonNull
  public final TextView TvTitle;

  /**
   * ImgRes and ImgState share a type, so swapping them in a subclass's super call compiles but
   * exchanges the two views.
   */
  protected ItemSettingAppIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgRes, ImageView ImgState, TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgRes = ImgRes;
    this.ImgState = ImgState;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemSettingAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_setting_app_icon and returns the binding created for it.
    return ViewDataBinding.<ItemSettingAppIconBinding>inflateInternal(inflater, R.layout.item_setting_app_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemSettingAppIconBinding>inflateInternal(inflater, R.layout.item_setting_app_icon, null, false, component);
  }

  public static ItemSettingAppIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingAppIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the base class by layout id and casts it to this type.
    return (ItemSettingAppIconBinding)bind(component, view, R.layout.item_setting_app_icon);
  }
}
