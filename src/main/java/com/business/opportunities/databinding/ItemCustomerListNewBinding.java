/*
 * Exposes the views of item_customer_list_new as public final fields so that list code can fill
 * them directly: two ImageViews, two LinearLayouts, a RecyclerView and three TextViews. The layout
 * binds no variables. An instance comes from inflate, which builds the tree, or from bind, which
 * wraps an existing one; in both cases the concrete subclass looks up each view and passes them to
 * the protected constructor in a fixed order.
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

public abstract class ItemCustomerListNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgMore;

  @NonNull
  public final android.widget.LinearLayout LLCustomerPartner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvParent;

  @NonNull
  public final android.widget.TextView TvGmtCreate;

  @NonNull
  public final android.widget.TextView TvShareUserName;

  @NonNull
  public final android.widget.TextView TvVisitorName;

  @NonNull
  public final android.widget.ImageView ivAgreement;

  @NonNull
  public final android.widget.LinearLayout llLayout;

  /**
   * Argument order must match the order in which the subclass casts bindings[1] to bindings[8].
   * Swapping two arguments of the same type, such as the three TextViews, would still compile but
   * would wire the wrong view to a field.
   */
  protected ItemCustomerListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgMore,
      android.widget.LinearLayout LLCustomerPartner,
      androidx.recyclerview.widget.RecyclerView RvParent,
      android.widget.TextView TvGmtCreate,
      android.widget.TextView TvShareUserName,
      android.widget.TextView TvVisitorName,
      android.widget.ImageView ivAgreement,
      android.widget.LinearLayout llLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMore = ImgMore;
    this.LLCustomerPartner = LLCustomerPartner;
    this.RvParent = RvParent;
    this.TvGmtCreate = TvGmtCreate;
    this.TvShareUserName = TvShareUserName;
    this.TvVisitorName = TvVisitorName;
    this.ivAgreement = ivAgreement;
    this.llLayout = llLayout;
  }

  @NonNull
  public static ItemCustomerListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ItemCustomerListNewBinding>inflateInternal(inflater, R.layout.item_customer_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, via the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean the root gets no layout parameters from a container; those
    // are usually supplied later by the RecyclerView or list that adds it.
    return ViewDataBinding.<ItemCustomerListNewBinding>inflateInternal(inflater, R.layout.item_customer_list_new, null, false, component);
  }

  public static ItemCustomerListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_customer_list_new layout, otherwise the lookup by
    // layout id does not yield this type and the cast fails.
    return (ItemCustomerListNewBinding)bind(component, view, R.layout.item_customer_list_new);
  }
}
