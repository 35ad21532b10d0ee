/*
 * Gives typed access to the RecyclerView RvCalendarLesson and the TextView TvMonth in layout
 * item_livelesson. The inflate overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads marked @Deprecated, which call inflateInternal with the
 * layout id. The bind overloads follow the same chain for a view that is already inflated.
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

public abstract class ItemLivelessonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvCalendarLesson;

  @NonNull
  public final android.widget.TextView TvMonth;

  /**
   * The views arrive in the same order as the subclass's casts of bindings[1] and bindings[2], and
   * each is stored unchanged.
   */
  protected ItemLivelessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView RvCalendarLesson,
      android.widget.TextView TvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvCalendarLesson = RvCalendarLesson;
    this.TvMonth = TvMonth;
  }

  @NonNull
  public static ItemLivelessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivelessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view joins root; otherwise root, if non-null, only shapes
    // its layout params.
    return ViewDataBinding.<ItemLivelessonBinding>inflateInternal(inflater, R.layout.item_livelesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivelessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivelessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLivelessonBinding>inflateInternal(inflater, R.layout.item_livelesson, null, false, component);
  }

  public static ItemLivelessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivelessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for this view. The cast then narrows
    // the result to this type.
    return (ItemLivelessonBinding)bind(component, view, R.layout.item_livelesson);
  }
}
