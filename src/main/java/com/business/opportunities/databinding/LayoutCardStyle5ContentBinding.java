/*
 * Exposes the ten views of layout_card_style_5_content, the section included inside the style 5
 * card. They are a background image, name, position and company text, and two LinearLayout fields,
 * LLMobile and LLAddress, each listed with an icon and a text field. Static factories inflate the
 * section on its own or attach to an existing root. Inside the card, LayoutCardStyle5BindingImpl
 * receives this binding in slot 3 and exposes it as its layout field.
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

public abstract class LayoutCardStyle5ContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgContentBg;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvPosition;

  @NonNull
  public final android.widget.TextView TvCompany;

  /**
   * Declared as LinearLayout, so the view with id LLMobile must be one, or the Impl's cast fails
   * at construction. LLAddress has the same rule.
   */
  @NonNull
  public final android.widget.LinearLayout LLMobile;

  @NonNull
  public final android.widget.ImageView ImgMobile;

  @NonNull
  public final android.widget.TextView TvMobile;

  @NonNull
  public final android.widget.LinearLayout LLAddress;

  @NonNull
  public final android.widget.ImageView ImgAddress;

  @NonNull
  public final android.widget.TextView TvAddress;

  /**
   * The parameter order matches slots 1 to 10 of the Impl's id table. A new view needs a field
   * here, a parameter in the same position and a matching table entry.
   */
  protected LayoutCardStyle5ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgContentBg,
      android.widget.TextView TvName,
      android.widget.TextView TvPosition,
      android.widget.TextView TvCompany,
      android.widget.LinearLayout LLMobile,
      android.widget.ImageView ImgMobile,
      android.widget.TextView TvMobile,
      android.widget.LinearLayout LLAddress,
      android.widget.ImageView ImgAddress,
      android.widget.TextView TvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgContentBg = ImgContentBg;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.TvCompany = TvCompany;
    this.LLMobile = LLMobile;
    this.ImgMobile = ImgMobile;
    this.TvMobile = TvMobile;
    this.LLAddress = LLAddress;
    this.ImgAddress = ImgAddress;
    this.TvAddress = TvAddress;
  }

  @NonNull
  public static LayoutCardStyle5ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle5ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses R.layout.layout_card_style_5_content, the resource the style 5 card
    // includes.
    return ViewDataBinding.<LayoutCardStyle5ContentBinding>inflateInternal(inflater, R.layout.layout_card_style_5_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardStyle5ContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the section alone, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle5ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardStyle5ContentBinding>inflateInternal(inflater, R.layout.layout_card_style_5_content, null, false, component);
  }

  public static LayoutCardStyle5ContentBinding bind(@NonNull View view) {
    // For a view already inflated from layout_card_style_5_content, such as the copy inside the
    // card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardStyle5ContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed to this section's resource.
    return (LayoutCardStyle5ContentBinding)bind(component, view, R.layout.layout_card_style_5_content);
  }
}
