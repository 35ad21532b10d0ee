/*
 * Declares the manager-side customer details binding: typed handles for nine views, one bindable
 * userInfo value, and static factories that inflate or bind
 * R.layout.activity_customer_details_manager. Each public view field is final and is filled once
 * by the subclass constructor from the mapped views. mUserInfo holds the customer info bean that
 * the subclass reads when it rebinds. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call into
 * ViewDataBinding.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.entity.CustomerInfoDetailEntity;
import com.business.opportunities.widget.ZdbTabLayout;

/**
 * 管理者端：客户详情
 */
@SuppressWarnings({"unused", "deprecation"})
public abstract class ActivityCustomerDetailsManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgMore;
  @NonNull
  public final BaseTitle_Layout LLTitle;
  @NonNull
  public final FrameLayout LLTop;
  @NonNull
  public final TextView TvContractAmount;
  @NonNull
  public final TextView TvFollowUpDays;
  @NonNull
  public final TextView TvInteractCount;
  @NonNull
  public final TextView TvSignState;
  @NonNull
  public final ViewPager Vp;
  @NonNull
  public final ZdbTabLayout tab;
  // @Bindable gives this property an id; the subclass setter stores the new bean here and then
  // notifies with that id (9).
  @Bindable
  protected CustomerInfoDetailEntity.DataBean.CustomerInfoBean mUserInfo;

  protected ActivityCustomerDetailsManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgMore, BaseTitle_Layout LLTitle, FrameLayout LLTop,
      TextView TvContractAmount, TextView TvFollowUpDays, TextView TvInteractCount,
      TextView TvSignState, ViewPager Vp, ZdbTabLayout tab) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because nothing here is observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMore = ImgMore;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.TvContractAmount = TvContractAmount;
    this.TvFollowUpDays = TvFollowUpDays;
    this.TvInteractCount = TvInteractCount;
    this.TvSignState = TvSignState;
    this.Vp = Vp;
    this.tab = tab;
  }

  // Implemented by the subclass. It stores the value and marks it dirty, so views change on the
  // next rebind pass, not during this call.
  public abstract void setUserInfo(@Nullable CustomerInfoDetailEntity.DataBean.CustomerInfoBean UserInfo);

  @Nullable
  public CustomerInfoDetailEntity.DataBean.CustomerInfoBean getUserInfo() {
    // Returns the last value given to setUserInfo, or null if none has been set yet.
    return mUserInfo;
  }

  @NonNull
  public static ActivityCustomerDetailsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated view
    // without becoming its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerDetailsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view;
    // component is handed on to that binding.
    return ViewDataBinding.<ActivityCustomerDetailsManagerBinding>inflateInternal(inflater, R.layout.activity_customer_details_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerDetailsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerDetailsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the root view's layout parameters are not resolved against
    // any parent.
    return ViewDataBinding.<ActivityCustomerDetailsManagerBinding>inflateInternal(inflater, R.layout.activity_customer_details_manager, null, false, component);
  }

  public static ActivityCustomerDetailsManagerBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated, for example by setContentView, instead of
    // inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerDetailsManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_customer_details_manager, because
    // the lookup is keyed on that layout id.
    return (ActivityCustomerDetailsManagerBinding)bind(component, view, R.layout.activity_customer_details_manager);
  }
}
