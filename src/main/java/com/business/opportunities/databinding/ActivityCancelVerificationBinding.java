/*
 * Typed holder for the activity_cancel_verification layout, combining thirteen view references
 * with one bindable variable, a CouponCheckDetailEntity.DataBean. The constructor fills the final
 * view fields once with views supplied by the concrete subclass. setBean is abstract so the
 * subclass can store the bean, mark it dirty and schedule a rebind, while getBean returns whatever
 * was last stored. Instances come from the inflate overloads, which resolve to
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view already inflated
 * from it.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.CouponCheckDetailEntity;
import com.coorchice.library.SuperTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityCancelVerificationBinding extends ViewDataBinding {
  @Bindable
  protected CouponCheckDetailEntity.DataBean mBean;

  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final LinearLayout LLDiscount;

  @NonNull
  public final SuperTextView TvCheck;

  @NonNull
  public final TextView TvContent;

  @NonNull
  public final TextView TvCouponName;

  @NonNull
  public final TextView TvCouponNum;

  @NonNull
  public final TextView TvDiscount;

  @NonNull
  public final TextView TvGetTime;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvScenario;

  @NonNull
  public final TextView TvShareUser;

  @NonNull
  public final TextView TvUnit;

  @NonNull
  public final TextView TvUseTime;

  /**
   * Parameters follow alphabetical field order rather than layout order. Ten of them are
   * TextView-typed, so the subclass can swap two without a compile error and silently bind text to
   * the wrong view.
   */
  protected ActivityCancelVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ImgAvatar, LinearLayout LLDiscount,
      SuperTextView TvCheck, TextView TvContent, TextView TvCouponName, TextView TvCouponNum,
      TextView TvDiscount, TextView TvGetTime, TextView TvName, TextView TvScenario,
      TextView TvShareUser, TextView TvUnit, TextView TvUseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.LLDiscount = LLDiscount;
    this.TvCheck = TvCheck;
    this.TvContent = TvContent;
    this.TvCouponName = TvCouponName;
    this.TvCouponNum = TvCouponNum;
    this.TvDiscount = TvDiscount;
    this.TvGetTime = TvGetTime;
    this.TvName = TvName;
    this.TvScenario = TvScenario;
    this.TvShareUser = TvShareUser;
    this.TvUnit = TvUnit;
    this.TvUseTime = TvUseTime;
  }

  /**
   * The subclass stores the bean in mBean, flags it dirty and requests a rebind. The layout then
   * reads the bean's card name, coupon name, coupon number and avatar from it.
   */
  public abstract void setBean(@Nullable CouponCheckDetailEntity.DataBean Bean);

  @Nullable
  public CouponCheckDetailEntity.DataBean getBean() {
    // Returns null until setBean has been called.
    return mBean;
  }

  @NonNull
  public static ActivityCancelVerificationBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelVerificationBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The layout id is fixed; with attachToRoot true the tree is added to root, otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ActivityCancelVerificationBinding>inflateInternal(inflater, R.layout.activity_cancel_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelVerificationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelVerificationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityCancelVerificationBinding>inflateInternal(inflater, R.layout.activity_cancel_verification, null, false, component);
  }

  public static ActivityCancelVerificationBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelVerificationBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only for a view inflated from activity_cancel_verification.
    return (ActivityCancelVerificationBinding)bind(component, view, R.layout.activity_cancel_verification);
  }
}
