/*
 * Holds typed references to the ImgClose ImageView, the LLEmpty LinearLayout and the RvGoods
 * EmptyRecyclerView of the dialog_livewithgoods layout, plus static factories to obtain them. The
 * inflate overloads route to inflateInternal with that layout id, and the bind overloads cast what
 * ViewDataBinding.bind returns. Overloads that lack a component add
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogLivewithgoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final android.widget.LinearLayout LLEmpty;

  /**
   * This is a type from the app's customview package, so the layout must declare that class for
   * the subclass's cast to work.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvGoods;

  /**
   * The arguments follow the field order, and the subclass supplies them from slots 1 to 3 of its
   * bindings array.
   */
  protected DialogLivewithgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClose,
      android.widget.LinearLayout LLEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.LLEmpty = LLEmpty;
    this.RvGoods = RvGoods;
  }

  @NonNull
  public static DialogLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<DialogLivewithgoodsBinding>inflateInternal(inflater, R.layout.dialog_livewithgoods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a view tree with no parent.
    return ViewDataBinding.<DialogLivewithgoodsBinding>inflateInternal(inflater, R.layout.dialog_livewithgoods, null, false, component);
  }

  public static DialogLivewithgoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLivewithgoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLivewithgoodsBinding)bind(component, view, R.layout.dialog_livewithgoods);
  }
}
