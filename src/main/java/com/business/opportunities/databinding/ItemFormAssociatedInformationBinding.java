/*
 * Declares the typed handle for the item_form_associated_information layout. It exposes five final
 * view fields: a cover image, an icon LinearLayout, an EmptyRecyclerView, and two TextViews for
 * the fill label and the title. A subclass passes in all five views through the protected
 * constructor. Callers build a new tree with inflate or wrap an existing root with bind, and the
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated variants.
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

public abstract class ItemFormAssociatedInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.LinearLayout LLUserIcon;

  /**
   * Typed as the project's own EmptyRecyclerView class rather than a platform view, so callers can
   * use that class's own API without a cast.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvIcon;

  @NonNull
  public final android.widget.TextView TvFill;

  @NonNull
  public final android.widget.TextView TvTitle;

  protected ItemFormAssociatedInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.LinearLayout LLUserIcon,
      com.business.opportunities.customview.EmptyRecyclerView RvIcon,
      android.widget.TextView TvFill,
      android.widget.TextView TvTitle) {
    // Assigning every field in the constructor means all five views are set before any caller gets
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.LLUserIcon = LLUserIcon;
    this.RvIcon = RvIcon;
    this.TvFill = TvFill;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemFormAssociatedInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormAssociatedInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the resource to inflate and the concrete binding class the library
    // creates.
    return ViewDataBinding.<ItemFormAssociatedInformationBinding>inflateInternal(inflater, R.layout.item_form_associated_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormAssociatedInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormAssociatedInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemFormAssociatedInformationBinding>inflateInternal(inflater, R.layout.item_form_associated_information, null, false, component);
  }

  public static ItemFormAssociatedInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormAssociatedInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_form_associated_information for the cast to succeed.
    return (ItemFormAssociatedInformationBinding)bind(component, view, R.layout.item_form_associated_information);
  }
}
