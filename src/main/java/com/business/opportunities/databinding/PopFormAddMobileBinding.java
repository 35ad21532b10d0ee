/*
 * Holds typed references to the views of the pop_form_add_mobile layout and offers static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id.
 * The bind overloads wrap a view tree that has already been inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The protected constructor only
 * stores what it is given, so a concrete subclass must find the views and pass them in the
 * parameter order shown.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class PopFormAddMobileBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtDescription;

  @NonNull
  public final EditText EtTip;

  @NonNull
  public final EditText EtTitle;

  @NonNull
  public final LinearLayout LLOnceMobile;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final Switch SwNecessary;

  @NonNull
  public final Switch SwOnceMobile;

  @NonNull
  public final Switch SwShouldMsg;

  @NonNull
  public final TextView TvDescription;

  @NonNull
  public final SuperTextView TvSubmit;

  @NonNull
  public final TextView TvTip;

  /**
   * Parameters follow the field order, which is sorted by name. A subclass that swaps two
   * arguments of the same type, such as the three Switches, still compiles but wires the wrong
   * widget to a field.
   */
  protected PopFormAddMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtDescription, EditText EtTip, EditText EtTitle, LinearLayout LLOnceMobile,
      BaseTitle_Layout LLTitle, Switch SwNecessary, Switch SwOnceMobile, Switch SwShouldMsg,
      TextView TvDescription, SuperTextView TvSubmit, TextView TvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDescription = EtDescription;
    this.EtTip = EtTip;
    this.EtTitle = EtTitle;
    this.LLOnceMobile = LLOnceMobile;
    this.LLTitle = LLTitle;
    this.SwNecessary = SwNecessary;
    this.SwOnceMobile = SwOnceMobile;
    this.SwShouldMsg = SwShouldMsg;
    this.TvDescription = TvDescription;
    this.TvSubmit = TvSubmit;
    this.TvTip = TvTip;
  }

  @NonNull
  public static PopFormAddMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFormAddMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view. When attachToRoot is true, root also
    // receives that view as a child.
    return ViewDataBinding.<PopFormAddMobileBinding>inflateInternal(inflater, R.layout.pop_form_add_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static PopFormAddMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFormAddMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root to
    // a view hierarchy.
    return ViewDataBinding.<PopFormAddMobileBinding>inflateInternal(inflater, R.layout.pop_form_add_mobile, null, false, component);
  }

  public static PopFormAddMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFormAddMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pop_form_add_mobile, because bind picks the
    // binding class by that layout id.
    return (PopFormAddMobileBinding)bind(component, view, R.layout.pop_form_add_mobile);
  }
}
