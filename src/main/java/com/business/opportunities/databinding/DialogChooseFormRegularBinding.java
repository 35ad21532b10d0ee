/*
 * Declares the view handles of the choose-form-regular dialog and the static ways to get them.
 * Every inflate overload ends in inflateInternal with R.layout.dialog_choose_form_regular, and
 * every bind overload casts the binding found for an already inflated view. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated ones take
 * the component as a plain Object.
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

public abstract class DialogChooseFormRegularBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views, the view with id Img_close.
   */
  @NonNull
  public final android.widget.ImageView ImgClose;

  /**
   * Slot 2, id Rv_type; the cast in the implementing constructor needs the layout to use
   * EmptyRecyclerView here.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvType;

  @NonNull
  public final android.widget.TextView TvDefault;

  /**
   * Slot 4, id Tv_Title; TvDefault before it is slot 3, id Tv_default.
   */
  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * The views arrive in slot order 1 to 4, and the local field count is 0 because nothing in the
   * layout is observed.
   */
  protected DialogChooseFormRegularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClose,
      com.business.opportunities.customview.EmptyRecyclerView RvType,
      android.widget.TextView TvDefault,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.RvType = RvType;
    this.TvDefault = TvDefault;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static DialogChooseFormRegularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseFormRegularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseFormRegularBinding>inflateInternal(inflater, R.layout.dialog_choose_form_regular, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static DialogChooseFormRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseFormRegularBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseFormRegularBinding>inflateInternal(inflater, R.layout.dialog_choose_form_regular, null, false, component);
  }

  public static DialogChooseFormRegularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseFormRegularBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a dialog_choose_form_regular layout.
    return (DialogChooseFormRegularBinding)bind(component, view, R.layout.dialog_choose_form_regular);
  }
}
