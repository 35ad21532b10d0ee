/*
 * Gives typed, public access to the eight TextViews of the dialog_information_opeartion layout,
 * along with static ways to obtain them. Every inflate overload ends in inflateInternal with that
 * layout id. Every bind overload ends in ViewDataBinding.bind, which builds the subclass that
 * fills these fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogInformationOpeartionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final from then on.
   */
  @NonNull
  public final android.widget.TextView TvShare;

  @NonNull
  public final android.widget.TextView TvCheck;

  @NonNull
  public final android.widget.TextView TvEdit;

  @NonNull
  public final android.widget.TextView TvCopy;

  @NonNull
  public final android.widget.TextView TvCollect;

  @NonNull
  public final android.widget.TextView TvRefresh;

  @NonNull
  public final android.widget.TextView TvDel;

  @NonNull
  public final android.widget.TextView TvCancel;

  /**
   * The views arrive in the same order as the fields, and the subclass casts them from its
   * bindings array before calling here.
   */
  protected DialogInformationOpeartionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvShare,
      android.widget.TextView TvCheck,
      android.widget.TextView TvEdit,
      android.widget.TextView TvCopy,
      android.widget.TextView TvCollect,
      android.widget.TextView TvRefresh,
      android.widget.TextView TvDel,
      android.widget.TextView TvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvShare = TvShare;
    this.TvCheck = TvCheck;
    this.TvEdit = TvEdit;
    this.TvCopy = TvCopy;
    this.TvCollect = TvCollect;
    this.TvRefresh = TvRefresh;
    this.TvDel = TvDel;
    this.TvCancel = TvCancel;
  }

  @NonNull
  public static DialogInformationOpeartionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationOpeartionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the view to root, while false uses root only
    // for layout parameters.
    return ViewDataBinding.<DialogInformationOpeartionBinding>inflateInternal(inflater, R.layout.dialog_information_opeartion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInformationOpeartionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationOpeartionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root view comes back detached.
    return ViewDataBinding.<DialogInformationOpeartionBinding>inflateInternal(inflater, R.layout.dialog_information_opeartion, null, false, component);
  }

  public static DialogInformationOpeartionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInformationOpeartionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogInformationOpeartionBinding)bind(component, view, R.layout.dialog_information_opeartion);
  }
}
