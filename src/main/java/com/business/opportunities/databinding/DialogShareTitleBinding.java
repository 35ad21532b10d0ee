/*
 * Exposes the share-title dialog's views as final fields: two checkboxes and their row layouts,
 * the title input, a counter, a done button and a title. The concrete subclass sets these once
 * through the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_share_title, passing the default
 * component when the caller gives none. The object returned is whichever implementation the
 * library resolves for that layout.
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

public abstract class DialogShareTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox Ck1;

  @NonNull
  public final android.widget.CheckBox Ck2;

  @NonNull
  public final android.widget.EditText EtShareTitle;

  @NonNull
  public final android.widget.LinearLayout LLCk1;

  @NonNull
  public final android.widget.LinearLayout LLCk2;

  @NonNull
  public final android.widget.TextView TvCount;

  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * The views must be passed in this fixed order. _localFieldCount tells the base class how many
   * observable fields it tracks, and the implementation passes 0.
   */
  protected DialogShareTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox Ck1,
      android.widget.CheckBox Ck2,
      android.widget.EditText EtShareTitle,
      android.widget.LinearLayout LLCk1,
      android.widget.LinearLayout LLCk2,
      android.widget.TextView TvCount,
      com.coorchice.library.SuperTextView TvDone,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Ck1 = Ck1;
    this.Ck2 = Ck2;
    this.EtShareTitle = EtShareTitle;
    this.LLCk1 = LLCk1;
    this.LLCk2 = LLCk2;
    this.TvCount = TvCount;
    this.TvDone = TvDone;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static DialogShareTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters, and
    // the returned view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object and may be null; it is handed to inflateInternal
    // unchanged.
    return ViewDataBinding.<DialogShareTitleBinding>inflateInternal(inflater, R.layout.dialog_share_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<DialogShareTitleBinding>inflateInternal(inflater, R.layout.dialog_share_title, null, false, component);
  }

  public static DialogShareTitleBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view is expected to be the root of a
    // dialog_share_title layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the abstract type, so callers reach the views only through the fields above.
    return (DialogShareTitleBinding)bind(component, view, R.layout.dialog_share_title);
  }
}
