/*
 * Exposes the views of popup_select_enterprise_type: a close ImageView, an EmptyRecyclerView, an
 * EditText and a plain View, each as a final field. Note that TvTip is typed as an EditText, not a
 * TextView. Every inflate and bind overload resolves to ViewDataBinding using this layout's id.
 * The overloads without a component use the default component.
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

public abstract class PopupSelectEnterpriseTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvType;

  @NonNull
  public final android.widget.EditText TvTip;

  @NonNull
  public final android.view.View ViewPop;

  /**
   * The parameter order must match the casts in the subclass constructor, because each argument is
   * assigned to the field of the same name.
   */
  protected PopupSelectEnterpriseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClose,
      com.business.opportunities.customview.EmptyRecyclerView RvType,
      android.widget.EditText TvTip,
      android.view.View ViewPop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.RvType = RvType;
    this.TvTip = TvTip;
    this.ViewPop = ViewPop;
  }

  @NonNull
  public static PopupSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_select_enterprise_type. root is used for layout parameters, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<PopupSelectEnterpriseTypeBinding>inflateInternal(inflater, R.layout.popup_select_enterprise_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so showing it is left to the caller.
    return ViewDataBinding.<PopupSelectEnterpriseTypeBinding>inflateInternal(inflater, R.layout.popup_select_enterprise_type, null, false, component);
  }

  public static PopupSelectEnterpriseTypeBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectEnterpriseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view of this layout. The cast fails if the view came from a
    // different layout.
    return (PopupSelectEnterpriseTypeBinding)bind(component, view, R.layout.popup_select_enterprise_type);
  }
}
