/*
 * Gives typed access to three TextViews of a reward-record item layout: remark, time and amount.
 * It creates instances either by inflating the layout or by binding a view that was already
 * inflated from it. The subclass resolves the views by id and passes them to the protected
 * constructor, whose final fields hold them. All factory methods delegate to ViewDataBinding using
 * this layout's resource id.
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

public abstract class ItemPartnerwithdrawalrewordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvRemark;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView TvAmount;

  /**
   * The parameter order is remark, time, amount, and the subclass casts its slots 1 to 3 in
   * exactly this order.
   */
  protected ItemPartnerwithdrawalrewordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvRemark,
      android.widget.TextView TvTime,
      android.widget.TextView TvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvRemark = TvRemark;
    this.TvTime = TvTime;
    this.TvAmount = TvAmount;
  }

  @NonNull
  public static ItemPartnerwithdrawalrewordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerwithdrawalrewordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout. When attachToRoot is true, the view is added to the parent
    // immediately.
    return ViewDataBinding.<ItemPartnerwithdrawalrewordBinding>inflateInternal(inflater, R.layout.item_partnerwithdrawalreword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnerwithdrawalrewordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerwithdrawalrewordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false, the returned root is detached and its XML layout params are not yet
    // applied.
    return ViewDataBinding.<ItemPartnerwithdrawalrewordBinding>inflateInternal(inflater, R.layout.item_partnerwithdrawalreword, null, false, component);
  }

  public static ItemPartnerwithdrawalrewordBinding bind(@NonNull View view) {
    // For an already inflated view, such as a recycled list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartnerwithdrawalrewordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the view's binding, creating it if needed. The cast relies on the view having this
    // layout.
    return (ItemPartnerwithdrawalrewordBinding)bind(component, view, R.layout.item_partnerwithdrawalreword);
  }
}
