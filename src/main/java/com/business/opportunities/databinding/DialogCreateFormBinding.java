/*
 * Gives typed access to the title and description inputs and the cancel and done buttons of the
 * dialog_create_form layout. Callers obtain an instance in one of two ways. They can inflate the
 * layout through one of the inflate overloads, which all funnel into inflateInternal, or bind a
 * view already inflated from it. The concrete subclass fills the fields.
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

public abstract class DialogCreateFormBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views, id Et_description.
   */
  @NonNull
  public final android.widget.EditText EtDescription;

  @NonNull
  public final android.widget.EditText EtTitle;

  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  /**
   * Slot 4, id Tv_done, a SuperTextView like TvCancel.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  protected DialogCreateFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtDescription,
      android.widget.EditText EtTitle,
      com.coorchice.library.SuperTextView TvCancel,
      com.coorchice.library.SuperTextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDescription = EtDescription;
    this.EtTitle = EtTitle;
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
  }

  /**
   * Uses the default component; the four-argument form with an explicit component is deprecated.
   */
  @NonNull
  public static DialogCreateFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateFormBinding>inflateInternal(inflater, R.layout.dialog_create_form, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater) but with a caller-chosen component in place of the default.
   */
  @NonNull
  @Deprecated
  public static DialogCreateFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateFormBinding>inflateInternal(inflater, R.layout.dialog_create_form, null, false, component);
  }

  public static DialogCreateFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes as the first argument to ViewDataBinding.bind, ahead of the view and layout
   * id.
   */
  @Deprecated
  public static DialogCreateFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateFormBinding)bind(component, view, R.layout.dialog_create_form);
  }
}
