/*
 * Abstract binding for the item_all_partner_users layout. It exposes the ImgSex image and TvTime
 * text as public final fields and holds one bindable variable, a PartnerListBean called bean. The
 * subclass implements setBean, which stores the value and triggers a rebind. getBean only reads
 * the field back, so it returns null until a bean is set. The static inflate and bind overloads
 * route through ViewDataBinding with this layout id, using the default component when none is
 * given.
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

public abstract class ItemAllPartnerUsersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.TextView TvTime;

  @Bindable
  protected com.business.opportunities.entity.PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean mBean;

  protected ItemAllPartnerUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgSex,
      android.widget.TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSex = ImgSex;
    this.TvTime = TvTime;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean bean);

  @Nullable
  public com.business.opportunities.entity.PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAllPartnerUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllPartnerUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemAllPartnerUsersBinding>inflateInternal(inflater, R.layout.item_all_partner_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllPartnerUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllPartnerUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned view has no parent and is not attached.
    return ViewDataBinding.<ItemAllPartnerUsersBinding>inflateInternal(inflater, R.layout.item_all_partner_users, null, false, component);
  }

  public static ItemAllPartnerUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllPartnerUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding for item_all_partner_users is looked up for the view.
    return (ItemAllPartnerUsersBinding)bind(component, view, R.layout.item_all_partner_users);
  }
}
