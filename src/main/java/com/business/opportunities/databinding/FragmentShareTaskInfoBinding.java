/*
 * Holds the views of R.layout.fragment_share_task_info and the DetailBean they display. Nine views
 * are exposed as final fields, and the bean lives in mBean. setBean is left to the concrete
 * subclass, which stores the bean and schedules its text to be bound, and getBean reads it back.
 * Instances come from the inflate overloads, which build the view tree, or from bind, which wraps
 * an existing one, and ViewDataBinding constructs the subclass either way.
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

public abstract class FragmentShareTaskInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLContent;

  @NonNull
  public final android.widget.LinearLayout LLUser;

  @NonNull
  public final android.widget.TextView TvCredit;

  @NonNull
  public final android.widget.TextView TvDoerName;

  /**
   * TvPb holds a ProgressBar, not a TextView.
   */
  @NonNull
  public final android.widget.ProgressBar TvPb;

  @NonNull
  public final android.widget.TextView TvState;

  @NonNull
  public final android.widget.TextView TvTargetNum;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView TvType;

  @Bindable
  protected com.business.opportunities.entity.ShareTaskDetailEntity.DataBean.DetailBean mBean;

  protected FragmentShareTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLContent,
      android.widget.LinearLayout LLUser,
      android.widget.TextView TvCredit,
      android.widget.TextView TvDoerName,
      android.widget.ProgressBar TvPb,
      android.widget.TextView TvState,
      android.widget.TextView TvTargetNum,
      android.widget.TextView TvTime,
      android.widget.TextView TvType) {
    // The super call runs first. The nine views supplied by the subclass are then stored in fields
    // that never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLContent = LLContent;
    this.LLUser = LLUser;
    this.TvCredit = TvCredit;
    this.TvDoerName = TvDoerName;
    this.TvPb = TvPb;
    this.TvState = TvState;
    this.TvTargetNum = TvTargetNum;
    this.TvTime = TvTime;
    this.TvType = TvType;
  }

  /**
   * Implementations must store bean in mBean and request a rebind, so that the bound text views
   * follow the new value.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.ShareTaskDetailEntity.DataBean.DetailBean bean);

  @Nullable
  public com.business.opportunities.entity.ShareTaskDetailEntity.DataBean.DetailBean getBean() {
    // Returns null before setBean has been called, or after null was passed to it.
    return mBean;
  }

  @NonNull
  public static FragmentShareTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. If attachToRoot is false, the caller has to add
    // the returned root view to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareTaskInfoBinding>inflateInternal(inflater, R.layout.fragment_share_task_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays unattached.
    return ViewDataBinding.<FragmentShareTaskInfoBinding>inflateInternal(inflater, R.layout.fragment_share_task_info, null, false, component);
  }

  public static FragmentShareTaskInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareTaskInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.fragment_share_task_info, and the
    // bean still has to be set afterwards.
    return (FragmentShareTaskInfoBinding)bind(component, view, R.layout.fragment_share_task_info);
  }
}
