/*
 * Holds the views of the popup_supplement_to_customer2 layout as public final fields and offers
 * the static entry points that create or attach a binding for it. inflate builds a new view tree
 * from the layout, while bind wraps a tree already inflated from it. Both go through
 * ViewDataBinding, which creates the binding for the layout id; that binding's constructor fills
 * these fields once, through the protected constructor here. Overloads without a component fall
 * back to DataBindingUtil's default component.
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

public abstract class PopupSupplementToCustomer2Binding extends ViewDataBinding {
  /**
   * Every field is final and set once by the constructor. The names follow the layout ids with
   * underscores dropped; for example, Et_customerName becomes EtCustomerName.
   */
  @NonNull
  public final android.widget.EditText EtAddress;

  @NonNull
  public final android.widget.EditText EtCustomerName;

  @NonNull
  public final android.widget.EditText EtShortName;

  @NonNull
  public final android.widget.EditText EtWebsite;

  @NonNull
  public final android.widget.ImageView ImgAddressBook;

  @NonNull
  public final android.widget.ImageView ImgTip;

  @NonNull
  public final android.widget.LinearLayout LLCustomerNew;

  @NonNull
  public final android.widget.RadioButton RbA;

  @NonNull
  public final android.widget.RadioButton RbB;

  @NonNull
  public final android.widget.RadioButton RbC;

  @NonNull
  public final android.widget.RadioButton RbCustomer;

  @NonNull
  public final android.widget.RadioButton RbCustomerNew;

  @NonNull
  public final android.widget.RadioButton RbD;

  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  @NonNull
  public final android.widget.TextView TvCustomnerLevelName;

  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.RadioGroup rg;

  @NonNull
  public final android.widget.RadioGroup rgCustomer;

  /**
   * Called only by subclasses, with the views already found and cast, and each one is stored as
   * given. _localFieldCount is the number of observable fields the subclass tracks;
   * PopupSupplementToCustomer2BindingImpl passes 0.
   */
  protected PopupSupplementToCustomer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtAddress,
      android.widget.EditText EtCustomerName,
      android.widget.EditText EtShortName,
      android.widget.EditText EtWebsite,
      android.widget.ImageView ImgAddressBook,
      android.widget.ImageView ImgTip,
      android.widget.LinearLayout LLCustomerNew,
      android.widget.RadioButton RbA,
      android.widget.RadioButton RbB,
      android.widget.RadioButton RbC,
      android.widget.RadioButton RbCustomer,
      android.widget.RadioButton RbCustomerNew,
      android.widget.RadioButton RbD,
      com.coorchice.library.SuperTextView TvCancel,
      android.widget.TextView TvCustomnerLevelName,
      com.coorchice.library.SuperTextView TvDone,
      android.widget.TextView TvTitle,
      android.widget.RadioGroup rg,
      android.widget.RadioGroup rgCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtAddress = EtAddress;
    this.EtCustomerName = EtCustomerName;
    this.EtShortName = EtShortName;
    this.EtWebsite = EtWebsite;
    this.ImgAddressBook = ImgAddressBook;
    this.ImgTip = ImgTip;
    this.LLCustomerNew = LLCustomerNew;
    this.RbA = RbA;
    this.RbB = RbB;
    this.RbC = RbC;
    this.RbCustomer = RbCustomer;
    this.RbCustomerNew = RbCustomerNew;
    this.RbD = RbD;
    this.TvCancel = TvCancel;
    this.TvCustomnerLevelName = TvCustomnerLevelName;
    this.TvDone = TvDone;
    this.TvTitle = TvTitle;
    this.rg = rg;
    this.rgCustomer = rgCustomer;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters for the tree's top view.
   */
  @NonNull
  public static PopupSupplementToCustomer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id, so the binding created for that id is the one returned and cast.
   */
  @NonNull
  @Deprecated
  public static PopupSupplementToCustomer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSupplementToCustomer2Binding>inflateInternal(inflater, R.layout.popup_supplement_to_customer2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the top view gets no layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static PopupSupplementToCustomer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSupplementToCustomer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupSupplementToCustomer2Binding>inflateInternal(inflater, R.layout.popup_supplement_to_customer2, null, false, component);
  }

  /**
   * For a view tree inflated without data binding; view must be the top view of
   * popup_supplement_to_customer2.
   */
  public static PopupSupplementToCustomer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSupplementToCustomer2Binding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSupplementToCustomer2Binding)bind(component, view, R.layout.popup_supplement_to_customer2);
  }
}
