/*
 * Gives typed access to the ten views of the activity_malladdrule layout: two percentage
 * EditTexts, two choose-member rows each made of an ImageView, a LinearLayout and a TextView, a
 * SuperTextView named stvSubmit and a BaseTitle_Layout. Callers get an instance from inflate,
 * which builds R.layout.activity_malladdrule, or from bind, which wraps a view already inflated
 * from that layout. Every non-deprecated overload supplies DataBindingUtil's default component and
 * delegates, so the layout id appears only in the deprecated ones. The protected constructor is
 * the only place the final fields are set.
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

public abstract class ActivityMalladdruleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPercentageOne;

  @NonNull
  public final android.widget.EditText etPercentageTwo;

  @NonNull
  public final android.widget.ImageView ivChooseMember1;

  @NonNull
  public final android.widget.ImageView ivChooseMember2;

  @NonNull
  public final android.widget.LinearLayout llChooseMember1;

  @NonNull
  public final android.widget.LinearLayout llChooseMember2;

  @NonNull
  public final com.coorchice.library.SuperTextView stvSubmit;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout titlelayout;

  @NonNull
  public final android.widget.TextView tvChooseMember1;

  @NonNull
  public final android.widget.TextView tvChooseMember2;

  /**
   * The parameters follow the alphabetical order of the field names. A subclass must pass its
   * views in exactly this order: swapping etPercentageOne and etPercentageTwo would still compile
   * and would silently exchange the two fields.
   */
  protected ActivityMalladdruleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etPercentageOne,
      android.widget.EditText etPercentageTwo,
      android.widget.ImageView ivChooseMember1,
      android.widget.ImageView ivChooseMember2,
      android.widget.LinearLayout llChooseMember1,
      android.widget.LinearLayout llChooseMember2,
      com.coorchice.library.SuperTextView stvSubmit,
      com.business.opportunities.customview.BaseTitle_Layout titlelayout,
      android.widget.TextView tvChooseMember1,
      android.widget.TextView tvChooseMember2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPercentageOne = etPercentageOne;
    this.etPercentageTwo = etPercentageTwo;
    this.ivChooseMember1 = ivChooseMember1;
    this.ivChooseMember2 = ivChooseMember2;
    this.llChooseMember1 = llChooseMember1;
    this.llChooseMember2 = llChooseMember2;
    this.stvSubmit = stvSubmit;
    this.titlelayout = titlelayout;
    this.tvChooseMember1 = tvChooseMember1;
    this.tvChooseMember2 = tvChooseMember2;
  }

  @NonNull
  public static ActivityMalladdruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMalladdruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMalladdruleBinding>inflateInternal(inflater, R.layout.activity_malladdrule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMalladdruleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMalladdruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityMalladdruleBinding>inflateInternal(inflater, R.layout.activity_malladdrule, null, false, component);
  }

  public static ActivityMalladdruleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMalladdruleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for the view; the cast fails if
    // that yields a different type.
    return (ActivityMalladdruleBinding)bind(component, view, R.layout.activity_malladdrule);
  }
}
