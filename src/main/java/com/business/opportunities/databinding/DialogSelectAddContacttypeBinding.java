/*
 * Declares the view handles of the dialog_select_add_contacttype layout: a LinearLayout, six
 * TextViews and a SuperTextView for cancel. All are final and set once by the constructor. The
 * inflate overloads go through ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a view that has already been inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one. The
 * concrete subclass finds the views by id and passes them up.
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

public abstract class DialogSelectAddContacttypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLWebsite;

  @NonNull
  public final android.widget.TextView TvAccount;

  @NonNull
  public final android.widget.TextView TvAddress;

  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  @NonNull
  public final android.widget.TextView TvEmail;

  @NonNull
  public final android.widget.TextView TvFax;

  @NonNull
  public final android.widget.TextView TvMobile;

  @NonNull
  public final android.widget.TextView TvPhone;

  /**
   * Only a subclass calls this, with views already cast from their binding slots. The parameter
   * order must match the order in which the subclass passes them.
   */
  protected DialogSelectAddContacttypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLWebsite,
      android.widget.TextView TvAccount,
      android.widget.TextView TvAddress,
      com.coorchice.library.SuperTextView TvCancel,
      android.widget.TextView TvEmail,
      android.widget.TextView TvFax,
      android.widget.TextView TvMobile,
      android.widget.TextView TvPhone) {
    // _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLWebsite = LLWebsite;
    this.TvAccount = TvAccount;
    this.TvAddress = TvAddress;
    this.TvCancel = TvCancel;
    this.TvEmail = TvEmail;
    this.TvFax = TvFax;
    this.TvMobile = TvMobile;
    this.TvPhone = TvPhone;
  }

  @NonNull
  public static DialogSelectAddContacttypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the new view tree is not added to root, though root can still
    // supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAddContacttypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the single place where the three-argument inflate ends up. The layout id here
    // decides which view tree is built.
    return ViewDataBinding.<DialogSelectAddContacttypeBinding>inflateInternal(inflater, R.layout.dialog_select_add_contacttype, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAddContacttypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAddContacttypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<DialogSelectAddContacttypeBinding>inflateInternal(inflater, R.layout.dialog_select_add_contacttype, null, false, component);
  }

  public static DialogSelectAddContacttypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAddContacttypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build over view. The cast holds only
    // when view was inflated from that layout.
    return (DialogSelectAddContacttypeBinding)bind(component, view, R.layout.dialog_select_add_contacttype);
  }
}
