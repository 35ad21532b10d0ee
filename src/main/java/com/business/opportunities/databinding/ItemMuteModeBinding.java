/*
 * Holds the two views of item_mute_mode, an ImageView ImgMuteMode and a TextView TvTime. It offers
 * static factories that inflate that layout or bind an existing view, all routed to
 * ViewDataBinding with the fixed layout id.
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

public abstract class ItemMuteModeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgMuteMode;

  @NonNull
  public final android.widget.TextView TvTime;

  /**
   * The views arrive in field order, image first and then text. Both are final and set once.
   */
  protected ItemMuteModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgMuteMode,
      android.widget.TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMuteMode = ImgMuteMode;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemMuteModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuteModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMuteModeBinding>inflateInternal(inflater, R.layout.item_mute_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMuteModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuteModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemMuteModeBinding>inflateInternal(inflater, R.layout.item_mute_mode, null, false, component);
  }

  public static ItemMuteModeBinding bind(@NonNull View view) {
    // Wraps an item_mute_mode view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMuteModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMuteModeBinding)bind(component, view, R.layout.item_mute_mode);
  }
}
