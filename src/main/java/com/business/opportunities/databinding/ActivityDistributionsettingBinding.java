/*
 * Declares the distribution settings binding: seventeen view references, among them four
 * EditTexts, several LinearLayout containers, a SuperTextView finish button, a title bar and two
 * plain divider Views. It has no bindable variables, so callers read input from the EditTexts and
 * handle clicks and visibility on the views directly. The static factories inflate
 * R.layout.activity_distributionsetting or bind an existing view. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * delegate to ViewDataBinding.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

public abstract class ActivityDistributionsettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDistributionFirst;

  @NonNull
  public final EditText etDistributionSecond;

  @NonNull
  public final EditText etDistributionThird;

  @NonNull
  public final EditText etGoodsPrice;

  @NonNull
  public final ImageView ivDistributionDetail;

  @NonNull
  public final ImageView ivPointEnter;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llDistributionDetail;

  @NonNull
  public final LinearLayout llDistributionNode;

  @NonNull
  public final LinearLayout llEditBtn;

  @NonNull
  public final SuperTextView stvFinish;

  @NonNull
  public final BaseTitle_Layout titlelayout;

  @NonNull
  public final TextView tvDistributionDetail;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointMsg;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View underlineDay;

  @NonNull
  public final View underlineDistributionDetail;

  /**
   * Parameters follow field order. Four EditTexts and four LinearLayouts share types, so a
   * subclass passing them in the wrong order compiles and binds the wrong views.
   */
  protected ActivityDistributionsettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDistributionFirst, EditText etDistributionSecond,
      EditText etDistributionThird, EditText etGoodsPrice, ImageView ivDistributionDetail,
      ImageView ivPointEnter, LinearLayout llDays, LinearLayout llDistributionDetail,
      LinearLayout llDistributionNode, LinearLayout llEditBtn, SuperTextView stvFinish,
      BaseTitle_Layout titlelayout, TextView tvDistributionDetail, TextView tvPoint,
      TextView tvPointMsg, View underlineDay, View underlineDistributionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDistributionFirst = etDistributionFirst;
    this.etDistributionSecond = etDistributionSecond;
    this.etDistributionThird = etDistributionThird;
    this.etGoodsPrice = etGoodsPrice;
    this.ivDistributionDetail = ivDistributionDetail;
    this.ivPointEnter = ivPointEnter;
    this.llDays = llDays;
    this.llDistributionDetail = llDistributionDetail;
    this.llDistributionNode = llDistributionNode;
    this.llEditBtn = llEditBtn;
    this.stvFinish = stvFinish;
    this.titlelayout = titlelayout;
    this.tvDistributionDetail = tvDistributionDetail;
    this.tvPoint = tvPoint;
    this.tvPointMsg = tvPointMsg;
    this.underlineDay = underlineDay;
    this.underlineDistributionDetail = underlineDistributionDetail;
  }

  @NonNull
  public static ActivityDistributionsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributionsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout, attaches it to root when attachToRoot is true, and
    // returns its concrete binding.
    return ViewDataBinding.<ActivityDistributionsettingBinding>inflateInternal(inflater, R.layout.activity_distributionsetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributionsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributionsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityDistributionsettingBinding>inflateInternal(inflater, R.layout.activity_distributionsetting, null, false, component);
  }

  public static ActivityDistributionsettingBinding bind(@NonNull View view) {
    // Supplies the default component and forwards to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributionsettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_distributionsetting, because the cast assumes
    // that.
    return (ActivityDistributionsettingBinding)bind(component, view, R.layout.activity_distributionsetting);
  }
}
