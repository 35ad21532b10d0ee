/*
 * Exposes the six views of the history-evaluate item layout as final typed fields and offers
 * static factories that inflate that layout or bind an existing view to it. Every factory ends in
 * the library's inflateInternal or bind with the same layout id. The factories without a component
 * argument pass DataBindingUtil's default component. The concrete subclass supplies the views
 * through the protected constructor after walking the view tree.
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

public abstract class AdapterLookBitmapHistoryEvaluateItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivUser;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvPraiseCount;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUser;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks, and the views must
   * arrive in the listed parameter order because they are assigned by position.
   */
  protected AdapterLookBitmapHistoryEvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivUser,
      android.widget.TextView tvComment,
      android.widget.TextView tvPraiseCount,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle,
      android.widget.TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvComment = tvComment;
    this.tvPraiseCount = tvPraiseCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @NonNull
  public static AdapterLookBitmapHistoryEvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLookBitmapHistoryEvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AdapterLookBitmapHistoryEvaluateItemBinding>inflateInternal(inflater, R.layout.adapter_look_bitmap_history_evaluate_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLookBitmapHistoryEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLookBitmapHistoryEvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<AdapterLookBitmapHistoryEvaluateItemBinding>inflateInternal(inflater, R.layout.adapter_look_bitmap_history_evaluate_item, null, false, component);
  }

  public static AdapterLookBitmapHistoryEvaluateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLookBitmapHistoryEvaluateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of a tree inflated from this layout.
    return (AdapterLookBitmapHistoryEvaluateItemBinding)bind(component, view, R.layout.adapter_look_bitmap_history_evaluate_item);
  }
}
