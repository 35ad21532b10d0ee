/*
 * Gives typed access to popup_show_qrcode: a FrameLayout content area, avatar and code ImageViews,
 * and a TextView. Callers get an instance either by inflating the layout through one of the
 * inflate overloads, or by binding a view that already holds it. Both routes call into
 * ViewDataBinding with this layout id, and the component defaults when it is omitted.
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

public abstract class PopupShowQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout FlContent;

  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgQrCode;

  @NonNull
  public final android.widget.TextView TvSaveCode;

  /**
   * Keeps each view as a final field. The order of the arguments is the order the subclass passes
   * its casts.
   */
  protected PopupShowQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FlContent,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgQrCode,
      android.widget.TextView TvSaveCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlContent = FlContent;
    this.ImgAvatar = ImgAvatar;
    this.ImgQrCode = ImgQrCode;
    this.TvSaveCode = TvSaveCode;
  }

  @NonNull
  public static PopupShowQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, possibly null, and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShowQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_show_qrcode under root. The tree is attached only when attachToRoot
    // is true.
    return ViewDataBinding.<PopupShowQrcodeBinding>inflateInternal(inflater, R.layout.popup_show_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShowQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShowQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree with no parent, leaving placement to the caller.
    return ViewDataBinding.<PopupShowQrcodeBinding>inflateInternal(inflater, R.layout.popup_show_qrcode, null, false, component);
  }

  public static PopupShowQrcodeBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShowQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from popup_show_qrcode. The cast assumes
    // that layout.
    return (PopupShowQrcodeBinding)bind(component, view, R.layout.popup_show_qrcode);
  }
}
