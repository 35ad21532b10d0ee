/*
 * Binds the five views of the dialog_information_check layout, four TextViews and one EditText, to
 * final fields that are set only by the protected constructor. The static inflate methods create
 * the view tree and binding from that layout. The bind methods attach a binding to a tree already
 * inflated from it. The concrete subclass finds the five views and passes them in a fixed order.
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

public abstract class DialogInformationCheckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.EditText EtReason;

  @NonNull
  public final android.widget.TextView TvRefuse;

  @NonNull
  public final android.widget.TextView TvPass;

  @NonNull
  public final android.widget.TextView TvCancel;

  /**
   * Views arrive as TvTitle, EtReason, TvRefuse, TvPass, TvCancel, in that order. Each is
   * annotated non-null.
   */
  protected DialogInformationCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvTitle,
      android.widget.EditText EtReason,
      android.widget.TextView TvRefuse,
      android.widget.TextView TvPass,
      android.widget.TextView TvCancel) {
    // The base class must receive the component, root and local field count before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvTitle = TvTitle;
    this.EtReason = EtReason;
    this.TvRefuse = TvRefuse;
    this.TvPass = TvPass;
    this.TvCancel = TvCancel;
  }

  @NonNull
  public static DialogInformationCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component. The root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id dialog_information_check selects the resource. inflateInternal returns the
    // binding created for its root.
    return ViewDataBinding.<DialogInformationCheckBinding>inflateInternal(inflater, R.layout.dialog_information_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInformationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without container
    // layout params.
    return ViewDataBinding.<DialogInformationCheckBinding>inflateInternal(inflater, R.layout.dialog_information_check, null, false, component);
  }

  public static DialogInformationCheckBinding bind(@NonNull View view) {
    // Delegates with the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInformationCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_information_check. Any other view
    // does not produce a binding of this type.
    return (DialogInformationCheckBinding)bind(component, view, R.layout.dialog_information_check);
  }
}
