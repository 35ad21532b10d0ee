/*
 * Declares the typed binding for the partner clue list item. It exposes nine views directly and
 * declares no bindable variable. With no setter or getter for a variable, binding expressions fill
 * none of these views, and callers set them through the fields, including a custom list view for
 * labels and a SuperTextView. All inflate and bind overloads resolve to the clue item layout
 * through the data-binding library.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.myround.RoundImageView;
import com.coorchice.library.SuperTextView;

/**
 * The nine fields are final and assigned once, so a binding instance stays tied to one inflated
 * layout.
 */
public abstract class ItemCustomerPartnerClueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgIndex;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final RoundImageView ImgVisitorAvatar;

  @NonNull
  public final EmptyRecyclerView RvLabel;

  @NonNull
  public final TextView TvGmtVisitCount;

  @NonNull
  public final SuperTextView TvIndex;

  @NonNull
  public final TextView TvVisitorName;

  @NonNull
  public final LinearLayout allItem;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes the views from its slot array in this parameter order. For example, tvTime
   * comes from slot 1 and RvLabel from slot 9.
   */
  protected ItemCustomerPartnerClueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgIndex, ImageView ImgSex, RoundImageView ImgVisitorAvatar,
      EmptyRecyclerView RvLabel, TextView TvGmtVisitCount, SuperTextView TvIndex,
      TextView TvVisitorName, LinearLayout allItem, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIndex = ImgIndex;
    this.ImgSex = ImgSex;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.RvLabel = RvLabel;
    this.TvGmtVisitCount = TvGmtVisitCount;
    this.TvIndex = TvIndex;
    this.TvVisitorName = TvVisitorName;
    this.allItem = allItem;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCustomerPartnerClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root.
    return ViewDataBinding.<ItemCustomerPartnerClueBinding>inflateInternal(inflater, R.layout.item_customer_partner_clue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerPartnerClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view whose root layout params are not resolved.
    return ViewDataBinding.<ItemCustomerPartnerClueBinding>inflateInternal(inflater, R.layout.item_customer_partner_clue, null, false, component);
  }

  public static ItemCustomerPartnerClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerPartnerClueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the clue item layout.
    return (ItemCustomerPartnerClueBinding)bind(component, view, R.layout.item_customer_partner_clue);
  }
}
