/*
 * Exposes an EditText and two SuperTextView fields from the add-detail dialog layout and provides
 * static factories that inflate that layout or bind an existing view. The factories without a
 * component pass DataBindingUtil's default and forward to the deprecated overloads. Those
 * overloads call the library with this layout's id.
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

public abstract class DialogAddDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtDetail;

  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  /**
   * Views are assigned by position, so they must be passed in the order EtDetail, TvCancel,
   * TvDone.
   */
  protected DialogAddDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtDetail,
      com.coorchice.library.SuperTextView TvCancel,
      com.coorchice.library.SuperTextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDetail = EtDetail;
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
  }

  @NonNull
  public static DialogAddDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the tree is added
    // to it.
    return ViewDataBinding.<DialogAddDetailBinding>inflateInternal(inflater, R.layout.dialog_add_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached tree with no parent layout parameters.
    return ViewDataBinding.<DialogAddDetailBinding>inflateInternal(inflater, R.layout.dialog_add_detail, null, false, component);
  }

  public static DialogAddDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of this layout.
    return (DialogAddDetailBinding)bind(component, view, R.layout.dialog_add_detail);
  }
}
