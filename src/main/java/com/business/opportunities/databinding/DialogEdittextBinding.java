/*
 * Holds typed references to the four views of the dialog_edittext layout: a LinearLayout, an
 * EditText, an ImageView and a TextView. The fields are final and set only by the protected
 * constructor. The static inflate methods create the tree and its binding together. The bind
 * methods attach a binding to a tree already inflated from dialog_edittext.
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

public abstract class DialogEdittextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAllitem;

  @NonNull
  public final android.widget.EditText etDialog;

  @NonNull
  public final android.widget.ImageView ivExpression;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * Parameters come in slot order, llAllitem first and tvSend last. Each is annotated non-null, so
   * the subclass must supply all four.
   */
  protected DialogEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAllitem,
      android.widget.EditText etDialog,
      android.widget.ImageView ivExpression,
      android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAllitem = llAllitem;
    this.etDialog = etDialog;
    this.ivExpression = ivExpression;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component. With attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_edittext and returns the binding tied to its root, typed as
    // this class.
    return ViewDataBinding.<DialogEdittextBinding>inflateInternal(inflater, R.layout.dialog_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent, so it stays detached and no layout params are derived
    // from a container.
    return ViewDataBinding.<DialogEdittextBinding>inflateInternal(inflater, R.layout.dialog_edittext, null, false, component);
  }

  public static DialogEdittextBinding bind(@NonNull View view) {
    // Uses the default component, so this matches the deprecated overload called with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_edittext.
    return (DialogEdittextBinding)bind(component, view, R.layout.dialog_edittext);
  }
}
