/*
 * Exposes the three views of the item_all_partner_title layout, which are a "more" row, a user
 * list and a title text. It provides static inflate and bind methods for that layout. Each
 * convenience overload adds DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload taking the component as an Object. The deprecated overloads call inflateInternal or
 * ViewDataBinding.bind with R.layout.item_all_partner_title.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;

public abstract class ItemAllPartnerTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLMore;

  @NonNull
  public final EmptyRecyclerView RvUser;

  @NonNull
  public final TextView TvTitle;

  /**
   * The view arguments are stored in declaration order; a subclass must pass the row, the list and
   * the title in that sequence.
   */
  protected ItemAllPartnerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLMore, EmptyRecyclerView RvUser, TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLMore = LLMore;
    this.RvUser = RvUser;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemAllPartnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllPartnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new view is added to root as part of
    // inflation.
    return ViewDataBinding.<ItemAllPartnerTitleBinding>inflateInternal(inflater, R.layout.item_all_partner_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllPartnerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllPartnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller attaches it wherever the item belongs.
    return ViewDataBinding.<ItemAllPartnerTitleBinding>inflateInternal(inflater, R.layout.item_all_partner_title, null, false, component);
  }

  public static ItemAllPartnerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllPartnerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_all_partner_title; the lookup by that layout id decides
    // which binding is returned before the cast.
    return (ItemAllPartnerTitleBinding)bind(component, view, R.layout.item_all_partner_title);
  }
}
