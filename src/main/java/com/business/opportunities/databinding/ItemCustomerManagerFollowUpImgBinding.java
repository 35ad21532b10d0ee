/*
 * Declares the typed binding for the follow-up image item layout, which holds one cover ImageView
 * and a nullable bindable image-list bean. Every inflate and bind overload resolves through the
 * data-binding library to the same layout resource. A concrete subclass supplies setBean, which
 * stores the bean and requests a rebind that loads the bean's image URL into the cover view.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.entity.ClueCallOnEntity;

public abstract class ItemCustomerManagerFollowUpImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCover;

  /**
   * Written only by the subclass's setBean and read back by getBean. It stays null until setBean
   * runs, and while it is null the cover loader receives a null URL.
   */
  @Bindable
  protected ClueCallOnEntity.DataBean.ImageListBean mBean;

  protected ItemCustomerManagerFollowUpImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind, so the view updates later
   * rather than inside this call.
   */
  public abstract void setBean(@Nullable ClueCallOnEntity.DataBean.ImageListBean Bean);

  @Nullable
  public ClueCallOnEntity.DataBean.ImageListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCustomerManagerFollowUpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default; that is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerManagerFollowUpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerManagerFollowUpImgBinding>inflateInternal(inflater, R.layout.item_customer_manager_follow_up_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerManagerFollowUpImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerManagerFollowUpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached and its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ItemCustomerManagerFollowUpImgBinding>inflateInternal(inflater, R.layout.item_customer_manager_follow_up_img, null, false, component);
  }

  public static ItemCustomerManagerFollowUpImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerManagerFollowUpImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this same layout.
    return (ItemCustomerManagerFollowUpImgBinding)bind(component, view, R.layout.item_customer_manager_follow_up_img);
  }
}
