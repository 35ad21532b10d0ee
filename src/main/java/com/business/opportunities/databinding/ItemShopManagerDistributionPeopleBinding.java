/*
 * Defines the public shape of the distribution-people row binding: the views exposed as final
 * fields, the protected bean behind setBean and getBean, and static factories for
 * R.layout.item_shop_manager_distribution_people. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, so every inflate route ends
 * in inflateInternal and every bind route ends in bind with the same layout id.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.DistributionListEntity;

public abstract class ItemShopManagerDistributionPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final TextView TvRealName;

  @NonNull
  public final RoundImageView riv;

  @Bindable
  protected DistributionListEntity.DataBean.ListBean mBean;

  /**
   * Only stores the views it is given; the concrete subclass casts them out of its mapped bindings
   * array and passes them in this order.
   */
  protected ItemShopManagerDistributionPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgSex, TextView TvRealName, RoundImageView riv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSex = ImgSex;
    this.TvRealName = TvRealName;
    this.riv = riv;
  }

  /**
   * The implementation stores the bean, sets dirty bit 0x1 and requests a rebind; null is
   * accepted.
   */
  public abstract void setBean(@Nullable DistributionListEntity.DataBean.ListBean Bean);

  @Nullable
  public DistributionListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShopManagerDistributionPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerDistributionPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view comes back
    // unattached.
    return ViewDataBinding.<ItemShopManagerDistributionPeopleBinding>inflateInternal(inflater, R.layout.item_shop_manager_distribution_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerDistributionPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerDistributionPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemShopManagerDistributionPeopleBinding>inflateInternal(inflater, R.layout.item_shop_manager_distribution_people, null, false, component);
  }

  @NonNull
  public static ItemShopManagerDistributionPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerDistributionPeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopManagerDistributionPeopleBinding)bind(component, view, R.layout.item_shop_manager_distribution_people);
  }
}
