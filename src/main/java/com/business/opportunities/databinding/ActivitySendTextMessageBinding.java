/*
 * Binding for the activity_send_text_message layout. It exposes no view fields, so callers use
 * getRoot() on the returned instance to reach the tree. The inflate overloads create the tree from
 * R.layout.activity_send_text_message, and the bind overloads wrap one already inflated. Both
 * paths default to DataBindingUtil.getDefaultComponent(), and ActivitySendTextMessageBindingImpl
 * is the concrete type built.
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

public abstract class ActivitySendTextMessageBinding extends ViewDataBinding {
  /**
   * No view parameters, because the layout gives no views fields.
   */
  protected ActivitySendTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySendTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySendTextMessageBinding>inflateInternal(inflater, R.layout.activity_send_text_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySendTextMessageBinding>inflateInternal(inflater, R.layout.activity_send_text_message, null, false, component);
  }

  public static ActivitySendTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendTextMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being from activity_send_text_message.
    return (ActivitySendTextMessageBinding)bind(component, view, R.layout.activity_send_text_message);
  }
}
