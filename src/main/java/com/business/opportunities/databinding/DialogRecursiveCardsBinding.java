/*
 * Declares final handles to the title and cancel TextViews of R.layout.dialog_recursive_cards,
 * plus static entry points that inflate or bind that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated twins, which call
 * ViewDataBinding.inflateInternal or the base bind with the layout id. A concrete subclass passes
 * both views to the protected constructor.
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

public abstract class DialogRecursiveCardsBinding extends ViewDataBinding {
  /**
   * TvTitle and TvCancel are only exposed here, and this class sets neither their text nor any
   * listener.
   */
  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.TextView TvCancel;

  /**
   * Both parameters are TextViews, so swapping TvTitle and TvCancel in a subclass call would
   * compile but put each view into the other's field.
   */
  protected DialogRecursiveCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvTitle,
      android.widget.TextView TvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvTitle = TvTitle;
    this.TvCancel = TvCancel;
  }

  /**
   * With a null root, attachToRoot is ignored and no parent layout params are applied.
   */
  @NonNull
  public static DialogRecursiveCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecursiveCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecursiveCardsBinding>inflateInternal(inflater, R.layout.dialog_recursive_cards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller adds binding.getRoot() itself.
   */
  @NonNull
  public static DialogRecursiveCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecursiveCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRecursiveCardsBinding>inflateInternal(inflater, R.layout.dialog_recursive_cards, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_recursive_cards, using the default component.
   */
  public static DialogRecursiveCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecursiveCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecursiveCardsBinding)bind(component, view, R.layout.dialog_recursive_cards);
  }
}
