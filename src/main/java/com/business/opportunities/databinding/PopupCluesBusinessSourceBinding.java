/*
 * Exposes the FrameLayout FrContent and the EmptyRecyclerView RvData of the
 * popup_clues_business_source layout as public final fields set once by the subclass constructor.
 * The inflate overloads inflate that layout through inflateInternal, and the bind overloads wrap
 * an existing root. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class PopupCluesBusinessSourceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout FrContent;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  /**
   * Protected, so only a subclass that has located both views builds it; _localFieldCount passes
   * to ViewDataBinding unchanged.
   */
  protected PopupCluesBusinessSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FrContent,
      com.business.opportunities.customview.EmptyRecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrContent = FrContent;
    this.RvData = RvData;
  }

  @NonNull
  public static PopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads do the work, and the others forward to them.
    return ViewDataBinding.<PopupCluesBusinessSourceBinding>inflateInternal(inflater, R.layout.popup_clues_business_source, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller attaches the returned root.
    return ViewDataBinding.<PopupCluesBusinessSourceBinding>inflateInternal(inflater, R.layout.popup_clues_business_source, null, false, component);
  }

  public static PopupCluesBusinessSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCluesBusinessSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (PopupCluesBusinessSourceBinding)bind(component, view, R.layout.popup_clues_business_source);
  }
}
