/*
 * Declares the typed view fields for the dialog_addressbook_import_situation layout and the static
 * entry points that create a binding for it. Every inflate and bind overload ends up in
 * ViewDataBinding, which either inflates the layout fresh or wraps a view already inflated from
 * it. The call returns the concrete subclass for this layout. Callers then reach the two
 * containers, two lists and four text views through the public final fields instead of finding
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

public abstract class DialogAddressbookImportSituationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLFailed;

  @NonNull
  public final android.widget.LinearLayout LLSuccess;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvFailed;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvSuccess;

  @NonNull
  public final android.widget.TextView TvFailed;

  @NonNull
  public final android.widget.TextView TvIKnow;

  @NonNull
  public final android.widget.TextView TvSuccess;

  @NonNull
  public final android.widget.TextView TvTips;

  /**
   * Subclasses must pass the views in exactly this order after the local field count. Several
   * arguments share a type, so swapping two of them would still compile but would wire each field
   * to the wrong view.
   */
  protected DialogAddressbookImportSituationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLFailed,
      android.widget.LinearLayout LLSuccess,
      androidx.recyclerview.widget.RecyclerView RvFailed,
      androidx.recyclerview.widget.RecyclerView RvSuccess,
      android.widget.TextView TvFailed,
      android.widget.TextView TvIKnow,
      android.widget.TextView TvSuccess,
      android.widget.TextView TvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLFailed = LLFailed;
    this.LLSuccess = LLSuccess;
    this.RvFailed = RvFailed;
    this.RvSuccess = RvSuccess;
    this.TvFailed = TvFailed;
    this.TvIKnow = TvIKnow;
    this.TvSuccess = TvSuccess;
    this.TvTips = TvTips;
  }

  @NonNull
  public static DialogAddressbookImportSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressbookImportSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through. When it is true, the inflated layout is also added
    // to root, and the binding still refers to the layout's own views.
    return ViewDataBinding.<DialogAddressbookImportSituationBinding>inflateInternal(inflater, R.layout.dialog_addressbook_import_situation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressbookImportSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressbookImportSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes have no parent to
    // resolve against. The caller must add the view to a container itself.
    return ViewDataBinding.<DialogAddressbookImportSituationBinding>inflateInternal(inflater, R.layout.dialog_addressbook_import_situation, null, false, component);
  }

  public static DialogAddressbookImportSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressbookImportSituationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts the result to this type. The view passed
    // in is therefore expected to be the root of that layout.
    return (DialogAddressbookImportSituationBinding)bind(component, view, R.layout.dialog_addressbook_import_situation);
  }
}
