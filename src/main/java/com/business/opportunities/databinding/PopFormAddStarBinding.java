/*
 * Holds typed references to the views of the pop_form_add_star layout: title and description
 * inputs, a max star counter and a default star counter each with subtract and add images, an icon
 * row, a required switch and a submit button. Callers get an instance only through inflate or
 * bind. Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one, which passes the layout id to ViewDataBinding. The
 * concrete subclass supplies every view once through the protected constructor, so the public
 * final fields stay fixed for the life of the binding.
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

public abstract class PopFormAddStarBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtDefaultStar;

  @NonNull
  public final EditText EtDescription;

  /**
   * Typed as a plain TextView, unlike the EditText fields with the same prefix, so callers cannot
   * use EditText methods on it without a cast.
   */
  @NonNull
  public final TextView EtMaxStar;

  @NonNull
  public final EditText EtTitle;

  @NonNull
  public final ImageView ImgDefaultAdd;

  @NonNull
  public final ImageView ImgDefaultSub;

  @NonNull
  public final ImageView ImgIcon;

  @NonNull
  public final ImageView ImgMaxAdd;

  @NonNull
  public final ImageView ImgMaxSub;

  @NonNull
  public final LinearLayout LLIcon;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final Switch SwNecessary;

  @NonNull
  public final TextView TvDescription;

  @NonNull
  public final SuperTextView TvSubmit;

  protected PopFormAddStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtDefaultStar, EditText EtDescription, TextView EtMaxStar, EditText EtTitle,
      ImageView ImgDefaultAdd, ImageView ImgDefaultSub, ImageView ImgIcon, ImageView ImgMaxAdd,
      ImageView ImgMaxSub, LinearLayout LLIcon, BaseTitle_Layout LLTitle, Switch SwNecessary,
      TextView TvDescription, SuperTextView TvSubmit) {
    // The base class must be set up first; _localFieldCount is the number of observable fields the
    // base tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDefaultStar = EtDefaultStar;
    this.EtDescription = EtDescription;
    this.EtMaxStar = EtMaxStar;
    this.EtTitle = EtTitle;
    this.ImgDefaultAdd = ImgDefaultAdd;
    this.ImgDefaultSub = ImgDefaultSub;
    this.ImgIcon = ImgIcon;
    this.ImgMaxAdd = ImgMaxAdd;
    this.ImgMaxSub = ImgMaxSub;
    this.LLIcon = LLIcon;
    this.LLTitle = LLTitle;
    this.SwNecessary = SwNecessary;
    this.TvDescription = TvDescription;
    this.TvSubmit = TvSubmit;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static PopFormAddStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopFormAddStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so the caller needs no cast.
    return ViewDataBinding.<PopFormAddStarBinding>inflateInternal(inflater, R.layout.pop_form_add_star, root, attachToRoot, component);
  }

  @NonNull
  public static PopFormAddStarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout is inflated detached and gets layout params only when
    // someone adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopFormAddStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.<PopFormAddStarBinding>inflateInternal(inflater, R.layout.pop_form_add_star, null, false, component);
  }

  /**
   * The view must be the root of an already inflated pop_form_add_star layout, because the layout
   * id passed below picks which binding class is built.
   */
  public static PopFormAddStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopFormAddStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (PopFormAddStarBinding)bind(component, view, R.layout.pop_form_add_star);
  }
}
