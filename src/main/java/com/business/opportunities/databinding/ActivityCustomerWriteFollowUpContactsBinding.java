/*
 * Declares the binding for the write-follow-up contacts layout: handles for its title bar, a
 * SmartRefreshLayout and an EmptyRecyclerView, plus static factories that inflate or bind
 * R.layout.activity_customer_write_follow_up_contacts. The binding has no variables, so screens
 * drive the refresh control and the list directly through these fields. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one, which call
 * ViewDataBinding.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings({"unused", "deprecation"})
public abstract class ActivityCustomerWriteFollowUpContactsBinding extends ViewDataBinding {
  // Each field is final and set once in the constructor, so it is non-null once inflate or bind
  // returns.
  @NonNull
  public final BaseTitle_Layout LLTitle;
  @NonNull
  public final EmptyRecyclerView RvData;
  @NonNull
  public final SmartRefreshLayout Srf;

  // The three views all have different types, so a wrong argument order fails to compile instead
  // of binding the wrong view.
  protected ActivityCustomerWriteFollowUpContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout LLTitle, EmptyRecyclerView RvData,
      SmartRefreshLayout Srf) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityCustomerWriteFollowUpContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerWriteFollowUpContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, adding the view to
    // root only if attachToRoot is true.
    return ViewDataBinding.<ActivityCustomerWriteFollowUpContactsBinding>inflateInternal(inflater, R.layout.activity_customer_write_follow_up_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerWriteFollowUpContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerWriteFollowUpContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityCustomerWriteFollowUpContactsBinding>inflateInternal(inflater, R.layout.activity_customer_write_follow_up_contacts, null, false, component);
  }

  public static ActivityCustomerWriteFollowUpContactsBinding bind(@NonNull View view) {
    // Binds an already-inflated view instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerWriteFollowUpContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid when the view is the root of this layout.
    return (ActivityCustomerWriteFollowUpContactsBinding)bind(component, view, R.layout.activity_customer_write_follow_up_contacts);
  }
}
