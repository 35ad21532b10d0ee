/*
 * Abstract binding for the item_article_focuson_label layout, with one public final field,
 * TvLabel, which the subclass constructor sets. The static inflate methods build the view tree
 * either under a parent or detached, and bind wraps an existing view from this layout. The one-
 * and three-argument inflate and the one-argument bind fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which pass the layout
 * id to ViewDataBinding.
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

public abstract class ItemArticleFocusonLabelBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView TvLabel;

  protected ItemArticleFocusonLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView TvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once after the super call.
    this.TvLabel = TvLabel;
  }

  @NonNull
  public static ItemArticleFocusonLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleFocusonLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the label row is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemArticleFocusonLabelBinding>inflateInternal(inflater, R.layout.item_article_focuson_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleFocusonLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleFocusonLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the root's layout parameters are not resolved against a
    // parent.
    return ViewDataBinding.<ItemArticleFocusonLabelBinding>inflateInternal(inflater, R.layout.item_article_focuson_label, null, false, component);
  }

  public static ItemArticleFocusonLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleFocusonLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view must come from
    // item_article_focuson_label.
    return (ItemArticleFocusonLabelBinding)bind(component, view, R.layout.item_article_focuson_label);
  }
}
