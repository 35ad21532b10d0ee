/*
 * Holds the single LinearLayout LLContent from item_triggering_event and a bindable ListBean
 * variable named bean. It also provides the static inflate and bind factories for that layout.
 * Callers assign the bean through the abstract setBean, which the subclass implements, and read it
 * back with getBean; both use the protected mBean field. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). They forward to deprecated ones that pass the
 * layout id to ViewDataBinding.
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

public abstract class ItemTriggeringEventBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLContent;

  @Bindable
  protected com.business.opportunities.entity.TriggeringEventEntity.DataBean.ListBean mBean;

  protected ItemTriggeringEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLContent = LLContent;
  }

  /**
   * Implemented by the subclass, which also reaches it through setVariable when the id is BR.bean.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.TriggeringEventEntity.DataBean.ListBean bean);

  @Nullable
  public com.business.opportunities.entity.TriggeringEventEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTriggeringEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTriggeringEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. False uses root, if any, only for layout
    // parameters.
    return ViewDataBinding.<ItemTriggeringEventBinding>inflateInternal(inflater, R.layout.item_triggering_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTriggeringEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTriggeringEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTriggeringEventBinding>inflateInternal(inflater, R.layout.item_triggering_event, null, false, component);
  }

  public static ItemTriggeringEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTriggeringEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view, so the cast expects a view from
    // item_triggering_event.
    return (ItemTriggeringEventBinding)bind(component, view, R.layout.item_triggering_event);
  }
}
