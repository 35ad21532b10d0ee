/*
 * Exposes the tip image and the close, tip and title TextViews of the dialog_tip_create_share
 * layout as final fields. The static factories either inflate the layout or bind an existing root
 * through ViewDataBinding. The returned subclass supplies the views to the protected constructor.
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

public abstract class DialogTipCreateShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgTip;

  @NonNull
  public final android.widget.TextView TvClose;

  @NonNull
  public final android.widget.TextView TvTip;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * Parameters come in name order, which differs from the layout's mapping order, so subclasses
   * must pass each view to its matching parameter rather than by slot number.
   */
  protected DialogTipCreateShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgTip,
      android.widget.TextView TvClose,
      android.widget.TextView TvTip,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgTip = ImgTip;
    this.TvClose = TvClose;
    this.TvTip = TvTip;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static DialogTipCreateShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand for the four-argument inflate with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipCreateShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<DialogTipCreateShareBinding>inflateInternal(inflater, R.layout.dialog_tip_create_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipCreateShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipCreateShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the view is created detached.
    return ViewDataBinding.<DialogTipCreateShareBinding>inflateInternal(inflater, R.layout.dialog_tip_create_share, null, false, component);
  }

  public static DialogTipCreateShareBinding bind(@NonNull View view) {
    // For a layout already inflated some other way, when only its views need to be reached.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipCreateShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTipCreateShareBinding)bind(component, view, R.layout.dialog_tip_create_share);
  }
}
