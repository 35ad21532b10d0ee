/*
 * Holds the twenty-nine id-bearing views of the partner cents layout as final fields, including
 * inputs, two lists, image and text views and the title bar. The binding is built through inflate
 * or bind. Overloads without a component argument delegate with DataBindingUtil's default
 * component, so inflation goes through inflateInternal with R.layout.activity_partner_cents and
 * binding an existing view goes through the base bind. The constructor is the only writer of the
 * fields. The subclass locates the views and passes them in, so any read after inflate or bind
 * sees the view found for that id.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.RoundImageView;
import com.coorchice.library.SuperTextView;

public abstract class ActivityPartnerCentsBinding extends ViewDataBinding {
  /**
   * Fields appear in ASCII name order, with capitalised names first; the constructor takes its
   * parameters in the same order.
   */
  @NonNull
  public final TextView TvCustomerNameTitle;

  @NonNull
  public final TextView TvDescription;

  @NonNull
  public final BaseTitle_Layout backLl;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etProportion;

  @NonNull
  public final EditText etProportionMoney;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final RoundImageView ivRedact1;

  @NonNull
  public final RoundImageView ivRedact2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRedact1;

  @NonNull
  public final LinearLayout llRedact2;

  @NonNull
  public final LinearLayout llUpload;

  /**
   * recyclerView and recyclerViewFile share a type, so only their argument positions in the
   * constructor keep them apart.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFile;

  /**
   * stvState1 to stvState3 are SuperTextView while tvState1 to tvState3 are plain TextView.
   * tvConfirm and tvRefuse are also SuperTextView despite their prefix, so code reading these
   * fields must use the declared type, not the name.
   */
  @NonNull
  public final SuperTextView stvState1;

  @NonNull
  public final SuperTextView stvState2;

  @NonNull
  public final SuperTextView stvState3;

  @NonNull
  public final SuperTextView tvConfirm;

  @NonNull
  public final TextView tvRedact1;

  @NonNull
  public final TextView tvRedact2;

  @NonNull
  public final SuperTextView tvRefuse;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpload;

  /**
   * Takes all 29 views in the same order as the fields. Many neighbouring arguments share a type,
   * such as the five EditText or the two RoundImageView. A swapped argument would still compile
   * but would attach the field to the wrong view.
   */
  protected ActivityPartnerCentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvCustomerNameTitle, TextView TvDescription, BaseTitle_Layout backLl,
      EditText etDescription, EditText etMoney, EditText etName, EditText etProportion,
      EditText etProportionMoney, FrameLayout flTime, RoundImageView ivRedact1,
      RoundImageView ivRedact2, LinearLayout llBottom, LinearLayout llRedact1,
      LinearLayout llRedact2, LinearLayout llUpload, RecyclerView recyclerView,
      RecyclerView recyclerViewFile, SuperTextView stvState1, SuperTextView stvState2,
      SuperTextView stvState3, SuperTextView tvConfirm, TextView tvRedact1, TextView tvRedact2,
      SuperTextView tvRefuse, TextView tvState1, TextView tvState2, TextView tvState3,
      TextView tvTime, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCustomerNameTitle = TvCustomerNameTitle;
    this.TvDescription = TvDescription;
    this.backLl = backLl;
    this.etDescription = etDescription;
    this.etMoney = etMoney;
    this.etName = etName;
    this.etProportion = etProportion;
    this.etProportionMoney = etProportionMoney;
    this.flTime = flTime;
    this.ivRedact1 = ivRedact1;
    this.ivRedact2 = ivRedact2;
    this.llBottom = llBottom;
    this.llRedact1 = llRedact1;
    this.llRedact2 = llRedact2;
    this.llUpload = llUpload;
    this.recyclerView = recyclerView;
    this.recyclerViewFile = recyclerViewFile;
    this.stvState1 = stvState1;
    this.stvState2 = stvState2;
    this.stvState3 = stvState3;
    this.tvConfirm = tvConfirm;
    this.tvRedact1 = tvRedact1;
    this.tvRedact2 = tvRedact2;
    this.tvRefuse = tvRefuse;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvTime = tvTime;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityPartnerCentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerCentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_partner_cents using root for layout params; with attachToRoot true the
    // hierarchy is also added to root.
    return ViewDataBinding.<ActivityPartnerCentsBinding>inflateInternal(inflater, R.layout.activity_partner_cents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerCentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerCentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached hierarchy that the caller must place into a window
    // or container.
    return ViewDataBinding.<ActivityPartnerCentsBinding>inflateInternal(inflater, R.layout.activity_partner_cents, null, false, component);
  }

  public static ActivityPartnerCentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerCentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from activity_partner_cents; that layout id is what the base
    // bind uses to select this binding class.
    return (ActivityPartnerCentsBinding)bind(component, view, R.layout.activity_partner_cents);
  }
}
