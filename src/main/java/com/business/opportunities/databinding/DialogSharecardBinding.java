/*
 * Exposes the share-card dialog's views as final fields: a close image and seven option rows. The
 * concrete subclass sets these once from its mapped slots. The inflate overloads with no component
 * argument forward DataBindingUtil's default component to the overloads that take one. Those call
 * inflateInternal with R.layout.dialog_sharecard, either attached to a parent or with no parent.
 * bind wraps an existing view of that layout the same way.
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

public abstract class DialogSharecardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final android.widget.LinearLayout LLAi;

  @NonNull
  public final android.widget.LinearLayout LLCode;

  @NonNull
  public final android.widget.LinearLayout LLEdit;

  @NonNull
  public final android.widget.LinearLayout LLH5;

  @NonNull
  public final android.widget.LinearLayout LLInvite;

  @NonNull
  public final android.widget.LinearLayout LLShare;

  @NonNull
  public final android.widget.LinearLayout LLView;

  /**
   * The argument order has to match the casts in the implementation; swapping two LinearLayout
   * rows would compile but put each view in the other's field.
   */
  protected DialogSharecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClose,
      android.widget.LinearLayout LLAi,
      android.widget.LinearLayout LLCode,
      android.widget.LinearLayout LLEdit,
      android.widget.LinearLayout LLH5,
      android.widget.LinearLayout LLInvite,
      android.widget.LinearLayout LLShare,
      android.widget.LinearLayout LLView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.LLAi = LLAi;
    this.LLCode = LLCode;
    this.LLEdit = LLEdit;
    this.LLH5 = LLH5;
    this.LLInvite = LLInvite;
    this.LLShare = LLShare;
    this.LLView = LLView;
  }

  @NonNull
  public static DialogSharecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root as a child; with false, root only
    // shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which implementation class the library creates, so this binding can
    // never wrap another layout's tree.
    return ViewDataBinding.<DialogSharecardBinding>inflateInternal(inflater, R.layout.dialog_sharecard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSharecardBinding inflate(@NonNull LayoutInflater inflater) {
    // This is for inflating without a container, for example before the view is passed to a
    // dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view has no parent when it is
    // returned.
    return ViewDataBinding.<DialogSharecardBinding>inflateInternal(inflater, R.layout.dialog_sharecard, null, false, component);
  }

  public static DialogSharecardBinding bind(@NonNull View view) {
    // Reuses the default component, so this behaves like the two-argument form with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharecardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time; the object's actual class is the one the library maps
    // to dialog_sharecard.
    return (DialogSharecardBinding)bind(component, view, R.layout.dialog_sharecard);
  }
}
