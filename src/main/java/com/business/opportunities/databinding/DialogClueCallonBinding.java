/*
 * Exposes the cancel, delete and edit views of the dialog_clue_callon layout and offers inflate
 * and bind factories for it. All inflate paths reach inflateInternal with
 * R.layout.dialog_clue_callon. The bind paths look up the binding of an existing root view and
 * cast it to this type.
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

public abstract class DialogClueCallonBinding extends ViewDataBinding {
  /**
   * A SuperTextView from com.coorchice.library, so the element with id Tv_cancel must be that
   * class for the cast to succeed.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  @NonNull
  public final android.widget.TextView TvDel;

  @NonNull
  public final android.widget.TextView TvEdit;

  /**
   * Parameters follow the slot order 1 to 3 that the implementing class assigns to Tv_cancel,
   * Tv_del and Tv_edit.
   */
  protected DialogClueCallonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView TvCancel,
      android.widget.TextView TvDel,
      android.widget.TextView TvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCancel = TvCancel;
    this.TvDel = TvDel;
    this.TvEdit = TvEdit;
  }

  @NonNull
  public static DialogClueCallonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null parent, the inflated view is added to that parent; the
   * parent also supplies layout params.
   */
  @NonNull
  @Deprecated
  public static DialogClueCallonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClueCallonBinding>inflateInternal(inflater, R.layout.dialog_clue_callon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClueCallonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClueCallonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogClueCallonBinding>inflateInternal(inflater, R.layout.dialog_clue_callon, null, false, component);
  }

  public static DialogClueCallonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClueCallonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClueCallonBinding)bind(component, view, R.layout.dialog_clue_callon);
  }
}
