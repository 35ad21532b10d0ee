/*
 * Base binding for the item_customer_list_item layout. It holds six views of the row, a bindable
 * bean of type CustomerParentListEntity.DataBean.ListBean.ChildListBean, and the factories that
 * inflate or bind the layout. ItemCustomerListItemBindingImpl implements setBean by storing the
 * bean, marking it dirty and requesting a rebind, while getBean only reads the field back. All
 * inflate paths end in ViewDataBinding.inflateInternal, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCustomerListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgIndex;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final com.coorchice.library.SuperTextView TvIndex;

  @NonNull
  public final android.widget.TextView TvLevel;

  @NonNull
  public final android.widget.TextView TvShareUserName;

  @NonNull
  public final android.widget.TextView tvFollowupNum;

  @Bindable
  protected com.business.opportunities.entity.CustomerParentListEntity.DataBean.ListBean.ChildListBean mBean;

  /**
   * Views arrive in the order ImgIndex, ImgSex, TvIndex, TvLevel, TvShareUserName, tvFollowupNum,
   * and the subclass passes its slots 1 to 6 in this order.
   */
  protected ItemCustomerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgIndex,
      android.widget.ImageView ImgSex,
      com.coorchice.library.SuperTextView TvIndex,
      android.widget.TextView TvLevel,
      android.widget.TextView TvShareUserName,
      android.widget.TextView tvFollowupNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIndex = ImgIndex;
    this.ImgSex = ImgSex;
    this.TvIndex = TvIndex;
    this.TvLevel = TvLevel;
    this.TvShareUserName = TvShareUserName;
    this.tvFollowupNum = tvFollowupNum;
  }

  /**
   * Each layout variant implements this. The implementation shown also sets dirty bit 0x1 and
   * notifies BR.bean before requesting a rebind.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.CustomerParentListEntity.DataBean.ListBean.ChildListBean bean);

  @Nullable
  public com.business.opportunities.entity.CustomerParentListEntity.DataBean.ListBean.ChildListBean getBean() {
    // Before any setBean call this returns null.
    return mBean;
  }

  @NonNull
  public static ItemCustomerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerListItemBinding>inflateInternal(inflater, R.layout.item_customer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemCustomerListItemBinding>inflateInternal(inflater, R.layout.item_customer_list_item, null, false, component);
  }

  public static ItemCustomerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_customer_list_item.
    return (ItemCustomerListItemBinding)bind(component, view, R.layout.item_customer_list_item);
  }
}
