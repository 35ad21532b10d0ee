/*
 * Declares the two typed views of the dialog_bank_list layout, a RecyclerView and a TextView. It
 * also provides factories that inflate the layout or bind an existing view of it. All of them
 * reach ViewDataBinding with R.layout.dialog_bank_list and return the concrete subclass for that
 * layout.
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

public abstract class DialogBankListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvBank;

  @NonNull
  public final android.widget.TextView TvCancel;

  /**
   * RvBank comes first and TvCancel second, matching slots 1 and 2 in the subclass.
   */
  protected DialogBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView RvBank, android.widget.TextView TvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvBank = RvBank;
    this.TvCancel = TvCancel;
  }

  @NonNull
  public static DialogBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root as well as returned as a binding.
    return ViewDataBinding.<DialogBankListBinding>inflateInternal(inflater, R.layout.dialog_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes stay unresolved until the view is placed in
    // a container.
    return ViewDataBinding.<DialogBankListBinding>inflateInternal(inflater, R.layout.dialog_bank_list, null, false, component);
  }

  public static DialogBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up with the view and this layout id, then cast to
    // DialogBankListBinding.
    return (DialogBankListBinding)bind(component, view, R.layout.dialog_bank_list);
  }
}
