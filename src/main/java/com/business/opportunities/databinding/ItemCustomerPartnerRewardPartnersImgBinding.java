/*
 * Declares the binding for item_customer_partner_reward_partners_img: a single ImageView, ImgPic,
 * driven by a PicListBean. The bean lives in the protected mBean field. The subclass's setBean
 * assigns it and schedules a rebind, and getBean reads it back. Instances come from the static
 * inflate overloads, which build the layout, or from bind, which wraps an existing one.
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

public abstract class ItemCustomerPartnerRewardPartnersImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgPic;

  /**
   * Assigned only by the subclass's setBean; it stays null until a bean is set.
   */
  @Bindable
  protected com.business.opportunities.entity.PartnerRewardPartnersListEntity.DataBean.ListBean.PicListBean mBean;

  protected ItemCustomerPartnerRewardPartnersImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgPic = ImgPic;
  }

  /**
   * Implementations must store the bean in mBean and schedule a rebind so that ImgPic is
   * refreshed.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.PartnerRewardPartnersListEntity.DataBean.ListBean.PicListBean bean);

  @Nullable
  public com.business.opportunities.entity.PartnerRewardPartnersListEntity.DataBean.ListBean.PicListBean getBean() {
    // Returns the last bean passed to setBean, including null, without any copy.
    return mBean;
  }

  @NonNull
  public static ItemCustomerPartnerRewardPartnersImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerRewardPartnersImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the item is added to root; when false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemCustomerPartnerRewardPartnersImgBinding>inflateInternal(inflater, R.layout.item_customer_partner_reward_partners_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerPartnerRewardPartnersImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerRewardPartnersImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root carries no container layout parameters.
    return ViewDataBinding.<ItemCustomerPartnerRewardPartnersImgBinding>inflateInternal(inflater, R.layout.item_customer_partner_reward_partners_img, null, false, component);
  }

  public static ItemCustomerPartnerRewardPartnersImgBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerPartnerRewardPartnersImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_customer_partner_reward_partners_img layout, or the
    // cast fails.
    return (ItemCustomerPartnerRewardPartnersImgBinding)bind(component, view, R.layout.item_customer_partner_reward_partners_img);
  }
}
