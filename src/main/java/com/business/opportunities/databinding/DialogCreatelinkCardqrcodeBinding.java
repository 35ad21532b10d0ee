/*
 * Holds typed references to the avatar frame and image, the two code images and the save text of
 * the dialog_createlink_cardqrcode layout, and supplies inflate and bind factories. The protected
 * constructor sets the fields once from views a subclass has mapped. Every factory delegates to
 * ViewDataBinding with the layout resource and either a supplied or the default component.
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

public abstract class DialogCreatelinkCardqrcodeBinding extends ViewDataBinding {
  /**
   * A FrameLayout in slot 1, id FlAvatar; ImgAvatar in slot 2 has id Img_avatar.
   */
  @NonNull
  public final android.widget.FrameLayout FlAvatar;

  @NonNull
  public final android.widget.ImageView ImgAvatar;

  /**
   * Slot 3, id ImgMiniCode, separate from ImgQrCode in slot 4.
   */
  @NonNull
  public final android.widget.ImageView ImgMiniCode;

  @NonNull
  public final android.widget.ImageView ImgQrCode;

  /**
   * Slot 5, id Tv_saveCode.
   */
  @NonNull
  public final android.widget.TextView TvSaveCode;

  /**
   * _root is the inflated root view, and the five views must be passed in slot order 1 to 5.
   */
  protected DialogCreatelinkCardqrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FlAvatar,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgMiniCode,
      android.widget.ImageView ImgQrCode,
      android.widget.TextView TvSaveCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlAvatar = FlAvatar;
    this.ImgAvatar = ImgAvatar;
    this.ImgMiniCode = ImgMiniCode;
    this.ImgQrCode = ImgQrCode;
    this.TvSaveCode = TvSaveCode;
  }

  /**
   * attachToRoot chooses whether the inflated root is added to root; the binding is returned
   * either way.
   */
  @NonNull
  public static DialogCreatelinkCardqrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatelinkCardqrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreatelinkCardqrcodeBinding>inflateInternal(inflater, R.layout.dialog_createlink_cardqrcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreatelinkCardqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatelinkCardqrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCreatelinkCardqrcodeBinding>inflateInternal(inflater, R.layout.dialog_createlink_cardqrcode, null, false, component);
  }

  /**
   * Supplies the default component before binding.
   */
  public static DialogCreatelinkCardqrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreatelinkCardqrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreatelinkCardqrcodeBinding)bind(component, view, R.layout.dialog_createlink_cardqrcode);
  }
}
