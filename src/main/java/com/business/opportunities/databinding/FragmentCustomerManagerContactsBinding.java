package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the four id-bearing views of fragment_customer_manager_contacts; the layout declares no
 * variables, so nothing is bound beyond these references.
 */
public abstract class FragmentCustomerManagerContactsBinding extends ViewDataBinding {

  public final ImageView ImgEmpty;

  public final EmptyRecyclerView RvData;

  public final SmartRefreshLayout Srf;

  public final SuperTextView TvAdd;

  /**
   * The view arguments arrive already cast by the Impl subclass; _localFieldCount is the number of
   * observed fields, and for this layout it is zero.
   */
  protected FragmentCustomerManagerContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty, EmptyRecyclerView RvData, SmartRefreshLayout Srf, SuperTextView TvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvAdd = TvAdd;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentCustomerManagerContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent that this binding should be attached to.
   * @param attachToRoot True if the inflated binding should be attached to parent root.
   * @param bindingComponent The plugin data binding component with which to inflate the binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentCustomerManagerContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout resource and returns the binding the data binding library created for
    // it; the cast holds only while this layout maps to this class.
    return (FragmentCustomerManagerContactsBinding)ViewDataBinding.<FragmentCustomerManagerContactsBinding>inflateInternal(inflater, R.layout.fragment_customer_manager_contacts, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root has no layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentCustomerManagerContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The plugin data binding component with which to inflate the binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentCustomerManagerContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentCustomerManagerContactsBinding)ViewDataBinding.<FragmentCustomerManagerContactsBinding>inflateInternal(inflater, R.layout.fragment_customer_manager_contacts, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view; the view must come from fragment_customer_manager_contacts, or
   * the cast fails.
   */
  public static FragmentCustomerManagerContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view root to bind to.
   * @param bindingComponent The plugin data binding component with which to bind.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentCustomerManagerContactsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the view.
    return (FragmentCustomerManagerContactsBinding)bind(bindingComponent, view, R.layout.fragment_customer_manager_contacts);
  }
}
