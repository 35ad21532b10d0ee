/*
 * Exposes the "mine" share-card dialog's views as final fields: a close image and four option
 * rows, set once by the concrete subclass. The static inflate and bind overloads route to
 * inflateInternal or bind with R.layout.dialog_sharecard_mine. The overloads without a component
 * supply DataBindingUtil's default component. There is no variable state; only view references are
 * held.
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

public abstract class DialogSharecardMineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final android.widget.LinearLayout LLAi;

  @NonNull
  public final android.widget.LinearLayout LLCode;

  @NonNull
  public final android.widget.LinearLayout LLShare;

  @NonNull
  public final android.widget.LinearLayout LLView;

  /**
   * The five views come after the base arguments in the same order as the fields, and that order
   * must match the implementation's casts.
   */
  protected DialogSharecardMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClose,
      android.widget.LinearLayout LLAi,
      android.widget.LinearLayout LLCode,
      android.widget.LinearLayout LLShare,
      android.widget.LinearLayout LLView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.LLAi = LLAi;
    this.LLCode = LLCode;
    this.LLShare = LLShare;
    this.LLView = LLView;
  }

  @NonNull
  public static DialogSharecardMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The flag decides whether the inflated root becomes a child of root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharecardMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library create the implementation that belongs to this
    // layout.
    return ViewDataBinding.<DialogSharecardMineBinding>inflateInternal(inflater, R.layout.dialog_sharecard_mine, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSharecardMineBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent, so the root's layout parameters are left as inflated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharecardMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixed null root and false attachment; the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogSharecardMineBinding>inflateInternal(inflater, R.layout.dialog_sharecard_mine, null, false, component);
  }

  public static DialogSharecardMineBinding bind(@NonNull View view) {
    // The view passed in should be the root of dialog_sharecard_mine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharecardMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library resolves for this layout id, cast to the abstract type.
    return (DialogSharecardMineBinding)bind(component, view, R.layout.dialog_sharecard_mine);
  }
}
