/*
 * Describes the seven views of the dialog_createlink_qrcode layout that callers use: the link
 * input, avatar and content frames, avatar and code images, and the create and save texts. The
 * static inflate and bind methods reach ViewDataBinding with R.layout.dialog_createlink_qrcode. A
 * subclass supplies the views to the protected constructor.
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

public abstract class DialogCreatelinkQrcodeBinding extends ViewDataBinding {
  /**
   * Slot 1, id Et_link.
   */
  @NonNull
  public final android.widget.EditText EtLink;

  @NonNull
  public final android.widget.FrameLayout FlAvatar;

  /**
   * Slot 3, id Fl_content, distinct from the avatar frame FlAvatar in slot 2.
   */
  @NonNull
  public final android.widget.FrameLayout FlContent;

  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgQrCode;

  /**
   * Slot 6, id Tv_create; a SuperTextView, while TvSaveCode in slot 7 is a plain TextView.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvCreate;

  @NonNull
  public final android.widget.TextView TvSaveCode;

  /**
   * Seven views in slot order 1 to 7; changing the layout's views means changing this signature
   * and the subclass cast list together.
   */
  protected DialogCreatelinkQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtLink,
      android.widget.FrameLayout FlAvatar,
      android.widget.FrameLayout FlContent,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgQrCode,
      com.coorchice.library.SuperTextView TvCreate,
      android.widget.TextView TvSaveCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtLink = EtLink;
    this.FlAvatar = FlAvatar;
    this.FlContent = FlContent;
    this.ImgAvatar = ImgAvatar;
    this.ImgQrCode = ImgQrCode;
    this.TvCreate = TvCreate;
    this.TvSaveCode = TvSaveCode;
  }

  @NonNull
  public static DialogCreatelinkQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatelinkQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreatelinkQrcodeBinding>inflateInternal(inflater, R.layout.dialog_createlink_qrcode, root, attachToRoot, component);
  }

  /**
   * Returns an unattached root, with no parent used for layout params.
   */
  @NonNull
  public static DialogCreatelinkQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatelinkQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCreatelinkQrcodeBinding>inflateInternal(inflater, R.layout.dialog_createlink_qrcode, null, false, component);
  }

  /**
   * Works only on a view inflated from dialog_createlink_qrcode, since that layout id is what the
   * lookup uses.
   */
  public static DialogCreatelinkQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreatelinkQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreatelinkQrcodeBinding)bind(component, view, R.layout.dialog_createlink_qrcode);
  }
}
