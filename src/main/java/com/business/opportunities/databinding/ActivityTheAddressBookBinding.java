/*
 * Gives typed access to the address-book screen's views, with one final field per view that has an
 * id. A binding is obtained either by inflating activity_the_address_book or by wrapping a view
 * tree that is already inflated. Each inflate or bind overload without a component argument
 * forwards to the one that takes it, passing DataBindingUtil.getDefaultComponent(). The class is
 * abstract; the implementation subclass supplies the view references through the protected
 * constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.coorchice.library.SuperTextView;
import com.mcxtzhang.indexlib.indexbar.widget.IndexBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTheAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtKeywords;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvAddressBook;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final SuperTextView TvDone;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView tvSideBarHint;

  /**
   * Called only by a subclass, which passes views already cast to these types. _localFieldCount
   * goes to the base class as the number of observed fields it tracks.
   */
  protected ActivityTheAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtKeywords, BaseTitle_Layout LLTitle, EmptyRecyclerView RvAddressBook,
      SmartRefreshLayout Srf, SuperTextView TvDone, Button btnEmpty, IndexBar indexBar,
      TextView tvSideBarHint) {
    // The base constructor must run first, as Java requires, before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtKeywords = EtKeywords;
    this.LLTitle = LLTitle;
    this.RvAddressBook = RvAddressBook;
    this.Srf = Srf;
    this.TvDone = TvDone;
    this.btnEmpty = btnEmpty;
    this.indexBar = indexBar;
    this.tvSideBarHint = tvSideBarHint;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static ActivityTheAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the base class inflate activity_the_address_book and return the
    // binding for it.
    return ViewDataBinding.<ActivityTheAddressBookBinding>inflateInternal(inflater, R.layout.activity_the_address_book, root, attachToRoot, component);
  }

  /**
   * Forwards with no parent and no attaching, so the root view's layout_ attributes have no parent
   * to build params from until the view is added somewhere.
   */
  @NonNull
  public static ActivityTheAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTheAddressBookBinding>inflateInternal(inflater, R.layout.activity_the_address_book, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_the_address_book instead of inflating a new
   * one.
   */
  public static ActivityTheAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names the layout the view tree came from, and the cast relies on the base bind
    // returning a binding for that id.
    return (ActivityTheAddressBookBinding)bind(component, view, R.layout.activity_the_address_book);
  }
}
