/*
 * Holds typed references to the views of the pop_form_add_text layout: title, description and tip
 * inputs, single-text and multi-text rows, an icon row, a limit block with min and max inputs and
 * a words-limit switch, a regular row, a required switch and a submit button. inflate and bind are
 * the only ways to get an instance. Overloads without a component argument look up
 * DataBindingUtil's default component and delegate to the overload that takes one, which gives
 * ViewDataBinding the layout id. The protected constructor receives every view from the concrete
 * subclass and stores it in a public final field, so the references never change afterwards.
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

public abstract class PopFormAddTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtDescription;

  /**
   * EtMaxLimit and EtMinLimit are separate inputs inside LLLimitContent, and this binding keeps no
   * rule relating their values.
   */
  @NonNull
  public final EditText EtMaxLimit;

  @NonNull
  public final EditText EtMinLimit;

  @NonNull
  public final EditText EtTip;

  @NonNull
  public final EditText EtTitle;

  @NonNull
  public final ImageView ImgIcon;

  @NonNull
  public final LinearLayout LLIcon;

  @NonNull
  public final LinearLayout LLLimitContent;

  @NonNull
  public final LinearLayout LLMultiText;

  @NonNull
  public final LinearLayout LLRegular;

  @NonNull
  public final LinearLayout LLSingleText;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final Switch SwNecessary;

  /**
   * Kept apart from SwNecessary; the binding only exposes both switches, and any link between them
   * lives in calling code.
   */
  @NonNull
  public final Switch SwWordsLimit;

  @NonNull
  public final TextView TvDescription;

  /**
   * TvMultiText, TvSingleText and TvSubmit are typed as the library's SuperTextView, so its API is
   * available on them without a cast.
   */
  @NonNull
  public final SuperTextView TvMultiText;

  @NonNull
  public final TextView TvRegular;

  @NonNull
  public final SuperTextView TvSingleText;

  @NonNull
  public final SuperTextView TvSubmit;

  @NonNull
  public final TextView TvTip;

  protected PopFormAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtDescription, EditText EtMaxLimit, EditText EtMinLimit, EditText EtTip,
      EditText EtTitle, ImageView ImgIcon, LinearLayout LLIcon, LinearLayout LLLimitContent,
      LinearLayout LLMultiText, LinearLayout LLRegular, LinearLayout LLSingleText,
      BaseTitle_Layout LLTitle, Switch SwNecessary, Switch SwWordsLimit, TextView TvDescription,
      SuperTextView TvMultiText, TextView TvRegular, SuperTextView TvSingleText,
      SuperTextView TvSubmit, TextView TvTip) {
    // Base setup runs before any field is assigned; the subclass passes 0 as the count of
    // observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDescription = EtDescription;
    this.EtMaxLimit = EtMaxLimit;
    this.EtMinLimit = EtMinLimit;
    this.EtTip = EtTip;
    this.EtTitle = EtTitle;
    this.ImgIcon = ImgIcon;
    this.LLIcon = LLIcon;
    this.LLLimitContent = LLLimitContent;
    this.LLMultiText = LLMultiText;
    this.LLRegular = LLRegular;
    this.LLSingleText = LLSingleText;
    this.LLTitle = LLTitle;
    this.SwNecessary = SwNecessary;
    this.SwWordsLimit = SwWordsLimit;
    this.TvDescription = TvDescription;
    this.TvMultiText = TvMultiText;
    this.TvRegular = TvRegular;
    this.TvSingleText = TvSingleText;
    this.TvSubmit = TvSubmit;
    this.TvTip = TvTip;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout params,
   * and root may then be null.
   */
  @NonNull
  public static PopFormAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopFormAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly.
    return ViewDataBinding.<PopFormAddTextBinding>inflateInternal(inflater, R.layout.pop_form_add_text, root, attachToRoot, component);
  }

  @NonNull
  public static PopFormAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopFormAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.<PopFormAddTextBinding>inflateInternal(inflater, R.layout.pop_form_add_text, null, false, component);
  }

  /**
   * The view must be the root of a pop_form_add_text layout that is already inflated, since the
   * layout id below selects the binding class.
   */
  public static PopFormAddTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopFormAddTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this layout's type.
    return (PopFormAddTextBinding)bind(component, view, R.layout.pop_form_add_text);
  }
}
