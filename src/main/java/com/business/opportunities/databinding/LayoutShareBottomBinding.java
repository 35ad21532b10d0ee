/*
 * Gives typed access to the views of layout_share_bottom: a share container and four text views
 * for counts, time and cancel-collect. The inflate and bind methods resolve the binding for
 * R.layout.layout_share_bottom through ViewDataBinding, using the default component unless one is
 * passed. The concrete subclass finds the views and hands them to the protected constructor, which
 * stores each one once.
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

public abstract class LayoutShareBottomBinding extends ViewDataBinding {
  /**
   * Fields appear here in the reverse of the constructor's parameter order; only the constructor
   * order has to match the subclass.
   */
  @NonNull
  public final android.widget.TextView TvViewCount;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView TvShareCount;

  @NonNull
  public final android.widget.TextView TvCancelCollect;

  @NonNull
  public final android.widget.LinearLayout LLShare;

  /**
   * Order LLShare, TvCancelCollect, TvShareCount, TvTime, TvViewCount; the four TextViews can be
   * swapped without a compile error, so any change must be checked against the subclass's slot
   * order.
   */
  protected LayoutShareBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLShare,
      android.widget.TextView TvCancelCollect,
      android.widget.TextView TvShareCount,
      android.widget.TextView TvTime,
      android.widget.TextView TvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLShare = LLShare;
    this.TvCancelCollect = TvCancelCollect;
    this.TvShareCount = TvShareCount;
    this.TvTime = TvTime;
    this.TvViewCount = TvViewCount;
  }

  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged; a null root with attachToRoot true leaves nothing
    // to attach to.
    return ViewDataBinding.<LayoutShareBottomBinding>inflateInternal(inflater, R.layout.layout_share_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller adds the root to a parent and supplies its layout
    // parameters.
    return ViewDataBinding.<LayoutShareBottomBinding>inflateInternal(inflater, R.layout.layout_share_bottom, null, false, component);
  }

  public static LayoutShareBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_share_bottom so that the returned binding is of this type.
    return (LayoutShareBottomBinding)bind(component, view, R.layout.layout_share_bottom);
  }
}
