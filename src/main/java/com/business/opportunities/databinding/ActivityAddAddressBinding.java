/*
 * Gives typed access to the views of the add-address screen, laid out in
 * R.layout.activity_add_address. Callers get an instance either through an inflate method, which
 * inflates that layout, or through bind, which wraps a view tree already inflated from it. Both
 * paths go through ViewDataBinding, which creates the concrete binding and passes the located
 * views into the protected constructor. The constructor stores each view once in a final field.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, and is marked non-null, so
   * callers use it without null checks.
   */
  @NonNull
  public final EditText EtAddressDetail;

  @NonNull
  public final LinearLayout LLAddress;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final TextView TvAddress;

  /**
   * _localFieldCount is how many observable fields the binding watches. Subclasses pass the views
   * by position in this parameter order, so adding a view means adding a matching argument here
   * and in the subclass call.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtAddressDetail, LinearLayout LLAddress, BaseTitle_Layout LLTitle,
      TextView TvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtAddressDetail = EtAddressDetail;
    this.LLAddress = LLAddress;
    this.LLTitle = LLTitle;
    this.TvAddress = TvAddress;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding built for it; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root comes back unattached and its layout
    // parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for the activity_add_address layout id is of this
    // type.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
