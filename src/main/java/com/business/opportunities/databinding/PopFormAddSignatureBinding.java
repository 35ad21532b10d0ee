/*
 * Exposes the six views of the pop_form_add_signature layout as typed final fields and offers
 * static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads attach a binding to an
 * already inflated view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

public abstract class PopFormAddSignatureBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtDescription;

  @NonNull
  public final EditText EtTitle;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final Switch SwNecessary;

  @NonNull
  public final TextView TvDescription;

  @NonNull
  public final SuperTextView TvSubmit;

  /**
   * The six views arrive in name order, matching the fields. A subclass must pass both EditTexts
   * in this order, since swapping them would still compile.
   */
  protected PopFormAddSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtDescription, EditText EtTitle, BaseTitle_Layout LLTitle, Switch SwNecessary,
      TextView TvDescription, SuperTextView TvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDescription = EtDescription;
    this.EtTitle = EtTitle;
    this.LLTitle = LLTitle;
    this.SwNecessary = SwNecessary;
    this.TvDescription = TvDescription;
    this.TvSubmit = TvSubmit;
  }

  @NonNull
  public static PopFormAddSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFormAddSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<PopFormAddSignatureBinding>inflateInternal(inflater, R.layout.pop_form_add_signature, root, attachToRoot, component);
  }

  @NonNull
  public static PopFormAddSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFormAddSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<PopFormAddSignatureBinding>inflateInternal(inflater, R.layout.pop_form_add_signature, null, false, component);
  }

  public static PopFormAddSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFormAddSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from pop_form_add_signature, the layout id
    // passed here.
    return (PopFormAddSignatureBinding)bind(component, view, R.layout.pop_form_add_signature);
  }
}
