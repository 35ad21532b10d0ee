/*
 * Holds eleven view handles for the dialog_setcustomer_level layout. These are the LinearLayouts
 * LLLevelA to LLLevelD, the CheckBoxes ckA to ckD, and the TextViews TvDescA, TvDescB and TvTitle.
 * All are final and set once by the constructor. The static inflate overloads build the tree from
 * that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has
 * already been inflated. The overloads without a component use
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

public abstract class DialogSetcustomerLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLLevelA;

  @NonNull
  public final android.widget.LinearLayout LLLevelB;

  @NonNull
  public final android.widget.LinearLayout LLLevelC;

  @NonNull
  public final android.widget.LinearLayout LLLevelD;

  @NonNull
  public final android.widget.TextView TvDescA;

  @NonNull
  public final android.widget.TextView TvDescB;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.CheckBox ckA;

  @NonNull
  public final android.widget.CheckBox ckB;

  @NonNull
  public final android.widget.CheckBox ckC;

  @NonNull
  public final android.widget.CheckBox ckD;

  /**
   * A subclass passes the eleven views in this parameter order, already cast to the listed types.
   * A mismatch in order would store a view in the wrong field.
   */
  protected DialogSetcustomerLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLLevelA,
      android.widget.LinearLayout LLLevelB,
      android.widget.LinearLayout LLLevelC,
      android.widget.LinearLayout LLLevelD,
      android.widget.TextView TvDescA,
      android.widget.TextView TvDescB,
      android.widget.TextView TvTitle,
      android.widget.CheckBox ckA,
      android.widget.CheckBox ckB,
      android.widget.CheckBox ckC,
      android.widget.CheckBox ckD) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLLevelA = LLLevelA;
    this.LLLevelB = LLLevelB;
    this.LLLevelC = LLLevelC;
    this.LLLevelD = LLLevelD;
    this.TvDescA = TvDescA;
    this.TvDescB = TvDescB;
    this.TvTitle = TvTitle;
    this.ckA = ckA;
    this.ckB = ckB;
    this.ckC = ckC;
    this.ckD = ckD;
  }

  @NonNull
  public static DialogSetcustomerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetcustomerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogSetcustomerLevelBinding>inflateInternal(inflater, R.layout.dialog_setcustomer_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetcustomerLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetcustomerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is unattached and must be
    // added to a container by the caller.
    return ViewDataBinding.<DialogSetcustomerLevelBinding>inflateInternal(inflater, R.layout.dialog_setcustomer_level, null, false, component);
  }

  public static DialogSetcustomerLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetcustomerLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build over view. The cast holds only for
    // a view inflated from dialog_setcustomer_level.
    return (DialogSetcustomerLevelBinding)bind(component, view, R.layout.dialog_setcustomer_level);
  }
}
