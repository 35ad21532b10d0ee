/*
 * Declares the typed views of the dialog_choose_form_icon layout: an ImageView, an
 * EmptyRecyclerView and a TextView. It also provides the static factories for that layout. Each
 * inflate or bind overload passes R.layout.dialog_choose_form_icon to ViewDataBinding and returns
 * the concrete subclass. Callers reach the views through the final fields instead of searching by
 * id.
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

public abstract class DialogChooseFormIconBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final android.widget.TextView TvDefault;

  /**
   * ImgClose, RvData and TvDefault arrive in the slot order the concrete subclass unpacks, after
   * the local field count.
   */
  protected DialogChooseFormIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClose,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      android.widget.TextView TvDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.RvData = RvData;
    this.TvDefault = TvDefault;
  }

  @NonNull
  public static DialogChooseFormIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseFormIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as being returned as
    // a binding.
    return ViewDataBinding.<DialogChooseFormIconBinding>inflateInternal(inflater, R.layout.dialog_choose_form_icon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseFormIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseFormIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached until the caller adds it to a container.
    return ViewDataBinding.<DialogChooseFormIconBinding>inflateInternal(inflater, R.layout.dialog_choose_form_icon, null, false, component);
  }

  public static DialogChooseFormIconBinding bind(@NonNull View view) {
    // Supplies the default component, then resolves the binding by this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseFormIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseFormIconBinding)bind(component, view, R.layout.dialog_choose_form_icon);
  }
}
