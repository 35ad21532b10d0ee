/*
 * Declares the message view and a bindable chat-list bean for the message notice item layout, plus
 * static factories. The inflate overloads call inflateInternal with
 * R.layout.item_share_message_notice using the default or a given DataBindingComponent, and bind
 * wraps an already inflated view. setBean is abstract, so the subclass decides how a new bean
 * reaches the views, and getBean returns mBean as it stands.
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

public abstract class ItemShareMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvMessage;

  @Bindable
  protected com.business.opportunities.entity.CustomerServiceChatListEntity.DataBean mBean;

  protected ItemShareMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvMessage) {
    // The superclass constructor runs first; TvMessage is stored after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvMessage = TvMessage;
  }

  public abstract void setBean(@Nullable com.business.opportunities.entity.CustomerServiceChatListEntity.DataBean bean);

  @Nullable
  public com.business.opportunities.entity.CustomerServiceChatListEntity.DataBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShareMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only if attachToRoot is true.
    return ViewDataBinding.<ItemShareMessageNoticeBinding>inflateInternal(inflater, R.layout.item_share_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShareMessageNoticeBinding>inflateInternal(inflater, R.layout.item_share_message_notice, null, false, component);
  }

  public static ItemShareMessageNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the binding match item_share_message_notice; the cast holds only for
    // that layout's root.
    return (ItemShareMessageNoticeBinding)bind(component, view, R.layout.item_share_message_notice);
  }
}
