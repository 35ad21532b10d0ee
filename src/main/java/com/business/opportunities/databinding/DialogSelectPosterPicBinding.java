/*
 * Exposes the six views of the dialog_select_poster_pic layout: a SuperTextView cancel view and
 * five TextViews. Each is final and assigned once in the constructor. Callers obtain an instance
 * either by inflating the layout through the static inflate overloads or by wrapping an existing
 * view with bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views after locating
 * them by id.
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

public abstract class DialogSelectPosterPicBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  @NonNull
  public final android.widget.TextView TvCompanycode;

  @NonNull
  public final android.widget.TextView TvFunction;

  @NonNull
  public final android.widget.TextView TvLink;

  @NonNull
  public final android.widget.TextView TvLittlecode;

  @NonNull
  public final android.widget.TextView TvPic;

  /**
   * The subclass passes the views in this exact order, cast from slots 1 to 6 of its bindings
   * array.
   */
  protected DialogSelectPosterPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView TvCancel,
      android.widget.TextView TvCompanycode,
      android.widget.TextView TvFunction,
      android.widget.TextView TvLink,
      android.widget.TextView TvLittlecode,
      android.widget.TextView TvPic) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCancel = TvCancel;
    this.TvCompanycode = TvCompanycode;
    this.TvFunction = TvFunction;
    this.TvLink = TvLink;
    this.TvLittlecode = TvLittlecode;
    this.TvPic = TvPic;
  }

  @NonNull
  public static DialogSelectPosterPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The new tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPosterPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the dialog_select_poster_pic layout id.
    return ViewDataBinding.<DialogSelectPosterPicBinding>inflateInternal(inflater, R.layout.dialog_select_poster_pic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPosterPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPosterPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root to
    // a container.
    return ViewDataBinding.<DialogSelectPosterPicBinding>inflateInternal(inflater, R.layout.dialog_select_poster_pic, null, false, component);
  }

  public static DialogSelectPosterPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPosterPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that the base class builds over view. The cast to this
    // type depends on view coming from that layout.
    return (DialogSelectPosterPicBinding)bind(component, view, R.layout.dialog_select_poster_pic);
  }
}
