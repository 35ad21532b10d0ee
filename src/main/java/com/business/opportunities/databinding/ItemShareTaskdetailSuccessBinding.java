/*
 * Declares the view handles and the one bindable variable, bean, for the
 * item_share_taskdetail_success layout, along with the static inflate and bind entry points. The
 * inflate and bind calls pass R.layout.item_share_taskdetail_success and the default or given
 * component to ViewDataBinding, which builds the concrete subclass. That subclass implements
 * setBean, which stores the value, flags it dirty and schedules the rebind that copies the bean's
 * name into a view. getBean reads back the same stored field.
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

public abstract class ItemShareTaskdetailSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.LinearLayout LLProgress;

  @Bindable
  protected com.business.opportunities.entity.ShareTaskDetailEntity.DataBean.ListBean mBean;

  protected ItemShareTaskdetailSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgSex,
      android.widget.LinearLayout LLProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSex = ImgSex;
    this.LLProgress = LLProgress;
  }

  /**
   * The implementation must store the value in mBean, mark it dirty and request a rebind. A null
   * bean is allowed.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.ShareTaskDetailEntity.DataBean.ListBean bean);

  @Nullable
  public com.business.opportunities.entity.ShareTaskDetailEntity.DataBean.ListBean getBean() {
    // Returns the last value given to setBean, or null if it was never set.
    return mBean;
  }

  @NonNull
  public static ItemShareTaskdetailSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component. With a null
    // root, the layout params of the layout's root element are ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTaskdetailSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareTaskdetailSuccessBinding>inflateInternal(inflater, R.layout.item_share_taskdetail_success, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareTaskdetailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTaskdetailSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must place the returned view.
    return ViewDataBinding.<ItemShareTaskdetailSuccessBinding>inflateInternal(inflater, R.layout.item_share_taskdetail_success, null, false, component);
  }

  public static ItemShareTaskdetailSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTaskdetailSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // R.layout.item_share_taskdetail_success.
    return (ItemShareTaskdetailSuccessBinding)bind(component, view, R.layout.item_share_taskdetail_success);
  }
}
