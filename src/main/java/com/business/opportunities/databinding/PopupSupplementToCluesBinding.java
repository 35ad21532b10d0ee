/*
 * Gives typed access to the popup_supplement_to_clues layout, which has seventeen id-bearing
 * views. These are four EditTexts, two ImageViews, a plain View named LiveEventBus, four
 * RadioButtons and the RadioGroup rg, two SuperTextViews, and three TextViews. The subclass finds
 * and casts each view, then passes them to the protected constructor. The static inflate and bind
 * overloads all lead to ViewDataBinding with this layout's id and supply the default component
 * when the caller gives none.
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

public abstract class PopupSupplementToCluesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtCompany;

  @NonNull
  public final android.widget.EditText EtMobile;

  @NonNull
  public final android.widget.EditText EtName;

  @NonNull
  public final android.widget.EditText EtWx;

  @NonNull
  public final android.widget.ImageView ImgAddressBook;

  @NonNull
  public final android.widget.ImageView ImgTip;

  /**
   * Typed only as a plain View in this layout, so no widget-specific methods are available without
   * a cast.
   */
  @NonNull
  public final android.view.View LiveEventBus;

  @NonNull
  public final android.widget.RadioButton RbA;

  @NonNull
  public final android.widget.RadioButton RbB;

  @NonNull
  public final android.widget.RadioButton RbC;

  @NonNull
  public final android.widget.RadioButton RbD;

  /**
   * TvCancel and TvDone use SuperTextView instead of a framework TextView.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  @NonNull
  public final android.widget.TextView TvClueLevelName;

  @NonNull
  public final android.widget.TextView TvCompany;

  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.RadioGroup rg;

  /**
   * Seventeen views arrive in a fixed order and are assigned by name. The caller must pass them in
   * this same order, because adjacent parameters share a type. For example, swapping EtMobile and
   * EtName would compile but bind the wrong fields.
   */
  protected PopupSupplementToCluesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtCompany,
      android.widget.EditText EtMobile,
      android.widget.EditText EtName,
      android.widget.EditText EtWx,
      android.widget.ImageView ImgAddressBook,
      android.widget.ImageView ImgTip,
      android.view.View LiveEventBus,
      android.widget.RadioButton RbA,
      android.widget.RadioButton RbB,
      android.widget.RadioButton RbC,
      android.widget.RadioButton RbD,
      com.coorchice.library.SuperTextView TvCancel,
      android.widget.TextView TvClueLevelName,
      android.widget.TextView TvCompany,
      com.coorchice.library.SuperTextView TvDone,
      android.widget.TextView TvTitle,
      android.widget.RadioGroup rg) {
    // _localFieldCount goes to ViewDataBinding unchanged before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtCompany = EtCompany;
    this.EtMobile = EtMobile;
    this.EtName = EtName;
    this.EtWx = EtWx;
    this.ImgAddressBook = ImgAddressBook;
    this.ImgTip = ImgTip;
    this.LiveEventBus = LiveEventBus;
    this.RbA = RbA;
    this.RbB = RbB;
    this.RbC = RbC;
    this.RbD = RbD;
    this.TvCancel = TvCancel;
    this.TvClueLevelName = TvClueLevelName;
    this.TvCompany = TvCompany;
    this.TvDone = TvDone;
    this.TvTitle = TvTitle;
    this.rg = rg;
  }

  @NonNull
  public static PopupSupplementToCluesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, null if none was set, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSupplementToCluesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_supplement_to_clues. The new tree joins root only when attachToRoot
    // is true.
    return ViewDataBinding.<PopupSupplementToCluesBinding>inflateInternal(inflater, R.layout.popup_supplement_to_clues, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSupplementToCluesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSupplementToCluesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is unattached, so the caller must place getRoot() in a container.
    return ViewDataBinding.<PopupSupplementToCluesBinding>inflateInternal(inflater, R.layout.popup_supplement_to_clues, null, false, component);
  }

  public static PopupSupplementToCluesBinding bind(@NonNull View view) {
    // Binds through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSupplementToCluesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing or new binding for a view of this layout. If the view came from a
    // different layout, the cast fails.
    return (PopupSupplementToCluesBinding)bind(component, view, R.layout.popup_supplement_to_clues);
  }
}
