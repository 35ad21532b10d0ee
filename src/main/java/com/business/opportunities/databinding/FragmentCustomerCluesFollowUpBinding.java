/*
 * Binds fragment_customer_clues_follow_up, exposing an ImageView, an EmptyRecyclerView, a
 * SmartRefreshLayout and a TextView as public final fields. The static inflate overloads parse the
 * layout, and the bind overloads wrap an existing root. Each pair has a default-component form
 * that adds DataBindingUtil.getDefaultComponent() and delegates to the deprecated form. The
 * deprecated forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id.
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

public abstract class FragmentCustomerCluesFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvCluesData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvTip;

  /**
   * The four views are stored as given. Each differs in type, so a misordered argument from a
   * subclass would fail to compile rather than silently wire the wrong view.
   */
  protected FragmentCustomerCluesFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvCluesData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvCluesData = RvCluesData;
    this.Srf = Srf;
    this.TvTip = TvTip;
  }

  @NonNull
  public static FragmentCustomerCluesFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the result to root. With a null root, no parent layout parameters
   * apply.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerCluesFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerCluesFollowUpBinding>inflateInternal(inflater, R.layout.fragment_customer_clues_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerCluesFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always detached: this calls the helper with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerCluesFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerCluesFollowUpBinding>inflateInternal(inflater, R.layout.fragment_customer_clues_follow_up, null, false, component);
  }

  public static FragmentCustomerCluesFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base binding returned for R.layout.fragment_customer_clues_follow_up. The
   * view is expected to be that layout's root.
   */
  @Deprecated
  public static FragmentCustomerCluesFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerCluesFollowUpBinding)bind(component, view, R.layout.fragment_customer_clues_follow_up);
  }
}
