/*
 * Gives typed access to the 21 views of the pop_form_add_number layout: text inputs, decimal add
 * and remove icons, content rows, switches and the submit view. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.pop_form_add_number. The bind overloads wrap an
 * already inflated tree. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and set only by the protected
 * constructor, so they keep pointing at the views of one inflation for the binding's lifetime.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

public abstract class PopFormAddNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtDecimalLimit;

  @NonNull
  public final EditText EtDescription;

  @NonNull
  public final EditText EtMaxLimit;

  @NonNull
  public final EditText EtMinLimit;

  @NonNull
  public final EditText EtTip;

  @NonNull
  public final EditText EtTitle;

  @NonNull
  public final EditText EtUnit;

  @NonNull
  public final ImageView ImgDecimalAdd;

  @NonNull
  public final ImageView ImgDecimalSub;

  @NonNull
  public final LinearLayout LLDecimalContent;

  @NonNull
  public final LinearLayout LLIcon;

  @NonNull
  public final LinearLayout LLNumberLimitContent;

  /**
   * Typed as the app's BaseTitle_Layout, so the view with id LL_title must be that class or a
   * subclass, or the cast in PopFormAddNumberBindingImpl throws.
   */
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final Switch SwDecimal;

  @NonNull
  public final Switch SwNecessary;

  @NonNull
  public final Switch SwNegative;

  @NonNull
  public final Switch SwNumberLimit;

  @NonNull
  public final TextView TvDescription;

  @NonNull
  public final TextView TvIconPath;

  /**
   * The submit view is a SuperTextView from the com.coorchice library, not a plain TextView. Code
   * that needs its extra styling must use this field's type.
   */
  @NonNull
  public final SuperTextView TvSubmit;

  @NonNull
  public final TextView TvTip;

  /**
   * Takes all 21 views in the same name-sorted order as the fields. PopFormAddNumberBindingImpl
   * must supply them in exactly this sequence, because several arguments share a type (seven
   * EditTexts, four Switches) and a swap would not be caught when compiling.
   */
  protected PopFormAddNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtDecimalLimit, EditText EtDescription, EditText EtMaxLimit, EditText EtMinLimit,
      EditText EtTip, EditText EtTitle, EditText EtUnit, ImageView ImgDecimalAdd,
      ImageView ImgDecimalSub, LinearLayout LLDecimalContent, LinearLayout LLIcon,
      LinearLayout LLNumberLimitContent, BaseTitle_Layout LLTitle, Switch SwDecimal, Switch SwNecessary,
      Switch SwNegative, Switch SwNumberLimit, TextView TvDescription, TextView TvIconPath,
      SuperTextView TvSubmit, TextView TvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDecimalLimit = EtDecimalLimit;
    this.EtDescription = EtDescription;
    this.EtMaxLimit = EtMaxLimit;
    this.EtMinLimit = EtMinLimit;
    this.EtTip = EtTip;
    this.EtTitle = EtTitle;
    this.EtUnit = EtUnit;
    this.ImgDecimalAdd = ImgDecimalAdd;
    this.ImgDecimalSub = ImgDecimalSub;
    this.LLDecimalContent = LLDecimalContent;
    this.LLIcon = LLIcon;
    this.LLNumberLimitContent = LLNumberLimitContent;
    this.LLTitle = LLTitle;
    this.SwDecimal = SwDecimal;
    this.SwNecessary = SwNecessary;
    this.SwNegative = SwNegative;
    this.SwNumberLimit = SwNumberLimit;
    this.TvDescription = TvDescription;
    this.TvIconPath = TvIconPath;
    this.TvSubmit = TvSubmit;
    this.TvTip = TvTip;
  }

  @NonNull
  public static PopFormAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters set through
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFormAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters. attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<PopFormAddNumberBinding>inflateInternal(inflater, R.layout.pop_form_add_number, root, attachToRoot, component);
  }

  @NonNull
  public static PopFormAddNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFormAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not turned into layout
    // parameters until the caller adds the view somewhere.
    return ViewDataBinding.<PopFormAddNumberBinding>inflateInternal(inflater, R.layout.pop_form_add_number, null, false, component);
  }

  public static PopFormAddNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFormAddNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding by layout id, so the view must come from pop_form_add_number for
    // the cast to succeed.
    return (PopFormAddNumberBinding)bind(component, view, R.layout.pop_form_add_number);
  }
}
