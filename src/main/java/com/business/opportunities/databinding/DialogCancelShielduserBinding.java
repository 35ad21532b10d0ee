/*
 * Declares the typed views of the dialog_cancel_shielduser layout: an ImageView, two
 * SuperTextViews and a TextView. It also provides the factories that inflate the layout or bind a
 * view already inflated from it. Each factory passes R.layout.dialog_cancel_shielduser to
 * ViewDataBinding and returns the concrete subclass. The overloads without a component fall back
 * to DataBindingUtil's default component.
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

public abstract class DialogCancelShielduserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgVisitorAvatar;

  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  @NonNull
  public final android.widget.TextView TvVisitorName;

  /**
   * Views are passed in slot order 1 to 4. TvCancel and TvDone share a type, so exchanging them
   * would compile but swap their fields.
   */
  protected DialogCancelShielduserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgVisitorAvatar,
      com.coorchice.library.SuperTextView TvCancel,
      com.coorchice.library.SuperTextView TvDone,
      android.widget.TextView TvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
    this.TvVisitorName = TvVisitorName;
  }

  @NonNull
  public static DialogCancelShielduserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelShielduserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<DialogCancelShielduserBinding>inflateInternal(inflater, R.layout.dialog_cancel_shielduser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelShielduserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelShielduserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelShielduserBinding>inflateInternal(inflater, R.layout.dialog_cancel_shielduser, null, false, component);
  }

  public static DialogCancelShielduserBinding bind(@NonNull View view) {
    // Delegates with the default component, then resolves the binding for this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelShielduserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCancelShielduserBinding)bind(component, view, R.layout.dialog_cancel_shielduser);
  }
}
